package com.lantavio.dssjhutoubao.utils

import android.content.Context

object DeviceUtils {
    /** The app's versionName from its package info. */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
