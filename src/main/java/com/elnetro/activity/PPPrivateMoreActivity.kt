/*
 * Shows chat-room broadcasts in three places: a top three-column grid, a single bottom info card
 * that cycles through rooms, and a lower grid for the rest. loadRooms fetches pages from the
 * chat-room service and fills three lists. The two adapters and the card read those lists.
 * bindBottomCard starts a handler loop that calls advanceCard every four seconds. Pull-to-refresh
 * restarts from offset zero and rebuilds the lists, while load-more appends only to the lower
 * grid. Pausing cancels the animation and the loop, and resuming restarts the loop if rooms exist.
 */
package com.elnetro.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.login.PPLoginInputPhoneActivity
import com.elnetro.adapter.RoomListAdapter
import com.elnetro.domain.SSUserRoomBroadcastDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.FixGridLayoutManager
import com.elnetro.widget.ProfileCenterView
import refresh.RefreshListener
import java.lang.ref.WeakReference

class PPPrivateMoreActivity : PPBaseActivity(), View.OnClickListener, RoomListAdapter.RoomClickListener {

    /**
     * Left edge of the bottom info card, recorded before each slide so the card can be put back
     * after it has been translated away.
     */
    private var bottomInfoX = 0f
    private val bottomLocation = IntArray(2)
    /**
     * Rooms in the top grid: at most the first five rooms of a first page.
     */
    private val topList = ArrayList<SSUserRoomBroadcastDomain>()
    /**
     * Rooms the bottom card cycles through, indexed by currentIndex.
     */
    private val roomBottomList = ArrayList<SSUserRoomBroadcastDomain>()
    /**
     * Rooms in the lower grid: anything past the twentieth room of a first page, plus every room
     * from load-more pages.
     */
    private val overflowList = ArrayList<SSUserRoomBroadcastDomain>()
    /**
     * Offset for the next request. It is advanced by pageSize on every successful response, even
     * an empty one, and left unchanged on error, so a failed page is requested again.
     */
    private var pageOffset = 0
    private val pageSize = 50
    /**
     * Set by load-more so that onSuccess appends the page to the lower grid instead of rebuilding
     * all the lists.
     */
    private var loadingMore = false
    /**
     * Lets onResume tell a return from the background apart from the first resume, when the card
     * loop is started by bindBottomCard instead.
     */
    private var wasPaused = false
    /**
     * Room shown in the bottom card; it wraps to 0 after the last room.
     */
    private var currentIndex = 0

    /**
     * Replaced on each slide so that onPause and onDestroy cancel the set that is currently
     * running.
     */
    private var animatorSet = AnimatorSet()
    private val topAdapter by lazy { RoomListAdapter(topList, this, true, this) }
    private val bottomAdapter by lazy { RoomListAdapter(overflowList, this, false, this) }
    /**
     * Created lazily on first use, which happens on the main thread, so its messages run there.
     */
    private val handler by lazy { ActivityHandler(this) }

    /**
     * Only acts for a signed-out user, sending them to phone login; a signed-in user gets no
     * response here.
     */
    override fun onMoreClick() {
        if (!Sheng.instance.isLoggedIn) {
            startActivity(Intent(currentActivity, PPLoginInputPhoneActivity::class.java))
        }
    }

    /**
     * Same as onMoreClick: the room passed in is ignored, and only signed-out users are sent to
     * login.
     */
    override fun onRoomClick(infoBean: SSUserRoomBroadcastDomain) {
        if (!Sheng.instance.isLoggedIn) {
            startActivity(Intent(currentActivity, PPLoginInputPhoneActivity::class.java))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_private_search -> {
                startActivity(Intent(this, PPSearchActivity::class.java))
            }
            R.id.iv_private_back -> finish()
            // The size check guards against a refresh having shortened the list while currentIndex
            // kept its old value.
            R.id.fl_parent -> if (currentIndex < roomBottomList.size) {
                openPrivateChat(roomBottomList[currentIndex].crId, "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private_more_layout)
        initBottomInfo()
        setupRecyclerViews()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the set also fires its end listener, so the temporary card is removed;
        // clearing the handler stops the advance loop.
        animatorSet.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        animatorSet.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            // Restarts the loop with the same 4 s gap handleMessage uses, since onPause removed
            // the pending message.
            if (roomBottomList.isNotEmpty()) handler.sendEmptyMessageDelayed(1, 4000)
        }
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_private_search).setOnClickListener(this)
        findViewById<AutoMirroredImageView>(R.id.iv_private_back).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_parent).setOnClickListener(this)

        findViewById<TwinklingRefreshLayout>(R.id.refresh).setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                pageOffset = 0
                loadingMore = false
                // Stops the card loop before reloading, so the loop that bindBottomCard starts
                // again does not run twice.
                handler.removeCallbacksAndMessages(null)
                loadRooms(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Marks the response as an append; loadRooms clears the flag when the request
                // finishes, whether it succeeds or fails.
                loadingMore = true
                loadRooms(pageOffset)
            }
        })
    }

    /**
     * Caller must ensure roomBottomList is non-empty; loadRooms calls this only after adding a
     * non-empty page. It shows the first room, then sends the first advance message after 2 s;
     * from then on handleMessage repeats every 4 s.
     */
    private fun bindBottomCard() {
        val roomInfo = roomBottomList[0]
        ImageLoader.getInstance().loadWithError(context, roomInfo.profilePath, R.drawable.chat_avatar_default_ss, findViewById<CircleImageView>(R.id.iv_head_bottom))
        findViewById<TextView>(R.id.tv_private_bottom_item_nick).text = roomInfo.roomTitle
        findViewById<TextView>(R.id.tv_bottom_item_word).text = roomInfo.infomation
        handler.postDelayed({
            handler.sendEmptyMessage(1)
        }, 2000)
    }

    private fun initBottomInfo() {
        loadRooms(0)
        findViewById<LinearLayout>(R.id.ll_bottom_info).getLocationInWindow(bottomLocation)
    }

    private fun setupRecyclerViews() {
        findViewById<RecyclerView>(R.id.rl_profile_list).apply {
            adapter = topAdapter
            layoutManager = FixGridLayoutManager(this@PPPrivateMoreActivity, 3)
            isFocusable = false
            isNestedScrollingEnabled = false
        }
        findViewById<RecyclerView>(R.id.rl_profile_bottom_list).apply {
            adapter = bottomAdapter
            layoutManager = FixGridLayoutManager(this@PPPrivateMoreActivity, 3)
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        val screenWidth = MyUtils.getScreenWidthPx(currentActivity)
        // Three columns each get left and right spacing, so six gaps share the width left over
        // after 355 dp. Example: a 1080 px screen at 3x density leaves 1080 − 1065 = 15 px, and
        // integer division gives 2 px per side.
        val spacing = (screenWidth - MyUtils.dpToPxGlobal(355f)) / 6

        findViewById<RecyclerView>(R.id.rl_profile_list).addItemDecoration(TopGridSpacingDecoration(spacing))
        findViewById<RecyclerView>(R.id.rl_profile_bottom_list).addItemDecoration(BottomGridSpacingDecoration(spacing))
    }

    /**
     * Slides the next room card in beside the bottom info card and moves both sideways,
     * then shows that room in the bottom info card.
     */
    private fun advanceCard() {
        // Wraps around: with three rooms the index goes 0, 1, 2, 0.
        if (currentIndex < roomBottomList.size - 1) {
            currentIndex++
        } else {
            currentIndex = 0
        }

        // A temporary card for the next room, added to fl_parent only for the duration of the
        // slide.
        val profileView = ProfileCenterView(this)
        profileView.setViews(this, roomBottomList[currentIndex].profilePath, roomBottomList[currentIndex].roomTitle, roomBottomList[currentIndex].infomation)

        val params = FrameLayout.LayoutParams(-2, -2).apply {
            bottomInfoX = findViewById<LinearLayout>(R.id.ll_bottom_info).left.toFloat()
            // In mode 2 the new card is placed 50 dp before the info card's right edge rather than
            // 50 dp beyond it, and the slide distance below is negated to match.
            marginStart = if (Sheng.instance.appMode != 2) {
                findViewById<LinearLayout>(R.id.ll_bottom_info).left + findViewById<LinearLayout>(R.id.ll_bottom_info).width + MyUtils.dpToPxGlobal(50f)
            } else {
                findViewById<LinearLayout>(R.id.ll_bottom_info).left + findViewById<LinearLayout>(R.id.ll_bottom_info).width - MyUtils.dpToPxGlobal(50f)
            }
            topMargin = findViewById<LinearLayout>(R.id.ll_bottom_info).top
        }

        findViewById<FrameLayout>(R.id.fl_parent).addView(profileView, params)

        // Example for other modes: a 300 px wide card with 50 dp = 150 px gives a distance of 450.
        // The new card starts at left + 450 and slides to left, while the info card slides 450 px
        // out of the way.
        val distance = if (Sheng.instance.appMode != 2) {
            MyUtils.dpToPxGlobal(50f) + findViewById<LinearLayout>(R.id.ll_bottom_info).width
        } else {
            -(MyUtils.dpToPxGlobal(50f) + findViewById<LinearLayout>(R.id.ll_bottom_info).width)
        }

        val cardAnimator = ObjectAnimator.ofFloat(profileView, "translationX", 0f, -distance.toFloat())
        val infoAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_bottom_info), "translationX", 0f, -distance.toFloat())

        animatorSet = AnimatorSet()
        animatorSet.apply {
            interpolator = LinearInterpolator()
            playTogether(cardAnimator, infoAnimator)
            duration = 500
            start()
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}

            // Also runs when the set is cancelled in onPause or onDestroy, so the temporary card
            // is removed either way.
            override fun onAnimationEnd(animation: Animator) {
                animatorSet.removeListener(this)
                findViewById<FrameLayout>(R.id.fl_parent).removeView(profileView)
                // Gives the info card the room the temporary card was showing, so swapping them
                // back is not visible.
                ImageLoader.getInstance().loadWithError(context, roomBottomList[currentIndex].profilePath, R.drawable.chat_avatar_default_ss, findViewById<CircleImageView>(R.id.iv_head_bottom))
                findViewById<TextView>(R.id.tv_private_bottom_item_nick).text = roomBottomList[currentIndex].roomTitle
                findViewById<TextView>(R.id.tv_bottom_item_word).text = roomBottomList[currentIndex].infomation
                // Setting x to the recorded left edge resets translationX to 0, returning the card
                // to its place with the new room.
                findViewById<LinearLayout>(R.id.ll_bottom_info).x = bottomInfoX
            }
        })
    }

    /**
     * Get broadcast list and load
     * @param offset page offset
     */
    private fun loadRooms(offset: Int) {
        // Requests pageSize rooms starting at offset; the callback uses loadingMore and offset to
        // choose between appending and rebuilding.
        ChatRoomServiceImpl.getInstance().getRoomBroadcastList(offset, pageSize,
            object : ResultCallback<List<SSUserRoomBroadcastDomain>> {
                override fun onSuccess(roomList: List<SSUserRoomBroadcastDomain>) {
                    val size = roomList.size
                    pageOffset += pageSize
                    if (!roomList.isEmpty()) {
                        // Load-more pages go straight into the lower grid; the top grid and the
                        // card list are left untouched.
                        if (loadingMore) {
                            overflowList.addAll(roomList)
                            bottomAdapter.notifyDataSetChanged()
                            loadingMore = false
                            if (findViewById<TwinklingRefreshLayout>(R.id.refresh).isLoadingMore()) {
                                findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                            }
                            findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                            return
                        }
                        // A first page replaces everything shown before, which is how
                        // pull-to-refresh drops old rooms.
                        if (offset == 0) {
                            topList.clear()
                            roomBottomList.clear()
                            overflowList.clear()
                        }
                        // Top grid takes the first five rooms, the rotating card up to twenty,
                        // and the bottom grid whatever is left
                        if (size in 6..20) {
                            // Example: 12 rooms give rooms 0–4 to the top grid and all 12 to the
                            // card, and the lower grid stays empty.
                            topList.addAll(roomList.subList(0, 5))
                            roomBottomList.addAll(roomList)
                        } else if (size > 20) {
                            topList.addAll(roomList.subList(0, 5))
                            roomBottomList.addAll(roomList.subList(0, 20))
                            findViewById<RecyclerView>(R.id.rl_profile_bottom_list).visibility = View.VISIBLE
                            overflowList.addAll(roomList.subList(20, size))
                        } else {
                            // Five or fewer rooms appear both in the top grid and on the card.
                            topList.addAll(roomList)
                            roomBottomList.addAll(roomList)
                        }
                        bottomAdapter.notifyDataSetChanged()
                        topAdapter.notifyDataSetChanged()
                        // Shows the first room again and restarts the loop; a refresh has already
                        // removed the previous loop's message.
                        bindBottomCard()
                    }
                    // Reached for empty pages too, so the refresh and load-more indicators always
                    // stop.
                    if (findViewById<TwinklingRefreshLayout>(R.id.refresh).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                    }
                    findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                    loadingMore = false
                }

                // pageOffset is not advanced here, so the next load-more asks for the same page
                // again.
                override fun onError(error: Exception) {
                    if (findViewById<TwinklingRefreshLayout>(R.id.refresh).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                    }
                    loadingMore = false
                    findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                }
            })
    }

    /**
     * Adds spacing on both sides of every cell and a fixed 5 px above and below;
     * BottomGridSpacingDecoration applies the same offsets to the lower grid.
     */
    class TopGridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = spacing
            outRect.right = spacing
            outRect.bottom = 5
            outRect.top = 5
        }
    }

    class BottomGridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = spacing
            outRect.right = spacing
            outRect.bottom = 5
            outRect.top = 5
        }
    }

    /**
     * Holds the activity weakly so that a queued delayed message does not keep a finished activity
     * in memory.
     */
    class ActivityHandler(activity: PPPrivateMoreActivity) : Handler() {
        private val activityRef: WeakReference<PPPrivateMoreActivity> = WeakReference(activity)

        /**
         * Message 1 advances the card and schedules the next advance 4 s later, forming a loop
         * that runs until removeCallbacksAndMessages clears it.
         */
        override fun handleMessage(msg: Message) {
            // Drops the message once the activity has been garbage collected.
            if (activityRef.get() == null) return
            if (msg.what == 1) {
                activityRef.get()?.advanceCard()
                activityRef.get()?.handler?.sendEmptyMessageDelayed(1, 4000)
            }
        }
    }
}
