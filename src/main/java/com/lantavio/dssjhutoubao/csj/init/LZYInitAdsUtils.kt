/*
 * Runs a reward video before an action that the caller supplies. It uses two separate reward-video
 * helpers that share the same listener shape. Each show method binds a listener to the given
 * loading dialog and play callback. It then shows the video at once if the helper is ready, or
 * starts a preload whose onLoadSuccess shows it. Closing one helper's video preloads the other, so
 * showAdJLTurn, which alternates through the shared AppConst.adsJLFlag, finds its next helper
 * already loading.
 */
package com.lantavio.dssjhutoubao.csj.init

import android.app.Activity
import android.util.Log
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.csj.AdGMRVTwoUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.AntiRepeatClickUtils
import com.lantavio.dssjhutoubao.utils.lzy.LZYLog

/**
 * activity may be null, and every method then skips the ad helpers entirely.
 */
class LZYInitAdsUtils(val tag: String, val activity: Activity?) {
    val TAG = "LZYADSUtils"

    companion object{

        const val AD_LOAD_INTERVAL: Long = 3000
    }

    /** 预加载 Ad 激励 */
    fun initAdJL() {
        // Every callback here is empty, so events from this preload trigger no action from this
        // class.
        if (AppConst.is_show_ad() && activity != null) {
            AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
                override fun showVideoClosed() { }
                override fun onEarnRewards() { }
                override fun onLoadSuccess() { }
                override fun onLoadError() { }
                override fun onShowError() { }
            }, activity)

            // A preload starts only when no video is ready yet, so no second load request is made.
            if (!AdGMRVUtils.isReady()) {
                Log.i("lzyads", "预加载激励视频" )
                AdGMRVUtils.initPreloading("")
            }
        }
    }

    /** 预加载第二个 Ad 激励 */
    fun initAdJL2() {
        // Same as initAdJL, but for the second helper; showAdJL calls it after its own video
        // closes.
        if (AppConst.is_show_ad() && activity != null) {
            AdGMRVTwoUtils.init(object : AdGMRVTwoUtils.GirdMenuStateListener {
                override fun showVideoClosed() { }
                override fun onEarnRewards() { }
                override fun onLoadSuccess() { }
                override fun onLoadError() { }
                override fun onShowError() { }
            }, activity)

            if (!AdGMRVTwoUtils.isReady()) {
                Log.i("lzyads", "预加载激励视频" )
                AdGMRVTwoUtils.initPreloading("")
            }
        }
    }

    /** 播放 Ad 激励 */
    fun showAdJL(dialog: LoadingDiaLog, play: () -> Unit) {
        if (AppConst.is_show_ad() && activity != null) {
            // When the guard returns false, the call ends here: the dialog closes and play is not
            // run, so the caller's action is dropped for that tap.
            if (!AntiRepeatClickUtils.isFastClickJL()) {
                if (dialog.isShowing) dialog.dismiss()
                return
            }
            AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
                // Order on close: dismiss the dialog, run play, then preload the second helper so
                // the next turn of showAdJLTurn can show without waiting.
                override fun showVideoClosed() {
                    LZYLog.e(tag, "main jl showVideoClosed")
                    if (dialog.isShowing) dialog.dismiss()
                    play()

                    initAdJL2()
                }
                override fun onEarnRewards() { }
                // Reached after initPreloading below when no video was ready, so a successful load
                // itself triggers the show.
                override fun onLoadSuccess() {
                    LZYLog.e(tag, "jl onLoadSuccess")
                    dialog.dismiss()
                    AdGMRVUtils.showRewardAd(activity)
                }
                // A load or show failure falls back to running play, so an ad error still lets the
                // action happen.
                override fun onLoadError() {
                    dialog.dismiss()
                    play()
                }
                override fun onShowError() {
                    LZYLog.e(tag, "main jl onLoadError" )
                    if (dialog.isShowing) dialog.dismiss()
                    play()
                }
            }, activity)
            LZYLog.e(tag, "激励 进来了AdGMRVUtils.isReady():${AdGMRVUtils.isReady()}" )
            // A ready helper shows at once; otherwise the onLoadSuccess or onLoadError callback
            // above completes the flow.
            if (AdGMRVUtils.isReady()) {
                AdGMRVUtils.showRewardAd(activity)
            } else {
                AdGMRVUtils.initPreloading("")
            }
        } else {
            // Ads are disabled or activity is null, so the action runs straight away with no
            // video.
            dialog.dismiss()
            play()
        }
    }

    /** 播放 Ad 激励 */
    fun showAdJLTwo(dialog: LoadingDiaLog, play: () -> Unit) {
        if (AppConst.is_show_ad() && activity != null) {
            if (!AntiRepeatClickUtils.isFastClickJL()) {
                if (dialog.isShowing) dialog.dismiss()
                return
            }
            AdGMRVTwoUtils.init(object : AdGMRVTwoUtils.GirdMenuStateListener {
                override fun showVideoClosed() {
                    LZYLog.e(tag, "main jl showVideoClosed")
                    if (dialog.isShowing) dialog.dismiss()
                    play()
                    initAdJL()
                }
                override fun onEarnRewards() {}
                override fun onLoadSuccess() {
                    LZYLog.e(tag, "jl onLoadSuccess")
                    dialog.dismiss()
                    AdGMRVTwoUtils.showRewardAd(activity)
                }
                override fun onLoadError() {
                    dialog.dismiss()
                    play()
                }
                override fun onShowError() {
                    LZYLog.e(tag, "main jl onLoadError" )
                    if (dialog.isShowing) dialog.dismiss()
                    play()
                }
            }, activity)
            LZYLog.e(tag, "激励 进来了AdGMRVTwoUtils.isReady():${AdGMRVTwoUtils.isReady()}" )
            if (AdGMRVTwoUtils.isReady()) {
                AdGMRVTwoUtils.showRewardAd(activity)
            } else {
                AdGMRVTwoUtils.initPreloading("")
            }
        } else {
            dialog.dismiss()
            play()
        }
    }

    /** 播放 Ad 激励，轮流 */
    fun showAdJLTurn(dialog: LoadingDiaLog, play: () -> Unit) {
        LZYLog.e(tag, "showAdJL play " + AppConst.adsJLFlag)
        // Only 0 and 1 pick a helper; any other flag value shows no video and runs no play for
        // this call. Each wrapped play re-checks the dialog before running the caller's action.
        when (AppConst.adsJLFlag) {
            0 -> {
                showAdJL(dialog) {
                    if (dialog.isShowing) dialog.dismiss()
                    play()
                }
            }
            1 -> {
                showAdJLTwo(dialog) {
                    if (dialog.isShowing) dialog.dismiss()
                    play()
                }
            }
        }
        // The flag flips as soon as the show starts, not when it ends: 0 becomes 1 and 1 becomes
        // 0, while an out-of-range 2 becomes 1.
        AppConst.adsJLFlag = ((AppConst.adsJLFlag + 1) % 2)
    }
}
