/*
 * Hosts the home screen: it inflates the home layout, binds its views and wires three media cards
 * that each request storage or media read permission before opening a video, audio or image list
 * screen. The device-search button goes through showJiLi, which opens LQDeviceActivity directly
 * when AppConst.is_show_ad() is false, and otherwise shows a loading dialog and a reward ad
 * through AdGMRVUtils, opening the search screen once the ad closes or fails. The fragment
 * registers on the default EventBus in onViewCreated and unregisters in onDestroy; an XXLEvent of
 * type 0 reloads the ad into home_container. onResume refreshes the connection label from
 * AppConst.isLiJie.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.ServiceConnection
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ktx.statusBarHeight
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.csj.ZYMAllAdsUtils
import com.lantavio.dssjhutoubao.event.ToupingInitEvent
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.ui.activity.LQAllAudioActivity
import com.lantavio.dssjhutoubao.ui.activity.LQAllImageActivity
import com.lantavio.dssjhutoubao.ui.activity.LQAllVideoActivity
import com.lantavio.dssjhutoubao.ui.activity.LQDeviceActivity
import com.lantavio.dssjhutoubao.ui.adapter.DeviceAdapter
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.ScreenUtils
import com.lantavio.dssjhutoubao.utils.xxperssion.PermissionInterceptor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePageFragment : Fragment() {
    var initIsFlag = true
    lateinit var app_tv_name: TextView
    /**
     * The view fields that initView assigns are set only there, so reading one before
     * onViewCreated has run throws UninitializedPropertyAccessException.
     */
    lateinit var tv_lianji: TextView
    lateinit var iv_wifi_name: TextView
    var mUpnpServiceConnection: ServiceConnection? = null
    lateinit var mAdapter: DeviceAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var ll_search_ing: LinearLayout
    lateinit var iv_search_ing: ImageView
    lateinit var ll_refresh: QMUIRoundLinearLayout
    lateinit var no_ll_data: LinearLayout
    lateinit var ll_search_dev: QMUIRoundLinearLayout
    lateinit var ll_home_top_one: LinearLayout
    lateinit var ll_home_top_two: LinearLayout
    lateinit var qll_video: CardView
    lateinit var qll_img: CardView
    lateinit var qll_music: CardView
    lateinit var home_container: FrameLayout
    lateinit var iv_wifi: ImageView
    lateinit var homeTitle : LinearLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Returns the unattached home layout; the fragment manager attaches it itself, so attachToRoot
     * is false while container still supplies layout params.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again each time the view is recreated, but unregistering happens only
        // in onDestroy, and EventBus throws if the same subscriber is registered twice, hence the
        // isRegistered guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Runs only after the layout exists, because every lookup in initView searches this
        // inflated view.
        initView(view)

    }


    fun initView(view: View) {
        // The !! turns a missing id into a NullPointerException here, at bind time, rather than on
        // first use.
        home_container = view.findViewById(R.id.home_container)!!
        iv_wifi_name = view.findViewById(R.id.iv_wifi_name)!!
        iv_wifi = view.findViewById(R.id.iv_wifi)!!
        tv_lianji = view.findViewById(R.id.tv_lianji)!!
        ll_search_ing = view.findViewById(R.id.ll_search_ing)!!
        iv_search_ing = view.findViewById(R.id.iv_search_ing)!!
        recyclerView = view.findViewById(R.id.recyclerView)!!
        no_ll_data = view.findViewById(R.id.no_ll_data)!!
        ll_home_top_one = view.findViewById(R.id.ll_home_top_one)!!
        ll_home_top_two = view.findViewById(R.id.ll_home_top_two)!!
        qll_video = view.findViewById(R.id.qll_video)!!
        qll_img = view.findViewById(R.id.qll_img)!!
        qll_music = view.findViewById<CardView>(R.id.qll_music)!!
        ll_search_dev = view.findViewById(R.id.ll_search_dev)!!
        ll_refresh = view.findViewById(R.id.ll_refresh)!!
        homeTitle = view.findViewById(R.id.video_title)!!
        // The top padding equals the status bar height from the immersion-bar extension, so the
        // title sits below the status bar; the sides and bottom get 12 dp converted to pixels.
        homeTitle.setPadding(ScreenUtils.dip2px(12,requireActivity()),this.statusBarHeight,
            ScreenUtils.dip2px(12,requireActivity()),
         ScreenUtils.dip2px(12,requireActivity()))
        qll_video.setOnClickListener {
            // On API 33 (TIRAMISU) and later the three granular media permissions are requested,
            // and below that MANAGE_EXTERNAL_STORAGE is requested; all three cards ask for the
            // same set, so a grant made through one card also covers the others.
            val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_AUDIO,
                )
            } else {
                arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
            }
            // The interceptor shows a rationale title and a storage-permission explanation before
            // the system prompt appears.
            XXPermissions.with(requireActivity())
                .permission(requiredPermissions)
                .interceptor(
                    PermissionInterceptor(
                        "相关权限说明", "获取存储空间权限，用于获取您手机内的视频、图片、音频文件信息"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // Navigation happens only when every requested permission is granted; a
                        // partial grant, for example images only on API 33, leaves the user on the
                        // home screen.
                        if (allGranted) {
                            LQAllVideoActivity.forward(requireActivity(),"投屏视频")
                        }
                    }

                    // A refusal, including one with doNotAskAgain set, does nothing here and shows
                    // no message.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    }
                })
        }
        // Same permission flow as the video card, ending in the audio list screen.
        qll_music.setOnClickListener {
            val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_AUDIO,
                )
            } else {
                arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
            }
            XXPermissions.with(requireActivity())
                .permission(requiredPermissions)
                .interceptor(
                    PermissionInterceptor(
                        "相关权限说明", "获取存储空间权限，用于获取您手机内的视频、图片、音频文件信息"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            LQAllAudioActivity.forward(requireActivity(),"投屏音乐")
                        }
                     }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    }
                })

        }
        // Same permission flow again, ending in the image list screen.
        qll_img.setOnClickListener {
            val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_AUDIO,
                )
            } else {
                arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
            }

            XXPermissions.with(requireActivity())
                .permission(requiredPermissions)
                .interceptor(
                    PermissionInterceptor(
                        "相关权限说明", "获取存储空间权限，用于获取您手机内的视频、图片、音频文件信息"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            LQAllImageActivity.forward(requireActivity(),"投屏图片")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {

                    }

                })
        }


        // Search is routed through showJiLi so that an ad can run before the device screen opens.
        ll_search_dev.setOnClickListener {
            showJiLi()
        }
        // Fills home_container with the first ad when the view is set up; the XXLEvent handler
        // repeats this call.
        ZYMAllAdsUtils.loadSimpleAd1(requireActivity(),"HomePageFragment",home_container)
    }

    /**
     * Kept as a field because the ad callbacks run after showJiLi has returned and still need to
     * dismiss it.
     */
    var loadingDialog: LoadingDiaLog? = null
    fun goSearch() {
        LQDeviceActivity.forward(requireActivity())
    }

    fun showJiLi() {
        if (!AppConst.is_show_ad()){
            goSearch()
            return
        }
        // The dialog is shown before the ad is requested, so the user sees progress while loading
        // is in flight.
        loadingDialog = LoadingDiaLog(requireActivity(), "正在搜索中...")
        loadingDialog!!.show()
        // The listener is passed in before isReady is checked, so it is already in place for both
        // the show branch and the preload branch below.
        AdGMRVUtils.init(object : AdGMRVUtils.GirdMenuStateListener {

            // Navigation does not depend on a reward; the search screen opens when the video
            // closes whether or not this fired.
            override fun onEarnRewards() {

            }

            override fun showVideoClosed() {
                goSearch()

            }

            // A failure to display still leads to the search screen, so the user is never left
            // without it.
            override fun onShowError() {
                goSearch()
            }

            // A load failure opens the search screen and clears the dialog.
            override fun onLoadError() {
                goSearch()
                loadingDialog?.dismiss()

            }

            // When the ad finishes loading, the dialog is closed first and the ad is shown over
            // the activity.
            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(requireActivity())
            }

        }, requireActivity())
        // If an ad is already loaded, the wait is skipped and the ad is shown at once; otherwise
        // preloading starts and the flow continues in onLoadSuccess or onLoadError.
        if (AdGMRVUtils.isReady()) {
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(requireActivity())
        } else {
            AdGMRVUtils.initPreloading()
        }

    }

    @SuppressLint("MissingPermission")
    fun getConnectedWifiName(context: Context): String? {
        // WIFI_SERVICE is the Context constant reached through AppCompatActivity.
        val wifiManager = context.getSystemService(AppCompatActivity.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wifiManager.connectionInfo
        // WifiInfo.getSSID returns the name wrapped in double quotes when it decodes as UTF-8, so
        // a caller comparing names may need to strip them.
        return wifiInfo.ssid
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so returning from the device screen shows the current
        // AppConst.isLiJie state as connected or not connected.
        if (AppConst.isLiJie) {
            tv_lianji.text = "已连接"
        } else {
            tv_lianji.text = "未连接"

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: ToupingInitEvent) {

    }

    /**
     * Delivered on the main thread because it touches home_container; XXLEvent types other than 0
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: XXLEvent) {
        if (event.type==0){
            ZYMAllAdsUtils.loadSimpleAd1(requireActivity(), "HomePageFragment", home_container)
        }

    }
    /**
     * This is a second ad path through AdFeedSimpleThreeUtils. It returns at once when ads are
     * off, registers the listener and then preloads. The ad is placed into home_container only on
     * onSuccess, and onError leaves the container as it was.
     */
    fun loadSimpleAd() {
        if (!AppConst.is_show_ad()){
            return
        }
        AdFeedSimpleThreeUtils.init(
            requireActivity(),
            object : AdFeedSimpleThreeUtils.GirdMenuStateListener{
                override fun onError() {
                }

                override fun onSuccess() {
                    AdFeedSimpleThreeUtils.showAd(home_container, requireActivity())
                }

            }

        )
       AdFeedSimpleThreeUtils.initPreloading()
    }
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the guarded register in onViewCreated, so the fragment keeps receiving
        // events until the fragment itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this)
    }
}
