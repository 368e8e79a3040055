package com.lantavio.dssjhutoubao.utils

import android.os.SystemClock

/** Click throttles: each returns true when the click is allowed, false within the interval of the last allowed one. */
object AntiRepeatClickUtils {
    private var lastJL = 0L
    private var lastHttp = 0L

    /** Reward-video taps: one every 2 s. */
    fun isFastClickJL(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click yet. For example, after a click allowed at 5000 ms, the next one passes
        // from 7000 ms on.
        if (lastJL != 0L && now - lastJL in 0 until 2000) return false
        lastJL = now
        return true
    }

    /** Retry taps that send a request: one every second. */
    fun isFastHttpClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastHttp != 0L && now - lastHttp in 0 until 1000) return false
        lastHttp = now
        return true
    }
}
