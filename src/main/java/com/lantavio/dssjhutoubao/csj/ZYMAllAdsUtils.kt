package com.lantavio.dssjhutoubao.csj

import android.app.Activity
import android.widget.FrameLayout
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.csj.init.LZYInitAdsUtils
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.lzy.LZYInitCPAdsUtils

object ZYMAllAdsUtils {
    /** Tab-switch interstitial, when ads are on. */
    fun showAdCpTurnTab(activity: Activity) {
        // The ad flag is checked here, so callers may call this whatever the flag is.
        if (AppConst.is_show_ad) LZYInitCPAdsUtils.showAdCpTurnTab(activity, "ZYMAllAdsUtils")
    }

    /** Feed slot 1 into the container. */
    fun loadSimpleAd1(activity: Activity, tag: String, container: FrameLayout) =
        AdFeedSimpleOneUtils.load(activity, container)

    /** Runs play after a rewarded ad from the two loaders in turn, with a loading dialog meanwhile. */
    fun showAdJLTurn(activity: Activity, tag: String, play: () -> Unit) {
        // The dialog is shown before the loaders start, so it covers the wait; it is handed to
        // them together with play.
        val dialog = LoadingDiaLog(activity, "加载中...")
        dialog.show()
        LZYInitAdsUtils(tag, activity).showAdJLTurn(dialog, play)
    }
}
