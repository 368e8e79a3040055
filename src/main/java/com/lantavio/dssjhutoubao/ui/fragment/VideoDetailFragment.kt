/*
 * Plays a chosen local video in an ExoPlayer preview and sends play, pause, seek and volume
 * changes to the remote renderer held in AppConst.controlDevice. onViewCreated builds the player,
 * registers for EventBus, and attaches the player, touch, volume-button, time-bar and button
 * listeners. onResume then loads AppConst.currentPlayPath whenever pathType is 1, so onViewCreated
 * must have run before it. The start button goes through showJiLi and showAdCp3 and ends in
 * showTP, which hands a URI to the device and records the video in the stored history. In
 * fullscreen, horizontal drags seek and vertical drags change volume, and the volume is saved
 * through MyPreferencesHelper.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingPlayType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.JSMVideo
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.databinding.FragmentVideoDetailBinding
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.helper.DebounceClickListener
import com.lantavio.dssjhutoubao.ui.activity.LQAllVideoActivity
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.DemoUtils
import com.lantavio.dssjhutoubao.utils.MyPreferencesHelper
import com.lantavio.dssjhutoubao.utils.ScreenUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.lzy.LZYLog
import com.lantavio.dssjhutoubao.utils.lzy.LZYSimpleADUtils
import com.lantavio.dssjhutoubao.utils.xxperssion.PermissionInterceptor
import me.valmetor.base.ktx.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlin.math.abs

/**
 * The gesture fields below are shared by all touch events of one gesture: ACTION_DOWN fills them,
 * ACTION_MOVE reads them and ACTION_UP resets most of them.
 */
class VideoDetailFragment : Fragment() {
    private lateinit var mBinding: FragmentVideoDetailBinding
    var devicePopupView: BasePopupView? = null

    private var isFullscreen = false
    private lateinit var playerView: PlayerView
    private lateinit var exoPlayer: ExoPlayer
    private var loadingDialog: LoadingDiaLog? = null

    /**
     * Read by the player error listener, which re-prepares at most this many times before giving
     * up.
     */
    private val maxRetryCount = 3 // 设置最大重试次数
    /**
     * Absolute position in milliseconds set during a horizontal drag; -1 means no seek is pending.
     */
    private var seekTarget = -1f
    private var touchStartPosition = 0f
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var startVolume = 0f
    /**
     * -1 means no mode chosen yet, 1 means seek and 2 means volume. It is only assigned while
     * still -1, so a gesture keeps its first mode until the next ACTION_DOWN.
     */
    private var gestureMode = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentVideoDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Reloads the selection every time the fragment becomes visible. Without a type-1 path, the
     * preview is hidden and the player gets an empty item, so the old video does not linger.
     */
    override fun onResume() {
        super.onResume()
        if (AppConst.pathType == 1 && AppConst.currentPlayPath != "") {
            resetPlay(AppConst.currentPlayPath)
            mBinding.playerView.visibility = View.VISIBLE
        } else {
            mBinding.playerView.visibility = View.GONE
            resetPlay("")
        }

    }


    /**
     * Replaces the current item and prepares it but does not start it. Playback starts from the
     * STATE_READY branch of the listener, which sets playWhenReady.
     */
    fun resetPlay(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding equals the status bar height, so the title sits below the status bar
        // while the other sides get 12dp.
        mBinding.videoTitle.setPadding(
            ScreenUtils.dip2px(12, requireContext()),
            statusBarHeight,
            ScreenUtils.dip2px(12, requireContext()),
            ScreenUtils.dip2px(12, requireContext())
        )

        playerView = mBinding.playerView
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        playerView.setPlayer(exoPlayer)
        // The fragment can get a new view while staying registered, and unregistering happens only
        // in onDestroy. The check stops a second register call for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        val mediaItem =
            MediaItem.fromUri("")
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.addListener(object : Player.Listener {
            var retryCount = 0
            // Local play state is passed to the remote device. Any local pause, including the one
            // in onPause, also pauses the remote.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    AppConst.controlDevice?.play()
                } else {
                    AppConst.controlDevice?.pause()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.e("lzystate", error.message.toString())
                // Up to maxRetryCount re-prepares; the counter resets once playback is ready, so
                // each media item gets its own retries.
                if (retryCount < maxRetryCount) {
                    retryCount++
                    exoPlayer.prepare()
                    Log.e("ExoPlayer", "Error occurred, retrying... Attempt #$retryCount")
                } else {
                    Log.e("ExoPlayer", "Max retry attempts reached.")
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> {

                        LZYLog.i("lzystate", "Player.STATE_IDLE")
                    }

                    Player.STATE_BUFFERING -> {
                        mBinding.progressBar.visibility = View.VISIBLE
                        LZYLog.i("lzystate", "Player.STATE_BUFFERING")
                    }

                    // Every prepare that reaches READY clears the retry budget and starts playing
                    // automatically.
                    Player.STATE_READY -> {
                        mBinding.progressBar.visibility = View.GONE
                        retryCount = 0
                        exoPlayer.playWhenReady = true
                        LZYLog.i("lzystate", "Player.STATE_READY")
                    }

                    Player.STATE_ENDED -> {

                        mBinding.progressBar.visibility = View.GONE
                        LZYLog.i("lzystate", "Player.STATE_ENDED")
                    }
                }
            }
        })
        // Looked up once and reused by the move and up branches; the !! throws if the controller
        // layout lacks this id.
        val tvVolume = mBinding.playerView.findViewById<TextView>(R.id.exo_lzy_volume)!!
        // Thresholds are in pixels, because MotionEvent x and y are view pixels. A drag of 120 px
        // sideways and 30 px down passes the horizontal test and chooses seek mode.
        val horizontalThreshold = 100f
        val verticalThreshold = 60f
        mBinding.playerView.setOnTouchListener { _, event ->
            var isHandled = false
            // Outside fullscreen isHandled stays false, so the PlayerView handles the touch
            // itself.
            if (isFullscreen) {
                when (event.action) {
                    // Records where the gesture starts, in position, coordinates and volume. It
                    // also copies the controller's duration text into the custom overlay label.
                    // Returning false leaves the down event to the PlayerView as well.
                    MotionEvent.ACTION_DOWN -> {
                        gestureMode = -1
                        touchStartX = event.x
                        touchStartY = event.y
                        touchStartPosition = exoPlayer.currentPosition.toFloat()
                        startVolume = exoPlayer.volume
                        LZYLog.i("lzyvolume", "startVolume:$startVolume")


                        val duration = mBinding.playerView.findViewById<TextView>(
                            R.id.exo_duration
                        )!!
                        val lzyDuration = mBinding.playerView.findViewById<TextView>(
                            R.id.exo_lzy_duration
                        )!!
                        lzyDuration.text = duration.text

                        isHandled = false
                    }


                    MotionEvent.ACTION_MOVE -> {
                        val moveX = event.x - touchStartX
                        val moveY = event.y - touchStartY
                        val absMoveX = abs(moveX)
                        val absMoveY = abs(moveY)
                        // A direction wins only when it passes its threshold and is larger than
                        // the other axis. Diagonal drags below both thresholds leave the mode at
                        // -1.
                        if (absMoveX > horizontalThreshold && absMoveX > absMoveY) {
                            if (gestureMode == -1) {
                                gestureMode = 1
                            }
                        } else if ((absMoveY > verticalThreshold) && (absMoveY > absMoveX)) {
                            if (gestureMode == -1) {
                                gestureMode = 2
                            }
                        }

                        if (gestureMode == 1) {
                            // 水平移动，处理快进/快退
                            mBinding.playerView.showController()
                            val exoLzyChangeProgressView =
                                mBinding.playerView.findViewById<LinearLayout>(R.id.exo_lzy_change_progress_view)!!
                            exoLzyChangeProgressView.visibility = View.VISIBLE
                            val totalDuration = exoPlayer.duration.toFloat()
                            // Dragging the full view width covers the whole duration. With a width
                            // of 1000 px, a duration of 600000 ms and moveX of 250, the seek adds
                            // 150000 ms to the start position. The result is not clamped, so it
                            // can fall below zero.
                            val seekAmount = moveX / mBinding.playerView.width * totalDuration
                            val newPosition = touchStartPosition + seekAmount
                            // seekTarget holds an absolute position in milliseconds; -1 marks
                            // "no seek pending" and is checked on ACTION_UP.
                            seekTarget = newPosition
                            // The remote device is asked to seek to the dragged position, and
                            // this request is sent on every move event while in seek mode.
                            AppConst.controlDevice?.seek(newPosition.toLong(),
                                object : ServiceActionCallback<Unit> {
                                    override fun onSuccess(result: Unit) {
                                        Toast.makeText(
                                            requireActivity(),
                                            "调整时间成功",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    override fun onFailure(msg: String) {
                                    }
                                })

                            // Duration in hours picks the text format. For 5400000 ms this gives
                            // 1.5, toInt gives 1, and the label uses HH:MM:SS; under an hour it
                            // uses MM:SS.
                            val hours = totalDuration / 1000 / 3600
                            // A negative target, from dragging left past the start, is shown as
                            // zero in the matching format rather than formatted.
                            val text = if (newPosition < 0 && hours.toInt() == 0) {
                                "00:00"
                            } else if (newPosition < 0 && hours.toInt() != 0) {
                                "00:00:00"
                            } else {
                                if (hours.toInt() == 0) {
                                    DemoUtils.formatDurationMMSS(newPosition.toLong())
                                } else {
                                    DemoUtils.formatDurationHHMMSS(newPosition.toLong())
                                }
                            }

                            mBinding.playerView.findViewById<TextView>(R.id.exo_lzy_position)!!
                                .text = text
                        } else if (gestureMode == 2) {
                            // 垂直移动，处理音量调节
                            mBinding.playerView.showController()
                            tvVolume.visibility = View.VISIBLE

                            // Dragging down gives a positive moveY and lowers the volume; the full
                            // view height spans the whole 0..1 range. With a height of 800, moveY
                            // of -200 and a start of 0.5, the volume becomes 0.75 and the label
                            // shows 75%.
                            val volumeDelta = moveY / mBinding.playerView.height
                            val newVolume = (startVolume - volumeDelta).coerceIn(0f, 1f)
                            LZYLog.i("lzyvolume", newVolume.toString())
                            exoPlayer.volume = newVolume
                            tvVolume.text = "${(newVolume * 100).toInt()}%"
                        }
                        isHandled = true
                    }

                    // Release hides both overlays, saves a volume gesture, refreshes the mute icon
                    // and applies the pending seek locally. It then resumes playback and clears
                    // the start state; gestureMode itself is cleared on the next ACTION_DOWN.
                    MotionEvent.ACTION_UP -> {

                        // 触摸结束，重置状态
                        val exoLzyChangeProgressView =
                            mBinding.playerView.findViewById<LinearLayout>(R.id.exo_lzy_change_progress_view)!!
                        exoLzyChangeProgressView.visibility = View.GONE
                        tvVolume.visibility = View.GONE
                        val helper = MyPreferencesHelper(requireActivity())
                        if (gestureMode == 2) {
                            //保存音量
                            helper.voice = exoPlayer.volume
                            // Dragging the volume to exactly zero counts as muting, so the icon
                            // and the button's toggle state follow it.
                            helper.voiceMode = exoPlayer.volume != 0f
                        }
                        //刷新音量
                        val exoVolumeBtn =
                            mBinding.playerView.findViewById<ImageView>(R.id.exo_lzy_volume_button)!!
                        if (!helper.voiceMode) {
                            exoVolumeBtn.setImageResource(R.mipmap.icon_volume_close)
                        } else {
                            exoVolumeBtn.setImageResource(R.mipmap.icon_volume_open)
                        }

                        // The local player seeks only once, on release, while the remote got a
                        // seek on every move.
                        if (seekTarget != -1f) {
                            exoPlayer.seekTo(seekTarget.toLong())
                        }

                        if (!exoPlayer.isPlaying) {
                            exoPlayer.playWhenReady = true
                        }

                        touchStartX = 0f
                        touchStartPosition = 0f
                        touchStartY = 0f
                        seekTarget = -1f
                        // Only a recognised drag consumes the release, so a plain tap still
                        // reaches the PlayerView.
                        isHandled = gestureMode != -1
                    }
                }
            }

            isHandled
        }

        //初始化音量
        val helper = MyPreferencesHelper(requireActivity())
        //刷新音量
        val exoVolumeBtn =
            mBinding.playerView.findViewById<ImageView>(R.id.exo_lzy_volume_button)!!
        // On startup the saved volume is restored only if sound is on and the saved level is
        // nonzero; otherwise the player starts muted.
        if (helper.voiceMode && helper.voice != 0f) {
            exoVolumeBtn.setImageResource(R.mipmap.icon_volume_open)
            exoPlayer.volume = helper.voice
        } else {
            exoVolumeBtn.setImageResource(R.mipmap.icon_volume_close)
            exoPlayer.volume = 0f
        }
        // Toggles mute. The local player, the saved mode and the remote device's volume all change
        // together.
        exoVolumeBtn.setOnClickListener(DebounceClickListener {
            if (helper.voiceMode) {
                exoVolumeBtn.setImageResource(R.mipmap.icon_volume_close)
                exoPlayer.volume = 0f
                helper.voiceMode = false
                AppConst.controlDevice?.setVolume(0)
            } else {
                // A saved level of zero cannot be restored, so unmuting falls back to 0.8. If the
                // device reports 50, it is set to 40.
                if (helper.voice == 0f) {
                    helper.voice = 0.8f
                    exoPlayer.volume = 0.8f
                    exoVolumeBtn.setImageResource(R.mipmap.icon_volume_open)
                    helper.voiceMode = true
                    // A device that has not reported its volume yet counts as 100, as below.
                    AppConst.controlDevice?.setVolume((0.8 * (AppConst.controlDevice?.currentVolume?.value ?: 100)).toInt())
                } else {
                    // Restores the saved local level, and sends the remote its own reported volume
                    // again, or 100 when none is reported.
                    exoVolumeBtn.setImageResource(R.mipmap.icon_volume_open)
                    exoPlayer.volume = helper.voice
                    helper.voiceMode = true
                    AppConst.controlDevice?.setVolume(
                        AppConst.controlDevice?.currentVolume?.value ?: 100
                    )
                }
            }


        })

        val exoProgress =
            playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)!!
        // Only the end of a scrub acts; start and move are ignored.
        exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {

                // A paused local player means the remote may be paused too, so it is told to play
                // before the seek arrives.
                if (!exoPlayer.isPlaying) {
                    AppConst.controlDevice?.play()
                }
                // The no-argument Handler posts to this thread's looper, here the main thread. The
                // seek is sent to the remote 200 ms later, after the play request.
                Handler().postDelayed(Runnable {
                    AppConst.controlDevice?.seek(position,
                        object : ServiceActionCallback<Unit> {
                            override fun onSuccess(result: Unit) {
                            }

                            override fun onFailure(msg: String) {
                            }
                        })
                }, 200)
            }
        })
        // Casting needs a selected path of type 1; otherwise only a toast is shown.
        mBinding.startTp.setOnClickListener(DebounceClickListener {
            if (AppConst.currentPlayPath != "" && AppConst.pathType == 1) {
                showJiLi()
            } else {
                Toast.makeText(requireActivity(), "请先选择视频~", Toast.LENGTH_SHORT).show()
            }
        })


        // Clearing currentPlayPath makes both onResume and the start button treat the selection as
        // gone.
        mBinding.stopTp.setOnClickListener(DebounceClickListener {
            AppConst.controlDevice?.stop()
            mBinding.playerView.visibility = View.GONE
            AppConst.currentPlayPath = ""
            exoPlayer.pause()

        })

        // From API 33 the granular media-read permissions are requested; older versions request
        // the manage-storage permission.
        mBinding.addVideo.setOnClickListener(DebounceClickListener {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_AUDIO"
                )
            } else {
                arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
            }

            XXPermissions.with(requireActivity())
                .permission(permissions)
                .interceptor(
                    PermissionInterceptor(
                        "相关权限说明",
                        "获取存储空间权限，用于获取您手机内的视频、图片、音频文件信息"
                    )
                )
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // The picker opens only when every requested permission was granted;
                        // partial grants and denials do nothing.
                        if (all) {
                            LQAllVideoActivity.forward(requireActivity(), "投屏视频")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {


                    }
                })
        })
    }

    /**
     * Without ads it casts at once. Otherwise it shows a loading dialog and tries the reward ad
     * first. Load failure, show failure or closing the reward ad all go to showAdCp3(true), which
     * shows the interstitial or falls back to showTP. If the reward ad is already loaded, it is
     * shown straight away; otherwise it is preloaded. Either way the third-party ad is preloaded
     * at the end.
     */
    fun showJiLi() {
        if (!AppConst.is_show_ad()) {
            showTP()
            return
        }

        loadingDialog = LoadingDiaLog(
            requireActivity(),
            "准备投屏中..."
        )
        loadingDialog?.show()
        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
            override fun onEarnRewards() {
            }

            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(requireActivity())

            }

            override fun onLoadError() {
                showAdCp3(true)
                loadingDialog?.dismiss()
            }

            override fun onShowError() {
                showAdCp3(true)
            }

            override fun showVideoClosed() {
                showAdCp3(true)
            }

        }, requireActivity())

        if (AdGMRVUtils.isReady()) {
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(requireActivity())
        } else {
            AdGMRVUtils.initPreloading()
        }

        //预加载第三方的广告
        showAdCp3(false)
    }

    /**
     * With isShow false it only preloads. With isShow true it shows the interstitial if one is
     * ready, and casts directly if not. Closing the interstitial or failing to show it also casts.
     * When ads are off it returns without casting.
     */
    fun showAdCp3(isShow: Boolean) {
        if (!AppConst.is_show_ad()) {
            return
        }
        AdCPThreeUtils.init(requireActivity(), object : AdCPThreeUtils.GirdMenuStateListener {
            override fun onSuccess() {

            }

            override fun onError() {
            }

            override fun showVideoClosed() {
                showTP()

            }

            override fun onShowError() {
                showTP()

            }

        })

        if (!isShow) {
            AdCPThreeUtils.initPreloading("")

        } else {
            if (AdCPThreeUtils.isReady()) {
                AdCPThreeUtils.showInterstitialFullAd(requireActivity())
            } else {
                showTP()
            }
        }
    }


    /**
     * With no connected device it opens the device picker and stops, so the user has to press
     * start again after choosing one. Way 1 serves the local file over HTTP and sends baseUrl plus
     * the path. Way 2 sends AppConst.pathCling and calls play once the URI is accepted. Any other
     * value does nothing.
     */
    fun showTP() {

        if (AppConst.controlDevice == null) {
            showToast("查找设备中")
            showPop()
            return
        }
        if (AppConst.currentTPWay == "1") {
            // Starts a local HTTP server on port 8192, so the renderer can fetch the file through
            // it.
            val localServer = LocalServer(requireActivity(), 8192, true)
            localServer.startServer()
            var httpurl = localServer.baseUrl + AppConst.currentPlayPath
            Log.e("tttt", "localServer?.baseUrl:" + httpurl)
            AppConst.controlDevice?.setAVTransportURI(
                httpurl,
                AppConst.currentPlayTitle,
                ClingPlayType.TYPE_VIDEO,
                object : ServiceActionCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        saveVideoHistoryData()
                    }

                    override fun onFailure(msg: String) {
                        showToast("投放失败:$msg")
                    }
                })
        } else if (AppConst.currentTPWay == "2") {
            AppConst.controlDevice?.setAVTransportURI(
                AppConst.pathCling,
                "视频",
                ClingPlayType.TYPE_VIDEO,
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


    /**
     * Working copy of the stored history; saveVideoHistoryData replaces it on every call.
     */
    private var videoHistories = ArrayList<JSMVideo>()

    /**
     * Reads the stored JSON list and appends AppConst.videoHistoryItem unless an entry with the
     * same path already exists. A duplicate path means nothing is written. With empty storage, it
     * writes a list holding just the current item, or an empty list if the item is null.
     */
    fun saveVideoHistoryData() {
        videoHistories = ArrayList<JSMVideo>()
        if (!TextUtils.isEmpty(UserInfoModel.getVideoHistory())) {
            var gson = Gson()
            videoHistories = gson.fromJson(
                UserInfoModel.getVideoHistory(),
                object : TypeToken<ArrayList<JSMVideo>>() {}.type
            )
            var isHas = false
            videoHistories.forEach {
                if (it.path == AppConst.videoHistoryItem.path) {
                    isHas = true
                }
            }
            if (!isHas) {
                videoHistories.add(AppConst.videoHistoryItem)
                UserInfoModel.setVideoHistory(gson.toJson(videoHistories))
            }
        } else {
            if (AppConst.videoHistoryItem != null) {
                videoHistories.add(AppConst.videoHistoryItem)
            }
            UserInfoModel.setVideoHistory(Gson().toJson(videoHistories))
        }
    }

    /**
     * Returns early while a picker is already showing, so repeated presses do not stack popups.
     * The popup closes on back or outside touch.
     */
    fun showPop() {
        if (devicePopupView != null && devicePopupView!!.isShow()) {
            return
        }
        var devicePopup = DeviceDialogPopup(requireActivity())
        devicePopupView = XPopup.Builder(requireActivity())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(devicePopup)
            .show()
    }


    /**
     * Pausing here also fires onIsPlayingChanged, so the remote device is paused as well.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The player is built with each view in onViewCreated, so it is released with the view.
        exoPlayer.release()
    }

    /**
     * Pairs with the guarded register in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Type 1 loads an ad into homeContainer; other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: XXLEvent) {
        when (event.type) {

            1 -> {
                LZYSimpleADUtils.loadSimpleAd3(
                    requireActivity(),
                    mBinding.homeContainer
                )
            }
        }
    }


}
