/*
 * Shows a wallet screen with a three-column grid of coin-exchange items, the user's charm balance,
 * live-data entry tiles that depend on the family role, and an auto-playing banner strip. loadData
 * wires up the grid, the adapter and the click listeners. setupViews styles the backgrounds and
 * requests banners. lazyLoad starts the balance, item-list and role requests. Every network result
 * arrives through a ResultCallback that writes straight into the fragment's view through
 * requireView(), so each callback needs the view to still exist when it runs. Tapping an item
 * stores it in selectedCoin and opens a purchase confirmation; a result code of 1 triggers a
 * balance reload. Two programmatic dialogs let the user choose a recipient from a list or by a
 * typed numeric ID, and then open the recharge screen for that user.
 */
package com.elnetro.activity.tabfragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.BaseDialog

import callback.ResultCallback

import com.cxd.banner.Banner
import com.cxd.banner.BannerBinder
import com.cxd.banner.BannerOptions
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPAgencyLiveDataActivity
import com.elnetro.activity.PPPersonalLiveDataActivity
import com.elnetro.activity.PPRechargeCoinToDiaForOtherActivity
import com.elnetro.activity.PPRechargeObjectListActivity
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.adapter.CoinChangeAdapter
import com.elnetro.domain.BannerDomain
import com.elnetro.domain.ChangeCoinDomain
import com.elnetro.domain.FamilyMemberInfoBean
import com.elnetro.domain.MoneyDomain
import com.elnetro.service.IAccountService
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.CoinExchangeApi
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.TextViewBuilder
import com.elnetro.widget.FixGridLayoutManager
import com.elnetro.widget.RoundImageView

class WalletCoinsFragment : LazyNewFragment() {

    private val tag3: String = WalletCoinsFragment::class.java.canonicalName
    /**
     * Assigned in loadData as a FixGridLayoutManager with three columns, then attached to
     * diaRecyclerView.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * The same list instance is handed to the adapter in loadData. loadCoinList therefore clears
     * and refills it in place instead of replacing it, so the adapter keeps seeing current data.
     */
    private val coinList: ArrayList<ChangeCoinDomain> = ArrayList()
    /**
     * lateinit and assigned only in loadData. loadCoinList's success callback dereferences it, so
     * loadData must have run before that callback arrives.
     */
    private lateinit var coinAdapter: CoinChangeAdapter
    /**
     * Starts null. It is set to the first fetched item after a non-empty load and overwritten on
     * every grid tap. The code shown only ever stores non-null values here.
     */
    private var selectedCoin: ChangeCoinDomain? = null


    override fun parseArguments(bundle: Bundle?) {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_coins
    }

    /**
     * These small helpers take the fragment as an explicit argument and forward to its members.
     * The anonymous callbacks below call them with this@WalletCoinsFragment.
     */
    private fun setSelectedCoin(fragment: WalletCoinsFragment, coin: ChangeCoinDomain?) {
        fragment.selectedCoin = coin
    }

    private fun getHostActivity(fragment: WalletCoinsFragment): Activity = fragment.mActivity

    private fun getSelectedCoin(fragment: WalletCoinsFragment): ChangeCoinDomain? = fragment.selectedCoin

    private fun showToast(fragment: WalletCoinsFragment, s: String) {
        fragment.showToast(s)
    }

    private fun getCoinList(fragment: WalletCoinsFragment): ArrayList<ChangeCoinDomain> = fragment.coinList

    private fun getCoinAdapter(fragment: WalletCoinsFragment): CoinChangeAdapter = fragment.coinAdapter

    private fun refreshBalance(fragment: WalletCoinsFragment) {
        fragment.loadDiamondBalance()
    }

    /**
     * Stores the tapped item before confirming, so the purchase dialog and the later buy request
     * both use the item just tapped rather than the default first item.
     */
    private fun onCoinItemClick(fragment: WalletCoinsFragment, coin: ChangeCoinDomain, i: Int) {
        fragment.selectedCoin = coin
        fragment.confirmExchange()
    }

    /**
     * Shows the recipient-choice dialog, then passes the tapped view to
     * MyUtils.disableViewTemporarily.
     */
    private fun openSearchUserDialog(fragment: WalletCoinsFragment, view: View) {
        SearchUserDialog(fragment.getHostActivity(fragment)).show()
        MyUtils.disableViewTemporarily(view)
    }

    /**
     * Opens the in-app web view on a fixed help page, passing the address under the "weburltag"
     * extra.
     */
    private fun openCoinHelp(fragment: WalletCoinsFragment, view: View) {
        val intent = Intent(fragment.getHostActivity(fragment), PPWebViewActivity::class.java)
        val url: String = "http://help.example/help_page.html"
        intent.putExtra("weburltag", url)
        fragment.startActivity(intent)
    }

    /**
     * Reached from the personalLL tile; whether that tile is visible is decided in
     * loadAgencyVisibility.
     */
    private fun openPersonalLiveData(fragment: WalletCoinsFragment, view: View) {
        val intent = Intent(fragment.getHostActivity(fragment), PPPersonalLiveDataActivity::class.java)
        fragment.startActivity(intent)
    }

    /**
     * Reached from the agencyLL tile. The shown code makes that tile visible only for role 1 with
     * state 1.
     */
    private fun openAgencyLiveData(fragment: WalletCoinsFragment, view: View) {
        val intent = Intent(fragment.getHostActivity(fragment), PPAgencyLiveDataActivity::class.java)
        fragment.startActivity(intent)
    }

    /**
     * Runs when a grid item is tapped. With no selection it shows a hardcoded toast and stops;
     * otherwise it asks for confirmation before any purchase request is sent.
     */
    private fun confirmExchange() {
        val coin = selectedCoin
        if (coin == null) {
            showToast("商品信息异常")
            return
        }

        // The four strings are, in order, the title, the message, the cancel label and the confirm
        // label. Only the confirm path sends a request; onCancel2 does nothing.
        DialogHelper.showShopStoreMsgDialog(
            mActivity,
            resources.getString(R.string.shop_buy_tips_title),
            resources.getString(R.string.exchange_diamonds),
            resources.getString(R.string.shop_buy_cancel),
            resources.getString(R.string.shop_buy),
            object : DialogHelper.ConfirmCancelCallback {
                override fun onConfirm() {
                    // The waiting dialog goes up before the request. Both onError and
                    // onExchangeResult cancel it, so neither outcome leaves it showing.
                    DialogHelper.showWaitingDialog(getHostActivity(this@WalletCoinsFragment), getString(R.string.waitting_text))
                    // Reads selectedCoin again when the user confirms rather than using the
                    // checked local. The !! holds because the guard above passed and the field is
                    // never set back to null.
                    AccountServiceImpl.getInstance().buyCommodity(1, getSelectedCoin(this@WalletCoinsFragment)!!.id.toLong(), object :
                        ResultCallback<Long> {
                        override fun onSuccess(o: Long) {
                            onExchangeResult((o as Number).toLong())
                        }

                        // Any transport or service failure ends with the generic exchange-failed
                        // string and no balance refresh.
                        override fun onError(exception: Exception) {
                            DialogHelper.cancelWaitingDialog()
                            showToast(this@WalletCoinsFragment, getString(R.string.exchange_diamond_failed))
                        }

                        // Maps the server's result code: 1 shows the success string and reloads
                        // the balance, 2 shows a hardcoded message, and every other value shows
                        // the failure string. The code is narrowed with toInt before matching.
                        fun onExchangeResult(i: Long) {
                            DialogHelper.cancelWaitingDialog()
                            when (i.toInt()) {
                                1 -> {
                                    showToast(this@WalletCoinsFragment, getString(R.string.exchange_diamond_successfull))
                                    // Reloads from the server rather than adjusting the shown
                                    // number locally, so the label shows whatever charm count
                                    // getMoneyInfo returns.
                                    refreshBalance(this@WalletCoinsFragment)
                                }

                                2 -> {
                                    showToast(this@WalletCoinsFragment, "登陆失效")
                                }

                                else -> {
                                    showToast(this@WalletCoinsFragment, getString(R.string.exchange_diamond_failed))
                                }
                            }
                        }
                    })
                }

                override fun onCancel2() {}
            })
    }

    /**
     * Requests the exchange items of type 3. On success it replaces the list contents, redraws the
     * grid and preselects the first item. If the list is empty, the grid clears but selectedCoin
     * keeps its previous value, which is null on the first load.
     */
    private fun loadCoinList() {
        CoinExchangeApi.getInstance().getCoinExchangeItemsByType(3, object :
            ResultCallback<List<ChangeCoinDomain>> {
            override fun onSuccess(list: List<ChangeCoinDomain>) {
                getCoinList(this@WalletCoinsFragment).clear()
                getCoinList(this@WalletCoinsFragment).addAll(list)
                getCoinAdapter(this@WalletCoinsFragment).notifyDataSetChanged()
                if (list.size > 0) {
                    setSelectedCoin(this@WalletCoinsFragment, list[0])
                }
            }

            // On failure the grid and the selection stay as they were.
            override fun onError(exception: Exception) {}
        })
    }

    /**
     * Writes getCharmNum into tv_diamond_coin. It is called from lazyLoad and again after each
     * successful exchange, and a failed request leaves the last shown value in place.
     */
    private fun loadDiamondBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain> {
            override fun onSuccess(moneyDomain: MoneyDomain) {
                requireView().findViewById<TextView>(R.id.tv_diamond_coin).setText(moneyDomain.getCharmNum().toString())
            }

            override fun onError(exception: Exception) {}
        })
    }

    /**
     * Asks for the user's family membership and decides which live-data entry tiles are shown. A
     * null result returns early and leaves the tiles exactly as they were.
     */
    private fun loadAgencyVisibility() {
        FamilyServiceImpl.getInstance().loadMyFamilyMember(
            object :
                ResultCallback<FamilyMemberInfoBean> {
                override fun onSuccess(bean: FamilyMemberInfoBean?) {
                    if (bean == null) return
                    // Every tile is hidden and both backgrounds are reset before the role check.
                    // Without this reset, the larger host background set in an earlier call could
                    // stay on personalLL after the role changes.
                    requireView().findViewById<LinearLayout>(R.id.agencyLL).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.agencyLL).setBackgroundResource(R.drawable.peplive_organize_agency)
                    requireView().findViewById<View>(R.id.middle_view).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.personalLL).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.personalLL).setBackgroundResource(R.drawable.peplive_organize_host)

                    // Entry visibility depends on the member's role and state
                    when {
                        // Role 1 with state 2 hides all three views.
                        bean.role == 1 && bean.state == 2 -> {
                            requireView().findViewById<LinearLayout>(R.id.agencyLL).visibility = View.GONE
                            requireView().findViewById<View>(R.id.middle_view).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.personalLL).visibility = View.GONE
                        }

                        // Role 1 with state 1 is the only case that shows both tiles and the
                        // divider between them.
                        bean.role == 1 && bean.state == 1 -> {
                            requireView().findViewById<LinearLayout>(R.id.agencyLL).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.middle_view).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.personalLL).visibility = View.VISIBLE
                        }

                        (bean.role == 2 || bean.role == 3) && bean.state == 1 -> {
                            // For role 2 or 3 with state 1, only the personal tile shows, and it
                            // switches to the big background to fill the space the agency tile and
                            // divider leave.
                            requireView().findViewById<LinearLayout>(R.id.agencyLL).visibility = View.GONE
                            requireView().findViewById<View>(R.id.middle_view).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.personalLL).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.personalLL)
                                .setBackgroundResource(R.drawable.peplive_organize_host_big)
                        }

                        // Role 2 with state 2 hides everything, the same as the fallback below. A
                        // role 3 member with state 2 also reaches that fallback.
                        bean.role == 2 && bean.state == 2 -> {
                            requireView().findViewById<LinearLayout>(R.id.agencyLL).visibility = View.GONE
                            requireView().findViewById<View>(R.id.middle_view).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.personalLL).visibility = View.GONE
                        }

                        else -> {
                            requireView().findViewById<LinearLayout>(R.id.agencyLL).visibility = View.GONE
                            requireView().findViewById<View>(R.id.middle_view).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.personalLL).visibility = View.GONE
                        }
                    }
                }

                override fun onError(exception: Exception) {

                }
            })
    }

    override fun initView(view: View) {}


    /**
     * Starts three independent requests whose callbacks may finish in any order. Each one updates
     * a different part of the view.
     */
    override fun lazyLoad() {
        loadDiamondBalance()
        loadCoinList()
        loadAgencyVisibility()
    }

    /**
     * Builds the grid and hooks up every click target. tvtt and exchangeDiaLL are hidden here, but
     * exchangeDiaLL still gets its listener, so making it visible again makes it work at once.
     */
    override fun loadData() {
        gridLayoutManager = FixGridLayoutManager(mActivity, 3)
        requireView().findViewById<RecyclerView>(R.id.diaRecyclerView).layoutManager = gridLayoutManager
        // The adapter receives coinList itself, which loadCoinList later fills in place.
        coinAdapter = CoinChangeAdapter(mActivity, coinList, CoinChangeAdapter.spanCount)
        requireView().findViewById<RecyclerView>(R.id.diaRecyclerView).adapter = coinAdapter
        // The adapter passes the tapped item and its position. Only the item is used to pick what
        // to buy.
        coinAdapter.setOnItemClickListener { coin, i ->
            onCoinItemClick(this@WalletCoinsFragment, coin, i)
        }
        requireView().findViewById<TextView>(R.id.tvtt).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.exchangeDiaLL).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.exchangeDiaLL).setOnClickListener {
            openSearchUserDialog(
                this, it
            )
        }
        requireView().findViewById<LinearLayout>(R.id.what_is_the_use_of_conins).setOnClickListener {
            openCoinHelp(
                this, it
            )
        }
        requireView().findViewById<LinearLayout>(R.id.personalLL).setOnClickListener { openPersonalLiveData(this, it) }
        requireView().findViewById<LinearLayout>(R.id.agencyLL).setOnClickListener { openAgencyLiveData(this, it) }
    }

    /**
     * Applies drawn backgrounds in code: a 15dp-radius yellow-to-orange gradient on exchangeDiaLL,
     * and a light grey fill on connerRL where only the first four of the eight corner values are
     * 20dp and the rest are zero.
     */
    override fun setupViews() {
        val dp15 = DensityUtils.dpToPx(mActivity, 15f)
        val colors: IntArray = intArrayOf(Color.parseColor("#FEDE2C"), Color.parseColor("#FFAC4C"))
        GradientDrawableBuilder()
            .cornerRadius(dp15)
            .gradientColors(colors)
            .applyTo(requireView().findViewById<LinearLayout>(R.id.exchangeDiaLL))

        val dp20 = DensityUtils.dpToPx(mActivity, 20f).toFloat()
        GradientDrawableBuilder()
            .solidColor(Color.parseColor("#F7F7F7"))
            .cornerRadii(floatArrayOf(dp20, dp20, dp20, dp20, 0f, 0f, 0f, 0f))
            .applyTo(requireView().findViewById<RelativeLayout>(R.id.connerRL))

        // Banners are not loaded while in review mode
        if (!SharedPrefUtils.getBeforeReview()) {
            loadBanners()
        }
    }

    /**
     * Picks locale id 4 for right-to-left layouts and 2 otherwise, then asks for banners. A null
     * or empty result returns before bannerFL is made visible.
     */
    private fun loadBanners() {
        val localeId =
            if (Sheng.getInstance().isRtlLayout()) 4L else 2L
        AccountServiceImpl.getInstance().getBanners(localeId, object : ResultCallback<List<BannerDomain>> {
            override fun onSuccess(list: List<BannerDomain>?) {
                if (list == null || list.size <= 0) return

                requireView().findViewById<FrameLayout>(R.id.bannerFL).visibility = View.VISIBLE

                // One indicator dot per banner: 4dp square, 5dp apart, white when selected and
                // grey otherwise.
                val options = BannerOptions.Builder()
                    .indicatorCount(list.size)
                    .indicatorSpacing(DensityUtils.dpToPx(getHostActivity(this@WalletCoinsFragment), 5f))
                    .selectedColor(Color.WHITE)
                    .indicatorWidth(DensityUtils.dpToPx(getHostActivity(this@WalletCoinsFragment), 4f))
                    .indicatorHeight(DensityUtils.dpToPx(getHostActivity(this@WalletCoinsFragment), 4f))
                    .unselectedColor(Color.GRAY)
                    .build()

                // Auto-plays a new page every 3000 ms with a 1000 ms transition, and swiping by
                // hand is turned off. A single banner uses MODE_SINGLE and two or more use
                // MODE_LOOP.
                val banner: Banner = Banner.Builder()
                    .context(getHostActivity(this@WalletCoinsFragment))
                    .data(list)
                    .interval(3000)
                    .duration(1000)
                    .pageMode(if (list.size == 1) Banner.MODE_SINGLE else Banner.MODE_LOOP)
                    .orientation(Banner.HORIZONTAL)
                    .autoPlay(true)
                    .indicatorOptions(options)
                    .manualScroll(false)
                    .binder(object : BannerBinder<RelativeLayout, BannerDomain> {
                        // Adds a rounded, centre-cropped image to each page. The image width is
                        // the screen width minus 20dp, so a 1080 px screen at density 3 gives 1080
                        // − 60 = 1020 px. The height of -1 is MATCH_PARENT, while the image is
                        // requested at 85dp tall.
                        override fun bindView(layout: RelativeLayout, bean: BannerDomain, i: Int) {
                            val host: Activity = getHostActivity(this@WalletCoinsFragment)
                            val width: Int = MyUtils.getScreenWidthPx(host) - DensityUtils.dpToPx(host, 20f)
                            val height: Int = -1
                            val iv: RoundImageView = RoundImageView(host, 2)
                            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, height)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT)
                            iv.setLayoutParams(params)
                            iv.setRadius(DensityUtils.dpToPx(host, 10f))
                            iv.setScaleType(ImageView.ScaleType.CENTER_CROP)
                            layout.addView(iv)
                            ImageLoader.getInstance().loadCosPixelsAuto(
                                host,
                                width,
                                DensityUtils.dpToPx(host, 85f),
                                bean.imgUrl2,
                                iv
                            )
                            // Tapping a page hands the page's BannerDomain to
                            // MyUtils.createBannerClickListener.
                            layout.setOnClickListener(MyUtils.createBannerClickListener(host, bean))
                        }

                        override fun onPageSelected(i: Int) {}
                    })
                    .build()
                // Clears bannerFL before adding the new banner, so a second call replaces the
                // strip instead of stacking a second one.
                requireView().findViewById<FrameLayout>(R.id.bannerFL).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.bannerFL).addView(banner)
                banner.startPlay()
            }

            override fun onError(exception: Exception) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An inner class so its buttons can reach the enclosing fragment. It offers two ways to choose
     * a recipient: a list screen or a search by ID.
     */
    inner class SearchUserDialog(context: Context) :
        BaseDialog(context) {
        /**
         * Builds a 300dp-wide white card holding a title and two 250×50dp gradient buttons.
         * bindContent finds the buttons by child index, so the order of the addView calls must not
         * change.
         */
        override fun createContentView(): Any {
            val root = LinearLayout(context)
            root.setLayoutParams(ViewGroup.LayoutParams(DensityUtils.dpToPx(context, 300f), ViewGroup.LayoutParams.WRAP_CONTENT))
            root.orientation = LinearLayout.VERTICAL
            root.gravity = Gravity.CENTER_HORIZONTAL
            val dp15: Int = DensityUtils.dpToPx(context, 15f)
            GradientDrawableBuilder()
                .cornerRadius(dp15)
                .solidColor(Color.WHITE)
                .applyTo(root)
            var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = DensityUtils.dpToPx(context, 25f)
            params.leftMargin = DensityUtils.dpToPx(context, 35f)
            params.rightMargin = params.leftMargin
            val tv1: TextView = TextViewBuilder()
                .setContext(context)
                .setLayoutParams(params)
                .setTextSize(15)
                .setTextColor(Color.parseColor("#333333"))
                .build()
            tv1.setText(R.string.search_user_by_following_ways)
            root.addView(tv1)

            params = LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250f), DensityUtils.dpToPx(context, 50f))
            params.topMargin = DensityUtils.dpToPx(context, 25f)
            val tv2: TextView = TextViewBuilder()
                .setContext(context)
                .setLayoutParams(params)
                .setGravity(Gravity.CENTER)
                .setTextColor(Color.WHITE)
                .setTextSize(15)
                .build()
            tv2.setText(R.string.search_in_message_list)
            GradientDrawableBuilder()
                .cornerRadius(DensityUtils.dpToPx(context, 25f))
                .gradientOrientation(GradientDrawableBuilder.Gravity.START_END)
                .gradientColors(intArrayOf(Color.parseColor("#FF6935"), Color.parseColor("#EFA73D")))
                .applyTo(tv2)
            root.addView(tv2)

            params = LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250f), DensityUtils.dpToPx(context, 50f))
            params.topMargin = DensityUtils.dpToPx(context, 25f)
            params.bottomMargin = DensityUtils.dpToPx(context, 25f)
            val tv3: TextView =TextViewBuilder()
                .setContext(context)
                .setLayoutParams(params)
                .setGravity(Gravity.CENTER)
                .setTextColor(Color.WHITE)
                .setTextSize(15)
                .build()
            GradientDrawableBuilder()
                .cornerRadius(DensityUtils.dpToPx(context, 25f))
                .gradientOrientation(GradientDrawableBuilder.Gravity.START_END)
                .gradientColors(intArrayOf(Color.parseColor("#177CFF"), Color.parseColor("#1FD9FF")))
                .applyTo(tv3)
            tv3.setText(R.string.search_with_ID)
            root.addView(tv3)
            return root
        }

        /**
         * Matches the dialog window width to the 300dp content root and centres it with the
         * AnimCenter animation.
         */
        override fun applyConfig(c: BaseDialog.DialogConfig) {
            c.width = DensityUtils.dpToPx(context, 300f)
            c.height = ViewGroup.LayoutParams.WRAP_CONTENT
            c.animationRes = R.style.AnimCenter
            c.gravity = Gravity.CENTER
        }

        /**
         * Child 0 is the title. Child 1 is the message-list button and child 2 is the ID-search
         * button; the casts fail if createContentView changes that order.
         */
        override fun bindContent(view: View) {
            val root = view as LinearLayout
            val choose = root.getChildAt(1) as TextView
            val search = root.getChildAt(2) as TextView

            val fragment = this@WalletCoinsFragment
            val dialog = this
            choose.setOnClickListener { openRechargeObjectList(dialog, fragment, it) }
            search.setOnClickListener { onSearchIdClick(dialog, it) }
        }

        /**
         * Launches the recipient list with the fragment's class, temporarily disables the button,
         * then closes this dialog.
         */
        private fun openRechargeObjectList(dialog: SearchUserDialog, fragment: WalletCoinsFragment, view: View) {
            PPRechargeObjectListActivity.launchWithClass(dialog.context, fragment.javaClass)
            MyUtils.disableViewTemporarily(view)
            dialog.dismiss()
        }

        /**
         * Swaps this dialog for the ID-entry dialog: the new dialog is shown first, then this one
         * is dismissed.
         */
        private fun onSearchIdClick(dialog: SearchUserDialog, view: View) {
            SearchIdDialog(dialog.context).show()
            MyUtils.disableViewTemporarily(view)
            dialog.dismiss()
        }
    }

    /**
     * Not an inner class, so it has no link to the fragment and uses only its own context. It
     * builds a title, a numeric input field and an OK button, in that child order.
     */
    private class SearchIdDialog(context: Context) : BaseDialog(context) {
        override fun createContentView(): Any {
            val root = LinearLayout(context)
            root.setLayoutParams(ViewGroup.LayoutParams(DensityUtils.dpToPx(context, 300f), ViewGroup.LayoutParams.WRAP_CONTENT))
            root.orientation = LinearLayout.VERTICAL
            root.gravity = Gravity.CENTER_HORIZONTAL
            val dp15: Int = DensityUtils.dpToPx(context, 15f)
            GradientDrawableBuilder()
                .cornerRadius(dp15)
                .solidColor(Color.WHITE)
                .applyTo(root)

            var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = DensityUtils.dpToPx(context, 25f)
            params.leftMargin = DensityUtils.dpToPx(context, 35f)
            params.rightMargin = params.leftMargin
            val tv1: TextView = TextViewBuilder()
                .setContext(context)
                .setLayoutParams(params)
                .setTextSize(15)
                .setTextColor(Color.parseColor("#333333"))
                .build()
            tv1.setText(R.string.search_with_ID)
            root.addView(tv1)

            params = LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250f), DensityUtils.dpToPx(context, 50f))
            params.topMargin = DensityUtils.dpToPx(context, 25f)
            val inputET = EditText(context)
            inputET.setLayoutParams(params)
            inputET.setMaxLines(1)
            // Accepts digits only, on a single line, capped at 10 characters by the LengthFilter.
            inputET.setInputType(InputType.TYPE_CLASS_NUMBER)
            inputET.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
            inputET.setTextColor(Color.parseColor("#333333"))
            inputET.setTextSize(15f)
            inputET.setGravity(Gravity.CENTER_VERTICAL)
            inputET.setHint(R.string.input_ID_to_search)
            val padding: Int = DensityUtils.dpToPx(context, 20f)
            inputET.setPadding(padding, 0, padding, 0)
            GradientDrawableBuilder()
                .cornerRadius(DensityUtils.dpToPx(context, 25f))
                .gradientOrientation(GradientDrawableBuilder.Gravity.START_END)
                .solidColor(Color.parseColor("#F0F0F0"))
                .applyTo(inputET)
            root.addView(inputET)

            params = LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250f), DensityUtils.dpToPx(context, 50f))
            params.topMargin = DensityUtils.dpToPx(context, 25f)
            params.bottomMargin = DensityUtils.dpToPx(context, 25f)
            val tv3: TextView = TextViewBuilder()
                .setContext(context)
                .setLayoutParams(params)
                .setGravity(Gravity.CENTER)
                .setTextColor(Color.WHITE)
                .setTextSize(15)
                .build()
            GradientDrawableBuilder()
                .cornerRadius(DensityUtils.dpToPx(context, 25f))
                .gradientOrientation(GradientDrawableBuilder.Gravity.START_END)
                .gradientColors(intArrayOf(Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")))
                .applyTo(tv3)
            tv3.setText(R.string.OK)
            root.addView(tv3)
            return root
        }

        /**
         * Uses the same width, gravity and animation as SearchUserDialog, so the two dialogs look
         * alike when one replaces the other.
         */
        override fun applyConfig(c: BaseDialog.DialogConfig) {
            c.width = DensityUtils.dpToPx(context, 300f)
            c.height = ViewGroup.LayoutParams.WRAP_CONTENT
            c.animationRes = R.style.AnimCenter
            c.gravity = Gravity.CENTER
        }

        override fun bindContent(view: View) {
            val root = view as LinearLayout
            // Child 1 is the EditText and child 2 is the OK button, matching the order in
            // createContentView.
            val inputET = root.getChildAt(1) as EditText
            val confirm = root.getChildAt(2) as TextView

            val dialog = this
            confirm.setOnClickListener { onConfirmClick(inputET, dialog, it) }
        }

        /**
         * Empty input is ignored and the dialog stays open. Otherwise the text is trimmed of
         * characters up to space, so "  12345 " becomes "12345", and the user is looked up by that
         * ID.
         */
        private fun onConfirmClick(inputET: EditText, dialog: SearchIdDialog, view: View) {
            if (TextUtils.isEmpty(inputET.text)) return

            val id = inputET.text.toString().trim { it <= ' ' }
            AccountServiceImpl.getInstance().getUsernameInfo(id, object :
                ResultCallback<IAccountService.UsernameInfoBean> {
                override fun onSuccess(bean: IAccountService.UsernameInfoBean) {
                    // A positive ssId counts as a found user: the recharge screen opens with that
                    // user's id, name and profile path, and this dialog closes. Zero or a negative
                    // ssId shows the wrong-ID message and keeps the dialog open so the user can
                    // retry.
                    if (bean.getSsId() > 0) {
                        PPRechargeCoinToDiaForOtherActivity.launch(
                            getDialogContext(
                                dialog
                            ), bean.getSsId(), bean.getUsername(), bean.getProfilePath()
                        )
                        dialog.dismiss()
                    } else {
                        showMessageRes(dialog, R.string.Please_enter_right_ID)
                    }
                }

                // A failed lookup shows nothing and leaves the dialog open with the typed text
                // intact.
                override fun onError(exception: Exception) {}
            })
        }

        /**
         * The dialog's own context is used to launch the recharge screen, because this nested
         * class has no reference to the fragment's activity.
         */
        private fun getDialogContext(dialog: SearchIdDialog) = dialog.context

        private fun showMessageRes(dialog: SearchIdDialog, i: Int) {
            dialog.showToastRes(i)
        }
    }
}
