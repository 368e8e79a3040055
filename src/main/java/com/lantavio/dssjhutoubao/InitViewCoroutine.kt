/*
 * Creates an LZYInitAdsUtils with tag "App" and the activity and calls initAdJL, skipped once the
 * activity is destroyed or finishing.
 */
package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.csj.init.LZYInitAdsUtils

class InitViewCoroutine(private val activity: LQMainActivity) {

    fun execute() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            LZYInitAdsUtils("App",activity).initAdJL();
        }
    }
}
