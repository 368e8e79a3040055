package com.lantavio.dssjhutoubao.csj.init

import android.app.Activity
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.csj.AdFeedSimple

object LzyInitFeedSimpleAdsUtils {
    /** Feed slot 4, shown in the VIP dialog through LZYSimpleADUtils.loadSimpleAd4. */
    val simpleAd4 = AdFeedSimple { AppConst.FEEDSIMPLE_ID_FOUR }

    /** Preloads feed slot 4 ahead of the VIP dialog. */
    fun initSimpleAd4(activity: Activity) {
        // Skips the load when ads are off or an ad is still waiting, so an unshown ad is not
        // replaced.
        if (AppConst.is_show_ad && !simpleAd4.isReady()) {
            simpleAd4.context = activity
            simpleAd4.initPreloading()
        }
    }
}
