/*
 * A no-argument function object: invoking it calls firstShowAdDialog when
 * UserInfoModel.getIsFirstNormal() is true, otherwise showAdCpOne1, both on the held activity.
 */
package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.utils.UserInfoModel

class FirstShowVipBuAgreeAction(private val activity: LQMainActivity) : () -> Unit {
    override fun invoke() {
        if (UserInfoModel.getIsFirstNormal()) {
            activity.firstShowAdDialog();
        } else {
            activity.showAdCpOne1();
        }
    }
}
