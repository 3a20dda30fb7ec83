/*
 * Shows a store of privilege tiers fetched from NoblePrivilegeServiceImpl, with one pager page and
 * one tab title per tier, and a bottom panel with the selected tier's price, expiry and
 * description. The configs are kept in tabList in the order the service returned them. In RTL
 * layouts the pages and titles are reversed, so the page listener, the buy flow and the
 * post-purchase reload all turn a page index back into a list index with size - 1 - position.
 * Buying goes through a confirm dialog and then a state request; a status of 1 refetches the
 * configs and redraws the panel. On creation the activity also checks the coin status and may show
 * a reward dialog.
 */
package com.elnetro.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.BuyPrivilegeTipsDialog
import com.elnetro.activity.dialog.NobleRewardDialog
import com.elnetro.activity.tabfragment.PriviligeItemFragment
import com.elnetro.adapter.FragmentListAdapter
import com.elnetro.domain.SSNobleCoinDomain
import com.elnetro.domain.SSNobleCoinStatusDomain
import com.elnetro.domain.SSNobleConfigV2Domain
import com.elnetro.service.impl.NoblePrivilegeServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CustomToast
import com.elnetro.widget.tab.CustomLineTabView
import callback.ResultCallback
import launcher.ActivityLauncher
import java.util.Collections

class PPPrivilegeStoreActivity : PPBaseActivity() {
    /**
     * Tier configs in service order, filled only by successful config fetches and cleared before
     * each fetch; while it is empty the page listener and showBuyDialog return early through their
     * size guards.
     */
    private var tabList: java.util.ArrayList<SSNobleConfigV2Domain> = java.util.ArrayList<SSNobleConfigV2Domain>()

    /**
     * initViews runs before loadCoinStatus, so the config request is sent before the coin-status
     * request.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privilege_store_activity)
        setFullScreenMode(false)
        // The spacer view is made visible and its height is set to the status bar height read by
        // MyUtils, so it takes up the area under the status bar.
        val statusBarView: View = findViewById(R.id.status_bar_view)
        statusBarView.setVisibility(View.VISIBLE)
        val params: ViewGroup.LayoutParams = statusBarView.getLayoutParams()
        params.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        initViews()
        loadCoinStatus()
    }

    /**
     * Styles the bottom panel and buy button, and wires the back, page, buy and help listeners; it
     * starts the config fetch only when no tab row exists yet.
     */
    fun initViews() {
        // Dark solid background for the bottom panel, with a 15dp radius on the first two of the
        // four corners and 0 on the other two.
        val builder: GradientDrawableBuilder = GradientDrawableBuilder()
            .setCornerRadii(
                DensityUtils.dpToPx(getContext(), 15f),
                DensityUtils.dpToPx(getContext(), 15f),
                0f, 0f
            )
            .setSolidColor(Color.parseColor("#292826"))
        builder.applyTo(findViewById<LinearLayout>(R.id.bottomLl))
        // Buy button background: 30dp rounded corners with a gradient running from left to right
        // between the two colors.
        val builder1: GradientDrawableBuilder = GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dpToPx(getContext(), 30f))
            .setColors(
                intArrayOf(
                    Color.parseColor("#49FFF9"),
                    Color.parseColor("#2498FF")
                )
            )
            .setOrientation(
                GradientDrawable.Orientation.LEFT_RIGHT)
        builder1.applyTo(findViewById<TextView>(R.id.buyBtn))
        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }
        // setupTabs replaces the children of tabLL, so an empty row means the tiers have not been
        // built yet.
        if ((findViewById<LinearLayout>(R.id.tabLL).getChildCount() == 0)) {
            loadNobleConfigs()
        }
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Refreshes the bottom panel for the newly shown page. Example: with 4 tiers in RTL,
            // page 0 maps to tabList[4 - 1 - 0] = tabList[3].
            override fun onPageSelected(position: Int) {
                if (position >= tabList.size) {
                    return
                }
                var domain: SSNobleConfigV2Domain? = tabList.get(position)
                // Pages are reversed in RTL layouts, so map the page back to its list entry
                if (Sheng.getInstance().isRtlLayout()) {
                    domain = tabList.get(tabList.size - 1 - position)
                }
                // Example of the price text: coin 500 and nobleDays 30 give "500/30" followed by
                // the days string. The expiry date in parentheses is shown only when isBuy is 1
                // and is hidden otherwise.
                if (domain!!.isBuy == 1) {
                    findViewById<TextView>(R.id.priceNoble)
                        .setText(domain.coin.toString() + "/" + domain.nobleDays + getString(R.string.days))
                    findViewById<TextView>(R.id.limitData).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.limitData)
                        .setText("(" + MyUtils.formatDateTime(domain.expiryDate) + ")")
                } else {
                    findViewById<TextView>(R.id.priceNoble)
                        .setText(domain.coin.toString() + "/" + domain.nobleDays + getString(R.string.days))
                    findViewById<TextView>(R.id.limitData).setVisibility(View.GONE)
                }
                findViewById<TextView>(R.id.des).setText(domain.des)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        findViewById<TextView>(R.id.buyBtn).setOnClickListener {
            showBuyDialog()
        }
        // Shows a waiting dialog, then fetches the description text and shows it in a
        // NobleRewardDialog with an empty reward list; the waiting dialog is cancelled on both
        // success and error.
        findViewById<ImageView>(R.id.help).setOnClickListener {
            DialogHelper.showWaitingDialog(
                currentActivity, getString(
                    R.string.loading_text
                )
            )
            NoblePrivilegeServiceImpl.getInstance().getNobleDescription(object :
                ResultCallback<String?> {
                override fun onSuccess(t: String?) {
                    NobleRewardDialog(
                        getContext(),
                        java.util.ArrayList<SSNobleCoinDomain>(),
                        t!!
                    ).show()
                    DialogHelper.cancelWaitingDialog()
                }

                override fun onError(e: Exception?) {
                    DialogHelper.cancelWaitingDialog()
                }
            })
        }
    }

    /**
     * Clearing first keeps repeated calls from adding the same tiers twice. A null or empty result
     * leaves tabList empty and builds no tabs, and errors are ignored.
     */
    fun loadNobleConfigs() {
        tabList.clear()
        NoblePrivilegeServiceImpl.getInstance().getNobleConfigs(object :
            ResultCallback<List<SSNobleConfigV2Domain>?> {
            override fun onSuccess(t: List<SSNobleConfigV2Domain>?) {
                if ((t == null) || t.isEmpty()) {
                    return
                }
                tabList.addAll(t)
                setupTabs(t)
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Builds a fragment and a title for each tier in service order, reverses both for RTL, then
     * attaches the adapter and the tab row to the same ViewPager.
     */
    fun setupTabs(t: List<SSNobleConfigV2Domain>) {
        val titleList: java.util.ArrayList<String> = java.util.ArrayList<String>()
        val fragmentList: java.util.ArrayList<Fragment> = java.util.ArrayList<Fragment>()
        for (domain in t) {
            fragmentList.add(PriviligeItemFragment.newInstance(domain, ""))
            titleList.add(domain.newNobleName)
        }
        var tabDefaultPosition: Int
        if (Sheng.getInstance().isRtlLayout()) {
            Collections.reverse(titleList)
            Collections.reverse(fragmentList)
            // In RTL the default page is the last one, which after the reversal holds tabList[0].
            // In LTR, page 0 is also tabList[0].
            tabDefaultPosition = (titleList.size - 1)
        } else {
            tabDefaultPosition = 0
        }
        findViewById<ViewPager>(R.id.viewPager)
            .setAdapter(FragmentListAdapter(getSupportFragmentManager(), fragmentList))
        findViewById<ViewPager>(R.id.viewPager)
            .setOffscreenPageLimit(3)
        findViewById<ViewPager>(R.id.viewPager)
            .setCurrentItem(tabDefaultPosition)
        val tabGroup: CustomLineTabView = CustomLineTabView.TabOptions()
            .setContext(currentActivity)
            .setTitles(titleList)
            .setNormalTextSize(15)
            .setNormalTextColor(getResources().getColor(R.color.white40))
            .setSelectedTextColor(getResources().getColor(R.color.white))
            .setIndicatorColor(getResources().getColor(R.color.white))
            .setIndicatorHeight(DensityUtils.dpToPx(currentActivity, 3f))
            .setIndicatorWidth(DensityUtils.dpToPx(currentActivity, 28f))
            .setCornerRadius(DensityUtils.dpToPx(currentActivity, 2f))
            .setIndicatorMarginTop(DensityUtils.dpToPx(currentActivity, 8f))
            .setViewPager(findViewById<ViewPager>(R.id.viewPager))
            .build()
        findViewById<LinearLayout>(R.id.tabLL).removeAllViews()
        findViewById<LinearLayout>(R.id.tabLL).addView(tabGroup)
        // Selection is applied only after the tab view reports it has finished drawing.
        tabGroup.setViewFinishedDrawListener {
            tabGroup.setSelected(tabDefaultPosition)
        }

        // The default page always shows tabList[0], so index 0 is read directly without the RTL
        // mapping. The list is not empty here, because the callers return on empty results before
        // calling addAll and setupTabs.
        var domain: SSNobleConfigV2Domain? = tabList.get(0)
        if (domain!!.isBuy == 1) {
            findViewById<TextView>(R.id.priceNoble)
                .setText(domain.coin.toString() + "/" + domain.nobleDays + getString(R.string.days))
            findViewById<TextView>(R.id.limitData).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.limitData)
                .setText("(" + MyUtils.formatDateTime(domain.expiryDate) + ")")
        } else {
            findViewById<TextView>(R.id.priceNoble)
                .setText(domain.coin.toString() + "/" + domain.nobleDays + getString(R.string.days))
            findViewById<TextView>(R.id.limitData).setVisibility(View.GONE)
        }
        findViewById<TextView>(R.id.des).setText(domain.des)
    }

    /**
     * Looks up the id and name of the tier on the current page, mapping the index for RTL, and
     * opens a confirm dialog; the purchase request runs only when the buy button in that dialog is
     * clicked.
     */
    fun showBuyDialog() {
        var nobleId: Long
        // Returns without a dialog when the pager has a page for which tabList has no entry, for
        // example before the configs load.
        if (findViewById<ViewPager>(R.id.viewPager).getCurrentItem() >= tabList.size) {
            return
        }
        nobleId = tabList.get(findViewById<ViewPager>(R.id.viewPager).getCurrentItem()).id
        if (Sheng.getInstance().isRtlLayout()) {
            nobleId =
                tabList.get((tabList.size - 1 - findViewById<ViewPager>(R.id.viewPager).getCurrentItem())).id
        }
        var nobleName: String? =
            tabList.get(findViewById<ViewPager>(R.id.viewPager).getCurrentItem()).newNobleName
        if (Sheng.getInstance().isRtlLayout()) {
            nobleName =
                tabList.get(tabList.size - 1 - findViewById<ViewPager>(R.id.viewPager).getCurrentItem()).newNobleName
        }

        // The dialog shows nobleName. nobleId is captured when the dialog opens, so the request
        // uses that tier even if the page changes while the dialog is open.
        BuyPrivilegeTipsDialog(getContext(), object : BuyPrivilegeTipsDialog.OnBuyClickListener {
            override fun onBuyClick() {
                NoblePrivilegeServiceImpl.getInstance().getNobleState(nobleId, object :
                    ResultCallback<Int> {
                    override fun onSuccess(t: Int?) {
                        // The returned state is passed to handleResult as an Int; errors are
                        // ignored.
                        this.handleResult((t as Number).toInt())
                    }

                    override fun onError(e: Exception) {
                    }

                    private fun handleResult(status: Int) {
                        // Status 1 refetches the configs and redraws the panel, -3 opens MyUtils'
                        // default page, -5 shows a try-later toast, and any other value does
                        // nothing.
                        when (status) {
                            1 -> {
                                // Reload the configs so the new expiry date is shown
                                tabList.clear()
                                NoblePrivilegeServiceImpl.getInstance()
                                    .getNobleConfigs(object :
                                        ResultCallback<List<SSNobleConfigV2Domain>?> {
                                        override fun onSuccess(t: List<SSNobleConfigV2Domain>?) {
                                            if ((t == null) || t.isEmpty()) {
                                                return
                                            }
                                            tabList.addAll(t)
                                            // The current page is read when the refetch response
                                            // arrives, not when the purchase was made, so the
                                            // panel shows whichever tier is on screen at that
                                            // moment.
                                            var domain: SSNobleConfigV2Domain? =
                                                tabList.get(findViewById<ViewPager>(R.id.viewPager).getCurrentItem())
                                            if (Sheng.getInstance().isRtlLayout()) {
                                                domain =
                                                    tabList.get((tabList.size - 1 - findViewById<ViewPager>(
                                                        R.id.viewPager
                                                    ).getCurrentItem()))
                                            }
                                            if (domain!!.isBuy == 1) {
                                                findViewById<TextView>(R.id.priceNoble)
                                                    .setText(domain.coin.toString() + "/" + domain.nobleDays + getString(
                                                        R.string.days
                                                    ))
                                                findViewById<TextView>(R.id.limitData).setVisibility(
                                                    View.VISIBLE
                                                )
                                                findViewById<TextView>(R.id.limitData)
                                                    .setText("(" + MyUtils.formatDateTime(domain.expiryDate) + ")")
                                                // The success toast, which includes the tier name
                                                // and formatted expiry date, appears only when the
                                                // refreshed tier on screen reports isBuy 1.
                                                CustomToast.showShort(
                                                    String.format(
                                                        getString(R.string.noble_buy_success),
                                                        domain.newNobleName,
                                                        MyUtils.formatDateTime(domain.expiryDate)
                                                    )
                                                )
                                            } else {
                                                findViewById<TextView>(R.id.priceNoble)
                                                    .setText(domain.coin.toString() + "/" + domain.nobleDays + getString(
                                                        R.string.days
                                                    ))
                                                findViewById<TextView>(R.id.limitData).setVisibility(
                                                    View.GONE
                                                )
                                            }
                                            findViewById<TextView>(R.id.des).setText(domain.des)
                                        }

                                        override fun onError(e: Exception?) {
                                        }
                                    })
                            }

                            -3 -> {
                                MyUtils.openDefaultPage(currentActivity)
                            }

                            -5 -> {
                                showShortToast(
                                    currentActivity.getString(
                                        R.string.Please_try_later
                                    )
                                )
                            }
                        }
                    }
                })
            }
        }, nobleName!!).show()
    }

    /**
     * Shows a reward dialog with the returned list only when the status is 1; a null result, any
     * other status or an error shows nothing.
     */
    fun loadCoinStatus() {
        NoblePrivilegeServiceImpl.getInstance().getNobleCoinStatus(object :
            ResultCallback<SSNobleCoinStatusDomain?> {
            override fun onSuccess(t: SSNobleCoinStatusDomain?) {
                if ((t == null) || (t.status != 1L)) {
                    return
                }
                NobleRewardDialog(getContext(), t.list, "").show()
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    companion object {
        /**
         * Opens this activity through ActivityLauncher with an empty argument array.
         */
        fun start(context: Context) {
            ActivityLauncher.startActivity(context, PPPrivilegeStoreActivity::class.java, emptyArray())
        }
    }
}
