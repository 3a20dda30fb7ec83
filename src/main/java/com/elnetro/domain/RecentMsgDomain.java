/*
 * Serializable holder that pairs a NetEase NIM RecentContact with the display strings avatar,
 * fromeAccount and nickName and a long ssId. Accessors store and return values unchanged.
 */
package com.elnetro.domain;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.io.Serializable;

public class RecentMsgDomain implements Serializable {
    private String avatar;
    private String fromeAccount;
    private String nickName;
    /**
     * The RecentContact is kept by reference, so later changes to that object show through
     * getRecentContact. It is null until setRecentContact is called.
     */
    private RecentContact recentContact;
    private long ssId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFromeAccount() {
        return fromeAccount;
    }

    public void setFromeAccount(String fromeAccount) {
        this.fromeAccount = fromeAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
