/*
 * Lays out an eleven-seat room screen on top of RoomBaseView. It gives the base class its control
 * and secondary views, fills the shared mSits list with the seat views, and places those seats by
 * computed margins. Every view lookup goes through getViewById, which caches findViewById results
 * from containerView in a map created on first use, so it also works when the base constructor
 * calls it early. initSubViews needs containerView to hold the inflated layout already, because
 * each cast fails when a view is missing.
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

class FamilyRoomPresenter(activity: Activity, presenter: GroupKRoomPresenter) :
    RoomBaseView(activity, presenter) {
    var mTopicDialog: TopicShowDialog? = null

    init {
        init()
    }

    private fun init() {}

    /**
     * The base class sets the title first; then the family-enter label is hidden only when room
     * data is present, and a null domain leaves it as the base class left it.
     */
    override fun updateRoomTitle(domain: ChatRoomInfoDomain?, type: Int) {
        super.updateRoomTitle(domain, type)
        if (domain != null) {
            (getViewById(R.id.tv_room_family_enter) as TextView).visibility = View.GONE
        }
    }

    override fun getControlView(): ControlRippleLayout =
        getViewById(R.id.control_img) as ControlRippleLayout

    override fun getSecondView(): ViewGroup =
        getViewById(R.id.flay_second) as FrameLayout

    /**
     * Clearing mSits before refilling keeps a repeated call from adding duplicate seats. The order
     * sit_1 to sit_11 is the seat order the base class sees.
     */
    override fun initSubViews() {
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
        mSits.add(getViewById(R.id.sit_10) as RippleViewLayout)
        mSits.add(getViewById(R.id.sit_11) as RippleViewLayout)

        // Set MicPhoneId based on the index in mSits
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

        // Seat geometry uses four rows 143dp apart, starting 27dp from the top, and three columns
        // of 115dp-wide views. The screen width left over after the three views is cut into thirty
        // slices.
        val paddingTop = DensityUtils.dpToPx(mActivity, 27f)
        val spaceY = DensityUtils.dpToPx(mActivity, 143f)
        val view_width = MyUtils.dpToPxGlobal(115f)
        val column = 3
        // For example, on a 1080px-wide screen where 115dp comes back as 345px, space = (1080 -
        // 1035) / 30 = 1.5px.
        val space = (MyUtils.getScreenWidthPx(mActivity) - view_width * 3.0f) / (column * 10).toFloat()

        // With space = 1.5, startPosition = (14.25).toInt() = 14 and hSpace = 345 + (8.25).toInt()
        // = 353, so the columns start at x = 14, 367 and 720.
        val startPosition = (1.0f * space * 9.5f).toInt()
        val hSpace = view_width + (space * 5.5f).toInt()

        val x1 = startPosition
        val x2 = startPosition + hSpace

        val x3 = startPosition + hSpace * 2

        // Each row top adds one spaceY to the one before it.
        val y1 = paddingTop;
        val y2 = paddingTop + spaceY;
        val y3 = paddingTop + spaceY * 2;
        val y4 = paddingTop + spaceY * 3;

        val L1 = (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        val L2 = (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        val L3 = (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        val L4 = (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        
        val L5 = (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        val L6 = (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        val L7 = (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        
        val L8 = (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        val L9 = (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        val L10 = (getViewById(R.id.sit_10) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;
        
        val L11 = (getViewById(R.id.sit_11) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams;

        // Row one holds only sit_1 and sit_2, in the left and right columns, leaving the middle
        // column empty. Rows two to four hold three seats each, left to right, for 11 in all. The
        // start margin is set as well as the left margin so the offset still applies when the
        // params resolve start-relative margins.
        L1.setMargins(x1, y1, 0, 0);L1.setMarginStart(x1);
        L2.setMargins(x3, y1, 0, 0);L2.setMarginStart(x3);
        L3.setMargins(x1, y2, 0, 0);L3.setMarginStart(x1);
        L4.setMargins(x2, y2, 0, 0);L4.setMarginStart(x2);
        L5.setMargins(x3, y2, 0, 0);L5.setMarginStart(x3);
        L6.setMargins(x1, y3, 0, 0);L6.setMarginStart(x1);
        L7.setMargins(x2, y3, 0, 0);L7.setMarginStart(x2);
        L8.setMargins(x3, y3, 0, 0);L8.setMarginStart(x3);
        L9.setMargins(x1, y4, 0, 0);L9.setMarginStart(x1);
        L10.setMargins(x2, y4, 0, 0);L10.setMarginStart(x2);
        L11.setMargins(x3, y4, 0, 0);L11.setMarginStart(x3);

        (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams = L1;
        (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams = L2;
        (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams = L3;
        (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams = L4;
        (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams = L5;
        (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams = L6;
        (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams = L7;
        (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams = L8;
        (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams = L9;
        (getViewById(R.id.sit_10) as RippleViewLayout).layoutParams = L10;
        (getViewById(R.id.sit_11) as RippleViewLayout).layoutParams = L11;
    }

    /**
     * Holds only views that were found, keyed by id, so an id absent from containerView is
     * searched again on every call. The map is lateinit with no initializer so that entries added
     * while the base constructor runs are not replaced when this class's own initializers run
     * afterwards.
     */
    private lateinit var viewCache7: MutableMap<Int, View>
    override fun getViewById(id: Int): View? {
        // The cache may be needed while the base constructor is still running
        if (!::viewCache7.isInitialized) {
            viewCache7 = mutableMapOf()
        }
        if (viewCache7.containsKey(id)) {
            return viewCache7[id]
        }

        // A null containerView or an unknown id yields null, which is returned but not cached; a
        // caller that casts the result throws on that null.
        val view = containerView?.findViewById<View>(id)
        if (view != null) {
            viewCache7[id] = view
        }

        return view
    }
}
