/*
 * Sets up a family chat room screen on top of RoomBaseView: a family entry link, the control and
 * second views, and eight mic seats laid out in two rows of four. Views are fetched through
 * getViewById, which keeps each found view in viewCache, so the many repeated lookups in
 * initSubViews search containerView only once per id. Seats go into mSits in order 1 to 8,
 * matching the mic id each one is given.
 */
package com.elnetro.activity.ipresenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.activity.PPFamilyCenterActivity
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.utils.MyUtils
import com.elnetro.widget.ControlRippleLayout
import com.elnetro.widget.RippleViewLayout

class FamilyRoomSeatPresenter(
     activity: Activity,
     presenter: GroupKRoomPresenter
) : RoomBaseView(activity, presenter) {
    /**
     * Runs after the RoomBaseView constructor, so containerView must already hold
     * tv_room_family_enter or the cast fails.
     */
    init {
        initFamilyEnterClick()
    }

    private fun initFamilyEnterClick() {
        val familyEnter = getViewById(R.id.tv_room_family_enter) as TextView
        // familyId is read when the click happens, so it reflects the room info current at that
        // moment rather than at construction.
        familyEnter.setOnClickListener {
            PPFamilyCenterActivity.start(
                mActivity,
                mPresenter.roomInfo.familyId
            )
        }
    }

    /**
     * Only delegates to the base implementation while making it public.
     */
    public override fun updateRoomTitle(
        currentUniqueId: ChatRoomInfoDomain?,
        familyIcon: Int
    ) {
        super.updateRoomTitle(currentUniqueId, familyIcon)
    }

    override fun getControlView(): ControlRippleLayout = getViewById(R.id.control_img) as ControlRippleLayout

    override fun getSecondView(): ViewGroup = getViewById(R.id.flay_second) as FrameLayout

    override fun initSubViews() {
        // Cleared first so that calling initSubViews again does not append a second set of eight
        // seats.
        mSits.clear()
        mSits.add(getViewById(R.id.sit_1) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_2) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_3) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_4) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_5) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_6) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_7) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_8) as RippleViewLayout)

        (getViewById(R.id.sit_1) as RippleViewLayout).setMicPhoneId(1)
        (getViewById(R.id.sit_2) as RippleViewLayout).setMicPhoneId(2)
        (getViewById(R.id.sit_3) as RippleViewLayout).setMicPhoneId(3)
        (getViewById(R.id.sit_4) as RippleViewLayout).setMicPhoneId(4)
        (getViewById(R.id.sit_5) as RippleViewLayout).setMicPhoneId(5)
        (getViewById(R.id.sit_6) as RippleViewLayout).setMicPhoneId(6)
        (getViewById(R.id.sit_7) as RippleViewLayout).setMicPhoneId(7)
        (getViewById(R.id.sit_8) as RippleViewLayout).setMicPhoneId(8)
        // Vertical offset that drops seats 5 to 8 into the second row.
        val mMarginBottom =
            mActivity.getResources().getDimensionPixelSize(R.dimen.dip94)
        // Column step: the width left over beyond 384dp, split three ways, plus 96dp. For example,
        // at 1080px wide with conversions of 1152 and 288: (1080 - 1152) / 3 + 288 = -24 + 288 =
        // 264px, so the columns start at 0, 264, 528 and 792.
        val mInterval = (MyUtils.getScreenWidthPx(mActivity) - MyUtils.dpToPxGlobal(384f)) / 3 +
                MyUtils.dpToPxGlobal(96f) //间隔

        val lp1 = (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp2 = (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp3 = (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp4 = (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp5 = (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp6 = (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp7 = (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp8 = (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams

        // Seat n sits at column (n - 1) mod 4 times mInterval; marginStart is set alongside the
        // left margin so both agree under RTL-aware resolution.
        lp1.setMargins(0, 0, 0, 0)
        lp1.marginStart = 0

        lp2.setMargins(mInterval, 0, 0, 0)
        lp2.marginStart = mInterval

        lp3.setMargins(mInterval * 2, 0, 0, 0)
        lp3.marginStart = mInterval * 2

        lp4.setMargins(mInterval * 3, 0, 0, 0)
        lp4.marginStart = mInterval * 3

        // The second row repeats the same columns, with the row offset as its top margin.
        lp5.setMargins(0, mMarginBottom, 0, 0)
        lp5.marginStart = 0

        lp6.setMargins(mInterval, mMarginBottom, 0, 0)
        lp6.marginStart = mInterval

        lp7.setMargins(mInterval * 2, mMarginBottom, 0, 0)
        lp7.marginStart = mInterval * 2

        lp8.setMargins(mInterval * 3, mMarginBottom, 0, 0)
        lp8.marginStart = mInterval * 3

        (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams = lp1
        (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams = lp2
        (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams = lp3
        (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams = lp4
        (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams = lp5
        (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams = lp6
        (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams = lp7
        (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams = lp8
    }

    /**
     * Null results are not cached, so an id that is absent now is searched again on the next call.
     */
    override fun getViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = containerView?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
