/*
 * Shows a two-page screen with an event list and a personal list in a ViewPager2, under a custom
 * line tab strip bound to that pager. onCreate inflates the binding, makes the status bar
 * transparent and sizes a spacer to the status bar's height, then calls initTabs. initTabs builds
 * fragments and titles in matching order and hands the fragments to the adapter. It then builds
 * the tab view from the titles and picks the starting page. Page, title and tab indexes must stay
 * aligned throughout.
 */
package com.elnetro.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.tabfragment.EventActivityFragment
import com.elnetro.activity.tabfragment.EventMineActivityFragment
import com.elnetro.databinding.ActivityListPageBinding
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.MyUtils
import com.elnetro.widget.tab.CustomLineTabView

class PPActivityListActivePage : PPBaseActivity() {
    companion object {

    }

    private lateinit var binding: ActivityListPageBinding
    private lateinit var tabView: CustomLineTabView

    private lateinit var eventFragment: EventActivityFragment
    private lateinit var mineFragment: EventMineActivityFragment


    fun initTabs() {

        val mineStr = getString(R.string.main_tab_room_mine_title)
        val eventStr = getString(R.string.tab_event_tv)

        eventFragment = EventActivityFragment.newInstance(0L)
        mineFragment = EventMineActivityFragment()

        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        titles.add(eventStr)
        titles.add(mineStr)
        fragments.add(eventFragment)
        fragments.add(mineFragment)

        // Both lists are reversed together, so titles[i] still labels fragments[i], e.g. the event
        // page moves from index 0 to 1 along with its title.
        if (Sheng.instance.isSpecialMode) {
            titles.reverse()
            fragments.reverse()
        }

        binding.activityTabPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments, lifecycle)
        // With only two pages, a limit of 1 keeps the neighbouring page built, so both fragments
        // stay alive while swiping.
        binding.activityTabPager.offscreenPageLimit = 1


        val tabOptions = CustomLineTabView.TabOptions()
            .setContext(context)
            .setViewPager2(binding.activityTabPager)
            .setTabPadding(DensityUtils.dpToPx(context, 30f))
            .setIndicatorColor(Color.parseColor("#303030"))
            .setCornerRadius(DensityUtils.dpToPx(context, 3f))
            .setIndicatorMarginTop(DensityUtils.dpToPx(context, 21f))
            .setIndicatorHeight(DensityUtils.dpToPx(context, 3f))
            .setIndicatorWidth(DensityUtils.dpToPx(context, 15f))
            .setSelectedTextColor(Color.parseColor("#303030"))
            .setSelectedTextSize(18)
            .setNormalTextSize(14)
            .setNormalTextColor(Color.parseColor("#999999"))
            .setBold(true)
            .setTitles(titles)
            .build()

        tabView = tabOptions

        // The tab container is forced left to right, so tab positions follow list order even when
        // the screen layout is RTL.
        binding.tabLL.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.tabLL.addView(tabView)

        // In RTL layouts the first visible tab is the second page
        val defaultSelectedTabIndex = if (Sheng.getInstance().isRtlLayout) 1 else 0

        // The pager moves to the start page at once, while the tab strip is only marked once it
        // has drawn.
        binding.activityTabPager.currentItem = defaultSelectedTabIndex

        binding.activityTabPager.registerOnPageChangeCallback(PageChangeCallback())

        // Selecting before the tab view has finished drawing could leave its indicator unplaced,
        // so the same index is applied here.
        tabView.setViewFinishedDrawListener {
            tabView.setSelected(defaultSelectedTabIndex)

        }


        binding.posterActivity.setOnClickListener {
            PPActivityPosterActivity.start(context)
        }

        binding.backBtn.setOnClickListener {
            finish()
        }
    }




    /**
     * Returns the instances it was given rather than building new ones, so a position indexes
     * straight into the list.
     */
    class FragmentTabAdapter(fm: FragmentManager, val fragments: List<Fragment>, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    class PageChangeCallback : ViewPager2.OnPageChangeCallback() {

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTransparentStatusBar(false)

        binding.statusBarView.visibility = View.VISIBLE
        // The spacer takes the status bar's height so content starts below the transparent status
        // bar.
        binding.statusBarView.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)

        // Runs last because initTabs reads binding, which is only set by the inflate above.
        initTabs()
    }
}
