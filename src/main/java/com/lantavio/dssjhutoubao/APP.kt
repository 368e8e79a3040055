/*
 * Sets up the application process. onCreate first stores a process-wide instance and a WebAPIs
 * client. Then, only in the process named like the package, it records first-run timestamps,
 * starts screen adaptation and the database, and signs in on a background thread. Unless this is
 * the first run, it also starts push setup and the ad SDKs. An activity lifecycle callback counts
 * started activities to tell foreground from background, and a 4-second delayed check turns a long
 * enough absence into a relaunch of LQSplashActivity. The companion functions give other code the
 * instance and ad loaders, and they rely on onCreate having set instance first.
 */
package com.lantavio.dssjhutoubao

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.activeandroid.ActiveAndroid
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.lantavio.dssjhutoubao.csj.AdCPNoLimitUtils
import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils
import com.lantavio.dssjhutoubao.csj.AdManagerHolder
import com.lantavio.dssjhutoubao.csj.init.EventCounterHelper
import com.lantavio.dssjhutoubao.helper.PushHelper
import com.lantavio.dssjhutoubao.sqlite.MyDatabaseHelper
import com.lantavio.dssjhutoubao.ui.activity.LQSplashActivity
import com.lantavio.dssjhutoubao.utils.AdDynamicUtils
import com.lantavio.dssjhutoubao.utils.CountdownTimeTask
import com.lantavio.dssjhutoubao.utils.GetHttpDataUtil
import com.lantavio.dssjhutoubao.utils.SPUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.lzy.LZYCPCounterHelper
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.yl.adsdk.YlLib
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog
import net.irext.webapi.WebAPICallbacks
import net.irext.webapi.WebAPIs
import net.irext.webapi.model.UserApp

class APP : Application() {

    /**
     * Written only by the success path of mSignInCallback. It stays null if sign-in fails or
     * errors, and userApp throws until it is set.
     */
    private var mUserApp: UserApp? = null
    /**
     * Base address and path handed together to WebAPIs.getInstance in onCreate.
     */
    private val ADDRESS: String = "https://srv.irext.net"
    private val APP_NAME: String = "/irext-server"
    var TAG="Application"
    /**
     * Non-null, so the init block fills it at construction and onCreate then replaces it;
     * sharedViewModel hands out whichever one is current.
     */
    var main:MainViewModel

    /** The saved remotes' database, one helper for the process so that its table is created once. */
    val database by lazy { MyDatabaseHelper(this) }
    init {
        main = ViewModelProvider.AndroidViewModelFactory(this).create(MainViewModel::class.java)
    }
    override fun onCreate() {
        super.onCreate()
        // Set first so the companion functions, which pass instance to the ad SDKs, can run once
        // onCreate has started.
        instance = this
        // This is set before the process check, so mWebAPIs is usable in every process, not just
        // the main one.
        mWebAPIs = WebAPIs.getInstance(ADDRESS, APP_NAME)

        main = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            .create(MainViewModel::class.java)

        // 保证只在一个进程中去初始化统计服务
        val processName = getAppProcessName()
        // Other processes stop here with only instance, mWebAPIs and main set: no SDKs, database,
        // sign-in or lifecycle callbacks.
        if (processName != packageName) {
            return
        }

        //首次安装时间
        val timeInstall: Long = SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME)
        //初始化广告相关
        YlLib.init(this)
        AdDynamicUtils.getAdInto()

        //事件设置插件
        EventCounterHelper.init(this)
        LZYCPCounterHelper.init(this)
        //首次安装时间记录
        if (timeInstall == 0L) {
            SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, System.currentTimeMillis())
        }
        //百度APPId记录
        AppConst.BAIDU_APP_ID = SPUtils.getInstance().getString(SPUtils.SP_BAIDU_ID)
        //屏幕适配初始化
        initAutoSize()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reaching this point means processName equals packageName, so the !! never throws and
            // the WebView data directory gets the package name as its suffix.
            WebView.setDataDirectorySuffix(processName!!)
        }
        hideWarningShow()
        //数据库初始化
        Log.d("LHM_APP", "add addAccount")
        ActiveAndroid.initialize(this)
        //irext登录
        object : Thread() {
            override fun run() {
                mWebAPIs.signIn(applicationContext, mSignInCallback)
                if (null != mUserApp) {
                    Log.d(TAG, "signIn response : " + mUserApp!!.id + ", " + mUserApp!!.token)
                } else {
                    Log.w(TAG, "signIn failed")
                }
            }
        }.start()
        // First-run devices skip push setup, the IP lookup, the data fetch and ad SDK init here.
        if (!UserInfoModel.getIsFirstTime()) {
            //友盟初始化
            initUmeng()
            //获取ip
            GetHttpDataUtil.getOutNetIP()
            if (!TextUtils.isEmpty(UserInfoModel.getDjid())) {
                GetHttpDataUtil.start()
            }
            //isCheckFlag为true且不显示广告，或者白名单状态为2，则不初始化广告
            if (!UserInfoModel.getIsCheckFlag()||UserInfoModel.getIsShowAd()) {
                if (!UserInfoModel.getIsWhiteListState().equals("2")){
                    //广告SDK初始化
                    AdManagerHolder.init(this)
                    //百度授权
                    MobadsPermissionSettings.setPermissionReadDeviceID(true)
                }
            }
        }
        // An empty string means unset. The time is kept as a string of epoch milliseconds and
        // written once.
        if (UserInfoModel.getApkInstallationTime()==""){
            UserInfoModel.setApkInstallationTime(System.currentTimeMillis().toString())
        }
        //初始化是否卸载
        AppConst.isPowerUninstalled = SPUtils.getInstance().getBoolean(SPUtils.SP_UNINSTALL,false)
        // Registered only in the main process, so the splash-on-return logic runs nowhere else.
        initLifecycleCallbacks()
        // 0 means unset, so the first main-process start stores the current time and later starts
        // keep it.
        if (UserInfoModel.getToDatTime()==0L){
            UserInfoModel.setToDatTime(System.currentTimeMillis())
        }
    }
    /**
     * 从 /proc/self/cmdline 读取当前进程名
     */
    fun getAppProcessName(): String? {
        // API 28+ names the process itself; the cmdline is not the app's where a host JVM runs it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        // On failure the empty result differs from packageName, so onCreate takes the early
        // return.
        try {
            val processName = BufferedReader(FileReader(File("/proc/self/cmdline"))).use { it.readLine() }
            // The trim predicate drops the NUL bytes that pad the cmdline, along with any other
            // characters whose code is at or below the space.
            return processName.trim { it <= ' ' }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
    /**
     * 关闭系统对隐藏 API 调用的警告弹窗
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun hideWarningShow() {
        // Each reflective step has its own try, so a missing class, method or field only prints a
        // stack trace and does not stop the other step.
        try {
            Class.forName("android.content.pm.PackageParser\$Package")
                .getDeclaredConstructor(String::class.java).isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val declaredMethod = activityThreadClass.getDeclaredMethod("currentActivityThread")
            declaredMethod.isAccessible = true
            // currentActivityThread is static, hence the null receiver; the field is then set on
            // the object it returns.
            val activityThread = declaredMethod.invoke(null)
            val declaredField = activityThreadClass.getDeclaredField("mHiddenApiWarningShown")
            declaredField.isAccessible = true
            declaredField.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 30分钟倒计时后请求数据
     */
    fun setTimeCountdown(){
        // 1800000 ms is 30 × 60 × 1000. The first-run flag is read again when the task fires, not
        // when it is scheduled.
        val countdown = CountdownTimeTask(1800000,object :TimerTask(){
            override fun run() {
                Log.e("LHM","CountdownTimeTask调用了")
                if (!UserInfoModel.getIsFirstTime()){
                    GetHttpDataUtil.start()
                }
            }
        })
        countdown.start()
    }
    /**
     * Failure and error only log, leaving mUserApp as it was, which is null if there was no
     * earlier success.
     */
    private val mSignInCallback: WebAPICallbacks.SignInCallback = object : WebAPICallbacks.SignInCallback {
        override fun onSignInSuccess(userApp: UserApp) {
            mUserApp = userApp
        }

        override fun onSignInFailed() {
            Log.w(TAG, "sign in failed")
        }

        override fun onSignInError() {
            Log.e(TAG, "sign in error")
        }
    }
    var timer:Timer?=null
    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means none is
     * started.
     */
    var startedActivityCount = 0
    /**
     * Follows the 0-to-1 and 1-to-0 changes of startedActivityCount so that each crossing is
     * handled once.
     */
    private var isForeground = false
    /**
     * Becomes true only after a 4-second absence and is cleared when the splash is launched. It
     * starts false, so a cold start never triggers the relaunch.
     */
    var isStarted = false
    fun initLifecycleCallbacks(){
        with(this){
            // For example, leaving at 0 s and returning at 2 s finds isStarted still false, so no
            // splash opens. Returning at 6 s finds it set at 4 s, so LQSplashActivity opens with
            // position 1.
            registerActivityLifecycleCallbacks(object :ActivityLifecycleCallbacks{
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    Log.e(TAG, "onActivityCreated: ")
                }
                override fun onActivityStarted(activity: Activity) {
                    Log.e(TAG, "onActivityStarted: ")
                    // The change of startedActivityCount from 0 to 1 marks the app coming to the
                    // foreground.
                    startedActivityCount++
                    if (startedActivityCount==1){
                        if (!isForeground){
                            Log.e(TAG, "进入前台------------- startRet")
                            isForeground = true
                            Log.e(TAG,"AppConst.isFront:"+ AppConst.isFront+",isStarted:"+isStarted)
                            //从后台回到前台且已启动过，跳转开屏页
                            if (!AppConst.isFront&&isStarted){
                                // While it stays true, initCp skips loading AdCPTwoUtils.
                                AppConst.isStopped=true
                                // FLAG_ACTIVITY_NEW_TASK is required because this starts an
                                // activity from the Application context rather than from an
                                // activity.
                                startActivity(Intent(this@APP,LQSplashActivity::class.java).also {
                                    it.putExtra("position",1)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                })
                                // Only a later absence of 4 s or more shows the splash again.
                                isStarted = false
                                Log.e(TAG, "跳转开屏页")
                            }
                            AppConst.isFront=true
                        }
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    Log.e(TAG, "onActivityResumed: ")
                }

                override fun onActivityPaused(activity: Activity) {
                    Log.e(TAG, "onActivityPaused: ")
                }

                override fun onActivityStopped(activity: Activity) {
                    Log.e(TAG, "onActivityStopped: ")
                    startedActivityCount--
                    if (startedActivityCount==0){
                        if (AppConst.isStopBoolean&&AppConst.isSuspendedBoolean)
                        {
                            Log.e(TAG, "切入后台------------- startRet")
                        }
                    }
                    if (startedActivityCount==0){
                        if (isForeground){
                            Log.e(TAG, "切入后台------------- startRet")
                            AppConst.isFront=false
                            isForeground = false
                            Log.e(TAG,"isForeground:"+ isForeground+",isStarted:"+isStarted)
                            // A return within 4000 ms sets isForeground back to true before this
                            // runs, so isStarted is left unchanged and no splash follows.
                            Handler().postDelayed({
                                if (!isForeground)
                                {
                                    isStarted = true
                                    Log.e(TAG,"4秒一到 isStarted:"+ isStarted)
                                }
                            }, 4000)
                        }
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    Log.e(TAG, "onActivitySaveInstanceState:")
                }

                override fun onActivityDestroyed(activity: Activity) {
                    Log.e(TAG, "onActivityDestroyed: ")
                }
            })
        }
    }
    /**
     * 友盟初始化
     */
    fun initUmeng() {
        UMConfigure.setLogEnabled(true)
        // From onCreate this runs only after getIsFirstTime() returned false, so there the preInit
        // branch is reached only if the stored flag has changed since.
        val isFirstTime=UserInfoModel.getIsFirstTime()
         if (isFirstTime) {//首次启动预初始化
            PushHelper.preInit(this)
        } else {
            // In the main process PushHelper.init runs on a new thread so it does not hold up the
            // caller; other processes call it inline.
            if (UMUtils.isMainProgress(this)) {//主进程里面初始化
                Thread(Runnable {
                    PushHelper.init(this@APP.applicationContext)
                }).start()
            } else {//非主进程初始化
                PushHelper.init(this@APP.applicationContext)
            }
        }
    }
    /**
     * 初始化屏幕适配
     */
    fun initAutoSize() {
        //如果有多个进程，请确保此方法仅在主进程中初始化，防止其它进程 App 未初始化导致 Crash
        AutoSize.initCompatMultiProcess(this)
        // setCustomFragment(true) extends adaptation to fragments. The listener only logs the
        // adapted target's class name, or null when the target is null.
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    AutoSizeLog.d((String.format(Locale.ENGLISH, "%s onAdaptBefore!", target?.javaClass?.getName())))
                }
                override fun onAdaptAfter(target: Any?, activity: Activity?) {
                    AutoSizeLog.d((String.format(Locale.ENGLISH, "%s onAdaptAfter!", target?.javaClass?.getName())))
                }
            })
    }

    /**
     * Throws NullPointerException until onSignInSuccess has stored a UserApp.
     */
    val userApp: UserApp
        get() = mUserApp!!

    val sharedViewModel: MainViewModel
        get() = main

    companion object {

        /**
         * Both are lateinit, so reading them before onCreate assigns them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: APP
        lateinit var mWebAPIs: WebAPIs

        /**
         * Same whitelist gate as the ad init in onCreate, without the first-run and check-flag
         * conditions.
         */
        fun initToponInit(){
            Log.e("app", "bai:" + UserInfoModel.getIsWhiteListState())
            if (!UserInfoModel.getIsWhiteListState().equals("2")){
                AdManagerHolder.init(instance)
                MobadsPermissionSettings.setPermissionReadDeviceID(true)
            }
        }
        fun initCp() {
            // isReady keeps AdCPNoLimitUtils from being initialized and preloaded twice. The
            // listener callbacks do nothing.
            if (!AdCPNoLimitUtils.isReady) {
                AdCPNoLimitUtils.init(instance, object : AdCPNoLimitUtils.GirdMenuStateListener {

                   override fun onError() {
                    }
                    override fun onShowError() {
                    }

                    override fun onSuccess() {
                    }
                    override fun showVideoClosed() {
                    }
                })
                AdCPNoLimitUtils.initPreloading()
            }
            // Needs ads enabled, no splash relaunch marked in AppConst.isStopped, and a channel
            // other than "0".
            if (AppConst.is_show_ad()&&!AppConst.isStopped&& UserInfoModel.getIsCurrChannel()!="0") {
                if (!AdCPTwoUtils.isReady) {
                    AdCPTwoUtils.init(instance, object : AdCPTwoUtils.GirdMenuStateListener {
                        override fun onError() {
                        }
                        override fun onShowError() {
                        }
                        override fun onSuccess() {
                        }
                        override fun showVideoClosed() {
                        }
                    })
                    // Preloading starts 1000 ms after init. Handler() uses the calling thread's
                    // looper, so initCp must run on a thread that has one.
                    Handler().postDelayed({
                        AdCPTwoUtils.initPreloading()
                    }, 1000)
                }
            }
        }
    }
}
