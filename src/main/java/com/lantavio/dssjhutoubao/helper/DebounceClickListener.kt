/*
 * Drops clicks that arrive within interval milliseconds of the last accepted one, timed with
 * elapsedRealtime so wall-clock changes don't matter.
 */
package com.lantavio.dssjhutoubao.helper

import android.os.SystemClock
import android.view.View

class DebounceClickListener(
    private val interval: Long = 1000L,
    private val onDebouncedClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        if (view == null) return  // 安全处理空 view

        val now = SystemClock.elapsedRealtime()

        // With interval 1000 and a click accepted at 5000, a click at 5600 is dropped without
        // moving lastClickTime, and one at 6000 runs.
        if (now - lastClickTime < interval) {
            // 再次触发忽略
            return
        }

        lastClickTime = now
        onDebouncedClick(view)  // ✅ 传入当前 view 给业务层
    }
}
