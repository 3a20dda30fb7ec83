// Stand-in for the NetEase NIM SDK's RecentContact (com.netease.nimlib.sdk.msg.model): one conversation of the logged-in account with its last message and unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {

    /** The peer account or the team id. */
    String getContactId();

    SessionTypeEnum getSessionType();

    /** Type of the last message. */
    MsgTypeEnum getMsgType();

    /** Text of the last message. */
    String getContent();

    /** Attachment of the last message. */
    MsgAttachment getAttachment();

    /** Time of the last message. */
    long getTime();

    int getUnreadCount();
}
