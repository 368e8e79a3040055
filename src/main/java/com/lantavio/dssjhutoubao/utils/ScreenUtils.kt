package com.lantavio.dssjhutoubao.utils

import android.content.Context

object ScreenUtils {
    /** dp to pixels for the screen's density, rounded. */
    @JvmStatic
    fun dip2px(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
