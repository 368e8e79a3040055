/*
 * Shows the saved image history as a two-column grid and casts a chosen image to a selected
 * device. The list is read from a JSON string in UserInfoModel; tapping an item's cast button
 * copies its path and title into shared AppConst fields, which showTP and saveImageHistoryData
 * read later, so those fields must be set before the ad chain starts. When ads are on, a reward ad
 * runs first, then an interstitial, and casting starts when either closes or fails. EventBus is
 * registered in onViewCreated and unregistered in onDestroy; a type-2 DataFreshEvent reloads the
 * list and the feed ad.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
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
import com.lantavio.dssjhutoubao.bean.PhotoBena
import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleTwoUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVTwoUtils
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.DataFreshEvent
import com.lantavio.dssjhutoubao.ui.adapter.ImageAdapter
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.FileQUtils
import com.lantavio.dssjhutoubao.utils.PhotoGalleryUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import me.valmetor.base.ktx.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class ImageHistoryFragment : Fragment() {

    /**
     * Rebuilt from storage on every saveImageHistoryData call; the grid does not show this list,
     * because refreshData builds its own local list.
     */
    var imageHistories = arrayListOf<PhotoBena>()
    var loadingDialog: LoadingDiaLog? = null
    /**
     * Holds the feed ad placed by loadSimpleAd; these lateinit views are bound in initView, so
     * refreshData and loadSimpleAd must not run before it.
     */
    lateinit var history_container: FrameLayout
    lateinit var no_ll_data : LinearLayout
    lateinit var recyclerView: RecyclerView
    /**
     * Kept so showPop can tell whether a device picker is already open and not stack a second one.
     */
    var devicePopupView: BasePopupView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video_history, container, false)
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again when the view is recreated while the same fragment instance
        // stays registered, and EventBus throws if one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(view)
    }
    fun initView(view: View) {
        history_container = view.findViewById(R.id.history_container)!!
        recyclerView = view.findViewById(R.id.recyclerView)!!
        no_ll_data = view.findViewById(R.id.no_ll_data)!!
        // Views are bound first because refreshData touches no_ll_data and recyclerView.
        refreshData()
        loadSimpleAd()
    }

    /**
     * Each call builds a new adapter and layout manager, so listeners are bound again and the old
     * adapter is dropped. A missing or empty stored string gives an empty list.
     */
    fun refreshData() {
        var historyList = arrayListOf<PhotoBena>()
        val imageHistory = UserInfoModel.getImageHistory()
        if (!TextUtils.isEmpty(imageHistory)) {
            historyList= Gson().fromJson(
                imageHistory,
                object : TypeToken<ArrayList<PhotoBena?>?>() {}.type
            )
        }
        // For example, a stored "[]" parses to size 0, so the no-data placeholder is shown; one
        // saved image hides it.
        if (historyList.size>0){
            no_ll_data.visibility= View.GONE
        }else{
            no_ll_data.visibility= View.VISIBLE
        }
        val imageAdapter = ImageAdapter()
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        recyclerView.adapter = imageAdapter
        // Only taps on the cast child view start casting; the whole-item click does not.
        imageAdapter.addOnItemChildClickListener(R.id.cast) { adapter, view, position ->

            val item= adapter.getItem(position)
            if (item!=null){
                AppConst.imageHistoryItem=item
                // pathCling is the content-URI path appended to the DLNA base URL; it is used only
                // by the "2" cast route, while currentPlayPath serves the "1" route.
                AppConst.pathCling =
                    ClingDLNAManager.getBaseUrl(requireActivity()) + FileQUtils.getFileAbsolutePath(
                        requireActivity(), PhotoGalleryUtils.getImageContentUri(
                            requireActivity(),
                            File(item.path)
                        )
                    )
                // Used only by route "1", where it is appended to the local server's base URL.
                AppConst.currentPlayPath = File(item.path).path
                AppConst.currentPlayTitle = File(item.path).nameWithoutExtension
                Log.e("tttt", "图片路径："+AppConst.pathCling)
                AppConst.pathType =2
                // Casting goes through the ad chain, which ends in showTP once the ads close or
                // fail.
                showJiLi()
            }else{
                showToast("数据有误")
            }

        }
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            AppConst.openToupingKG
        }
        imageAdapter.isEmptyViewEnable = true
        imageAdapter.submitList(historyList)

    }

    /**
     * With ads off it casts at once. Otherwise a loading dialog covers the reward-ad load: if the
     * ad is ready it shows now, if not it preloads and shows from onLoadSuccess. Closing the
     * reward ad or any reward error moves on to the interstitial with isShow true.
     */
    fun showJiLi(){
        if (!AppConst.is_show_ad){
            showTP()
            return
        }
        loadingDialog = LoadingDiaLog(requireActivity(), "准备投屏中...")
        loadingDialog?.show()
        //判断全屏广告是否准备好
        AdGMRVTwoUtils.init(object : AdGMRVTwoUtils.GirdMenuStateListener {
            override fun showVideoClosed() {
                //改为显示插屏广告
                showAdCp3(true)
            }

            override fun onShowError() {
                //改为显示插屏广告
                showAdCp3(true)
            }

            override fun onLoadError() {
                showAdCp3(true)
                loadingDialog?.dismiss()
            }

            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVTwoUtils.showRewardAd(requireActivity())
            }

            // Earning the reward does not start casting; casting waits for the ad to close.
            override fun onEarnRewards() {
            }
        }, requireActivity())
        if (AdGMRVTwoUtils.isReady()) {
            loadingDialog?.dismiss()
            AdGMRVTwoUtils.showRewardAd(requireActivity())
        } else {
            AdGMRVTwoUtils.initPreloading()
        }
        //预加载插屏广告
        showAdCp3(false)
    }
    /**
     * With isShow false it only preloads. With isShow true it shows the interstitial if ready, or
     * else casts at once, so the user still gets the cast when no interstitial is loaded.
     */
    fun showAdCp3(isShow: Boolean) {
        if (!AppConst.is_show_ad){
            return
        }
        AdCPTwoUtils.init(requireActivity(), object : AdCPTwoUtils.GirdMenuStateListener{
            override fun showVideoClosed() {
                showTP() //投屏操作
            }

            // A load error starts no cast; only closing the ad or a show error leads to showTP.
            override fun onError() {

            }

            override fun onShowError() {
                showTP() //投屏操作
            }

            override fun onSuccess() {
            }
        })

        if (!isShow) {
            AdCPTwoUtils.initPreloading("") //预加载广告
        } else {
            if (AdCPTwoUtils.isReady()) {
                AdCPTwoUtils.showInterstitialFullAd(requireActivity())  //播放广告
            } else {
                showTP() //投屏操作
            }
        }
    }

    /**
     * With no device chosen it opens the picker and stops, so the user must tap cast again after
     * choosing one. Route "1" serves the file through a local server; route "2" sends pathCling.
     * Any other currentTPWay value does nothing. On success the device is told to play and the
     * image is added to history.
     */
    fun showTP(){
        if (AppConst.controlDevice == null) {
            showToast("请先选择设备")
            showPop()
        }else{
            if (AppConst.currentTPWay=="1"){
                // A new LocalServer is created and started for each route-1 cast.
                val localServer =  LocalServer(requireActivity(),8192, true)
                localServer.startServer() //启动本地服务
                val pathUrl = localServer.baseUrl + AppConst.currentPlayPath
                Log.e("tttt", "localServer?.baseUrl:" + pathUrl)
                AppConst.controlDevice?.setAVTransportURI(pathUrl, AppConst.currentPlayTitle,
                    ClingPlayType.TYPE_IMAGE,object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveImageHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:"+msg)
                        }
                    })
            }else if (AppConst.currentTPWay=="2"){
                AppConst.controlDevice?.setAVTransportURI(
                    AppConst.pathCling, "图片",
                    ClingPlayType.TYPE_IMAGE,object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveImageHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:"+msg)
                        }
                    })
            }

        }
    }

    /**
     * autoDismiss(false) keeps the picker open after inner clicks; only back press or an outside
     * touch closes it.
     */
    fun showPop() {
        if (devicePopupView?.isShow == true) {
            return
        }
        val devicePopup = DeviceDialogPopup(requireActivity())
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
     * Adds the cast item to the stored history, de-duplicated by path and appended at the end. For
     * example, stored [a.jpg] plus a cast of b.jpg saves [a.jpg, b.jpg], while casting a.jpg again
     * writes nothing. The grid is not refreshed here.
     */
    fun saveImageHistoryData() {
         imageHistories = arrayListOf<PhotoBena>()
        val imageHistory = UserInfoModel.getImageHistory()
        if (!TextUtils.isEmpty(imageHistory)) {
            val gson = Gson()
            imageHistories= gson.fromJson(
                imageHistory,
                object : TypeToken<ArrayList<PhotoBena?>?>() {}.type
            )
            // Compares paths only, so two entries with the same path but other fields different
            // count as one.
            var hasData = false
            for (item in imageHistories){
                if (item.path==AppConst.imageHistoryItem.path){
                    hasData=true
                }
            }
            if (!hasData){
                imageHistories.add(AppConst.imageHistoryItem)
                UserInfoModel.setImageHistory(gson.toJson(imageHistories))
            }
        } else {
            imageHistories.add(AppConst.imageHistoryItem)
            UserInfoModel.setImageHistory(Gson().toJson(imageHistories))
        }
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Delivered on the main thread, so the view updates in refreshData and loadSimpleAd are
     * allowed here. Any type other than 2 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: DataFreshEvent) {
        when (event.type) {
            2 -> {
                loadSimpleAd()
                refreshData()
            }
            else -> {}
        }
    }

    /**
     * With ads off it returns at once; otherwise the feed ad is loaded and placed into
     * history_container on success.
     */
    fun loadSimpleAd() {
        if (!AppConst.is_show_ad){
            return
        }
        AdFeedSimpleTwoUtils.init(requireActivity(), object : AdFeedSimpleTwoUtils.GirdMenuStateListener{
            override fun onSuccess() {
                AdFeedSimpleTwoUtils.showAd(history_container,requireActivity())
            }

            override fun onError() {
            }
        })
        AdFeedSimpleTwoUtils.initPreloading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onViewCreated; unregistering here means events can
        // still arrive while the view is destroyed but the fragment is alive.
        EventBus.getDefault().unregister(this)
    }
}
