// Part of the in-process NetEase NIM stand-in: the implementation of RecentContact.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * One conversation of one account: its last message and unread count.
 */
final class LocalRecentContact implements RecentContact {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private LocalMessage last;
    private int unreadCount;

    LocalRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    void setLast(LocalMessage last) {
        this.last = last;
    }

    void addUnread() {
        unreadCount++;
    }

    void clearUnread() {
        unreadCount = 0;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last == null ? null : last.getMsgType();
    }

    @Override
    public String getContent() {
        return last == null ? null : last.getContent();
    }

    @Override
    public MsgAttachment getAttachment() {
        return last == null ? null : last.getAttachment();
    }

    @Override
    public long getTime() {
        return last == null ? 0 : last.getTime();
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }
}
