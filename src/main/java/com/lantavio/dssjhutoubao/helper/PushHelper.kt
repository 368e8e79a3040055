package com.lantavio.dssjhutoubao.helper

import android.content.Context
import com.lantavio.dssjhutoubao.AppConst
import com.umeng.commonsdk.UMConfigure

/** Umeng start-up: preInit before the user has agreed to the privacy policy, init after. */
object PushHelper {
    /**
     * Both calls pass the same key and channel, so change them together.
     */
    fun preInit(context: Context) = UMConfigure.preInit(context, AppConst.UM_ID, AppConst.CHANNEL)

    fun init(context: Context) =
        UMConfigure.init(context, AppConst.UM_ID, AppConst.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
}
