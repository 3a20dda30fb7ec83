/*
 * Shows one user's received gifts in a three-column grid, using the user id, gift total and
 * nickname from the launch intent. onCreate reads the extras first and then runs initView, which
 * wires the back button, the header texts, pull-to-refresh and the adapter, and then requests the
 * first page. loadGifts fetches pages of 21 by offset. Offset 0 replaces the adapter data and
 * toggles the empty-state image, and any other offset appends. Both result callbacks end whichever
 * refresh animation is running.
 */
package com.elnetro.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.activity.tabfragment.UserZoneInfoFragment
import com.elnetro.domain.GiftWallModel
import com.elnetro.service.impl.GiftServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import refresh.RefreshListener

class PPUserZoneMyGift : PPBaseActivity() {

    private var nickName: String? = null
    private var ssId: Long = 0
    private var giftAdapter: UserZoneInfoFragment.GiftAdapter? = null
    private var giftNum: Long = 0

    private fun initView() {
        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener { view -> handleBackClick(view) }
        findViewById<TextView>(R.id.nickNameTextView).text = nickName
        // The header is the localized label followed directly by the count, with no separator
        // added here.
        findViewById<TextView>(R.id.giftNumTextView).apply { text = "${getString(R.string.new_user_zone_receive_gifts_collected)}$giftNum" }
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // A pull-down restarts from offset 0, so loadGifts replaces the list instead of
                // appending to it.
                loadGifts(0)
            }
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Load-more uses the current item count as the next offset. After a first page of
                // 21 items, the request starts at 21. The listener can only fire after initView
                // has assigned giftAdapter.
                loadGifts(giftAdapter!!.itemCount)
            }
        })

        // Vertical scrolling is turned off in the grid's layout manager, so the RecyclerView does
        // not scroll its own rows.
        val gridLayoutManager = object : GridLayoutManager(currentActivity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        findViewById<RecyclerView>(R.id.gift_recycler).layoutManager = gridLayoutManager

        // Adds top spacing to every row of the 3-column grid except the first one
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Integer division maps positions 0 to 2 to row 0 and position 3 to row 1. A view
                // with no adapter position (-1) also lands in row 0, because Kotlin division
                // truncates toward zero.
                val totalRow = position / 3

                if (totalRow == 0) {
                    outRect.top = 0

                } else {
                    outRect.top = DensityUtils.dpToPx(currentActivity, 15f)

                }
            }
        }

        findViewById<RecyclerView>(R.id.gift_recycler).addItemDecoration(decoration)

        giftAdapter = UserZoneInfoFragment.GiftAdapter(currentActivity)
        findViewById<RecyclerView>(R.id.gift_recycler).adapter = giftAdapter

        loadGifts(0)
    }

    private fun handleBackClick(view: View?) {
        finish()
    }

    private fun loadGifts(position: Int) {
        // Requests 21 gifts, which is seven full rows of three, starting at position for the user
        // ssId.
        GiftServiceImpl.getInstance().getGiftWall(position, 21, ssId, object : ResultCallback<GiftWallModel> {
            override fun onSuccess(giftWallModel: GiftWallModel?) {
                // Offset 0 means a fresh load, so the list is replaced and the empty state is
                // checked again. Later pages only append and never change the empty state.
                if (position == 0) {
                    giftAdapter?.setData(giftWallModel?.info6)

                    // Elvis binds tighter than the comparison, so a null model or a null list
                    // counts as size 0 and shows the no-data image.
                    if (giftWallModel?.info6?.size?:0 > 0) {
                        findViewById<FrameLayout>(R.id.gift_recycler_layout).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.no_data_image_view).visibility = View.GONE
                    } else {
                        findViewById<FrameLayout>(R.id.gift_recycler_layout).visibility = View.GONE
                        findViewById<ImageView>(R.id.no_data_image_view).visibility = View.VISIBLE
                    }
                } else {
                    giftAdapter?.addData(giftWallModel?.info6)
                }

                // The layout's own state decides which animation to end, so one callback serves
                // both refresh and load-more.
                if (findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
                }
            }

            override fun onError(e: Exception) {
                // On failure the list is left as it was, and only the spinner is stopped.
                if (findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_zone_my_gift)
        setFullScreenMode(false)
        val mStatusBarView = findViewById<View>(R.id.status_bar_view)
        mStatusBarView.visibility = View.VISIBLE
        mStatusBarView.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)

        // A missing extra defaults to 0 for the two numbers and to null for the nickname.
        ssId = intent.getLongExtra("ssId", 0)
        giftNum = intent.getLongExtra("giftNum", 0)
        nickName = intent.getStringExtra("nickName")

        initView()
    }

    companion object {

        fun start(context: Context, ssId: Long, giftNum: Long, nickName: String) {
            val intent = Intent(context, PPUserZoneMyGift::class.java)
            intent.putExtra("ssId", ssId)
            intent.putExtra("giftNum", giftNum)
            intent.putExtra("nickName", nickName)
            context.startActivity(intent)
        }
    }
}
