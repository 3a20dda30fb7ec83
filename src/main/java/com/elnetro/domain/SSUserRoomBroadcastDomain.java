/*
 * Holds one broadcast entry as a long crId and three strings, serializable and passed through
 * accessors without checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSUserRoomBroadcastDomain implements Serializable {
    private long crId;
    /**
     * Spelled infomation, and its accessors repeat that spelling, so bean property lookup uses
     * this exact name.
     */
    private String infomation;
    private String profilePath;
    private String roomTitle;

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public String getInfomation() {
        return infomation;
    }

    public void setInfomation(String infomation) {
        this.infomation = infomation;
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
