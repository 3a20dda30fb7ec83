/*
 * Lists the chat rooms of one country, read from the intent extras that start writes, and lets the
 * user switch between a one-column list and a two-column grid. Each switch swaps both the layout
 * manager and the adapter, then reloads from offset 0. Pull-to-refresh also reloads from 0, while
 * load-more asks for the next 20 rooms starting at the current item count. Every request goes
 * through loadRooms, which tags it with a sequence number so that only the newest reply reaches
 * listICommonListener. There the page either replaces or extends the adapter's data.
 */
package com.elnetro.activity

import adapter.BaseHolderRecyclerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.RoomGridAdapter
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FullyGridLayoutManager
import kotlinx.android.synthetic.main.country_room_list_layout.*
import refresh.RefreshListener
import app.familyroom.HotChildRoomAdapter

class PPControyRoomListActivity : PPBaseActivity() {

    private var countryName : String? = null
    /**
     * Stays 0 when the intent carries no countryCode extra, and that 0 is then sent as the country
     * filter.
     */
    private var countryCode : Int = 0

    /** Offset of the requested page; 0 replaces the shown rooms, anything else appends. */
    private var listType : Int = 0

    /**
     * Starts false, so the screen opens in grid mode.
     */
    private var isListMode = false

    /**
     * Both adapters are built once on first use and reused across toggles, so an adapter switched
     * back in still holds its earlier rooms until the reply to the reload replaces them.
     */
    private val roomAdapterLazy: HotChildRoomAdapter by lazy {
        HotChildRoomAdapter(context)
    }
    private val gridAdapterLazy: RoomGridAdapter by lazy {
        RoomGridAdapter(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.country_room_list_layout)
        setFullScreenMode(false)
        findViewById<View>(R.id.view_bar)?.layoutParams.let {
            it?.height = MyUtils.getStatusBarHeightReflect(this)
        }
        countryCode = intent.getIntExtra("countryCode", 0)
        countryName = intent.getStringExtra("countryName")
        findViewById<TextView>(R.id.country_name).text = countryName
        findViewById<AutoMirroredImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.roomLayoutState).setOnClickListener {
            isListMode = !isListMode
            updateLayout()
        }
        updateLayout()

        refrush_tw.setFloatRefresh(true)
        refrush_tw.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadRooms(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // The offset is the item count of whichever adapter is attached: with 40 rooms
                // shown, the request asks for rooms from 40 onward.
                room_recycler_1.adapter.let {
                    // Both HotChildRoomAdapter and RoomGridAdapter are handled as
                    // BaseHolderRecyclerAdapter here and in listICommonListener, so both must
                    // extend it.
                    val roomAdapter = it as BaseHolderRecyclerAdapter<ChatRoomInfoDomain, *>
                    loadRooms(roomAdapter.itemCount)
                }
            }
        })
    }

    /**
     * Runs once from onCreate for the first layout and load, then again on every tap of the
     * roomLayoutState toggle.
     */
    fun updateLayout(){
        if(isListMode){
            findViewById<ImageView>(R.id.roomLayoutState).setImageResource(R.drawable.room_grid_tag)
            room_recycler_1.layoutManager = LinearLayoutManager(context)
            room_recycler_1.adapter = roomAdapterLazy
        }else{
            findViewById<ImageView>(R.id.roomLayoutState).setImageResource(R.drawable.room_list_tag)
            room_recycler_1.layoutManager = FullyGridLayoutManager(context, 2)
            room_recycler_1.adapter = gridAdapterLazy
        }
        loadRooms(0)
    }

    companion object {
        fun start(context: Context, countryCode : Int, countryName : String?){
            val intent = Intent(context, PPControyRoomListActivity::class.java)
            intent.putExtra("countryCode",countryCode)
            intent.putExtra("countryName", countryName)
            context.startActivity(intent)
        }
    }

    /**
     * Applies a page to the adapter attached when the reply arrives. Because loadRooms drops older
     * replies, listType here is always the offset of the request that produced the page.
     */
    var listICommonListener : ResultCallback<List<ChatRoomInfoDomain>> = object : ResultCallback<List<ChatRoomInfoDomain>>{
        override fun onSuccess(beans: List<ChatRoomInfoDomain>) {
            room_recycler_1.adapter.let {
                val roomAdapter = it as BaseHolderRecyclerAdapter<ChatRoomInfoDomain, *>
                if(listType == 0) {
                    roomAdapter.setNewData(beans)
                }else{
                    roomAdapter.addData(beans)
                }

                // The empty-state image follows the adapter's total, so an empty next page after
                // 20 rooms keeps it hidden.
                if(roomAdapter.itemCount > 0){
                    no_data_image_view.visibility = View.GONE
                }else{
                    no_data_image_view.visibility = View.VISIBLE
                }

                // The refresh layout is finished through one of two calls, chosen by
                // isLoadingMore().
                if(refrush_tw.isLoadingMore()){
                    refrush_tw.finishLoadmore()
                }else{
                    refrush_tw.finishRefreshing()
                }
            }
        }

        override fun onError(e: Exception) {
            if(refrush_tw.isLoadingMore()){
                refrush_tw.finishLoadmore()
            }else{
                refrush_tw.finishRefreshing()
            }
        }
    }

    /**
     * Incremented by every loadRooms call; a reply counts as current only while no newer call has
     * been made.
     */
    private var requestSeq = 0

    fun loadRooms(ltype : Int){
        listType = ltype
        // For example, load-more sends seq 3 with offset 20, and then a toggle sends seq 4 with
        // offset 0. When the seq-3 reply arrives, requestSeq is 4, so that reply is dropped and
        // cannot append to the newly attached adapter.
        val seq = ++requestSeq
        // Only the reply to the latest request is passed on to listICommonListener.
        val callback = object : ResultCallback<List<ChatRoomInfoDomain>> {
            override fun onSuccess(beans: List<ChatRoomInfoDomain>) {
                if (seq == requestSeq) listICommonListener.onSuccess(beans)
            }

            override fun onError(e: Exception) {
                if (seq == requestSeq) listICommonListener.onError(e)
            }
        }
        // Requests a page of 20 rooms starting at listType, filtered by country and app mode.
        ChatRoomServiceImpl.getInstance()
            // Long? picks the by-country overload; plain Long would pick the by-tag one (recommend v3).
            .getChatRoomList(countryCode.toLong() as Long?, Sheng.getInstance().getAppMode().toLong() as Long?, listType, 20, callback)
    }

}
