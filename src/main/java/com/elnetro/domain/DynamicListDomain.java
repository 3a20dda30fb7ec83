/*
 * Holds thirty-four fields of profile, counter, VIP and work media data and moves them between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. A Parcel stores
 * no field names, so the two sequences must stay in lockstep. The no-argument constructor and the
 * setters build instances by hand, and none of the getters or setters checks its value.
 */
package com.elnetro.domain;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class DynamicListDomain implements Parcelable {
    private long addDate;
    private int age;
    private int browseNum;
    private int commentNum;
    private String countryFlag;
    private int followFlag;
    private String headdressUrl;
    private int inRoomId;
    private String info;
    private int isBrowse;
    private String location;
    private String nationalAbbreviation;
    private String nickName;
    private int pointNum;
    private String praiseFlag;
    private String profilePath;
    private String profilePathPriority;
    private long rechargeVip;
    private String roomTitle;
    /**
     * rt crosses the Parcel as a typed list, so MomentTopicBean must be Parcelable with its own
     * CREATOR; a null list is written as a null marker and comes back null.
     */
    private List<MomentTopicBean> rt;
    private int sex;
    /**
     * Unlike the other fields, this model crosses the Parcel through Java serialization, so its
     * runtime class and everything it references must be Serializable.
     */
    private SSGraphicCommentModel ssGraphicCommentModel;
    private long ssId;
    private String videoGif;
    private String videoIcon;
    private String vipIcoUrl2;
    private long vipIsValid;
    private String workDes;
    private int workDuration;
    private int workGiftNum;
    private long workId;
    private int workType;
    private String workUrl;
    private String workVideo;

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

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    public int getInRoomId() {
        return inRoomId;
    }

    public void setInRoomId(int inRoomId) {
        this.inRoomId = inRoomId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIsBrowse() {
        return isBrowse;
    }

    public void setIsBrowse(int isBrowse) {
        this.isBrowse = isBrowse;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNationalAbbreviation() {
        return nationalAbbreviation;
    }

    public void setNationalAbbreviation(String nationalAbbreviation) {
        this.nationalAbbreviation = nationalAbbreviation;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public String getPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(String praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getProfilePathPriority() {
        return profilePathPriority;
    }

    public void setProfilePathPriority(String profilePathPriority) {
        this.profilePathPriority = profilePathPriority;
    }

    public long getRechargeVip() {
        return rechargeVip;
    }

    public void setRechargeVip(long rechargeVip) {
        this.rechargeVip = rechargeVip;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public List<MomentTopicBean> getRt() {
        return rt;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show here and in anything
     * written to a Parcel afterwards.
     */
    public void setRt(List<MomentTopicBean> rt) {
        this.rt = rt;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public SSGraphicCommentModel getSsGraphicCommentModel() {
        return ssGraphicCommentModel;
    }

    public void setSsGraphicCommentModel(SSGraphicCommentModel ssGraphicCommentModel) {
        this.ssGraphicCommentModel = ssGraphicCommentModel;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getVideoGif() {
        return videoGif;
    }

    public void setVideoGif(String videoGif) {
        this.videoGif = videoGif;
    }

    public String getVideoIcon() {
        return videoIcon;
    }

    public void setVideoIcon(String videoIcon) {
        this.videoIcon = videoIcon;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public String getWorkDes() {
        return workDes;
    }

    public void setWorkDes(String workDes) {
        this.workDes = workDes;
    }

    public int getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(int workDuration) {
        this.workDuration = workDuration;
    }

    public int getWorkGiftNum() {
        return workGiftNum;
    }

    public void setWorkGiftNum(int workGiftNum) {
        this.workGiftNum = workGiftNum;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public String getWorkUrl() {
        return workUrl;
    }

    public void setWorkUrl(String workUrl) {
        this.workUrl = workUrl;
    }

    public String getWorkVideo() {
        return workVideo;
    }

    public void setWorkVideo(String workVideo) {
        this.workVideo = workVideo;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * explicit one is what lets callers create an empty instance and fill it through setters;
     * numbers start at 0 and references at null.
     */
    public DynamicListDomain() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Because Parcel values carry
     * no names, swapping two lines, or changing a field's type in only one of the two methods,
     * shifts every later read and scrambles or fails the rest. For example, if workId's readLong
     * were moved above workGiftNum's readInt, workGiftNum would take the opening bytes of workId's
     * long instead of its own int.
     */
    protected DynamicListDomain(Parcel in) {
        addDate = in.readLong();
        age = in.readInt();
        browseNum = in.readInt();
        commentNum = in.readInt();
        countryFlag = in.readString();
        followFlag = in.readInt();
        headdressUrl = in.readString();
        inRoomId = in.readInt();
        info = in.readString();
        isBrowse = in.readInt();
        location = in.readString();
        nationalAbbreviation = in.readString();
        nickName = in.readString();
        pointNum = in.readInt();
        praiseFlag = in.readString();
        profilePath = in.readString();
        profilePathPriority = in.readString();
        rechargeVip = in.readLong();
        roomTitle = in.readString();
        // createTypedArrayList rebuilds each element through MomentTopicBean.CREATOR and returns
        // null when writeTypedList was given null.
        rt = in.createTypedArrayList(MomentTopicBean.CREATOR);
        sex = in.readInt();
        // The cast holds because writeToParcel put an SSGraphicCommentModel in this slot; a null
        // that was written reads back as null.
        ssGraphicCommentModel = (SSGraphicCommentModel) in.readSerializable();
        ssId = in.readLong();
        videoGif = in.readString();
        videoIcon = in.readString();
        vipIcoUrl2 = in.readString();
        vipIsValid = in.readLong();
        workDes = in.readString();
        workDuration = in.readInt();
        workGiftNum = in.readInt();
        workId = in.readLong();
        workType = in.readInt();
        workUrl = in.readString();
        workVideo = in.readString();
    }

    /**
     * Writes all thirty-four fields in declaration order, with writeLong for long fields, writeInt
     * for int fields and writeString for strings, which may be null. The flags argument is not
     * used. A new field must go here and into the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(addDate);
        dest.writeInt(age);
        dest.writeInt(browseNum);
        dest.writeInt(commentNum);
        dest.writeString(countryFlag);
        dest.writeInt(followFlag);
        dest.writeString(headdressUrl);
        dest.writeInt(inRoomId);
        dest.writeString(info);
        dest.writeInt(isBrowse);
        dest.writeString(location);
        dest.writeString(nationalAbbreviation);
        dest.writeString(nickName);
        dest.writeInt(pointNum);
        dest.writeString(praiseFlag);
        dest.writeString(profilePath);
        dest.writeString(profilePathPriority);
        dest.writeLong(rechargeVip);
        dest.writeString(roomTitle);
        // writeTypedList calls writeToParcel on each element, so the element type's own write and
        // read order matters as well.
        dest.writeTypedList(rt);
        dest.writeInt(sex);
        // The cast succeeds only when the object implements Serializable and otherwise throws
        // ClassCastException; null passes through as a null marker.
        dest.writeSerializable((java.io.Serializable) ssGraphicCommentModel);
        dest.writeLong(ssId);
        dest.writeString(videoGif);
        dest.writeString(videoIcon);
        dest.writeString(vipIcoUrl2);
        dest.writeLong(vipIsValid);
        dest.writeString(workDes);
        dest.writeInt(workDuration);
        dest.writeInt(workGiftNum);
        dest.writeLong(workId);
        dest.writeInt(workType);
        dest.writeString(workUrl);
        dest.writeString(workVideo);
    }

    /**
     * 0 tells Android that the flattened form holds no file descriptors, and only numbers,
     * strings, a typed list and one serialized object are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static final field by name when unparceling, so renaming it or
     * dropping static stops a DynamicListDomain from being read out of any Parcel or Bundle.
     */
    public static final Creator<DynamicListDomain> CREATOR = new Creator<DynamicListDomain>() {
        @Override
        public DynamicListDomain createFromParcel(Parcel in) {
            return new DynamicListDomain(in);
        }

        @Override
        public DynamicListDomain[] newArray(int size) {
            return new DynamicListDomain[size];
        }
    };
}
