package com.lantavio.dssjhutoubao.utils.lzy

import android.app.Activity
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.csj.AdCP
import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils
import com.lantavio.dssjhutoubao.csj.AdCPUtils

object LZYInitCPAdsUtils {
    /**
     * Tab interstitial from two loaders in turn: AppConst.adsCPTabFlag 0 → AdCPUtils, 1 →
     * AdCPTwoUtils, flipped on every call. A loaded ad shows at once, otherwise once it loads.
     */
    fun showAdCpTurnTab(activity: Activity, tag: String) {
        val cp = if (AppConst.adsCPTabFlag == 0) AdCPUtils else AdCPTwoUtils
        // The flag flips before loading, so the next call uses the other loader even if this one
        // fails.
        AppConst.adsCPTabFlag = (AppConst.adsCPTabFlag + 1) % 2
        cp.init(activity, object : AdCP.Listener {
            override fun onSuccess() = cp.showInterstitialFullAd(activity)
            override fun onError() {
                LZYLog.e(tag, "tab cp onError")
            }
            override fun onShowError() {}
            override fun showVideoClosed() {}
        })
        // init comes first so the listener is in place before preloading; an ad that is already
        // ready is shown right away instead.
        if (cp.isReady) cp.showInterstitialFullAd(activity) else cp.initPreloading()
    }
}
