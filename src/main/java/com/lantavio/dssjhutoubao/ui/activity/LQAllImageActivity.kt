/*
 * Lists the device's images in a two-column grid and casts a tapped image to a DLNA renderer, with
 * optional ads shown before casting. initView loads the images on IO, fills ImageAdapter, then
 * starts the feed and interstitial ads. Tapping an item's cast button stores the image's URL, path
 * and title in AppConst, then runs showJiLi, showAdCp3(true) and showTP in turn. showTP reads
 * those AppConst fields and AppConst.controlDevice, so the cast handler must set them before
 * showJiLi runs. After a successful cast, saveImageHistoryData appends the image to a JSON history
 * kept in UserInfoModel.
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
import androidx.recyclerview.widget.GridLayoutManager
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
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.PhotoBena
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleOneUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.ToupingInitEvent
import com.lantavio.dssjhutoubao.ui.adapter.ImageAdapter
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.FileQUtils
import com.lantavio.dssjhutoubao.utils.PhotoGalleryUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.valmetor.base.ktx.showToast
import org.greenrobot.eventbus.EventBus

class LQAllImageActivity:AppCompatActivity() {
    lateinit var no_ll_data: LinearLayout
    lateinit var history_container: FrameLayout
    lateinit var backToolbar: Toolbar
    lateinit var title_name: TextView
    lateinit var recyclerView: RecyclerView
    var title: String = ""

    var TAG: String = "AllVideoActivity"
    var loadingDialog: LoadingDiaLog? = null
    /**
     * Reassigned on every saveImageHistoryData call, so it only holds the list from the latest
     * save.
     */
    var imageHistories: ArrayList<PhotoBena> = ArrayList()
    /**
     * Kept so showPop can tell whether the device popup is already open and avoid stacking a
     * second one.
     */
    var devicePopupView: BasePopupView? = null
    companion object {
        fun forward(context: Context, title: String) {
            val intent = Intent(context, LQAllImageActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_list)
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .init()
        // If the extra is missing, Kotlin's toString on null gives the text "null", and that text
        // becomes the title.
        title = intent.getStringExtra("title").toString()

        initView()
        initOnclickSetting()
    }

    /**
     * The feed ad is shown in history_container only from the onSuccess callback, so nothing is
     * shown until the ad has loaded. A load error is ignored and the list stays as it is.
     */
    fun loadSimpleAd() {


        if (AppConst.is_show_ad()) {
            AdFeedSimpleOneUtils.init(this, object : AdFeedSimpleOneUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    AdFeedSimpleOneUtils.showAd(history_container, this@LQAllImageActivity)
                }
                override fun onError() {
                }
            })

            AdFeedSimpleOneUtils.initPreloading()
        }
    }
    /**
     * Starts the ad chain before a cast. When ads are off it casts at once. Otherwise a ready
     * rewarded ad is shown right away, or one is preloaded behind a loading dialog. A load error,
     * a show error or closing the rewarded ad each go to showAdCp3(true), and that path ends in
     * showTP.
     */
    fun showJiLi() {
        if (!AppConst.is_show_ad()) {
            showTP()
            return
        }

        //激励广告视频
        loadingDialog = LoadingDiaLog(this, "准备投屏中...")

        loadingDialog?.show()

        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {
            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(this@LQAllImageActivity)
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

            // The cast does not wait for this reward callback; it runs only after the ad closes or
            // fails.
            override fun onEarnRewards() {

            }
        }, this)
        if (AdGMRVUtils.isReady()) {
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(this)
        } else {
            AdGMRVUtils.initPreloading()
        }

 // Runs on every ad-enabled call and registers the interstitial listener that leads to showTP. A
 // later showAdCp3(true) from the rewarded callbacks then shows an interstitial that is ready, or
 // casts at once if none is ready.
 showAdCp3(false)

    }
    /**
     * With isShow false it only preloads. With isShow true it shows the interstitial, and closing
     * it or a show error casts. If no interstitial is ready it casts immediately.
     */
    fun showAdCp3(isShow: Boolean) {
        if (!AppConst.is_show_ad()) {
            return
        }
        //插屏广告
        AdCPThreeUtils.init(this, object : AdCPThreeUtils.GirdMenuStateListener {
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
        if (!isShow) {
            AdCPThreeUtils.initPreloading("")
            return
        }
        if (AdCPThreeUtils.isReady()) {
            AdCPThreeUtils.showInterstitialFullAd(this)
        } else {
//广告未准备好
            showTP()
        }

    }
    /**
     * With no device chosen, it asks the user to pick one and posts ToupingInitEvent(true). Any
     * currentTPWay value other than "1" or "2" sends nothing.
     */
    fun showTP() {
        if (AppConst.controlDevice == null) {
            showToast("请先选择设备")
            //弹出选择设备
            EventBus.getDefault().post(ToupingInitEvent(true))
            showPop()
            return
        }

        // Way "1" serves the file from a LocalServer on port 8192 and sends the device that
        // server's base URL joined to currentPlayPath; a new server is created on every cast.
        if (AppConst.currentTPWay == "1") {
            val localServer: LocalServer = LocalServer(this,8192,true)
            localServer.startServer()
            val path=localServer.baseUrl+AppConst.currentPlayPath
            Log.e("tttt","localServer?.baseUrl:"+path)

            // On success the device is told to play and the image is added to the history. On
            // failure only a toast with the device's message is shown.
            AppConst.controlDevice?.setAVTransportURI(
                path,
                AppConst.currentPlayTitle,
                ClingPlayType.TYPE_IMAGE,
                object : ServiceActionCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        AppConst.controlDevice?.play()
                        saveImageHistoryData()
                    }

                    override fun onFailure(msg: String) {
                        showToast("投放失败:" + msg)
                    }
                })

        } else if (AppConst.currentTPWay == "2") {
            // Way "2" sends the pathCling URL built in the cast handler, with the fixed title "图片"
            // in place of the file name.
            AppConst.controlDevice?.setAVTransportURI(
                AppConst.pathCling,
                "图片",
                ClingPlayType.TYPE_IMAGE,
                object : ServiceActionCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        showToast("投放成功")
                        AppConst.controlDevice?.play()
                        saveImageHistoryData()
                    }

                    override fun onFailure(msg: String) {
                        showToast("投放失败:" + msg)
                    }
                })

        }

    }

    fun initView() {
        no_ll_data = findViewById(R.id.no_ll_data)!!
        history_container = findViewById(R.id.history_container)!!
        backToolbar = findViewById(R.id.toolbar_result)!!
        title_name = findViewById(R.id.title_name)!!
        recyclerView = findViewById(R.id.recyclerView)!!
        title_name.text = title

        val adapter = ImageAdapter()
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter

        adapter.addOnItemChildClickListener(R.id.cast, object : BaseQuickAdapter.OnItemChildClickListener<PhotoBena> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<PhotoBena, *>,
                view: View,
                position: Int
            ) {

                // getItem can return null for a position outside the adapter's list, so the null
                // branch shows an error toast and casts nothing.
                val photo = adapter.getItem(position)
                if (photo != null) {
                    AppConst.imageHistoryItem = photo
                    // This URL is the ClingDLNAManager base URL followed by the file path, found
                    // from the image's MediaStore content URI; way "2" sends it to the device.
                    AppConst.pathCling =
                        ClingDLNAManager.getBaseUrl(this@LQAllImageActivity) + FileQUtils.getFileAbsolutePath(this@LQAllImageActivity,
                            PhotoGalleryUtils.getImageContentUri(
                                this@LQAllImageActivity,
                                File(photo.path)
                            ))
                    // currentPlayPath is the absolute file path that is appended to the LocalServer
                    // base URL for way "1".
                    AppConst.currentPlayPath = File(photo.path).path
                    AppConst.currentPlayTitle = File(photo.path).nameWithoutExtension
                    Log.e("tttt", "图片路径：" + AppConst.pathCling)
                    // Written here for other code that reads AppConst; nothing in this activity
                    // reads pathType.
                    AppConst.pathType = 2
                    showJiLi()
                } else {
                    showToast("数据有误")
                }

            }
        })

        adapter.setOnItemClickListener { _, _, _ ->
        }
        // Lets the adapter show its own empty view when the submitted list is empty.
        adapter.isEmptyViewEnable = true
        // The image query runs on IO. The list and empty-view updates run back on Main because
        // they touch views. The scope is the activity's, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) { PhotoGalleryUtils.getAllShownImages(this@LQAllImageActivity) }
            // no_ll_data is shown only when the query returns no images.
            if (!list.isEmpty()) {
                no_ll_data.visibility = View.GONE
            } else {
                no_ll_data.visibility = View.VISIBLE
            }
            // The adapter is read back from the RecyclerView and type-checked before submitList.
            val listAdapter=recyclerView.adapter
            if (listAdapter is ImageAdapter) {
                listAdapter.submitList(list)
            }
            // Ads start only after the list is on screen: a feed ad in history_container and the
            // interstitial from the no-argument showAdCp3.
            loadSimpleAd()
            showAdCp3()
        }

    }

    /**
     * Returns early while the popup is visible. A dismissed popup is rebuilt from a new
     * DeviceDialogPopup on the next call. Back press or an outside touch closes it, and
     * autoDismiss is off.
     */
    fun showPop() {
        if (devicePopupView != null) {
            if (devicePopupView!!.isShow()) {
                return
            }
        }

        val devicePopup = DeviceDialogPopup(this)
        devicePopupView =
            XPopup.Builder(this)
                .autoOpenSoftInput(false) //  避免弹出输入法
                .autoDismiss(false)
                .enableDrag(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(devicePopup)
                .show()

    }

    /**
     * Entries are matched by path. For example, with a stored history of a.jpg and b.jpg, casting
     * b.jpg leaves storage untouched, and casting c.jpg writes a three-entry list. Storage is
     * rewritten only when an entry is added or the history was empty.
     */
    fun saveImageHistoryData() {
        imageHistories = ArrayList<PhotoBena>()
        val history = UserInfoModel.getImageHistory()
        if (!TextUtils.isEmpty(history)) {
            val gson = Gson()
            imageHistories = gson.fromJson<ArrayList<PhotoBena>>(
                history,
                object : TypeToken<ArrayList<PhotoBena>>() {}.type
            )
            var isHave = false
            for (bean in imageHistories) {
                if (bean.path == AppConst.imageHistoryItem.path) {
                    isHave = true
                }
            }
            if (!isHave) { imageHistories.add(AppConst.imageHistoryItem)
                UserInfoModel.setImageHistory(gson.toJson(imageHistories))
            }
        } else {
            // The null check is done only on this branch. When the stored history is empty and no
            // item is set, an empty JSON array is written.
            if (AppConst.imageHistoryItem != null) imageHistories.add(AppConst.imageHistoryItem)
            val gson = Gson()
            UserInfoModel.setImageHistory(gson.toJson(imageHistories))
        }
    }
    /**
     * Used once the grid has loaded, and never leads to a cast. A ready interstitial is shown at
     * once. Otherwise one is preloaded, and the onSuccess callback shows it when loading finishes.
     */
    fun showAdCp3() {
        if (!AppConst.is_show_ad()) {
            return
        }

        //插屏广告
        AdCPThreeUtils.init(this, object : AdCPThreeUtils.GirdMenuStateListener {
            override fun onSuccess() {
                AdCPThreeUtils.showInterstitialFullAd(this@LQAllImageActivity)
            }

            override fun onError() {
            }

            override fun onShowError() {
            }

            override fun showVideoClosed() {
            }
        })

        if (!AdCPThreeUtils.isReady()) { AdCPThreeUtils.initPreloading("")
        } else {

            AdCPThreeUtils.showInterstitialFullAd(this)
        }

    }
    fun initOnclickSetting() {
        // The listener is on the whole Toolbar view, so a tap anywhere on the bar closes the
        // screen.
        backToolbar.setOnClickListener {
            finish()
        }
    }


}
