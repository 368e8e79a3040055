package com.lantavio.dssjhutoubao.utils.lzy

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Press feedback: the view dims while touched. The touch is never consumed, so clicks and long
 * clicks still reach the view's own listeners.
 */
object TouchUtils {
    /**
     * All three entry points set the same listener. A later setOnTouchListener on the view
     * replaces it.
     */
    @JvmStatic
    fun onTouch(view: View) = dimWhilePressed(view)

    @JvmStatic
    fun onTouchISOnLong(view: View) = dimWhilePressed(view)

    @JvmStatic
    fun onTouchISFalse(view: View) = dimWhilePressed(view)

    @SuppressLint("ClickableViewAccessibility")
    private fun dimWhilePressed(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                // CANCEL must restore the alpha too, or a touch taken over by a scrolling parent
                // leaves the view dimmed.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }
}
