/*
 * Implements AdCPTwoUtils.GirdMenuStateListener as a logger: onSuccess, onError and
 * showVideoClosed each write one LZYLog.e line under the tag "TAG", while onShowError has an empty
 * body and logs nothing.
 */
package com.lantavio.dssjhutoubao

import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils
import com.lantavio.dssjhutoubao.utils.lzy.LZYLog

class ShowAdCpTwoListener : AdCPTwoUtils.GirdMenuStateListener {

    override fun onSuccess() {
        LZYLog.e("TAG", "first two cp onSuccess");
    }

    override fun onError() {
        LZYLog.e("TAG", "first two cp onError");
    }

    override fun onShowError() {
    }

    override fun showVideoClosed() {
        LZYLog.e("TAG", "first one cp showVideoClosedisShowTwoAd");
    }
}
