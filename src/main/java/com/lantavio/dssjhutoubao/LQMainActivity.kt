/*
 * Hosts the app's main screen: a four-page ViewPager2 that only changes page through a bottom
 * RadioGroup, plus a top bar that opens the user center. onCreate builds the views, resets the
 * daily feature flags, creates the pager and then attaches the tab listener. Page selections and
 * TabEvent posts both check a radio button, and the radio listener moves the pager and restyles
 * all four tabs. Each interstitial flow inits an ad utility with a listener, then shows the ad at
 * once if it is ready or hands off to a coroutine helper on the main thread. Shared state lives in
 * AppConst and UserInfoModel, and isExitApp decides whether closing the exit ad sends the task to
 * the background.
 */
package com.lantavio.dssjhutoubao

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.android.cling.ClingDLNAManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lantavio.dssjhutoubao.csj.AdCPNoLimitUtils
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdCPTwoUtils
import com.lantavio.dssjhutoubao.csj.AdCPUtils
import com.lantavio.dssjhutoubao.csj.ZYMAllAdsUtils
import com.lantavio.dssjhutoubao.csj.init.LZYInitAdsUtils
import com.lantavio.dssjhutoubao.csj.init.LzyInitFeedSimpleAdsUtils
import com.lantavio.dssjhutoubao.dialog.AgreementDialog
import com.lantavio.dssjhutoubao.dialog.DialogCallBack
import com.lantavio.dssjhutoubao.dialog.ExitDialogPopup
import com.lantavio.dssjhutoubao.event.FunctionCPTwoEvent
import com.lantavio.dssjhutoubao.event.TabEvent
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.ui.activity.LQUserCenterActivity
import com.lantavio.dssjhutoubao.ui.fragment.HistoryFragment
import com.lantavio.dssjhutoubao.ui.fragment.HomePageFragment
import com.lantavio.dssjhutoubao.ui.fragment.ScreenKnowledgeFragment
import com.lantavio.dssjhutoubao.ui.fragment.SetFragment
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.ElseUtil
import com.lantavio.dssjhutoubao.utils.ScreenUtils
import com.lantavio.dssjhutoubao.utils.SetListAppHttpUtil
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.lzy.LZYLog
import com.lantavio.dssjhutoubao.widget.adv.VipDialog

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.valmetor.base.ktx.showToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LQMainActivity : AppCompatActivity() {
    /**
     * Log tag used by the showAdCp, showAdCp2 and showAdCp3 logs.
     */
    val TAG = "MainActivity"
    private lateinit var viewPager: ViewPager2
    /**
     * Holds the four page instances, created once in initViewpagerSetting. The adapter hands them
     * out by index, so list order is the page order that onPageSelected and the radio listener
     * rely on.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var bottomRadioGroup: RadioGroup
    private lateinit var mainRadioButton: RadioButton
    private lateinit var waterRadioButton: RadioButton
    private lateinit var ykqRadioButton: RadioButton
    private lateinit var setRadioButton: RadioButton
    private lateinit var topLinearLayout: LinearLayout
    private lateinit var userCenterImageView: ImageView
    private lateinit var way1: Button
    private lateinit var way2: Button
    private lateinit var way3: Button
    /**
     * Last popup shown by showExitDialog. Its isShow flag stops a second exit dialog from being
     * stacked while one is open.
     */
    var exitPopupView: BasePopupView? = null

    /**
     * Shows UserInfoModel.getRiseId() when that value is non-empty; otherwise it keeps whatever
     * text the layout gives it.
     */
    lateinit var my_tv_dj_number: TextView

    companion object {
        /**
         * Starts this activity with a plain intent that carries no extras or flags.
         */
        fun forward(context: Context) {
            context.startActivity(Intent(context, LQMainActivity::class.java))
        }
    }

    /**
     * Needed because initRadioGroupSetting calls Context.getColor(int), which exists only from API
     * 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (UserInfoModel.getIsCurrChannel()!="0") {
            AppConst.openToupingKG = true
        } else {
            AppConst.openToupingKG = true
        }
        // Making both bars transparent lets content draw behind them. initView compensates with
        // padding taken from statusBarHeight and navigationBarHeight.
        ImmersionBar.with(this)
            .transparentStatusBar() //状态栏透明
            .statusBarDarkFont(true)
            .transparentNavigationBar()//底部导航栏透明
            .init();

        // The isRegistered check guards against EventBus throwing on a double registration.
        // Registration is what lets onMessageTab and onMessageCPTwo receive events, and onDestroy
        // undoes it. The calls that follow must run in this order: initView assigns the lateinit
        // views, and the pager must exist before the radio listener can set its currentItem.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        //初始化页面控件
        initView()
        //初始化标识
        initFunMark()
        //初始化viewPager
        initViewpagerSetting()
        //事件监听
        initRadioGroupSetting()


        // Must come after initView, because touching userCenterImageView before it is assigned
        // throws UninitializedPropertyAccessException.
        userCenterImageView.setOnClickListener {
            startActivity(Intent(this,LQUserCenterActivity::class.java))
        }
        // A ban status of "1" shows the blocking dialog and returns early. The pager and tabs are
        // already built behind it, but the is_install and setIsInfoMainactivity updates below are
        // skipped.
        if (UserInfoModel.getBanStatus()=="1"){
            showAlertDialog()
            return
        }

        // is_install is forced to false when ads are off or the channel is "0". In every other
        // case its current value is left alone.
        if (!AppConst.is_show_ad || UserInfoModel.getIsCurrChannel()=="0") {
            AppConst.is_install = false
        }
        // Recorded only on the non-banned path, after all setup in onCreate has finished.
        UserInfoModel.setIsInfoMainactivity(true)
    }
    private fun showAlertDialog() {
        // The dialog's only button ends this app's own process through
        // Process.killProcess(myPid()), so confirming never returns to the UI.
        val alertDialog = AlertDialog.Builder(this)
            .setMessage("设备异常！！")
            .setPositiveButton("确定") { _, _ ->
                Process.killProcess(Process.myPid())
            }
            .create()

        // Not cancelable, and search key presses are swallowed
        alertDialog.setCancelable(false)
        // Returns false for every other key. The back key still reaches the dialog, but
        // setCancelable(false) keeps it from closing it.
        alertDialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_SEARCH
        }
        alertDialog.show()
    }
    private fun initView() {
        // The !! turns a view missing from the layout into an immediate NullPointerException here,
        // rather than a failure later.
        topLinearLayout = findViewById(R.id.main_top)!!
        userCenterImageView = findViewById(R.id.main_userCenter)!!
        viewPager = findViewById(R.id.viewPager)!!
        bottomRadioGroup = findViewById(R.id.radiogroup)!!
        mainRadioButton = findViewById(R.id.button_main)!!
        waterRadioButton = findViewById(R.id.button_water)!!
        ykqRadioButton = findViewById(R.id.button_ykq)!!
        setRadioButton = findViewById(R.id.button_set)!!
        way1 = findViewById(R.id.way1)!!
        way2 = findViewById(R.id.way2)!!
        way3 = findViewById(R.id.way3)!!
        // Waits three seconds before the rewarded-ad preload runs on the main thread; the scope is not
        // tied to the activity, so it still fires if the activity has already finished.
        CoroutineScope(Dispatchers.IO).launch {
            delay(3000)
            withContext(Dispatchers.Main) {
                InitViewCoroutine(this@LQMainActivity).execute()

            }
        }

        // Default way is "1". A stored way function replaces it only when TextUtils.isEmpty
        // reports it as non-empty, so a null stored value keeps "1".
        AppConst.currentTPWay = "1"
        if (!TextUtils.isEmpty(UserInfoModel.getWayFunction())) {
            AppConst.currentTPWay = UserInfoModel.getWayFunction()
        }





        my_tv_dj_number = findViewById(R.id.my_tv_dj_number)!!
        if (!TextUtils.isEmpty(UserInfoModel.getRiseId())){
            my_tv_dj_number.text = UserInfoModel.getRiseId()
        }

        // Top padding equals the status bar height, so the bar's content sits below the
        // transparent status bar. A 12dp bottom gap is converted to pixels.
        topLinearLayout.setPadding(0, statusBarHeight, 0, ScreenUtils.dip2px(12, this))
        // Bottom padding equals the navigation bar height, so the tabs stay clear of the
        // transparent navigation bar.
        bottomRadioGroup.setPadding(0, ScreenUtils.dip2px(10, this), 0, navigationBarHeight)

        // Initial icons: only the home tab gets its _sel variant, which matches page 0 being set
        // as current in initViewpagerSetting.
        ElseUtil.setDrawableForRadioButton(
            mainRadioButton,
            this,
            R.mipmap.icon_taby_home_sel,
            30,
            30
        )
        ElseUtil.setDrawableForRadioButton(
            waterRadioButton,
            this,
            R.mipmap.icon_taby_video,
            30,
            30
        )
        ElseUtil.setDrawableForRadioButton(
            ykqRadioButton,
            this,
            R.mipmap.icon_taby_music,
            30,
            30
        )
        ElseUtil.setDrawableForRadioButton(
            setRadioButton,
            this,
            R.mipmap.icon_taby_mine,
            30,
            30
        )

    }

    private fun initViewpagerSetting() {
        // The add order fixes the indexes: 0 home, 1 history, 2 knowledge, 3 settings. Both the
        // page callback and the radio listener assume this mapping.
        fragments.add(HomePageFragment())
        fragments.add(HistoryFragment())
        fragments.add(ScreenKnowledgeFragment())
        fragments.add(SetFragment())

        val viewPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the pre-built instance at that index rather than constructing a new
            // fragment.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        viewPager.adapter = viewPagerAdapter
        viewPager.currentItem = 0
        // ViewPager2's default limit (no explicit offscreen pages); the adapter
        // still hands out the same four fragment instances kept in the list.
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // With swiping disabled, pages change only through the radio group or through direct
        // currentItem assignments.
        viewPager.isUserInputEnabled = false

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position beyond 3 falls back to the settings tab. Checking a button fires
                // the radio listener, which restyles the tabs and sets currentItem to this same
                // index.
                when (position) {
                    0 -> bottomRadioGroup.check(R.id.button_main)
                    1 -> bottomRadioGroup.check(R.id.button_water)
                    2 -> bottomRadioGroup.check(R.id.button_ykq)
                    3 -> bottomRadioGroup.check(R.id.button_set)
                    else -> bottomRadioGroup.check(R.id.button_set)
                }
                // Every page selection posts its index as an XXLEvent and then asks ZYMAllAdsUtils
                // for a tab-switch ad.
                EventBus.getDefault().post(XXLEvent(position))
                ZYMAllAdsUtils.showAdCpTurnTab(this@LQMainActivity)
            }
        })
    }


    /**
     * Only checks a radio button, and the radio listener is what moves the pager. Positions
     * outside 0..3 match no branch and do nothing.
     */
    fun scrollTo(position: Int) {
        when (position) {
            0 -> bottomRadioGroup.check(R.id.button_main)
            1 -> {
                bottomRadioGroup.check(R.id.button_water)
            }

            2 -> bottomRadioGroup.check(R.id.button_ykq)
            3 -> bottomRadioGroup.check(R.id.button_set)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initRadioGroupSetting() {
        // Each branch sets the pager index and redraws all four tabs. The chosen tab gets its _sel
        // icon and color_2781ff, and the rest get plain icons and default_gray. The final else
        // covers button_set and any other id. Adding a tab therefore means a new branch plus
        // updating every existing one.
        bottomRadioGroup.setOnCheckedChangeListener { _, checkId ->

            if (checkId == R.id.button_main) {
                viewPager.currentItem = 0
                ElseUtil.setDrawableForRadioButton(
                    mainRadioButton,
                    this,
                    R.mipmap.icon_taby_home_sel,
                    30,
                    30
                )
                mainRadioButton.setTextColor(getColor(R.color.color_2781ff))
                ElseUtil.setDrawableForRadioButton(
                    waterRadioButton,
                    this,
                    R.mipmap.icon_taby_video,
                    30,
                    30
                )
                waterRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    ykqRadioButton,
                    this,
                    R.mipmap.icon_taby_music,
                    30,
                    30
                )
                ykqRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    setRadioButton,
                    this,
                    R.mipmap.icon_taby_mine,
                    30,
                    30
                )
                setRadioButton.setTextColor(getColor(R.color.default_gray))
            } else if (checkId == R.id.button_water) {
                viewPager.currentItem = 1
                ElseUtil.setDrawableForRadioButton(
                    mainRadioButton,
                    this,
                    R.mipmap.icon_taby_home,
                    30,
                    30
                )
                mainRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    waterRadioButton,
                    this,
                    R.mipmap.icon_taby_video_sel,
                    30,
                    30
                )
                waterRadioButton.setTextColor(getColor(R.color.color_2781ff))
                ElseUtil.setDrawableForRadioButton(
                    ykqRadioButton,
                    this,
                    R.mipmap.icon_taby_music,
                    30,
                    30
                )
                ykqRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    setRadioButton,
                    this,
                    R.mipmap.icon_taby_mine,
                    30,
                    30
                )
                setRadioButton.setTextColor(getColor(R.color.default_gray))

            } else if (checkId == R.id.button_ykq) {
                viewPager.currentItem = 2
                ElseUtil.setDrawableForRadioButton(
                    mainRadioButton,
                    this,
                    R.mipmap.icon_taby_home,
                    30,
                    30
                )
                mainRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    waterRadioButton,
                    this,
                    R.mipmap.icon_taby_video,
                    30,
                    30
                )
                waterRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    ykqRadioButton,
                    this,
                    R.mipmap.icon_taby_music_sel,
                    30,
                    30
                )
                ykqRadioButton.setTextColor(getColor(R.color.color_2781ff))
                ElseUtil.setDrawableForRadioButton(
                    setRadioButton,
                    this,
                    R.mipmap.icon_taby_mine,
                    30,
                    30
                )
                setRadioButton.setTextColor(getColor(R.color.default_gray))


            } else {
                viewPager.currentItem = 3
                ElseUtil.setDrawableForRadioButton(
                    mainRadioButton,
                    this,
                    R.mipmap.icon_taby_home,
                    30,
                    30
                )
                mainRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    waterRadioButton,
                    this,
                    R.mipmap.icon_taby_video,
                    30,
                    30
                )
                waterRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    ykqRadioButton,
                    this,
                    R.mipmap.icon_taby_music,
                    30,
                    30
                )
                ykqRadioButton.setTextColor(getColor(R.color.default_gray))
                ElseUtil.setDrawableForRadioButton(
                    setRadioButton,
                    this,
                    R.mipmap.icon_taby_mine_sel,
                    30,
                    30
                )
                setRadioButton.setTextColor(getColor(R.color.color_2781ff))

            }
            // Uppercasing with Locale.ROOT keeps the channel comparison independent of the device
            // language. When it matches and ads are on, SetListAppHttpUtil.setList runs 800 ms
            // later on the main looper after every tab change.
            if (AppConst.is_show_ad && (AppConst.CHANNEL.uppercase(Locale.ROOT) == "HONOR")){ //荣耀渠道
                Handler().postDelayed({
                    SetListAppHttpUtil.setList(this@LQMainActivity)
                }, 800)

            }
        }
    }

    /**
     * Resets the daily feature flags once per calendar day, keyed on year and day of year; for
     * example a stored 2026005 and today 2026006 clears all seven flags and stores 2026006.
     */
    private fun initFunMark() {
        val sharedPreferences = getSharedPreferences("funmark", Context.MODE_PRIVATE)//获取本地存储标识
        // -1 never matches a real date, so the first launch always resets the flags.
        var localDate = sharedPreferences.getInt("localdate", -1)
        val day = Calendar.getInstance()
        // Encodes the date as year*1000 plus day of year. Day of year never exceeds 366, so no two
        // days share a key; for example, day 45 of 2026 gives 2026045.
        val date = day[Calendar.YEAR] * 1000 + day[Calendar.DAY_OF_YEAR] //获取今日的日期
        Log.i("testing", "${localDate},${date}")
        if (localDate!=date){ //标识不是今日的
            val editor = sharedPreferences.edit()
            editor.putBoolean("signal",false)
            editor.putBoolean("check",false)
            editor.putBoolean("guard",false)
            editor.putBoolean("fast",false)
            editor.putBoolean("monitor",false)
            editor.putBoolean("speed",false)
            editor.putBoolean("safe",false)
            editor.putInt("localdate",date)

            // apply writes to disk asynchronously, but SharedPreferences reads in this process see
            // the cleared flags straight away.
            editor.apply()
        }
    }
    override fun onResume() {
        super.onResume()

        // A one-shot flag: it is cleared before use, so later resumes skip this block. First-time
        // VIP users with ads on get the VIP dialog once (IsFirstVip is then cleared); everyone
        // else gets the first interstitial.
        if (AppConst.splashInfoShowMainCP) {
            AppConst.splashInfoShowMainCP = false
            val isFirstVip = UserInfoModel.getIsFirstVip()
            if (isFirstVip && AppConst.is_show_ad) {
                firstShowVipDialog()
                UserInfoModel.setIsFirstVip(false)
            } else {
                showAdCpOne()
            }
        }
    }

    /**
     * Agreeing clears IsFirstNormal, so later VIP-dialog refusals and CpOne1 closes no longer
     * reopen this dialog. Either choice continues to showAdCpTwo1.
     */
    fun firstShowAdDialog() {
        AgreementDialog.showDialog(this@LQMainActivity, object : DialogCallBack {
            override fun buAgree() {
                UserInfoModel.setIsFirstNormal(false)
                showAdCpTwo1()
            }

            override fun disagree() {
                showAdCpTwo1()
            }
        })

    }

    private fun firstShowVipDialog() {
        // Preloads a feed ad before the VIP dialog appears.
        LzyInitFeedSimpleAdsUtils.initSimpleAd4(this@LQMainActivity)
        VipDialog.showDialog(this@LQMainActivity, object : DialogCallBack {
            override fun buAgree() {
                // The loading dialog is shown first, then passed to showAdJLTurn together with
                // FirstShowVipBuAgreeAction as the follow-up.
                val dialogJL = LoadingDiaLog(this@LQMainActivity, "加载中...")
                dialogJL.show()
                LZYInitAdsUtils("", this@LQMainActivity).showAdJLTurn(
                    dialogJL,
                    FirstShowVipBuAgreeAction(this@LQMainActivity)
                )
            }

            override fun disagree() {
                // Users still flagged as first-normal get the agreement dialog; everyone else goes
                // on to the CpOne1 interstitial.
                val isFirstNormal = UserInfoModel.getIsFirstNormal()
                if (isFirstNormal) {
                    firstShowAdDialog()
                } else {
                    showAdCpOne1()
                }
            }
        })

    }

    /**
     * Does nothing when ads are off. Its listener opens the agreement dialog after the ad closes
     * or fails to show, but only while IsFirstNormal is still true.
     */
    fun showAdCpOne1() {
        if (!AppConst.is_show_ad) {
            return
        }
        AdCPNoLimitUtils.init(
            this@LQMainActivity,
            object : AdCPNoLimitUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    LZYLog.e("TAG", "first one cp onSuccess")
                    AdCPNoLimitUtils.showInterstitialFullAd(this@LQMainActivity)
                }

                override fun onError() {
                    LZYLog.e("TAG", "first one cp onError")
                }

                override fun showVideoClosed() {
                    val isFirstNormal = UserInfoModel.getIsFirstNormal()
                    if (isFirstNormal) {
                        firstShowAdDialog()
                    }
                }

                override fun onShowError() {
                    val isFirstNormal = UserInfoModel.getIsFirstNormal()
                    if (isFirstNormal) {
                        firstShowAdDialog()
                    }
                }
            })
        // If the ad is not ready, loading is left to ShowAdCpOne1Coroutine on the main thread with
        // no delay. A ready ad is shown here, and onSuccess can show it again once loading
        // completes.
        if (!AdCPNoLimitUtils.isReady()) {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    ShowAdCpOne1Coroutine(this@LQMainActivity).execute()

                }
            }
        } else {
            AdCPNoLimitUtils.showInterstitialFullAd(this@LQMainActivity)
        }
    }

    /**
     * Has no is_show_ad check of its own and is reached only from the agreement dialog callbacks.
     * Its close and show-error handlers are empty, so the first-launch chain ends here.
     */
    private fun showAdCpTwo1() {
        AdCPUtils.init(this@LQMainActivity, object : AdCPUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e("TAG", "first two cp onSuccess")
                AdCPUtils.showInterstitialFullAd(this@LQMainActivity)
            }

            override fun onError() {
                LZYLog.e("TAG", "first two cp onError")
            }

            override fun showVideoClosed() {
            }

            override fun onShowError() {
            }
        })
        if (!AdCPUtils.isReady()) {
            CoroutineScope(Dispatchers.IO).launch {
                // Waits one second before handing loading to ShowAdCpTwo1Coroutine, unlike the
                // CpOne1 path, which switches straight to the main thread.
                delay(1000)
                withContext(Dispatchers.Main) {
                    ShowAdCpTwo1Coroutine(this@LQMainActivity).execute()
                }
            }
        } else {
            AdCPUtils.showInterstitialFullAd(this@LQMainActivity)
        }
    }

    private fun showAdCpOne() {
        // Skipped only when the check flag is true and ads are off. For example, flag false with
        // ads off still runs, and flag true with ads on runs as well.
        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
            AdCPNoLimitUtils.init(
                this@LQMainActivity,
                object : AdCPNoLimitUtils.GirdMenuStateListener {
                    override fun onSuccess() {
                        LZYLog.e("TAG", "first one cp onSuccess")
                        AdCPNoLimitUtils.showInterstitialFullAd(this@LQMainActivity)
                    }

                    override fun onError() {
                        LZYLog.e("TAG", "first one cp onError")
                    }

                    override fun showVideoClosed() {
                    }

                    override fun onShowError() {
                    }
                })
            if (!AdCPNoLimitUtils.isReady()) {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        ShowAdCpOneCoroutine(this@LQMainActivity).execute()
                    }
                }
            } else {
                AdCPNoLimitUtils.showInterstitialFullAd(this@LQMainActivity)
            }
            // The second interstitial is requested right after the first, not chained on its
            // close, and only when ads are on and the channel is not "0".
            if (AppConst.is_show_ad && UserInfoModel.getIsCurrChannel()!="0") {
                showAdCpTwo()
            }
        }
    }

    private fun showAdCpTwo() {
        AdCPTwoUtils.init(this@LQMainActivity, ShowAdCpTwoListener())
        if (!AdCPTwoUtils.isReady()) {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    ShowAdCpTwoCoroutine(this@LQMainActivity).execute()
                }
            }
        } else {
            AdCPTwoUtils.showInterstitialFullAd(this@LQMainActivity)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With ads on, a back key-down always opens the exit dialog and is consumed. With ads off,
        // the default handling runs.
        if (AppConst.is_show_ad) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
                showExitDialog()
                return true //消费
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the dialog's cancel button sets this to true. The exit ad listener and showExitCpAdData
     * read it to decide whether to call moveTaskToBack.
     */
    var isExitApp = false
    private fun showExitDialog() {
        val alreadyShown = exitPopupView?.isShow ?: false
        if (alreadyShown) {
            return
        }
        isExitApp = false
        // Starts loading the exit interstitial before the popup appears, so it may already be
        // ready when a button is tapped.
        initExitCpAdData()
        val popup = ExitDialogPopup(this@LQMainActivity)
        popup.setListener(object : ExitDialogPopup.OnExitClickListener {
            override fun ok() {
                isExitApp = false
                showExitCpAdData()
            }

            override fun cancel() {
                isExitApp = true
                showExitCpAdData()
            }

            override fun closeDialog() {
                isExitApp = false
                showExitCpAdData()
            }

        })
        // XPopup will not dismiss this popup automatically, on back press, or on an outside touch.
        exitPopupView = XPopup.Builder(this@LQMainActivity)
            .autoOpenSoftInput(false).autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup).show()
    }

    /**
     * Registers a listener that moves the task to the background after the exit ad closes or fails
     * to show, but only if isExitApp is true at that moment. When the ad is not ready, loading is
     * handed to InitExitCpAdDataCoroutine; a ready ad is not shown here.
     */
    private fun initExitCpAdData() {
        AdCPTwoUtils.init(this@LQMainActivity, object : AdCPTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {
            }

            override fun onError() {
            }

            override fun showVideoClosed() {
                if (isExitApp) {
                    moveTaskToBack(true)
                }
            }

            override fun onShowError() {
                if (isExitApp) {
                    moveTaskToBack(true)
                }
            }
        })
        if (!AdCPTwoUtils.isReady()) {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    InitExitCpAdDataCoroutine(this@LQMainActivity).execute()
                }
            }
        }
    }

    /**
     * A ready ad is shown and backgrounding is left to the listener. Otherwise the task goes to
     * the background at once when exiting, and nothing happens when staying. moveTaskToBack(true)
     * keeps the activity alive instead of finishing it.
     */
    private fun showExitCpAdData() {
        if (AdCPTwoUtils.isReady()) {
            AdCPTwoUtils.showInterstitialFullAd(this@LQMainActivity)
        } else {
            if (isExitApp) {
                moveTaskToBack(true)
            }
        }
    }

    fun showAdCp() {
        if (!AppConst.is_show_ad) {
            return
        }
        // Throttled by the stored show time. The new time is saved before the ad loads, so a
        // failed load still starts a fresh interval.
        val currentTime = System.currentTimeMillis()
        if (currentTime - UserInfoModel.getShowChapingYynTime() > LZYInitAdsUtils.AD_LOAD_INTERVAL) {
            Log.e(TAG, " showAdCp 进来了 AdCPUtils.isReady():${AdCPUtils.isReady()}")
            UserInfoModel.setShowChapingYynTime(currentTime)
            AdCPUtils.init(this@LQMainActivity, object : AdCPUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "tab cp onSuccess")
                    AdCPUtils.showInterstitialFullAd(this@LQMainActivity)
                }

                override fun onError() {
                    Log.e(TAG, "tab cp onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "tab cp showVideoClosed")
                }

                override fun onShowError() {
                    Log.e(TAG, "tab cp onShowError")
                }
            })
            // When not ready, only preloading starts here; the listener's onSuccess shows the ad
            // once loading completes.
            if (!AdCPUtils.isReady()) {
                AdCPUtils.initPreloading("")
            } else {
                AdCPUtils.showInterstitialFullAd(this@LQMainActivity)
            }
        }

    }

    fun showAdCp2() {
        if (!AppConst.is_show_ad) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Uses its own stored time, so this slot is throttled separately from showAdCp and
        // showAdCp3.
        if (currentTime - UserInfoModel.getShowChapingHomeYynTime2() > LZYInitAdsUtils.AD_LOAD_INTERVAL) {
            Log.e(TAG, " showAdCp2 进来了 AdCPTwoUtils.isReady():${AdCPTwoUtils.isReady()}")
            UserInfoModel.setShowChapingHomeYynTime2(currentTime)
            AdCPTwoUtils.init(this@LQMainActivity, object : AdCPTwoUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "tab cp2 onSuccess")
                    AdCPTwoUtils.showInterstitialFullAd(this@LQMainActivity)
                }

                override fun onError() {
                    Log.e(TAG, "tab cp2 onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "tab cp2 showVideoClosed")
                }

                override fun onShowError() {
                    Log.e(TAG, "tab cp2 onShowError")
                }
            })
            if (!AdCPTwoUtils.isReady()) {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        ShowAdCp2Coroutine(this@LQMainActivity).execute()
                    }
                }
            } else {
                AdCPTwoUtils.showInterstitialFullAd(this@LQMainActivity)
            }
        }
    }

    fun showAdCp3() {
        if (!AppConst.is_show_ad) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Same pattern as showAdCp2, but with AdCPThreeUtils and its own timestamp, so each of the
        // three slots throttles independently.
        if (currentTime - UserInfoModel.getShowChapingHomeYynTime3() > LZYInitAdsUtils.AD_LOAD_INTERVAL) {
            Log.e(TAG, " showAdCp3 进来了 GMCPThreeAdUtils.isReady():${AdCPThreeUtils.isReady()}")
            UserInfoModel.setShowChapingHomeYynTime3(currentTime)
            AdCPThreeUtils.init(this@LQMainActivity, object : AdCPThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "tab cp3 onSuccess")
                    AdCPThreeUtils.showInterstitialFullAd(this@LQMainActivity)
                }

                override fun onError() {
                    Log.e(TAG, "tab cp3 onError")
                }


                override fun showVideoClosed() {
                    Log.e(TAG, "tab cp3 showVideoClosed")
                }

                override fun onShowError() {
                    Log.e(TAG, "tab cp3 onShowError")
                }
            })
            if (!AdCPThreeUtils.isReady()) {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        ShowAdCp3Coroutine(this@LQMainActivity).execute()
                    }
                }
            } else {
                AdCPThreeUtils.showInterstitialFullAd(this@LQMainActivity)
            }
        }
    }


    /**
     * Delivered on the main thread because scrollTo changes the radio group's checked state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageTab(tabEvent: TabEvent) {
        scrollTo(tabEvent.tabPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops the local file service and destroys the ClingDLNAManager instance after
        // unregistering from EventBus.
        ClingDLNAManager.stopLocalFileService(this)
        ClingDLNAManager.getInstance().destroy()
        // With no control device a toast is shown; otherwise the device is stopped with
        // OnDestroyCallback.
        if (AppConst.controlDevice == null) {
            showToast("查找设备中")
        } else {
            AppConst.controlDevice?.stop(OnDestroyCallback())

        }
    }

    /**
     * The body is empty, so FunctionCPTwoEvent posts are received here and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCPTwo(cpTwoEvent: FunctionCPTwoEvent) {
    }
}
