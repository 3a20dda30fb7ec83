/*
 * Shows the diamond wallet tab: the coin balance, a grid of coin packages that start an in-app
 * purchase, and banner, recharge-link and dealer entries that can be switched on. setupViews wires
 * the click handlers, registers with EventBus and, unless the before-review flag is set, requests
 * the banners and the two switches. lazyLoad then fetches the balance, builds the grid and fills
 * it with packages. A tap on a package shows a waiting dialog and hands the purchase to
 * ActivityResultManager; the outcome returns as a MessageEvent on the main thread, which closes
 * the dialog, shows a toast and refreshes the balance. URLs for the recharge and dealer entries
 * travel through the views' tags, which the switch callbacks set and the click handlers read.
 */
package com.elnetro.activity.tabfragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.cxd.banner.Banner
import com.cxd.banner.BannerBinder
import com.cxd.banner.BannerOptions
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPRechargeObjectListActivity
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.adapter.ChangeCoinAdapter
import com.elnetro.adapter.RechargeAdapter
import com.elnetro.domain.BannerDomain
import com.elnetro.domain.ChangeCoinDomain
import com.elnetro.domain.FirstRechargeBean
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.MoneyDomain
import com.elnetro.domain.RechargeSwitchDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.CoinExchangeApi
import com.elnetro.service.impl.SwitchServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.FullyGridLayoutManager
import com.elnetro.widget.RoundImageView

import callback.ResultCallback

import app.billing.ActivityResultManager

import kotlinx.android.synthetic.main.fragment_wallet_diamond.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletDiamondFragment : LazyNewFragment() {
    private val className = WalletDiamondFragment::class.java.canonicalName

    /**
     * Backs the package grid: the adapter is built over it in setupDiamondList, and
     * loadChangeCoins refills it through dataList_dia.
     */
    private val diamondList = ArrayList<ChangeCoinDomain>()
    /**
     * lateinit, so any use before setupDiamondList has run throws.
     */
    private lateinit var diamondAdapter: ChangeCoinAdapter
    /**
     * Shows the coin count after an "x", so a coin value of 120 reads x120; on error the previous
     * text stays.
     */
    private fun loadDiamondBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(object : ResultCallback<MoneyDomain> {
            override fun onSuccess(data: MoneyDomain) {
                tv_diamond_coin.text = "x" + data.coin
            }

            override fun onError(e: Exception) {}
        })
    }

    private fun loadBanners() {
        // Picks the banner type sent to the server: 2 normally, 4 when the layout is
        // right-to-left.
        var type = 2L
        if(Sheng.getInstance().isRtlLayout()){
            type = 4L
        }
        AccountServiceImpl.getInstance().getBanners(type,
            object : ResultCallback<List<BannerDomain>> {
                override fun onSuccess(dataList: List<BannerDomain>?) {
                    // The reply can arrive after the fragment is detached; this returns before
                    // touching activity or the views.
                    if (!isAdded) return
                    // A null or empty reply leaves bannerFL untouched, so the container is made
                    // visible only when there are banners to show.
                    if (dataList != null && dataList.size > 0) {
                        bannerFL.visibility = View.VISIBLE
                        val options: BannerOptions = BannerOptions.Builder()
                            .setItemCount(dataList.size)
                            .setIndicatorWidth(DensityUtils.dp2px(activity, 5f))
                            .setSelectedColor(Color.WHITE)
                            .setIndicatorHeight(DensityUtils.dp2px(activity, 4f))
                            .setIndicatorSpacing(DensityUtils.dp2px(activity, 4f))
                            .setUnselectedColor(Color.GRAY)
                            .build()

                        // Dots are dropped when there is just one banner, since there is nothing
                        // to page between; pages auto-play without looping and use the indicator
                        // sizes and colours set above.
                        val banner = Banner.Builder()
                            .setContext(activity)
                            .setDataList(dataList)
                            .setInterval(3000)
                            .setDuration(1000)
                            .setIndicatorStyle(if (dataList.size == 1) Banner.INDICATOR_NONE else Banner.INDICATOR_CIRCLE)
                            .setTransformerStyle(Banner.TRANSFORMER_DEFAULT)
                            .setAutoPlay(true)
                            .setBannerOptions(options)
                            .setLoop(false)
                            .setBinder(object : BannerBinder<RelativeLayout, BannerDomain> {
                                override fun bindView(
                                    view: RelativeLayout,
                                    bean: BannerDomain,
                                    position: Int
                                ) {
                                    // Page image width is the screen width less 20dp; for example,
                                    // a 1080px screen where 20dp converts to 60px gives 1020px.
                                    // The image request below uses this width with an 85dp height.
                                    val containerWidth =
                                        MyUtils.getScreenWidthPx(activity) - DensityUtils.dp2px(
                                            activity, 20f
                                        )
                                    // Each bound page gets a fresh rounded image with 10dp
                                    // corners, centred and cropped to fill its slot.
                                    val imageView = RoundImageView(activity, 2)
                                    imageView.layoutParams = RelativeLayout.LayoutParams(
                                        containerWidth,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        addRule(RelativeLayout.CENTER_IN_PARENT)
                                    }
                                    imageView.setRadius(DensityUtils.dp2px(activity, 10f))
                                    (imageView as ImageView).scaleType = ImageView.ScaleType.CENTER_CROP
                                    view.addView(imageView)
                                    ImageLoader.getInstance().loadCosPixelsAuto(
                                        activity,
                                        containerWidth,
                                        DensityUtils.dp2px(activity, 85f),
                                        bean.imgUrl2,
                                        imageView
                                    )
                                    // The click is set on the whole page view, not only the image,
                                    // and MyUtils builds the handler from this banner's data.
                                    view.setOnClickListener(MyUtils.createBannerClickListener(activity, bean))
                                }

                                override fun onPageSelected(pos: Int) {}
                            })
                            .build()

                        // Clearing first stops a repeated load from stacking a second banner in
                        // the container.
                        bannerFL.removeAllViews()
                        bannerFL.addView(banner)
                        banner.start()
                    }
                }

                override fun onError(e: Exception) {}
            })
    }

    override fun setupViews(){
        // Gives the recharge entry a two-colour left-to-right gradient with 15dp corners; it
        // starts hidden, and only loadRechargeSwitch can show it.
        val giftDrawable = GradientDrawableBuilder().setColors(intArrayOf(Color.parseColor("#FEDE2C"), Color.parseColor("#FFAC4C"))).setOrientation(
            GradientDrawable.Orientation.LEFT_RIGHT).setCornerRadius(DensityUtils.dp2px(activity, 15f)
        ).applyTo(to_thrit_recharge)
        to_thrit_recharge.visibility = View.GONE
        to_thrit_recharge.setOnClickListener { v: View ->
            openTagWebView(v)
        }
        // ReviewUtils decides whether the pay-for-others entry is hidden before review; its click
        // opens the recharge object list.
        ReviewUtils.hideIfBeforeReview(payForOthersLL)
        payForOthersLL.setOnClickListener { v: View ->
            openRechargeObjectList(v)
        }
        dealer_diamond_layout.setOnClickListener { v: View ->
            openDealerWebView(v)
        }
        // Paired with the unregister in onDetach; this is what lets onMessEventMainThread receive
        // purchase results.
        EventBus.getDefault().register(this)
        // While before review, banners, the recharge switch and the dealer entry are never
        // requested, so to_thrit_recharge stays GONE.
        if(!SharedPrefUtils.getBeforeReview()){
            loadBanners()
            loadRechargeSwitch()
            loadDealerEntry()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_diamond
    }

    /**
     * Left empty: views are wired in setupViews and data loaded in lazyLoad.
     */
    override fun initView(view: View?) {

    }

    override fun parseArguments(arguments: Bundle?) {

    }

    override fun loadData() {

    }

    private fun setupDiamondList(){
        // Three columns; nested scrolling is turned off so the grid moves with its scrolling
        // parent instead of scrolling on its own.
        val layoutManager = FullyGridLayoutManager(activity,3)
        diaRecyclerView.setLayoutManager(layoutManager)
        diaRecyclerView.setNestedScrollingEnabled(false)
        diamondAdapter = ChangeCoinAdapter(activity,diamondList, RechargeAdapter.MODE_DISCOUNT)
        diaRecyclerView.setAdapter(diamondAdapter)
        // A tap records the item, shows a waiting dialog and starts the purchase with the item's
        // appleId, the current user's ssId and the item's usd price. The dialog is closed in
        // onMessEventMainThread when the result event arrives.
        diamondAdapter.setOnItemClickListener { item:ChangeCoinDomain, position:Int ->
            selectedDomain = item
            DialogHelper.showWaitingDialog(activity, "waiting...")
            ActivityResultManager.getInstance().purchase(activity,item.appleId,
                Sheng.getInstance().currentUser.ssId,
                item.usd
            )
        }
    }

    private fun loadChangeCoins(){
        CoinExchangeApi.getInstance().getCoinExchangeItems(object : ResultCallback<List<ChangeCoinDomain>> {
            override fun onSuccess(dataList: List<ChangeCoinDomain>) {
                // Replaces the list rather than appending, so repeated loads don't duplicate
                // packages. With an empty reply the grid is emptied and selectedDomain keeps its
                // old value.
                dataList_dia.clear()
                dataList_dia.addAll(dataList)
                diamondAdapter.notifyDataSetChanged()
                if(dataList.isNotEmpty()){
                    selectedDomain = dataList[0]
                    val ratio = selectedDomain!!.ratio
                }
            }

            override fun onError(e: Exception) {}
        })
    }

    private fun loadDealerEntry() {
        // A null reply changes nothing, and an empty string hides the dealer entry. Any other
        // string is stored as the entry's tag, which openDealerWebView opens as a URL.
        SwitchServiceImpl.getInstance().getSwitchNotice(object : ResultCallback<String?> {
            override fun onSuccess(data: String?) {
                if(data!=null){
                    if(StringUtils2.isNotEmpty(data)) {
                        dealer_diamond_layout.setTag(data)
                        dealer_diamond_layout.visibility = View.VISIBLE
                    }else{
                        dealer_diamond_layout.visibility = View.GONE
                    }
                }
            }
            override fun onError(e: Exception?) {}
        })
    }

    private fun loadRechargeSwitch(){
        // The tag is set to actionUrl whatever the status, but the entry is shown only when status
        // equals 1; a null reply or an error leaves it as it was.
        SwitchServiceImpl.getInstance().getRechargeSwitch(1,object : ResultCallback<RechargeSwitchDomain> {
            override fun onSuccess(data: RechargeSwitchDomain?) {
                if(data!=null){
                    to_thrit_recharge.setTag(data.actionUrl)
                    if(data.status.toLong() == 1L){
                        to_thrit_recharge.visibility = View.VISIBLE
                    }else{
                        to_thrit_recharge.visibility = View.GONE
                    }
                }
            }
            override fun onError(e: Exception?) {

            }
        })
    }

    /**
     * Returns diamondList itself, not a copy, so clearing and refilling through it changes the
     * grid's backing list.
     */
    val dataList_dia:ArrayList<ChangeCoinDomain> get() {
        return diamondList
    }
    /**
     * Set to the first package after a load and replaced by whichever package is tapped.
     */
    private var selectedDomain: ChangeCoinDomain? = null

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Order matters: setupDiamondList creates diamondAdapter, which the loadChangeCoins callback
     * notifies.
     */
    override fun lazyLoad() {
        loadDiamondBalance()
        setupDiamondList()
        loadChangeCoins()
    }

    /**
     * Unregisters so a detached fragment stops receiving purchase events.
     */
    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessEventMainThread(mesgEvent: MessageEvent) {
        // Only events with state 2034 are handled. For these the waiting dialog is always closed
        // and the balance reloaded, whatever eventInt is; codes without a branch, such as 3, show
        // no toast.
        if (mesgEvent.state == 2034) {
            DialogHelper.cancelWaitingDialog()
            when (mesgEvent.eventInt) {
                0 -> {
                    //充值成功
                    showToast("recharge successful")
                    // After a success, asks whether the first recharge is done: pending type
                    // becomes 1 when the info says it is not complete, and 0 when it is complete,
                    // when the reply is null, or on error.
                    AccountServiceImpl.getInstance().getFirstRechargeInfo(object : ResultCallback<FirstRechargeBean?> {
                        override fun onSuccess(data: FirstRechargeBean?) {
                            if(!isAdded)return
                            if(data!=null && !data.isFirstRechargeComplete){
                                Sheng.getInstance().setPendingType(1)
                            }else{
                                Sheng.getInstance().setPendingType(0)
                            }
                        }

                        override fun onError(e: Exception) {
                            Sheng.getInstance().setPendingType(0)
                        }
                    })
                }

                4 -> showToast("Pay server disconnected")
                1 -> showToast("recharge failed")
                2 -> showToast("server error, try again")

                5 -> showToast("cancel")
            }
            loadDiamondBalance()
        }
    }
    /**
     * Opens the tag as a URL only when it is set and non-empty; otherwise the tap does nothing.
     */
    private fun openTagWebView(v: View) {
        if (v.tag!=null) {
            if (StringUtils2.isNotEmpty(v.tag as String)) {
                PPWebViewActivity.startWithUrl(activity, v.tag as String)
            }
        }
    }
    /**
     * The tapped view is not used; the tap always opens the recharge object list.
     */
    private fun openRechargeObjectList(v: View) {
        PPRechargeObjectListActivity.launch(activity)
    }
    /**
     * The tag comes from loadDealerEntry, which shows this entry only after storing a non-empty
     * string in it.
     */
    private fun openDealerWebView(v: View) {
        val url=v.tag as String
        PPWebViewActivity.startWithUrl(activity, url)
    }
}
