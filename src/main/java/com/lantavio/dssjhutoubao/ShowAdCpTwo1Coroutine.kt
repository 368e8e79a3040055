/*
 * Calls AdCPUtils.initPreloading with an empty string, only when AppConst.is_show_ad is true and
 * the activity is still alive.
 */
package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.csj.AdCPUtils

class ShowAdCpTwo1Coroutine(private val activity: LQMainActivity) {

    fun execute() {
        if (AppConst.is_show_ad && !activity.isDestroyed && !activity.isFinishing) {
            AdCPUtils.initPreloading("");
        }
    }

}
