/*
 * Serializable bean holding one message record: text fields, sender details and several numeric
 * ids, with plain getters and setters and no logic. Only id uses a boxed Long, so it alone can be
 * null; every other numeric field defaults to 0 and every String to null.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SystemMessageDomain implements Serializable {
    private String content;
    /**
     * crId is a long here but an int in SuperWinnerDataBean.DataBean, so moving it into that bean
     * needs a narrowing cast.
     */
    private long crId;
    private long familyId;
    private int flag;
    private String fromNickname;
    private String fromProfilePath;
    private long fromSsId;
    /**
     * id is a Long, not a long, so it starts as null and getId can return null; unboxing it, as in
     * long x = getId(), throws NullPointerException while it is unset.
     */
    private Long id;
    private String image;
    /**
     * isChecked and isFollowStatus are ints rather than booleans, so nothing here limits them to 0
     * and 1 and any value set is kept.
     */
    private int isChecked;
    private int isFollowStatus;
    /**
     * The boolean isRead is reached through getIsRead and setIsRead, so JavaBeans introspection
     * sees a property named isRead rather than read.
     */
    private boolean isRead;
    /**
     * messageId is a String while id is a Long; the two are stored separately and neither is
     * derived from the other here.
     */
    private String messageId;
    /**
     * publishDate is a long with no unit or range enforced by this class; it holds whatever the
     * producer sets, and 0 when unset.
     */
    private long publishDate;
    private String title;
    private int type;
    private long uid;
    private String url;
    private long workId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getIsFollowStatus() {
        return isFollowStatus;
    }

    public void setIsFollowStatus(int isFollowStatus) {
        this.isFollowStatus = isFollowStatus;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }
}
