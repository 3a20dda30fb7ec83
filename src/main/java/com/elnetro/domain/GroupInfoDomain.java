/*
 * Holds the serializable fields of a group record: crId, createDays, groupNameEn, a label list,
 * memberNumber, nickname, profile path and weekPrice. Every accessor is a direct read or write, so
 * callers get back exactly what was last set, and fields never set stay 0 or null.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class GroupInfoDomain implements Serializable {
    private long crId;
    private int createDays;
    private String groupNameEn;
    /**
     * Kept by reference, not copied, so adding to the returned list also changes this object; it
     * is null until setLabels is called.
     */
    private List<GroupLabelDomain> labels;
    private int memberNumber;
    private String nickname;
    private String profilePath;
    private int weekPrice;

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public int getCreateDays() {
        return createDays;
    }

    public void setCreateDays(int createDays) {
        this.createDays = createDays;
    }

    public String getGroupNameEn() {
        return groupNameEn;
    }

    public void setGroupNameEn(String groupNameEn) {
        this.groupNameEn = groupNameEn;
    }

    public List<GroupLabelDomain> getLabels() {
        return labels;
    }

    public void setLabels(List<GroupLabelDomain> labels) {
        this.labels = labels;
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(int memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getWeekPrice() {
        return weekPrice;
    }

    public void setWeekPrice(int weekPrice) {
        this.weekPrice = weekPrice;
    }
}
