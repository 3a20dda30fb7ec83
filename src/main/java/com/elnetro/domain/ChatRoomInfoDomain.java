/*
 * Flat serializable snapshot of one room's settings and display data in 122 fields, each with its
 * own getter and setter and no logic between them. Values are stored exactly as passed: lists are
 * held by reference, strings are not trimmed or checked, and numbers are not range-checked. Only
 * groupId is a boxed number, so it alone among the numeric fields can be null; every primitive
 * reads 0 or false until set. Six commodity and avatar fields repeat CarEnterModel's names and
 * types. Consistency between related fields, such as the three experience values, is left to
 * whoever fills the object.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class ChatRoomInfoDomain implements Serializable {
    /**
     * adminCount and adminUserNum are two separate ints; setting either leaves the other as it
     * was, so code that needs them to agree must set both.
     */
    private int adminCount;
    /**
     * Plain int with no constants defined here; setAdminType stores any value, and an object never
     * given one reports 0.
     */
    private int adminType;
    private int adminUserNum;
    private String authenticationIcon;
    /**
     * A separate string from authenticationIcon; neither is used as a fallback for the other.
     */
    private String authenticationIconA;
    /**
     * Read through isCanGetHb, so bean-style tools report the property as canGetHb; it is false
     * until set.
     */
    private boolean canGetHb;
    /**
     * code, crId, showId, isGoodShowId and ssId are all longs, so passing one where another is
     * meant compiles without complaint; keep the names straight when copying.
     */
    private long code;
    private String commodityName;
    /**
     * This and the next field, like the four avatar and nickname keys further down, share names
     * and types with CarEnterModel, so each value copies across with one getter and one setter
     * call.
     */
    private String commodityTextColor;
    private long commodityTextFontSize;
    private String country;
    /**
     * Stored as a long, whereas ChatCountryListDomain keeps countryCode as a String; parsing such
     * a string with Long.parseLong turns 0044 into 44 and throws NumberFormatException on text
     * with letters.
     */
    private long countryCode;
    private String countryFlag;
    /**
     * Same name and long type as crId in BroadcastMsgUserDomain, so that value can be assigned
     * here without conversion.
     */
    private long crId;
    private String customBackground;
    private String dynamicUrl;
    /**
     * endExperience, roomExperience and startExperience are three independent ints; nothing here
     * keeps start below end or roomExperience between them.
     */
    private int endExperience;
    /**
     * Held as a long; the setter accepts any value and no states are enumerated here.
     */
    private long enterEffectState;
    private String extraFunGiftsContext;
    /**
     * Independent of extraFunGiftsContext; setting one does not copy into the other.
     */
    private String extraFunGiftsContext2;
    private long familyId;
    /**
     * A long with no unit or currency fixed in this class; it defaults to 0.
     */
    private long fee;
    /**
     * An int rather than a boolean, read with getFirst; any number may be stored, 0 when unset.
     */
    private int first;
    /**
     * Read through isFlag30, so bean tools name the property flag30.
     */
    private boolean flag30;
    /**
     * flightChessStatus, gameParse and sieveNumber are plain ints with no values defined here;
     * each defaults to 0.
     */
    private int flightChessStatus;
    /**
     * freeHotTimes and freeMicrophone are ints whose setters accept negatives as readily as
     * positives.
     */
    private int freeHotTimes;
    private int freeMicrophone;
    private int gameParse;
    /**
     * The only boxed numeric field: null until set, and assigning getGroupId() to a long while it
     * is null throws NullPointerException, so test for null first.
     */
    private Long groupId;
    /**
     * An int, the same type as sex in ChatRoomExpenseInfoBean, though the names differ, so mappers
     * matching by name will not link them.
     */
    private int hostSex;
    private int hot;
    /**
     * Kept apart from nickname; the two strings are set and read independently.
     */
    private String houseOwnerNickName;
    /**
     * hyRemark and vestRemark are separate strings with no relation enforced between them.
     */
    private String hyRemark;
    /**
     * An is-prefixed int, so its accessors are getIsGoodNum and setIsGoodNum and bean tools keep
     * the property name isGoodNum, unlike boolean fields where is marks the getter.
     */
    private int isGoodNum;
    private long isGoodShowId;
    private int isKickUser;
    /**
     * isKickUser and isPrivateRoom are ints, not booleans, so their getters use the get prefix and
     * any int may be stored.
     */
    private int isPrivateRoom;
    /**
     * The field is named isUpdateGroupFlag, but its accessors isUpdateGroupFlag and
     * setUpdateGroupFlag make bean introspection report a property named updateGroupFlag, while
     * tools reading fields directly see isUpdateGroupFlag; renaming either side changes which key
     * appears.
     */
    private boolean isUpdateGroupFlag;
    /**
     * Null until setLabels is called; the list object passed in is the one stored and the one
     * getLabels returns, so changes made through either reference show up in this object.
     */
    private List<LabelDomain> labels;
    private int languageCode;
    private int memberCount;
    /**
     * memberLimit and memberCount are set independently; no check stops memberCount exceeding
     * memberLimit or either going negative.
     */
    private int memberLimit;
    private int messageMode;
    /**
     * muteDate and muted are separate; setting muted to false leaves muteDate holding its old
     * value, and the reverse also holds.
     */
    private long muteDate;
    private boolean muted;
    private boolean myRoomCheck;
    private long neteaseChatId;
    /**
     * Spelled newnobleicoUrl in lower case, so the accessors are getNewnobleicoUrl and
     * setNewnobleicoUrl.
     */
    private String newnobleicoUrl;
    private String nickname;
    private int onlineNum;
    /**
     * A second online count beside onlineNum; each setter touches only its own field.
     */
    private int onlineNumV2;
    /**
     * Held by reference like labels, and null until set.
     */
    private List<String> onlineProfilePath;
    private int personalRoomShow;
    /**
     * pkType, pkUrl and the two pkUseProfilePath strings are independent fields; none is filled
     * from another.
     */
    private int pkType;
    private String pkUrl;
    private String pkUseProfilePath;
    private String pkUseProfilePath2;
    /**
     * profilePath and userProfilePath are distinct fields; neither getter falls back to the other
     * when its own value is null.
     */
    private String profilePath;
    private String receiveCommodityUserAvatorKey;
    private String receiveCommodityUserNicknameKey;
    /**
     * roomAffiche and roomAfficheTitle are independent strings; either can be set without the
     * other.
     */
    private String roomAffiche;
    private String roomAfficheTitle;
    private String roomBg;
    /**
     * Stored as an int; the setter does not limit it to 0 or 1.
     */
    private int roomConfigurable;
    private int roomExperience;
    /**
     * Named roomIcon2, so it does not line up by name with roomIcon in ChatRoomExpenseInfoBean.
     */
    private String roomIcon2;
    private String roomImage;
    private int roomLevel;
    /**
     * Each roomMark int pairs by suffix with a roomMarkUrl string (none, 2, 4, 5, Raha); the pairs
     * are set one field at a time, so keeping an int and its url in step is up to the caller.
     */
    private int roomMark;
    private int roomMark2;
    private int roomMark4;
    private int roomMark5;
    private int roomMarkRaha;
    private String roomMarkUrl;
    private String roomMarkUrl2;
    private String roomMarkUrl4;
    private String roomMarkUrl5;
    private String roomMarkUrlRaha;
    private String roomMedal;
    /**
     * Stored and returned exactly as passed; no transformation is applied in this class.
     */
    private String roomPwd;
    /**
     * List of strings held by reference and null until set, as with onlineProfilePath.
     */
    private List<String> roomRocketRecord;
    /**
     * roomTag, roomTagId, roomTagUrl and roomTagUrl3 sit beside tagId and tagName further down;
     * all are separate fields with nothing keeping them in sync.
     */
    private String roomTag;
    private long roomTagId;
    private String roomTagUrl;
    private String roomTagUrl3;
    /**
     * Same name and String type as roomTitle in ChatRoomExpenseInfoBean, and separate from
     * topicRoomTitle here.
     */
    private String roomTitle;
    private String roomVideo;
    private String roomVideoFirstFrameIco;
    private String sendCommodityUserAvatorKey;
    private String sendCommodityUserNicknameKey;
    private long showId;
    /**
     * A String, unlike the long showId, so the two are not interchangeable.
     */
    private String showType;
    private int sieveNumber;
    /**
     * Read through isSingChatRoom; bean tools name the property singChatRoom.
     */
    private boolean singChatRoom;
    private String soundImageType;
    /**
     * Ends in all-caps URL, so the accessors are getSoundImageURL and setSoundImageURL; name-based
     * mapping must match that casing exactly.
     */
    private String soundImageURL;
    /**
     * A long, the same type as ssId in AgencySettleUserDomain and ChatRoomExpenseInfoBean, so
     * values pass between them without casts.
     */
    private long ssId;
    private int startExperience;
    /**
     * Plain int with no states enumerated here; defaults to 0.
     */
    private int state;
    private String streamPushUrl;
    private int switchCharm;
    private long tagId;
    private String tagName;
    /**
     * toneQuality and videoNetType are ints with no allowed range checked in their setters.
     */
    private int toneQuality;
    private String topicBackground;
    /**
     * The topic fields mix long ids (topicBgId, topicTagId, topicTagUrlId) with strings; each id
     * is stored apart from the string beside it, and nothing checks that they match.
     */
    private long topicBgId;
    private String topicCustomBackground;
    private String topicCustomUrl;
    private String topicRoomTitle;
    private long topicTagId;
    private String topicTagIdName;
    private String topicTagUrl;
    private long topicTagUrlId;
    /**
     * An int here, while ChatRoomExpenseInfoBean declares type as a long, so copying from that
     * class needs an explicit cast that drops bits above the int range.
     */
    private int type;
    private String userProfilePath;
    private String vestRemark;
    private int videoNetType;
    /**
     * Same name and String type as vipIcoUrl2 in ChatRoomExpenseInfoBean.
     */
    private String vipIcoUrl2;
    /**
     * A long here but an int in ChatRoomExpenseInfoBean; going from this class to that one needs a
     * narrowing cast.
     */
    private long vipIsValid;
    private String voiceUrl;
    private String welcomeMsg;
    /**
     * The field and its accessors use the spelling youtobeVideo, and name-based mapping must match
     * it exactly.
     */
    private String youtobeVideo;

    public int getAdminCount() {
        return adminCount;
    }

    public void setAdminCount(int adminCount) {
        this.adminCount = adminCount;
    }

    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public int getAdminUserNum() {
        return adminUserNum;
    }

    public void setAdminUserNum(int adminUserNum) {
        this.adminUserNum = adminUserNum;
    }

    public String getAuthenticationIcon() {
        return authenticationIcon;
    }

    public void setAuthenticationIcon(String authenticationIcon) {
        this.authenticationIcon = authenticationIcon;
    }

    public String getAuthenticationIconA() {
        return authenticationIconA;
    }

    public void setAuthenticationIconA(String authenticationIconA) {
        this.authenticationIconA = authenticationIconA;
    }

    public boolean isCanGetHb() {
        return canGetHb;
    }

    public void setCanGetHb(boolean canGetHb) {
        this.canGetHb = canGetHb;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityTextColor() {
        return commodityTextColor;
    }

    public void setCommodityTextColor(String commodityTextColor) {
        this.commodityTextColor = commodityTextColor;
    }

    public long getCommodityTextFontSize() {
        return commodityTextFontSize;
    }

    public void setCommodityTextFontSize(long commodityTextFontSize) {
        this.commodityTextFontSize = commodityTextFontSize;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(long countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public String getCustomBackground() {
        return customBackground;
    }

    public void setCustomBackground(String customBackground) {
        this.customBackground = customBackground;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public int getEndExperience() {
        return endExperience;
    }

    public void setEndExperience(int endExperience) {
        this.endExperience = endExperience;
    }

    public long getEnterEffectState() {
        return enterEffectState;
    }

    public void setEnterEffectState(long enterEffectState) {
        this.enterEffectState = enterEffectState;
    }

    public String getExtraFunGiftsContext() {
        return extraFunGiftsContext;
    }

    public void setExtraFunGiftsContext(String extraFunGiftsContext) {
        this.extraFunGiftsContext = extraFunGiftsContext;
    }

    public String getExtraFunGiftsContext2() {
        return extraFunGiftsContext2;
    }

    public void setExtraFunGiftsContext2(String extraFunGiftsContext2) {
        this.extraFunGiftsContext2 = extraFunGiftsContext2;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public boolean isFlag30() {
        return flag30;
    }

    public void setFlag30(boolean flag30) {
        this.flag30 = flag30;
    }

    public int getFlightChessStatus() {
        return flightChessStatus;
    }

    public void setFlightChessStatus(int flightChessStatus) {
        this.flightChessStatus = flightChessStatus;
    }

    public int getFreeHotTimes() {
        return freeHotTimes;
    }

    public void setFreeHotTimes(int freeHotTimes) {
        this.freeHotTimes = freeHotTimes;
    }

    public int getFreeMicrophone() {
        return freeMicrophone;
    }

    public void setFreeMicrophone(int freeMicrophone) {
        this.freeMicrophone = freeMicrophone;
    }

    public int getGameParse() {
        return gameParse;
    }

    public void setGameParse(int gameParse) {
        this.gameParse = gameParse;
    }

    /**
     * Returns the boxed value as is, so the result may be null.
     */
    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public int getHostSex() {
        return hostSex;
    }

    public void setHostSex(int hostSex) {
        this.hostSex = hostSex;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getHouseOwnerNickName() {
        return houseOwnerNickName;
    }

    public void setHouseOwnerNickName(String houseOwnerNickName) {
        this.houseOwnerNickName = houseOwnerNickName;
    }

    public String getHyRemark() {
        return hyRemark;
    }

    public void setHyRemark(String hyRemark) {
        this.hyRemark = hyRemark;
    }

    public int getIsGoodNum() {
        return isGoodNum;
    }

    public void setIsGoodNum(int isGoodNum) {
        this.isGoodNum = isGoodNum;
    }

    public long getIsGoodShowId() {
        return isGoodShowId;
    }

    public void setIsGoodShowId(long isGoodShowId) {
        this.isGoodShowId = isGoodShowId;
    }

    public int getIsKickUser() {
        return isKickUser;
    }

    public void setIsKickUser(int isKickUser) {
        this.isKickUser = isKickUser;
    }

    public int getIsPrivateRoom() {
        return isPrivateRoom;
    }

    public void setIsPrivateRoom(int isPrivateRoom) {
        this.isPrivateRoom = isPrivateRoom;
    }

    public boolean isUpdateGroupFlag() {
        return isUpdateGroupFlag;
    }

    /**
     * Pairs with the isUpdateGroupFlag getter under bean naming rules; a setter named
     * setIsUpdateGroupFlag would not pair with that getter.
     */
    public void setUpdateGroupFlag(boolean isUpdateGroupFlag) {
        this.isUpdateGroupFlag = isUpdateGroupFlag;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set.
     */
    public List<LabelDomain> getLabels() {
        return labels;
    }

    /**
     * Keeps the caller's list object; later edits to that list show through getLabels.
     */
    public void setLabels(List<LabelDomain> labels) {
        this.labels = labels;
    }

    public int getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(int languageCode) {
        this.languageCode = languageCode;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public int getMessageMode() {
        return messageMode;
    }

    public void setMessageMode(int messageMode) {
        this.messageMode = messageMode;
    }

    public long getMuteDate() {
        return muteDate;
    }

    public void setMuteDate(long muteDate) {
        this.muteDate = muteDate;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMyRoomCheck() {
        return myRoomCheck;
    }

    public void setMyRoomCheck(boolean myRoomCheck) {
        this.myRoomCheck = myRoomCheck;
    }

    public long getNeteaseChatId() {
        return neteaseChatId;
    }

    public void setNeteaseChatId(long neteaseChatId) {
        this.neteaseChatId = neteaseChatId;
    }

    public String getNewnobleicoUrl() {
        return newnobleicoUrl;
    }

    public void setNewnobleicoUrl(String newnobleicoUrl) {
        this.newnobleicoUrl = newnobleicoUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getOnlineNumV2() {
        return onlineNumV2;
    }

    public void setOnlineNumV2(int onlineNumV2) {
        this.onlineNumV2 = onlineNumV2;
    }

    public List<String> getOnlineProfilePath() {
        return onlineProfilePath;
    }

    /**
     * Stores the given reference as is; passing null clears the field.
     */
    public void setOnlineProfilePath(List<String> onlineProfilePath) {
        this.onlineProfilePath = onlineProfilePath;
    }

    public int getPersonalRoomShow() {
        return personalRoomShow;
    }

    public void setPersonalRoomShow(int personalRoomShow) {
        this.personalRoomShow = personalRoomShow;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public String getPkUrl() {
        return pkUrl;
    }

    public void setPkUrl(String pkUrl) {
        this.pkUrl = pkUrl;
    }

    public String getPkUseProfilePath() {
        return pkUseProfilePath;
    }

    public void setPkUseProfilePath(String pkUseProfilePath) {
        this.pkUseProfilePath = pkUseProfilePath;
    }

    public String getPkUseProfilePath2() {
        return pkUseProfilePath2;
    }

    public void setPkUseProfilePath2(String pkUseProfilePath2) {
        this.pkUseProfilePath2 = pkUseProfilePath2;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getReceiveCommodityUserAvatorKey() {
        return receiveCommodityUserAvatorKey;
    }

    public void setReceiveCommodityUserAvatorKey(String receiveCommodityUserAvatorKey) {
        this.receiveCommodityUserAvatorKey = receiveCommodityUserAvatorKey;
    }

    public String getReceiveCommodityUserNicknameKey() {
        return receiveCommodityUserNicknameKey;
    }

    public void setReceiveCommodityUserNicknameKey(String receiveCommodityUserNicknameKey) {
        this.receiveCommodityUserNicknameKey = receiveCommodityUserNicknameKey;
    }

    public String getRoomAffiche() {
        return roomAffiche;
    }

    public void setRoomAffiche(String roomAffiche) {
        this.roomAffiche = roomAffiche;
    }

    public String getRoomAfficheTitle() {
        return roomAfficheTitle;
    }

    public void setRoomAfficheTitle(String roomAfficheTitle) {
        this.roomAfficheTitle = roomAfficheTitle;
    }

    public String getRoomBg() {
        return roomBg;
    }

    public void setRoomBg(String roomBg) {
        this.roomBg = roomBg;
    }

    public int getRoomConfigurable() {
        return roomConfigurable;
    }

    public void setRoomConfigurable(int roomConfigurable) {
        this.roomConfigurable = roomConfigurable;
    }

    public int getRoomExperience() {
        return roomExperience;
    }

    public void setRoomExperience(int roomExperience) {
        this.roomExperience = roomExperience;
    }

    public String getRoomIcon2() {
        return roomIcon2;
    }

    public void setRoomIcon2(String roomIcon2) {
        this.roomIcon2 = roomIcon2;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public int getRoomLevel() {
        return roomLevel;
    }

    public void setRoomLevel(int roomLevel) {
        this.roomLevel = roomLevel;
    }

    public int getRoomMark() {
        return roomMark;
    }

    public void setRoomMark(int roomMark) {
        this.roomMark = roomMark;
    }

    public int getRoomMark2() {
        return roomMark2;
    }

    public void setRoomMark2(int roomMark2) {
        this.roomMark2 = roomMark2;
    }

    public int getRoomMark4() {
        return roomMark4;
    }

    public void setRoomMark4(int roomMark4) {
        this.roomMark4 = roomMark4;
    }

    public int getRoomMark5() {
        return roomMark5;
    }

    public void setRoomMark5(int roomMark5) {
        this.roomMark5 = roomMark5;
    }

    public int getRoomMarkRaha() {
        return roomMarkRaha;
    }

    public void setRoomMarkRaha(int roomMarkRaha) {
        this.roomMarkRaha = roomMarkRaha;
    }

    public String getRoomMarkUrl() {
        return roomMarkUrl;
    }

    public void setRoomMarkUrl(String roomMarkUrl) {
        this.roomMarkUrl = roomMarkUrl;
    }

    public String getRoomMarkUrl2() {
        return roomMarkUrl2;
    }

    public void setRoomMarkUrl2(String roomMarkUrl2) {
        this.roomMarkUrl2 = roomMarkUrl2;
    }

    public String getRoomMarkUrl4() {
        return roomMarkUrl4;
    }

    public void setRoomMarkUrl4(String roomMarkUrl4) {
        this.roomMarkUrl4 = roomMarkUrl4;
    }

    public String getRoomMarkUrl5() {
        return roomMarkUrl5;
    }

    public void setRoomMarkUrl5(String roomMarkUrl5) {
        this.roomMarkUrl5 = roomMarkUrl5;
    }

    public String getRoomMarkUrlRaha() {
        return roomMarkUrlRaha;
    }

    public void setRoomMarkUrlRaha(String roomMarkUrlRaha) {
        this.roomMarkUrlRaha = roomMarkUrlRaha;
    }

    public String getRoomMedal() {
        return roomMedal;
    }

    public void setRoomMedal(String roomMedal) {
        this.roomMedal = roomMedal;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public List<String> getRoomRocketRecord() {
        return roomRocketRecord;
    }

    /**
     * Like setOnlineProfilePath, stores the caller's list without copying.
     */
    public void setRoomRocketRecord(List<String> roomRocketRecord) {
        this.roomRocketRecord = roomRocketRecord;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public long getRoomTagId() {
        return roomTagId;
    }

    public void setRoomTagId(long roomTagId) {
        this.roomTagId = roomTagId;
    }

    public String getRoomTagUrl() {
        return roomTagUrl;
    }

    public void setRoomTagUrl(String roomTagUrl) {
        this.roomTagUrl = roomTagUrl;
    }

    public String getRoomTagUrl3() {
        return roomTagUrl3;
    }

    public void setRoomTagUrl3(String roomTagUrl3) {
        this.roomTagUrl3 = roomTagUrl3;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getRoomVideo() {
        return roomVideo;
    }

    public void setRoomVideo(String roomVideo) {
        this.roomVideo = roomVideo;
    }

    public String getRoomVideoFirstFrameIco() {
        return roomVideoFirstFrameIco;
    }

    public void setRoomVideoFirstFrameIco(String roomVideoFirstFrameIco) {
        this.roomVideoFirstFrameIco = roomVideoFirstFrameIco;
    }

    public String getSendCommodityUserAvatorKey() {
        return sendCommodityUserAvatorKey;
    }

    public void setSendCommodityUserAvatorKey(String sendCommodityUserAvatorKey) {
        this.sendCommodityUserAvatorKey = sendCommodityUserAvatorKey;
    }

    public String getSendCommodityUserNicknameKey() {
        return sendCommodityUserNicknameKey;
    }

    public void setSendCommodityUserNicknameKey(String sendCommodityUserNicknameKey) {
        this.sendCommodityUserNicknameKey = sendCommodityUserNicknameKey;
    }

    public long getShowId() {
        return showId;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getSieveNumber() {
        return sieveNumber;
    }

    public void setSieveNumber(int sieveNumber) {
        this.sieveNumber = sieveNumber;
    }

    public boolean isSingChatRoom() {
        return singChatRoom;
    }

    public void setSingChatRoom(boolean singChatRoom) {
        this.singChatRoom = singChatRoom;
    }

    public String getSoundImageType() {
        return soundImageType;
    }

    public void setSoundImageType(String soundImageType) {
        this.soundImageType = soundImageType;
    }

    public String getSoundImageURL() {
        return soundImageURL;
    }

    public void setSoundImageURL(String soundImageURL) {
        this.soundImageURL = soundImageURL;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public int getStartExperience() {
        return startExperience;
    }

    public void setStartExperience(int startExperience) {
        this.startExperience = startExperience;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStreamPushUrl() {
        return streamPushUrl;
    }

    public void setStreamPushUrl(String streamPushUrl) {
        this.streamPushUrl = streamPushUrl;
    }

    public int getSwitchCharm() {
        return switchCharm;
    }

    public void setSwitchCharm(int switchCharm) {
        this.switchCharm = switchCharm;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getToneQuality() {
        return toneQuality;
    }

    public void setToneQuality(int toneQuality) {
        this.toneQuality = toneQuality;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public long getTopicBgId() {
        return topicBgId;
    }

    public void setTopicBgId(long topicBgId) {
        this.topicBgId = topicBgId;
    }

    public String getTopicCustomBackground() {
        return topicCustomBackground;
    }

    public void setTopicCustomBackground(String topicCustomBackground) {
        this.topicCustomBackground = topicCustomBackground;
    }

    public String getTopicCustomUrl() {
        return topicCustomUrl;
    }

    public void setTopicCustomUrl(String topicCustomUrl) {
        this.topicCustomUrl = topicCustomUrl;
    }

    public String getTopicRoomTitle() {
        return topicRoomTitle;
    }

    public void setTopicRoomTitle(String topicRoomTitle) {
        this.topicRoomTitle = topicRoomTitle;
    }

    public long getTopicTagId() {
        return topicTagId;
    }

    public void setTopicTagId(long topicTagId) {
        this.topicTagId = topicTagId;
    }

    public String getTopicTagIdName() {
        return topicTagIdName;
    }

    public void setTopicTagIdName(String topicTagIdName) {
        this.topicTagIdName = topicTagIdName;
    }

    public String getTopicTagUrl() {
        return topicTagUrl;
    }

    public void setTopicTagUrl(String topicTagUrl) {
        this.topicTagUrl = topicTagUrl;
    }

    public long getTopicTagUrlId() {
        return topicTagUrlId;
    }

    public void setTopicTagUrlId(long topicTagUrlId) {
        this.topicTagUrlId = topicTagUrlId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserProfilePath() {
        return userProfilePath;
    }

    public void setUserProfilePath(String userProfilePath) {
        this.userProfilePath = userProfilePath;
    }

    public String getVestRemark() {
        return vestRemark;
    }

    public void setVestRemark(String vestRemark) {
        this.vestRemark = vestRemark;
    }

    public int getVideoNetType() {
        return videoNetType;
    }

    public void setVideoNetType(int videoNetType) {
        this.videoNetType = videoNetType;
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

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public String getYoutobeVideo() {
        return youtobeVideo;
    }

    public void setYoutobeVideo(String youtobeVideo) {
        this.youtobeVideo = youtobeVideo;
    }
}
