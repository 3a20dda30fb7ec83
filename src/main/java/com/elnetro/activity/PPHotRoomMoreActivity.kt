/*
 * Shows chat rooms filtered by a horizontal strip of tags. On creation it fetches the tags,
 * selects the first one and loads the first page of rooms for it into a three-column grid. Both
 * adapters are built on the activity's own tags and rooms lists, so those lists are changed in
 * place and the adapters are notified afterwards. Pull-to-refresh reloads from offset 0 and
 * load-more requests from the current room count. Both paths end in RoomListCallback, which
 * replaces or appends rooms depending on its start offset and stops the refresh layout's spinners.
 */
package com.elnetro.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.login.PPLoginInputPhoneActivity
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.SSChatRoomTagModelDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.widget.FixGridLayoutManager
import refresh.RefreshListener
import java.util.ArrayList

class PPHotRoomMoreActivity : PPBaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Sent as the request count for each page; load-more offsets advance by the number of
         * rooms actually received, not by this value.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Shared by reference with mRoomAdapter; RoomListCallback clears it or appends to it.
     */
    private val rooms = ArrayList<ChatRoomInfoDomain>()
    private val tags = ArrayList<SSChatRoomTagModelDomain>()
    /**
     * Position in tags of the highlighted tab, compared in bindItem; starts at 0 to match the
     * first tag that requestRoomTagList selects.
     */
    private var selectedIndex = 0
    /**
     * Tag id sent with every room request; it is 0 until the tags load or setSelectedTagId is
     * called.
     */
    private var selectedTagId = 0L

    private lateinit var mRoomAdapter: BaseListAdapter<ChatRoomInfoDomain>
    private lateinit var mTitleAdapter: BaseListAdapter<SSChatRoomTagModelDomain>

    // ---------- lifecycle ----------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_romm_more_layout)
        // Must run before requestRoomTagList, because the callbacks use the lateinit adapters that
        // this call assigns.
        initAdapters()
        bindClickListeners()
        requestRoomTagList()
    }

    // ---------- init ----------

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_hot_room_more_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_hot_room_search).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_hot_create_room).setOnClickListener(this)
    }

    private fun requestRoomTagList() {
        ChatRoomServiceImpl.getInstance().getChatRoomTags(object : ResultCallback<List<SSChatRoomTagModelDomain>> {
            override fun onSuccess(data: List<SSChatRoomTagModelDomain>?) {
                // A null or empty tag list leaves the tags, the selection and the rooms untouched,
                // and no room request is made.
                if (data != null && data.isNotEmpty()) {
                    tags.clear()
                    tags.addAll(data)
                    mTitleAdapter.notifyDataSetChanged()
                    // The first tag becomes the selection; a null roomTagId here throws.
                    selectedTagId = tags[0].roomTagId!!
                    requestLastRoomLists()
                }
                // finishRefreshing runs on both success and error, whether or not tags arrived.
                findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
            }

            override fun onError(e: Exception) {
                findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
            }
        })
    }

    private fun requestLastRoomLists() {
        // Offset 0 makes RoomListCallback clear the rooms before adding the page, so this is a
        // full reload rather than an append.
        requestRoomList(0)
    }

    // Loads one page of rooms for the selected tag, starting at the given offset
    private fun requestRoomList(start: Int) {
        // Hides the empty-state view before each request; only an empty first page shows it again.
        findViewById<LinearLayout>(R.id.ll_no_rooms).visibility = View.GONE
        // The app mode is passed to the service as the language argument.
        val language = Sheng.getInstance().getAppMode().toLong()
        ChatRoomServiceImpl.getInstance().getChatRoomList(
            selectedTagId, language, start, PAGE_SIZE,
            RoomListCallback(start, this, PAGE_SIZE)
        )
    }

    private fun initAdapters() {
        mRoomAdapter = object : BaseListAdapter<ChatRoomInfoDomain>(this, rooms) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_home_all_hot_room_list
            }

            override fun bindItem(holder: CommonViewHolder, position: Int, data: ChatRoomInfoDomain) {
                val room = rooms[position]
                // Binds the room name, cover, tag icon and online count; the cover image is the
                // only click target.
                holder.setText2(R.id.tv_room_name, room?.roomTitle)

                // The cover is requested at 105x105 through COSClient; if it fails to load, the
                // default room icon is shown.
                val coverUrl = COSClient.pullSizeImagePath(currentActivity, room?.roomImage, 105, 105)
                ImageLoader.getInstance().loadWithError(currentActivity, coverUrl, R.drawable.icon_default_room, holder.getImageView(R.id.iv_room_cover))
                ImageLoader.getInstance().loadWithError(currentActivity, room?.roomTagUrl, R.drawable.icon_home_hot, holder.getImageView(R.id.iv_room_type))

                holder.setText2(
                    R.id.tv_online_num,
                    String.format(currentActivity.getString(R.string.room_online_count), room?.onlineNum.toString())
                )

                holder.getImageView(R.id.iv_room_cover).setOnClickListener {
                    // Enters the room by its crId, passed as a string.
                    RoomJoinManager.enterRoomWithoutFlag(this@PPHotRoomMoreActivity.context, data.crId.toString())
                }
            }
        }

        mTitleAdapter = object : BaseListAdapter<SSChatRoomTagModelDomain>(this, tags) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.tab_item_abroad
            }

            override fun bindItem(holder: CommonViewHolder, position: Int, data: SSChatRoomTagModelDomain) {
                holder.setText2(R.id.title, data.roomTag)
                // Both the container and the title carry the selected state, so a
                // notifyDataSetChanged after a tap moves the highlight.
                holder.getView(R.id.container).isSelected = selectedIndex == position
                holder.getTextView(R.id.title).isSelected = selectedIndex == position

                holder.getTextView(R.id.title).setOnClickListener { v ->
                    v.isSelected = true

                    // Tag 1000 leaves selectedTagId and the current highlight as they are and
                    // starts no reload.
                    if (data.roomTagId != 1000L) {
                        // A null roomTagId throws here.
                        selectedTagId = data.roomTagId!!
                        selectedIndex = position
                        // Rebinds every tab so that the previously selected tab loses its
                        // highlight.
                        notifyDataSetChanged()
                        requestLastRoomLists()
                    }
                }
            }
        }

        // tag list: horizontal
        findViewById<RecyclerView>(R.id.top_title).apply {
            adapter = mTitleAdapter
            layoutManager = LinearLayoutManager(this@PPHotRoomMoreActivity)
            (layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
        }

        // room list: 3-column grid with spacing
        findViewById<RecyclerView>(R.id.rl_hot_room_list).apply {
            adapter = mRoomAdapter
            layoutManager = FixGridLayoutManager(this@PPHotRoomMoreActivity, 3)
            isFocusable = false
            isNestedScrollingEnabled = false

            val screenWidth = MyUtils.getScreenWidthPx(this@PPHotRoomMoreActivity)
            val horizontalMargin = MyUtils.dpToPxGlobal(355f)
            // Six gaps, because each of the three columns gets spacing on both its left and right
            // side. For example, if 355dp converts to 1065px on a 1080px-wide screen, space = 15 /
            // 6 = 2px, truncated by integer division.
            val space = (screenWidth - horizontalMargin) / 6
            addItemDecoration(SpaceItemDecoration(space))
        }

        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(layout: TwinklingRefreshLayout?) {
                // Reloads page one for whatever selectedTagId currently holds.
                requestLastRoomLists()
            }
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                requestLoadMore()
            }
        })
    }

    private fun requestLoadMore() {
        // The offset is the number of rooms already held; for example, after two full pages
        // rooms.size is 40, so the next request starts at 40.
        requestRoomList(rooms.size)
    }

    // ---------- UI event ----------

    fun setSelectedTagId(selectedTagId:Long){
        // Sets only the id. It does not change selectedIndex or the highlight, and it starts no
        // request, so it takes effect on the next room load.
        this.selectedTagId = selectedTagId
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_hot_room_more_back -> finish()
            R.id.iv_hot_room_search -> {
                startActivity(Intent(this, PPSearchActivity::class.java))
            }
            R.id.tv_hot_create_room -> {
                // The create button joins the current room when logged in; otherwise it opens the
                // phone login screen.
                if (Sheng.getInstance().isLoggedIn()) {
                    RoomJoinManager.joinCurrentRoom(this)
                } else {
                    startActivity(Intent(currentActivity, PPLoginInputPhoneActivity::class.java))
                }
            }
        }
    }

    // ---------- callback ----------

    private class RoomListCallback(
        private val start: Int,
        private val activity: PPHotRoomMoreActivity,
        private val count: Int
    ) : ResultCallback<List<ChatRoomInfoDomain>> {

        /**
         * The start offset decides between replacing and appending. A start of 0 clears rooms and
         * redraws the whole list, while any other start appends the page and notifies only the
         * inserted range.
         */
        override fun onSuccess(list: List<ChatRoomInfoDomain>) {
            if (start == 0) {
                activity.rooms.clear()
            }

            // An empty first page shows the empty-state view; an empty later page adds nothing and
            // keeps that view hidden.
            if (list.isNotEmpty()) {
                activity.rooms.addAll(list)
            } else if (start == 0) {
                activity.findViewById<LinearLayout>(R.id.ll_no_rooms).visibility = View.VISIBLE
            } else {
                activity.findViewById<LinearLayout>(R.id.ll_no_rooms).visibility = View.GONE
            }

            // The load-more spinner is finished only if it is active, while finishRefreshing below
            // always runs.
            if (activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout). finishLoadmore()
            }
            // For example, start 20 with 20 rooms received notifies positions 20 through 39; this
            // relies on rooms holding exactly start items before addAll.
            if (start == 0) activity.mRoomAdapter.notifyDataSetChanged() else activity.mRoomAdapter.notifyItemRangeInserted(start, list.size)
            activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
        }

        /**
         * On failure, rooms and the empty-state view stay as they were and only the spinners are
         * stopped.
         */
        override fun onError(e: Exception) {
            if (activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
            }
            activity.findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
        }
    }

    class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Every item gets equal left and right padding, so adjacent columns sit twice the
            // spacing apart and the outer edges get a single spacing.
            outRect.right = spacing
            outRect.left = spacing
        }
    }
}
