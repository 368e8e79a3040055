/*
 * Runs the launch screen. It decides whether to show the agreement dialog, send the first-run
 * device and network requests or register an install, then runs a countdown that loads up to two
 * splash ads before opening LQMainActivity. When LzyUtils.isNormalUser holds and the channel is
 * not "CSJ", initView starts an IP risk request with a retry timer and waits for an IpRiskEvent;
 * other users branch at once on stored UserInfoModel flags. ActiveEvent results, delivered by
 * EventBus on the main thread, drive the progress bar and the countdown or show a refresh button.
 * AppConst.splashIsJumpMain, shared with other screens, keeps the countdown from starting twice.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.bytedance.ads.convert.BDConvert
import com.google.gson.Gson
import com.lantavio.dssjhutoubao.APP
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.LQMainActivity
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.base.BaseActivity
import com.lantavio.dssjhutoubao.csj.AdCPNoLimitUtils
import com.lantavio.dssjhutoubao.csj.AdSPTwoUtils
import com.lantavio.dssjhutoubao.csj.AdSPUtils
import com.lantavio.dssjhutoubao.csj.init.EventCounterHelper
import com.lantavio.dssjhutoubao.databinding.ActivitySplashNbBinding
import com.lantavio.dssjhutoubao.dialog.AgreementDialog
import com.lantavio.dssjhutoubao.dialog.DialogCallBack
import com.lantavio.dssjhutoubao.event.ActiveEvent
import com.lantavio.dssjhutoubao.event.IpRiskEvent
import com.lantavio.dssjhutoubao.helper.PushHelper
import com.lantavio.dssjhutoubao.utils.AntiRepeatClickUtils
import com.lantavio.dssjhutoubao.utils.CountDownTool
import com.lantavio.dssjhutoubao.utils.DeviceInfoUtil
import com.lantavio.dssjhutoubao.utils.GetHttpDataUtil
import com.lantavio.dssjhutoubao.utils.ICountDown
import com.lantavio.dssjhutoubao.utils.LzyUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.lzy.LZYLog
import com.umeng.commonsdk.utils.UMUtils
import com.yl.adsdk.YlLib

import io.reactivex.observers.DisposableObserver

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LQSplashActivity : BaseActivity() {

    var TAG: String = "SplashActivity"

    private lateinit var binding: ActivitySplashNbBinding

    var countDownTimerTwo: CountDownTimer? = null

    /**
     * Set when a splash ad loads or closes, and when goMainActivity runs. The countdown's
     * finishTime only opens the main screen while this is still false, so an ad on screen holds
     * the splash until its own callbacks move on.
     */
    var isShowAD = false

    /**
     * Holds the countdown built in startCountDownTool; goMainActivity calls stop on it before the
     * jump.
     */
    var countDownTool: ICountDown? = null

    var isGread = false

    var disposable: DisposableObserver<Any>? = null

    /**
     * Volatile because the Timer thread and the main-thread event handler both read and write it.
     */
    @Volatile
    var isIpRiskDone = false

    /**
     * mHandler delays the jump in goMainActivity. The ad callbacks clear all of adHandler's
     * pending messages before each jump to the main screen.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    var adHandler: Handler = Handler(Looper.getMainLooper())


    var status = 0


    /**
     * Read from the launching intent's "position" extra, -1 when absent. Any value other than 1
     * resets AppConst.isStopped to false.
     */
    var position = -1

    var kpIsShow = false

    /**
     * 0 初始化 1成功，2失败
     */
    var kpLoadIsSuccess = 0
    /**
     * Same 0/1/2 states as kpLoadIsSuccess, but for the second splash ad loaded in initKaiPing2.
     */
    var kpLoadIsSuccess2 = 0
    var isKPStart = 0
    var kpStart = false

    /**
     * Retry timer for the IP risk request. It is cancelled by the first IpRiskEvent, by its own
     * fourth run, or in onDestroy.
     */
    var timer: Timer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash_nb
    }


    companion object {
        /**
         * -1 marks a launch that took the stored-user path in initView, and 0 means nothing has
         * been sent yet. getHttpData raises 0 to 1 when it sends the requests, and both -1 and 1
         * make later getHttpData calls return early.
         */
        var httpDataState = 0
    }

    /**
     * Creating a WebView and reading its user agent can throw where WebView is not usable, so both
     * calls are wrapped. The agent is left empty on failure.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivitySplashNbBinding.bind(view)
        // The 2-second bar animation fills to this value, and each countdown tick adds 3. Eight
        // ticks bring it from 76 to 100.
        progressIndex = 76
        if (intent != null) {
            position = intent.getIntExtra("position", -1)
            Log.e(TAG, "position=$position")
        }
        if (position != 1) {
            AppConst.isStopped = false
        }
        isShowAD = false
        AppConst.splashIsJumpMain = false
        try {
            WebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            AppConst.webViewUserAgent = DeviceInfoUtil.getWebViewUserAgent(this)
        } catch (e: java.lang.Exception) {
            AppConst.webViewUserAgent = ""
        }
        setProgressBar(5)
        // Normal users outside the "CSJ" channel wait for the IP risk answer before anything else.
        // All other users skip that check and are marked as no longer first normal.
        if (LzyUtils.isNormalUser(this) && AppConst.CHANNEL != "CSJ") {//渠道包
            GetHttpDataUtil.ipRisk()
            timer = Timer()
            // The timer runs on its own thread. The first retry comes 8 s after the initial
            // request, then one every 4 s. timerNumber 1 to 3 resend the request. At 4, about 20 s
            // in, it gives up and shows the agreement dialog. An IpRiskEvent sets isIpRiskDone and
            // stops the retries.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if (!isIpRiskDone) {
                        timerNumber++
                        if (timerNumber < 4) {
                            GetHttpDataUtil.ipRisk()
                        } else {
                            // An answer after this point is ignored, as it comes too late.
                            isIpRiskDone = true
                            timer?.cancel()
                            firstShowDialog()
                        }
                    }
                }
            }, 8 * 1000, 4 * 1000)
        } else {
            UserInfoModel.setIsFirstNormal(false)
            // On a first run the agreement dialog is shown, and getHttpData runs only if the user
            // agrees.
            if (UserInfoModel.getIsFirstTime()) {
                firstShowDialog()
            } else {
                httpDataState = -1
                // A user with no stored djid who has reached the main screen before is registered
                // again through callInstall, and the rest of initView is skipped.
                if (TextUtils.isEmpty(UserInfoModel.getDjid()) && UserInfoModel.getIsInfoMainactivity()) {
                    callInstall()
                    return
                }
                if (!TextUtils.isEmpty(UserInfoModel.getRiseId())) {
                    binding.myTvDjNumber1.setText(UserInfoModel.getRiseId())
                }
                AppConst.is_show_ad = UserInfoModel.getIsShowAd()
                // With the check flag on and ads off, the bar runs from 5 to 100 in 0.5 s and the
                // main screen opens with no countdown. Otherwise the bar runs to progressIndex
                // over 2 s, and the countdown starts as that animation ends.
                if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
                    val objectAnimator = ObjectAnimator.ofInt(binding.pbProgress, "progress", 5, 100)
                    objectAnimator.duration = 500
                    objectAnimator.start()
                    goMainActivity()
                } else {
                    val objectAnimator =
                        ObjectAnimator.ofInt(binding.pbProgress, "progress", 5, progressIndex)
                    objectAnimator.duration = 2000
                    objectAnimator.start()
                    Handler().postDelayed({
                        startCountDownTool()
                    }, 2 * 1000)
                }
            }
        }
    }


    /**
     * Posts the agreement dialog to the main looper 300 ms later, so the retry timer's thread can
     * call it. Disagree finishes the activity, and agree sends the first-run requests through
     * getHttpData.
     */
    fun firstShowDialog() {
        Handler(Looper.getMainLooper()).postDelayed({
            AgreementDialog.showDialog(this, object : DialogCallBack {
                override fun disagree() {
                    finish()
                }

                override fun buAgree() {
                    getHttpData()
                }
            })
        }, 300)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageIpRiskEvent(event: IpRiskEvent) {
        // Only the first answer counts, and none after the timer gave up, so firstShowDialog and
        // getHttpData are not reached a second time. It stops the retry timer.
        if (isIpRiskDone) return
        isIpRiskDone = true
        timer?.cancel()
        // The two branches differ only on a first run: a risk user sees the agreement dialog,
        // while a normal user goes straight to getHttpData. After the first run, both register an
        // install when no djid is stored, or else start the countdown.
        if (event.isRiskUser) {
            if (UserInfoModel.getIsFirstTime()) {
                firstShowDialog()
            } else {
                if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    callInstall()
                } else {
                    startCountDownTool()
                }
            }
        } else {//普通用户
            if (UserInfoModel.getIsFirstTime()) {
                getHttpData()
            } else {
                if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    callInstall()
                } else {
                    startCountDownTool()
                }
            }
        }
    }


    /**
     * Acts only while no djid is stored. With an oaid already known it registers the install at
     * once, marked as coming from the splash; without one it calls DeviceInfoUtil.init with 1.
     */
    fun callInstall() {
        Log.d(TAG, "splash setInstall")
        if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
            if (!TextUtils.isEmpty(AppConst.oaid)) {
                GetHttpDataUtil.setInstall(this, AppConst.INSTALL_FROM_SPLASH)
            } else {
                DeviceInfoUtil.init(this, 1)
            }
        }
    }


    /**
     * 开屏
     */

    fun initKaiPing() {
        // Loads the first splash ad through AdSPUtils unless the check flag is on and ads are off,
        // in which case nothing happens. When that ad closes or fails, a second one is tried
        // through initKaiPing2 while EventCounterHelper.eventCount is below 4; at 4 or more the
        // splash goes straight to the main screen. A loaded ad is shown in splashAdContainer and
        // counted with recordEvent.
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {

        } else {
            kpIsShow = false
            isShowAD = false
            kpLoadIsSuccess = 0
            kpLoadIsSuccess2 = 0
            Log.d(TAG, "SplashOneActivity 加载开屏: ")
            AdSPUtils.init(object : AdSPUtils.GmSplashAdListener {
                override fun onClose() {
                    kpLoadIsSuccess = 2
                    isShowAD = true
                    if (EventCounterHelper.eventCount < 4)
                        initKaiPing2()
                    else {
                        Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                        if (adHandler != null) {
                            Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                            adHandler.removeCallbacksAndMessages(null)
                        }
                        goMainActivity()
                    }
                }

                override fun onLoadFinish() {
                    Log.d(
                        TAG,
                        "SplashOneActivity 展示开屏 kpLoadIsSuccess2:" + kpLoadIsSuccess2 + ",kpIsShow:" + kpIsShow
                    )
                    isShowAD = true
                    kpLoadIsSuccess = 1
                    binding.splashAdContainer.visibility = View.VISIBLE
                    AdSPUtils.showSplash(binding.splashAdContainer)
                    EventCounterHelper.recordEvent()
                }

                override fun onLoadFail() {
                    Log.d(TAG, "SplashOneActivity load 报错了 ")
                    kpLoadIsSuccess = 2
                    if (EventCounterHelper.eventCount < 4)
                        initKaiPing2()
                    else {
                        Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                        if (adHandler != null) {
                            Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                            adHandler.removeCallbacksAndMessages(null)
                        }
                        goMainActivity()
                    }

                }

            }, this, true)
            // showTimeAdCp runs right after the load request, without waiting for the ad
            // callbacks.
            showTimeAdCp()
        }
    }

    /**
     * 二次开屏
     */
    fun initKaiPing2() {
        // Tries the second splash ad only when getIsShowAd is true; otherwise it clears adHandler
        // and opens the main screen. Each callback other than onLoadFinish ends by opening the
        // main screen, so after a second ad loads, it is the ad's close that ends the splash.
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        if (AppConst.is_show_ad) {
            kpIsShow = false
            isShowAD = false
            kpLoadIsSuccess = 0
            kpLoadIsSuccess2 = 0
            Log.d(TAG, "SplashOneActivity 加载开屏: ")
            AdSPTwoUtils.init(object : AdSPTwoUtils.GmSplashAdListener {
                override fun onLoadFinish() {
                    Log.d(
                        TAG,
                        "SplashTwoActivity 展示开屏:kpLoadIsSuccess:" + kpLoadIsSuccess + ",kpIsShow:" + kpIsShow
                    )
                    isShowAD = true
                    kpLoadIsSuccess2 = 1
                    binding.splashAdContainer.visibility = View.VISIBLE
                    AdSPTwoUtils.showSplash(binding.splashAdContainer)
                    EventCounterHelper.recordEvent()
                }

                override fun onLoadFail() {
                    Log.d(TAG, "SplashTwoActivity load 报错了 ")
                    kpLoadIsSuccess2 = 2
                    if (adHandler != null) {
                        Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                        adHandler.removeCallbacksAndMessages(null)
                    }
                    goMainActivity()
                }

                override fun onClose() {
                    isShowAD = true
                    kpLoadIsSuccess2 = 2
                    Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                    if (adHandler != null) {
                        Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                        adHandler.removeCallbacksAndMessages(null)
                    }
                    goMainActivity()
                }
            }, this, true)
        } else {
            if (adHandler != null) {
                Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                adHandler.removeCallbacksAndMessages(null)
            }
            goMainActivity()
        }
    }

    //插屏广告
    fun showTimeAdCp() {
        // With both the check flag and ads off, the no-limit interstitial is set up with callbacks
        // that only log, and preloading starts if none is ready. With ads on, APP.initCp is called
        // instead. With the check flag on and ads off, nothing happens.
        Log.e(TAG, "showTimeAdCp:" + AdCPNoLimitUtils.isReady())
        if (!UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            AdCPNoLimitUtils.init(this, object : AdCPNoLimitUtils.GirdMenuStateListener {
                override fun onShowError() {
                    Log.e(TAG, "AdCPNoLimitUtils onShowError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "AdCPNoLimitUtils showVideoClosed")
                }

                override fun onError() {
                    Log.e(TAG, "AdCPNoLimitUtils onError")
                }

                override fun onSuccess() {
                    Log.e(TAG, "AdCPNoLimitUtils onSuccess")
                }

            })
            if (!AdCPNoLimitUtils.isReady()){
                AdCPNoLimitUtils.initPreloading()
            }
        } else {
            if (AppConst.is_show_ad) {
                APP.initCp()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun goMainActivity() {
        // Stops the countdown and sets splashIsJumpMain so no new countdown starts. It also sets
        // splashInfoShowMainCP for the main screen's interstitial, then opens LQMainActivity and
        // finishes this screen after 500 ms.
        countDownTool?.stop()
        LZYLog.e(TAG, "AppConst.splashIsJumpMain:${AppConst.splashIsJumpMain}")
        AppConst.splashIsJumpMain = true
        isShowAD = true
        //信息流主UI插屏
        AppConst.splashInfoShowMainCP = true
        LZYLog.e(TAG, "goMainActivity------------")
        mHandler.postDelayed({
            LQMainActivity.forward(this)
            finish()
        }, 500)
    }


    // 倒计时
    fun startCountDownTool() {
        // Runs only while splashIsJumpMain is false, and sets it at once. It goes straight to the
        // main screen when the last ad load began within 15 s, when eventCount has reached 4, or
        // when the check flag is on and ads are off. Example: a launch 10 s after the stored time
        // gives 10000 <= 15000, so no ad is loaded.
        if (!AppConst.splashIsJumpMain) {
            AppConst.splashIsJumpMain = true
            AppConst.is_show_ad = UserInfoModel.getIsShowAd()
            Log.e(TAG, "startCountDownTool")
            if (System.currentTimeMillis() - UserInfoModel.getSpTime() <= 15 * 1000) {//隔15s
                goMainActivity()
                return
            }
            if (EventCounterHelper.eventCount >= 4) {
                goMainActivity()
                return
            } else {
                if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
                    goMainActivity()
                    return
                }
            }
            // Each tick raises progressIndex by 3. On the tick that reports 11, if the check flag
            // is off or ads are on, the current time is stored and the first splash ad load
            // begins.
            countDownTool = object : CountDownTool(12) {
                override fun onTick(second: Long) {
                    progressIndex += 3
                    Log.e(TAG, "当前倒计时：second：$second")
                    if (second == 11L && (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad)) {
                        UserInfoModel.setSpTime(System.currentTimeMillis())
                        initKaiPing()
                    }
                    setProgressBar(progressIndex)
                }

                // If no ad has loaded or closed by the end, the main screen opens and the bar is
                // filled. While an ad is up, the ad callbacks decide instead.
                override fun finishTime() {
                    if (!isShowAD) {
                        goMainActivity()
                        setProgressBar(100)
                    }
                    countDownTool?.stop()
                }
            }
            countDownTool?.start()
        }
    }

    var progressIndex = 76

    var timerNumber = 0
    fun setProgressBar(progress: Int) {
        binding.pbProgress.setProgress(progress)
    }

    /**
     * 发请求
     */
    fun getHttpData() {
        // Sends the first-run requests once. It returns unless the first-time flag is still set,
        // then clears that flag so any later call stops at the first check. BDConvert is started
        // even when httpDataState then stops the rest.
        if (!UserInfoModel.getIsFirstTime()) return
        UserInfoModel.setIsFirstTime(false)
        initBDConvert()
        // httpDataState lives in the companion, so it is shared by all instances. Any value above 0
        // means the requests were already sent in this process.
        if (httpDataState > 0) return
        if (httpDataState == -1) return
        httpDataState++
        UserInfoModel.setIsFirstTime(false)
        // Fetches the outward IP and stores the risk info and the Android ID, then runs
        // DeviceInfoUtil.init 1.5 s later on this thread's looper.
        GetHttpDataUtil.getOutNetIP()
        AppConst.riskInfo = YlLib.getRiskInfo(this)
        AppConst.AndroidId = DeviceInfoUtil.getAndroidId(this)
        Handler().postDelayed({
            DeviceInfoUtil.init(this)
        }, 1500)
    }

    /**
     * 友盟统计
     */
    fun initUmeng() {
        // In the main process PushHelper.init runs on a new thread; in any other process it runs
        // on the calling thread.
        if (UMUtils.isMainProgress(this)) {
            Thread {
                PushHelper.init(applicationContext)
            }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }

    override fun initStatus() {
        // Registers for IpRiskEvent and ActiveEvent, and onDestroy unregisters.
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageActiveEvent(event: ActiveEvent) {
        // An active result hides the refresh panel and continues like initView's stored-user path.
        // It also starts the ad SDK and Umeng before the countdown, and its check-flag branch
        // jumps only while splashIsJumpMain is still false.
        Log.e(TAG, "当前接口返回结果：" + Gson().toJson(event))
        if (event.isActive) {
            binding.clRefresh.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE
            if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
                if (!AppConst.splashIsJumpMain) {
                    AppConst.splashIsJumpMain = true
                    val objectAnimator = ObjectAnimator.ofInt(binding.pbProgress, "progress", 5, 100)
                    objectAnimator.duration = 500
                    objectAnimator.start()
                    goMainActivity()
                }
            } else {
                APP.initToponInit()
                initUmeng()
                val objectAnimator = ObjectAnimator.ofInt(binding.pbProgress, "progress", 5, progressIndex)
                objectAnimator.duration = 2000
                objectAnimator.start()
                Handler().postDelayed({
                    startCountDownTool()
                }, 2 * 1000)
            }
            if (!TextUtils.isEmpty(UserInfoModel.getRiseId())) {
                binding.myTvDjNumber1.setText(UserInfoModel.getRiseId())
            }
        } else {
            // A failure from source 1 retries callInstall at once. Source 2 shows the refresh
            // panel, whose button hides it and retries after 300 ms when
            // AntiRepeatClickUtils.isFastHttpClick returns true. Other sources are ignored.
            when (event.source) {
                1 -> {
                    callInstall()
                }
                2 -> {
                    binding.clRefresh.visibility = View.VISIBLE
                    binding.llProgress.visibility = View.GONE
                    binding.tvRefresh.setOnClickListener {
                        if (AntiRepeatClickUtils.isFastHttpClick()) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.llProgress.visibility = View.VISIBLE
                                binding.clRefresh.visibility = View.GONE
                                callInstall()
                            }, 300)
                        }
                    }

                }
            }
        }
    }

    /**
     * Runs BDConvert.init on a new thread, passing this activity as both arguments.
     */
    fun initBDConvert() {
        Thread {
            BDConvert.init(this, this)
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further IP risk retries once the activity is destroyed.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
