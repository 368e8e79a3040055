/*
 * Reports a service action's result as a toast, "停止成功" on success and "停止失败" on failure, without
 * showing the failure message.
 */
package com.lantavio.dssjhutoubao

import com.android.cling.control.ServiceActionCallback
import me.valmetor.base.ktx.showToast

class OnDestroyCallback() : ServiceActionCallback<Unit> {
    override fun onSuccess(result: Unit) {
        showToast("停止成功")
    }

    override fun onFailure(msg: String) {
        showToast("停止失败")
    }
}
