package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.utils.lzy.LZYADSUtils

class InitViewCoroutine(private val activity: LQMainActivity) {

    fun execute() {
        // Guards against starting ad setup after the activity has gone away.
        if (!activity.isDestroyed && !activity.isFinishing) {
            LZYADSUtils("App",activity).initAdJL();
        }
    }
}
