package com.lantavio.dssjhutoubao.csj

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.LQMainActivity
import com.lantavio.dssjhutoubao.csj.init.EventCounterHelper
import com.lantavio.dssjhutoubao.csj.init.LZYInitAdsUtils
import com.lantavio.dssjhutoubao.screens.AppRun
import com.lantavio.dssjhutoubao.utils.AntiRepeatClickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Issue 6: the rewarded gate, the turn of the two rewarded loaders and the splash-ad cap. */
@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {
    /**
     * Runs everything already queued on the main looper, including the ad loaders' callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The rewarded-tap throttle keeps its last tap across tests, while each test restarts the clock. */
    @Before
    @After
    fun clearRewardedTapThrottle() =
        AntiRepeatClickUtils::class.java.getDeclaredField("lastJL").run { isAccessible = true; setLong(null, 0L) }

    /** Ads on and the first rewarded loader's turn. */
    private fun activityWithAdsOn(): Activity {
        AppConst.is_show_ad = true
        // These flags are app-wide statics, so each test sets them again rather than trusting an
        // earlier test's values.
        AppConst.adsJLFlag = 0
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun rewardedGateRunsItsFeatureWhenNoAdLoadsAndAfterTheAdCloses() {
        val activity = activityWithAdsOn()
        var runs = 0
        // The network is not started for this app: the loaders (app-wide objects) come out empty.
        LZYInitAdsUtils("t", activity).run { initAdJL(); initAdJL2() }
        // Idling here lets the empty preloads finish before the gate is tried.
        AdGMRVUtils.initPreloading(); AdGMRVTwoUtils.initPreloading(); idle()
        // With no ad ready, the feature runs straight away instead of waiting on an ad.
        ZYMAllAdsUtils.showAdJLTurn(activity, "t") { runs++ }
        idle()
        assertEquals(1, runs)

        // From here the ad SDK is initialised, so the gate now waits on a loaded ad.
        AdManagerHolder.init(activity)
        // Moves the clock past the rewarded-tap throttle, so this second tap is not dropped as a
        // repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        ZYMAllAdsUtils.showAdJLTurn(activity, "t") { runs++ }
        // The feature waits for the ad to close, and that only happens as the looper runs.
        assertEquals(1, runs)
        idle()
        assertEquals(2, runs)
        // The ad closed: closing the second loader's ad preloads the first.
        assertTrue(AdGMRVUtils.isReady())
    }

    @Test
    fun showAdJLTurnAlternatesItsTwoLoaders() {
        val activity = activityWithAdsOn()
        AdManagerHolder.init(activity)
        var runs = 0
        ZYMAllAdsUtils.showAdJLTurn(activity, "t") { runs++ }
        idle()
        // The first turn used the first loader's ad, and the second loader now holds a preloaded
        // one.
        assertFalse(AdGMRVUtils.isReady())
        assertTrue(AdGMRVTwoUtils.isReady())
        // Moves past the tap throttle again, or the second turn would be ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        ZYMAllAdsUtils.showAdJLTurn(activity, "t") { runs++ }
        idle()
        assertTrue(AdGMRVUtils.isReady())
        assertFalse(AdGMRVTwoUtils.isReady())
        assertEquals(2, runs)
    }

    @Test
    fun splashAdsStopOnceFourAreShown() = AppRun().use { run ->
        Settings.Secure.putString(run.app.contentResolver, Settings.Secure.ANDROID_ID, "a1")
        EventCounterHelper.init(run.app) // as APP does in the app's own process
        // These are three earlier splash ads, so this launch may show only one more before the cap
        // of four.
        repeat(3) { EventCounterHelper.recordEvent() }
        assertTrue(run.toMain() is LQMainActivity)
        // This launch showed one splash ad, the 4th, and skipped its second splash; the count is kept.
        assertEquals(4, EventCounterHelper.eventCount)
        // Reading the count again from storage gives the same 4, so the cap survives a restart.
        EventCounterHelper.init(run.app)
        assertEquals(4, EventCounterHelper.eventCount)
    }
}
