/*
 * Lays out a six-seat room on top of RoomBaseView: the control view and six seat views share one
 * row of seven equal columns computed from the screen width. A top mask is made visible at
 * construction. initSubViews fills the base's mSits list in seat order, gives each seat its
 * 1-based mic id, and sets each seat's start margin. All view lookups go through getViewById,
 * which memoizes results in the base's viewCache.
 */
package com.elnetro.activity.ipresenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.utils.MyUtils
import com.elnetro.widget.ControlRippleLayout
import com.elnetro.widget.RippleViewLayout

class SixSeatRoomView(
    activity: Activity,
    presenter: GroupKRoomPresenter
) : RoomBaseView(activity, presenter) {

    /**
     * getViewById caches in the base's viewCache, which exists before this block runs.
     */
    init {
        showTopMask()
    }

    private fun showTopMask() {
        // The !! throws if top_mask is not found in containerView at construction time.
        getViewById(R.id.top_mask)!!.visibility = View.VISIBLE
    }

    /**
     * This only delegates to the base, so the six-seat layout keeps the base title behaviour
     * unchanged.
     */
    override fun updateRoomTitle(domain: ChatRoomInfoDomain?, delayTime: Int) {
        super.updateRoomTitle(domain, delayTime)
    }

    override fun getControlView(): ControlRippleLayout {
        return getViewById(R.id.control_img) as ControlRippleLayout
    }

    override fun getSecondView(): ViewGroup {
        return getViewById(R.id.flay_second) as FrameLayout
    }

    /**
     * Index i of mSits holds sit_(i+1), and that seat gets mic id i+1. The control view sits in
     * column 0 and seats 1 to 6 in columns 1 to 6.
     */
    override fun initSubViews() {
        mSits.clear()
        mSits.add(getViewById(R.id.sit_1) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_2) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_3) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_4) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_5) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_6) as RippleViewLayout)

        (getViewById(R.id.sit_1) as RippleViewLayout).setMicPhoneId(1)
        (getViewById(R.id.sit_2) as RippleViewLayout).setMicPhoneId(2)
        (getViewById(R.id.sit_3) as RippleViewLayout).setMicPhoneId(3)
        (getViewById(R.id.sit_4) as RippleViewLayout).setMicPhoneId(4)
        (getViewById(R.id.sit_5) as RippleViewLayout).setMicPhoneId(5)
        (getViewById(R.id.sit_6) as RippleViewLayout).setMicPhoneId(6)
        // Seven 55dp columns make 385dp, and the leftover width is split over six gaps. For
        // example, with a 1440px screen and dpToPxGlobal returning 1155 for 385f and 165 for 55f,
        // dd = (1440 - 1155) / 6 + 165 = 47 + 165 = 212.
        val dd = (MyUtils.getScreenWidthPx(mActivity) - MyUtils.dpToPxGlobal(385f)) / 6 + MyUtils.dpToPxGlobal(55f)
        val lpControl = (getViewById(R.id.control_img) as ControlRippleLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit1 = (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit2 = (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit3 = (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit4 = (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit5 = (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lpSit6 = (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        // The control view is pinned to column 0 with no offset, and each seat is shifted by its
        // column index times dd.
        lpControl.setMargins(0, 0, 0, 0)
        lpControl.marginStart = 0
        lpSit1.setMargins(dd, 0, 0, 0)
        lpSit1.marginStart = dd
        lpSit2.setMargins(dd * 2, 0, 0, 0)
        lpSit2.marginStart = dd * 2
        lpSit3.setMargins(dd * 3, 0, 0, 0)
        lpSit3.marginStart = dd * 3
        lpSit4.setMargins(dd * 4, 0, 0, 0)
        lpSit4.marginStart = dd * 4
        lpSit5.setMargins(dd * 5, 0, 0, 0)
        lpSit5.marginStart = dd * 5
        lpSit6.setMargins(dd * 6, 0, 0, 0)
        lpSit6.marginStart = dd * 6
    }

    /**
     * This returns the cached view if there is one; otherwise it searches containerView and caches
     * only a hit. A miss, or a null containerView, returns null without caching, so later calls
     * search again.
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
