/*
 * Activity that shows the current user's income counters and profile header above a three-page
 * pager of PPBecomeDBFrafment pages. onCreate inflates the layout before initViews, which styles
 * the cards, builds the pager and wires the listeners. Each onResume calls loadBdData and
 * loadBdTask; their callbacks fill the views, and loadBdData hands its item to bindBdInfo.
 * bindBdInfo keeps the last item in todayIncome.tag, and the day, week and month tab handlers
 * redraw from that tag. incomeTab is shared between those handlers and bindBdInfo, so a reload
 * keeps the chosen period. Pull-to-refresh reloads the counters and the visible page together.
 */
package com.elnetro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.tabfragment.PPBecomeDBFrafment
import com.elnetro.domain.SSUserBDInfoDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.TextGradientHelper
import launcher.ActivityLauncher
import kotlinx.android.synthetic.main.become_bd_activity.*
import refresh.RefreshListener
import java.text.SimpleDateFormat
import java.util.Calendar

class PPBecomeDBActivity : PPBaseActivity() {

    /**
     * Filled once in initViews with three pages, so an index here equals a pager position; the
     * refresh listener relies on this when it casts fragments[pagerData.currentItem].
     */
    private val fragments = ArrayList<Fragment>()

    // 1, 2 or 3 for the highlighted day, week or month income tab
    private var incomeTab = 1

    /**
     * Fills the views from a fetched item and from the current user held by Sheng. A null item
     * skips every counter, but the profile header is still bound. Because loadBdData calls this on
     * each resume and refresh, every step overwrites or clears what an earlier call set.
     */
    @SuppressLint("SetTextI18n")
    private fun bindBdInfo(item: SSUserBDInfoDomain?) {
        val user = Sheng.getInstance().currentUser
        item?.let {
            bdAgencyNum.text = it.agentNum.toString()
            // Only values strictly above 10000 are shortened: coin 12345 becomes 12.345 and then
            // "12.3K", while exactly 10000 prints "10000".
            if (it.coin > 10000) bdTotalincome.text = String.format("%.1fK", it.coin / 1000f)
            else bdTotalincome.text = it.coin.toString()
            liveTime.text = "${it.duration}H"
            yestDayIncome.text = it.yesterDayCoin.toString()
            // Follows the selected tab, so with incomeTab 2 a refresh writes weekDiamonds here,
            // not today's coins.
            todayIncome.text = when (incomeTab) {
                2 -> it.weekDiamonds.toString()
                3 -> it.diamondsMonth.toString()
                else -> it.toDayCoin.toString()
            }
            // Kept for switching between the day, week and month tabs
            todayIncome.tag = it
            // Always the monthly figure, whatever tab is selected.
            totalDiamondsNum.text = it.diamondsMonth.toString()
            totalDiamondsSalaryNum.text = "$" + it.usdTotalSalary.toString()
        }
        iv_avatar_box_box.loadHeadwear(user.headdressUrl, 100, 100)

        if (StringUtils2.isNotEmpty(user.newnobleicoUrl)) {
            ImageLoader.getInstance().loadWithError(
                currentActivity, user.newnobleicoUrl,
                0, nobleIcon
            )
        }
        if (user.userWearBadgeList.size > 0) {
            badgeLayoutLL.visibility = View.VISIBLE
            // Old badge views are dropped first; otherwise each refresh would append another copy
            // of every badge.
            badgeLayoutLL.removeAllViews()
            for (badge in user.userWearBadgeList) {
                val badgeView = ImageView(currentActivity)
                // Each badge is a 19dp square with a 3dp end margin, added in list order.
                val layoutParams = LinearLayout.LayoutParams(
                    DensityUtils.dpToPx(
                        currentActivity,
                        19f
                    ), DensityUtils.dpToPx(currentActivity, 19f)
                )
                layoutParams.marginEnd = DensityUtils.dpToPx(currentActivity, 3f)
                badgeView.layoutParams = layoutParams
                ImageLoader.getInstance().loadWithError(currentActivity, badge, 0, badgeView)
                badgeLayoutLL.addView(badgeView)
            }
        } else {
            badgeLayoutLL.visibility = View.GONE
        }
        ImageLoader.getInstance().loadWithPlaceholder(currentActivity, 81, headCIV, user.profilePathPriority)

        // Set info
        if (TextUtils.isEmpty(user.nickname)) {
            // TextUtils.isEmpty also covers null, so a missing nickname clears the text instead of
            // keeping an older value.
            nickTV.text = ""
        } else {
            nickTV.text = user.nickname
        }
        TextGradientHelper.applyLevelColor(user.rechargeVip, nickTV, Color.parseColor("#ffffff"))

        agv.setAgeAndGender(user.age, user.sex)
        // set id
        if (user.isGoodNum == 1) {
            // When isGoodNum is 1 the id goes in the plain "ID :" line and the card is hidden; any
            // other value shows the id in the card instead.
            cardGoodIdParentRL.visibility = View.GONE
            idTV.text = "ID :" + user.username
            idTV.visibility = View.VISIBLE
        } else {
            cardGoodIdParentRL.visibility = View.VISIBLE
            cardGoodIdTV.text = user.username
            idTV.visibility = View.GONE
        }
        // The icon is shown only when vipIsValid is 1 and vipIcoUrl2 is non-null; otherwise the
        // view is hidden so no stale icon stays.
        if (user.vipIsValid == 1L && user.vipIcoUrl2 != null) {
            richIV.visibility = View.VISIBLE
            ImageLoader.getInstance().loadCosImage(
                currentActivity,
                55,
                18,
                user.vipIcoUrl2,
                richIV
            )
        } else {
            richIV.visibility = View.GONE
        }
        // Needs both a non-zero familyId and a non-empty icon; either missing hides the badge.
        if (user.familyId != 0L && !TextUtils.isEmpty(user.familyIcon)) {
            familyBadgeIV.visibility = View.VISIBLE
            ImageLoader.getInstance().loadCosImage(
                currentActivity,
                65,
                18,
                user.familyIcon,
                familyBadgeIV
            )
        } else {
            familyBadgeIV.visibility = View.GONE
        }

    }

    /**
     * Must run after setContentView, because the synthetic view accessors resolve against the
     * inflated layout.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // The two invite buttons get the same translucent gradient pill with a 24.5dp radius,
        // built by separate builders.
        val gradientDrawableBuilder = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#99FCFFE9"), Color.parseColor("#99FFFFFF")))
            .setCornerRadius(DensityUtils.dpToPx(context, 24.5f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)

        gradientDrawableBuilder.applyTo(inviteFriendTv)
        val gradientDrawableBuilder2 = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#99FCFFE9"), Color.parseColor("#99FFFFFF")))
            .setCornerRadius(DensityUtils.dpToPx(context, 24.5f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)

        gradientDrawableBuilder2.applyTo(inviteFriendRecordTv)


        // White card with 15dp corners; bdDataLL and bdSalaryLL below get the same look.
        val agencyDataBuilder = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        agencyDataBuilder.applyTo(agencyDataLayout)

        // Tinted card with a 0.5dp border; todayTotalLL and both total-diamonds cards repeat this
        // style.
        val toDayDataBuilder = GradientDrawableBuilder()
            .setSolidColor(Color.parseColor("#FFEDE9"))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setStrokeColor(Color.parseColor("#FFA1A9"))
            .setStrokeWidth(DensityUtils.dpToPx(context, 0.5f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        toDayDataBuilder.applyTo(toDayDataLL)

        val todayTotalBuilder = GradientDrawableBuilder()
            .setSolidColor(Color.parseColor("#FFEDE9"))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setStrokeColor(Color.parseColor("#FFA1A9"))
            .setStrokeWidth(DensityUtils.dpToPx(context, 0.5f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        todayTotalBuilder.applyTo(todayTotalLL)

        val bdDataBuilder = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)

        bdDataBuilder.applyTo(bdDataLL)

        val bdSalaryBuilder = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)

        bdSalaryBuilder.applyTo(bdSalaryLL)


        val totalDiamondsBuilder = GradientDrawableBuilder()
            .setSolidColor(Color.parseColor("#FFEDE9"))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setStrokeColor(Color.parseColor("#FFA1A9"))
            .setStrokeWidth(DensityUtils.dpToPx(context, 0.5f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        totalDiamondsBuilder.applyTo(totalDiamondsLL)


        val totalDiamondsSalaryBuilder = GradientDrawableBuilder()
            .setSolidColor(Color.parseColor("#FFEDE9"))
            .setCornerRadius(DensityUtils.dpToPx(context, 15f))
            .setStrokeColor(Color.parseColor("#FFA1A9"))
            .setStrokeWidth(DensityUtils.dpToPx(context, 0.5f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        totalDiamondsSalaryBuilder.applyTo(totalDiamondsSalaryLL)


        for (i in 1..3) {
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // after recreation the restored page is reused instead of a duplicate. Position is i -
            // 1, while newInstance receives the 1-based i.
            fragments.add(supportFragmentManager.findFragmentByTag("android:switcher:${pagerData.id}:${i - 1}") ?: PPBecomeDBFrafment.newInstance(i))
        }
        pagerData.adapter = TabPagerAdapter(supportFragmentManager, fragments)
        // A limit of 2 keeps all three pages alive, so switching pages does not recreate them.
        pagerData.offscreenPageLimit = 2
        tabLayout.setViewPager(pagerData)

        // 设置监听
        tRefreshLL.setOnRefreshListener(object : RefreshListener() {
            // A pull reloads the counters and the visible page together; both paths end the
            // refresh state on the same layout.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadBdData()
                val frag = fragments[pagerData.currentItem] as PPBecomeDBFrafment
                frag.reloadData(refreshLayout)
            }

            // Loading more refetches nothing at the top; it goes only to the visible page's
            // onRefresh with the layout.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                val frag = fragments[pagerData.currentItem] as PPBecomeDBFrafment
                frag.onRefresh(refreshLayout)
            }
        })
        backBtn.setOnClickListener { v -> onBackClick(v) }
        inviteFriendTv.setOnClickListener { v -> onInviteClick(v) }
        inviteFriendRecordTv.setOnClickListener { v -> onInviteRecordClick(v) }
        bdtask.setOnClickListener { v -> onBdTaskClick(v) }

        // These tabs switch the period shown in todayIncome; they are separate from the pager
        // tabs.
        tabTotalDiamondsLayout1.setOnClickListener { v -> onDayTabClick(v) }
        tabTotalDiamondsLayout2.setOnClickListener { v -> onWeekTabClick(v) }
        tabTotalDiamondsLayout3.setOnClickListener { v -> onMonthTabClick(v) }
    }

    /**
     * Fetches a link string. A non-empty result shows bdtask, stores the link for onBdTaskClick
     * and writes today's date into signData. An empty result hides bdtask, while an error leaves
     * bdtask as it was.
     */
    @SuppressLint("SetTextI18n")
    fun loadBdTask() {
        FamilyServiceImpl.getInstance()
            .loadInvitationLink(object : ResultCallback<String> {
                override fun onError(e: Exception?) {
                }

                override fun onSuccess(result: String?) {
                    if (StringUtils2.isNotEmpty(result)) {
                        bdtask.visibility = View.VISIBLE
                        // onBdTaskClick reads this tag back as the URL to open.
                        bdtask.tag = result
                        val calendar = Calendar.getInstance()

                        //月份从0开始所以要+1
                        val month = calendar[Calendar.MONTH] + 1
                        val day = calendar[Calendar.DAY_OF_MONTH]
                        // Month and day without leading zeros, so March 5 prints "3.5".
                        val dateFormat = SimpleDateFormat("M.d")
                        val date = dateFormat.format(calendar.time)
                        signData.text = date
                    } else {
                        bdtask.visibility = View.GONE
                    }

                }
            })

    }

    /**
     * Called from onResume and from pull-to-refresh. Both the error and success paths stop
     * whichever indicator is running, loading more or refreshing, so the spinner ends even when
     * the fetch fails.
     */
    fun loadBdData() {
        FamilyServiceImpl.getInstance()
            .loadSsUserBdInfo(object : ResultCallback<SSUserBDInfoDomain> {
                override fun onError(e: Exception?) {
                    if (tRefreshLL.isLoadingMore()) tRefreshLL.finishLoadmore() else tRefreshLL.finishRefreshing()
                }

                override fun onSuccess(result: SSUserBDInfoDomain?) {
                    // Runs before the indicator is stopped, so the new numbers are in place when
                    // the refresh ends.
                    bindBdInfo(result)
                    if (tRefreshLL.isLoadingMore()) {
                        tRefreshLL.finishLoadmore()
                    } else {
                        tRefreshLL.finishRefreshing()
                    }
                }
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.become_bd_activity)
        setFullScreenMode(false)
        // This view is made visible and given a height taken from
        // MyUtils.getStatusBarHeightReflect.
        val view = findViewById<View>(R.id.im_state_place_holder)
        view.visibility = View.VISIBLE
        val params = view.layoutParams
        params.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        // Called after setContentView has inflated become_bd_activity, which the synthetic view
        // references need.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so the numbers and link refresh after returning from the
        // web pages opened below.
        loadBdData()
        loadBdTask()
    }


    /**
     * Positions map straight to mViews. getCount returns 0 for a null list, while getItem asserts
     * the list is non-null.
     */
    private class TabPagerAdapter(fm: FragmentManager, var mViews: List<Fragment>?) :
        FragmentPagerAdapter(fm) {
        /**
         * Title order must match the page order built in initViews: day, week, month.
         */
        private val titles = arrayOf(
            MyUtils.getStringResource(R.string.day_ranking),
            MyUtils.getStringResource(R.string.week_ranking),
            MyUtils.getStringResource(R.string.month_ranking)
        )

        override fun getCount(): Int {
            return mViews?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            return mViews!![position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onInviteClick(v: View) {
        // Opens the fixed invite page in the in-app web view.
        PPWebViewActivity.start(context, UrlConfig.BECOME_BD_URL)
    }

    private fun onInviteRecordClick(v: View) {
        PPWebViewActivity.start(context, UrlConfig.BECOME_BD_RECORDS_URL)
    }

    private fun onBdTaskClick(v: View) {
        // The tag is set in loadBdTask in the same step that makes bdtask visible.
        val url = v.tag as String
        PPWebViewActivity.start(context, url)

    }

    /**
     * Returns early until bindBdInfo has stored an item in the tag. Setting incomeTab to 1 makes
     * later binds keep showing today's coins, and the clicked tab gets the selected background and
     * white text.
     */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun onDayTabClick(v: View) {

        if (todayIncome.tag == null) return
        val item = todayIncome.tag as SSUserBDInfoDomain
        incomeTab = 1
        todayIncome.text = item.toDayCoin.toString()
        tabTotalDiamondsLayout1.setTextColor(Color.parseColor("#FFFFFF"))
        tabTotalDiamondsLayout2.setTextColor(Color.parseColor("#333333"))
        tabTotalDiamondsLayout3.setTextColor(Color.parseColor("#333333"))

        tabTotalDiamondsLayout1.setBackgroundResource(R.drawable.bg_rank_title_new_select)
        tabTotalDiamondsLayout2.setBackgroundResource(R.drawable.trancolor)
        tabTotalDiamondsLayout3.setBackgroundResource(R.drawable.trancolor)
    }

    /**
     * Same as the day tab, but selects the week figure and sets incomeTab to 2.
     */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun onWeekTabClick(v: View) {
        if (todayIncome.tag == null) return
        val item = todayIncome.tag as SSUserBDInfoDomain
        incomeTab = 2
        todayIncome.text = item.weekDiamonds.toString()
        tabTotalDiamondsLayout1.setTextColor(Color.parseColor("#333333"))
        tabTotalDiamondsLayout2.setTextColor(Color.parseColor("#FFFFFF"))
        tabTotalDiamondsLayout3.setTextColor(Color.parseColor("#333333"))


        tabTotalDiamondsLayout1.setBackgroundResource(R.drawable.trancolor)
        tabTotalDiamondsLayout2.setBackgroundResource(R.drawable.bg_rank_title_new_select)
        tabTotalDiamondsLayout3.setBackgroundResource(R.drawable.trancolor)
    }

    /**
     * Same again for the month figure, with incomeTab set to 3.
     */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun onMonthTabClick(v: View) {
        if (todayIncome.tag == null) return
        val item = todayIncome.tag as SSUserBDInfoDomain
        incomeTab = 3
        todayIncome.text = item.diamondsMonth.toString()
        tabTotalDiamondsLayout1.setTextColor(Color.parseColor("#333333"))
        tabTotalDiamondsLayout2.setTextColor(Color.parseColor("#333333"))
        tabTotalDiamondsLayout3.setTextColor(Color.parseColor("#FFFFFF"))
        tabTotalDiamondsLayout1.setBackgroundResource(R.drawable.trancolor)
        tabTotalDiamondsLayout2.setBackgroundResource(R.drawable.trancolor)
        tabTotalDiamondsLayout3.setBackgroundResource(R.drawable.bg_rank_title_new_select)
    }


    companion object {

        /**
         * Launches this activity through ActivityLauncher with no extra arguments.
         */
        fun start(context: Context) {
            ActivityLauncher.startActivity(context, PPBecomeDBActivity::class.java, arrayOf())
        }
    }
}
