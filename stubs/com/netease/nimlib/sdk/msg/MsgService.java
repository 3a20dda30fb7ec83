// Stand-in for the NetEase NIM SDK's MsgService (com.netease.nimlib.sdk.msg): P2P and team messages, history, recent contacts and unread counts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /** For {@link #setChattingAccount}: the user is in no conversation. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    /**
     * Sends a message built by MessageBuilder. The message's status becomes success (or fail) and
     * the MsgServiceObserve status observers hear of it; the receivers get their copies.
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Saves a changed message (its local extension, status) in the account's history. */
    void updateIMMessage(IMMessage message);

    /** Saves a changed status in the account's history. */
    void updateIMMessageStatus(IMMessage message);

    /**
     * Messages of the anchor's conversation older (QUERY_OLD) or newer (QUERY_NEW) than the anchor,
     * at most {@code limit}, the nearest ones, in ascending time order when {@code asc}.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** The account's messages with these ids, in history order. */
    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    void deleteChattingHistory(IMMessage message);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    void deleteRecentContact(RecentContact recent);

    /**
     * Tells the stand-in which conversation is on screen: its messages raise no unread count and
     * no notification, and its unread count is cleared.
     */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    /** The account's conversations, the latest message first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    int getTotalUnreadCount();

    /** Marks the peer's messages up to this one as read and tells the peer. */
    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Sends a command to an online account (or the online members of a team). */
    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);
}
