/*
 * Builds a three-tab history screen in which a MagicIndicator tab bar swaps between video, image
 * and audio history fragments and posts DataFreshEvent messages on the default EventBus.
 * onViewCreated registers with the bus and calls initView, which fills the fragment list, wires
 * the navigator and selects tab 0. switchPages then shows one page at a time. The CHANNELS index,
 * the list index and the tab index must stay aligned, since each looks up the others.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.event.DataFreshEvent
import com.lantavio.dssjhutoubao.event.XXLEvent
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

class HistoryPageFragment : Fragment() {

    //视频 图片 音频
    @JvmField
    var CHANNELS = arrayOf("视频", "图片", "音频")
    /**
     * Filled by initView in CHANNELS order (0 video, 1 image, 2 audio); switchPages indexes it
     * directly.
     */
    @JvmField
    var mFragments = ArrayList<Fragment>()
    @JvmField
    var mFragmentContainerHelper = FragmentContainerHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_history_tab, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check stops a second onViewCreated from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initView(view)
    }

    fun initView(view: View) {

        // Only indices 0 to 2 have a branch, so a fourth title would get a tab but no list entry
        // for switchPages to use.
        for (i in CHANNELS.indices) {
            when (i) {
                0 -> {
                    mFragments.add(VideoHistoryFragment())
                }
                1 -> {
                    mFragments.add(ImageHistoryFragment())
                }
                2 -> {
                    mFragments.add(AudioHistoryFragment())
                }
            }
        }


        val magicIndicator = view.findViewById<MagicIndicator>(R.id.magic_indicator1)!!
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg)

        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return CHANNELS.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = CHANNELS[index]
                // Normal and clip colors are both white, so the rounded indicator behind the title
                // is what marks the selection.
                clipPagerTitleView.setTextColor(Color.parseColor("#ffffff"))
                clipPagerTitleView.clipColor = Color.WHITE
                clipPagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)

                    // The posted code is the tab index plus one, so tab 1 (images) posts
                    // DataFreshEvent(2). It is posted before switchPages shows the page.
                    when (index) {
                        0 -> {
                            //视频
                            EventBus.getDefault().post(DataFreshEvent(1))
                        }
                        1 -> {
                            //图片
                            EventBus.getDefault().post(DataFreshEvent(2))
                        }
                        2 -> {
                            //音频
                            EventBus.getDefault().post(DataFreshEvent(3))
                        }
                    }

                    switchPages(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                val lineHeight = context.resources.getDimension(R.dimen.common_navigator_height) - UIUtil.dip2px(
                    context,
                    50.0
                ) * 2
                indicator.lineHeight = lineHeight
                indicator.roundRadius = lineHeight / 2
                indicator.yOffset = UIUtil.dip2px(context, 50.0).toFloat()
                indicator.setColors(Color.parseColor("#ff2e6cff"))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator)
        // Passing false selects tab 0 without a scroll animation. switchPages(0) is still needed,
        // because the helper does not touch fragments.
        mFragmentContainerHelper.handlePageSelected(0, false)
        switchPages(0)
    }

    /**
     * Hides the other pages that are already added, then shows the target, or adds it to
     * fragment_container on first use. Each page is created once and kept after that.
     */
    fun switchPages(index: Int) {
        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()
        for (i in mFragments.indices) {
            if (i != index) {
                val fragment = mFragments[i]
                if (fragment.isAdded) {
                    ft.hide(fragment)
                }
            }
        }
        val fragment = mFragments[index]
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.fragment_container, fragment)
        }
        // This commit does not throw if the activity state was already saved, but the change may
        // then be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * An XXLEvent of type 2 is forwarded on the main thread as DataFreshEvent(1), the video tab's
     * code; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: XXLEvent) {
        when (event.type) {
            2 -> {
                EventBus.getDefault().post(DataFreshEvent(1))
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
