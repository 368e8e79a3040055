/*
 * Plays or previews one media item given by the url and title extras. Video and audio
 * (AppConst.pathType 1 and 3) go to an ExoPlayer view, and any other pathType is loaded as an
 * image with Glide. Tapping the cast button runs showJiLi: with ads enabled it shows a rewarded ad
 * and then an interstitial through showAdCp3 before reaching showTP, and with ads off it calls
 * showTP directly. showTP reads the shared AppConst state (pathType, currentTPWay, controlDevice,
 * currentPlayPath, pathCling) to hand a URI to the selected UPnP device, or opens the device
 * picker through showPop when no device is chosen. A successful cast appends the matching AppConst
 * history item to a JSON list kept by UserInfoModel, and showAdCp1 requests an interstitial when
 * the screen opens.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingPlayType
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.bean.AudioFile
import com.lantavio.dssjhutoubao.bean.JSMVideo
import com.lantavio.dssjhutoubao.bean.PhotoBena
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdCPUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.databinding.ActivityMediaPlayBinding
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import me.valmetor.base.base.AbBindingActivity
import me.valmetor.base.ktx.logI
import me.valmetor.base.ktx.showToast
import me.valmetor.base.ktx.start

class LQMediaPlayActivity : AbBindingActivity<ActivityMediaPlayBinding>() {

    /**
     * Holds the device picker so showPop can tell whether one is already on screen. It is null
     * until the first picker is built.
     */
    var devicePopupView: BasePopupView? = null
    /**
     * Shown only while showJiLi waits for the rewarded ad to load. It is dismissed on load
     * success, on load error, or at once when the ad is already ready.
     */
    private var loadingDialog: LoadingDiaLog? = null
    /**
     * Created only when pathType is 1 or 3. onDestroy checks the same condition before releasing
     * it.
     */
    private var player: ExoPlayer? = null
    /**
     * The three history lists are rebuilt from storage on every save, so their contents between
     * saves carry no state.
     */
    private var videoHistories: ArrayList<JSMVideo> = ArrayList()
    private var imageHistories: ArrayList<PhotoBena> = ArrayList()
    private var audioHistories: ArrayList<AudioFile> = ArrayList()

    @UnstableApi
    override fun onInitialized() {
        super.onInitialized()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // The title extra is optional. When it is missing, the layout's own title text stays.
        intent.getStringExtra("title")?.let {
            mBinding.title.text =it
        }
        mBinding.qmuiToufang.setOnClickListener {
            showJiLi()
        }
        // A missing url extra skips both the player and the image, leaving the screen empty apart
        // from the title and the cast button.
        intent.getStringExtra("url")?.let {
            // pathType 1 or 3 takes the playable-stream branch. Any other value, including 2,
            // falls to the image branch below.
            if (AppConst.pathType == 1||AppConst.pathType == 3){
                mBinding.flContent.visibility = View.VISIBLE
                mBinding.mediaIvImage.visibility = View.GONE
                mBinding.tvMsg.text = "当前播放链接："+it
                logI("当前播放链接："+it,"PlayActivity")
                // 创建 MediaSource
                val mediaSource = DefaultMediaSourceFactory(this)
                    .createMediaSource(MediaItem.fromUri(it))

                // 创建 ExoPlayer 实例
                player = ExoPlayer.Builder(this)
                    .build().apply {
                        setMediaSource(mediaSource)
                    }
                // prepare() only starts loading. Nothing here sets playWhenReady, so playback
                // waits until the user starts it from the PlayerView.
                player?.prepare()

                // 设置缩放模式
                mBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                // Attaching the player after prepare() is fine, because the view only renders
                // whatever state the player already has.
                mBinding.playerView.player = player

            }else{
                mBinding.flContent.visibility = View.GONE
                mBinding.mediaIvImage.visibility = View.VISIBLE
                // The same url string is used as the image source, so it must be something Glide
                // can load.
                Glide.with(this).load(it).into(mBinding.mediaIvImage)
            }
        }
        // Runs for every entry into this screen, whatever the pathType.
        showAdCp1()
    }

    /**
     * Entry point of the cast button. Ads, when enabled, come before casting: the rewarded ad's
     * close, show failure or load failure all lead to showAdCp3(true), which in turn leads to
     * showTP.
     */
    fun showJiLi() {
        if (!AppConst.is_show_ad()) {
            showTP()
            return
        }
        loadingDialog = LoadingDiaLog(this, "准备投屏中...")
        loadingDialog!!.show()
        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
            // Left empty. Casting continues whether or not a reward was earned, because only
            // closing or failing the ad drives the next step.
            override fun onEarnRewards() {

            }

            override fun showVideoClosed() {
                showAdCp3(true)
            }

            override fun onShowError() {
                showAdCp3(true)
            }

            // A failed load still moves on to the interstitial step, so the user can reach casting
            // without watching the rewarded ad.
            override fun onLoadError() {
                showAdCp3(true)
                loadingDialog?.dismiss()
            }

            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(this@LQMediaPlayActivity)
            }
        }, this)
        // If an ad was preloaded earlier, it is shown now. Otherwise the listener's onLoadSuccess
        // shows it once initPreloading finishes.
        if (AdGMRVUtils.isReady()) {
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(this)
        } else {
            AdGMRVUtils.initPreloading()
        }
        // Preloads the interstitial while the rewarded ad is running, so showAdCp3(true) can find
        // it ready later. This call always happens after the reward listener is set up.
        showAdCp3(false)
    }

    /**
     * With isShow false it only preloads. With isShow true it shows the interstitial if ready and
     * otherwise casts at once. With ads disabled it returns without casting, and showJiLi covers
     * that case by calling showTP itself.
     */
    fun showAdCp3(isShow:Boolean) {
        if (!AppConst.is_show_ad()) {
            return
        }
        // A new listener is passed on every call, so the preload call and the later show call each
        // hand over their own listener.
        AdCPThreeUtils.init(
            this,
            object : AdCPThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                }
                // A load error does nothing here. A later showAdCp3(true) then finds the ad not
                // ready and falls through to showTP.
                override fun onError() {
                }

                override fun onShowError() {
                    showTP()
                }

                // Casting starts only after the interstitial is closed or fails to show, so the ad
                // always comes first when it is ready.
                override fun showVideoClosed() {
                    showTP()
                }
            }
        )
        if (!isShow){
            AdCPThreeUtils.initPreloading("")
        }else{
            if (AdCPThreeUtils.isReady()) {
                AdCPThreeUtils.showInterstitialFullAd(this)
            } else {
                showTP()
            }
        }
    }

    /**
     * Casts the current item according to AppConst.pathType and AppConst.currentTPWay. If no device
     * is selected, it opens the device picker and does not cast. A currentTPWay other than "1" or
     * "2", or a pathType outside 1 to 3, does nothing.
     */
    fun showTP(){
        if (AppConst.pathType==1) {
            if (AppConst.controlDevice == null) {
                showToast("查找设备中")
                showPop()
            } else {
                // Way "1" serves the local file over HTTP on port 8192. The device is sent the
                // server base URL followed by AppConst.currentPlayPath. A new LocalServer is
                // started on every cast.
                if (AppConst.currentTPWay.equals("1")) {
                    val localServer = LocalServer(this, 8192, true)
                    localServer.startServer()
                    val localServerUrl =
                        localServer.baseUrl + AppConst.currentPlayPath
                    Log.e("tttt", "localServer?.baseUrl:$localServerUrl")
                    AppConst.controlDevice
                        ?.setAVTransportURI(localServerUrl ,AppConst.currentPlayTitle,ClingPlayType.TYPE_VIDEO,
                            object : ServiceActionCallback<Unit> {
                                override fun onSuccess(result: Unit) {
                                    showToast("投放成功")
                                    // play() is sent only after the device has accepted the URI,
                                    // and history is saved only on success, so a failed cast
                                    // leaves history unchanged.
                                    AppConst.controlDevice?.play()
                                    saveVideoHistoryData()
                                }

                                override fun onFailure(msg: String) {
                                    showToast("投放失败:$msg")
                                }
                            })
                } else if (AppConst.currentTPWay.equals("2")) {
                    AppConst.controlDevice
                        ?.setAVTransportURI(AppConst.pathCling ,"视频",ClingPlayType.TYPE_VIDEO,
                            object : ServiceActionCallback<Unit> {
                                override fun onSuccess(result: Unit) {
                                    showToast("投放成功")
                                    AppConst.controlDevice?.play()
                                    saveVideoHistoryData()
                                }

                                override fun onFailure(msg: String) {
                                    showToast("投放失败:$msg")
                                }
                            })
                }

            }
        }else if (AppConst.pathType==2){
            if (AppConst.controlDevice == null) {
                showToast("查找设备中")
                showPop()
            } else {
                if (AppConst.currentTPWay.equals("1")) {
                    // A new server on the same port 8192, as in the video branch, built before the
                    // image URI is sent.
                    val localServer = LocalServer(this, 8192, true)
                    localServer.startServer()
                    val localServerUrl =
                        localServer.baseUrl + AppConst.currentPlayPath
                    Log.e("tttt", "localServer?.baseUrl:$localServerUrl")
                    AppConst.controlDevice
                        ?.setAVTransportURI(localServerUrl ,AppConst.currentPlayTitle,ClingPlayType.TYPE_IMAGE,
                            object : ServiceActionCallback<Unit> {
                                override fun onSuccess(result: Unit) {
                                    showToast("投放成功")
                                    AppConst.controlDevice?.play()
                                    saveImageHistoryData()
                                }

                                override fun onFailure(msg: String) {
                                    showToast("投放失败:$msg")
                                }
                            })
                } else if (AppConst.currentTPWay.equals("2")) {
                    AppConst.controlDevice
                        ?.setAVTransportURI(AppConst.pathCling ,"图片",ClingPlayType.TYPE_IMAGE,
                            object : ServiceActionCallback<Unit> {
                                override fun onSuccess(result: Unit) {
                                    showToast("投放成功")
                                    AppConst.controlDevice?.play()
                                    saveImageHistoryData()
                                }

                                override fun onFailure(msg: String) {
                                    showToast("投放失败:$msg")
                                }
                            })
                }

            }
        }else if (AppConst.pathType==3){
            if (AppConst.controlDevice == null) {
                showToast("查找设备中")
                showPop()
            } else {
                if (AppConst.currentTPWay.equals("1")) {
                    val localServer = LocalServer(this, 8192, true)
                    localServer.startServer()
                    val localServerUrl =
                        localServer.baseUrl + AppConst.currentPlayPath
                    Log.e("tttt", "localServer?.baseUrl:$localServerUrl")
                    AppConst.controlDevice
                        ?.setAVTransportURI(localServerUrl ,AppConst.currentPlayTitle,ClingPlayType.TYPE_AUDIO,
                            object : ServiceActionCallback<Unit> {
                                override fun onSuccess(result: Unit) {
                                    showToast("投放成功")
                                    AppConst.controlDevice?.play()
                                    saveAudioHistoryData()
                                }

                                override fun onFailure(msg: String) {
                                    showToast("投放失败:$msg")
                                }
                            })
                } else if (AppConst.currentTPWay.equals("2")) {
                    AppConst.controlDevice
                        ?.setAVTransportURI(AppConst.pathCling ,"音频",ClingPlayType.TYPE_AUDIO,
                            object : ServiceActionCallback<Unit> {
                                override fun onSuccess(result: Unit) {
                                    showToast("投放成功")
                                    AppConst.controlDevice?.play()
                                    saveAudioHistoryData()
                                }

                                override fun onFailure(msg: String) {
                                    showToast("投放失败:$msg")
                                }
                            })
                }

            }
        }
    }

    /**
     * Shows an interstitial when the screen opens. If none is ready, it preloads one and onSuccess
     * shows it as soon as it loads. If one is ready, it is shown at once.
     */
    fun showAdCp1(){
        if (!AppConst.is_show_ad()) {
            return
        }
        AdCPUtils.init(
            this,
            object : AdCPUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    AdCPUtils.showInterstitialFullAd(this@LQMediaPlayActivity)
                }
                override fun onError() {
                }

                override fun onShowError() {
                }

                override fun showVideoClosed() {
                }
            }
        )
        // isReady is checked after init, so the listener is already in place when the preload
        // completes.
        if (!AdCPUtils.isReady()) {
            AdCPUtils.initPreloading("")
        } else {
            AdCPUtils.showInterstitialFullAd(this)
        }
    }

    /**
     * Appends AppConst.videoHistoryItem to the stored JSON list unless an entry with the same path
     * exists. For example, stored [a] plus item b gives [a, b], while stored [a] plus item a
     * leaves storage untouched.
     */
    fun saveVideoHistoryData(){
        videoHistories = ArrayList<JSMVideo>()
        val historyJson = UserInfoModel.getVideoHistory()
        // TextUtils.isEmpty treats both null and "" as empty, so a first save takes the else
        // branch and writes a new list.
        if (!TextUtils.isEmpty(historyJson)) {
            val gson = Gson()
            videoHistories =
                gson.fromJson(historyJson, object : TypeToken<ArrayList<JSMVideo>>() {}.type)
            var isAdded=false
            // The loop scans the whole list without stopping early. Only whether any path matched
            // affects the result.
            for (item in videoHistories){
                if (item.path==AppConst.videoHistoryItem.path){
                    isAdded=true
                }
            }
            // Storage is rewritten only when the item was appended. A duplicate makes no write.
            if (!isAdded){
                videoHistories.add(AppConst.videoHistoryItem)
                UserInfoModel.setVideoHistory(gson.toJson(videoHistories))
            }
        } else {
            // On a first save a null item is skipped, so "[]" is stored rather than a list holding
            // null.
            if (AppConst.videoHistoryItem != null) {
                videoHistories.add(AppConst.videoHistoryItem)
            }
            UserInfoModel.setVideoHistory(Gson().toJson(videoHistories))
        }
    }

    /**
     * Same read, dedupe-by-path and write flow as saveVideoHistoryData, applied to the image
     * history and AppConst.imageHistoryItem.
     */
    fun saveImageHistoryData() {
        imageHistories = ArrayList<PhotoBena>()
        val historyJson = UserInfoModel.getImageHistory()
        if (!TextUtils.isEmpty(historyJson)) {
            val gson = Gson()
            imageHistories =
                gson.fromJson(historyJson, object : TypeToken<ArrayList<PhotoBena>>() {}.type)
            var isAdded = false
            for (item in imageHistories) {
                if (item.path == AppConst.imageHistoryItem.path) {
                    isAdded = true
                }
            }
            if (!isAdded) {
                imageHistories.add(AppConst.imageHistoryItem)
                UserInfoModel.setImageHistory(gson.toJson(imageHistories))
            }
        } else {
            if (AppConst.imageHistoryItem != null) {
                imageHistories.add(AppConst.imageHistoryItem)
            }
            UserInfoModel.setImageHistory(Gson().toJson(imageHistories))
        }
    }

    /**
     * Same flow again for the audio history and AppConst.audioHistoryItem, reached only from the
     * pathType 3 branch of showTP.
     */
    fun saveAudioHistoryData() {
        audioHistories = ArrayList<AudioFile>()
        val historyJson = UserInfoModel.getAudioHistory()
        if (!TextUtils.isEmpty(historyJson)) {
            val gson = Gson()
            audioHistories =
                gson.fromJson(historyJson, object : TypeToken<ArrayList<AudioFile>>() {}.type)
            var isAdded = false
            for (item in audioHistories) {
                if (item.path == AppConst.audioHistoryItem.path) {
                    isAdded = true
                }
            }
            if (!isAdded) {
                audioHistories.add(AppConst.audioHistoryItem)
                UserInfoModel.setAudioHistory(gson.toJson(audioHistories))
            }
        } else {
            if (AppConst.audioHistoryItem != null) {
                audioHistories.add(AppConst.audioHistoryItem)
            }
            UserInfoModel.setAudioHistory(Gson().toJson(audioHistories))
        }
    }


    /**
     * Opens the device picker from the bottom. If one is already showing, it returns, so repeated
     * cast taps with no device do not stack pickers.
     */
    fun showPop() {
        val isShow =
            devicePopupView != null && devicePopupView!!.isShow
        if (isShow) return
        // 初始化设备选择弹窗
        val popup =
            DeviceDialogPopup(this)
        // autoDismiss(false) and enableDrag(false) leave closing to the back key, an outside
        // touch, or the popup itself. A new DeviceDialogPopup is built each time the previous one
        // is no longer showing.
        devicePopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same pathType condition as onInitialized, because only those modes create a
        // player. The null check covers a missing url extra.
        if (AppConst.pathType == 1||AppConst.pathType == 3) {
            // Any exception from stop or release is caught and ignored, so teardown always
            // completes.
            try {
                if (player != null) {
                    player!!.stop()
                    player!!.release()
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object{
        /**
         * The url and title extras set here are the keys that onInitialized reads.
         */
        fun start(context: Context,url: String,title: String){
            val intent = Intent(context, LQMediaPlayActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.start(intent)
        }
    }
}
