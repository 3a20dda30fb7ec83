/*
 * Shows a paged list of profit-detail entries for the wallet type passed in the intent, with pages
 * fetched through AccountServiceImpl. onCreate sets the title, the bottom layout and the adapter
 * from the wallet type, then starts a refresh on the refresh layout. Refresh loads from offset 0
 * and load-more loads from the adapter's item count. DataCallback either replaces or appends the
 * rows and always ends the refresh animation. The activity and the callback share the adapter and
 * the view cache that findView fills.
 */
package com.elnetro.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.ProfitDetailDataDomain
import com.elnetro.domain.ProfitDetailDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import adapter.BaseRecyclerAdapter
import refresh.RefreshListener
import java.text.SimpleDateFormat
import java.util.Date

class PPDetailListActivity : PPBaseActivity() {
    /**
     * Resource id to view, filled lazily by findView and kept for the activity's lifetime.
     */
    val views = mutableMapOf<Int, View>()
    private var adapter: BaseRecyclerAdapter<ProfitDetailDomain>? = null
    /**
     * Rows asked for per request; load-more offsets follow the item count, so after one full page
     * the next request uses offset 30.
     */
    private val pageSize = 30
    /**
     * Overwritten in onCreate from the intent extra, which defaults to 0; 0 matches no title
     * branch and falls to the plain-amount branch in the adapter.
     */
    private var walletType: Int = 1
    /**
     * Each request gets its own callback that carries its offset, so the response can tell whether
     * to replace or append; the app mode comes from Sheng at call time.
     */
    fun loadData(type: Int, offset: Int) {
        val callback = DataCallback(offset, this, type)
        AccountServiceImpl.getInstance().getProfitDetails(type, Sheng.getInstance().getAppMode(), offset, pageSize, callback )
    }

    /**
     * Holds the activity to reach its adapter and views; it relies on onCreate having set the
     * adapter before any response arrives, since adapter!! throws otherwise.
     */
    private class DataCallback(val offset: Int, val activity: PPDetailListActivity, val walletType: Int) : ResultCallback<ProfitDetailDataDomain> {
        override fun onSuccess(data: ProfitDetailDataDomain?) {
            // Offset 0 is a refresh and replaces the list; any other offset is load-more and
            // appends, e.g. offset 30 adds page two below the first 30 rows.
            if (offset == 0) {
                activity.adapter!!.setData(data?.data)
            } else {
                activity.adapter!!.addData(data?.data)
            }
            if (walletType == 3) {
                (activity.findView<View>(R.id.total_coin) as TextView).text = data?.money.toString()
            }
            // Load-more is ended only while it is running, but finishRefreshing is always called,
            // so both modes stop their indicator.
            if (activity.findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.isLoadingMore()) {
                activity.findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.finishLoadmore()
            }
            activity.findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.finishRefreshing()
        }

        /**
         * A failed request leaves the list as it was and only stops the indicators.
         */
        override fun onError(e: Exception?) {
            if (activity.findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.isLoadingMore()) {
                activity.findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.finishLoadmore()
            }
            activity.findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.finishRefreshing()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detail_list_layout)
        MyUtils.setTransparentStatusBar(this)
        // The status bar is transparent, so this spacer is sized to the status bar height to keep
        // content below it.
        findView<View>(R.id.view_bar)?.layoutParams?.height = MyUtils.getStatusBarHeightReflect(this)
        walletType = intent.getIntExtra("my_wallet_type", 0)
        // Hidden by default; only wallet type 3 shows it again below.
        findView<FrameLayout>(R.id.bottomLayout)!!.visibility = View.GONE
        when (walletType) {
            1 -> findView<TextView>(R.id.detail_name)?.text = currentActivity.getString(R.string.diamond_deyail_detail)
            2 -> findView<TextView>(R.id.detail_name)?.text = currentActivity.getString(R.string.diamond_gift_detail)
            3 -> {
                findView<TextView>(R.id.detail_name)?.text = currentActivity.getString(R.string.recharge_deyail_detail)
                findView<FrameLayout>(R.id.bottomLayout)!!.visibility = View.VISIBLE
                         }
        }
        // Binds one ProfitDetailDomain per row; the wallet type picks the icon and the amount's
        // sign and color.
        adapter = object : BaseRecyclerAdapter<ProfitDetailDomain>(context) {
            override fun getLayoutId(): Any = R.layout.item_profit_layout
            override fun bindViewHolder(holder: ViewHolder, bean: ProfitDetailDomain, position: Int) {
                val title = holder.getView(R.id.profit_title) as TextView
                // Nullable cast, so a row layout without this view just skips the time.
                val time = holder.getView(R.id.profit_time) as TextView?
                val value = holder.getView(R.id.profit_value) as TextView
                val diamond_icon = holder.getView(R.id.zuan_icon) as ImageView
                val profit_sent_text = holder.getView(R.id.profit_sent_text) as TextView
                // The Date constructor reads bean.date as epoch milliseconds; the pattern formats
                // it in the device's default time zone.
                val date = Date(bean.date)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                time?.text = sdf.format(date)

                // Reset for every bind so the icon shows only for wallet types 1 and 2.
                diamond_icon.visibility = View.GONE
                if (walletType == 1) {
                    diamond_icon.visibility = View.VISIBLE
                    diamond_icon.setImageResource(R.drawable.iv_diamond)
                } else if (walletType == 2) {
                    diamond_icon.visibility = View.VISIBLE
                    diamond_icon.setImageResource(R.drawable.icon_my_coin)
                }

                title.text = bean.typeString
                // The two strings put the send label before or after the nickname; Html.fromHtml
                // turns the font markup into styled text.
                val to = "<font font-size='28px';font-weight='bold'>${getString(R.string.text_send)}</font> " + bean.fromNickname
                val from = bean.fromNickname + " <font font-size='28px';font-weight='bold'>${getString(R.string.text_send)}</font>"
                // Only rows whose fromId is above 1 show a sender; types 4, 5 and 8 use the
                // label-first form, any other type, null included, uses the nickname-first form.
                // Other rows get empty text so a recycled row drops its old text.
                if (bean.fromId > 1) {
                    if (bean.type != null && bean.type == 4 ) {
                        profit_sent_text.text = Html.fromHtml(to)
                    } else if (bean.type != null && bean.type == 8) {
                        profit_sent_text.text = Html.fromHtml(to)
                    } else if (bean.type != null && bean.type == 5) {
                        profit_sent_text.text = Html.fromHtml(to)
                    } else {
                        profit_sent_text.text = Html.fromHtml(from)
                    }
                } else {
                    profit_sent_text.text = ""
                }

                // Wallet type 1: types 4, 5 and 8 get a leading minus and the second color (amount
                // 50 of type 4 shows "-50"); type 6 gets the second color without a minus; all
                // other types show the bare amount in the first color.
                if (walletType == 1) {
                    when (bean.type) {
                        1, 2, 3 -> {
                            value.text = bean.amount.toString()
                            value.setTextColor(Color.parseColor("#F8B11C"))
                        }
                        4, 5 -> {
                            value.text = "-" + bean.amount
                            value.setTextColor(Color.parseColor("#34D6DB"))
                        }
                        6 -> {
                            value.text = bean.amount.toString()
                            value.setTextColor(Color.parseColor("#34D6DB"))
                        }
                        7 -> {
                            value.text = bean.amount.toString()
                            value.setTextColor(Color.parseColor("#F8B11C"))
                        }
                        8 -> {
                            value.text = "-" + bean.amount
                            value.setTextColor(Color.parseColor("#34D6DB"))
                        }
                        32 -> {
                            value.text = bean.amount.toString()
                            value.setTextColor(Color.parseColor("#F8B11C"))
                        }
                        else -> {
                            value.text = bean.amount.toString()
                            value.setTextColor(Color.parseColor("#F8B11C"))
                        }
                    }
                } else if (walletType == 2) {
                    // Wallet type 2 starts with the first color and only type 2 switches to the
                    // second; every type shows the unsigned amount.
                    value.setTextColor(Color.parseColor("#F8B11C"))
                    when (bean.type) {
                        1 -> {
                            value.text = bean.amount.toString()
                        }
                        2 -> {
                            value.text = bean.amount.toString()
                            value.setTextColor(Color.parseColor("#34D6DB"))
                        }
                        3 -> {
                            value.text = bean.amount.toString()
                        }
                        4 -> {
                            value.text = bean.amount.toString()
                        }
                        else -> {
                            value.text = bean.amount.toString()
                        }
                    }
                } else {
                    // Any other wallet type shows the unsigned amount in the first color.
                    value.setTextColor(Color.parseColor("#F8B11C"))
                    value.text = bean.amount.toString()
                }
            }

            // Layout the adapter shows when it has no rows.
            override fun getEmptyLayoutId(): Any? {
                return R.layout.adapter_empty_view_small
            }
        }
        findView<RecyclerView>(R.id.rl_detail_list)!!.layoutManager = LinearLayoutManager(currentActivity)
        findView<RecyclerView>(R.id.rl_detail_list)!!.adapter = adapter
        findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.setEnableLoadmore(true)
        findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Pull-to-refresh always reloads from offset 0, so the callback replaces the list.
                loadData(walletType,0)
            }
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // The offset is the rows already shown, e.g. 30 after one full page, so the next
                // page starts where the list ends.
                loadData(walletType,adapter!!.itemCount)
            }
        })
        // After the listener is set: this layout's startRefresh calls it at once.
        findView<TwinklingRefreshLayout>(R.id.mRefreshLayout)!!.startRefresh()
        setupBackButton()
    }

    fun setupBackButton() {
        findView<AutoMirroredImageView>(R.id.back_btn)!!.setOnClickListener {
            finish()
        }
    }

    // Looks a view up once and caches it by id
    fun <T: View> findView(id: Int): T? {
        // A cached view is returned without a lookup; a missing view is not cached, so later calls
        // look it up again.
        @Suppress("UNCHECKED_CAST")
        return views[id] as? T ?: findViewById<T>(id)?.also { views[id] = it }
    }
}
