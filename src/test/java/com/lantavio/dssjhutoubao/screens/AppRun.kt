package com.lantavio.dssjhutoubao.screens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.lantavio.dssjhutoubao.LQMainActivity
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.TestBackend
import com.lantavio.dssjhutoubao.dialog.AgreementDialog
import com.lantavio.dssjhutoubao.ui.activity.LQSplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The host's part of running the app under Robolectric: the backend stand-in, the launcher Intent,
 * opening each activity the app starts (printing it) and moving the main looper's clock on while the
 * app's network threads answer. [close] destroys what was opened (a new process for the next run).
 */
class AppRun : AutoCloseable {
    val app: Application = RuntimeEnvironment.getApplication()
    val backend = TestBackend.server
    private val opened = ArrayList<ActivityController<*>>()
    /**
     * This is the activity opened last, and tests read it to see where the app went.
     */
    var front: Activity? = null

    init {
        // A phone that runs an app from a developer's command has USB debugging on, and an Android ID.
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        // A fixed, non-empty ID; tests that need another one overwrite it after construction.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
        // httpDataState is static, so each run resets it as a new process would.
        LQSplashActivity.httpDataState = 0
    }

    /**
     * The !! means the manifest must declare a launcher activity for this package.
     */
    fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun open(intent: Intent): Activity {
        println("front: ${intent.component!!.shortClassName}")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // Kept so that close() can tear down every activity that was opened.
        opened += controller
        return controller.setup().get().also { front = it }
    }

    /** Moves up to [ms] of app time on in 50 ms steps; true once [done] holds. */
    fun advance(ms: Long, done: () -> Boolean = { false }): Boolean {
        repeat((ms / 50).toInt()) {
            if (done()) return true
            // Gives the app's network threads real time to answer before the looper moves on.
            Thread.sleep(5)
            // Each step moves the looper 50 ms. For example, advance(60_000) is 1200 steps, about
            // 6 s of wall time with the 5 ms sleeps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            // Only this app's activities are built; other starts, such as system screens, are only
            // printed.
            if (next?.component?.packageName == app.packageName) open(next) else if (next != null) println("front: ${next.action}")
        }
        return done()
    }

    /** The agreement dialog when it is showing. */
    fun agreement() = (ShadowDialog.getLatestDialog() as? AgreementDialog)?.takeIf { it.isShowing }

    /** First launch: agree as a person would, then wait (60 s of app time at most) for the main screen. */
    fun toMain(): Activity {
        launch()
        // The agree button is tapped on every step while the dialog shows, and the step does
        // nothing when it is not showing.
        advance(60_000) { agreement()?.findViewById<View>(R.id.btn_go_home)?.performClick(); front is LQMainActivity }
        // A further 500 ms lets the main screen's start-up posts run before the caller inspects
        // it.
        advance(500)
        // The !! holds here because launch() always sets front.
        return front!!
    }

    override fun close() {
        // runCatching keeps one activity that fails to stop from stopping the rest from closing.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        // Runs what onDestroy posted (ClingDLNAManager's device list): a post the test's end drops
        // leaves that LiveData deaf to later posts in this JVM.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
