/*
 * Lists the device's audio files and casts a chosen one to the DLNA renderer in
 * AppConst.controlDevice. Tapping an item's cast button stores its path, title and Cling URL in
 * AppConst, then showJiLi runs the ad chain. That chain is a reward ad, then an interstitial
 * through showAdCp3(true), and it ends in showTP, which sets the transport URI and starts
 * playback. With ads off, showJiLi calls showTP directly. Each successful cast adds the file to a
 * JSON play history kept by UserInfoModel, skipping paths that are already stored.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.cling.ClingDLNAManager
import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingPlayType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.AudioFile
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleOneUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.ui.adapter.AudioAdapter
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.AudioUtils
import com.lantavio.dssjhutoubao.utils.FileQUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel

import java.io.File

import me.valmetor.base.ktx.showToast

class LQAllAudioActivity : AppCompatActivity() {
    lateinit var backToolbar: Toolbar
    lateinit var title_name: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var no_ll_data: LinearLayout
    lateinit var history_container: FrameLayout
    var title:String = ""
    var devicePopupView: BasePopupView?=null
    /**
     * Replaced by saveAudioHistoryData on each successful cast, so it holds the last decoded
     * history rather than a live list.
     */
    var audioHistories: ArrayList<AudioFile> = ArrayList()   //播放历史列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_list)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        // forward supplies "title". Without it, toString on the null extra yields the text "null",
        // which then becomes the toolbar title.
        title = intent.getStringExtra("title").toString()
        // initView must run first because it assigns backToolbar; calling initOnclickSetting
        // earlier would throw UninitializedPropertyAccessException.
        initView();
        initOnclickSetting()
    }

    /**
     * Needs history_container to be set, since the success callback places the feed ad into it;
     * initView assigns it before calling this.
     */
    fun loadSimpleAd() {
        if (AppConst.is_show_ad()) {
            AdFeedSimpleOneUtils.init(this, object : AdFeedSimpleOneUtils.GirdMenuStateListener{
                override fun onSuccess() {
                    AdFeedSimpleOneUtils.showAd(history_container, this@LQAllAudioActivity)
                }
                override fun onError() {
                }
            })
            AdFeedSimpleOneUtils.initPreloading()
        }
    }
    /**
     * Shared between showJiLi and its reward callbacks, which dismiss it once the ad loads or
     * fails.
     */
    var loadingDialog: LoadingDiaLog? = null
    /**
     * If the reward ad is ready it is shown at once; otherwise it is preloaded and onLoadSuccess
     * shows it. Closing it, or any show or load error, moves on to showAdCp3(true), so the cast
     * still happens when the ad fails.
     */
    fun showJiLi() {
        if(!AppConst.is_show_ad()){
            showTP()
            return
        }
        loadingDialog = LoadingDiaLog(this, "准备投屏中...")
        loadingDialog?.show()
        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener{
            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(this@LQAllAudioActivity)
            }
            override fun onEarnRewards() {
            }
            override fun showVideoClosed() {
                showAdCp3(true)
            }
            override fun onShowError() {
                showAdCp3(true)
            }
            override fun onLoadError() {
                showAdCp3(true)
                loadingDialog?.dismiss()
            }
        },this)
        if(AdGMRVUtils.isReady()){
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(this)
        }else{
            AdGMRVUtils.initPreloading()
        }
        // Preloads the interstitial while the reward ad plays, so it may be ready when the chain
        // reaches showAdCp3(true).
        showAdCp3(false)
    }
    /**
     * With false it only registers the listener and preloads. With true it shows the interstitial
     * if ready and otherwise calls showTP at once; closing the interstitial or a show error also
     * calls showTP.
     */
    fun showAdCp3(isShow:Boolean) {
        if(!AppConst.is_show_ad()){
            return
        }
        AdCPThreeUtils.init(this,object : AdCPThreeUtils.GirdMenuStateListener{
            override fun onSuccess() {
            }
            override fun onError() {
            }
            override fun onShowError() {
                showTP()
            }
            override fun showVideoClosed() {
                showTP()
            }
        })
        if(!isShow){
            AdCPThreeUtils.initPreloading("")
        }else{
            if(AdCPThreeUtils.isReady()){
                AdCPThreeUtils.showInterstitialFullAd(this)
            }else{
                showTP()
            }
        }
    }
    /**
     * Casts the current selection to AppConst.controlDevice. With no device selected it opens the
     * picker instead, so the user must tap cast again after choosing one. A currentTPWay other than
     * "1" or "2" does nothing.
     */
    fun showTP() {
        if (AppConst.controlDevice == null) {
            showToast("请先选择设备")
            showPop()
        } else {
            if(AppConst.currentTPWay == "1"){
                // Mode "1" serves the file through a local HTTP server on port 8192 and joins its
                // baseUrl with currentPlayPath. Mode "2" sends the prebuilt AppConst.pathCling
                // instead.
                val localServer = LocalServer(this, 8192, true)
                // Each cast creates and starts a new server on port 8192.
                localServer.startServer()
                // Plain string concatenation with no separator added, so currentPlayPath (an
                // absolute file path from the adapter item) is appended directly after baseUrl.
                val path = localServer.baseUrl+  AppConst.currentPlayPath
                Log.e("tttt", "localServer?.baseUrl:"+ path)

                // play() and the history save run only after the renderer accepts the URI; a
                // failure only shows the message.
                AppConst.controlDevice?.setAVTransportURI(path,  AppConst.currentPlayTitle, ClingPlayType.TYPE_AUDIO, object : ServiceActionCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        AppConst.controlDevice?.play()
                        //计入历史记录
                        saveAudioHistoryData()
                    }
                    override fun onFailure(msg: String) {
                        showToast("投放失败:" + msg)
                    }
                })
            }else if(AppConst.currentTPWay == "2"){
                // Mode "2" sends the fixed title "音频" instead of currentPlayTitle.
                AppConst.controlDevice?.setAVTransportURI(AppConst.pathCling, "音频",ClingPlayType.TYPE_AUDIO ,object : ServiceActionCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        AppConst.controlDevice?.play()
                        //计入历史记录
                        saveAudioHistoryData()
                    }
                    override fun onFailure(msg: String) {
                        showToast("投放失败:" + msg)
                    }
                })
            }
        }
    }

    fun initView() {
        // Queried synchronously on the main thread; its size alone decides whether the empty-state
        // layout shows.
        val audioFiles = AudioUtils.getAllAudioFiles(this)
        no_ll_data = findViewById(R.id.no_ll_data)!!
        history_container = findViewById(R.id.history_container)!!
        if (audioFiles.size > 0) {
            no_ll_data.visibility = View.GONE
        } else {
            no_ll_data.visibility = View.VISIBLE
        }
        loadSimpleAd()
        backToolbar = findViewById(R.id.toolbar_result)!!
        title_name = findViewById(R.id.title_name)!!
        recyclerView = findViewById(R.id.recyclerView)!!
        title_name.setText(title)

        val adapter = AudioAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.isEmptyViewEnable = true
        // Sets the AppConst values that showTP and saveAudioHistoryData read later, so they must
        // be assigned before showJiLi starts the chain.
        adapter.addOnItemChildClickListener(R.id.audio_cast) { adapter, view, position ->
            // 处理点击事件
            val item = adapter.getItem(position)
            // 处理点击事件
            if (item != null) {
                AppConst.audioHistoryItem = item
                // Resolves the file to a content URI and back to an absolute path, then appends
                // that to the Cling base URL; this is the URL mode "2" casts.
                AppConst.pathCling = ClingDLNAManager.getBaseUrl(this)+FileQUtils.getFileAbsolutePath(this,AudioUtils.getAudioContentUri(this, File(item.path)))
                AppConst.currentPlayPath = File(item.path).path
                AppConst.currentPlayTitle = File(item.path).nameWithoutExtension
                AppConst.pathType = 3
                showJiLi()
            }
        }
        // Row taps do nothing; only the audio_cast child view starts a cast.
        adapter.setOnItemClickListener { adapter, view, position ->
        }
        adapter.submitList(audioFiles)
        // The no-argument overload shows an interstitial when the page opens, independent of any
        // cast.
        showAdCp3()
    }


    /**
     * Decodes the stored JSON, appends AppConst.audioHistoryItem unless an entry already has the
     * same path, and writes the list back. For example, with a.mp3 and b.mp3 stored, casting b.mp3
     * writes nothing, while casting c.mp3 saves three entries. An empty stored string starts a new
     * list.
     */
    fun saveAudioHistoryData() {
        audioHistories = ArrayList<AudioFile>()
        val audioHistoryJSON = UserInfoModel.getAudioHistory()
        if (!TextUtils.isEmpty(audioHistoryJSON)) {
            val gson = Gson()
            audioHistories = gson.fromJson(
                audioHistoryJSON,
                object : TypeToken<ArrayList<AudioFile>>() {}.type
            )
            var isExist = false
            // The loop has no break, so it always scans the whole list; any match by path is
            // enough to skip the write.
            for (item in audioHistories) {
                if (item.path.equals(AppConst.audioHistoryItem.path)) {
                    isExist = true
                }
            }
            if (!isExist) {
                audioHistories.add(AppConst.audioHistoryItem)
                UserInfoModel.setAudioHistory(gson.toJson(audioHistories))
            }
        } else {
            if (AppConst.audioHistoryItem != null) {
                audioHistories.add(AppConst.audioHistoryItem)
            }
            val gson = Gson()
            UserInfoModel.setAudioHistory(gson.toJson(audioHistories))
        }
    }

    /**
     * The isShow guard stops a second device picker from stacking on one already open.
     * autoDismiss(false) keeps the popup open after clicks inside it, so only back or an outside
     * touch closes it.
     */
    fun showPop(){
        if(devicePopupView?.isShow == true){
            return
        }
        var devicePopup = DeviceDialogPopup(this)
        devicePopupView = XPopup.Builder(this).autoOpenSoftInput(false).autoDismiss(false)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(devicePopup)
            .show()
    }
    /**
     * Shows at once if the ad is ready; otherwise it preloads and shows it from onSuccess. Unlike
     * showAdCp3(Boolean), it never leads to showTP.
     */
    fun showAdCp3() {
        if(!AppConst.is_show_ad()){
            return
        }
        AdCPThreeUtils.init(this,object : AdCPThreeUtils.GirdMenuStateListener{
            override fun onSuccess() {
                AdCPThreeUtils.showInterstitialFullAd(this@LQAllAudioActivity)
            }
            override fun onError() {
            }
            override fun onShowError() {
            }
            override fun showVideoClosed() {
            }
        })
        if(!AdCPThreeUtils.isReady()){
            AdCPThreeUtils.initPreloading("")
        }else{
            AdCPThreeUtils.showInterstitialFullAd(this)
        }
    }

    fun initOnclickSetting() {
        // The listener is on the whole toolbar, so a tap anywhere on it closes the screen.
        backToolbar.setOnClickListener {
            finish()
        }
    }
    companion object {

        /**
         * The only entry point shown; the title passed here becomes the toolbar text read in
         * onCreate.
         */
        fun forward(context: Context,title:String ) {
            val intent = Intent(context, LQAllAudioActivity::class.java)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }
}
