/*
 * Lays out a nine-seat room on top of RoomBaseView: the control view and nine seat views are
 * placed in two rows of five equal columns, in a grid computed from the screen width. initSubViews
 * fills the base's mSits list with the seats in order, gives each seat its 1-based mic id, and
 * sets margins on each seat. All view lookups go through getViewById, which memoizes results in
 * the base's viewCache. After the base title update, the family-enter label is also hidden.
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

class NineSeatRoomView(
    activity: Activity,
    presenter: GroupKRoomPresenter
) : RoomBaseView(activity, presenter) {

    var mTopicDialog: TopicShowDialog? = null

    init {
        initViews()
    }
    private fun initViews(){
    }

    /**
     * The label is hidden only when domain is non-null, and only after the base class has applied
     * the title; a null domain leaves it as it was.
     */
    override fun updateRoomTitle(domain: ChatRoomInfoDomain?, delayTime: Int) {
        super.updateRoomTitle(domain, delayTime)
        if (domain == null){
            return
        }
        (getViewById(R.id.tv_room_family_enter) as TextView).visibility = View.GONE
    }

    override fun getControlView(): ControlRippleLayout {
        return getViewById(R.id.control_img) as ControlRippleLayout
    }

    override fun getSecondView(): ViewGroup {
        return getViewById(R.id.flay_second) as FrameLayout
    }

    /**
     * Index i of mSits holds sit_(i+1), and that seat gets mic id i+1. The control view takes
     * column 0 of the top row, seats 1 to 4 fill columns 1 to 4, and seats 5 to 9 fill columns 0
     * to 4 of the second row.
     */
    override fun initSubViews() {
        // Clearing first means a repeated call rebuilds the list instead of adding nine duplicate
        // entries.
        mSits.clear()
        mSits.add(getViewById(R.id.sit_1) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_2) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_3) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_4) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_5) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_6) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_7) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_8) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_9) as RippleViewLayout)

        (getViewById(R.id.sit_1) as RippleViewLayout).setMicPhoneId(1)
        (getViewById(R.id.sit_2) as RippleViewLayout).setMicPhoneId(2)
        (getViewById(R.id.sit_3) as RippleViewLayout).setMicPhoneId(3)
        (getViewById(R.id.sit_4) as RippleViewLayout).setMicPhoneId(4)
        (getViewById(R.id.sit_5) as RippleViewLayout).setMicPhoneId(5)
        (getViewById(R.id.sit_6) as RippleViewLayout).setMicPhoneId(6)
        (getViewById(R.id.sit_7) as RippleViewLayout).setMicPhoneId(7)
        (getViewById(R.id.sit_8) as RippleViewLayout).setMicPhoneId(8)
        (getViewById(R.id.sit_9) as RippleViewLayout).setMicPhoneId(9)
        // The second row sits this far below the first, so it is the vertical step between the two
        // rows.
        val dd1 = DensityUtils.dpToPx(mActivity, 90f)
        // Column width is 90dp plus a quarter of the width left over after five 90dp columns. For
        // example, with a 1440px screen and dpToPxGlobal returning 1350 for 450f and 270 for 90f,
        // dd = (1440 - 1350) / 4 + 270 = 22 + 270 = 292 in integer division.
        val dd = (MyUtils.getScreenWidthPx(mActivity) - MyUtils.dpToPxGlobal(450f)) / 4 + MyUtils.dpToPxGlobal(90f)
        val lpControl = (getViewById(R.id.control_img) as ControlRippleLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit1 = (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit2 = (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit3 = (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit4 = (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit5 = (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit6 = (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit7 = (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit8 = (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit9 = (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        lpControl.setMargins(0, 0, 0, 0)
        lpControl.marginStart = 0
        // Both the left margin and marginStart are set to the same value, so the column offset
        // holds whichever of the two RelativeLayout resolves.
        lpSit1.setMargins(dd, 0, 0, 0)
        lpSit1.marginStart = dd
        lpSit2.setMargins(dd * 2, 0, 0, 0)
        lpSit2.marginStart = dd * 2
        lpSit3.setMargins(dd * 3, 0, 0, 0)
        lpSit3.marginStart = dd * 3
        lpSit4.setMargins(dd * 4, 0, 0, 0)
        lpSit4.marginStart = dd * 4
        // The second row starts again at column 0, with dd1 as its top margin.
        lpSit5.setMargins(0, dd1, 0, 0)
        lpSit5.marginStart = 0
        lpSit6.setMargins(dd, dd1, 0, 0)
        lpSit6.marginStart = dd
        lpSit7.setMargins(dd * 2, dd1, 0, 0)
        lpSit7.marginStart = dd * 2
        lpSit8.setMargins(dd * 3, dd1, 0, 0)
        lpSit8.marginStart = dd * 3
        lpSit9.setMargins(dd * 4, dd1, 0, 0)
        lpSit9.marginStart = dd * 4
        (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams = lpSit1
        (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams = lpSit2
        (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams = lpSit3
        (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams = lpSit4
        (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams = lpSit5
        (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams = lpSit6
        (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams = lpSit7
        (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams = lpSit8
        (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams = lpSit9
    }

    /**
     * This returns the cached view if there is one; otherwise it searches containerView and caches
     * only a hit. A miss, or a null containerView, returns null and caches nothing, so the next
     * call searches again. Callers cast the result with as, so a missing id fails at the cast.
     */
    override fun getViewById(id: Int): View? {
        val v = viewCache[id]
        if (v == null){
            containerView?.findViewById<View>(id)?.let {
                viewCache[id] = it
                return it
            }
        }
        return v
    }
}
