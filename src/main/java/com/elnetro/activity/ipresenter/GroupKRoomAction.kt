package com.elnetro.activity.ipresenter

import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.utils.DialogUtils

class GroupKRoomAction(private val presenter: RoomBaseView) : DialogUtils.DialogCallback() {

    /**
     * Confirming leaves the running Ludo game and the room (the activity's onRoomLeave). Assumes
     * the activity is a PPGroupKRoomActivity; any other activity throws ClassCastException.
     */
    override fun onConfirm() {
        (presenter.mActivity as PPGroupKRoomActivity).onRoomLeave()
    }

    override fun onCancel() {}
}
