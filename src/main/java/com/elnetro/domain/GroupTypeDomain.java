/*
 * Pairs a serializable long groupId with the string groupNameEn and a url, each exposed through a
 * getter and setter that store values unchanged; the id defaults to 0 and both strings to null.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GroupTypeDomain implements Serializable {
    private long groupId;
    private String groupNameEn;
    private String url;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupNameEn() {
        return groupNameEn;
    }

    public void setGroupNameEn(String groupNameEn) {
        this.groupNameEn = groupNameEn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
