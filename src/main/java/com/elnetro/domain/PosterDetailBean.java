/*
 * Serializable record of one poster entry that combines activity text, room and user display
 * fields, counters, and several long identifiers and timestamps. Every getter returns its field
 * and every setter overwrites it, with no checks and no computed values. Related fields such as
 * startDate and endDate, or appointNum and isAppoint, stay consistent only if whoever fills the
 * object keeps them so. Unset numbers read as 0 and unset strings as null.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PosterDetailBean implements Serializable {
    private int actState;
    private String activityDes;
    private String activityTitle;
    /**
     * appointNum and shareNum are plain ints with no bound. Java int arithmetic does not saturate,
     * so incrementing either past Integer.MAX_VALUE wraps to a negative value.
     */
    private int appointNum;
    /**
     * crId, id, showId and ssId are four separate long identifiers, and setting one leaves the
     * others untouched.
     */
    private long crId;
    /**
     * endDate and startDate are longs, not Date or String values. This class never compares them,
     * so nothing stops endDate from being earlier than startDate.
     */
    private long endDate;
    private long id;
    /**
     * isAppoint is an int rather than a boolean, so callers compare it against numbers; this class
     * does not fix which values it may take.
     */
    private int isAppoint;
    private String nickname;
    private String posterUrl;
    private String profilePath;
    private String roomIcon;
    private String roomTitle;
    private int shareNum;
    private long showId;
    private long ssId;
    private long startDate;
    private String typeDes;

    public int getActState() {
        return actState;
    }

    public void setActState(int actState) {
        this.actState = actState;
    }

    public String getActivityDes() {
        return activityDes;
    }

    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsAppoint() {
        return isAppoint;
    }

    public void setIsAppoint(int isAppoint) {
        this.isAppoint = isAppoint;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public void setRoomIcon(String roomIcon) {
        this.roomIcon = roomIcon;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public long getShowId() {
        return showId;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }
}
