/*
 * Calls AdCPTwoUtils.initPreloading with AppConst.GMCPAd_ID_IN, but only while the held activity
 * is neither destroyed nor finishing.
 */
package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils

class InitExitCpAdDataCoroutine(private val activity: LQMainActivity) {

    fun execute() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AdCPTwoUtils.initPreloading(AppConst.GMCPAd_ID_IN);
        }
    }
}
