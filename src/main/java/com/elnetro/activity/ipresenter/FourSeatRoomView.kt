/*
 * Places four fixed seat views on a room screen and looks views up by id through a cache.
 * initSubViews fills the inherited mSits list with the four seats in order and numbers them 1 to 4
 * through micPhoneId. It then spreads the seats across the screen with left margins and lowers
 * seats 2 and 3. getViewById is the lookup used throughout, and it keeps each view it finds.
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
import java.util.LinkedHashMap

class FourSeatRoomView(activity: Activity, presenter: GroupKRoomPresenter) :
    RoomBaseView(activity, presenter) {

    private lateinit var views: MutableMap<Int, View?>

    init {
        setupViews()
    }

    override fun getControlView(): ControlRippleLayout {
        return getViewById(R.id.control_img) as ControlRippleLayout
    }

    override fun getSecondView(): ViewGroup {
        return getViewById(R.id.flay_second) as FrameLayout
    }

    /**
     * Clears mSits first so that a repeated call does not add the four seats twice.
     */
    override fun initSubViews() {
        mSits.clear()
        mSits.add(getViewById(R.id.sit_1) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_2) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_3) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_4) as RippleViewLayout)

        (getViewById(R.id.sit_1) as RippleViewLayout).micPhoneId = 1
        (getViewById(R.id.sit_2) as RippleViewLayout).micPhoneId = 2
        (getViewById(R.id.sit_3) as RippleViewLayout).micPhoneId = 3
        (getViewById(R.id.sit_4) as RippleViewLayout).micPhoneId = 4

        val sitHeight = mActivity.resources.getDimensionPixelSize(R.dimen.dip50)
        // Horizontal step between seat left edges: the screen width minus the 360 value, split
        // into three gaps, plus the 90 value. If the screen is 1080 px and dpToPxGlobal yields
        // 1080 and 270, the step is 0/3 + 270 = 270, so the seats start at 0, 270, 540 and 810.
        val margeSpace = (MyUtils.getScreenWidthPx(mActivity) - MyUtils.dpToPxGlobal(360f)) / 3 + MyUtils.dpToPxGlobal(90f)


        val lp1 = (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp2 = (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp3 = (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val lp4 = (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams

        lp1.setMargins(0, 0, 0, 0)
        lp1.marginStart = 0

        // Seats 2 and 3 get a top margin of sitHeight and seats 1 and 4 get none. marginStart is
        // set with the same value so start-relative layout gets the same offset.
        lp2.setMargins(margeSpace, sitHeight, 0, 0)
        lp2.marginStart = margeSpace

        lp3.setMargins(margeSpace * 2, sitHeight, 0, 0)
        lp3.marginStart = margeSpace * 2

        lp4.setMargins(margeSpace * 3, 0, 0, 0)
        lp4.marginStart = margeSpace * 3

        (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams = lp1
        (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams = lp2
        (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams = lp3
        (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams = lp4
    }


    override fun updateRoomTitle(rm: ChatRoomInfoDomain?, roomType: Int) {
        super.updateRoomTitle(rm, roomType)
    }

    private fun setupViews() {}

    override fun getViewById(id: Int): View? {
        // created on first use, as lookups may run before this class's initializers
        if (!::views.isInitialized) {
            views = LinkedHashMap()
        }
        // Only non-null results are cached. A view missing from containerView, or a lookup made
        // while containerView is null, returns null and is searched again on the next call.
        var view: View? = views[id]
        if (view == null) {
            containerView?.let { view = it.findViewById(id) }
            view?.let { views[id] = it }
        }
        return view
    }
}
