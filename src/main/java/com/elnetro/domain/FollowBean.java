/*
 * Holds four serializable values: a content string, a profile path, a long fromSsId and a long
 * publishDate. They are filled either one by one through setters or all at once from an
 * InviteBean, whose matching getters the second constructor copies. The no-argument constructor
 * leaves both strings null and both longs zero.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FollowBean implements Serializable {
    private String content;
    private String fromProfilePath;
    private long fromSsId;
    private long publishDate;

    public FollowBean() {
    }

    /**
     * A follow notice built from the invite the server sent.
     */
    public FollowBean(InviteBean inviteBean) {
        // Reads from inviteBean at once, so passing null throws NullPointerException; the copied
        // strings are the same String objects the invite holds.
        this.publishDate = inviteBean.getPublishDate();
        this.fromProfilePath = inviteBean.getFromProfilePath();
        this.content = inviteBean.getContent();
        this.fromSsId = inviteBean.getFromSsId();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromProfilePath() {
        return fromProfilePath;
    }

    public void setFromProfilePath(String fromProfilePath) {
        this.fromProfilePath = fromProfilePath;
    }

    public long getFromSsId() {
        return fromSsId;
    }

    public void setFromSsId(long fromSsId) {
        this.fromSsId = fromSsId;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }
}
