/*
 * Follows launch from the launcher Intent through the splash, the agreement dialog and the main
 * screen, using AppRun to step app time. The tests cover both agreement buttons, the
 * returning-user path, the risk check, a failed install with its retry, and the back key and tab
 * bar on main. Backend outcomes are read from run.backend's installs, settings and reports. A
 * setting changed for one test is removed in finally, because the backend is shared by every test
 * in the JVM.
 */
package com.lantavio.dssjhutoubao.screens

import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lantavio.dssjhutoubao.LQMainActivity
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.dialog.AgreementDialog
import com.lantavio.dssjhutoubao.event.IpRiskEvent
import com.lantavio.dssjhutoubao.ui.activity.LQSplashActivity
import com.lantavio.dssjhutoubao.ui.fragment.ScreenKnowledgeFragment
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Issue 7: the launch flows of the splash and the main screen's dialogs and tabs. */
@RunWith(RobolectricTestRunner::class)
class SplashMainTest {
    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun firstLaunchAgreeReportsTheInstallAndOpensMain() {
        assertTrue(run.toMain() is LQMainActivity)
        // The backend must have recorded an install under the device number that the app stored.
        assertTrue(run.backend.installs.containsKey(UserInfoModel.getDjid()))
    }

    @Test
    fun disagreeClosesTheSplash() {
        val splash = run.launch()
        assertTrue(run.advance(2000) { run.agreement() != null })
        run.agreement()!!.findViewById<View>(R.id.tv_back)!!.performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returningUserGoesToMainWithoutTheDialog() {
        UserInfoModel.setIsFirstTime(false)
        UserInfoModel.setDjid("known")
        run.launch()
        // The assertNull runs inside the done check, so on every 50 ms step the agreement dialog
        // must not be showing.
        assertTrue(run.advance(60_000) { assertNull(run.agreement()); run.front is LQMainActivity })
    }

    @Test
    fun riskCheckShowsTheAgreementOnceWhenARetriedRequestIsAnsweredToo() {
        Settings.Global.putInt(run.app.contentResolver, Settings.Global.ADB_ENABLED, 0) // a normal user
        run.backend.settings.setProperty("risk.ips", "127.0.0.1")
        try {
            val splash = run.launch() as LQSplashActivity
            // With ADB off and the loopback address listed as risky, the splash's risk check must
            // finish and the agreement must show.
            assertTrue(run.advance(10_000) { splash.isIpRiskDone && run.agreement() != null })
            EventBus.getDefault().post(IpRiskEvent(true)) // the answer to a retry sent before the first came
            run.advance(1000)
            // Counts across every dialog shown so far: a second IpRiskEvent must not add another
            // AgreementDialog.
            assertEquals(1, ShadowDialog.getShownDialogs().count { it is AgreementDialog })
        } finally {
            run.backend.settings.remove("risk.ips")
        }
    }

    @Test
    fun failedInstallShowsRefreshAndATapRetries() {
        Settings.Secure.putString(run.app.contentResolver, Settings.Secure.ANDROID_ID, "")
        val splash = run.launch()
        val refresh = splash.findViewById<View>(R.id.cl_refresh)!!
        // The agreement is accepted during the wait, after which the refresh panel must show. A
        // non-empty Android ID is set before the retry tap, which must then reach the main screen.
        assertTrue(run.advance(10_000) { run.agreement()?.findViewById<View>(R.id.btn_go_home)?.performClick(); refresh.isShown })
        Settings.Secure.putString(run.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        splash.findViewById<View>(R.id.tv_refresh)!!.performClick()
        assertTrue(run.advance(60_000) { run.front is LQMainActivity })
    }

    @Test
    fun backOnMainOpensTheExitDialog() {
        val main = run.toMain() as LQMainActivity
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.exitPopupView!!.isShow)
    }

    @Test
    fun tabClickShowsItsPage() {
        val main = run.toMain() as LQMainActivity
        main.findViewById<View>(R.id.button_ykq)!!.performClick()
        run.advance(500)
        // The button_ykq tab must move the pager to index 2 and resume the
        // ScreenKnowledgeFragment.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is ScreenKnowledgeFragment && it.isResumed })
    }
}
