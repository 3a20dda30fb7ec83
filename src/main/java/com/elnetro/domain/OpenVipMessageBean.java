/*
 * Serializable holder for six values, five strings and one int, with no logic of its own. Each
 * setter stores its argument as given and each getter returns it, so nothing is trimmed, checked
 * or defaulted beyond Java's own defaults.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class OpenVipMessageBean implements Serializable {
    private String nickName;
    private String nobleIconUrl;
    /**
     * nobleId is a primitive int, so an instance that was never set reads as 0 rather than null,
     * and callers cannot tell an unset value from a real 0.
     */
    private int nobleId;
    private String nobleName;
    private String profilePath;
    private String roomTitle;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNobleIconUrl() {
        return nobleIconUrl;
    }

    public void setNobleIconUrl(String nobleIconUrl) {
        this.nobleIconUrl = nobleIconUrl;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public String getNobleName() {
        return nobleName;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
