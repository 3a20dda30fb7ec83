/*
 * Dialog that lists PK games in two tabs, one for games waiting for an opponent and one for games
 * in progress. showForRoom and the tab clicks call loadPkList. Its result goes to
 * WaitPkRefreshCallback or InPkRefreshCallback, which replace or extend the list behind that tab's
 * adapter, end the refresh or load-more animation and show or hide the shared empty image. Each
 * successful in-progress load restarts a one-second timer that counts every game's
 * gameEndCountDown down on the UI thread. Row taps either join a game from the current room or,
 * after a confirm dialog, move to another room. Dismissing cancels the timer if it was started.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.PKListInfoBean
import com.elnetro.service.impl.PKServiceImpl
import com.elnetro.service.impl.PKServiceImpl.PKModel
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.PkMessageUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CustomToast
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback
import refresh.RefreshListener
import java.util.Timer
import java.util.TimerTask

class PkJoinDialog(mContext: Context) : ResizableDialog(mContext, R.style.send_gift_dialog),
    View.OnClickListener, ViewClickListener {
    /**
     * Assigned in the init block. The rest of the class uses the dialog's own context instead.
     */
    val mContext: Context
    /**
     * Room the dialog was opened for, set by showForRoom. Rows whose room id equals it ignore
     * taps, and the back button passes it on to PkTeamDialog.
     */
    private var currentRoomId:Long = 0
    /**
     * 0 means the waiting tab and 1 the in-progress tab. The value outlives a dismiss, so
     * showForRoom reopens on the last chosen tab.
     */
    private var selectedTab  = 0  // current tab
    /**
     * The adapter holds this same list object. Callbacks mutate it and then call
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private val  waitPkList: ArrayList<PKListInfoBean> = ArrayList()
    /**
     * Shared with the in-progress adapter, and its gameEndCountDown values are also decremented
     * every second by the timer task.
     */
    private val  inPkList: ArrayList<PKListInfoBean> = ArrayList()
    /**
     * Created in startTimer. It is cancelled and set to null before each restart and on dismiss.
     */
    private var refreshTimer:Timer? = null
    private var refreshTask: TimerTask? = null
    /**
     * 0 until startTimer first runs, then 1. Nothing in this class sets it back to 0.
     */
    private    var timerState = 0


    /**
     * 加载PK列表
     */
    private fun loadPkList(type: Int, position: Int) {
        // Type 1 is the waiting list and type 2 the in-progress list. Position is an item offset,
        // so with 20 rows loaded a load-more asks for offset 20, size 20.
        val pageSize = 20
        if (type == 1) {
            // The callback keeps the offset so it can tell a first page (0, replace) from a later
            // page (append).
            PKServiceImpl.getInstance().loadPkList(type, position, pageSize, WaitPkRefreshCallback(position, this))
        } else {
            PKServiceImpl.getInstance().loadPkList(type, position, pageSize, InPkRefreshCallback(position, this))
        }
    }

    /**
     * 启动倒计时
     */
    private fun startTimer() {
        // Set first so the dismiss listener and InPkRefreshCallback know there is a timer to
        // cancel.
        timerState = 1
        if (refreshTimer == null) {
            refreshTimer = Timer()
        }
        if (refreshTimer != null) {
            // A task is built only when none exists. Callers null both fields before restarting,
            // because a cancelled java.util.Timer or TimerTask cannot be scheduled again.
            if (refreshTask == null) {
                refreshTask = object : TimerTask() {
                    override fun run() {
                        (context as Activity).runOnUiThread {
                            var i = 0
                            val size = inPkList.size
                            while (i < size) {
                                val endCountDown = inPkList[i].gameEndCountDown
                                // For example, 61 becomes 60 and then counts down to 1, then 0,
                                // and stays 0. A value of 0 or less is left alone and its row is
                                // not redrawn.
                                if (endCountDown > 1) {
                                    inPkList[i].gameEndCountDown = endCountDown - 1
                                    findViewById<RecyclerView>(R.id.in_pk_list).adapter?.notifyItemChanged(i)
                                } else if (endCountDown == 1L) {
                                    inPkList[i].gameEndCountDown = 0
                                    findViewById<RecyclerView>(R.id.in_pk_list).adapter?.notifyItemChanged(i)
                                }
                                i++
                            }
                        }
                    }
                }
            }
            // First tick with no delay, then one every 1000 ms.
            refreshTimer!!.schedule(refreshTask, 0, 1000)
        }
    }

    private fun setupDialog() {
        // The content view must be set before init and the click wiring below, since both look up
        // views by id.
        setContentView(R.layout.layout_new_pk_join_pk_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(345f)
        setHeight2(400.5f)
        applyLayoutParams()
        init()
        // All three header views route to onClick, with the debouncing wrapper dropping rapid
        // repeat taps.
        findViewById<TextView>(R.id.wait_fight_layout).setOnClickListener(DebouncedClickListener(this))
        findViewById<TextView>(R.id.in_pk_layout).setOnClickListener(DebouncedClickListener(this))
        findViewById<AutoMirroredImageView>(R.id.back_image_view).setOnClickListener(DebouncedClickListener(this))
        /**
         * Monitor toDismiss
         */
        setOnDismissListener {
            // Only stops the timer once startTimer has run, since before that both fields are
            // null.
            if (timerState == 1) {
                refreshTimer!!.cancel()
                refreshTimer = null
                refreshTask!!.cancel()
                refreshTask = null
            }
        }
    }

    private fun init() {
        // Pull to refresh reloads from the start, loading more continues after the loaded items
        val refreshView3 =
            findViewById<View>(R.id.wait_pk_refresh_layout) as TwinklingRefreshLayout
        // Type 1 is the waiting list.
        refreshView3.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadPkList(1, 0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadPkList(1, waitPkList.size)
            }
        })
        val refreshView4 =
            findViewById<View>(R.id.in_pk_refresh_layout) as TwinklingRefreshLayout
        // Type 2 is the in-progress list, with the same offset rules.
        refreshView4.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadPkList(2, 0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadPkList(2, inPkList.size)
            }
        })
        // Each adapter is built over the dialog's own list, so later changes to that list show
        // after a notify call.
        findViewById<RecyclerView>(R.id.wait_pk_list).layoutManager = FixLinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.wait_pk_list).adapter = object : BaseListAdapter<PKListInfoBean>(
            context,
            waitPkList
        ) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_new_pk_wait_fight
            }

            override fun bindItem(
                holder: CommonViewHolder,
                position: Int,
                bean: PKListInfoBean?
            ) {
                // A null bean leaves the recycled row as it was.
                if (bean != null) {
                    ImageLoader.getInstance().loadWithPlaceholder(
                        this@PkJoinDialog.context,
                        40,
                        holder.getImageView(R.id.pkCircle),
                        bean.profilePath
                    )
                    holder.setText2(R.id.pkNickName, bean.nickname)
                    // Type 1 and any other type get different label strings.
                    if (bean.type == 1) {
                        holder.setText2(
                            R.id.pkContent,
                            getString2(R.string.pp_new_pk_start_pk)
                        )
                    } else {
                        holder.setText2(
                            R.id.pkContent,
                            getString2(R.string.pp_new_pk_start_room_pk)
                        )
                    }
                    holder.getView(R.id.join_image_view).setOnClickListener { v: View? ->
                        if (bean.type == 1) {
                            // Only rows with a positive creating room id other than the current
                            // room react. Confirming dismisses this dialog first, then enters that
                            // room.
                            if (bean.createCrId > 0 && currentRoomId != bean.createCrId) {
                                DialogUtils.showDialog( this@PkJoinDialog.context,
                                    getString2(R.string.to_other_room),
                                    object : DialogUtils.DialogCallback() {
                                        override fun onConfirm() {
                                            dismiss()
                                            RoomJoinManager.enterRoomWithoutFlag(
                                                this@PkJoinDialog.context,
                                                bean.createCrId.toString(), )
                                        }

                                        override fun onCancel() {}
                                    })
                            }
                        } else {
                            // the adapter's own context is the hosting room activity
                            if (context is PPGroupKRoomActivity) {
                                val activity: PPGroupKRoomActivity =
                                    context as PPGroupKRoomActivity
                                // If the user may already apply for the mic, the join goes out at
                                // once. Otherwise a mic seat is requested first and the join runs
                                // in its callback, both with the presenter's roomId3.
                                if (activity.presenter!!.canApplyMic) {
                                    joinPk(bean, activity.presenter!!.roomId3)
                                } else {
                                    activity.presenter!!.requestMicSeatForCurrent {
                                        joinPk(bean, activity.presenter!!.roomId3)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.in_pk_list).layoutManager = FixLinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.in_pk_list).adapter = object : BaseListAdapter<PKListInfoBean>(
            context,
            inPkList
        ) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_new_pk_in_pk
            }

            override fun bindItem(
                holder: CommonViewHolder,
                position: Int,
                bean: PKListInfoBean?
            ) {
                if (bean != null) {
                    ImageLoader.getInstance().loadWithPlaceholder(
                        this@PkJoinDialog.context,
                        40,
                        holder.getImageView(R.id.pkleftcircle),
                        bean.profilePath
                    )
                    ImageLoader.getInstance().loadWithPlaceholder(
                        this@PkJoinDialog.context,
                        40,
                        holder.getImageView(R.id.pkrightcircle),
                        bean.profilePathV2
                    )
                    holder.setText2(R.id.pkleftname, bean.nickname)
                    holder.setText2(R.id.pkrightname, bean.nicknameV2)
                    // gameEndCountDown holds seconds. For example, 125 gives min 2 and sec 5,
                    // shown as "02:05".
                    val    min = bean.gameEndCountDown / 60
                    val   sec = bean.gameEndCountDown - 60 * min
                    holder.setText2(R.id.counttime, String.format("%02d:%02d", min, sec))
                    // The left half leads to crId and the right half to toCrId, each behind the
                    // same confirm dialog and the same current-room check.
                    holder.getView(R.id.pkleftlayout).setOnClickListener { v: View? ->
                        if (bean.crId > 0 && currentRoomId != bean.crId) {
                            DialogUtils.showDialog(
                                this@PkJoinDialog.context,
                                getString2(R.string.to_other_room),
                                object : DialogUtils.DialogCallback() {
                                    override fun onConfirm() {
                                        dismiss()
                                        RoomJoinManager.enterRoomWithoutFlag(
                                            this@PkJoinDialog.context,
                                            bean.crId.toString(), )
                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
                    holder.getView(R.id.pkrightlayout).setOnClickListener { v: View? ->
                        if (bean.toCrId > 0 && currentRoomId != bean.toCrId) {
                            DialogUtils.showDialog(
                                this@PkJoinDialog.context,
                                getString2(R.string.to_other_room),
                                object : DialogUtils.DialogCallback() {
                                    override fun onConfirm() {
                                        dismiss()
                                        RoomJoinManager.enterRoomWithoutFlag(
                                            this@PkJoinDialog.context,
                                            bean.toCrId.toString(),
                                        )
                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the PK game of [bean] for the room [roomId]; dismisses on success, otherwise shows the error
     */
    private fun joinPk(bean: PKListInfoBean, roomId: Long) {
        // Sends the game id and room id together with fixed values 1, 2 and 0.
        PKServiceImpl.getInstance()
            .joinPkV3(
                bean.gameId,
                roomId,
                1,
                2,
                0,
                object : ResultCallback<PKModel?> {

                    override fun onSuccess(pkModel: PKModel?) {

                        // Only code 1 counts as joined. Any other code goes to PkMessageUtils for
                        // a message, and a null model passes a null code.
                        if (pkModel?.code == 1) {
                            dismiss()
                        } else {
                            CustomToast.showShort(PkMessageUtils.getPkErrorMessage(pkModel?.code?.toLong()))
                        }
                    }

                    // A failed request shows a failure message and leaves the dialog as it was.
                    override fun onError(e: Exception) {
                        CustomToast.showShort(getString2(R.string.fail))
                    }
                })

    }


    fun showForRoom(newRoomId: Long) {
        // Shown before loading, so InPkRefreshCallback sees isShowing as true and starts the
        // countdown timer.
        super.show()
        currentRoomId = newRoomId
        // Always reloads the chosen tab from offset 0, which replaces any rows left from an
        // earlier opening.
        if (selectedTab == 1) {
            loadPkList(2, 0)
        } else {
            loadPkList(1, 0)
        }
    }

    init {
        this.mContext = mContext
        setupDialog()
    }

    override fun onClick(v: View) {

        when (v.id) {
            // Shows this tab's underline and list, hides the other, and hides the empty image
            // until the new result decides it.
            R.id.wait_fight_layout -> {
                selectedTab = 0
                findViewById<View>(R.id.wait_fight_line).visibility = View.VISIBLE
                findViewById<View>(R.id.in_pk_line).visibility = View.INVISIBLE
                findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).visibility = View.VISIBLE
                findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).visibility = View.GONE
                findViewById<ImageView>(R.id.no_room).visibility = View.GONE


                // selectedTab was just set to 0, so this always loads type 1 from offset 0.
                if (selectedTab == 1) {
                    loadPkList(2, 0)
                } else {
                    loadPkList(1, 0)

                }
                return
            }
            R.id.in_pk_layout -> {
                // Mirrors the waiting tab: shows the in-progress views and reloads type 2 from
                // offset 0.
                selectedTab = 1
                findViewById<View>(R.id.wait_fight_line).visibility = View.INVISIBLE
                findViewById<View>(R.id.in_pk_line).visibility = View.VISIBLE
                findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).visibility = View.GONE
                findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.no_room).visibility = View.GONE
                if (selectedTab == 1) {
                    loadPkList(2, 0)
                } else {
                    loadPkList(1, 0)
                }
                return
            }
            R.id.back_image_view -> {
                // Dismissing first triggers the dismiss listener, which stops the timer before the
                // team dialog opens for the same room.
                dismiss()
                PkTeamDialog(context).showForTarget(currentRoomId)
            }
        }
    }


    /**
     * Result callback for the waiting PK list
     */
    class WaitPkRefreshCallback(val page: Int, val dialog: PkJoinDialog) : ResultCallback<List<PKListInfoBean>> {
         /**
          * A nested class rather than inner, so it holds the dialog explicitly to reach its
          * private list and views. page is the offset passed to loadPkList.
          */
         override fun onSuccess(pkUserInfoV2s: List<PKListInfoBean>) {
            // Offset 0 replaces the list, and any other offset appends the new page to it.
            if (page == 0) {
                dialog.waitPkList.clear()
            }
            dialog.waitPkList.addAll(pkUserInfoV2s)
            dialog.findViewById<RecyclerView>(R.id.wait_pk_list).adapter?.notifyDataSetChanged()
            // isLoadingMore tells which animation this request started, so only that one is ended.
            if (dialog.findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).isLoadingMore()) {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).finishLoadmore()
            } else {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).finishRefreshing()
            }
            // The empty image is shared by both tabs and reflects whichever list was loaded last.
            if(dialog.waitPkList.size > 0)
                dialog.findViewById<ImageView>(R.id.no_room).visibility = View.GONE
            else
                dialog.findViewById<ImageView>(R.id.no_room).visibility = View.VISIBLE


        }

         /**
          * On error the list stays unchanged and only the animation is stopped.
          */
         override fun onError(e: Exception) {
            if (dialog.findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).isLoadingMore()) {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).finishLoadmore()
            } else {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.wait_pk_refresh_layout).finishRefreshing()
            }
        }
    }


    /**
     * Result handler for the in-progress list. Besides the list handling it also restarts the
     * countdown timer.
     */
    class InPkRefreshCallback(val page: Int, val dialog: PkJoinDialog) : ResultCallback<List<PKListInfoBean>> {
         override fun onSuccess(pkUserInfoV2s: List<PKListInfoBean>) {
            if (page == 0) {
                dialog.inPkList.clear()
            }
            dialog.inPkList.addAll(pkUserInfoV2s)
            dialog.findViewById<RecyclerView>(R.id.in_pk_list).adapter?.notifyDataSetChanged()
            // Stops the running timer before starting a new one, so only one task decrements the
            // countdowns.
            if (dialog.timerState == 1) {
                dialog.refreshTimer?.cancel()
                dialog.refreshTimer = null
                dialog.refreshTask?.cancel()
                dialog.refreshTask = null
            }
            // A result that arrives after dismiss does not start a timer, since the dismiss
            // listener has already run.
            if (dialog.isShowing) {
                dialog.startTimer()
            }
            if (dialog.findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).isLoadingMore()) {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).finishLoadmore()
            } else {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).finishRefreshing()
            }

            if( dialog.inPkList.size > 0)
                dialog.findViewById<ImageView>(R.id.no_room).visibility = View.GONE
            else
                dialog.findViewById<ImageView>(R.id.no_room).visibility = View.VISIBLE
        }

         /**
          * As with the waiting list, an error only stops the animation. The list and timer keep
          * their state.
          */
         override fun onError(e: Exception) {
            if (dialog.findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).isLoadingMore()) {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).finishLoadmore()
            } else {
                dialog.findViewById<TwinklingRefreshLayout>(R.id.in_pk_refresh_layout).finishRefreshing()
            }
        }
    }
}
