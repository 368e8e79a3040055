package com.lantavio.dssjhutoubao.csj

import android.app.Activity
import android.content.Context
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.utils.lzy.LZYCPCounterHelper

/**
 * Interstitial (插屏) slot. init registers the listener that gets the callbacks (the last one wins);
 * initPreloading loads (onSuccess / onError); showInterstitialFullAd shows the loaded ad and reports
 * showVideoClosed when it closes, or onShowError when none is loaded.
 */
open class AdCP(slotId: () -> String) : AdSlot(slotId) {
    interface Listener {
        fun onSuccess()
        fun onError()
        fun onShowError()
        fun showVideoClosed()
    }

    private var listener: Listener? = null

    /**
     * Replaces any earlier listener, since each slot object is shared by every screen that uses
     * it.
     */
    fun init(context: Context, listener: Listener) {
        this.context = context
        this.listener = listener
    }

    override fun onLoad(loaded: Boolean) {
        if (loaded) listener?.onSuccess() else listener?.onError()
    }

    fun showInterstitialFullAd(activity: Activity) {
        val ad = takeAd()
        // With no loaded ad the listener hears onShowError and nothing is shown.
        if (ad == null) {
            listener?.onShowError()
            return
        }
        // Counted only when an ad is actually shown.
        LZYCPCounterHelper.recordEvent()
        ad.show(screen(activity)) { listener?.showVideoClosed() }
    }
}

/**
 * The slot id is passed as a lambda, so AppConst is read when AdSlot asks for it, not when the
 * object is created.
 */
object AdCPUtils : AdCP({ AppConst.GMCPAd_ID_IN }) {
    interface GirdMenuStateListener : Listener
}

object AdCPTwoUtils : AdCP({ AppConst.GMCPAd_ID_IN_TWO }) {
    interface GirdMenuStateListener : Listener
}

object AdCPThreeUtils : AdCP({ AppConst.GMCPAd_THREE_ID_IN }) {
    interface GirdMenuStateListener : Listener
}

object AdCPNoLimitUtils : AdCP({ AppConst.GMCPAd_FOUR_ID_IN }) {
    interface GirdMenuStateListener : Listener
}
