/*
 * Device identifiers for requests: the default WebView user agent and ANDROID_ID, which init
 * stores in AppConst before reporting the install.
 */
package com.lantavio.dssjhutoubao.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.webkit.WebSettings
import com.lantavio.dssjhutoubao.AppConst

object DeviceInfoUtil {
    fun getWebViewUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Collects the device id, then reports the install; [source] is handed to the install report.
     */
    fun init(context: Context, source: Int = AppConst.INSTALL_FROM_SPLASH) {
        AppConst.AndroidId = getAndroidId(context)
        // The cast requires an Activity; any other Context throws ClassCastException.
        GetHttpDataUtil.setInstall(context as Activity, source)
    }
}
