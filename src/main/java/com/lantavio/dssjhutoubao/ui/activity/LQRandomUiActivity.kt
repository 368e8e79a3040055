/*
 * Picks a random whole number between two bounds the user enters and shows it in random_tv_value.
 * The OK handler set up in initView checks the fields in a fixed order: each must parse as an Int,
 * each must be present and at least 0, and min must not exceed max. It stops at the first failed
 * check and shows a toast. Ads are requested once from initView, and only when AppConst.is_show_ad
 * allows them.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils

import kotlin.random.Random
import kotlin.random.nextInt

class LQRandomUiActivity : AppCompatActivity() {
    /**
     * Hosts the feed ad that loadSimpleAd's onSuccess shows.
     */
    lateinit var simple_container:FrameLayout
    private var title: String = ""
    lateinit var backImageView: ImageView
    lateinit var common_tv_title:TextView
    lateinit var random_tv_ok:TextView
    lateinit var random_tv_value:TextView
    lateinit var min_et:EditText
    lateinit var max_et:EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_random_ui)

        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        // Read before initView, because initView copies it into common_tv_title.
        title = intent.getStringExtra("title").toString()
        initView()
        initOnclickSetting()
    }

    fun initView() {
        backImageView = findViewById(R.id.user_back)!!
        common_tv_title = findViewById(R.id.common_tv_title)!!
        random_tv_ok = findViewById(R.id.random_tv_ok)!!
        simple_container = findViewById(R.id.simple_container)!!
        min_et = findViewById(R.id.min_et)!!
        max_et = findViewById(R.id.max_et)!!
        random_tv_value = findViewById(R.id.random_tv_value)!!
        common_tv_title.text = title
        random_tv_ok.setOnClickListener {
            val minString = min_et.text.toString()
            val maxString = max_et.text.toString()
            // A bound too large for an Int gets a message instead of failing toInt below. The
            // emptiness check comes next, so toInt runs only on non-blank text. Because ||
            // short-circuits, an empty field shows the message without parsing.
            if(listOf(minString, maxString).any { it.isNotBlank() && it.toIntOrNull() == null }){
                ToastUtils.showLong("数值过大")
            }else if(TextUtils.isEmpty(minString.trim())||minString.toInt()<0){
                ToastUtils.showLong("最小值不能为空或不能小于0")
            }else if(TextUtils.isEmpty(maxString.trim())||maxString.toInt()<0){
                ToastUtils.showLong("最大值不能为空或不能小于0")
            }else if(minString.toInt()>maxString.toInt()){
                ToastUtils.showLong("最小值不能大于最大值")
            }else{
                // Both bounds inclusive, so equal min and max are allowed
                val randomValue = Random.nextInt(minString.toInt()..maxString.toInt())
                // Each valid tap replaces the previous result.
                random_tv_value.text = "随机值："+randomValue
            }
        }
        loadSimpleAd()
        showAdCp3()
    }

    /**
     * Shows the interstitial at once if it is ready; otherwise it starts preloading, and the
     * listener's onSuccess shows it.
     */
    fun showAdCp3() {
        if (!AppConst.is_show_ad()) {
            return
        }
        AdCPThreeUtils.init(this, object : AdCPThreeUtils.GirdMenuStateListener {
            override fun onSuccess() {
                AdCPThreeUtils.showInterstitialFullAd(this@LQRandomUiActivity)
            }

            override fun onError() {

            }

            override fun showVideoClosed() {
            }

            override fun onShowError() {
            }
        })
        if (!AdCPThreeUtils.isReady()) {
            AdCPThreeUtils.initPreloading("")
        } else {
            AdCPThreeUtils.showInterstitialFullAd(this)
        }
    }

    /**
     * Must run after simple_container is bound, since onSuccess places the ad into it.
     */
    fun loadSimpleAd(){
        if(AppConst.is_show_ad()){
            AdFeedSimpleThreeUtils.init(this, object : AdFeedSimpleThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    AdFeedSimpleThreeUtils.showAd(simple_container,this@LQRandomUiActivity)
                }

                override fun onError() {
                }

            })
            AdFeedSimpleThreeUtils.initPreloading()
        }
    }

    fun initOnclickSetting() {
        // The back arrow just closes this screen.
        backImageView.setOnClickListener { finish() }
    }

    companion object{
        fun forward(context: Context,title: String){
            // Uses the "title" key that onCreate reads.
            val intent = Intent(context, LQRandomUiActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
