/*
 * Shows an income screen for one family: a header with the family's badge, cover, id, active
 * member count and level, summary salary and coin totals, and a paged list of settlement rows, one
 * per member. onCreate builds and wires the views once through setupViews. Each onResume reloads
 * the header and help text and starts a refresh; the refresh listener then reloads the first page
 * of settlements, the stats block and the payment totals. Load-more appends further pages of 30
 * using the adapter's item count as the offset. Sheng.instance.isInRoom() switches both the header
 * panels and each row between a coin-based view and a salary-based view.
 */
package com.elnetro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.SalaryHelpDialog
import com.elnetro.activity.dialog.SelectSettlementUserDialog
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.AgencyHostPageData
import com.elnetro.domain.AgencyPaymentInfo
import com.elnetro.domain.FamilyInfoBean
import com.elnetro.domain.SettlementDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.service.impl.GiftServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.RoundImageView
import launcher.ActivityLauncher
import callback.ResultCallback
import refresh.RefreshListener

class PPHostIncomeDetailActivity : PPBaseActivity() {
    /**
     * Read lazily from the "familyId" extra that start() puts in the intent, so it is available by
     * the first onResume. It is 0 when the extra is missing; onResume then skips the header load,
     * but the payment, settlement and record-visibility requests still send 0.
     */
    private val familyId: Long by lazy {
        intent.getLongExtra("familyId", 0)
    }
    /**
     * Assigned in setupViews, which onCreate runs before onResume starts a refresh. The refresh,
     * load-more and item-click code all reach this field, so it must be set before any of them
     * fire.
     */
    private lateinit var familyAdapter: BaseListAdapter<SettlementDomain>
    /**
     * Filled asynchronously by loadHelpMsg on every resume. Until that reply arrives it stays
     * empty, and taps on the help icon are ignored.
     */
    private var helpMsg: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agency_host_income_layout)
        setFullScreenMode(false)
        // The statusView spacer is shown and given the height of the status bar so the content is
        // laid out below that height.
        findViewById<View>(R.id.statusView).apply {
            visibility = View.VISIBLE
            layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        }
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // The header is loaded only for a nonzero id. Errors are swallowed, so a failed reload
        // keeps whatever the header showed before.
        if (familyId != 0L) {
            FamilyServiceImpl.getInstance().loadFamilyInfo(familyId,
                object : ResultCallback<FamilyInfoBean> {
                    override fun onSuccess(familyInfoBean: FamilyInfoBean) {
                        ImageLoader.getInstance().loadObject(
                            currentActivity,
                            familyInfoBean.familyIcon,
                            findViewById<ImageView>(R.id.familyBadgeIV)
                        )
                        ImageLoader.getInstance().loadCosImage(
                            currentActivity,
                            92,
                            92,
                            familyInfoBean.familyCover,
                            findViewById<RoundImageView>(R.id.familyCoverIV)
                        )
                        // Prefixing "" turns each numeric field into a String for the text
                        // property.
                        findViewById<TextView>(R.id.familyIdTV).text = "" + familyInfoBean.familyId
                        findViewById<TextView>(R.id.familyPeopleTV).text =
                            "" + familyInfoBean.activeNumber
                        findViewById<TextView>(R.id.familyLevelTV).text =
                            "" + familyInfoBean.familyLevel
                    }

                    override fun onError(e: Exception) {
                    }
                })
        }
        // The help text is fetched again on each resume, so the dialog shows the latest reply
        // rather than one cached from onCreate.
        loadHelpMsg()

        // Starts a refresh on the layout. With the listener registered in setupViews, this is the
        // route by which the settlement list, stats and payment totals are reloaded every time the
        // screen resumes.
        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).startRefresh()
    }

    fun setupViews() {
        // The 20dp radius is converted to pixels. Only the first four radii are nonzero: in
        // GradientDrawable's order of x/y pairs running clockwise from top-left, this rounds the
        // top corners and leaves the bottom two square.
        val contentCorner = DensityUtils.dp2px(context, 20f)
        GradientDrawableBuilder().solidColor(Color.parseColor("#f4f4f4"))
            .cornerRadii(
                contentCorner.toFloat(), contentCorner.toFloat(), contentCorner.toFloat(),
                contentCorner.toFloat(), 0f, 0f, 0f, 0f
            )
            .applyTo(findViewById<FrameLayout>(R.id.content_bg))

        // #ccffffff is ARGB, meaning white with alpha 0xCC. This gives the center panel a partly
        // see-through rounded background.
        GradientDrawableBuilder().cornerRadius(DensityUtils.dp2px(context, 15f))
            .solidColor(Color.parseColor("#ccffffff"))
            .applyTo(findViewById<LinearLayout>(R.id.centerLayout))

        GradientDrawableBuilder().cornerRadius(DensityUtils.dp2px(context, 20f))
            .gradientColors(intArrayOf(Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")))
            .applyTo(findViewById<TextView>(R.id.walletBillDetail))


        // Binds one SettlementDomain per row. Each label/value pair is built as HTML, so the label
        // and the number get different colours inside a single TextView.
        familyAdapter = object : BaseListAdapter<SettlementDomain>(context) {
            @SuppressLint("SetTextI18n")
            override fun bindItem(
                holder: CommonViewHolder,
                position: Int,
                item: SettlementDomain
            ) {
                val iconIV = holder.getImageView(R.id.familyAvatar)
                val familyName = holder.getTextView(R.id.familyName)
                val familyNumber = holder.getTextView(R.id.familyNumber)
                val coinNum = holder.getTextView(R.id.coinNum)
                val userDays = holder.getTextView(R.id.userDays)
                val hostSalary = holder.getTextView(R.id.hostSalary)
                val receiveDiamondsNumber = holder.getTextView(R.id.receiveDiamondsNumber)
                val receiveDiamondsFromAg = holder.getTextView(R.id.receiveDiamondsFromAg)

                // The avatar is loaded with default_head_img as its placeholder, so the row always
                // shows an image.
                ImageLoader.getInstance().loadGifOrImage(this@PPHostIncomeDetailActivity.context, 50, item.profilePath, R.drawable.default_head_img, iconIV)
                familyName.text = item.nickname
                familyNumber.text = "ID:" + item.username
                // The label is drawn in grey #999999 and the value in #FE5A7A. The same pattern is
                // repeated below for days, received diamonds and host salary.
                coinNum.text = Html.fromHtml("<font color='#999999'>" + getString(R.string.text_coins) + "：</font>  <font color='#FE5A7A'>" + item.charmNum + "</font>")
                userDays.text = Html.fromHtml("<font color='#999999'>" + getString(R.string.days) + "：</font>  <font color='#FE5A7A'>" + item.days + "</font>")
                receiveDiamondsNumber.text = Html.fromHtml("<font color='#999999'>" + getString(R.string.item_user_data_receive_diamonds_number_value) + "：</font>  <font color='#FE5A7A'>" + item.coin + "</font>")
                // This text is filled in for every row but then hidden unconditionally, so it
                // never shows.
                receiveDiamondsNumber.visibility = View.GONE
                hostSalary.text = Html.fromHtml("<font color='#999999'>" + getString(R.string.host_salary) + "：</font>  <font color='#FE5A7A'>" + item.hostSalary + "</font>")
                receiveDiamondsFromAg.text = item.hostTarget.toString()

                // The check runs at bind time for each row. Rows show the coin count when
                // isInRoom() is true and the host salary otherwise, matching the header switch in
                // setupViews.
                if (Sheng.instance.isInRoom()) {
                    hostSalary.visibility = View.GONE
                    coinNum.visibility = View.VISIBLE
                } else {
                    coinNum.visibility = View.GONE
                    hostSalary.visibility = View.VISIBLE
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.agency_income_list_item
            }
        }
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = familyAdapter
        }
        findViewById<ImageView>(R.id.dataHelp).apply {
            setOnClickListener {
                // A tap made before loadHelpMsg has replied, or after it returned no text, opens
                // nothing.
                if (helpMsg.isNullOrBlank()) return@setOnClickListener
                SalaryHelpDialog(currentActivity, helpMsg).show()
            }
        }

        // pos indexes familyAdapter.data directly and passes the row's ssId to
        // PPAgencyDataActivity. This relies on list positions matching the data order.
        familyAdapter.setOnItemClickListener { itemView, pos ->
            val item = familyAdapter.data[pos]
            PPAgencyDataActivity.start(currentActivity, item.ssId)
        }
        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).setEnableRefresh(true)
        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).setFloatRefresh(true)
        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).setOnRefreshListener(object :
            RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // A full refresh asks for offset 0, which replaces the adapter contents. It also
                // reloads the two summary blocks, which do not page.
                loadSettlementList(0)
                loadFamilyStats()
                loadPaymentInfo()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // The next offset is the number of rows already shown. For example, after two full
                // pages itemCount is 60, so the request starts at 60 and returns up to 30 more.
                loadSettlementList(familyAdapter.itemCount)
            }

        })
        findViewById<ImageView>(R.id.backIV).apply {
            setOnClickListener { _ ->
                finish()
            }
        }
        findViewById<TextView>(R.id.recordBtn).apply {
            setOnClickListener {
                PPAgencyWalletBillActivity.start(this@PPHostIncomeDetailActivity.context)
            }
        }
        findViewById<TextView>(R.id.walletBillDetail).apply {
            setOnClickListener {
                SelectSettlementUserDialog(this@PPHostIncomeDetailActivity.context).show()
            }
        }
        findViewById<TextView>(R.id.viewSalaryBill).apply {
            setOnClickListener {
                PPAgencySalaryBillActivity.start(this@PPHostIncomeDetailActivity.context)
            }
        }
        // isInRoom() is read once here. The true branch hides the bill/record buttons, divider,
        // exchange and center panels and shows the agency total coin block. The false branch lets
        // loadRecordVisibility decide the three buttons asynchronously.
        if (Sheng.instance.isInRoom()) {
            findViewById<TextView>(R.id.recordBtn).visibility = GONE
            findViewById<TextView>(R.id.walletBillDetail).visibility = GONE
            findViewById<TextView>(R.id.viewSalaryBill).visibility = GONE
            findViewById<View>(R.id.divideLine).visibility = GONE
            findViewById<LinearLayout>(R.id.exchangeLL).visibility = GONE
            findViewById<LinearLayout>(R.id.centerLayout).visibility = GONE
            findViewById<LinearLayout>(R.id.agencyTotalCoin).visibility = VISIBLE
        } else {
            loadRecordVisibility()
            findViewById<View>(R.id.divideLine).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.exchangeLL).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.centerLayout).visibility = VISIBLE
            // INVISIBLE, unlike GONE, keeps the block's space in the layout while hiding it.
            findViewById<LinearLayout>(R.id.agencyTotalCoin).visibility = INVISIBLE
        }
        // The header label is the concatenation of two string resources.
        findViewById<TextView>(R.id.total_receive_diamonds_number_tv).text =
            getString(R.string.user_data_total_receive_diamonds_number_value) + getString(R.string.in_the_agency)
    }

    /**
     * Fills the payment totals for familyId. The current income shown is totalSalary minus
     * totalReceivedSalary; for example 500 and 320 give "180 USD". The other values are shown as
     * returned, and errors leave the earlier text in place.
     */
    private fun loadPaymentInfo() {
        FamilyServiceImpl.getInstance().loadAgencyPayment(
            familyId,
            object : ResultCallback<AgencyPaymentInfo> {
                override fun onSuccess(info: AgencyPaymentInfo?) {
                    findViewById<TextView>(R.id.total_agency_salary_tv).text =
                        info?.totalSalary.toString()
                    findViewById<TextView>(R.id.otal_host_salary_tv).text =
                        info?.totalReceivedSalary.toString()
                    findViewById<TextView>(R.id.Total_coins_salary_tv).text =
                        info?.totalRemainSalary.toString()
                    findViewById<TextView>(R.id.number_of_host_tv).text =
                        info?.totalHostNumber.toString()
                    findViewById<TextView>(R.id.currentIncomeTv).text =
                        (info?.let { it.totalSalary - it.totalReceivedSalary }).toString() + " USD"
                    findViewById<TextView>(R.id.totalIncomeTv).text =
                        info?.totalSalary.toString() + " USD"
                    findViewById<TextView>(R.id.plusIncomeTv).text =
                        info?.totalReceivedSalary.toString() + " USD"
                }

                override fun onError(e: Exception?) {
                }

            })
    }

    /**
     * Requests up to 30 settlements starting at offset pos. pos 0 replaces the adapter's items,
     * and any other offset appends to them.
     */
    fun loadSettlementList(pos: Int) {
        FamilyServiceImpl.getInstance().loadSettlements(
            familyId,
            pos,
            30,
            object : ResultCallback<List<SettlementDomain>> {
                override fun onSuccess(pageData: List<SettlementDomain>?) {
                    // The active animation is stopped before the page is checked, so an empty or
                    // null page still ends the load-more or refresh spinner.
                    if (findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).finishRefreshing()
                    }
                    // Empty results leave the adapter untouched. A refresh that returns nothing
                    // therefore keeps the rows already shown.
                    if (pageData == null || pageData.size == 0) {
                        return
                    }
                    if (pos == 0) {
                        familyAdapter.setItems(pageData)
                    } else {
                        familyAdapter.addItems(pageData)
                    }
                }

                // Errors finish the same animation as success does, so the spinner does not stay
                // on after a failed request.
                override fun onError(e: Exception?) {
                    if (findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.twinklingRFL).finishRefreshing()
                    }
                }

            })
    }

    /**
     * Loads a single aggregated SettlementDomain using the type argument 9 and no familyId, then
     * writes four of its fields into the stats block. coin2 feeds the total diamonds value,
     * charmNum feeds the coins-left value and faMemCount feeds the member count.
     */
    private fun loadFamilyStats() {
        FamilyServiceImpl.getInstance().loadSettlementByType(
            9,
            object : ResultCallback<SettlementDomain> {
                override fun onSuccess(familyInfoBean: SettlementDomain) {
                    findViewById<TextView>(R.id.total_receive_diamonds_number_value).text =
                        familyInfoBean.coin2.toString()
                    findViewById<TextView>(R.id.total_valid_days_value).text =
                        familyInfoBean.days.toString()
                    findViewById<TextView>(R.id.total_coins_left_value).text =
                        familyInfoBean.charmNum.toString()
                    findViewById<TextView>(R.id.members_number_value).text =
                        familyInfoBean.faMemCount.toString()
                }

                override fun onError(e: Exception) {
                }

            })
    }

    /**
     * Shows the record, bill-detail and salary-bill buttons only when the reply is exactly 1. Any
     * other number, a null reply or an error hides all three; for example 0 or 2 both give GONE.
     */
    fun loadRecordVisibility() {
        FamilyServiceImpl.getInstance().loadFamilyTotal(
            familyId,
            object : ResultCallback<Long> {
                override fun onSuccess(data: Long?) {
                    data?.let {
                        if (it != 1L) {
                            findViewById<TextView>(R.id.recordBtn).visibility = GONE
                            findViewById<TextView>(R.id.walletBillDetail).visibility = GONE
                            findViewById<TextView>(R.id.viewSalaryBill).visibility = GONE
                        } else {
                            findViewById<TextView>(R.id.recordBtn).visibility = VISIBLE
                            findViewById<TextView>(R.id.walletBillDetail).visibility = VISIBLE
                            findViewById<TextView>(R.id.viewSalaryBill).visibility = VISIBLE
                        }
                    } ?: run {
                        findViewById<TextView>(R.id.recordBtn).visibility = GONE
                        findViewById<TextView>(R.id.walletBillDetail).visibility = GONE
                        findViewById<TextView>(R.id.viewSalaryBill).visibility = GONE
                    }
                }

                override fun onError(e: Exception?) {
                    findViewById<TextView>(R.id.recordBtn).visibility = GONE
                    findViewById<TextView>(R.id.walletBillDetail).visibility = GONE
                    findViewById<TextView>(R.id.viewSalaryBill).visibility = GONE
                }

            })
    }

    /**
     * Requests page 0 of the agency host data for the current user's ssId. It keeps only the help
     * message, storing an empty string when the data or its helpMsg is null, which keeps the help
     * icon inactive.
     */
    private fun loadHelpMsg() {
        GiftServiceImpl.getInstance().getAgencyHostPage(
            0,
            Sheng.instance.currentUserSsId,
            object : ResultCallback<AgencyHostPageData> {
                override fun onSuccess(data: AgencyHostPageData?) {
                    helpMsg = data?.helpMsg?.toString() ?: ""
                }

                override fun onError(e: Exception?) {
                }

            })
    }

    companion object {
        /**
         * Puts familyId under the same "familyId" key that the lazy property reads, so callers
         * should open this screen through this method.
         */
        fun start(context: Context, familyId: Long) {
            ActivityLauncher.startActivity(
                context,
                PPHostIncomeDetailActivity::class.java,
                arrayOf("familyId" to familyId)
            )
        }
    }

}
