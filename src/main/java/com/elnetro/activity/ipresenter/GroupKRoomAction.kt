package com.elnetro.activity.ipresenter

import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.utils.DialogUtils

class GroupKRoomAction(private val presenter: RoomBaseView) : DialogUtils.DialogCallback() {

    /**
     * Assumes the activity is a PPGroupKRoomActivity; any other activity throws
     * ClassCastException.
     */
    override fun onConfirm() {
        (presenter.mActivity as PPGroupKRoomActivity).onDialogConfirmed()
    }

    override fun onCancel() {}
}
