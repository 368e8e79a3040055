package com.lantavio.dssjhutoubao.utils

import com.lantavio.dssjhutoubao.AppConst

/**
 * The ad ids come with the backend config into AppConst. AdManagerHolder.init keeps them; getAdInto,
 * at app start, puts the kept ones back, so ads load under them before this launch's config arrives.
 */
object AdDynamicUtils {
    private val ids = listOf(
        AppConst::Ad_ID, AppConst::GMCPAd_ID_IN, AppConst::GMCPAd_ID_IN_TWO, AppConst::GMCPAd_THREE_ID_IN,
        AppConst::GMCPAd_FOUR_ID_IN, AppConst::FEEDSIMPLE_ID_ONE, AppConst::FEEDSIMPLE_ID_TWO,
        AppConst::FEEDSIMPLE_ID_THREE, AppConst::FEEDSIMPLE_ID_FOUR, AppConst::FEEDSIMPLE_ID_FIVE,
        AppConst::GMSPAd_ID, AppConst::GMSPAd_TWO_ID, AppConst::GMRDAd_ID_IN
    )

    /**
     * Each id is stored under "ad_" plus its property name, for example ad_Ad_ID, so renaming a
     * property loses its stored value.
     */
    fun getAdInto() = ids.forEach { it.set(SPUtils.getInstance().getString("ad_" + it.name)) }

    fun keep() = ids.forEach { SPUtils.getInstance().setString("ad_" + it.name, it.get()) }
}
