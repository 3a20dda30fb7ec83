/*
 * Hosts the online-users page in a ViewPager under a two-tab header whose underline follows the
 * selected page, with header buttons that open the profile editor and the online page's sex filter
 * dialog. onCreateView inflates one root view and caches it, and onViewCreated then runs initViews
 * before setupViewPager. setupViewPager builds the page list, attaches the adapter and page
 * listener, and selects page 0. Page changes and tab clicks both end in updateTabStyles, which
 * picks the visible underline from the index and the isRtlLayout flag on Sheng's shared instance.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPEditUserInfoActivity
import com.elnetro.activity.tabfragment.BaseFragment
import com.elnetro.activity.tabfragment.TabSoulOnlineFragment
import com.elnetro.adapter.FragmentListAdapter
import com.elnetro.utils.StatusBarUtils

class MainTabSoulFriendFragment : BaseFragment() {

    /**
     * Set anew by each setupViewPager call; the filter button's handler reads it, and reading it
     * before the first setup would throw UninitializedPropertyAccessException.
     */
    private lateinit var soulOnlineFragment: TabSoulOnlineFragment

    /**
     * Kept across view recreation so the same inflated hierarchy is reused instead of inflated
     * again.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once. A view may have only one parent, so the cached view is detached from
        // any earlier container before it is returned for reattachment.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_soul_friend_layout, container, false)
        }
        (rootView!!.parent as ViewGroup?)?.removeView(rootView)
        return rootView
    }
    override fun onResume() {
        super.onResume()

    }
    /**
     * Runs initViews first and then setupViewPager. Both run synchronously here, so no click can
     * reach onFilterSexClick before soulOnlineFragment is assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        setupViewPager()
    }

    /**
     * Titles and fragments are built as parallel lists: index i of titleList labels index i of
     * fragmentList.
     */
    fun setupViewPager() {

        val chatOnlineTitle = getString(R.string.song_list_type_online_text)

        val fragmentList: ArrayList<Fragment>
        val titleList: MutableList<String>
        val fragmentListAdapter: FragmentListAdapter

        soulOnlineFragment = TabSoulOnlineFragment()
        titleList = ArrayList()
        fragmentList = ArrayList()
        titleList.add(chatOnlineTitle)
        fragmentList.add(soulOnlineFragment)

        // Both lists are reversed together so each title stays paired with its fragment.
        if (Sheng.getInstance().isSpecialMode) {
            titleList.reverse()
            fragmentList.reverse()
        }

        // Uses the child fragment manager so the pages are owned by this fragment rather than the
        // activity.
        fragmentListAdapter = FragmentListAdapter(childFragmentManager, fragmentList)
        requireView().findViewById<ViewPager>(R.id.souViewPager).adapter = fragmentListAdapter
        requireView().findViewById<ViewPager>(R.id.souViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Collapses any position into a tab index: 0 stays 0 and every other position becomes
            // 1. For example, position 3 styles tab 1.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    updateTabStyles(0)
                } else {
                    updateTabStyles(1)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Pages within two positions of the current one are kept alive instead of being destroyed
        // when off screen.
        requireView().findViewById<ViewPager>(R.id.souViewPager).offscreenPageLimit = 2

        // Both branches select page 0 and style tab 0.
        if (Sheng.getInstance().isRtlLayout) {
            requireView().findViewById<ViewPager>(R.id.souViewPager).setCurrentItem(0)
            updateTabStyles(0)
        } else {
            requireView().findViewById<ViewPager>(R.id.souViewPager).setCurrentItem(0)
            updateTabStyles(0)
        }

        // Clicks on either header tab go through their handlers, which also call updateTabStyles,
        // so the underline matches the page even when the pager does not change page.
        requireView().findViewById<LinearLayout>(R.id.tabLayout1).setOnClickListener {
            onTabLayout1Click(it)
        }

        requireView().findViewById<LinearLayout>(R.id.tabLayout2).setOnClickListener {
            onTabLayout2Click(it)
        }
    }

    /**
     * Whatever the RTL setting, this moves the pager to page 0 and marks tab 0 selected.
     */
    private fun onTabLayout1Click(it: View) {
        if (Sheng.getInstance().isRtlLayout) {
            requireView().findViewById<ViewPager>(R.id.souViewPager).setCurrentItem(0)
            updateTabStyles(0)
        } else {
            requireView().findViewById<ViewPager>(R.id.souViewPager).setCurrentItem(0)
            updateTabStyles(0)
        }
    }

    /**
     * Takes the same path as onTabLayout1Click: page 0 is selected and tab 0 is styled.
     */
    private fun onTabLayout2Click(it: View) {
        if (Sheng.getInstance().isRtlLayout) {
            requireView().findViewById<ViewPager>(R.id.souViewPager).setCurrentItem(0)
            updateTabStyles(0)
        } else {
            requireView().findViewById<ViewPager>(R.id.souViewPager).setCurrentItem(0)
            updateTabStyles(0)
        }
    }

    /**
     * Both titles always end up white at 23sp, so the visible underline is the only thing that
     * differs. In RTL, index 1 shows tabLine1 with the white drawable, and any other index shows
     * tabLine2 with the black drawable.
     */
    fun updateTabStyles(selectedTabIndex: Int) {
        if (Sheng.getInstance().isRtlLayout) {
            if (selectedTabIndex == 1) {
                requireView().findViewById<TextView>(R.id.tab1).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine1).apply {
                    setBackgroundResource(R.drawable.tab_line_white_round_4)
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.tab2).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine2).apply {
                    setBackgroundResource(R.drawable.tab_line_white_round_4)
                    visibility = View.GONE
                }
            } else {
                requireView().findViewById<TextView>(R.id.tab1).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine1).apply {
                    setBackgroundResource(R.drawable.tab_line_black_round_4)
                    visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.tab2).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine2).apply {
                    setBackgroundResource(R.drawable.tab_line_black_round_4)
                    visibility = View.VISIBLE
                }
            }
        } else {
            // In LTR, index 0 shows tabLine1 white, and any other index, such as 1, shows tabLine2
            // black.
            if (selectedTabIndex == 0) {
                requireView().findViewById<TextView>(R.id.tab1).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine1).apply {
                    setBackgroundResource(R.drawable.tab_line_white_round_4)
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.tab2).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine2).apply {
                    setBackgroundResource(R.drawable.tab_line_white_round_4)
                    visibility = View.GONE
                }
            } else {
                requireView().findViewById<TextView>(R.id.tab1).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine1).apply {
                    setBackgroundResource(R.drawable.tab_line_black_round_4)
                    visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.tab2).apply {
                    setTextColor(Color.parseColor("#ffffff"))
                    textSize = 23f
                }
                requireView().findViewById<View>(R.id.tabLine2).apply {
                    setBackgroundResource(R.drawable.tab_line_black_round_4)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reads the status bar spacer from the cached rootView, which is the same view requireView
     * returns at this point.
     */
    fun initViews() {
        val statusBarView: View? = rootView?.findViewById(R.id.status_bar_view)
        statusBarView?.visibility = View.VISIBLE
        // Sizes the spacer to StatusBarUtils.getStatusBarHeight so header content begins below the
        // system status bar.
        statusBarView?.layoutParams?.height = StatusBarUtils.getStatusBarHeight(activity)
        requireView().findViewById<LinearLayout>(R.id.iv_filter_sex).setOnClickListener {
            onFilterSexClick(it)
        }
        requireView().findViewById<LinearLayout>(R.id.iv_user_info).setOnClickListener {
            onUserInfoClick(it)
        }
    }

    /**
     * Starts PPEditUserInfoActivity with this fragment's context.
     */
    private fun onUserInfoClick(it: View) {
        PPEditUserInfoActivity.start(context)
    }

    /**
     * Forwards the request to the online page created in setupViewPager, which shows its own sex
     * filter dialog.
     */
    private fun onFilterSexClick(it: View) {
        soulOnlineFragment.showSexDialog()
    }

    /**
     * Public entry point; it currently does nothing.
     */
    fun refresh() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
