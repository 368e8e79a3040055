/*
 * Shows a short text article picked by its title. forward passes the title as the "title" extra.
 * onCreate makes the status and navigation bars transparent, reads the title and then runs
 * initView. initView binds the views, shows the title as the heading and chooses the body text
 * from NowlegeUtil by exact title match. It then may show an interstitial ad. The back image
 * finishes the activity.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.utils.NowlegeUtil

class LQCommonUiActivity : AppCompatActivity() {
    lateinit var backImageView: ImageView
    lateinit var common_tv_title: TextView
    lateinit var common_tv_content: TextView

    private var title: String = ""

    companion object {
        fun forward(context: Context, title: String) {
            val intent = Intent(context, LQCommonUiActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_ui)
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .transparentNavigationBar()  //透明导航栏
            .init()
        // toString() turns a missing extra into the text "null", so title is never null. No branch
        // below matches it, and the content keeps its layout default.
        title = intent.getStringExtra("title").toString()
        initView()
        // Must run after initView, which assigns the lateinit backImageView used here.
        initOnclickSetting()

    }

    fun initView() {
        backImageView = findViewById(R.id.user_back)!!
        common_tv_title = findViewById(R.id.common_tv_title)!!
        common_tv_content = findViewById(R.id.common_tv_content)!!
        common_tv_title.setText(title)
        // Titles are compared exactly. Any title not listed leaves common_tv_content unchanged.
        if(title.equals("什么是水")){
            common_tv_content.setText(NowlegeUtil.getWater1())
        }else if(title.equals("水的主要特性有哪些")){
            common_tv_content.setText(NowlegeUtil.getWater2())
        }else if(title.equals("地球上的水是怎么分布的")){
            common_tv_content.setText(NowlegeUtil.getWater3())
        }else if(title.equals("人类可利用的淡水有多少")){
            common_tv_content.setText(NowlegeUtil.getWater4())
        }else if(title.equals("什么是水循环")){
            common_tv_content.setText(NowlegeUtil.getWater5())
        }else if(title.equals("电是什么")){
            common_tv_content.setText(NowlegeUtil.getDian1())
        }else if(title.equals("古代发现")){
            common_tv_content.setText(NowlegeUtil.getDian2())
        }else if(title.equals("近代研究")){
            common_tv_content.setText(NowlegeUtil.getDian3())
        }

        showAdCp3()
    }

    fun showAdCp3() {
        // With the flag off, no ad code runs at all.
        if (!AppConst.is_show_ad) {
            return
        }
        // The listener shows the ad in onSuccess. The error and close callbacks do nothing.
        AdCPThreeUtils.init(
            this@LQCommonUiActivity,
            object : AdCPThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    AdCPThreeUtils.showInterstitialFullAd(this@LQCommonUiActivity);
                }

                override fun onError() {
                }

                override fun onShowError() {
                }

                override fun showVideoClosed() {
                }

            })
        // If no ad is ready, only preloading starts here. Otherwise the ad is shown at once.
        if (!AdCPThreeUtils.isReady()) {
            AdCPThreeUtils.initPreloading("");
        } else {
            AdCPThreeUtils.showInterstitialFullAd(this@LQCommonUiActivity);
        }
    }

    fun initOnclickSetting() {
        backImageView.setOnClickListener {
            finish()
        }
    }

}
