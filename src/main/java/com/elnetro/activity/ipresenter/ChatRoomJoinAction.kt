/*
 * When the dialog is confirmed, looks up the group id for the room's crId and hands the answer to
 * JoinRoomCallback with the stored position and callback. Cancelling does nothing.
 */
package com.elnetro.activity.ipresenter

import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.impl.GroupService
import com.elnetro.utils.DialogHelper
import callback.SimpleCallback

class ChatRoomJoinAction(
    private val domain: ChatRoomInfoDomain,
    private val presenter: RoomBaseView,
    private val position: Int,
    private val callback: SimpleCallback?
) : DialogHelper.ConfirmCancelCallback {

    override fun onConfirm() {
        GroupService.getInstance().getGroupIdByRoomId(domain.crId,
            JoinRoomCallback(presenter, position, callback))
    }

    override fun onCancel2() {}
}
