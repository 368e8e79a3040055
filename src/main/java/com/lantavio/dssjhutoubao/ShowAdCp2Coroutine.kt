/*
 * Calls AdCPTwoUtils.initPreloading with an empty string, only while the held activity is not
 * destroyed or finishing.
 */
package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils

class ShowAdCp2Coroutine(private val activity: LQMainActivity) {

    fun execute() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AdCPTwoUtils.initPreloading("");
        }
    }
}
