package com.lantavio.dssjhutoubao.csj

import android.app.Activity
import com.lantavio.dssjhutoubao.AppConst

/**
 * Rewarded-video (激励) slot. init registers the listener that gets the callbacks (the last one
 * wins); initPreloading loads (onLoadSuccess / onLoadError); showRewardAd shows the loaded ad,
 * reports onEarnRewards and then showVideoClosed, or onShowError when none is loaded.
 */
open class AdGMRV(slotId: () -> String) : AdSlot(slotId) {
    interface Listener {
        fun showVideoClosed()
        fun onEarnRewards()
        fun onLoadSuccess()
        fun onLoadError()
        fun onShowError()
    }

    private var listener: Listener? = null

    /**
     * The listener comes first here, unlike AdCP.init. It replaces any earlier one.
     */
    fun init(listener: Listener, activity: Activity) {
        context = activity
        this.listener = listener
    }

    override fun onLoad(loaded: Boolean) {
        if (loaded) listener?.onLoadSuccess() else listener?.onLoadError()
    }

    fun showRewardAd(activity: Activity) {
        val ad = takeAd()
        if (ad == null) {
            listener?.onShowError()
            return
        }
        // The first lambda is the reward callback, the second the close callback.
        ad.show(screen(activity), { listener?.onEarnRewards() }) { listener?.showVideoClosed() }
    }
}

object AdGMRVUtils : AdGMRV({ AppConst.GMRDAd_ID_IN }) {
    interface GirdMenuStateListener : Listener
}

object AdGMRVTwoUtils : AdGMRV({ AppConst.GMRDAd_ID_IN }) {
    interface GirdMenuStateListener : Listener
}
