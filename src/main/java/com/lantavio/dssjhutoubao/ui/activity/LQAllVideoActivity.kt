/*
 * Lists every local video in a list with a cast button and sends the chosen file to a DLNA device
 * chosen through a bottom popup. A cast click stores the file's path, title and DLNA URL in shared
 * AppConst fields, then runs showJiLi. When ads are enabled, a rewarded ad and then an
 * interstitial are shown first, and showTP runs when they close or fail. showTP reads the same
 * AppConst fields, sets the transport URI on the selected device and starts playback. On success
 * it adds the video to a JSON history in UserInfoModel.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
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
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.JSMVideo
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVTwoUtils
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.ClingEvent
import com.lantavio.dssjhutoubao.ui.adapter.VideoAdapter
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.FileQUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.VideoUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import me.valmetor.base.ktx.showToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen's views are assigned in initView, so any method that touches the lateinit fields must
 * run after onCreate has called it.
 */
class LQAllVideoActivity : AppCompatActivity() {
    private lateinit var backToolbar: Toolbar
    private lateinit var title_name: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Shown in the toolbar title; it is filled from the "title" extra that forward puts into the
     * intent.
     */
    private var title: String =""
    /**
     * Kept so showPop can tell whether the device picker is already on screen, and so other
     * classes can read or replace it through the accessors below.
     */
    private var devicePopupView:BasePopupView?=null
    private var loadingDialog: LoadingDiaLog? = null
    var TAG = "AllVideoActivity"
    /**
     * Replaced with a fresh list on every save, so it only holds the history loaded during the
     * latest saveVideoHistoryData call.
     */
    private var videoHistories:  ArrayList<JSMVideo> = arrayListOf()
    private lateinit var no_ll_data: LinearLayout
    private lateinit var history_container: FrameLayout


    companion object {
        /**
         * Starts this screen and passes the title through the "title" extra, which onCreate reads
         * back.
         */
        fun forward(context: Context, title: String) {
            val intent = Intent(context, LQAllVideoActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; a missing unregister would keep the destroyed
        // activity registered with the bus.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_video_list)
        ImmersionBar.with(this).transparentStatusBar().init();
        // If the extra is absent, getStringExtra returns null and toString turns it into the text
        // "null".
        title = intent.getStringExtra("title").toString()
        initView()
        initOnclickSetting()
    }

    /**
     * Loads a feed ad and puts it into history_container when loading succeeds; a load error shows
     * nothing.
     */
    private fun loadSimpleAd(){
        if (AppConst.is_show_ad){
            AdFeedSimpleThreeUtils.init(this, object : AdFeedSimpleThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    AdFeedSimpleThreeUtils.showAd(history_container,this@LQAllVideoActivity)
                }

                override fun onError() {

                }
            })
            AdFeedSimpleThreeUtils.initPreloading()
        }

    }
    /**
     * Starts the cast path. With ads on, it loads or shows a rewarded ad, and every rewarded
     * outcome except earning the reward moves on to showAdCp3(true). With ads off, it casts at
     * once.
     */
    private fun showJiLi() {
        if (AppConst.is_show_ad) {
            // The dialog is dismissed on load success, on load error, or at once if the ad was
            // already preloaded.
            loadingDialog = LoadingDiaLog(this, "准备投屏中...")
            loadingDialog?.show()
            AdGMRVTwoUtils.init(object : AdGMRVTwoUtils.GirdMenuStateListener {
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

                override fun onLoadSuccess() {
                    loadingDialog?.dismiss()
                    AdGMRVTwoUtils.showRewardAd(this@LQAllVideoActivity)
                }

                override fun onEarnRewards() {

                }

            }, this)
            //如果广告预加载则可以直接显示广告
            if (AdGMRVTwoUtils.isReady()) {
                loadingDialog?.dismiss()
                AdGMRVTwoUtils.showRewardAd(this)
            } else {
                AdGMRVTwoUtils.initPreloading()
            }
            // Preloads the interstitial while the rewarded ad is showing, so it is more likely to
            // be ready when showAdCp3(true) runs afterwards.
            showAdCp3(false)
        } else {
            showTP()
        }
    }
    /**
     * With isShow false, it only registers the listener and preloads. With isShow true, it shows
     * the interstitial if it is ready, otherwise it casts directly. Closing the ad or a show error
     * then leads to showTP.
     */
    private fun showAdCp3(isShow: Boolean) {
        if (!AppConst.is_show_ad) {
            return
        }
        AdCPThreeUtils.init(this, object : AdCPThreeUtils.GirdMenuStateListener {
            override fun showVideoClosed() {
                showTP()
            }

            override fun onShowError() {
                showTP()
            }

            override fun onError() {

            }

            override fun onSuccess() {

            }



        })
        //如果广告预加载则可以直接显示广告
        if (!isShow) {
            AdCPThreeUtils.initPreloading("")
        } else {
            // If the ad is not ready yet, showTP runs right away so the cast is not blocked
            // waiting for the ad.
            if (AdCPThreeUtils.isReady) {
                AdCPThreeUtils.showInterstitialFullAd(this)
            } else {
                showTP()
            }
        }

    }
    /**
     * Casts using the AppConst fields set by the cast button. The branch depends on currentTPWay:
     * "1" serves the file from a local HTTP server, "2" sends pathCling, and any other value does
     * nothing.
     */
    private  fun showTP(){
        AppConst.apply {
            // With no device selected, it shows a toast and opens the device picker. The cast is
            // not retried by itself; the user has to tap cast again.
            if (controlDevice == null) {
                showToast("请先选择设备")
                showPop()
            } else if (currentTPWay == "1") {
                // The server listens on port 8192. The URL is its baseUrl followed by the absolute
                // file path, for example baseUrl + "/storage/emulated/0/Movies/a.mp4".
                val localServer = LocalServer(this@LQAllVideoActivity, 8192, true);
                localServer.startServer()
                // currentPlayPath must have been set by the cast button handler before this runs.
                // Otherwise the URL carries whatever path was stored last.
                val path = localServer.baseUrl + currentPlayPath
                Log.e("tttt", "localServer?.baseUrl:" + path)
                controlDevice?.setAVTransportURI(
                    path,
                    currentPlayTitle,
                    ClingPlayType.TYPE_VIDEO,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            // Playback starts only after the URI was accepted, and history is
                            // written only on this success path.
                            controlDevice?.play()
                            saveVideoHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:" + msg)
                        }
                    })
            } else if (currentTPWay == "2") {
                // Sends the DLNA URL built in the cast click handler, with a fixed title instead
                // of the file name.
                controlDevice?.setAVTransportURI(
                    pathCling,
                    "视频",
                    ClingPlayType.TYPE_VIDEO,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            controlDevice?.play()
                            saveVideoHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:" + msg)
                        }
                    })
            }
        }
    }

    /**
     * Wires up the views, loads the video list once and attaches the cast handler. The list is not
     * refreshed later while the screen stays open.
     */
    private fun initView() {
        //获取到了所有本地视频
        val all = VideoUtil.getAllVideos(this)
        loadSimpleAd()
        no_ll_data = findViewById(R.id.no_ll_data)!!
        history_container = findViewById(R.id.history_container)!!
        // Shows the empty-state layout when the device has no videos, otherwise hides it.
        if (all.size > 0) {
            no_ll_data.visibility = View.GONE
        } else {
            no_ll_data.visibility = View.VISIBLE
        }

        backToolbar = findViewById(R.id.toolbar_result)!!
        title_name = findViewById(R.id.title_name)!!
        recyclerView = findViewById(R.id.recyclerView)!!
        title_name.text = title
        val videoAdapter: VideoAdapter = VideoAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = videoAdapter
        videoAdapter.addOnItemChildClickListener(
            R.id.tv_cast,
            object : BaseQuickAdapter.OnItemChildClickListener<JSMVideo> {
                override fun onItemClick(
                    baseAdapter: BaseQuickAdapter<JSMVideo, *>,
                    view: View,
                    position: Int
                ) {
                    // getItem can return null; the apply block is then skipped, but showJiLi still
                    // runs with the AppConst values from the previous click.
                    val jsmVideo = baseAdapter.getItem(position)
                    jsmVideo?.apply {
                        AppConst.videoHistoryItem = jsmVideo
                        AppConst.currentPlayPath = File(path).path
                        // The title is the file name without its extension, e.g. "clip.mp4"
                        // becomes "clip".
                        AppConst.currentPlayTitle = File(path).nameWithoutExtension
                        val baseUrl = ClingDLNAManager.getBaseUrl(this@LQAllVideoActivity)
                        // Resolves the file to a content URI, turns that back into an absolute
                        // path, and prefixes the DLNA server's base URL. Branch "2" of showTP uses
                        // this value.
                        AppConst.pathCling =
                            baseUrl + FileQUtils.getFileAbsolutePath(this@LQAllVideoActivity, VideoUtil.getVideoContentUri(this@LQAllVideoActivity, File(path)))
                        AppConst.pathType = 1
                    }
                    // Must come after the AppConst assignments above, because showTP reads them.
                    showJiLi()
                }

            })

        videoAdapter.setOnItemClickListener { adapter, view, position ->

        }

        videoAdapter.isEmptyViewEnable = true
        videoAdapter.submitList(all)



        // An interstitial is also requested each time the screen opens, separate from the cast
        // flow.
        showAdCp2()
    }

    /**
     * Adds the current videoHistoryItem to the stored JSON list unless an entry with the same path
     * exists. For example, stored [a, b] plus c becomes [a, b, c], while stored [a, b] plus a
     * leaves storage untouched.
     */
    private fun saveVideoHistoryData() {
        videoHistories = arrayListOf()
        val videoHistory = UserInfoModel.getVideoHistory()
        if (!TextUtils.isEmpty(videoHistory)) {
            val gson = Gson()
            videoHistories = gson.fromJson(
                videoHistory,
                object : TypeToken<ArrayList<JSMVideo>?>() {}.type
            )
            var isFind = false
            for (video in videoHistories) {
                // Matching uses only the path, so two entries with the same path but other
                // differing fields count as duplicates.
                if (video.path == AppConst.videoHistoryItem.path) {
                    isFind = true
                }
            }
            if (!isFind) {
                videoHistories.add(AppConst.videoHistoryItem)
                UserInfoModel.setVideoHistory(gson.toJson(videoHistories))
            }
        } else {
            // With an empty or missing stored string, a new one-item list is written.
            videoHistories.add(AppConst.videoHistoryItem)
            UserInfoModel.setVideoHistory(Gson().toJson(videoHistories))
        }
    }
    /**
     * Looks up the row in the MediaStore images table whose DATA column equals filePath, and
     * builds a URI from its _ID. It returns null if no row matches.
     */
    fun getContentUriFromFilePath(context: Context, filePath: String): Uri? {
        var contentUri: Uri? = null
        val contentResolver = context.contentResolver
        val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = MediaStore.Images.Media.DATA + "=? "
        val selectionArgs = arrayOf(filePath)

        val cursor = contentResolver.query(
            mediaUri,
            projection,
            selection,
            selectionArgs,
            null
        )
        // Throws a NullPointerException if the query returns null.
        // When several rows match the path, only the first row's _ID is used.
        if (cursor!!.moveToFirst()) {
            val imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            // Produces EXTERNAL_CONTENT_URI followed by "/" and the id, e.g.
            // ".../images/media/42".
            contentUri = Uri.parse("$mediaUri/$imageId")
        }
        cursor.close()

        return contentUri
    }

    // 将视频拷贝到应用私有目录
    private fun copyVideoToPrivateStorage(sourcePath: String?, destinationPath: String?) {
        // Copies byte for byte in 1 KB chunks; both streams are closed by use. An IOException is
        // only printed, so the destination file may stay partly written.
        try {
            val sourceFile = File(sourcePath)
            val destinationFile = File(destinationPath)

            FileInputStream(sourceFile).use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read returns -1 at end of stream, which ends the loop.
                    while ((inputStream.read(buffer).also { length = it }) > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getDevicePopupView(): BasePopupView? {
        return devicePopupView
    }
    fun setDevicePopupView(popupView: BasePopupView?) {
        devicePopupView = popupView
    }
    private fun showPop(){
        // Prevents a second picker from stacking on top of one that is already showing.
        if (devicePopupView != null &&  devicePopupView!!.isShow){
            return
        }
        val devicePopup = DeviceDialogPopup(this)
        // autoDismiss(false) keeps the popup open after inner clicks, so it closes only through
        // the back key, an outside tap, or code that dismisses it.
        devicePopupView =   XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(devicePopup)
        devicePopupView?.show()
    }
    /**
     * Shows the interstitial at once if it is preloaded; otherwise it starts preloading, and the
     * onSuccess callback shows it once it has loaded.
     */
    fun showAdCp2() {
        if (!AppConst.is_show_ad) {
            return
        }
        AdCPTwoUtils.init(this, object : AdCPTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {

                AdCPTwoUtils.showInterstitialFullAd(this@LQAllVideoActivity)
            }

            override fun onError() {

            }

            override fun onShowError() {

            }

            override fun showVideoClosed() {

            }

        })
        //如果广告预加载则可以直接显示广告
        if (!AdCPTwoUtils.isReady) {
            AdCPTwoUtils.initPreloading("")
        } else {
            AdCPTwoUtils.showInterstitialFullAd(this)
        }


    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initOnclickSetting() {
        backToolbar.setOnClickListener { _ ->
            finish()
        }

    }

    /**
     * Has no body; it gives the class a subscriber method so the EventBus registration in onCreate
     * succeeds, since EventBus rejects classes without one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageClingEvent(event: ClingEvent) {

    }
}
