package com.lantavio.dssjhutoubao.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

object AntiShakeUtils {
    private const val INTERVAL = 1000L
    /**
     * Weak keys, so the map does not keep a destroyed view alive.
     */
    private val lastClicks = WeakHashMap<View, Long>()

    /** True when [view] was clicked less than a second ago (the click is dropped). */
    @JvmStatic
    fun isInvalidClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        // A dropped click does not reset the time, so steady tapping gets one click through each
        // second.
        if (last != null && now - last < INTERVAL) return true
        lastClicks[view] = now
        return false
    }
}
