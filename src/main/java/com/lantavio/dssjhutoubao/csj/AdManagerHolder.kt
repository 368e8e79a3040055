package com.lantavio.dssjhutoubao.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.AdNetwork
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.utils.AdDynamicUtils

/** Starts the ad network under the app's ad id from the backend config (AppConst.Ad_ID). */
object AdManagerHolder {
    fun init(context: Context) {
        // keep() runs before the network starts. AppConst.Ad_ID must already hold the configured
        // id.
        AdDynamicUtils.keep()
        AdNetwork.init(context, AppConst.Ad_ID)
    }
}
