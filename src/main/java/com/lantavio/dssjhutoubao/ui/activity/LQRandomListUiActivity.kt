/*
 * Lets the user type a list with one item per line and a count, then shows that many randomly
 * chosen distinct lines in a popup. The OK handler set up in initView checks both fields, stores
 * the split lines in items and the parsed number in pickCount, and only then calls
 * showRandomItems. showRandomItems shuffles, fills pickedItems and passes them to
 * showRandomContent. The last popup is kept in contentPopupView so that a tap while it is open
 * does not open a second one. Ads are requested from initView only when AppConst.is_show_ad allows
 * them.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils
import com.lantavio.dssjhutoubao.dialog.showRandomListPopup

import java.util.Collections

class LQRandomListUiActivity : AppCompatActivity() {
    lateinit var backImageView: ImageView
    lateinit var common_tv_title:TextView
    private var title: String = ""
    lateinit var random_tv_ok:TextView
    lateinit var simple_container:FrameLayout
    lateinit var input_et_count:EditText
    lateinit var random_et_value:EditText
    /**
     * Set again on each valid OK tap; being lateinit, reading it before the first valid tap
     * throws.
     */
    lateinit var items:List<String>
    var pickCount:Int = 0
    var pickedItems:ArrayList<String> = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_random_list_ui)
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        // Read before initView, because initView copies it into common_tv_title.
        title = intent.getStringExtra("title").toString()
        initView()
        initOnclickSetting()
    }

    fun initView() {
        // These lookups must follow setContentView, since findViewById searches the layout set
        // there.
        backImageView = findViewById(R.id.user_back)!!
        common_tv_title = findViewById(R.id.common_tv_title)!!
        random_tv_ok = findViewById(R.id.random_tv_ok)!!
        simple_container = findViewById(R.id.simple_container)!!
        input_et_count = findViewById(R.id.input_et_count)!!
        random_et_value = findViewById(R.id.random_et_value)!!
        common_tv_title.text = title
        random_tv_ok.setOnClickListener {
            // Trimming the whole text drops leading and trailing newlines, so "a\nb\n" becomes
            // "a\nb" and splits into two items, not three.
            val listContent = random_et_value.text.trim().toString()
            val countString = input_et_count.text.trim().toString()
            if(TextUtils.isEmpty(countString)){
                ToastUtils.showLong("选择个数不能为空")
            }else if(TextUtils.isEmpty(listContent)){
                ToastUtils.showLong("列表项目不能为空")
            }else{
                // Blank lines in the middle stay as empty entries and count toward items.size.
                items = listContent.split("\n")
                // A count too large for an Int is larger than any list, so it gets the same message.
                pickCount = countString.toIntOrNull() ?: Int.MAX_VALUE
                // For example, three lines with a count of 4 show the toast and open no popup.
                if(pickCount>items.size){
                    ToastUtils.showLong("选择个数不能大于列表项目")
                }else{
                    showRandomItems()
                }
            }
        }

        loadSimpleAd()

        showAdCp3()
    }

    /**
     * Reads items and pickCount as set by the OK handler, so it must run only after that handler
     * has filled them.
     */
    fun showRandomItems() {
        // A new list on every run keeps picks from an earlier tap out of this result.
        pickedItems = ArrayList<String>()
        // Shuffling in place and then taking the first pickCount entries picks pickCount distinct
        // lines at random. For example, five lines with a count of 2 give two different lines.
        Collections.shuffle(items)
        for((index,item) in items.withIndex()){
            // Indices run from 0, so index < pickCount keeps exactly pickCount items. A count of 0
            // leaves the list empty.
            if(index<pickCount){
                Log.e("tttt","当前数据："+item)
                pickedItems.add(item)
            }
        }
        showRandomContent()
    }

    /**
     * The popup last shown; null until showRandomContent first runs.
     */
    private var contentPopupView: BasePopupView? = null

    fun getContentPopupView(): BasePopupView? {
        return contentPopupView
    }

    fun setContentPopupView(contentPopupView: BasePopupView?) {
        this.contentPopupView = contentPopupView
    }

    fun showRandomContent() {
        // A new popup opens only when there is none yet or the previous one is no longer showing,
        // so repeated taps while it is open do nothing.
        if (contentPopupView == null || (!contentPopupView!!.isShow())) {
            val randomListPopup = showRandomListPopup(this, pickedItems)
            // The listener's ok callback does nothing here.
            randomListPopup.listener = object : showRandomListPopup.onRandomOk{
                override fun ok() {
                }

            }
            // Back presses and touches outside the popup do not dismiss it.
            val popupView =
                XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .autoDismiss(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(randomListPopup)
            // show returns the popup view, which is stored for the isShow check above.
            setContentPopupView(popupView.show())
        }
    }

    /**
     * Registers a listener that shows the interstitial from onSuccess, then either starts
     * preloading or shows the ad right away if it is already ready.
     */
    fun showAdCp3() {
        if (!AppConst.is_show_ad()) {
            return
        }
        AdCPThreeUtils.init(this, object : AdCPThreeUtils.GirdMenuStateListener {
            override fun onSuccess() {
                AdCPThreeUtils.showInterstitialFullAd(this@LQRandomListUiActivity)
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
     * Must run after simple_container is bound, because onSuccess places the feed ad into it.
     */
    fun loadSimpleAd(){
        if(AppConst.is_show_ad()){
            AdFeedSimpleThreeUtils.init(this, object : AdFeedSimpleThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    AdFeedSimpleThreeUtils.showAd(simple_container,this@LQRandomListUiActivity)
                }

                override fun onError() {
                }

            })
            AdFeedSimpleThreeUtils.initPreloading()
        }
    }

    companion object{
        /**
         * Passes the title under the same "title" key that onCreate reads.
         */
        fun forward(context: Context, title: String){
            val intent = Intent(context, LQRandomListUiActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    fun initOnclickSetting() {
        backImageView.setOnClickListener { finish() }
    }
}
