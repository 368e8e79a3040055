/*
 * Plays a chosen audio file on the phone and casts it to the device held in
 * AppConst.controlDevice, sending play, pause, seek and volume from the player view to both. An
 * audio counts as selected only when AppConst.pathType is 3 and AppConst.currentPlayPath is
 * non-empty; the start button, onResume and the stop button all read or clear that state. Casting
 * runs showJiLi, then the ad callbacks, then showTP; with ads off it goes straight to showTP. A
 * successful cast records the item in a JSON history list kept by UserInfoModel.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingPlayType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.bean.AudioFile
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.databinding.FragmentAudioDetailBinding
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.helper.DebounceClickListener
import com.lantavio.dssjhutoubao.ui.activity.LQAllAudioActivity
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.ScreenUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.lzy.LZYSimpleADUtils
import com.lantavio.dssjhutoubao.utils.xxperssion.PermissionInterceptor

import me.valmetor.base.ktx.showToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus in onViewCreated and unregisters in onDestroy; the player is released
 * with the view in onDestroyView.
 */
class AudioDetailFragment : Fragment() {

    private lateinit var mBinding: FragmentAudioDetailBinding
    private var loadingDialog: LoadingDiaLog? = null
    /**
     * Replaced on every initMediaPlayer call and nulled in onDestroyView, so every use goes
     * through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Only progress runnables are posted here, so stopProgressUpdater can clear the whole queue.
     */
    private val handler = Handler(Looper.getMainLooper()) // 用于定期更新进度
    /**
     * Keeps startProgressUpdater from running two polling loops at once.
     */
    private var isUpdatingProgress = false // 标志位，控制进度条更新
    //设备选择弹窗
    var devicePopupView: BasePopupView? = null
    /**
     * Rebuilt from storage on each saveAudioHistoryData call; not read anywhere else.
     */
    private var audioHistories: ArrayList<AudioFile> = arrayListOf()//投屏记录数据

    /**
     * Runs again on every return to this fragment, so a file picked in the list activity is
     * prepared and shown here. On the first display the player is prepared in onViewCreated and
     * then again here; the second call releases the first player.
     */
    override fun onResume() {
        super.onResume()
        if(AppConst.pathType==3 && AppConst.currentPlayPath!=""){
            //音频播放
            initMediaPlayer(AppConst.currentPlayPath)
            //显示UI
            mBinding.musicPlayerView.visibility=View.VISIBLE
        }else{
            mBinding.musicPlayerView.visibility=View.GONE
            // Still swaps in a fresh player. Any error from the empty path is caught in
            // initMediaPlayer and shows no toast.
            initMediaPlayer("")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAudioDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so it can fill homeContainer directly; event types other than 2 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: XXLEvent) {
        if (event.type == 2) {
            LZYSimpleADUtils.loadSimpleAd4(requireActivity(),mBinding.homeContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //修改间距
        mBinding.videoTitle.setPadding(
            ScreenUtils.dip2px(12, requireContext()),
            statusBarHeight,
            ScreenUtils.dip2px(12, requireContext()),
            ScreenUtils.dip2px(12, requireContext())
        )
        //注册更新事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check stops a second registration when the view is recreated while
            // the fragment lives on.
            EventBus.getDefault().register(this)
        }

        // API 33 and above asks for the three media-read permissions; older versions ask for
        // MANAGE_EXTERNAL_STORAGE.
        mBinding.addAudio.setOnClickListener(DebounceClickListener {
            val permissions =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Permission.READ_MEDIA_VIDEO,
                        Permission.READ_MEDIA_IMAGES,
                        Permission.READ_MEDIA_AUDIO
                    )
                } else {
                    arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
                }
            XXPermissions.with(requireActivity()).permission(permissions)
                .interceptor(PermissionInterceptor("相关权限说明","获取存储空间权限，用于获取您手机内的视频、图片、音频文件信息"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        // A partial grant does nothing, and onDenied is empty, so the user stays
                        // on this screen.
                        if (allGranted) {
                            LQAllAudioActivity.forward(requireActivity(), "投屏音乐")    //跳转到指定页面去投屏
                        }
                    }

                    override fun onDenied(permissions: List<String?>, never: Boolean) {

                    }
                })
        })



        if (AppConst.pathType == 3) {
            initMediaPlayer(AppConst.currentPlayPath)
        }

        // Starts local and remote playback together, then polls progress.
        mBinding.musicPlayerView.onPlayClicked = {
            mediaPlayer?.start()
            AppConst.controlDevice?.play()
            startProgressUpdater() // 开始进度条更新
        }

        mBinding.musicPlayerView.onPauseClicked = {
            mediaPlayer?.pause()
            AppConst.controlDevice?.pause()
            stopProgressUpdater() // 停止进度条更新
        }

        // The local seek happens at once; the device seek is sent 200 ms later through a separate
        // Handler, so stopProgressUpdater does not cancel it. startProgressUpdater returns early
        // if polling is already running, so restarting it only matters after polling has stopped.
        mBinding.musicPlayerView.onSeekChanged = { progress ->
            mediaPlayer?.seekTo(progress.toInt())
            if (mediaPlayer?.isPlaying == true) {
                startProgressUpdater() // 如果正在播放，重新启动进度条更新
                AppConst.controlDevice?.play()
            }
            //延迟执行
            Handler().postDelayed({
                AppConst.controlDevice?.seek(progress)
            }, 200)
        }

        //投屏音量
        var tvVolume =  AppConst.controlDevice?.currentVolume?.value ?:  100
        mBinding.musicPlayerView.onVolumeClicked = { isMute ->
            if (isMute) {
                // 执行打开音量的操作
                AppConst.controlDevice?.setVolume(tvVolume)
            } else {
                //关闭
                tvVolume = AppConst.controlDevice?.currentVolume?.value ?: 100
                AppConst.controlDevice?.setVolume(0)
            }
        }

        // Casting needs a selected audio, meaning the same pathType and path check as onResume.
        mBinding.startTp.setOnClickListener(DebounceClickListener {
            if (AppConst.currentPlayPath != "" && AppConst.pathType == 3) {
                showJiLi()
            } else {
                Toast.makeText(
                    requireActivity(),
                    "请先选择音频~",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Clearing currentPlayPath makes later onResume and start clicks treat nothing as
        // selected. The local player is paused, not released.
        mBinding.stopTp.setOnClickListener(DebounceClickListener {
            //停止播放
            AppConst.controlDevice?.stop()
            mBinding.musicPlayerView.visibility= View.GONE
            mediaPlayer?.pause()
            AppConst.currentPlayPath=""
        })
    }

    /**
     * Always releases the previous player first, then prepares asynchronously. The prepared
     * callback sets the total duration and starts playback. Progress polling is started only by
     * the play and seek handlers.
     */
    fun initMediaPlayer(filePath: String) {
        mediaPlayer?.release()  // 释放之前的 MediaPlayer 资源
        mediaPlayer = MediaPlayer()

        try {
            mediaPlayer?.apply {
                setDataSource(filePath)
                setOnPreparedListener {
                    val duration = it.duration // 获取总时长
                    mBinding.musicPlayerView.setTotalDuration(duration) // 设置总时长
                    it.start() // 自动播放音频
                }
                // At the end of the track, polling stops and the bar returns to 0.
                setOnCompletionListener {
                    stopProgressUpdater() // 播放完成时停止进度条更新
                    mBinding.musicPlayerView.updateProgress(0) // 重置播放进度为 0
                }
                // Playback starts in the prepared callback; an exception from prepareAsync()
                // lands in the catch below.
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An empty path is the "no selection" case from onResume, so it fails silently.
            if (filePath!="") {
                Toast.makeText(
                    requireContext(),
                    "播放失败：${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Posts a runnable that updates the bar and reposts itself every 500 ms while the player is
     * playing. Once playback stops, it does one last update and clears the flag.
     */
    fun startProgressUpdater() {
        // 检查是否已经在更新进度，避免重复启动
        if (isUpdatingProgress) return
        isUpdatingProgress = true

        handler.post(object : Runnable {
            override fun run() {
                // Falls back to 0 when the player has been released and nulled.
                val currentPosition = mediaPlayer?.currentPosition ?: 0
                mBinding.musicPlayerView.updateProgress(currentPosition)

                // 如果音乐还在播放，继续每隔500毫秒更新进度
                if (mediaPlayer?.isPlaying == true) {
                    handler.postDelayed(this, 500)  // 每500毫秒更新一次
                } else {
                    // 如果不再播放，停止进度条更新
                    isUpdatingProgress = false
                }
            }
        })
    }

    fun stopProgressUpdater() {
        handler.removeCallbacksAndMessages(null) // 清除所有进度更新任务
        isUpdatingProgress = false // 设置为未更新状态
    }

    /**
     * Pauses only local playback; the cast device keeps playing.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause() // 暂停播放音乐
        mBinding.musicPlayerView.setPlayingStatus(false) // 更新播放/暂停按钮状态
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopProgressUpdater() // 停止进度条更新
        mediaPlayer?.release() // 释放 MediaPlayer 资源
        mediaPlayer = null
    }

    /**
     * With ads off, it casts at once. Otherwise it shows the rewarded ad now if loaded, or starts
     * preloading, and in both cases preloads the interstitial. A failed load, a failed show or
     * closing the rewarded video all lead to showAdCp3(true). onEarnRewards is empty, so casting
     * never depends on the reward.
     */
    fun showJiLi() {
        if(!AppConst.is_show_ad()){
            showTP()
            return
        }

        loadingDialog = LoadingDiaLog(requireActivity(), "准备投屏中...")
        loadingDialog?.show()

        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                //展示广告
                AdGMRVUtils.showRewardAd(requireActivity())

            }

            // Shows the interstitial if it is ready, or casts directly.
            override fun onLoadError() {
                showAdCp3(true)
                loadingDialog?.dismiss()
            }

            override fun onShowError() {
                showAdCp3(true)
            }

            override fun onEarnRewards() {
            }

            override fun showVideoClosed() {
                // 点击关闭的按钮时
                showAdCp3(true)
            }


        },requireActivity())
        if (AdGMRVUtils.isReady()){
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(requireActivity())

        }else{
            //需要预加载
            AdGMRVUtils.initPreloading()

        }
        //预加载CP广告
        showAdCp3(false)
    }

    /**
     * 预加载插屏广告，或在已加载时展示
     */
    fun showAdCp3(isShow: Boolean) {
        // With ads off this does nothing, so callers with ads off must call showTP themselves, as
        // showJiLi does.
        if(!AppConst.is_show_ad()){
            return
        }

        // The listener is set again on each call. Closing the interstitial or failing to show it
        // casts; onSuccess and onError do nothing.
        AdCPThreeUtils.init(requireActivity(),object : AdCPThreeUtils.GirdMenuStateListener{
            override fun onSuccess() {
            }

            override fun onError() {

            }
            override fun showVideoClosed() {
                // 点击关闭的按钮时
                showTP()
            }
            override fun onShowError() {
                showTP()
            }

        })

        // false only preloads; true shows the ad if it is loaded, otherwise casts without it.
        if (!isShow) {
            AdCPThreeUtils.initPreloading("")
        }else{
            if(AdCPThreeUtils.isReady()){
                AdCPThreeUtils.showInterstitialFullAd(requireActivity())
            }else{
                showTP()
            }
        }
    }


    /**
     * With no device, it opens the device picker instead of casting. Way "1" serves the local file
     * over HTTP, way "2" sends AppConst.pathCling, and any other value sends nothing.
     */
    fun showTP(){
        if (AppConst.controlDevice == null) {
            showToast("查找设备中")
            showPop()

        } else {
            if (AppConst.currentTPWay == "1") {

                // A server on port 8192 is started on each cast. The URL is baseUrl followed
                // directly by the file path, with no separator added.
                val localServer =LocalServer(requireActivity(), mPort = 8192, mIsDebug = true)
                localServer.startServer()
                val url = localServer.baseUrl + AppConst.currentPlayPath
                Log.e("tttt", "localServer?.baseUrl:$url")
                AppConst.controlDevice?.setAVTransportURI(
                    url,
                    AppConst.currentPlayTitle,
                    ClingPlayType.TYPE_AUDIO,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            // The device is told to play only after the URI is accepted, and
                            // history is saved only after success.
                            AppConst.controlDevice?.play()
                            //保存投屏记录数据
                            saveAudioHistoryData()

                        }

                        override fun onFailure(errMsg: String) {
                            showToast("投放失败:$errMsg")

                        }

                    })
            } else if (AppConst.currentTPWay == "2") {
                AppConst.controlDevice?.setAVTransportURI(
                    AppConst.pathCling,
                    "音频",
                    ClingPlayType.TYPE_AUDIO, object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()

                            //保存投屏记录数据
                            saveAudioHistoryData()
                        }

                        override fun onFailure(errMsg: String) {
                            showToast("投放失败:$errMsg")

                        }


                    })
            }
        }
    }

    /**
     * Loads the stored list and appends AppConst.audioHistoryItem unless an entry with the same
     * path is already there. A duplicate leaves storage untouched. New items go at the end.
     */
    fun saveAudioHistoryData(){
        //存储投屏历史
        audioHistories = arrayListOf<AudioFile>()
        // TextUtils.isEmpty treats both null and "" as no history, which leads to the else branch
        // that starts a new list.
        if (!TextUtils.isEmpty(UserInfoModel.getAudioHistory())) {
            audioHistories = Gson().fromJson(
                UserInfoModel.getAudioHistory(),
                object : TypeToken<ArrayList<AudioFile>>() {}.type
            )

            //遍历查找是否已有此条投屏历史
            var isHit:Boolean = false
            // Scans the whole list with no early exit; any single path match counts as a hit.
            audioHistories.forEach {
                if( it.path == AppConst.audioHistoryItem.path ){
                    //投屏记录包含此条数据，此条不新增投屏历史数据
                    isHit = true
                }
            }
            if(!isHit){ //未命中缓存的投屏历史数据,需要新增
                audioHistories.add(AppConst.audioHistoryItem)
                UserInfoModel.setAudioHistory(Gson().toJson(audioHistories))
            }
        } else {
            //尚无投屏记录数据，直接新增就行
            audioHistories.add(AppConst.audioHistoryItem)
            UserInfoModel.setAudioHistory(Gson().toJson(audioHistories))
        }
    }


    /**
     * 显示设备选择弹框
     */
    fun showPop() {
        // Returns while a picker is open. autoDismiss is off, so the popup closes only on back, an
        // outside touch, or its own code.
        if (devicePopupView != null && devicePopupView!!.isShow) return
        devicePopupView = XPopup.Builder(requireActivity())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom) //在底部显示
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(DeviceDialogPopup(requireActivity()))
            .show()
    }



}
