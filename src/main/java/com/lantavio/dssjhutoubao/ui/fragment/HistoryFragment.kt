/*
 * Hosts three history pages (video, image, audio) as child fragments under a tab strip and
 * switches between them by hiding and showing them, not by replacing them. The fragments list is
 * indexed to match the titles in CHANNELS, and each page is added under the tag "page" plus its
 * index so that it can be found again later. A tap on a title moves the indicator, posts a refresh
 * event numbered one to three, and shows the matching page. While its view exists the fragment
 * also turns an ad-reload event into a refresh of the first page.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.databinding.FragentHistoryBinding
import com.lantavio.dssjhutoubao.event.DataFreshEvent
import com.lantavio.dssjhutoubao.event.XXLEvent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : Fragment() {
    private var _binding: FragentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    private val CHANNELS = arrayOf<String>("视频", "图片", "音频")
    /**
     * Position i in this list must match CHANNELS[i] and the tag "page$i" that switchPages uses.
     */
    private val fragments = ArrayList<Fragment>() // 用于存储Fragment的列表

    private val fragmentContainerHelper = FragmentContainerHelper()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragentHistoryBinding.inflate(inflater, container, false)
    return  binding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Pages the child manager already holds (a new view, or restored after a recreate) are
        // taken up again under their tags instead of adding new ones on top.
        fragments.clear()
        fragments.add(childFragmentManager.findFragmentByTag("page0") ?: VideoHistoryFragment())
        fragments.add(childFragmentManager.findFragmentByTag("page1") ?: ImageHistoryFragment())
        fragments.add(childFragmentManager.findFragmentByTag("page2") ?: AudioHistoryFragment())
        initMagicIndicator()

        switchPages(0)

    }

    private fun initMagicIndicator() {
        val magicIndicator1 = binding.magicIndicator1
        magicIndicator1.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true)


        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return CHANNELS.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {




                val titleView: ColorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                titleView.setText(CHANNELS[index])
                titleView.normalColor = Color.parseColor("#5B6B84")
                titleView.selectedColor = Color.parseColor("#4B8CD6")
                titleView.textSize = 18f
                titleView.setTypeface(Typeface.DEFAULT_BOLD)
                titleView.setPadding(20, 0, 20, 0);



                titleView.setOnClickListener {
                    // Moves the indicator to the tapped title; the title strip is not tied to a
                    // pager, so selection has to be pushed in by hand.
                    fragmentContainerHelper.handlePageSelected(index)
                    when (index) {
                        // Event numbers are the index plus one, for example tapping the image tab
                        // (index 1) posts DataFreshEvent(2).
                        0 -> EventBus.getDefault().post(DataFreshEvent(1))
                        1 -> EventBus.getDefault().post(DataFreshEvent(2))
                        2 -> EventBus.getDefault().post(DataFreshEvent(3))
                        else -> {

                        }
                    }
                    switchPages(index)

                }

                return titleView


            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator =
                    LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 24dp, not at the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(Color.parseColor("#1AA9A8"))
                return indicator
            }
        })
        magicIndicator1.setNavigator(commonNavigator)
        fragmentContainerHelper.attachMagicIndicator(magicIndicator1)
        // Selects the first title without a smooth transition, to match the switchPages(0) call
        // that follows in initViews.
        fragmentContainerHelper.handlePageSelected(0, false)
    }


    /**
     * For example, going from page 0 to page 1 the first time hides page 0 and adds page 1 with
     * the tag "page1"; later switches only hide and show pages that are already added.
     */
    private fun switchPages(index: Int) {
        val fragmentManager: FragmentManager = getChildFragmentManager()
        val transaction = fragmentManager.beginTransaction()

        for ((i, fragment) in fragments.withIndex()) {
            // Only pages already added can be hidden; pages never opened are skipped.
            if (i != index && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }

        val selectedFragment = fragments[index]
        if (selectedFragment.isAdded) {
            transaction.show(selectedFragment)
        } else {
            transaction.add(R.id.fragment_container, selectedFragment, "page$index")
        }

        // Allowing state loss keeps a tap that lands after the state is saved from throwing, but
        // such a switch may not be restored.
        transaction.commitAllowingStateLoss()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: XXLEvent) {
        // Only type 1 triggers this, and it posts the same refresh as tapping the first tab,
        // whichever page is showing.
        if (event.type == 1) {
            EventBus.getDefault().post(DataFreshEvent(1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in initViews, so events stop reaching the
        // fragment once its binding is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        _binding = null
    }
}
