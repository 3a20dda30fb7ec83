/*
 * Builds a meeting room screen whose seats are paged nine at a time in a ViewPager, with dots
 * marking the current page. initSubViews creates the MeetingGroupRecyclerViewManager, wires its
 * clicks to the presenter, stores it on the presenter and lays out one empty page. Later,
 * onMicUsersChanged rebuilds the seat list to fit the page count, and showGifMessage and
 * getControlView depend on the manager set in initSubViews. getViewById caches views found in
 * containerView, while notifications go to a view found directly in the activity.
 */
package com.elnetro.activity.ipresenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.domain.MuteUserInfoDomain
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils
import com.elnetro.widget.CircleDotView
import com.elnetro.widget.ControlRippleLayout
import com.elnetro.widget.GifMsgView
import com.elnetro.widget.HeightFixViewPager
import com.elnetro.widget.MeetingControlRippleLayout
import com.elnetro.widget.MeetingViewLayout
import com.elnetro.widget.NotificationView
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.ceil

class MeetingRoomView(activity: Activity, presenter: GroupKRoomPresenter) :
    RoomBaseView(activity, presenter) {

    private lateinit var views: MutableMap<Int, View?>

    private lateinit var meetingGroupRecyclerViewManager: MeetingGroupRecyclerViewManager

    private lateinit var notificationView: NotificationView

    init {
        setupViews()
        // Looked up on the activity rather than through getViewById, so it does not depend on
        // containerView.
        notificationView = activity.findViewById(R.id.notifyView)
    }

    override fun getSecondView(): ViewGroup {
        return getViewById(R.id.flay_second) as FrameLayout
    }

    override fun getControlView(): ControlRippleLayout {
        // Returns a new layout on each call and reads the lateinit manager, so calling this before
        // initSubViews throws UninitializedPropertyAccessException.
        return MeetingControlRippleLayout(mActivity, meetingGroupRecyclerViewManager)
    }

    override fun showGifMessage(
        gifUrl: String,
        msgType: Int,
        result: String,
        listener: GifMsgView.AnimatorFinishListener
    ) {
        // Uses the presenter's reference to the manager, which initSubViews assigns.
        mPresenter.meetingGroupRecyclerViewManager.showGif(gifUrl, msgType, result, listener)
    }

    override fun onMicUsersChanged(users: List<ChatRoomMicPhoneDomain>) {
        // Only seats with a non-zero ssId count. Pages hold nine seats and there is at least one
        // page: 0 users gives 1 page and 9 seats, 9 users give 1 page and 9 seats, and 10 users
        // give 2 pages and 18 seats.
        val allJoinWoodPeople: List<ChatRoomMicPhoneDomain> = users.filter { it.ssId != 0L }
        var pageCount = ceil(allJoinWoodPeople.size / 9.0).toInt()
        if (pageCount == 0) {
            pageCount = 1
        }

        val userCount = 9 * pageCount
        mSits.clear()

        // The manager's count and the dots are set to full page capacity, not to the occupied
        // count, so the last page is padded with empty seats.
        mPresenter.meetingGroupRecyclerViewManager.setUserCount(userCount)

        (getViewById(R.id.dotView) as CircleDotView).initDots(pageCount)

        // Seats are new MeetingViewLayout objects numbered 1 to userCount; the users passed in
        // only decide how many there are.
        repeat(userCount) {
            val rippleViewLayout = MeetingViewLayout(
                mActivity,
                mPresenter.meetingGroupRecyclerViewManager
            )
            rippleViewLayout.micPhoneId = it + 1
            mSits.add(rippleViewLayout)
        }
    }

    override fun initSubViews() {
        mSits.clear()
        (getViewById(R.id.dotView) as CircleDotView).setCustomCircleView(
            R.drawable.gift_dialog_selected_dot,
            R.drawable.gift_dialog_normal_dot,
            15,
            4,
            4
        )


        (getViewById(R.id.mettingViews) as HeightFixViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the selected dot matched to the visible seat page.
            override fun onPageSelected(position: Int) {
                (getViewById(R.id.dotView) as CircleDotView).setDotSelectPos(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        meetingGroupRecyclerViewManager =
            MeetingGroupRecyclerViewManager(mActivity, getViewById(R.id.mettingViews) as HeightFixViewPager)
        // Clicking the current user's own seat does nothing. Any other seat opens the info dialog,
        // with that seat's microphoneId as the position.
        meetingGroupRecyclerViewManager.setUserClick { mic, _ ->
            //点击空也可以显示
            if (mic.ssId != Sheng.getInstance().currentUser.ssId) {
                val domain = MuteUserInfoDomain(
                    mic.voiceType,
                    mic.ssId,
                    mic.accId,
                    mic.adminType,
                    mic.nobleId
                )
                domain.micphonePos = mic.microphoneId
                mPresenter.showUserInfoDialog(domain, mic.ssId, "", false, 0)
            }
        }
        meetingGroupRecyclerViewManager.setUpperSeat { mPresenter.applyForSeat() }

        // Must be assigned before the call below, because onMicUsersChanged reaches the manager
        // through the presenter.
        mPresenter.meetingGroupRecyclerViewManager = meetingGroupRecyclerViewManager

        // An empty list lays out one page of nine empty seats.
        onMicUsersChanged(ArrayList())


        (getViewById(R.id.onlinePeopleNumLL) as LinearLayout).setOnClickListener {
            showOnlineUsers()
        }
    }


    override fun updateRoomTitle(rm: ChatRoomInfoDomain?, roomType: Int) {
        super.updateRoomTitle(rm, roomType)

        // With a null room only the base title update runs and the online count keeps its old
        // text. Otherwise the pill background is rebuilt on each call, with a 12 value corner
        // radius and the ARGB colour 0x33000000, which is black at low alpha.
        if (rm != null) {
            (getViewById(R.id.onlinePeopleNumTV) as TextView).text =
                rm.onlineNum.toString() + " " + mActivity.getString(R.string.text_online)

            (getViewById(R.id.onlinePeopleNumLL) as LinearLayout).background =
                GradientDrawableBuilder()
                    .setCornerRadius(MyUtils.dpToPxGlobal(12f).toFloat())
                    .setSolidColor(0x33000000)
                    .build()
        }
    }

    override fun onNotification(notification: NotificationView.Notification2) {
        notificationView.addNotify(notification)
    }

    private fun setupViews() {}

    override fun getViewById(id: Int): View? {
        // created on first use, as lookups may run before this class's initializers
        if (!::views.isInitialized) {
            views = LinkedHashMap()
        }
        var view: View? = views[id]
        // Only views that are found get cached. A null containerView returns null without caching,
        // so the lookup is tried again later.
        if (view == null) {
            containerView?.let { view = it.findViewById(id) }
            view?.let { views[id] = it }
        }
        return view
    }
}
