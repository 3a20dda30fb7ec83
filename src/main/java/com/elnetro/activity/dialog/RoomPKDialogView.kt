/*
 * Shows a two-team PK panel: the view inflates its own layout, wires its clicks once in init, and
 * is then filled by setPkInfo. setPkInfo draws the progress bar, both team seat areas, up to three
 * helper avatars per side and the two room headers, and starts a countdown. updateProgress and
 * highlightUserSeat then patch the same backing lists and adapters in place. Seat and avatar
 * clicks go through handleUserClick, which offers a jump to the other room, opens a user card, or
 * joins a seat through joinSeat and the presenter. Several click paths dereference presenter with
 * !!, so setPresenter must run before the user can tap seats.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.rastermill.FrameSequenceDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.elnetro.R
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.adapter.PkUserSitAdapter
import com.elnetro.domain.PKInfoBean
import com.elnetro.domain.PKUserInfoBean
import com.elnetro.domain.PkUpdataDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.service.impl.PKServiceImpl
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.IntervalCountDownTimer
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PkMessageUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.CustomToast
import com.elnetro.widget.FullyGridLayoutManager
import com.elnetro.widget.PkOneToOneView
import com.elnetro.widget.PkProgressView
import com.elnetro.widget.RoundImageView
import java.io.ByteArrayInputStream

/**
 * The one- and two-argument constructors chain here, passing a null attribute set and a style of 0
 * when they are not given.
 */
class RoomPKDialogView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Assigned in init before any lookup runs; maps view ids to views that were already found, and
     * null results are never stored.
     */
    val viewCache: MutableMap<Int, View?>
    /**
     * Backing list of the blue adapter; it is refilled in place rather than replaced, so the
     * adapter keeps seeing the current seats.
     */
    private val bluePkUsers = ArrayList<PKUserInfoBean>()
    /**
     * Backing list of the purple adapter, kept in step with pkInfo.rt2 the same way.
     */
    private val purplePkUsers = ArrayList<PKUserInfoBean>()
    /**
     * Optional; the minimise button does nothing while this is null.
     */
    private var dismissCallBack: DismissCallBack? = null
    /**
     * Read at timer finish and on every click, so clicks act on whatever info was set most
     * recently.
     */
    private var pkInfo: PKInfoBean? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    // Looks up a view by id and keeps found views for later lookups.
    fun findCachedViewById(id: Int): View? {
        // A miss falls through to findViewById; since misses are not cached, an id absent from the
        // layout is searched again on every call.
        val viewCache = viewCache
        val view = viewCache[id]
        if (view != null) {
            return view
        }
        val found = findViewById<View>(id)
        if (found != null) {
            viewCache[id] = found
        }
        return found
    }

    /**
     * Replaced on each setPkInfo call; the previous timer is cancelled first.
     */
    var countDown: CountDown? = null
    private var presenter: GroupKRoomPresenter? = null
    /**
     * Created on first access to value, which bindClickListeners triggers during init, and bound
     * to the same list instance for the view's whole life.
     */
    private val blueAdapter = lazy { PkUserSitAdapter(getContext(), bluePkUsers) }
    private val purpleAdapter = lazy { PkUserSitAdapter(getContext(), purplePkUsers) }
    fun setCallBack(callBack: DismissCallBack) {
        this.dismissCallBack = callBack
    }

    /**
     * Plain accessor for pkInfo: setting it neither restarts the countdown nor redraws the panel.
     */
    var mPkInfo: PKInfoBean?
        get() = pkInfo
        set(pkInfo) {
            this.pkInfo = pkInfo
        }

    /**
     * Ticks once per 1000 ms and writes the remaining time into countdownTV.
     */
    inner class CountDown(millisInFuture: Long) : IntervalCountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds as mm:ss; for example 125000 ms gives 125 s, shown as "02:05".
            val seconds = millisUntilFinished / 1000
            (findCachedViewById(R.id.countdownTV) as TextView).text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        }

        override fun onFinish() {
            // Reads the info at finish time, so it acts on the latest value set through setPkInfo
            // or mPkInfo.
            val pkInfoBean = mPkInfo
            if (pkInfoBean != null) {
                // With state 1 the presenter clears its PK state; any other state asks the service
                // about the game id, and both callbacks are empty, so that result is not used
                // here.
                if (pkInfoBean.state == 1) {
                    presenter?.clearPkState()
                } else {
                    PKServiceImpl.instance.fetchPkGameId(pkInfoBean.gameId, object : ResultCallback<Long?> {
                        override fun onSuccess(aLong: Long?) {}
                        override fun onError(e: Exception?) {}
                    })
                }
            }
        }
    }

    fun setPkInfo(pkInfoBean: PKInfoBean) {
        // Stored before the timer is built, because the state check below reads pkInfo.
        pkInfo = pkInfoBean
        // Cancelling first keeps an older timer from writing into countdownTV or firing its
        // onFinish after the new one starts.
        if (countDown != null) {
            countDown!!.cancel()
            countDown = null
        }
        // The length comes from waitingCountDown when state is 1, otherwise from gameEndCountDown,
        // in seconds; for example 30 becomes a 30000 ms timer.
        countDown = if (pkInfo?.state == 1) CountDown(pkInfoBean.waitingCountDown * 1000L) else CountDown(pkInfoBean.gameEndCountDown * 1000L)
        countDown?.start()
        (findCachedViewById(R.id.gradlayout) as PkProgressView).setPower(pkInfoBean.power, pkInfoBean.power2)
        // One blue player shows the single-user view; any other count, including zero, shows the
        // grid. Among grid counts, 4 picks the four-seat background and every other count the
        // eight-seat one.
        if (pkInfoBean.rt.size == 1) {
            (findCachedViewById(R.id.blueUserList) as RecyclerView).visibility = GONE
            (findCachedViewById(R.id.blueOneUser) as PkOneToOneView).visibility = VISIBLE
            (findCachedViewById(R.id.blueOneUser) as PkOneToOneView).setUserInfo(pkInfo!!.rt.get(0))
            // The list is still filled in single mode because updateProgress and handleUserClick
            // read index 0 from it.
            bluePkUsers.clear()
            bluePkUsers.addAll(pkInfoBean.rt)
            (findCachedViewById(R.id.blueLayout) as RelativeLayout).setBackgroundResource(R.drawable.new_pk_one_vs_one_red_bg)
        } else {
            (findCachedViewById(R.id.blueUserList) as RecyclerView).visibility = VISIBLE
            (findCachedViewById(R.id.blueOneUser) as PkOneToOneView).visibility = GONE
            bluePkUsers.clear()
            bluePkUsers.addAll(pkInfoBean.rt)
            // A full refresh is needed because the list contents were swapped in place.
            blueAdapter.value.notifyDataSetChanged()
            if (pkInfoBean.rt.size == 4) {
                (findCachedViewById(R.id.blueLayout) as RelativeLayout).setBackgroundResource(R.drawable.new_pk_four_vs_four_red_bg)
            } else {
                (findCachedViewById(R.id.blueLayout) as RelativeLayout).setBackgroundResource(R.drawable.new_pk_eight_vs_eight_red_bg)
            }
        }
        // Same layout choice for the purple side from rt2, drawn on redLayout.
        if (pkInfoBean.rt2.size == 1) {
            (findCachedViewById(R.id.purpleUserList) as RecyclerView).visibility = GONE
            (findCachedViewById(R.id.purpleOneUser) as PkOneToOneView).visibility = VISIBLE
            (findCachedViewById(R.id.purpleOneUser) as PkOneToOneView).setUserInfo(pkInfo!!.rt2.get(0))
            purplePkUsers.clear()
            purplePkUsers.addAll(pkInfoBean.rt2)
            (findCachedViewById(R.id.redLayout) as RelativeLayout).setBackgroundResource(R.drawable.new_pk_one_vs_one_blue_bg)
        } else {
            (findCachedViewById(R.id.purpleUserList) as RecyclerView).visibility = VISIBLE
            (findCachedViewById(R.id.purpleOneUser) as PkOneToOneView).visibility = GONE
            purplePkUsers.clear()
            purplePkUsers.addAll(pkInfoBean.rt2)
            purpleAdapter.value.notifyDataSetChanged()
            if (pkInfoBean.rt2.size == 4) {
                (findCachedViewById(R.id.redLayout) as RelativeLayout).setBackgroundResource(R.drawable.new_pk_four_vs_four_blue_bg)
            } else {
                (findCachedViewById(R.id.redLayout) as RelativeLayout).setBackgroundResource(R.drawable.new_pk_eight_vs_eight_blue_bg)
            }
        }
        // Up to three helper avatars are loaded from rt3 and any further entries are ignored. A
        // short or empty list leaves the remaining image views showing whatever was loaded before.
        val rt3 = pkInfoBean.rt3
        if (!rt3.isNullOrEmpty()) {
            ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.firstHelpIV) as RoundImageView, rt3.get(0).profilePath)
            if (rt3.size > 1) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.secondHelpIV) as RoundImageView, rt3.get(1).profilePath)
            }
            if (rt3.size > 2) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.thirdHelpIV) as RoundImageView, rt3.get(2).profilePath)
            }
        }
        val rt4 = pkInfoBean.rt4
        if (!rt4.isNullOrEmpty()) {
            ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.firstHelpIV2) as RoundImageView, rt4.get(0).profilePath)
            if (rt4.size > 1) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.secondHelpIV2) as RoundImageView, rt4.get(1).profilePath)
            }
            if (rt4.size > 2) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.thirdHelpIV2) as RoundImageView, rt4.get(2).profilePath)
            }
        }
        // When type is 1 the room header panel is hidden and the rest of the method is skipped, so
        // room names, icons and room click handlers are not updated.
        if (pkInfoBean.type == 1) {
            (findCachedViewById(R.id.roompkinfolayout) as LinearLayout).visibility = GONE
            return
        }
        (findCachedViewById(R.id.roompkinfolayout) as LinearLayout).visibility = VISIBLE
        (findCachedViewById(R.id.roompkinfoleftlayout) as LinearLayout).setOnClickListener { _ ->
            if (pkInfoBean.crId > 0 && presenter!!.roomInfo.crId != pkInfoBean.crId) {
                // Shown only when crId is positive and differs from the room the presenter is in;
                // confirming enters that room by its id as a string.
                DialogUtils.showDialog(getContext(), getContext().getString(R.string.to_other_party_room), object : DialogUtils.DialogCallback() {
                    override fun onConfirm() {
                        RoomJoinManager.enterRoomWithoutFlag(getContext(), pkInfoBean.crId.toString() + "");
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        (findCachedViewById(R.id.roompkinforightlayout) as LinearLayout).setOnClickListener { _ ->
            if (pkInfoBean.toCrId > 0 && presenter!!.roomInfo.crId != pkInfoBean.toCrId) {
                // Same as the left header, but for toCrId.
                DialogUtils.showDialog(getContext(), getContext().getString(R.string.to_other_party_room), object : DialogUtils.DialogCallback() {
                    override fun onConfirm() {
                        RoomJoinManager.enterRoomWithoutFlag(getContext(), pkInfoBean.toCrId.toString() + "");
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        // The room icon is requested at 25 by 25 through COSClient, with a default room icon if
        // loading fails.
        ImageLoader.getInstance().loadWithError(getContext(), COSClient.pullSizeImagePath(getContext(), pkInfoBean.roomIcon, 25, 25), R.drawable.icon_default_room2, findCachedViewById(R.id.roompkleftroomimage) as RoundImageView)
        // An empty name clears the title so a name from an earlier call does not stay on screen.
        if (StringUtils2.isNotEmpty(pkInfoBean.roomName)) {
            (findCachedViewById(R.id.roompkleftroomtitle) as TextView).text = pkInfoBean.roomName
        } else {
            (findCachedViewById(R.id.roompkleftroomtitle) as TextView).text = ""
        }
        (findCachedViewById(R.id.roompkleftroomid) as TextView).text = pkInfoBean.crId.toString() + ""
        ImageLoader.getInstance().loadWithError(getContext(), COSClient.pullSizeImagePath(getContext(), pkInfoBean.roomIcon2, 25, 25), R.drawable.icon_default_room2, findCachedViewById(R.id.roompkrightroomimage) as RoundImageView)
        if (StringUtils2.isNotEmpty(pkInfoBean.roomName2)) {
            (findCachedViewById(R.id.roompkrightroomtitle) as TextView).text = pkInfoBean.roomName2
        } else {
            (findCachedViewById(R.id.roompkrightroomtitle) as TextView).text = ""
        }
        (findCachedViewById(R.id.roompkrightroomid) as TextView).text = pkInfoBean.toCrId.toString() + ""
    }

    /**
     * Needed before joinSeat, handleUserClick or the room header clicks run, since they use
     * presenter!!.
     */
    fun setPresenter(presenter: GroupKRoomPresenter) {
        this.presenter = presenter
    }

    /**
     * The request needs both pkInfo and the presenter's room info. It passes 2 as the third
     * argument, 1 for blue or 2 for purple as the side, and the tapped position.
     */
    fun joinSeat(position: Int, isBlue: Boolean) {
        if (pkInfo != null && presenter!!.roomInfo != null) {
            PKServiceImpl.instance.joinPkV3(pkInfo!!.gameId, presenter!!.roomInfo.crId, 2, if (isBlue) 1 else 2, position, object : ResultCallback<PKServiceImpl.PKModel?> {
                override fun onSuccess(pKModel: PKServiceImpl.PKModel?) {
                    val code = pKModel?.code
                    // Any code other than 1, including a missing model, shows the message
                    // PkMessageUtils returns for that code. Code 1 reloads the PK info through the
                    // presenter, which is what refreshes the seats.
                    if (code == null || code != 1) {
                        CustomToast.showShort(PkMessageUtils.getPkErrorMessage(code?.toLong()))
                    } else {
                        presenter!!.loadPkInfo(false)
                    }
                }

                // Transport errors are ignored and nothing is shown.
                override fun onError(e: Exception) {}
            })
        }
    }

    /**
     * Checks run in a fixed order: offer a jump to the other room, then open an occupant's card,
     * then join the seat. The first one that applies returns.
     */
    fun handleUserClick(position: Int, isBlue: Boolean) {
        var ssId: Long
        if (pkInfo == null) {
            return
        }
        val pKInfoBean = pkInfo!!
        if (isBlue) {
            // The position comes from the adapter, or is 0 for the single-user views, and indexes
            // the same list the adapter shows.
            ssId = bluePkUsers.get(position).ssId
        } else {
            ssId = purplePkUsers.get(position).ssId
        }
        // Blue seats belong to crId and purple seats to toCrId.
        val red: Long = if (isBlue) pKInfoBean.crId else pKInfoBean.toCrId
        val type: Int = if (pKInfoBean.type == 1) 1 else 0
        // For example, with type 2, a blue seat, crId 500 and a current room of 300, the dialog
        // offers room 500 and no seat action happens.
        if (type == 0 && red > 0 && presenter!!.roomInfo.crId != red) {
            DialogUtils.showDialog(getContext(), getContext().getString(R.string.to_other_party_room), object : DialogUtils.DialogCallback() {
                override fun onConfirm() {
                    RoomJoinManager.enterRoomWithoutFlag(getContext(), red.toString() + "");
                }

                override fun onCancel() {
                }
            })
            return
        }
        // A positive ssId opens that user's card instead of joining.
        if (ssId > 0) {
            presenter!!.showUserCard(ssId)
            return
        }
        // If the presenter can already apply for the mic the join goes ahead; otherwise the join
        // is passed as the action to run after a mic seat is requested.
        if (presenter!!.canApplyMic) {
            joinSeat(position, isBlue)
        } else {
            presenter!!.requestMicSeatForCurrent { joinSeat(position, isBlue) }
        }
    }

    fun highlightUserSeat(ssId: Long) {
        // Single mode is detected from rt alone, and the single-user view whose occupant matches
        // ssId has its wave stopped.
        if (!pkInfo?.rt.isNullOrEmpty() && pkInfo?.rt?.size == 1) {
            if (ssId == pkInfo!!.rt.get(0).ssId) {
                (findCachedViewById(R.id.blueOneUser) as PkOneToOneView).stopWave()
            }
            if (ssId == pkInfo!!.rt2.get(0).ssId) {
                (findCachedViewById(R.id.purpleOneUser) as PkOneToOneView).stopWave()
            }
            return
        }
        // In grid mode this searches pkInfo's lists, which setPkInfo copied into the adapter
        // lists, so the indexes match adapter positions.
        val blueIndexes = pkInfo?.rt?.mapIndexedNotNull { index, bean -> if (bean.ssId == ssId) index else null }
        val purpleIndexes = pkInfo?.rt2?.mapIndexedNotNull { index, bean -> if (bean.ssId == ssId) index else null }
        if (!blueIndexes.isNullOrEmpty()) {
            // Only the first match on each side is refreshed, with the payload true.
            blueAdapter.value.notifyItemChanged(blueIndexes.get(0), true)
        }
        if (!purpleIndexes.isNullOrEmpty()) {
            purpleAdapter.value.notifyItemChanged(purpleIndexes.get(0), true)
        }
    }

    /**
     * Runs once from init; none of these listeners capture pkInfo, so they stay valid across later
     * setPkInfo calls.
     */
    private fun bindClickListeners() {
        (findCachedViewById(R.id.firstHelpIV) as RoundImageView).setOnClickListener { _ -> openUserProfile(0, true) }
        (findCachedViewById(R.id.secondHelpIV) as RoundImageView).setOnClickListener { _ -> openUserProfile(1, true) }
        (findCachedViewById(R.id.thirdHelpIV) as RoundImageView).setOnClickListener { _ -> openUserProfile(2, true) }
        (findCachedViewById(R.id.firstHelpIV2) as RoundImageView).setOnClickListener { _ -> openUserProfile(0, false) }
        (findCachedViewById(R.id.secondHelpIV2) as RoundImageView).setOnClickListener { _ -> openUserProfile(1, false) }
        (findCachedViewById(R.id.thirdHelpIV2) as RoundImageView).setOnClickListener { _ -> openUserProfile(2, false) }
        (findCachedViewById(R.id.pk_rank) as FrameLayout).setOnClickListener { PPWebViewActivity.start(getContext(), UrlConfig.PK_RANK_URL) }
        (findCachedViewById(R.id.miniSizeTV) as TextView).setBackground(GradientDrawableBuilder().cornerRadius(MyUtils.dpToPxGlobal(20.0f)).solidColor(Color.parseColor("#861821")).strokeWidth(MyUtils.dpToPxGlobal(1.0f)).strokeColor(Color.parseColor("#EEB480")).build())
        (findCachedViewById(R.id.miniSizeTV) as TextView).setOnClickListener { _ ->
            if (dismissCallBack != null) {
                dismissCallBack!!.dismiss()
            }
        }
        // Both grids use two columns, and reading adapter.value here is what creates each adapter.
        val recyclerView = findCachedViewById(R.id.blueUserList) as RecyclerView
        recyclerView.setLayoutManager(FullyGridLayoutManager(getContext(), 2))
        recyclerView.setAdapter(blueAdapter.value)
        (findCachedViewById(R.id.blueOneUser) as PkOneToOneView).setOnClickListener { _ -> handleUserClick(0, true) }
        (findCachedViewById(R.id.purpleOneUser) as PkOneToOneView).setOnClickListener { _ -> handleUserClick(0, false) }
        // Grid taps pass the adapter position straight to handleUserClick.
        blueAdapter.value.setOnItemClickListener(object : PkUserSitAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                handleUserClick(position, true)
            }
        })
        purpleAdapter.value.setOnItemClickListener(object : PkUserSitAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                handleUserClick(position, false)
            }
        })
        val recyclerView2 = findCachedViewById(R.id.purpleUserList) as RecyclerView
        recyclerView2.setLayoutManager(FullyGridLayoutManager(getContext(), 2))
        recyclerView2.setAdapter(purpleAdapter.value)
    }

    /**
     * Each call loads the start animation again and shows it over the panel until it finishes.
     */
    fun playPkStartAnimation() {
        ImageLoader.getInstance().loadResourceWithCallback(getContext(), R.drawable.pk_start_anim, 0, object : ImageLoader.DrawableCallback {
            override fun onStart() {}
            override fun onResourceReady3(drawable: Drawable?) {
                // The loaded resource is expected to be a WebP drawable. Its encoded bytes are
                // copied out and decoded again as a FrameSequenceDrawable so that the end of
                // playback can be observed.
                val webpDrawable = drawable as WebpDrawable
                val byteArrayInputStream = ByteArrayInputStream(ByteBufferUtil.toBytes(webpDrawable.buffer))
                val frameSequenceDrawable = FrameSequenceDrawable(byteArrayInputStream)
                // Loop behavior 1 is passed to FrameSequenceDrawable, and the finished listener
                // below relies on playback ending.
                frameSequenceDrawable.setLoopBehavior(1)
                // Hides the image view when playback ends, so the last frame does not remain over
                // the panel.
                frameSequenceDrawable.setOnFinishedListener {
                    (findCachedViewById(R.id.pk_start_anim) as ImageView).visibility = View.GONE
                }
                (findCachedViewById(R.id.pk_start_anim) as ImageView).setImageDrawable(frameSequenceDrawable)
                (findCachedViewById(R.id.pk_start_anim) as ImageView).visibility = View.VISIBLE
            }

            // Load errors are ignored and the image view keeps its current state.
            override fun onError() {}
        })
    }

    /**
     * The left side reads rt3 and the right side rt4. A position past the end of the list, such as
     * tapping the third avatar when only two helpers exist, does nothing.
     */
    fun openUserProfile(position: Int, isLeft: Boolean) {
        val pKInfoBean = pkInfo
        if (pKInfoBean != null) {
            if (isLeft) {
                if (position < pKInfoBean.rt3.size) {
                    MyUtils.openUserZone(getContext(), pKInfoBean.rt3.get(position).ssId, false)
                }
            } else {
                if (position < pKInfoBean.rt4.size) {
                    MyUtils.openUserZone(getContext(), pKInfoBean.rt4.get(position).ssId, false)
                }
            }
        }
    }

    /**
     * Applies one live update: first the progress bar, then one side's seat price, then the helper
     * avatars.
     */
    fun updateProgress(pkUpdataDomain: PkUpdataDomain) {
        (findCachedViewById(R.id.gradlayout) as PkProgressView).setPower(pkUpdataDomain.left.toInt(), pkUpdataDomain.right.toInt())
        // A flag of 1 updates the blue side and any other value updates purple.
        if (pkUpdataDomain.flag == 1L) {
            // With a single player, index 0 takes the price without comparing ssId, and the
            // single-user view is rebound.
            if (bluePkUsers.size == 1) {
                bluePkUsers.get(0).price = pkUpdataDomain.userPrice
                (findCachedViewById(R.id.blueOneUser) as PkOneToOneView).setUserInfo(bluePkUsers.get(0))
            } else {
                // Every seat whose ssId matches is updated, each with its bean as the change
                // payload.
                for (i in bluePkUsers.indices) {
                    if (bluePkUsers.get(i).ssId == pkUpdataDomain.ssId) {
                        bluePkUsers.get(i).price = pkUpdataDomain.userPrice
                        blueAdapter.value.notifyItemChanged(i, bluePkUsers.get(i))
                    }
                }
            }
        } else {
            if (purplePkUsers.size == 1) {
                purplePkUsers.get(0).price = pkUpdataDomain.userPrice
                (findCachedViewById(R.id.purpleOneUser) as PkOneToOneView).setUserInfo(purplePkUsers.get(0))
            } else {
                for (i in purplePkUsers.indices) {
                    if (purplePkUsers.get(i).ssId == pkUpdataDomain.ssId) {
                        purplePkUsers.get(i).price = pkUpdataDomain.userPrice
                        purpleAdapter.value.notifyItemChanged(i, purplePkUsers.get(i))
                    }
                }
            }
        }
        // Loaded the same way as rt3 in setPkInfo, up to three avatars.
        val leftGameFlow = pkUpdataDomain.leftGameFlow
        if (!leftGameFlow.isNullOrEmpty()) {
            ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.firstHelpIV) as RoundImageView, leftGameFlow.get(0).profilePath)
            if (leftGameFlow.size > 1) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.secondHelpIV) as RoundImageView, leftGameFlow.get(1).profilePath)
            }
            if (leftGameFlow.size > 2) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.thirdHelpIV) as RoundImageView, leftGameFlow.get(2).profilePath)
            }
        }
        // Right-side helpers go into the second set of avatar views, as rt4 does in setPkInfo.
        val rightGameFlow = pkUpdataDomain.rightGameFlow
        if (!rightGameFlow.isNullOrEmpty()) {
            ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.firstHelpIV2) as RoundImageView, rightGameFlow.get(0).profilePath)
            if (rightGameFlow.size > 1) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.secondHelpIV2) as RoundImageView, rightGameFlow.get(1).profilePath)
            }
            if (rightGameFlow.size > 2) {
                ImageLoader.getInstance().loadWithPlaceholder(getContext(), 50, findCachedViewById(R.id.thirdHelpIV2) as RoundImageView, rightGameFlow.get(2).profilePath)
            }
        }
    }

    /**
     * This block comes after all property initializers, so the lists and lazy adapters already
     * exist. The cache must be assigned and the layout inflated before bindClickListeners looks
     * views up.
     */
    init {
        viewCache = LinkedHashMap()
        View.inflate(context, R.layout.pk_value_compare, this)
        bindClickListeners()
    }

    /**
     * Its single method is called when the minimise button is tapped.
     */
    interface DismissCallBack {
        fun dismiss()
    }
}
