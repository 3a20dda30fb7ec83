/*
 * Sends a chat-room invite for one online viewer when the invite button in an OnlineUserAdapter
 * row is tapped. The server reply goes to UserInviteResultCallback, which reads this listener's
 * adapter to reach the dialog.
 */
package com.elnetro.activity.dialog;

import android.view.View;

import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;

class UserInviteClickListener implements View.OnClickListener {
    final OnlineUserAdapter adapter;
    final ChatRoomUserInfoDomain domain;
    final ChatRoomInfoDomain roomInfo;

    UserInviteClickListener(OnlineUserAdapter adapter, ChatRoomUserInfoDomain domain, ChatRoomInfoDomain roomInfo) {
        this.adapter = adapter;
        this.domain = domain;
        this.roomInfo = roomInfo;
    }

    public void onClick(View v) {
        // The viewer's id and the room id captured when the row was bound are used, so the invite
        // targets that row.
        ChatRoomServiceImpl.getInstance().inviteToChatRoom(domain.getSsId(), roomInfo.getCrId(), new UserInviteResultCallback(this));
    }
}
