/*
 * Builds the home tab: a header of action icons above a ViewPager2 that pages between two child
 * fragments, with a custom line tab strip kept in step with the pager. The inflated root view is
 * cached, so on later onCreateView calls the same tree is detached from its old parent and
 * returned, while setupViews runs only once and click listeners are rebound each time. An EventBus
 * subscription, held from the first view creation until onDestroy, reloads the avatar when a
 * state-2004 event arrives. Daily sign data is fetched from the account service and shown in one
 * reused dialog, which opens automatically at most once per day.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPNewRankActivity
import com.elnetro.activity.PPNotificationMessageActivity
import com.elnetro.activity.PPSearchActivity
import com.elnetro.activity.dialog.CountryListDialog
import com.elnetro.activity.dialog.DailySignDialog
import com.elnetro.activity.dialog.RoomModeSelectDialog
import com.elnetro.activity.dialog.UserProfileDialog
import com.elnetro.activity.login.PPLoginInputPhoneActivity
import com.elnetro.activity.tabfragment.BaseFragment
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.SSSignActivityListDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StatusBarUtils
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.tab.CustomLineTabView
import callback.ResultCallback
import callback.FollowCallback
import app.media.SystemMessageManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainTabAHNNewFragment : BaseFragment() {

    /**
     * Being uninitialized also marks that setupViews has not run yet, which onViewCreated checks.
     */
    private lateinit var tabView: CustomLineTabView
    private lateinit var popularFragment: TabHotFragment
    private lateinit var mineFragment: TabMineFragment

    /**
     * Cached across view recreation, so child fragments, the tab strip and the header keep their
     * state.
     */
    private var rootView: View? = null
    /**
     * Created on the first successful sign-data load and reused afterwards; bindSignData refreshes
     * its contents.
     */
    private var signDialog: DailySignDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflation and registration happen once per fragment instance; EventBus throws if the
        // same subscriber is registered twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_tab_homepage, container, false)
            EventBus.getDefault().register(this)
        }
        // The cached view may still be attached to the previous container, and Android will not
        // add a view that already has a parent.
        val parent = rootView!!.parent as ViewGroup?
        parent?.removeView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the root view is reused, running setupViews again would create new child
        // fragments and add a second tab strip to tabLL.
        if (!::tabView.isInitialized) setupViews()
        // Runs on every view creation; setOnClickListener replaces the earlier listener, so
        // listeners do not pile up.
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering here, not in onDestroyView, matches the registration, which lasts as long
        // as the cached view.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 初始化所有视图组件和其逻辑
     */
    fun setupViews() {
        // The spacer takes the status bar height so the header sits below it; nothing happens if
        // the view or its layout params are missing.
        rootView?.findViewById<View>(R.id.chatSystemHeight)
            ?.apply {
                visibility = View.VISIBLE
                layoutParams?.height = StatusBarUtils.getStatusBarHeight(this@MainTabAHNNewFragment.context)
            }

        requireView().findViewById<ImageView>(R.id.iv_system_message)
            .setOnClickListener { startActivity(Intent(context, PPNotificationMessageActivity::class.java)) }

        requireView().findViewById<ImageView>(R.id.iv_create_room).setOnClickListener {
            RoomModeSelectDialog(requireContext()).show()
        }

        val tabRoomMine = getString(R.string.main_tab_room_mine_title)
        val tabRoomHot = getString(R.string.home_tab_title_new_popular)
        val tabRoomWorld = getString(R.string.home_tab_title_world)

        // titles and tabFragmentList must stay in the same order: index 0 is mine, index 1 is
        // popular.
        mineFragment = TabMineFragment()
        popularFragment = TabHotFragment()

        val titles = ArrayList<String>()
        val tabFragmentList = ArrayList<Fragment>()
        titles.add(tabRoomMine)
        titles.add(tabRoomHot)
        tabFragmentList.add(mineFragment)
        tabFragmentList.add(popularFragment)


        val specialMode = Sheng.getInstance().isSpecialMode
        requireView().findViewById<ViewPager2>(R.id.viewPager).setAdapter(
            TabPagerAdapter(
                childFragmentManager,
                tabFragmentList,
                lifecycle
            )
        )
        // With only two pages, a limit of 1 keeps both child fragments alive while either is
        // shown.
        requireView().findViewById<ViewPager2>(R.id.viewPager).setOffscreenPageLimit(1)
        tabView = CustomLineTabView.TabOptions()
            .setContext(context)
            .setViewPager2(requireView().findViewById<ViewPager2>(R.id.viewPager))
            .setTabPadding(DensityUtils.dp2px(context, 20f))
            .setIndicatorResId(R.drawable.select_line_drawable) //设置指示符图片
            .setIndicatorHeight(DensityUtils.dp2px(activity, 18f)) //指示符高度
            .setIndicatorWidth(DensityUtils.dp2px(context, 32F)) //指示符宽度
            .setIndicatorMarginTop(DensityUtils.dp2px(context, 25F))
            .setIndicatorWidth(DensityUtils.dp2px(context, 25F))
            .setSelectedTextColor(Color.WHITE) //被选中时的字体颜色
            .setSelectedTextSize(23) //字体大小
            .setNormalTextSize(16)
            .setNormalTextColor(Color.parseColor("#949494")) //默认字体颜色
            .setBold(true) //字体是否加粗
            .setTitles(titles)
            .build()
        // Forcing LTR keeps the tabs in list order, mine then popular, even under a right-to-left
        // locale.
        requireView().findViewById<LinearLayout>(R.id.tabLL).setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        requireView().findViewById<LinearLayout>(R.id.tabLL).addView(tabView) //将tabView添加到容器中

        Sheng.getInstance().isSpecialMode

        // Index 1 opens the popular page first.
        val itemIndex = 1

        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(itemIndex)
        // Selection waits until the strip reports it has drawn; the guard passes because 1 < 2,
        // and mine's refreshLayout is made visible 500 ms later.
        tabView.setViewFinishedDrawListener {
            if (itemIndex < tabFragmentList.size) {
                tabView.setSelected(itemIndex)
                tabView.postDelayed(
                    {
                        if (mineFragment?.refreshLayout != null) {
                            mineFragment?.refreshLayout?.visibility = View.VISIBLE
                        }
                    }, 500
                )
            }
        }
        // TabPageChangeListener overrides no callbacks, so registering it has no effect on page
        // changes.
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
            TabPageChangeListener()
        )


        loadUserIcon()
        // When this flag is false, the sign icon is shown and sign data is loaded with automatic
        // display.
        if (!SharedPrefUtils.getBeforeReview()) {
            requireView().findViewById<ImageView>(R.id.ivSignToday)?.apply { visibility = View.VISIBLE }
            loadSignData(true)
        }
    }

    /**
     * 接收 EventBus 的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun evenBus(messageEvent: MessageEvent) {
        // Only state 2004 triggers an avatar reload; other states are ignored, and ThreadMode.MAIN
        // delivers on the UI thread.
        if (messageEvent.state == 2004) {
            loadUserIcon()
        }
    }

    /**
     * 获取 ViewPager
     *
     * @return ViewPager
     */
    fun getViewPager(): ViewPager2 {
        // Looked up on each call; requireView throws if the fragment has no view.
        return requireView().findViewById<ViewPager2>(R.id.viewPager)
    }

    /**
     * 刷新消息
     */
    fun refreshMessage() {
        // 观察未读消息数量并更新图标
        SystemMessageManager.getInstance()
            .countUnread(object : FollowCallback() {
                // A count of 3 shows the red icon, and 0 shows the plain one; the safe calls skip
                // the update if the view is gone.
                override fun onCountLoaded(t: Long) {
                    view?.findViewById<ImageView>(R.id.iv_system_message)?.also {
                        if (t > 0) {
                            it.setImageResource(R.drawable.notification_red)
                        } else {
                            it.setImageResource(R.drawable.notification_no_red)
                        }
                    }
                }
            })
    }

    /**
     * 绑定上面的几个点击事件
     */
    fun bindClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.iv_search)
            .setOnClickListener {
                // Search needs a logged-in user; otherwise the phone login screen opens.
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(Intent(context, PPSearchActivity::class.java))
                } else {
                    startActivity(Intent(context, PPLoginInputPhoneActivity::class.java))
                }
            }

        requireView().findViewById<LinearLayout>(R.id.iv_rank).apply {
            setOnClickListener {
                startActivity(Intent(this@MainTabAHNNewFragment.context, PPNewRankActivity::class.java))
            }
            // The listener is attached before ReviewUtils.hideIfBeforeReview decides this view's
            // visibility.
            ReviewUtils.hideIfBeforeReview(this)
        }

        requireView().findViewById<FrameLayout>(R.id.iv_global).apply {
            setOnClickListener {
                CountryListDialog(this@MainTabAHNNewFragment.context).show()
            }
            ReviewUtils.hideIfBeforeReview(this)
        }

        requireView().findViewById<CircleImageView>(R.id.userIcon).apply {
            setOnClickListener {
                UserProfileDialog.getValue(requireContext()).show()
            }
        }
        requireView().findViewById<ImageView>(R.id.ivSignToday).apply {
            setOnClickListener {
                // A tap passes false, so the dialog opens without checking or setting the
                // once-per-day flag.
                loadSignData(false)
            }
        }

    }

    /**
     * 更新頭像
     */
    private fun loadUserIcon() {
        // Called from setup and from EventBus; when the fragment is not attached, requireContext
        // would throw.
        if (!isAdded) {
            return
        }
        ImageLoader.getInstance().loadCosHead(
            requireContext(),
            32,
            view?.findViewById<CircleImageView>(R.id.userIcon),
            Sheng.getInstance().getCurrentUser().getProfilePath()
        )
    }

    /**
     * Returns the prebuilt fragment instances by position, so the item count is the list size,
     * here 2.
     */
    class TabPagerAdapter(
        fm: FragmentManager, val fragments: List<Fragment>,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    class TabPageChangeListener internal constructor() : ViewPager2.OnPageChangeCallback()

    /**
     * show is true for the automatic load during setup and false for a tap on the sign icon.
     */
    private fun loadSignData(show: Boolean) {
        AccountServiceImpl.getInstance().getSignActivityList(object :
            ResultCallback<SSSignActivityListDomain> {
            override fun onSuccess(domain: SSSignActivityListDomain?) {
                domain?.let<SSSignActivityListDomain, Unit> { data ->
                    if (!isAdded) return
                    if (signDialog == null) {
                        signDialog = DailySignDialog(requireContext())
                        signDialog?.setOnDismissListener { }
                    }
                    signDialog?.bindSignData(data)
                    if (show) {
                        // 自动弹出：若今天未弹过，则展示并标记
                        if (!SharedPrefUtils.isVecoSignShownToday()) {
                            // The flag is set before showing, so a second automatic load on the
                            // same day does nothing.
                            SharedPrefUtils.markVecoSignShownToday()
                            signDialog?.show()
                        }
                    } else {
                        // 点击弹出（不修改状态）
                        signDialog?.show()
                    }
                }
            }

            // Failures are ignored: no dialog appears and signDialog stays as it was.
            override fun onError(e: Exception?) {
            }
        })
    }

}
