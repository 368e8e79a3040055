package com.lantavio.dssjhutoubao.csj

import android.app.Activity
import android.widget.FrameLayout
import com.lantavio.dssjhutoubao.AppConst

/**
 * Splash (开屏) slot. init registers the listener that gets the callbacks (the last one wins) and,
 * when load is true, starts the load (onLoadFinish / onLoadFail); showSplash puts the loaded ad into
 * the container and reports onClose when it closes, or at once when none is loaded.
 */
open class AdSP(slotId: () -> String) : AdSlot(slotId) {
    interface Listener {
        fun onClose()
        fun onLoadFinish()
        fun onLoadFail()
    }

    private var listener: Listener? = null

    /**
     * With load false the listener is only registered, and loading waits for initPreloading.
     */
    fun init(listener: Listener, activity: Activity, load: Boolean) {
        context = activity
        this.listener = listener
        if (load) initPreloading()
    }

    override fun onLoad(loaded: Boolean) {
        if (loaded) listener?.onLoadFinish() else listener?.onLoadFail()
    }

    fun showSplash(container: FrameLayout) {
        val ad = takeAd()
        // With no loaded ad onClose fires at once, so the splash screen moves on instead of
        // waiting.
        if (ad == null) listener?.onClose() else ad.show(container) { listener?.onClose() }
    }
}

object AdSPUtils : AdSP({ AppConst.GMSPAd_ID }) {
    interface GmSplashAdListener : Listener
}

object AdSPTwoUtils : AdSP({ AppConst.GMSPAd_TWO_ID }) {
    interface GmSplashAdListener : Listener
}
