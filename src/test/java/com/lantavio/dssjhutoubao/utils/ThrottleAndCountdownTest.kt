package com.lantavio.dssjhutoubao.utils

import android.app.Application
import android.os.Looper
import android.view.View
import com.lantavio.dssjhutoubao.ext.throttleClickListener
import java.time.Duration
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottleAndCountdownTest {
    @Test
    fun clickThrottlesLetOneClickThroughPerInterval() {
        ShadowSystemClock.advanceBy(Duration.ofHours(1)) // past any window an earlier test opened
        assertTrue(AntiRepeatClickUtils.isFastClickJL())
        assertFalse(AntiRepeatClickUtils.isFastClickJL())
        assertTrue(AntiRepeatClickUtils.isFastHttpClick())
        assertFalse(AntiRepeatClickUtils.isFastHttpClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        assertTrue(AntiRepeatClickUtils.isFastHttpClick())
        assertFalse(AntiRepeatClickUtils.isFastClickJL())
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        assertTrue(AntiRepeatClickUtils.isFastClickJL())

        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.throttleClickListener { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun countDownToolTicksEverySecondThenFinishesOnce() {
        val ticks = mutableListOf<Long>()
        var finished = 0
        val tool = object : CountDownTool(3) {
            override fun onTick(second: Long) {
                ticks.add(second)
            }
            override fun finishTime() {
                finished++
            }
        }
        tool.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf(3L, 2L), ticks)
        tool.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(3L, 2L), ticks)
        tool.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(3L, 2L, 1L), ticks)
        assertEquals(1, finished)
    }

    @Test
    fun countdownTimeTaskRunsItsTaskAfterTheDelay() {
        val ran = CountDownLatch(1)
        CountdownTimeTask(50, object : TimerTask() {
            override fun run() = ran.countDown()
        }).start()
        assertTrue(ran.await(5, TimeUnit.SECONDS))
    }
}
