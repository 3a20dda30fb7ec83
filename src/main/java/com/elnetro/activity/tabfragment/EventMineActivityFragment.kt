/*
 * Hosts two activity lists in a ViewPager2 under a custom tab strip. setupTabs builds the viewed
 * page (id 2) and the created page (id 1) and pairs each with its title. It gives the pages to the
 * pager adapter and the titles to a tab view bound to the same pager. The starting page depends on
 * layout direction, and the tab highlight is set only after the tab view reports its drawing
 * finished.
 */
package com.elnetro.activity.tabfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.databinding.MineActivityFragmentBinding
import com.elnetro.utils.DensityUtils
import com.elnetro.widget.tab.CustomLineTabView
import java.util.ArrayList

class EventMineActivityFragment : BaseFragment() {

    private lateinit var binding: MineActivityFragmentBinding
    private lateinit var mineActivityFragment: EventActivityFragment
    private lateinit var viewedActivityFragment: EventActivityFragment
    private lateinit var tabView: CustomLineTabView

    /**
     * Hands back the prebuilt fragment instances rather than creating new ones, so position n is
     * always fragments[n].
     */
    class TabPagerAdapter(
        fm: FragmentManager,
        val fragments: List<Fragment>,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    class TabPageChangeCallback : ViewPager2.OnPageChangeCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MineActivityFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()
    }

    fun setupTabs() {
        val tvCr = getString(R.string.Create)
        val tvView = getString(R.string.tab_viewed_tv)
        viewedActivityFragment = EventActivityFragment.newInstance(2)
        mineActivityFragment = EventActivityFragment.newInstance(1)
        val tabTabs = ArrayList<String>()
        val tabFragments = ArrayList<Fragment>()
        tabTabs.add(tvView)
        tabTabs.add(tvCr)
        tabFragments.add(viewedActivityFragment)
        tabFragments.add(mineActivityFragment)

        // Both lists are reversed together so each title stays paired with its page. By default
        // index 0 is viewed and 1 is created; after reversing, 0 is created and 1 is viewed.
        if (Sheng.instance.isSpecialMode()) {
            tabTabs.reverse()
            tabFragments.reverse()
        }

        binding.activityTabPager.adapter = TabPagerAdapter(childFragmentManager, tabFragments, lifecycle)
        // With only two pages, keeping one page offscreen keeps both lists loaded.
        binding.activityTabPager.offscreenPageLimit = 1

        tabView = CustomLineTabView.TabOptions()
            .setContext(context)
            .setViewPager2(binding.activityTabPager)
            .setTabPadding(DensityUtils.dp2px(context, 30f))
            .setIndicatorColor(Color.parseColor("#303030"))
            .setCornerRadius(DensityUtils.dp2px(context, 3.0f))
            .setIndicatorMarginTop(DensityUtils.dp2px(context, 21f))
            .setIndicatorHeight(DensityUtils.dp2px(context, 3.0f))
            .setIndicatorWidth(DensityUtils.dp2px(context, 15.0f))
            .setSelectedTextColor(Color.parseColor("#303030"))
            .setSelectedTextSize(18)
            .setNormalTextSize(14)
            .setNormalTextColor(Color.parseColor("#999999"))
            .setBold(true)
            .setTitles(tabTabs)
            .build()

        // The tab container is forced left-to-right whatever the app's layout direction.
        binding.tabLL.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.tabLL.addView(tabView)
        // In RTL layout the pager opens on index 1, otherwise on index 0.
        val selectIndex = if (Sheng.getInstance().isRtlLayout()) 1 else 0
        binding.activityTabPager.setCurrentItem(selectIndex)
        binding.activityTabPager.registerOnPageChangeCallback(TabPageChangeCallback())
        // The tab highlight uses the same index as the pager but is applied from the draw-finished
        // callback rather than right away.
        tabView.setViewFinishedDrawListener {
            tabView.setSelected(selectIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
