package com.lantavio.dssjhutoubao.utils

import android.app.Activity

import com.google.gson.Gson
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.bean.LQOpenMemberBean
import com.lantavio.dssjhutoubao.network.XtmHttp
import com.lantavio.dssjhutoubao.network.XtmObserver

import me.valmetor.base.network.kt.createJson

/**
 * HONOR channel: reports the package names of the installed apps with the device's extended info.
 */
object SetListAppHttpUtil {

    fun setList(activity: Activity) {
        // Flag 0 asks for no extra package details, so only names are sent. On Android 11 and
        // later the list holds just the packages visible to this app.
        val apps = activity.packageManager.getInstalledPackages(0).map { it.packageName }
        val map = mapOf("djid" to UserInfoModel.getDjid(), "channel" to AppConst.CHANNEL, "appList" to apps)
        XtmHttp.toSubscribe(XtmHttp.httpApi.deviceInfoExtend(Gson().toJson(map).createJson()), object : XtmObserver<LQOpenMemberBean>() {})
    }
}
