/*
 * Calls AdCPNoLimitUtils.initPreloading with an empty string, but only while the held activity is
 * neither destroyed nor finishing.
 */
package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.csj.AdCPNoLimitUtils

class ShowAdCpOne1Coroutine(private val activity: LQMainActivity) {

    fun execute() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AdCPNoLimitUtils.initPreloading("");
        }
    }
}
