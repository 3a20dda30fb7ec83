/*
 * Builds the seating screen of a 29-seat room on top of RoomBaseView. initSubViews fills the
 * shared mSits list with the 29 seat views in order and gives each one a micPhoneId from 1 to 29.
 * It then places the seats in a grid of six columns and five rows: the control view takes column 0
 * of row 1 and the seats fill the other 29 cells. Column pitch comes from the screen width, and
 * row pitch is a fixed dp height. Every view lookup goes through getViewById, which caches each
 * view it finds by id.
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

//29人房间
class RoomSeatPresenter(activity: Activity, presenter: GroupKRoomPresenter) :
    RoomBaseView(activity, presenter) {
    /**
     * Starts null and is public and nullable, so any caller must null-check it before use.
     */
    var mTopicDialog: TopicShowDialog? = null

    private fun init() {}
    /**
     * Sets up the seats in three passes over the same ids: first list order and mic ids, then grid
     * margins, then writing the params back. Every pass casts its view, so a layout without all 29
     * seat ids or with a different seat type fails here.
     */
    override fun initSubViews() {
        // Clearing first means a repeated call rebuilds the list instead of appending a second set
        // of 29 entries; the !! throws if the base class left mSits null.
        mSits!!.clear()
        // A missing seat id makes its cast throw.
        mSits.add(getViewById(R.id.sit_1) as RippleViewLayout)
        // List position matters: index i holds sit_(i+1), so sit_2 is at index 1 and sit_29 at
        // index 28, and the micPhoneId block below gives each seat the number of its id (sit_k
        // gets k).
        mSits.add(getViewById(R.id.sit_2) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_3) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_4) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_5) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_6) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_7) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_8) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_9) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_10) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_11) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_12) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_13) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_14) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_15) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_16) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_17) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_18) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_19) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_20) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_21) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_22) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_23) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_24) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_25) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_26) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_27) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_28) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_29) as RippleViewLayout)
        (getViewById(R.id.sit_1) as RippleViewLayout).micPhoneId = 1
        (getViewById(R.id.sit_2) as RippleViewLayout).micPhoneId = 2
        (getViewById(R.id.sit_3) as RippleViewLayout).micPhoneId = 3
        (getViewById(R.id.sit_4) as RippleViewLayout).micPhoneId = 4
        (getViewById(R.id.sit_5) as RippleViewLayout).micPhoneId = 5
        (getViewById(R.id.sit_6) as RippleViewLayout).micPhoneId = 6
        (getViewById(R.id.sit_7) as RippleViewLayout).micPhoneId = 7
        (getViewById(R.id.sit_8) as RippleViewLayout).micPhoneId = 8
        (getViewById(R.id.sit_9) as RippleViewLayout).micPhoneId = 9
        (getViewById(R.id.sit_10) as RippleViewLayout).micPhoneId = 10
        (getViewById(R.id.sit_11) as RippleViewLayout).micPhoneId = 11
        (getViewById(R.id.sit_12) as RippleViewLayout).micPhoneId = 12
        (getViewById(R.id.sit_13) as RippleViewLayout).micPhoneId = 13
        (getViewById(R.id.sit_14) as RippleViewLayout).micPhoneId = 14
        (getViewById(R.id.sit_15) as RippleViewLayout).micPhoneId = 15
        (getViewById(R.id.sit_16) as RippleViewLayout).micPhoneId = 16
        (getViewById(R.id.sit_17) as RippleViewLayout).micPhoneId = 17
        (getViewById(R.id.sit_18) as RippleViewLayout).micPhoneId = 18
        (getViewById(R.id.sit_19) as RippleViewLayout).micPhoneId = 19
        (getViewById(R.id.sit_20) as RippleViewLayout).micPhoneId = 20
        (getViewById(R.id.sit_21) as RippleViewLayout).micPhoneId = 21
        (getViewById(R.id.sit_22) as RippleViewLayout).micPhoneId = 22
        (getViewById(R.id.sit_23) as RippleViewLayout).micPhoneId = 23
        (getViewById(R.id.sit_24) as RippleViewLayout).micPhoneId = 24
        (getViewById(R.id.sit_25) as RippleViewLayout).micPhoneId = 25
        (getViewById(R.id.sit_26) as RippleViewLayout).micPhoneId = 26
        (getViewById(R.id.sit_27) as RippleViewLayout).micPhoneId = 27
        (getViewById(R.id.sit_28) as RippleViewLayout).micPhoneId = 28
        (getViewById(R.id.sit_29) as RippleViewLayout).micPhoneId = 29

        //动态安排座位
        val control_height = DensityUtils.dpToPx(mActivity, 78.5f)
        // space is the column pitch: 420dp is room for six 70dp columns, the width left over is
        // split into five gaps, and one seat width is added back. At 3 px per dp on a 1440px
        // screen, (1440 - 1260) / 5 + 210 = 246, so the columns start at 0, 246, 492, 738, 984 and
        // 1230. On screens narrower than 420dp the gap goes negative and the seats overlap.
        val space = (MyUtils.getScreenWidthPx(mActivity)
                - MyUtils.dpToPxGlobal(420f)) / 5 + MyUtils.dpToPxGlobal(70f)
        // These casts need the parent of the control view and every seat to be a RelativeLayout;
        // any other parent makes them throw ClassCastException.
        val control_layoutParams = (getViewById(R.id.control_img) as ControlRippleLayout).layoutParams as RelativeLayout.LayoutParams

        // Each seat's params object is changed in place below and then assigned back to its view,
        // so its other rules from the XML, such as alignment, are kept.
        val sit_1_lp = (getViewById(R.id.sit_1) as RippleViewLayout)!!.layoutParams as RelativeLayout.LayoutParams
        val sit_2_lp = (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_3_lp = (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_4_lp = (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_5_lp = (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_6_lp = (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_7_lp = (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_8_lp = (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_9_lp = (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_10_lp = (getViewById(R.id.sit_10) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_11_lp = (getViewById(R.id.sit_11) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_12_lp = (getViewById(R.id.sit_12) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_13_lp = (getViewById(R.id.sit_13) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_14_lp = (getViewById(R.id.sit_14) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_15_lp = (getViewById(R.id.sit_15) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_16_lp = (getViewById(R.id.sit_16) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_17_lp = (getViewById(R.id.sit_17) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_18_lp = (getViewById(R.id.sit_18) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_19_lp = (getViewById(R.id.sit_19) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_20_lp = (getViewById(R.id.sit_20) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_21_lp = (getViewById(R.id.sit_21) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_22_lp = (getViewById(R.id.sit_22) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_23_lp = (getViewById(R.id.sit_23) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_24_lp = (getViewById(R.id.sit_24) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_25_lp = (getViewById(R.id.sit_25) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_26_lp = (getViewById(R.id.sit_26) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_27_lp = (getViewById(R.id.sit_27) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_28_lp = (getViewById(R.id.sit_28) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit_29_lp = (getViewById(R.id.sit_29) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        // The control view sits at the grid origin, column 0 of row 1, which is why the first row
        // holds only five seats.
        control_layoutParams.setMargins(0, 0, 0, 0)
        control_layoutParams.marginStart = 0
        // In row 1, seat n sits in column n, so its left margin is n * space; with space 246,
        // sit_3 starts at 738. Its top margin stays 0.
        sit_1_lp.setMargins(space, 0, 0, 0)
        // Both the left margin and marginStart are set to the same value, so the seat lands in the
        // same column whether the margin is resolved from the left value or from the start value.
        sit_1_lp.marginStart = space
        sit_2_lp.setMargins(space * 2, 0, 0, 0)
        sit_2_lp.marginStart = space * 2
        sit_3_lp.setMargins(space * 3, 0, 0, 0)
        sit_3_lp.marginStart = space * 3
        sit_4_lp.setMargins(space * 4, 0, 0, 0)
        sit_4_lp.marginStart = space * 4
        sit_5_lp.setMargins(space * 5, 0, 0, 0)
        sit_5_lp.marginStart = space * 5

        //第二排
        sit_6_lp.setMargins(0, control_height, 0, 0)
        // Rows 2 to 5 use all six columns, column 0 included. For seat k of 6 or more, the row
        // index is (k - 6) / 6 + 1 and the column is (k - 6) % 6, which gives top = control_height
        // * row and left = space * column.
        sit_6_lp.marginStart = 0
        // The top margin of this row is one row pitch, control_height, which is 78.5dp turned into
        // pixels.
        sit_7_lp.setMargins(space, control_height, 0, 0)
        sit_7_lp.marginStart = space
        sit_8_lp.setMargins(space * 2, control_height, 0, 0)
        sit_8_lp.marginStart = space * 2
        sit_9_lp.setMargins(space * 3, control_height, 0, 0)
        sit_9_lp.marginStart = space * 3
        sit_10_lp.setMargins(space * 4, control_height, 0, 0)
        sit_10_lp.marginStart = space * 4
        sit_11_lp.setMargins(space * 5, control_height, 0, 0)
        sit_11_lp.marginStart = space * 5

        //第三排
        sit_12_lp.setMargins(0, control_height * 2, 0, 0)
        // Row 3 begins again at column 0, two row pitches down: sit_12 gives (12 - 6) / 6 + 1 = 2
        // and column 0.
        sit_12_lp.marginStart = 0
        sit_13_lp.setMargins(space, control_height * 2, 0, 0)
        sit_13_lp.marginStart = space
        sit_14_lp.setMargins(space * 2, control_height * 2, 0, 0)
        sit_14_lp.marginStart = space * 2
        sit_15_lp.setMargins(space * 3, control_height * 2, 0, 0)
        sit_15_lp.marginStart = space * 3
        sit_16_lp.setMargins(space * 4, control_height * 2, 0, 0)
        sit_16_lp.marginStart = space * 4
        sit_17_lp.setMargins(space * 5, control_height * 2, 0, 0)
        sit_17_lp.marginStart = space * 5

        //第4排
        sit_18_lp.setMargins(0, control_height * 3, 0, 0)
        sit_18_lp.marginStart = 0
        sit_19_lp.setMargins(space, control_height * 3, 0, 0)
        sit_19_lp.marginStart = space
        // A check of the formula: sit_20 gives (20 - 6) / 6 + 1 = 3 and column 14 % 6 = 2, so the
        // margins are space * 2 and control_height * 3, as set here.
        sit_20_lp.setMargins(space * 2, control_height * 3, 0, 0)
        sit_20_lp.marginStart = space * 2
        sit_21_lp.setMargins(space * 3, control_height * 3, 0, 0)
        sit_21_lp.marginStart = space * 3
        sit_22_lp.setMargins(space * 4, control_height * 3, 0, 0)
        sit_22_lp.marginStart = space * 4
        sit_23_lp.setMargins(space * 5, control_height * 3, 0, 0)
        sit_23_lp.marginStart = space * 5

        //第5排
        sit_24_lp.setMargins(0, control_height * 4, 0, 0)
        sit_24_lp.marginStart = 0
        sit_25_lp.setMargins(space, control_height * 4, 0, 0)
        sit_25_lp.marginStart = space
        sit_26_lp.setMargins(space * 2, control_height * 4, 0, 0)
        sit_26_lp.marginStart = space * 2
        sit_27_lp.setMargins(space * 3, control_height * 4, 0, 0)
        sit_27_lp.marginStart = space * 3
        sit_28_lp.setMargins(space * 4, control_height * 4, 0, 0)
        sit_28_lp.marginStart = space * 4
        // After the last margin, each params object is set back on its seat view; assigning
        // layoutParams makes the view request a new layout, so the new margins take effect.
        sit_29_lp.setMargins(space * 5, control_height * 4, 0, 0)
        sit_29_lp.marginStart = space * 5
        (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams = sit_1_lp
        (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams = sit_2_lp
        (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams = sit_3_lp
        (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams = sit_4_lp
        (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams = sit_5_lp
        (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams = sit_6_lp
        (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams = sit_7_lp
        (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams = sit_8_lp
        (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams = sit_9_lp
        (getViewById(R.id.sit_10) as RippleViewLayout).layoutParams = sit_10_lp
        (getViewById(R.id.sit_11) as RippleViewLayout).layoutParams = sit_11_lp
        (getViewById(R.id.sit_12) as RippleViewLayout).layoutParams = sit_12_lp
        (getViewById(R.id.sit_13) as RippleViewLayout).layoutParams = sit_13_lp
        (getViewById(R.id.sit_14) as RippleViewLayout).layoutParams = sit_14_lp
        (getViewById(R.id.sit_15) as RippleViewLayout).layoutParams = sit_15_lp
        (getViewById(R.id.sit_16) as RippleViewLayout).layoutParams = sit_16_lp
        (getViewById(R.id.sit_17) as RippleViewLayout).layoutParams = sit_17_lp
        (getViewById(R.id.sit_18) as RippleViewLayout).layoutParams = sit_18_lp
        (getViewById(R.id.sit_19) as RippleViewLayout).layoutParams = sit_19_lp
        (getViewById(R.id.sit_20) as RippleViewLayout).layoutParams = sit_20_lp
        (getViewById(R.id.sit_21) as RippleViewLayout).layoutParams = sit_21_lp
        (getViewById(R.id.sit_22) as RippleViewLayout).layoutParams = sit_22_lp
        (getViewById(R.id.sit_23) as RippleViewLayout).layoutParams = sit_23_lp
        (getViewById(R.id.sit_24) as RippleViewLayout).layoutParams = sit_24_lp
        (getViewById(R.id.sit_25) as RippleViewLayout).layoutParams = sit_25_lp
        (getViewById(R.id.sit_26) as RippleViewLayout).layoutParams = sit_26_lp
        (getViewById(R.id.sit_27) as RippleViewLayout).layoutParams = sit_27_lp
        (getViewById(R.id.sit_28) as RippleViewLayout).layoutParams = sit_28_lp
        (getViewById(R.id.sit_29) as RippleViewLayout).layoutParams = sit_29_lp
    }

    override fun getControlView(): ControlRippleLayout {
        // This cast throws if control_img is missing or is not a ControlRippleLayout; the result
        // comes from the shared getViewById cache.
        return getViewById(R.id.control_img) as ControlRippleLayout
    }

    override fun getSecondView(): ViewGroup {
        // The view must be a FrameLayout for this cast to pass, even though callers receive it
        // only as a ViewGroup.
        return getViewById(R.id.flay_second) as FrameLayout
    }

    override fun updateRoomTitle(
        chatRoomInfo: ChatRoomInfoDomain?,
        onlineCount: Int
    ) {
        // The base update runs first, so anything it shows or changes is in place before this
        // class hides the family-enter label.
        super.updateRoomTitle(chatRoomInfo, onlineCount)
        // The label is hidden only when room info is present; a null chatRoomInfo leaves its
        // visibility as it was.
        if (chatRoomInfo != null) {
            (getViewById(R.id.tv_room_family_enter) as TextView).visibility =
                View.GONE
        }
    }

    /**
     * Returns the cached view for the id. On a cache miss it searches the container view and
     * stores the result only if a view was found.
     */
    override fun getViewById(viewId: Int): View? {
        var viewCache: View? = this.viewCache[viewId]
        // A miss is not cached, so an id that is absent, or looked up while getContainerView
        // returns null, is searched again on each call and returns null every time.
        if (viewCache == null) {
            val preViewCache = getContainerView()

            viewCache = preViewCache?.findViewById<View>(
                viewId
            )
            if (viewCache != null) {
                this.viewCache[viewId] = viewCache
            }
        }
        return viewCache
    }

    /**
     * Runs after the RoomBaseView constructor and after mTopicDialog is set to null, because
     * Kotlin runs property initializers and init blocks in the order they are declared.
     */
    init {
        init()
    }
}
