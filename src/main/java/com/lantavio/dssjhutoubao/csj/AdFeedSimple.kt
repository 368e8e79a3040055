package com.lantavio.dssjhutoubao.csj

import android.app.Activity
import android.widget.FrameLayout
import com.lantavio.dssjhutoubao.AppConst

/**
 * Feed (信息流) slot. init registers the listener that gets the callbacks (the last one wins);
 * initPreloading loads (onSuccess / onError); showAd puts the loaded ad into the container.
 */
open class AdFeedSimple(slotId: () -> String) : AdSlot(slotId) {
    interface Listener {
        fun onSuccess()
        fun onError()
    }

    private var listener: Listener? = null

    /**
     * Replaces any earlier listener on this shared slot.
     */
    fun init(activity: Activity, listener: Listener) {
        context = activity
        this.listener = listener
    }

    override fun onLoad(loaded: Boolean) {
        if (loaded) listener?.onSuccess() else listener?.onError()
    }

    fun showAd(container: FrameLayout, activity: Activity) {
        // With no loaded ad the container keeps whatever it already shows.
        val ad = takeAd() ?: return
        // Clears the old ad first, so a container never holds two.
        container.removeAllViews()
        ad.show(container)
    }

    /** With ads on, shows this slot's ad in the container: the loaded one at once, else once loaded. */
    fun load(activity: Activity, container: FrameLayout) {
        // With ads off nothing is loaded and the container is left as it is.
        if (!AppConst.is_show_ad) return
        // Replaces the slot's listener, so a later call from another screen gets the next load.
        // Load errors are ignored.
        init(activity, object : Listener {
            override fun onSuccess() = showAd(container, activity)
            override fun onError() {}
        })
        if (isReady()) showAd(container, activity) else initPreloading()
    }
}

object AdFeedSimpleOneUtils : AdFeedSimple({ AppConst.FEEDSIMPLE_ID_ONE }) {
    interface GirdMenuStateListener : Listener
}

object AdFeedSimpleTwoUtils : AdFeedSimple({ AppConst.FEEDSIMPLE_ID_TWO }) {
    interface GirdMenuStateListener : Listener
}

object AdFeedSimpleThreeUtils : AdFeedSimple({ AppConst.FEEDSIMPLE_ID_THREE }) {
    interface GirdMenuStateListener : Listener
}

object AdFeedSimpleFiveUtils : AdFeedSimple({ AppConst.FEEDSIMPLE_ID_FIVE }) {
    interface GirdMenuStateListener : Listener
}
