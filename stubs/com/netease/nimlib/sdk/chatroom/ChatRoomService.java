// Stand-in for the NetEase NIM SDK's ChatRoomService (com.netease.nimlib.sdk.chatroom): chat rooms, their members and messages.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;
import java.util.Map;

public interface ChatRoomService {

    /**
     * Enters a room (the logged-in client). A room unknown to the server comes into being, owned
     * by the first account that enters it. The room gets a ChatRoomMemberIn notification.
     */
    AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    /** {@link #enterChatRoom}; there is no network here, so nothing is retried. */
    AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    /** Leaves a room; the room gets a ChatRoomMemberExit notification. */
    void exitChatRoom(String roomId);

    void exitChatRooms(ChatRoomModeEnum mode);

    /** The code of the last failed enter into this room, or 0. */
    int getEnterErrorCode(String roomId);

    /** Sends to the room's other online members; fails unless the client is in the room and not muted. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    /**
     * Room history of the given types older (QUERY_OLD, newest first) or newer (QUERY_NEW, oldest
     * first) than {@code startTime}, at most {@code limit}.
     */
    InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                     QueryDirectionEnum direction, MsgTypeEnum[] types);

    InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId);

    /** Online members of the kind asked for, in order of entering, at most {@code limit}. */
    InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit);

    InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts);

    /** Puts a member out of the room; the room gets a ChatRoomMemberKicked notification. */
    InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension);

    /** Mutes or unmutes a member; the room gets a ChatRoomMemberMuteAdd/Remove notification. */
    InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean mute, MemberOption option);
}
