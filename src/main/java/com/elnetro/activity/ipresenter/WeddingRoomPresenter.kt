/*
 * Drives a wedding-style room screen on top of RoomBaseView. It hands the base class its control,
 * secondary, heart-text and top-info-title views, registers ten seat views in mSits, and fills the
 * top banner with the room's id, title and online count whenever the title is updated. All lookups
 * go through getViewById, whose lazily created cache of found views also serves calls made during
 * the base constructor. Seats keep the positions given by the layout, and no margins are set here.
 */
package com.elnetro.activity.ipresenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.activity.dialog.TopicShowDialog
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.widget.ControlRippleLayout
import com.elnetro.widget.RippleViewLayout

class WeddingRoomPresenter(activity: Activity, presenter: GroupKRoomPresenter) :
    RoomBaseView(activity, presenter) {
    var mTopicDialog: TopicShowDialog? = null

    init {
        init()
    }

    private fun init() {}

    /**
     * After the base class updates the title, a non-null domain hides the family-enter label and
     * writes showId, roomTitle and the online count into the banner. A null domain changes nothing
     * here.
     */
    override fun updateRoomTitle(domain: ChatRoomInfoDomain?, type: Int) {
        super.updateRoomTitle(domain, type)
        if (domain != null) {
            (getViewById(R.id.tv_room_family_enter) as TextView).visibility = View.GONE
            (getViewById(R.id.wedding_top_info_id) as TextView).text =
                domain.showId.toString()
            (getViewById(R.id.wedding_top_info_name) as TextView).text =
                domain.roomTitle.toString()
            (getViewById(R.id.wedding_top_info_number) as TextView).text =
                String.format(
                    getStringRes(R.string.new_wedding_mode_online_text),
                    domain.onlineNum.toString()
                )
        }
    }

    override fun getControlView(): ControlRippleLayout =
        getViewById(R.id.control_img) as ControlRippleLayout

    override fun getSecondView(): ViewGroup =
        getViewById(R.id.flay_second) as FrameLayout

    override fun getWeddingHeartTextView(): TextView =
        getViewById(R.id.wedding_top_heart_text) as TextView

    override fun getWeddingTopInfoTitleView(): TextView =
        getViewById(R.id.wedding_top_info_title) as TextView

    override fun initSubViews() {
        // Clearing first keeps repeated calls from duplicating seats. Only sit_1 to sit_10 are
        // registered, so mSits ends with ten entries.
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
    }

    /**
     * Holds only views that were found, keyed by id. It is lateinit with no initializer so that
     * entries added during the base constructor are not wiped when this class initialises.
     */
    private lateinit var viewCache8: MutableMap<Int, View>
    override fun getViewById(id: Int): View? {
        // The cache may be needed while the base constructor is still running
        if (!::viewCache8.isInitialized) {
            viewCache8 = mutableMapOf()
        }
        if (viewCache8.containsKey(id)) {
            return viewCache8[id]
        }

        // A null containerView or an unknown id returns null without caching it, so the lookup is
        // retried next time. The casts in this class throw on that null.
        val view = containerView?.findViewById<View>(id)
        if (view != null) {
            viewCache8[id] = view
        }

        return view
    }

}
