/*
 * Lays out a group room's nineteen seats and a control button on a five-column, four-row grid,
 * with margins computed from the screen width. initSubViews rebuilds mSits in seat order and gives
 * each seat its mic position, 1 to 19. It then sets each seat's left and top margins so that seat
 * n lands in row n / 5, column n % 5, with the control in cell 0. The overrides hand views to
 * RoomBaseView through id lookups in containerView, which must be non-null whenever they run,
 * since every lookup uses !!.
 */
package com.elnetro.activity.ipresenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.activity.dialog.TopicShowDialog
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.MyUtils
import com.elnetro.widget.ControlRippleLayout
import com.elnetro.widget.RippleViewLayout

class GroupRoomView(activity: Activity, presenter: GroupKRoomPresenter) : RoomBaseView(activity, presenter) {
    var mTopicDialog: TopicShowDialog? = null

    init {
        setupViews()
    }

    /**
     * Runs the base title update first, then hides the family-enter label for any non-null room
     * info. A null roomInfo leaves the label's visibility as it was.
     */
    override fun updateRoomTitle(roomInfo: ChatRoomInfoDomain?, roomType: Int) {
        super.updateRoomTitle(roomInfo, roomType)
        if (roomInfo != null) {
            (containerView!!.findViewById<View>(R.id.tv_room_family_enter) as TextView).visibility = View.GONE
        }
    }

    /**
     * Looked up on every call rather than cached. The cast throws ClassCastException if
     * control_img is not a ControlRippleLayout.
     */
    override fun getControlView(): ControlRippleLayout {
        return containerView!!.findViewById<View>(R.id.control_img) as ControlRippleLayout
    }

    /**
     * The view is cast to FrameLayout but returned as ViewGroup, so flay_second in the layout must
     * be a FrameLayout or the cast fails.
     */
    override fun getSecondView(): ViewGroup {
        return containerView!!.findViewById<View>(R.id.flay_second) as FrameLayout
    }

    override fun initSubViews() {
        // Clearing first keeps repeated calls from stacking duplicate seats. The adds that follow
        // fill mSits in order sit_1 to sit_19, so index i holds the seat whose mic id, set below,
        // is i + 1.
        mSits.clear()
        //---addSub start
        mSits.add(containerView!!.findViewById<View>(R.id.sit_1) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_2) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_3) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_4) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_5) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_6) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_7) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_8) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_9) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_10) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_11) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_12) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_13) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_14) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_15) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_16) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_17) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_18) as RippleViewLayout)
        mSits.add(containerView!!.findViewById<View>(R.id.sit_19) as RippleViewLayout)
        //---addSub end
        val s1 = containerView!!.findViewById<View>(R.id.sit_1) as RippleViewLayout
        val s2 = containerView!!.findViewById<View>(R.id.sit_2) as RippleViewLayout
        val s3 = containerView!!.findViewById<View>(R.id.sit_3) as RippleViewLayout
        val s4 = containerView!!.findViewById<View>(R.id.sit_4) as RippleViewLayout
        val s5 = containerView!!.findViewById<View>(R.id.sit_5) as RippleViewLayout
        val s6 = containerView!!.findViewById<View>(R.id.sit_6) as RippleViewLayout
        val s7 = containerView!!.findViewById<View>(R.id.sit_7) as RippleViewLayout
        val s8 = containerView!!.findViewById<View>(R.id.sit_8) as RippleViewLayout
        val s9 = containerView!!.findViewById<View>(R.id.sit_9) as RippleViewLayout
        val s10 = containerView!!.findViewById<View>(R.id.sit_10) as RippleViewLayout
        val s11 = containerView!!.findViewById<View>(R.id.sit_11) as RippleViewLayout
        val s12 = containerView!!.findViewById<View>(R.id.sit_12) as RippleViewLayout
        val s13 = containerView!!.findViewById<View>(R.id.sit_13) as RippleViewLayout
        val s14 = containerView!!.findViewById<View>(R.id.sit_14) as RippleViewLayout
        val s15 = containerView!!.findViewById<View>(R.id.sit_15) as RippleViewLayout
        val s16 = containerView!!.findViewById<View>(R.id.sit_16) as RippleViewLayout
        val s17 = containerView!!.findViewById<View>(R.id.sit_17) as RippleViewLayout
        val s18 = containerView!!.findViewById<View>(R.id.sit_18) as RippleViewLayout
        val s19 = containerView!!.findViewById<View>(R.id.sit_19) as RippleViewLayout

        //---setMicPhoneId start
        (containerView!!.findViewById<View>(R.id.sit_1) as RippleViewLayout).setMicPhoneId(1)
        (containerView!!.findViewById<View>(R.id.sit_2) as RippleViewLayout).setMicPhoneId(2)
        (containerView!!.findViewById<View>(R.id.sit_3) as RippleViewLayout).setMicPhoneId(3)
        (containerView!!.findViewById<View>(R.id.sit_4) as RippleViewLayout).setMicPhoneId(4)
        (containerView!!.findViewById<View>(R.id.sit_5) as RippleViewLayout).setMicPhoneId(5)
        (containerView!!.findViewById<View>(R.id.sit_6) as RippleViewLayout).setMicPhoneId(6)
        (containerView!!.findViewById<View>(R.id.sit_7) as RippleViewLayout).setMicPhoneId(7)
        (containerView!!.findViewById<View>(R.id.sit_8) as RippleViewLayout).setMicPhoneId(8)
        (containerView!!.findViewById<View>(R.id.sit_9) as RippleViewLayout).setMicPhoneId(9)
        (containerView!!.findViewById<View>(R.id.sit_10) as RippleViewLayout).setMicPhoneId(10)
        (containerView!!.findViewById<View>(R.id.sit_11) as RippleViewLayout).setMicPhoneId(11)
        (containerView!!.findViewById<View>(R.id.sit_12) as RippleViewLayout).setMicPhoneId(12)
        (containerView!!.findViewById<View>(R.id.sit_13) as RippleViewLayout).setMicPhoneId(13)
        (containerView!!.findViewById<View>(R.id.sit_14) as RippleViewLayout).setMicPhoneId(14)
        (containerView!!.findViewById<View>(R.id.sit_15) as RippleViewLayout).setMicPhoneId(15)
        (containerView!!.findViewById<View>(R.id.sit_16) as RippleViewLayout).setMicPhoneId(16)
        (containerView!!.findViewById<View>(R.id.sit_17) as RippleViewLayout).setMicPhoneId(17)
        (containerView!!.findViewById<View>(R.id.sit_18) as RippleViewLayout).setMicPhoneId(18)
        (containerView!!.findViewById<View>(R.id.sit_19) as RippleViewLayout).setMicPhoneId(19)
        //---setMicPhoneId end

        val rowGap = DensityUtils.dpToPx(mActivity, 90f)
        // Rows are a fixed 90 dp apart via DensityUtils, while the column spacing below depends on
        // the screen width read through MyUtils.
        val scrWidth = MyUtils.getScreenWidthPx(mActivity)
        val dp90 = MyUtils.dpToPxGlobal(90f)
        val dp450 = MyUtils.dpToPxGlobal(450f)
        // Four gaps share the width left after five 90 dp cells, so colGap = dp90 + (scrWidth -
        // dp450) / 4, using integer division. For example, if dp90 is 270 px and dp450 is 1350 px
        // on a 1440 px screen, colGap = 22 + 270 = 292. The fifth column then starts at 4 × 292 =
        // 1168 px, which is 2 px short of 1440 - 270 because of truncation. On a screen narrower
        // than dp450 the term goes negative, and columns sit closer than dp90.
        val colGap = (scrWidth - dp450) / 4 + dp90
        // b1 holds control_img's params. From b2 on, each bN belongs to seat s(N - 1), so bN is
        // the layout for grid cell N - 1, counted left to right and top to bottom.
        val b1: RelativeLayout.LayoutParams =
            containerView!!.findViewById<View>(R.id.control_img).layoutParams as RelativeLayout.LayoutParams
        val b2 = s1.layoutParams as RelativeLayout.LayoutParams
        val b3 = s2.layoutParams as RelativeLayout.LayoutParams
        val b4 = s3.layoutParams as RelativeLayout.LayoutParams
        val b5 = s4.layoutParams as RelativeLayout.LayoutParams
        val b6 = s5.layoutParams as RelativeLayout.LayoutParams
        val b7 = s6.layoutParams as RelativeLayout.LayoutParams
        val b8 = s7.layoutParams as RelativeLayout.LayoutParams
        val b9 = s8.layoutParams as RelativeLayout.LayoutParams
        val b10 = s9.layoutParams as RelativeLayout.LayoutParams
        val b11 = s10.layoutParams as RelativeLayout.LayoutParams
        val b12 = s11.layoutParams as RelativeLayout.LayoutParams
        val b13 = s12.layoutParams as RelativeLayout.LayoutParams
        val b14 = s13.layoutParams as RelativeLayout.LayoutParams
        val b15 = s14.layoutParams as RelativeLayout.LayoutParams
        val b16 = s15.layoutParams as RelativeLayout.LayoutParams
        val b17 = s16.layoutParams as RelativeLayout.LayoutParams
        val b18 = s17.layoutParams as RelativeLayout.LayoutParams
        val b19 = s18.layoutParams as RelativeLayout.LayoutParams
        val b20 = s19.layoutParams as RelativeLayout.LayoutParams
        // The control takes cell 0 at the top left with no offset. Each view also sets marginStart
        // to the same value as its left margin, because MarginLayoutParams uses a defined start
        // margin in place of the left one.
        b1.setMargins(0, 0, 0, 0)
        b1.marginStart = 0
        // Row 0 holds seats 1 to 4 in columns 1 to 4. For seat n, the left margin is colGap × (n %
        // 5) and the top margin is rowGap × (n / 5); for example, s12 gets (colGap × 2, rowGap ×
        // 2).
        b2.setMargins(colGap * 1, 0, 0, 0)
        b2.marginStart = colGap
        b3.setMargins(colGap * 2, 0, 0, 0)
        b3.marginStart = colGap * 2
        b4.setMargins(colGap * 3, 0, 0, 0)
        b4.marginStart = colGap * 3
        b5.setMargins(colGap * 4, 0, 0, 0)
        b5.marginStart = colGap * 4
        // Row 1 starts over at column 0 with s5, so left margins restart at 0 while the top margin
        // grows by one rowGap per row.
        b6.setMargins(0, rowGap, 0, 0)
        b6.marginStart = 0
        b7.setMargins(colGap * 1, rowGap, 0, 0)
        b7.marginStart = colGap
        b8.setMargins(colGap * 2, rowGap, 0, 0)
        b8.marginStart = colGap * 2
        b9.setMargins(colGap * 3, rowGap, 0, 0)
        b9.marginStart = colGap * 3
        b10.setMargins(colGap * 4, rowGap, 0, 0)
        b10.marginStart = colGap * 4
        // Row 2 holds seats 10 to 14.
        b11.setMargins(0, rowGap * 2, 0, 0)
        b11.marginStart = 0
        b12.setMargins(colGap * 1, rowGap * 2, 0, 0)
        b12.marginStart = colGap
        b13.setMargins(colGap * 2, rowGap * 2, 0, 0)
        b13.marginStart = colGap * 2
        b14.setMargins(colGap * 3, rowGap * 2, 0, 0)
        b14.marginStart = colGap * 3
        b15.setMargins(colGap * 4, rowGap * 2, 0, 0)
        b15.marginStart = colGap * 4
        // Row 3 holds seats 15 to 19, and s19 takes the last cell (column 4, row 3), filling the
        // 20-cell grid.
        b16.setMargins(0, rowGap * 3, 0, 0)
        b16.marginStart = 0
        b17.setMargins(colGap * 1, rowGap * 3, 0, 0)
        b17.marginStart = colGap
        b18.setMargins(colGap * 2, rowGap * 3, 0, 0)
        b18.marginStart = colGap * 2
        b19.setMargins(colGap * 3, rowGap * 3, 0, 0)
        b19.marginStart = colGap * 3
        b20.setMargins(colGap * 4, rowGap * 3, 0, 0)
        b20.marginStart = colGap * 4
        // Each params object goes back to its own seat through setLayoutParams, which requests a
        // new layout pass so the margins take effect. The pairing keeps the one-step offset, from
        // s1 with b2 up to s19 with b20.
        s1.setLayoutParams(b2)
        s2.setLayoutParams(b3)
        s3.setLayoutParams(b4)
        s4.setLayoutParams(b5)
        s5.setLayoutParams(b6)
        s6.setLayoutParams(b7)
        s7.setLayoutParams(b8)
        s8.setLayoutParams(b9)
        s9.setLayoutParams(b10)
        s10.setLayoutParams(b11)
        s11.setLayoutParams(b12)
        s12.setLayoutParams(b13)
        s13.setLayoutParams(b14)
        s14.setLayoutParams(b15)
        s15.setLayoutParams(b16)
        s16.setLayoutParams(b17)
        s17.setLayoutParams(b18)
        s18.setLayoutParams(b19)
        s19.setLayoutParams(b20)
    }

    private fun setupViews() {
    }
}
