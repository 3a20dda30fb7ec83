/*
 * Holds one comment as plain fields, each with a getter and setter, and nests replies of the same
 * type through childCommentList, so a comment can form a tree whose depth this class does not
 * limit. Java serialization writes every field except innerAdapter and innerList, which are
 * transient and come back null after reading. The child list is written only if its runtime list
 * class is serializable, and each nested child is written recursively as the same type. Accessors
 * neither copy nor check values, so a caller and this model share any list passed in or read out.
 */
package com.elnetro.domain;

import androidx.recyclerview.widget.RecyclerView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SSGraphicCommentModel implements Serializable {
    private long addDate;
    private int age;
    /**
     * Elements are the same type, so each reply may hold its own replies; null and an empty list
     * are both stored exactly as given.
     */
    private List<SSGraphicCommentModel> childCommentList;
    private long commentId;
    private String content;
    private String giftUrl;
    /**
     * Transient, so it lives only in memory: a deserialized copy has null here until something
     * sets it again.
     */
    private transient RecyclerView.Adapter innerAdapter;
    /**
     * Also transient and typed as ArrayList rather than List, so it is skipped by serialization
     * and reads back as null.
     */
    private transient ArrayList<SSGraphicCommentModel> innerList;
    private String nickName;
    private String nickNameCut;
    /**
     * A long that defaults to 0 when never set, the same value a fresh instance holds in
     * commentId, replySsId and ssId.
     */
    private long parentCommentId;
    private int position;
    private String profilePath;
    private String replyNickName;
    private long replySsId;
    private int sex;
    private long ssId;

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returns the stored reference itself, so edits made through the returned list change this
     * model's children directly.
     */
    public List<SSGraphicCommentModel> getChildCommentList() {
        return childCommentList;
    }

    public void setChildCommentList(List<SSGraphicCommentModel> childCommentList) {
        this.childCommentList = childCommentList;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void setInnerAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public ArrayList<SSGraphicCommentModel> getInnerList() {
        return innerList;
    }

    public void setInnerList(ArrayList<SSGraphicCommentModel> innerList) {
        this.innerList = innerList;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickNameCut() {
        return nickNameCut;
    }

    public void setNickNameCut(String nickNameCut) {
        this.nickNameCut = nickNameCut;
    }

    public long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public long getReplySsId() {
        return replySsId;
    }

    public void setReplySsId(long replySsId) {
        this.replySsId = replySsId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
