/*
 * Builds a room screen's seat grid from one control view and fourteen seat views by overriding
 * lookup and layout hooks of RoomBaseView. initSubViews fills the shared mSits list in seat order
 * and gives each seat a mic number from 1 to 14. It then sets margins so the control and the seats
 * form five columns and three rows inside a RelativeLayout. Every view is fetched through
 * getViewById, which keeps found views in viewCache so later lookups of the same id skip
 * findViewById. updateRoomTitle extends the base title update by hiding the family-enter label
 * once room info is given.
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

class GroupKRoomSeatView(
    activity: Activity,
    presenter: GroupKRoomPresenter,
) : RoomBaseView(activity, presenter) {
    /**
     * This block runs before the mTopicDialog initializer below.
     */
    init {
        initView()
    }

    /**
     * Both getters cast the lookup result to a non-null type with no null check, so the cast
     * throws if the container has no view with that id.
     */
    override fun getControlView(): ControlRippleLayout {
        return getViewById(R.id.control_img) as ControlRippleLayout
    }

    override fun getSecondView(): ViewGroup {
        return getViewById(R.id.flay_second) as FrameLayout
    }

    override fun updateRoomTitle(domain: ChatRoomInfoDomain?, value: Int) {
        // The base update runs first, so the hide below is applied after whatever the base update
        // does.
        super.updateRoomTitle(domain, value)
        // The family-enter label is hidden only when room info is present; with
        // null it keeps its current visibility.
        if (domain != null) {
            (getViewById(R.id.tv_room_family_enter) as TextView).setVisibility(View.GONE)
        }
    }

    /**
     * Clearing first keeps mSits at exactly fourteen entries if this runs again; list index i
     * holds sit_(i+1), and the setMicPhoneId calls below give that seat the mic number i+1.
     */
    override fun initSubViews() {
        mSits.clear()
        mSits.add((getViewById(R.id.sit_1) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_2) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_3) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_4) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_5) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_6) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_7) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_8) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_9) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_10) as RippleViewLayout))
        mSits.add((getViewById(R.id.sit_11) as RippleViewLayout))
        mSits.add(getViewById(R.id.sit_12) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_13) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_14) as RippleViewLayout)
        (getViewById(R.id.sit_1) as RippleViewLayout).setMicPhoneId(1)
        (getViewById(R.id.sit_2) as RippleViewLayout).setMicPhoneId(2)
        (getViewById(R.id.sit_3) as RippleViewLayout).setMicPhoneId(3)
        (getViewById(R.id.sit_4) as RippleViewLayout).setMicPhoneId(4)
        (getViewById(R.id.sit_5) as RippleViewLayout).setMicPhoneId(5)
        (getViewById(R.id.sit_6) as RippleViewLayout).setMicPhoneId(6)
        (getViewById(R.id.sit_7) as RippleViewLayout).setMicPhoneId(7)
        (getViewById(R.id.sit_8) as RippleViewLayout).setMicPhoneId(8)
        (getViewById(R.id.sit_9) as RippleViewLayout).setMicPhoneId(9)
        (getViewById(R.id.sit_10) as RippleViewLayout).setMicPhoneId(10)
        (getViewById(R.id.sit_11) as RippleViewLayout).setMicPhoneId(11)
        (getViewById(R.id.sit_12) as RippleViewLayout).setMicPhoneId(12)
        (getViewById(R.id.sit_13) as RippleViewLayout).setMicPhoneId(13)
        (getViewById(R.id.sit_14) as RippleViewLayout).setMicPhoneId(14)
        // This is the row pitch: the second row starts 90dp down and the third 180dp down.
        val padding = DensityUtils.dpToPx(mActivity, 90f)
        // This is the column pitch. It treats 450dp as five 90dp columns and spreads the leftover
        // width over four gaps, using integer division. Example at 2 px per dp on a 1080px screen:
        // (1080 - 900) / 4 + 180 = 225, so the columns start at 0, 225, 450, 675 and 900, and the
        // last one ends at 1080. A screen narrower than 450dp makes the leftover negative, so the
        // columns sit closer than 90dp apart.
        val controlW =
            (MyUtils.getScreenWidthPx(mActivity) - MyUtils.dpToPxGlobal(450f)) / 4 + MyUtils.dpToPxGlobal(
                90f
            )
        // These are the params objects already attached to each view. The margin edits below
        // change them in place, and the setLayoutParams calls at the end hand them back so the
        // views lay out again with the new margins.
        val controlParam =
            (getViewById(R.id.control_img) as ControlRippleLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams1 =
            (getViewById(R.id.sit_1) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams2 =
            (getViewById(R.id.sit_2) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams3 =
            (getViewById(R.id.sit_3) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams4 =
            (getViewById(R.id.sit_4) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams5 =
            (getViewById(R.id.sit_5) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams6 =
            (getViewById(R.id.sit_6) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams7 =
            (getViewById(R.id.sit_7) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams8 =
            (getViewById(R.id.sit_8) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams9 =
            (getViewById(R.id.sit_9) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams10 =
            (getViewById(R.id.sit_10) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams11 =
            (getViewById(R.id.sit_11) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams12 =
            (getViewById(R.id.sit_12) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams13 =
            (getViewById(R.id.sit_13) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        val layoutParams14 =
            (getViewById(R.id.sit_14) as RippleViewLayout).getLayoutParams() as RelativeLayout.LayoutParams
        // The control takes column 0 of the first row, with all margins zeroed.
        controlParam.setMargins(0, 0, 0, 0)
        controlParam.marginStart = 0
        // Both the left margin and the start margin are set to the same value, so the offset is
        // the same whether layout resolves the left or the start margin. Sits 1 to 4 fill columns
        // 1 to 4 of the first row.
        layoutParams1.setMargins(controlW, 0, 0, 0)
        layoutParams1.marginStart = controlW
        layoutParams2.setMargins(controlW * 2, 0, 0, 0)
        layoutParams2.marginStart = controlW * 2
        layoutParams3.setMargins(controlW * 3, 0, 0, 0)
        layoutParams3.marginStart = controlW * 3
        layoutParams4.setMargins(controlW * 4, 0, 0, 0)
        layoutParams4.marginStart = controlW * 4
        // The second row starts again at column 0: sits 5 to 9 take columns 0 to 4, one row pitch
        // down.
        layoutParams5.setMargins(0, padding, 0, 0)
        layoutParams5.marginStart = 0
        layoutParams6.setMargins(controlW * 1, padding, 0, 0)
        layoutParams6.marginStart = controlW * 1
        layoutParams7.setMargins(controlW * 2, padding, 0, 0)
        layoutParams7.marginStart = controlW * 2
        layoutParams8.setMargins(controlW * 3, padding, 0, 0)
        layoutParams8.marginStart = controlW * 3
        layoutParams9.setMargins(controlW * 4, padding, 0, 0)
        layoutParams9.marginStart = controlW * 4
        // The third row uses the same five columns for sits 10 to 14, two row pitches down.
        layoutParams10.setMargins(0, padding * 2, 0, 0)
        layoutParams10.marginStart = 0
        layoutParams11.setMargins(controlW * 1, padding * 2, 0, 0)
        layoutParams11.marginStart = controlW * 1
        layoutParams12.setMargins(controlW * 2, padding * 2, 0, 0)
        layoutParams12.marginStart = controlW * 2
        layoutParams13.setMargins(controlW * 3, padding * 2, 0, 0)
        layoutParams13.marginStart = controlW * 3
        layoutParams14.setMargins(controlW * 4, padding * 2, 0, 0)
        layoutParams14.marginStart = controlW * 4
        (getViewById(R.id.sit_1) as RippleViewLayout).setLayoutParams(layoutParams1)
        (getViewById(R.id.sit_2) as RippleViewLayout).setLayoutParams(layoutParams2)
        (getViewById(R.id.sit_3) as RippleViewLayout).setLayoutParams(layoutParams3)
        (getViewById(R.id.sit_4) as RippleViewLayout).setLayoutParams(layoutParams4)
        (getViewById(R.id.sit_5) as RippleViewLayout).setLayoutParams(layoutParams5)
        (getViewById(R.id.sit_6) as RippleViewLayout).setLayoutParams(layoutParams6)
        (getViewById(R.id.sit_7) as RippleViewLayout).setLayoutParams(layoutParams7)
        (getViewById(R.id.sit_8) as RippleViewLayout).setLayoutParams(layoutParams8)
        (getViewById(R.id.sit_9) as RippleViewLayout).setLayoutParams(layoutParams9)
        (getViewById(R.id.sit_10) as RippleViewLayout).setLayoutParams(layoutParams10)
        (getViewById(R.id.sit_11) as RippleViewLayout).setLayoutParams(layoutParams11)
        (getViewById(R.id.sit_12) as RippleViewLayout).setLayoutParams(layoutParams12)
        (getViewById(R.id.sit_13) as RippleViewLayout).setLayoutParams(layoutParams13)
        (getViewById(R.id.sit_14) as RippleViewLayout).setLayoutParams(layoutParams14)
    }

    /**
     * The init block runs before this initializer, so any value given to the field during
     * construction up to this point is reset to null here.
     */
    var mTopicDialog: TopicShowDialog? = null

    // Extra setup hook run at construction; currently does nothing.
    private fun initView() {}

    /**
     * Returns null when there is no container view or it holds no view with that id. Only found
     * views are cached, so a missing id is searched again on every call. A found view comes back
     * from viewCache without walking the view tree.
     */
    override fun getViewById(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = getContainerView()?.findViewById(viewId)
            view?.let {
                viewCache[viewId] = it
            }
        }
        return view
    }
}
