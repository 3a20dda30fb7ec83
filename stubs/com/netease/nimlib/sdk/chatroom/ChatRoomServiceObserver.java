// Stand-in for the NetEase NIM SDK's ChatRoomServiceObserver (com.netease.nimlib.sdk.chatroom).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

/**
 * Observers of chat room traffic. Each call registers the observer, or with false removes it.
 */
public interface ChatRoomServiceObserver {

    /** Messages and notifications of the rooms the client is in. */
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);

    /** Status changes of the client's own chat room messages. */
    void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register);

    /** The client's connection state in each room. */
    void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register);
}
