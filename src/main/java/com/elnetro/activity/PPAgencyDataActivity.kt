/*
 * Shows one user's agency data: a profile header, week and month detail pages in a pager, host
 * salary figures and a help message. The user id comes from the launch intent. onCreate sets the
 * layout and sizes the status-bar spacer. It then calls initViews, which styles backgrounds,
 * builds the two-page pager, wires the clicks and starts the asynchronous loads. loadHostPage
 * chains loadHostSalary on success, while loadUserInfo fills the header on its own. Tab clicks and
 * pager swipes both route through selectTab, and every view lookup goes through findCachedView.
 */
package com.elnetro.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.SalaryHelpDialog
import com.elnetro.activity.tabfragment.AgencyUserDataDetailFragment
import com.elnetro.adapter.FragmentListAdapter
import com.elnetro.domain.AgencyHostPageData
import com.elnetro.domain.AgencyHostPaymentInfo
import com.elnetro.domain.UserDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.service.impl.GiftServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.CustomViewPager
import com.elnetro.widget.RoundImageView
import com.elnetro.utils.DensityUtils
import launcher.ActivityLauncher
import callback.ResultCallback

class PPAgencyDataActivity : PPBaseActivity() {

    companion object {
        /**
         * Puts ssId under IntentKeys.PARAM1, the key ssId2 reads back; if the extra is absent,
         * ssId2 falls back to 0.
         */
        fun start(context: Context, ssId: Long) {
            ActivityLauncher.startActivity(context, PPAgencyDataActivity::class.java, arrayOf(Pair(IntentKeys.PARAM1, ssId)))
        }

        private fun onDataHelpClick(activity: PPAgencyDataActivity, view: View) {
            // Guard against null or empty msg before showing dialog
            val msg = activity.helpMsg ?: ""
            // isNullOrBlank also rejects whitespace-only text. helpMsg only changes when
            // loadHostPage succeeds, so a tap before that shows no dialog.
            if (msg.isNullOrBlank()) return
            SalaryHelpDialog(activity.currentActivity, msg).show()
        }

        /**
         * Month is index 1 both here and in the pager. The direct selectTab call covers a tap
         * while the pager already shows month, when onPageSelected does not fire.
         */
        private fun onMonthClick(activity: PPAgencyDataActivity, view: View) {
            activity.selectTab(1)
            (activity.findCachedView(R.id.dataPager) as CustomViewPager).currentItem = 1
        }

        /**
         * Week is index 0, matching the fragment created with 0 in initViews.
         */
        private fun onWeekClick(activity: PPAgencyDataActivity, view: View) {
            activity.selectTab(0)
            (activity.findCachedView(R.id.dataPager) as CustomViewPager).currentItem = 0
        }

        private fun onExchangeIncomeClick(activity: PPAgencyDataActivity, view: View) {
            PPExchangeMyIncomeActivity.start(activity.context)
        }

        private fun onRecordClick(activity: PPAgencyDataActivity, view: View) {
            PPExchangeMyIncomeRecordActivity.start(activity.context)
        }

        private fun onBackClick(activity: PPAgencyDataActivity, view: View) {
            activity.finish()
        }

        /**
         * Opens the profile of the user this screen shows (ssId2), which need not be the signed-in
         * user.
         */
        private fun onUserInfoClick(activity: PPAgencyDataActivity, view: View) {
            MyUtils.openUserProfile(activity.context, activity.ssId2)
        }
    }

    /**
     * Keyed by view resource id; findCachedView stores only non-null views here.
     */
    val viewCache = mutableMapOf<Int, View?>()
    /**
     * Lazy, so the intent extra is read on first use, which is inside initViews after onCreate has
     * the intent.
     */
    private val ssId2: Long by lazy { intent.getLongExtra(IntentKeys.PARAM1, 0) }
    /**
     * Overwritten by loadHostPage with the server's help text, which can also make it null.
     */
    private var helpMsg: String? = ""

    /**
     * Requests payment data for the signed-in user's familyId and the shown user, then fills six
     * labels. The unpaid amount is usdHostSalary minus receivedUsdHost; for example, 120 and 45
     * give "75 USD".
     */
    private fun loadHostSalary() {
        FamilyServiceImpl.getInstance().loadAgencyHostPayment(Sheng.getInstance().currentUser.familyId, ssId2, object : ResultCallback<AgencyHostPaymentInfo> {
            override fun onSuccess(info: AgencyHostPaymentInfo?) {
                (findCachedView(R.id.host_salary) as TextView).text = "${info?.usdHostSalary}"
                (findCachedView(R.id.complete_diamonds) as TextView).text = "${info?.targetDiamonds}"
                (findCachedView(R.id.have_salary) as TextView).text = "${info?.receivedUsdHost}"
                (findCachedView(R.id.hostCurrentIncomeTv) as TextView).text = "${info?.let { it.usdHostSalary - it.receivedUsdHost }} USD"
                (findCachedView(R.id.hostSalaryTv) as TextView).text = "${info?.usdHostSalary} USD"
                (findCachedView(R.id.hostSalaryPladTv) as TextView).text = "${info?.receivedUsdHost} USD"
            }

            // A failure leaves every salary label as the layout defined it.
            override fun onError(e: Exception?) {
            }
        })
    }

    private fun loadHostPage() {
        GiftServiceImpl.getInstance().getAgencyHostPage(1, ssId2, object : ResultCallback<AgencyHostPageData> {
            override fun onSuccess(result: AgencyHostPageData?) {
                // The salary request only starts after the page data succeeds, so if this call
                // fails the salary labels are never filled.
                loadHostSalary()
                // Save help message and update time zone and join date
                helpMsg = result?.helpMsg?.toString()
                (findCachedView(R.id.dataTimeZone) as TextView).text = "${getString(R.string.data_collection_usage)} ${result?.timeZone} ${getString(R.string.time_zone)}"
                (findCachedView(R.id.joinAgencyDate) as TextView).text = "${result?.joinTime} (${result?.timeZone}) ${getString(R.string.join_anency_text)}"
            }

            override fun onError(e: Exception?) {
                // No-op
            }
        })
    }

    /**
     * Fills the header for ssId: avatar, nickname, age and gender, ID text, family icon and VIP
     * icon.
     */
    private fun loadUserInfo(ssId: Long) {
        AccountServiceImpl.getInstance().getAccountInfo(ssId, object : ResultCallback<UserDomain> {
            override fun onSuccess(result: UserDomain) {
                ImageLoader.getInstance().loadGifOrImage(this@PPAgencyDataActivity.context, 85, result.profilePath, R.drawable.default_head_img, findCachedView(R.id.familyCoverIV) as RoundImageView)
                (findCachedView(R.id.nickName) as TextView).text = result.nickname
                (findCachedView(R.id.sexLayout) as AgeGenderView).setAgeAndGender(result.age, result.sex)
                (findCachedView(R.id.userId) as TextView).text = "ID:${result.username}"
                // Both icon loads pass 0 as the error resource.
                ImageLoader.getInstance().loadWithError(this@PPAgencyDataActivity.context, result.familyIcon, 0, findCachedView(R.id.familyIcon) as ImageView)
                ImageLoader.getInstance().loadWithError(this@PPAgencyDataActivity.context, result.vipIcoUrl2, 0, findCachedView(R.id.vipIcon) as ImageView)
            }

            // On failure only the waiting dialog is cancelled; the header keeps its layout
            // content.
            override fun onError(e: Exception) {
                DialogHelper.cancelWaitingDialog()
            }
        })
    }

    /**
     * Shows the record and exchange buttons only when the switch status is true. A false result or
     * an error hides them, and a null result leaves them as initViews set them, which is hidden.
     */
    private fun updateRecordButtons() {
        FamilyServiceImpl.getInstance().loadSwitchStatus(object : ResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                if (result != null) {
                    if (result) {
                        (findCachedView(R.id.recordBtn) as TextView).visibility = View.VISIBLE
                        (findCachedView(R.id.exchangeMyIncomeButton) as TextView).visibility = View.VISIBLE
                    } else {
                        (findCachedView(R.id.recordBtn) as TextView).visibility = View.GONE
                        (findCachedView(R.id.exchangeMyIncomeButton) as TextView).visibility = View.GONE
                    }
                }
            }

            override fun onError(e: Exception?) {
                (findCachedView(R.id.recordBtn) as TextView).visibility = View.GONE
                (findCachedView(R.id.exchangeMyIncomeButton) as TextView).visibility = View.GONE
            }
        })
    }

    /**
     * Must run after setContentView, because every lookup below expects the layout's views to
     * exist.
     */
    fun initViews() {
        // Converts 20dp to pixels for the current density; at density 3 that is 60px.
        val radius = DensityUtils.dp2px(context, 20.0f).toFloat()
        // Eight values with only the first four non-zero round two corners by the computed radius
        // and leave the other two square.
        GradientDrawableBuilder().solidColor(Color.parseColor("#f4f4f4")).cornerRadii(floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            0.0f, 0.0f, 0.0f, 0.0f)).applyTo(findCachedView(R.id.content_bg) as LinearLayout)

        GradientDrawableBuilder().solidColor(Color.parseColor("#ffffff")).cornerRadius(
            DensityUtils.dp2px(context, 20.0f)
        ).applyTo(findCachedView(R.id.secondLevelTabLL) as LinearLayout)

        // #ccffffff is white with alpha 0xcc (204 of 255), about 80% opaque.
        GradientDrawableBuilder().cornerRadius(DensityUtils.dp2px(context, 15.0f)).solidColor(Color.parseColor("#ccffffff")).applyTo(findCachedView(R.id.centerLayout) as LinearLayout)

        // The second argument matches the pager position: 0 is the week page and 1 is the month
        // page. selectTab and the click handlers rely on this order.
        val fragments = arrayListOf<Fragment>(
            AgencyUserDataDetailFragment.newInstance(Sheng.getInstance().currentUser.familyId, 0, ssId2),
            AgencyUserDataDetailFragment.newInstance(Sheng.getInstance().currentUser.familyId, 1, ssId2)
        )
        (findCachedView(R.id.dataPager) as CustomViewPager).adapter = FragmentListAdapter(supportFragmentManager, fragments)
        (findCachedView(R.id.dataPager) as CustomViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No-op
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No-op
            }
        })
        // Applies the initial week highlight, since the pager does not report its starting page
        // through onPageSelected.
        selectTab(0)
        (findCachedView(R.id.monthList) as TextView).setOnClickListener { v -> onMonthClick(this, v) }
        (findCachedView(R.id.weekList) as TextView).setOnClickListener { v -> onWeekClick(this, v) }
        (findCachedView(R.id.backIV) as ImageView).setOnClickListener { v -> onBackClick(this, v) }
        (findCachedView(R.id.recordBtn) as TextView).setOnClickListener { v -> onRecordClick(this, v) }
        (findCachedView(R.id.exchangeMyIncomeButton) as TextView).setOnClickListener { v -> onExchangeIncomeClick(this, v) }
        (findCachedView(R.id.dataHelp) as ImageView).setOnClickListener { v -> onDataHelpClick(this, v) }
        (findCachedView(R.id.userTopInfo) as LinearLayout).setOnClickListener { v -> onUserInfoClick(this, v) }
        // Both loads run at once and their callbacks may finish in either order; only the salary
        // load depends on the page load.
        loadUserInfo(ssId2)
        loadHostPage()
        // In a room, the exchange area, center card and both action buttons are all hidden.
        if (Sheng.getInstance().isInRoom()) {
            findCachedView(R.id.divideLine)!!.visibility = View.GONE
            (findCachedView(R.id.exchangeLL) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.centerLayout) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.recordBtn) as TextView).visibility = View.GONE
            (findCachedView(R.id.exchangeMyIncomeButton) as TextView).visibility = View.GONE
        } else {
            // Outside a room the buttons still start hidden. They can only be revealed by
            // updateRecordButtons.
            findCachedView(R.id.divideLine)!!.visibility = View.VISIBLE
            (findCachedView(R.id.exchangeLL) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.centerLayout) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.recordBtn) as TextView).visibility = View.GONE
            (findCachedView(R.id.exchangeMyIncomeButton) as TextView).visibility = View.GONE
            // The switch status is queried only when the signed-in user views their own data.
            if (Sheng.getInstance().currentUser.ssId == ssId2) {
                updateRecordButtons()
            }
        }
    }

    /**
     * Values other than 0 and 1 change nothing. The chosen tab gets the orange-to-pink gradient
     * and white text. The other tab gets dark text and a fully transparent background (#00ffffff,
     * alpha 0).
     */
    fun selectTab(tab: Int) {
        when (tab) {
            0 -> {
                GradientDrawableBuilder().gradientColors(intArrayOf(
                    Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")
                )).cornerRadius(
                    DensityUtils.dp2px(context, 20.0f)
                ).orientation(GradientDrawable.Orientation.LEFT_RIGHT).applyTo(findCachedView(R.id.weekList) as TextView)
                (findCachedView(R.id.weekList) as TextView).setTextColor(Color.parseColor("#ffffff"))
                (findCachedView(R.id.monthList) as TextView).setTextColor(Color.parseColor("#333333"))
                (findCachedView(R.id.monthList) as TextView).setBackgroundColor(Color.parseColor("#00ffffff"))
            }
            1 -> {
                GradientDrawableBuilder().gradientColors(intArrayOf(
                    Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")
                )).cornerRadius(
                    DensityUtils.dp2px(context, 20.0f)
                ).orientation(GradientDrawable.Orientation.LEFT_RIGHT).applyTo(findCachedView(R.id.monthList) as TextView)
                (findCachedView(R.id.monthList) as TextView).setTextColor(Color.parseColor("#ffffff"))
                (findCachedView(R.id.weekList) as TextView).setTextColor(Color.parseColor("#333333"))
                (findCachedView(R.id.weekList) as TextView).setBackgroundColor(Color.parseColor("#00ffffff"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agency_data_layout)
        // Called before the status spacer is sized, so the spacer measurement below follows this
        // mode setting.
        setFullScreenMode(false)
        // The spacer is made visible and its height set to the status bar height, so the content
        // below starts under the status bar.
        val statusView = findViewById<View>(R.id.statusView)
        statusView.visibility = View.VISIBLE
        statusView.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        // Runs last, once the layout is set, so findCachedView finds the views and caches them.
        initViews()
    }

    // Looks up a view by id once and keeps it for later calls
    fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        // A missing id is never cached, so it is looked up again on every call.
        if (view == null) {
            view = findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        // May return null; callers cast with as, which throws if the view is missing.
        return view
    }
}
