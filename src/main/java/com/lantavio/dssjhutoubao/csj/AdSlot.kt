package com.lantavio.dssjhutoubao.csj

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdNetwork

/**
 * One ad slot of the ad network. Its unit id is read from AppConst (filled from the backend config)
 * at each load, unless initPreloading is given one. The ad loaded last is kept until it is shown.
 */
abstract class AdSlot(private val slotId: () -> String) {
    private var ad: AdNetwork.Ad? = null

    /** The context given to init last: loads are made for its app. */
    var context: Context? = null

    val isReady: Boolean
        @JvmName("ready") get() = ad != null

    fun isReady() = ad != null

    @JvmOverloads
    fun initPreloading(adId: String = "") {
        // An empty adId falls back to slotId, which is read at load time, so an id that arrives
        // with the backend config after construction is still used. A failed load sets ad to null.
        AdNetwork.load(context, adId.ifEmpty(slotId)) {
            ad = it
            onLoad(it != null)
        }
    }

    /** Tells the listener registered last how the load went. */
    protected abstract fun onLoad(loaded: Boolean)

    /** The loaded ad, handed out once: a shown ad is used up. */
    protected fun takeAd() = ad.also { ad = null }

    protected fun screen(activity: Activity): ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!
}
