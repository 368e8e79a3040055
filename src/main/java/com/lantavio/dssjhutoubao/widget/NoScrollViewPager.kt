package com.lantavio.dssjhutoubao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages change only from code, never by swiping.
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent) = false
    /**
     * Never intercepting leaves every touch to the pages' own views, so their clicks still work.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = false
}
