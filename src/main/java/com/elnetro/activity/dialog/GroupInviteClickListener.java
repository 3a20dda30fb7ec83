/*
 * Sends a chat-room invite for one group member when the invite button in a GroupMemberAdapter row
 * is tapped. The server reply goes to GroupInviteResultCallback, which reads this listener's
 * adapter to reach the dialog.
 */
package com.elnetro.activity.dialog;

import android.view.View;

import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.GroupMemberModel;
import com.elnetro.service.impl.ChatRoomServiceImpl;

class GroupInviteClickListener implements View.OnClickListener {
    final GroupMemberAdapter adapter;
    final GroupMemberModel model;
    final ChatRoomInfoDomain roomInfo;

    GroupInviteClickListener(GroupMemberAdapter adapter, GroupMemberModel model, ChatRoomInfoDomain roomInfo) {
        this.adapter = adapter;
        this.model = model;
        this.roomInfo = roomInfo;
    }

    public void onClick(View v) {

        // The member's id and the room id captured when the row was bound are used, so the invite
        // targets that row even if the list changes later.
        ChatRoomServiceImpl.getInstance().inviteToChatRoom(model.getSsId(), roomInfo.getCrId(), new GroupInviteResultCallback(this));
    }
}
