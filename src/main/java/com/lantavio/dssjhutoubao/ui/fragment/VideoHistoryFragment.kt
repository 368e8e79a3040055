/*
 * Lists previously cast videos and casts a chosen one to a DLNA device, with optional ads shown
 * first. History is a JSON array of JSMVideo kept through UserInfoModel; refreshData reads it into
 * the list and saveVideoHistoryData appends to it. Tapping an item's cast button stores the item
 * and its derived paths in AppConst. It then runs showJiLi, then showAdCp3, then showTP, and on a
 * successful cast the history is saved. A DataFreshEvent of type 1 on the EventBus reloads the
 * list and a feed ad.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.cling.ClingDLNAManager
import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingPlayType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.JSMVideo
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.DataFreshEvent
import com.lantavio.dssjhutoubao.ui.adapter.VideoAdapter
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.FileQUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.VideoUtil

import java.io.File

import me.valmetor.base.ktx.showToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoHistoryFragment : Fragment() {

    private lateinit var history_container: FrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var no_ll_data: LinearLayout
    /**
     * Keeps the last device picker so showPop can skip opening a second one while this one is
     * still showing.
     */
    var devicePopupView: BasePopupView? = null

    /**
     * Created in showJiLi and dismissed once the reward ad loads or fails to load.
     */
    private var loadingDialog: LoadingDiaLog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_history, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again when the view is rebuilt for the same fragment, and EventBus
        // throws on a second registration of the same subscriber. The guard prevents that, and
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(view)
    }

    fun initView(view: View) {
        // These lateinit views must be assigned before refreshData, which reads recyclerView and
        // no_ll_data.
        history_container = view.findViewById(R.id.history_container)!!
        recyclerView = view.findViewById(R.id.recyclerView)!!
        no_ll_data = view.findViewById(R.id.no_ll_data)!!

        refreshData()
    }

    /**
     * Gate before casting. With ads off it casts at once. Otherwise a reward ad is loaded or
     * shown, and every listener path ends in showAdCp3(true), which shows an interstitial or
     * casts.
     */
    fun showJiLi() {
        if (!AppConst.is_show_ad()) {
            showTP()
            return
        }
        loadingDialog = LoadingDiaLog(requireActivity(), "准备投屏中...")
        loadingDialog?.show()
        // The listener is installed before the isReady check, so a cached ad shown right away
        // still reports back through it.
        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
            override fun onEarnRewards() {

            }

            override fun onLoadError() {
                showAdCp3(true)
                loadingDialog?.dismiss()
            }

            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(requireActivity())
            }

            override fun showVideoClosed() {
                showAdCp3(true)
            }

            override fun onShowError() {
                showAdCp3(true)
            }
        }, requireActivity())
        // A preloaded reward ad is shown immediately. Otherwise preloading starts and
        // onLoadSuccess shows the ad later.
        if (AdGMRVUtils.isReady()) {
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(requireActivity())
        } else {
            AdGMRVUtils.initPreloading()
        }
        //预加载插屏广告
        showAdCp3(false)
    }

    /**
     * With isShow false this only preloads the interstitial. With isShow true it shows a ready ad,
     * or casts directly if none is ready. Closing the ad or failing to show it also leads to
     * showTP. When ads are off it returns without doing anything.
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

    fun showTP() {
        // Without a selected device nothing is cast. The picker opens, and the user has to press
        // cast again after choosing a device.
        if (AppConst.controlDevice == null) {
            showToast("请先选择设备")
            showPop()
            return
        }
        if (AppConst.currentTPWay == "1") {
            // For mode "1" the file is served over a local HTTP server on port 8192. The URL is
            // its baseUrl plus currentPlayPath, so a path like /sdcard/Movies/clip.mp4 is appended
            // after the base URL.
            var server = LocalServer(requireActivity(), 8192, true)
            server.startServer()
            AppConst.controlDevice?.setAVTransportURI(
                server.baseUrl + AppConst.currentPlayPath,
                AppConst.currentPlayTitle,
                ClingPlayType.TYPE_VIDEO,
                object : ServiceActionCallback<Unit> {
                    override fun onFailure(msg: String) {
                        showToast("投放失败:${msg}")
                    }

                    // Playback is only started after the URI is accepted, and only a successful
                    // cast is recorded in history.
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        AppConst.controlDevice?.play()
                        saveVideoHistoryData()
                    }
                })
        } else if (AppConst.currentTPWay == "2") {
            // Mode "2" sends the pathCling URL built in the item click handler, with a fixed
            // title. A currentTPWay other than "1" or "2" sends nothing.
            AppConst.controlDevice?.setAVTransportURI(
                AppConst.pathCling,
                "视频",
                ClingPlayType.TYPE_VIDEO,
                object : ServiceActionCallback<Unit> {
                    override fun onFailure(msg: String) {
                        showToast("投放失败:${msg}")
                    }

                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        AppConst.controlDevice?.play()
                        saveVideoHistoryData()
                    }
                })
        }
    }


    /**
     * Reads the stored JSON into a list, or uses an empty list when nothing is stored. The
     * empty-state view is shown only when the list has no items.
     */
    fun refreshData() {
        var historyList = mutableListOf<JSMVideo>()
        val jsonStr = UserInfoModel.getVideoHistory()
        if (!TextUtils.isEmpty(jsonStr)) {
            val gson = Gson()
            historyList = gson.fromJson(jsonStr, object : TypeToken<ArrayList<JSMVideo>>() {}.type)
        }
        if (historyList.size > 0) {
            no_ll_data.visibility = View.GONE
        } else {
            no_ll_data.visibility = View.VISIBLE
        }

        // A new adapter and new listeners are set up on each refresh, so repeated events replace
        // rather than stack the click handlers.
        val videoAdapter = VideoAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = videoAdapter
        // Cast targets are written into AppConst before showJiLi because showTP and
        // saveVideoHistoryData read them later, after the ad callbacks. For a path of
        // /sdcard/Movies/clip.mp4 the title becomes "clip".
        videoAdapter.addOnItemChildClickListener(R.id.tv_cast) { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                AppConst.videoHistoryItem = item
                AppConst.currentPlayPath = File(item.path).path
                AppConst.currentPlayTitle = File(item.path).nameWithoutExtension

                // Base URL of the DLNA manager plus the absolute file path resolved from the
                // video's content Uri.
                AppConst.pathCling =
                    ClingDLNAManager.getBaseUrl(requireActivity()) + FileQUtils.getFileAbsolutePath(
                        requireActivity(),
                        VideoUtil.getVideoContentUri(
                            requireActivity(),
                            File(item.path)
                        )
                    )
                AppConst.pathType = 1
                showJiLi()
            }
        }
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            AppConst.openToupingKG
        }
        videoAdapter.isEmptyViewEnable = true
        videoAdapter.submitList(historyList)
    }

    /**
     * Replaced with a fresh list on every save, so it only reflects the store as of the last save.
     */
    var videoHistories: ArrayList<JSMVideo> = arrayListOf()
    /**
     * Adds AppConst.videoHistoryItem to the end of the stored list unless an entry with the same
     * path already exists, in which case nothing is written. The visible list is not refreshed
     * here.
     */
    fun saveVideoHistoryData() {
        videoHistories = arrayListOf<JSMVideo>()

        val jsonStr = UserInfoModel.getVideoHistory()
        if (!TextUtils.isEmpty(jsonStr)) {
            val gson = Gson()
            videoHistories = gson.fromJson(jsonStr, object : TypeToken<ArrayList<JSMVideo>>() {}.type)
            var isRepeat = false
            for (video in videoHistories) {
                if (video.path == AppConst.videoHistoryItem.path) {
                    isRepeat = true
                }
            }
            if (!isRepeat) {
                videoHistories.add(AppConst.videoHistoryItem)
                UserInfoModel.setVideoHistory(gson.toJson(videoHistories))
            }
        } else {
            // When the store is empty, a null item is skipped and an empty array is written.
            if (AppConst.videoHistoryItem != null) {
                videoHistories.add(AppConst.videoHistoryItem)
            }
            UserInfoModel.setVideoHistory(Gson().toJson(videoHistories))
        }
    }

    fun showPop() {
        // Returns early while a picker is open so taps cannot stack popups.
        if (devicePopupView != null && devicePopupView?.isShow == true) {
            return
        }
        // Drag is disabled, and back press or an outside touch dismisses the bottom picker.
        devicePopupView = XPopup.Builder(requireActivity())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(DeviceDialogPopup(requireActivity()))
            .show()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: DataFreshEvent) {
        // Only type 1 events reload. Other types are ignored by this fragment.
        if (event.type == 1) {
            loadSimpleAd()
            refreshData()
        }
    }

    /**
     * Loads a feed ad when ads are enabled and renders it into history_container once loading
     * succeeds. Load errors are ignored.
     */
    fun loadSimpleAd() {
        if (!AppConst.is_show_ad()) {
            return
        }
        AdFeedSimpleThreeUtils.init(requireActivity(), object :
            AdFeedSimpleThreeUtils.GirdMenuStateListener {
            override fun onSuccess() {
                AdFeedSimpleThreeUtils.showAd(history_container, requireActivity())
            }

            override fun onError() {

            }
        })
        AdFeedSimpleThreeUtils.initPreloading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy rather than onDestroyView, so events can still arrive while
        // the view is gone. Handlers then touch views that may be out of date.
        EventBus.getDefault().unregister(this)
    }

}
