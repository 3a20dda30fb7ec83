/*
 * When the dialog is confirmed, calls inviteToRoom with the current user's ssId and the room's
 * crId, and lets RoomMemberResultCallback act on the answer with the stored position and callback.
 * Cancelling does nothing.
 */
package com.elnetro.activity.ipresenter

import com.elnetro.Sheng
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DialogHelper
import callback.SimpleCallback

class ChatRoomMemberAction(
    private val domain: ChatRoomInfoDomain,
    private val presenter: RoomBaseView,
    private val position: Int,
    private val callback: SimpleCallback?
) : DialogHelper.ConfirmCancelCallback {

    override fun onConfirm() {
        AccountServiceImpl.getInstance().inviteToRoom(Sheng.getInstance().currentUser.ssId,
            domain.crId, RoomMemberResultCallback(presenter, position, callback))
    }

    override fun onCancel2() {}
}
