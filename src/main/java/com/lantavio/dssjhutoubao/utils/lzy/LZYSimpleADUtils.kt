package com.lantavio.dssjhutoubao.utils.lzy

import android.app.Activity
import android.widget.FrameLayout
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleFiveUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleTwoUtils
import com.lantavio.dssjhutoubao.csj.init.LzyInitFeedSimpleAdsUtils

/** Feed slots 2 to 5, each into its container. */
object LZYSimpleADUtils {
    fun loadSimpleAd2(activity: Activity, container: FrameLayout) = AdFeedSimpleTwoUtils.load(activity, container)

    fun loadSimpleAd3(activity: Activity, container: FrameLayout) = AdFeedSimpleThreeUtils.load(activity, container)

    /**
     * Slot 4 loads through the shared simpleAd4 instance in LzyInitFeedSimpleAdsUtils, not through
     * its own object like the other slots.
     */
    fun loadSimpleAd4(activity: Activity, container: FrameLayout) =
        LzyInitFeedSimpleAdsUtils.simpleAd4.load(activity, container)

    fun loadSimpleAd5(activity: Activity, container: FrameLayout) = AdFeedSimpleFiveUtils.load(activity, container)
}
