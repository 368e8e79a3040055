/*
 * Shows the settings screen, with the app version, the user's Djid, links to the privacy policy,
 * the user agreement and customer service, and a feed ad. Views are bound in initView once the
 * layout is inflated. EventBus is registered in onViewCreated and unregistered in onDestroy. An
 * XXLEvent of type 3 triggers a delayed ad load through the main-thread handler. Tapping the
 * avatar quickly opens a password dialog whose input goes to GetHttpDataUtil.setWhiteListHttp.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleFiveUtils
import com.lantavio.dssjhutoubao.dialog.InputPasswordDialogPopup
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.ui.activity.LQContactCustomerServiceActivity
import com.lantavio.dssjhutoubao.ui.activity.LQWebViewActivity
import com.lantavio.dssjhutoubao.utils.DeviceUtils
import com.lantavio.dssjhutoubao.utils.GetHttpDataUtil
import com.lantavio.dssjhutoubao.utils.UserInfoModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetFragment : Fragment() {

    val TAG = "SetFragment"

    private lateinit var user_iv_photo: ImageView
    private lateinit var privacyLinearLayout: LinearLayout
    private lateinit var my_tv_version: TextView
    private lateinit var my_tv_dj_number: TextView
    private lateinit var protocolLayout: LinearLayout

    private lateinit var function_tv_random: TextView
    private lateinit var function_tv_random_list: TextView

    private lateinit var user_fk: LinearLayout
    private lateinit var my_container: FrameLayout
    private val handler = Handler(Looper.getMainLooper())

    var inputPopupView: BasePopupView? = null
    //头像连续点击次数，超过后弹出输入密码框
    var stat: Int = 0

    /**
     * Runs once for 3000 ms after the first avatar tap, then resets the tap count, so the taps
     * must land inside that window to open the dialog. Its 1000 ms ticks do nothing.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            stat = 0
            Log.i("countDownTimerstat", stat.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops the fragment from registering twice if onViewCreated runs again for a
        // new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_set, container, false)
    }

    /**
     * Every findViewById result is forced non-null, so a layout missing any of these ids throws
     * here.
     */
    fun initView(view: View) {
        privacyLinearLayout = view.findViewById(R.id.user_privacy)!!
        protocolLayout = view.findViewById(R.id.user_protocol)!!
        user_fk = view.findViewById(R.id.user_fk)!!
        my_tv_version = view.findViewById(R.id.my_tv_version)!!
        my_tv_dj_number = view.findViewById(R.id.my_tv_dj_number)!!
        user_iv_photo = view.findViewById(R.id.user_iv_photo)!!
        my_container = view.findViewById(R.id.my_container)!!
        my_tv_version.text = DeviceUtils.getVersionName(requireActivity())
        my_tv_dj_number.text = UserInfoModel.getDjid()

        privacyLinearLayout.setOnClickListener {
            LQWebViewActivity.forward(
                requireActivity(),
                AppConst.URL_PRIVACY_POLICY, getString(R.string.privacy_policy)
            )
        }
        protocolLayout.setOnClickListener {
            LQWebViewActivity.forward(
                requireActivity(),
                AppConst.URL_USER_AGREEMENT, getString(R.string.user_agreement)
            )
        }

        user_iv_photo.setOnClickListener {
            // The counter goes up before the checks. The first tap starts the window, and the
            // sixth tap (stat 6 > 5) resets the count and opens the dialog; the timer keeps
            // running until it finishes.
            Log.i("countDownTimerstat", (++stat).toString())
            if (stat == 1) countDownTimer.start()
            if (stat > 5) {
                stat = 0
                showInputPasswordDialog()
            }
        }

        user_fk.setOnClickListener {
            LQContactCustomerServiceActivity.show(requireActivity())
        }

        /**
         * 沉浸式状态栏
         */
        val my_text_center = view.findViewById<TextView>(R.id.mine_text_center)!!
        // The status bar height becomes top padding, so the title text sits below the status bar.
        my_text_center.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun onResume() {
        Log.i("testing", "setFragment on resume")
        super.onResume()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: XXLEvent) {
        // Only type 3 is handled; any other event type is ignored.
        when (event.type) {
            3 -> {


                // The load waits 800 ms and runs on the main looper. onDestroy clears the
                // handler's pending callbacks.
                handler.postDelayed({
                    loadSimpleAd()
                }, 800)
            }
        }
    }

    /**
     * 简约版
     */
    fun loadSimpleAd() {
        // Loading is skipped only when the check flag is set and AppConst.is_show_ad() is false;
        // in any other combination the ad loads.
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad()) return
        AdFeedSimpleFiveUtils.init(
            requireActivity(),
            object : AdFeedSimpleFiveUtils.GirdMenuStateListener {
                // The ad is placed in my_container only after init reports success; an error
                // leaves the container unchanged.
                override fun onSuccess() {
                    AdFeedSimpleFiveUtils.showAd(
                        my_container,
                        requireActivity()
                    )
                }

                override fun onError() {}
            })
        // Preloading is requested right after init, without waiting for its callback.
        AdFeedSimpleFiveUtils.initPreloading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // An ad load still waiting for its 800 ms is dropped with the fragment.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this);
    }

    fun showInputPasswordDialog() {
        // Returns early while a dialog is already showing, so repeated tap bursts don't stack
        // popups.
        if (inputPopupView != null && inputPopupView!!.isShow) return
        val inputPasswordDialogPopup = InputPasswordDialogPopup(requireActivity())
        inputPasswordDialogPopup.setListener(object :
            InputPasswordDialogPopup.OnInputPasswordListener {
            override fun ok(password: String) {
                // The password is trimmed before the check and before sending, so an input of "  "
                // becomes "" and only shows the toast, leaving the dialog open.
                if (!TextUtils.isEmpty(password.trim())) {
                    inputPopupView?.dismiss()
                    GetHttpDataUtil.setWhiteListHttp(password.trim())
                } else ToastUtils.showLong("密码为空")
            }

            override fun cancel() {

            }
        })


        // Back press, outside touches and auto-dismiss are all turned off. In this code the dialog
        // is closed only by a non-empty OK, and the soft keyboard does not open by itself.
        inputPopupView = XPopup.Builder(requireActivity())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(inputPasswordDialogPopup).show()


    }
}
