/*
 * Shows the saved audio history in a list and casts a chosen file to a DLNA renderer. refreshData
 * reads the history JSON from UserInfoModel into an AudioAdapter. Tapping an item's cast button
 * stores the file's paths and title in AppConst and calls showJiLi, which may show a rewarded ad
 * and then an interstitial before showTP sends the URI to AppConst.controlDevice. A successful
 * cast starts playback and appends the item to the stored history. A DataFreshEvent of type 3
 * reloads the list and the feed ad, so the EventBus registration made in onViewCreated must be
 * kept until onDestroy.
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
import com.lantavio.dssjhutoubao.bean.AudioFile
import com.lantavio.dssjhutoubao.csj.AdCPUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleOneUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.DataFreshEvent
import com.lantavio.dssjhutoubao.ui.adapter.AudioAdapter
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.AudioUtils
import com.lantavio.dssjhutoubao.utils.FileQUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import me.valmetor.base.ktx.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class AudioHistoryFragment: Fragment() {

    lateinit var recyclerView: RecyclerView
    private lateinit var no_ll_data:LinearLayout
    private lateinit var history_container: FrameLayout

    /**
     * Working copy of the stored history, used only by saveAudioHistoryData, which rebuilds it
     * from storage on each call.
     */
    private var audioHistories:ArrayList<AudioFile> = ArrayList()

    /**
     * Kept so showPop can tell whether the device picker is already open.
     */
    var devicePopupView: BasePopupView? = null

    private var loadingDialog:LoadingDiaLog?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_history, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The check stops a second registration when the view is created again for the same
        // fragment instance, because EventBus rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initView(view)
    }

    fun initView(view: View){
        history_container=view.findViewById(R.id.history_container)!!
        recyclerView=view.findViewById(R.id.recyclerView)!!
        no_ll_data=view.findViewById(R.id.no_ll_data)!!

        refreshData()
        loadSimpleAd()
    }

    /**
     * Builds a new adapter on each call, so each refresh replaces the whole list.
     */
    fun refreshData(){
        var historyList:ArrayList<AudioFile> = ArrayList()
        val historyStr = UserInfoModel.getAudioHistory()
        // An empty or missing string leaves historyList as an empty list, which shows the no-data
        // layout.
        if (!TextUtils.isEmpty(historyStr)) {
            historyList = Gson().fromJson<ArrayList<AudioFile>>(
                historyStr,
                object : TypeToken<ArrayList<AudioFile>>() {}.type
            )
        }
        if (historyList.size > 0) {
            no_ll_data.visibility = View.GONE
        } else {
            no_ll_data.visibility = View.VISIBLE
        }
        val adapter = AudioAdapter()
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
        adapter.isEmptyViewEnable = true

        // Only the cast button inside a row starts casting. A null item from getItem is ignored.
        adapter.addOnItemChildClickListener(R.id.audio_cast) { adapter, view, position ->
            val audio = adapter.getItem(position)
            if (audio != null) {
                AppConst.audioHistoryItem = audio
                // Builds the URL used when AppConst.currentTPWay is "2". It joins
                // ClingDLNAManager's base URL with the file path that FileQUtils resolves from the
                // audio's content URI.
                AppConst.pathCling = (ClingDLNAManager.getBaseUrl(requireActivity())
                        + FileQUtils.getFileAbsolutePath(requireActivity(),
                    AudioUtils.getAudioContentUri(requireActivity(),File(audio.path))))


                // These values are used when AppConst.currentTPWay is "1". The full path is
                // appended to the local server's base URL, and the title is the file name without
                // its extension. For example, song.mp3 gives the title song.
                AppConst.currentPlayPath = File(audio.path).path
                AppConst.currentPlayTitle = File(audio.path).nameWithoutExtension
                AppConst.pathType = 3

                showJiLi()
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            AppConst.openToupingKG
        }

        //将数据设置到recycler中
        adapter.submitList(historyList)
    }

    /**
     * Decides whether ads come before casting. When AppConst.is_show_ad() is false it casts at
     * once. Otherwise the reward-ad callbacks hand off to showAdCp3(true), and that path ends in
     * showTP.
     */
    fun showJiLi(){

        if (!AppConst.is_show_ad()) {
            showTP()
            return
        }
        loadingDialog=LoadingDiaLog(requireActivity(),"准备投屏中...")
        loadingDialog!!.show()
        // The listener is set before the ready check, so a reward ad that finishes loading later
        // still reaches these callbacks.
        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(requireActivity())
            }

            // A failed load, a failed show or a closed video all go on to the interstitial step,
            // so the cast is not blocked on the reward ad.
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

            override fun onEarnRewards() {
            }

        },requireActivity())

        // If an ad is already cached it is shown at once. Otherwise a load is started, and
        // onLoadSuccess shows the ad.
        if (AdGMRVUtils.isReady()) {
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(requireActivity())
        } else {
            AdGMRVUtils.initPreloading()
        }
        // Preloads the interstitial so it may be ready by the time a reward callback asks for it.
        showAdCp3(false)
    }

    /**
     * With isShow false it only preloads. With isShow true it shows a ready interstitial, and it
     * casts straight away when none is ready. Both the close and the show-error callbacks cast.
     * When ads are turned off this method does nothing.
     */
    fun showAdCp3(isShow:Boolean){
        if (!AppConst.is_show_ad()) {
            return
        }

        AdCPUtils.init(requireActivity(), object : AdCPUtils.GirdMenuStateListener {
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
            AdCPUtils.initPreloading("")
        } else {
            if (AdCPUtils.isReady){
                AdCPUtils.showInterstitialFullAd(requireActivity())
            } else {
                showTP()
            }
        }
    }

    /**
     * Casts the current item using the settings in AppConst. A missing device opens the picker and
     * stops, so the user has to tap cast again after choosing one.
     */
    fun showTP(){
        if(AppConst.controlDevice==null){
            showToast("请先选择设备")
            showPop()
            return
        }
        // Way "1" serves the file from a LocalServer started inside the app. Way "2" sends
        // pathCling. Any other value does nothing.
        if(AppConst.currentTPWay=="1"){
            val localServer = LocalServer(
                requireActivity(),
                8192,
                true
            )
            localServer.startServer()
            // The file's absolute path is added to the server's base URL, so the renderer fetches
            // the file through that path.
            var urlLocal:String=localServer.baseUrl+ AppConst.currentPlayPath
            Log.e("tttt","localServer?.baseUrl:"+urlLocal)
            AppConst.controlDevice?.setAVTransportURI(
                urlLocal,
                AppConst.currentPlayTitle,
                ClingPlayType.TYPE_AUDIO,
                object :
                    ServiceActionCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        // Playback and the history save run only after the renderer accepts the
                        // URI.
                        AppConst.controlDevice?.play()
                        saveAudioHistoryData()
                    }

                    override fun onFailure(msg: String) {
                        showToast("投放失败:${msg}")
                    }
                })
        }else if(AppConst.currentTPWay=="2"){
            // Way "2" sends a fixed title instead of the file name.
            AppConst.controlDevice?.setAVTransportURI(
                AppConst.pathCling,
                "音频",
                ClingPlayType.TYPE_AUDIO,
                object :
                    ServiceActionCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        AppConst.controlDevice?.play()
                        saveAudioHistoryData()
                    }

                    override fun onFailure(msg: String) {
                        showToast("投放失败:${msg}")
                    }
                }
            )
        }
    }

    fun showPop(){
        // Returns early so repeated cast taps cannot stack copies of the device picker.
        if (devicePopupView?.isShow==true) return
        val devicePopup = DeviceDialogPopup(requireActivity())
        //弹出对话框界面
        devicePopupView =
            XPopup.Builder(requireActivity())
                .autoOpenSoftInput(false)
                .autoDismiss(false)
                .enableDrag(false)
                .popupPosition(PopupPosition.Bottom)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(devicePopup).show()
    }

    /**
     * Adds AppConst.audioHistoryItem to the stored JSON list unless an entry with the same path is
     * already there. For example, with a.mp3 and b.mp3 stored, casting b.mp3 writes nothing, while
     * casting c.mp3 writes three entries. The list on screen changes only on a later refreshData.
     */
    fun saveAudioHistoryData(){
        audioHistories= ArrayList()
        var historyStr=UserInfoModel.getAudioHistory()
        if (!TextUtils.isEmpty(historyStr)) {
            val gson = Gson()
            audioHistories = gson.fromJson<ArrayList<AudioFile>>(
                historyStr,
                object : TypeToken<ArrayList<AudioFile>>() {}.type
            )

            var hasSame=false
            for(itemfile in audioHistories){
                if (itemfile.path.equals(AppConst.audioHistoryItem.path)){
                    hasSame=true
                    break
                }
            }

            // The list is written back only when something was added.
            if (!hasSame){
                audioHistories.add(AppConst.audioHistoryItem)
                UserInfoModel.setAudioHistory(gson.toJson(audioHistories))
            }

        } else {
            // With no stored history, the list is started with this one item.
            if (AppConst.audioHistoryItem != null) {
                audioHistories.add(AppConst.audioHistoryItem)
            }
            UserInfoModel.setAudioHistory(Gson().toJson(audioHistories))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Delivered on the main thread because the handler changes views and loads an ad. Events of
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: DataFreshEvent){
        if(event.type==3){
            loadSimpleAd()
            refreshData()
        }
    }

    /**
     * Shows a feed ad in history_container once it loads. A failed load leaves the container as it
     * is.
     */
    fun loadSimpleAd(){
        if (AppConst.is_show_ad()) {
            AdFeedSimpleOneUtils.init(requireActivity(), object : AdFeedSimpleOneUtils.GirdMenuStateListener {
            override fun onSuccess() {
                AdFeedSimpleOneUtils.showAd(history_container,requireActivity())
            }

            override fun onError() {
            }

        })
            AdFeedSimpleOneUtils.initPreloading()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated. It runs in onDestroy rather than
        // onDestroyView, so events can arrive while the fragment has no view.
        EventBus.getDefault().unregister(this)
    }
}
