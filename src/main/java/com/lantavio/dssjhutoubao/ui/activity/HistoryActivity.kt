/*
 * Hosts three history fragments in one container and switches between them from a tab strip.
 * initViews registers the activity with EventBus, collects the fragments in the same order as
 * CHANNELS, builds the indicator and shows page 0. A tab tap moves the indicator, posts a
 * DataFreshEvent whose value is one above the tab index, and calls switchPages. switchPages hides
 * every other added page and shows or adds the chosen one. An XXLEvent of type 2 reposts
 * DataFreshEvent(1), and onDestroy undoes the registration.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.databinding.ActivityHistoryBinding
import com.lantavio.dssjhutoubao.event.DataFreshEvent
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.ui.fragment.AudioHistoryFragment
import com.lantavio.dssjhutoubao.ui.fragment.ImageHistoryFragment
import com.lantavio.dssjhutoubao.ui.fragment.VideoHistoryFragment
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryActivity : LQBaseActivity<ActivityHistoryBinding>() {
    /**
     * Index i here must match fragments[i] and the tag "page$i", because getCount, the click
     * handler and switchPages all share one index.
     */
    val CHANNELS = arrayOf("视频", "图片", "音频")
    val fragments = ArrayList<Fragment>()
    val fragmentContainerHelper =
        FragmentContainerHelper()

    override fun createBinding(): ActivityHistoryBinding {
        return ActivityHistoryBinding.inflate(layoutInflater)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        // The guard stops a repeated initViews from registering twice, and onDestroy removes the
        // registration with the same check.
        if (!EventBus.getDefault().isRegistered(this@HistoryActivity)) {
            EventBus.getDefault().register(this@HistoryActivity)
        }
        // Pages restored after a recreate are taken up again under their tags, not added twice.
        fragments.add(supportFragmentManager.findFragmentByTag("page0") ?: VideoHistoryFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("page1") ?: ImageHistoryFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("page2") ?: AudioHistoryFragment())

        // The indicator is built before switchPages(0), so the first tab and the first page agree
        // from the start.
        initMagicIndicator()
        switchPages(0)
    }

    fun initMagicIndicator() {
        val magicIndicator: MagicIndicator = binding.magicIndicator1
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return CHANNELS.size
            }

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.setText(CHANNELS[i])
                clipPagerTitleView.setTextColor(Color.parseColor("#ffffff"))
                clipPagerTitleView.setClipColor(Color.WHITE)
                // The indicator moves first, then a DataFreshEvent with value i+1 is posted (tab 1
                // posts 2), and only then is the page switched.
                clipPagerTitleView.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(i);
                    when (i) {
                        0 -> {
                            EventBus.getDefault().post(DataFreshEvent(1))
                        }
                        1 -> {
                            EventBus.getDefault().post(DataFreshEvent(2))
                        }
                        2 -> {
                            EventBus.getDefault().post(DataFreshEvent(3))
                        }
                    }
                    switchPages(i)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = LinePagerIndicator(context)
                val navigatorHeight = context.resources.getDimension(R.dimen.common_navigator_height)
                // For example, at density 1 with a 140px navigator, 50dp is 50px, so the line is
                // 140 - 100 = 40px high, its radius is 20px and its offset is 50px.
                val lineHeight =
                    navigatorHeight - 2 * UIUtil.dip2px(context, 50.0)
                indicator.lineHeight = lineHeight
                indicator.roundRadius = lineHeight/2
                indicator.yOffset = UIUtil.dip2px(context, 50.0).toFloat()
                indicator.setColors(Color.parseColor("#ff2e6cff"))
                return indicator
            }
        })
        magicIndicator.setNavigator(commonNavigator)
        fragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Tab 0 is marked selected without a scroll animation, to match the switchPages(0) call in
        // initViews.
        fragmentContainerHelper.handlePageSelected(0, false)

    }

    fun switchPages(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // Only fragments already added can be hidden, so pages that have never been shown are
        // skipped.
        for ((i, fragment) in fragments.withIndex()) {
            if (i != index && fragment.isAdded) {
                ft.hide(fragment)
            }
        }
        // The first visit adds the fragment under tag page$index, the tag that initViews looks up
        // after a recreate, and later visits only show it. An index outside 0..2 throws.
        if (fragments[index].isAdded)
            ft.show(fragments[index])
        else
            ft.add(R.id.fragment_container, fragments[index], "page$index")
        // Committing after the state is saved is allowed, but a switch made then may be lost.
        ft.commitAllowingStateLoss()
    }

    /**
     * EventBus 事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: XXLEvent) {
        // Events of any other type are ignored.
        if(event.type==2){
            EventBus.getDefault().post(DataFreshEvent(1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
