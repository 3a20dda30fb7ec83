/*
 * Gathers one user's profile text, counters, account numbers, decoration URLs and list data into a
 * single serializable object with getters and setters and no other logic. It can be built empty
 * and filled field by field, or built through the long constructor, which sets only part of the
 * fields and leaves the rest at Java defaults. Nothing validates or links the fields to each
 * other: each setter stores its argument as given and each getter returns it unchanged. Keeping
 * related fields consistent is left to whoever fills the object.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization of a UserDomain to succeed, every field value must itself be
 * serializable; Strings and primitives are, while the four List fields also need a serializable
 * concrete list and serializable elements, which for labelListV2 means LabelListDomain instances.
 */
public class UserDomain implements Serializable {
    /**
     * accId, loginKey and token are plain Strings set through the long constructor or their
     * setters; nothing here checks their format or ties them to ssId.
     */
    private String accId;
    /**
     * accountBalance is a double, so it carries binary floating-point rounding: the result of 0.1
     * + 0.2 stored here reads back as 0.30000000000000004, which makes exact equality tests on it
     * unreliable.
     */
    private double accountBalance;
    private int activeNumber;
    private int age;
    /**
     * The airBubble fields are independent Strings; setting airBubbleUrl does not fill the corner
     * variants such as airBubbleUrlLeftTop or the Big variants, and each must be set on its own.
     */
    private String airBubbleUrl;
    private String airBubbleUrlLeftBottom;
    private String airBubbleUrlLeftBottomBig;
    private String airBubbleUrlLeftTop;
    private String airBubbleUrlRightBottom;
    private String airBubbleUrlRightBottomBig;
    private String airBubbleUrlRightTop;
    private String airBubblesColor;
    private String airBubblesPast;
    /**
     * audioDuration is an int with no unit or range enforced here; negative values are stored
     * unchanged.
     */
    private int audioDuration;
    private String audioInfo;
    private long bestGuard;
    private String bestProfilePath;
    /**
     * bgPath, personalPageBgUrl and vipPageBgUrl are separate fields; the long constructor sets
     * bgPath and vipPageBgUrl but not personalPageBgUrl.
     */
    private String bgPath;
    /**
     * birthday is a long that defaults to 0, so an unset birthday cannot be told apart from a
     * stored 0; no date type or conversion is applied.
     */
    private long birthday;
    /**
     * carSvg and carUrl are not constructor parameters, so they stay null until their setters run.
     */
    private String carSvg;
    private String carUrl;
    private String certDes;
    private String certUrl;
    private long charmNum;
    /**
     * coin is a long while accountBalance and consumeTotalNum are doubles, so arithmetic mixing
     * them promotes coin to double, which holds every long exactly only up to 2^53
     * (9007199254740992).
     */
    private long coin;
    private String commodityTextColor;
    /**
     * commodityTextFontSize is a long, not an int, so passing it to an API that takes an int size
     * needs a cast.
     */
    private long commodityTextFontSize;
    private String constellationUrl;
    private double consumeTotalNum;
    /**
     * country, countryCode and countryFlag are three unrelated Strings here; setting one never
     * derives or updates the others.
     */
    private String country;
    private String countryCode;
    private String countryFlag;
    private int cpFirst;
    private String cpNickname;
    private String cpProfilePath;
    /**
     * cpSSId is stored independently of ssId; from its accessors getCpSSId and setCpSSId,
     * introspection derives the property name cpSSId.
     */
    private long cpSSId;
    private String cpSvgaUrl;
    private String cpUsername;
    /**
     * crId is a long here but an int in SuperWinnerDataBean.DataBean, so copying from this bean
     * into that one needs a narrowing cast.
     */
    private long crId;
    private String expressionId;
    private String expressionName;
    private String expressionUrl;
    private String familyCover;
    private String familyIcon;
    private String familyIconV2;
    /**
     * familyId is a primitive long that reads 0 until set, so this class cannot signal an absent
     * value with null.
     */
    private long familyId;
    private String familyNotice;
    private long fansNum;
    /**
     * floatSwitch is an int rather than a boolean and is not a constructor parameter, so it reads
     * 0 until setFloatSwitch is called.
     */
    private int floatSwitch;
    private long followNum;
    private long friendNumber;
    /**
     * frozen and the is-prefixed flags such as isCert, isFirst, isGoodNum, isHomepageLikes and
     * isInRoom are ints, not booleans, so nothing restricts them to 0 and 1; callers compare
     * against whatever codes the producer uses.
     */
    private int frozen;
    private int grade;
    /**
     * gradeIcoUrl is not set by the long constructor even though grade is, so a bean built that
     * way has a grade but a null gradeIcoUrl.
     */
    private String gradeIcoUrl;
    private String headdressUrl;
    private long homepageLikesCount;
    private int idAuthState;
    private String info;
    private int infoComplete;
    private int isCert;
    /**
     * isCompleteBaseInfo is a String although infoComplete and the other is-prefixed fields are
     * ints, so it defaults to null rather than 0 and must be compared as text.
     */
    private String isCompleteBaseInfo;
    private int isFirst;
    private int isGoodNum;
    private int isHomepageLikes;
    private int isInRoom;
    private long joinRooms;
    /**
     * labelList and labelListV2 are separate lists with different element types, String and
     * LabelListDomain; setting one never updates the other.
     */
    private List<String> labelList;
    private List<LabelListDomain> labelListV2;
    private String location;
    private String loginKey;
    private String masterVoice;
    private String mobile;
    private int mobileExists;
    private String musicTime;
    private String musicUrl;
    /**
     * newNobleId is an int but nobleId is a long, so moving a value from nobleId into newNobleId
     * needs a narrowing cast.
     */
    private int newNobleId;
    private String newNobleUrl;
    private String newnobleicoUrl;
    private String nickname;
    private String nobleHeadBorder;
    private String nobleIcoUrl;
    private long nobleId;
    private long nobleIsValid;
    private String nobleName;
    private int number;
    private int officialMark;
    /**
     * personBackGrouds, like every list field here, is null until set and holds the exact list
     * passed to its setter, so later edits by the caller show through the getter.
     */
    private List<String> personBackGrouds;
    private String personPreviewUrl;
    private String personalPageBgUrl;
    private int play;
    private String previewUrl;
    /**
     * profilePathPriority is a separate String that the constructor does not set; getProfilePath
     * never consults it.
     */
    private String profilePath;
    private String profilePathPriority;
    private String receiveCpUserAvatorKey;
    private int rechargeLevelDiscoloration;
    private long rechargeVip;
    private String rechargeVipIcon;
    private int registerUser;
    private int sVip;
    private String sVipUrl;
    private int screenNotice;
    private String sendCommodityUserAvatorKey;
    private String sendCommodityUserNicknameKey;
    private String sendCpUserAvatorKey;
    private int sex;
    private long skillNum;
    /**
     * ssId is the first constructor parameter and a primitive long, so a bean made with the
     * no-argument constructor has ssId 0 until setSsId is called.
     */
    private long ssId;
    private String tagOne;
    private String tagThree;
    private String tagTwo;
    private String titile;
    private String token;
    private int userPhotoState;
    private List<String> userWearBadgeList;
    private String username;
    private String viewMobile;
    /**
     * vip and vipIsValid are longs while vipCommit is an int and vipName and vipNameCommit are
     * Strings; none of them is computed from another here.
     */
    private long vip;
    private int vipCommit;
    private String vipEffectBgUrl;
    private String vipEffectLeftUrl;
    private String vipEffectReserveUrl;
    private String vipEffectRightUrl;
    private String vipIcoUrl;
    private String vipIcoUrl2;
    private long vipIsValid;
    private String vipName;
    private String vipNameCommit;
    private String vipPageBgUrl;
    /**
     * visitNum is a long but visitNumDay is a String, so the two cannot be compared or summed
     * without parsing.
     */
    private long visitNum;
    private String visitNumDay;
    /**
     * win and winProbability are ints with no range checks, and neither is computed from the other
     * or from play in this class.
     */
    private int win;
    private int winProbability;

    /**
     * Leaves every field at its Java default, 0 or 0.0 for numbers and null for Strings and lists,
     * so a mapper that builds objects through a no-argument constructor can create the bean before
     * calling setters.
     */
    public UserDomain() {
    }

    /**
     * Copies each argument straight into the field of the same name, in a parameter order that
     * differs from the field declaration order. Many neighbouring parameters are Strings, so
     * swapping two of them, for example vipIcoUrl and vipIcoUrl2, still compiles and stores each
     * value in the other's field. Fields outside the parameter list, such as crId, familyId,
     * gradeIcoUrl, labelList, sVip, win and winProbability, keep their defaults and need setters
     * afterwards.
     */
    public UserDomain(long ssId, String username, String nickname, int sex, long birthday, String mobile, String viewMobile, String profilePath, String bgPath, int grade, String location, String info, String token, long followNum, long fansNum, double accountBalance, long coin, double consumeTotalNum, long skillNum, long vip, String vipName, String vipIcoUrl, String vipIcoUrl2, String loginKey, String accId, int age, long charmNum, int infoComplete, int mobileExists, long vipIsValid, int officialMark, int userPhotoState, int frozen, String audioInfo, int audioDuration, int idAuthState, String headdressUrl, String masterVoice, String musicUrl, String musicTime, String tagOne, String tagTwo, String tagThree, String airBubbleUrl, String airBubblesPast, String airBubblesColor, String airBubbleUrlLeftTop, String airBubbleUrlLeftBottom, String airBubbleUrlRightTop, String airBubbleUrlRightBottom, String airBubbleUrlLeftBottomBig, String airBubbleUrlRightBottomBig, String expressionId, String expressionUrl, String expressionName, String vipEffectBgUrl, String vipEffectLeftUrl, String vipEffectRightUrl, String vipEffectReserveUrl, String vipPageBgUrl, String vipNameCommit, int vipCommit, String isCompleteBaseInfo, String previewUrl) {
        // The order of these assignments does not matter, because none of them reads another
        // field.
        this.ssId = ssId;
        this.username = username;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
        this.mobile = mobile;
        this.viewMobile = viewMobile;
        this.profilePath = profilePath;
        this.bgPath = bgPath;
        this.grade = grade;
        this.location = location;
        this.info = info;
        this.token = token;
        this.followNum = followNum;
        this.fansNum = fansNum;
        // accountBalance and consumeTotalNum take double parameters, so an int or long argument
        // widens without a cast, and a long above 2^53 may lose its lowest digits on the way in.
        this.accountBalance = accountBalance;
        this.coin = coin;
        this.consumeTotalNum = consumeTotalNum;
        this.skillNum = skillNum;
        this.vip = vip;
        this.vipName = vipName;
        this.vipIcoUrl = vipIcoUrl;
        this.vipIcoUrl2 = vipIcoUrl2;
        this.loginKey = loginKey;
        this.accId = accId;
        this.age = age;
        this.charmNum = charmNum;
        this.infoComplete = infoComplete;
        this.mobileExists = mobileExists;
        this.vipIsValid = vipIsValid;
        this.officialMark = officialMark;
        this.userPhotoState = userPhotoState;
        this.frozen = frozen;
        this.audioInfo = audioInfo;
        this.audioDuration = audioDuration;
        this.idAuthState = idAuthState;
        this.headdressUrl = headdressUrl;
        this.masterVoice = masterVoice;
        this.musicUrl = musicUrl;
        this.musicTime = musicTime;
        // tagOne, tagTwo and tagThree come from three separate parameters and are not gathered
        // into labelList or labelListV2.
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.airBubbleUrl = airBubbleUrl;
        this.airBubblesPast = airBubblesPast;
        this.airBubblesColor = airBubblesColor;
        this.airBubbleUrlLeftTop = airBubbleUrlLeftTop;
        this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
        this.airBubbleUrlRightTop = airBubbleUrlRightTop;
        this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
        this.airBubbleUrlLeftBottomBig = airBubbleUrlLeftBottomBig;
        this.airBubbleUrlRightBottomBig = airBubbleUrlRightBottomBig;
        this.expressionId = expressionId;
        this.expressionUrl = expressionUrl;
        this.expressionName = expressionName;
        this.vipEffectBgUrl = vipEffectBgUrl;
        this.vipEffectLeftUrl = vipEffectLeftUrl;
        this.vipEffectRightUrl = vipEffectRightUrl;
        this.vipEffectReserveUrl = vipEffectReserveUrl;
        this.vipPageBgUrl = vipPageBgUrl;
        this.vipNameCommit = vipNameCommit;
        this.vipCommit = vipCommit;
        // isCompleteBaseInfo takes a String argument while the neighbouring vipCommit takes an
        // int, so a numeric flag meant for it has to be converted to text first.
        this.isCompleteBaseInfo = isCompleteBaseInfo;
        this.previewUrl = previewUrl;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    /**
     * Returns the stored double unchanged; any rounding for display must happen in the caller,
     * since, for example, String.valueOf gives 10.0 for a stored 10.
     */
    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public int getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(int activeNumber) {
        this.activeNumber = activeNumber;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAirBubbleUrl() {
        return airBubbleUrl;
    }

    public void setAirBubbleUrl(String airBubbleUrl) {
        this.airBubbleUrl = airBubbleUrl;
    }

    public String getAirBubbleUrlLeftBottom() {
        return airBubbleUrlLeftBottom;
    }

    public void setAirBubbleUrlLeftBottom(String airBubbleUrlLeftBottom) {
        this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
    }

    public String getAirBubbleUrlLeftBottomBig() {
        return airBubbleUrlLeftBottomBig;
    }

    public void setAirBubbleUrlLeftBottomBig(String airBubbleUrlLeftBottomBig) {
        this.airBubbleUrlLeftBottomBig = airBubbleUrlLeftBottomBig;
    }

    public String getAirBubbleUrlLeftTop() {
        return airBubbleUrlLeftTop;
    }

    public void setAirBubbleUrlLeftTop(String airBubbleUrlLeftTop) {
        this.airBubbleUrlLeftTop = airBubbleUrlLeftTop;
    }

    public String getAirBubbleUrlRightBottom() {
        return airBubbleUrlRightBottom;
    }

    public void setAirBubbleUrlRightBottom(String airBubbleUrlRightBottom) {
        this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
    }

    public String getAirBubbleUrlRightBottomBig() {
        return airBubbleUrlRightBottomBig;
    }

    public void setAirBubbleUrlRightBottomBig(String airBubbleUrlRightBottomBig) {
        this.airBubbleUrlRightBottomBig = airBubbleUrlRightBottomBig;
    }

    public String getAirBubbleUrlRightTop() {
        return airBubbleUrlRightTop;
    }

    public void setAirBubbleUrlRightTop(String airBubbleUrlRightTop) {
        this.airBubbleUrlRightTop = airBubbleUrlRightTop;
    }

    public String getAirBubblesColor() {
        return airBubblesColor;
    }

    public void setAirBubblesColor(String airBubblesColor) {
        this.airBubblesColor = airBubblesColor;
    }

    public String getAirBubblesPast() {
        return airBubblesPast;
    }

    public void setAirBubblesPast(String airBubblesPast) {
        this.airBubblesPast = airBubblesPast;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public long getBestGuard() {
        return bestGuard;
    }

    public void setBestGuard(long bestGuard) {
        this.bestGuard = bestGuard;
    }

    public String getBestProfilePath() {
        return bestProfilePath;
    }

    public void setBestProfilePath(String bestProfilePath) {
        this.bestProfilePath = bestProfilePath;
    }

    public String getBgPath() {
        return bgPath;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getCarSvg() {
        return carSvg;
    }

    public void setCarSvg(String carSvg) {
        this.carSvg = carSvg;
    }

    public String getCarUrl() {
        return carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public long getCharmNum() {
        return charmNum;
    }

    public void setCharmNum(long charmNum) {
        this.charmNum = charmNum;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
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

    public String getConstellationUrl() {
        return constellationUrl;
    }

    public void setConstellationUrl(String constellationUrl) {
        this.constellationUrl = constellationUrl;
    }

    /**
     * Returns the raw double, so totals built by adding many of these values collect rounding
     * error and can differ from an exact decimal sum in the last digits.
     */
    public double getConsumeTotalNum() {
        return consumeTotalNum;
    }

    public void setConsumeTotalNum(double consumeTotalNum) {
        this.consumeTotalNum = consumeTotalNum;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getCpFirst() {
        return cpFirst;
    }

    public void setCpFirst(int cpFirst) {
        this.cpFirst = cpFirst;
    }

    public String getCpNickname() {
        return cpNickname;
    }

    public void setCpNickname(String cpNickname) {
        this.cpNickname = cpNickname;
    }

    public String getCpProfilePath() {
        return cpProfilePath;
    }

    public void setCpProfilePath(String cpProfilePath) {
        this.cpProfilePath = cpProfilePath;
    }

    public long getCpSSId() {
        return cpSSId;
    }

    public void setCpSSId(long cpSSId) {
        this.cpSSId = cpSSId;
    }

    public String getCpSvgaUrl() {
        return cpSvgaUrl;
    }

    public void setCpSvgaUrl(String cpSvgaUrl) {
        this.cpSvgaUrl = cpSvgaUrl;
    }

    public String getCpUsername() {
        return cpUsername;
    }

    public void setCpUsername(String cpUsername) {
        this.cpUsername = cpUsername;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public String getExpressionId() {
        return expressionId;
    }

    public void setExpressionId(String expressionId) {
        this.expressionId = expressionId;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public String getExpressionUrl() {
        return expressionUrl;
    }

    public void setExpressionUrl(String expressionUrl) {
        this.expressionUrl = expressionUrl;
    }

    /**
     * familyCover, familyIcon, familyIconV2 and familyNotice are independent Strings that the
     * constructor does not set, so a constructed bean reads them as null.
     */
    public String getFamilyCover() {
        return familyCover;
    }

    public void setFamilyCover(String familyCover) {
        this.familyCover = familyCover;
    }

    public String getFamilyIcon() {
        return familyIcon;
    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    public String getFamilyIconV2() {
        return familyIconV2;
    }

    public void setFamilyIconV2(String familyIconV2) {
        this.familyIconV2 = familyIconV2;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public String getFamilyNotice() {
        return familyNotice;
    }

    public void setFamilyNotice(String familyNotice) {
        this.familyNotice = familyNotice;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public int getFloatSwitch() {
        return floatSwitch;
    }

    public void setFloatSwitch(int floatSwitch) {
        this.floatSwitch = floatSwitch;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getFriendNumber() {
        return friendNumber;
    }

    public void setFriendNumber(long friendNumber) {
        this.friendNumber = friendNumber;
    }

    public int getFrozen() {
        return frozen;
    }

    public void setFrozen(int frozen) {
        this.frozen = frozen;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGradeIcoUrl() {
        return gradeIcoUrl;
    }

    public void setGradeIcoUrl(String gradeIcoUrl) {
        this.gradeIcoUrl = gradeIcoUrl;
    }

    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    public long getHomepageLikesCount() {
        return homepageLikesCount;
    }

    public void setHomepageLikesCount(long homepageLikesCount) {
        this.homepageLikesCount = homepageLikesCount;
    }

    public int getIdAuthState() {
        return idAuthState;
    }

    public void setIdAuthState(int idAuthState) {
        this.idAuthState = idAuthState;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getInfoComplete() {
        return infoComplete;
    }

    public void setInfoComplete(int infoComplete) {
        this.infoComplete = infoComplete;
    }

    /**
     * Returns the raw int, so the check the caller picks decides the meaning: with a stored 2,
     * getIsCert() == 1 is false while getIsCert() != 0 is true, and this class favours neither.
     */
    public int getIsCert() {
        return isCert;
    }

    public void setIsCert(int isCert) {
        this.isCert = isCert;
    }

    /**
     * May return null, so a comparison should put the literal first, as in
     * someConstant.equals(getIsCompleteBaseInfo()); calling equals on the returned value throws
     * NullPointerException while the field is unset.
     */
    public String getIsCompleteBaseInfo() {
        return isCompleteBaseInfo;
    }

    public void setIsCompleteBaseInfo(String isCompleteBaseInfo) {
        this.isCompleteBaseInfo = isCompleteBaseInfo;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getIsGoodNum() {
        return isGoodNum;
    }

    public void setIsGoodNum(int isGoodNum) {
        this.isGoodNum = isGoodNum;
    }

    public int getIsHomepageLikes() {
        return isHomepageLikes;
    }

    public void setIsHomepageLikes(int isHomepageLikes) {
        this.isHomepageLikes = isHomepageLikes;
    }

    public int getIsInRoom() {
        return isInRoom;
    }

    public void setIsInRoom(int isInRoom) {
        this.isInRoom = isInRoom;
    }

    public long getJoinRooms() {
        return joinRooms;
    }

    public void setJoinRooms(long joinRooms) {
        this.joinRooms = joinRooms;
    }

    /**
     * Returns the stored list itself, with no copy, and returns null when setLabelList was never
     * called.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public List<LabelListDomain> getLabelListV2() {
        return labelListV2;
    }

    /**
     * Stores the reference it receives, including null, without copying, filtering or checking the
     * elements.
     */
    public void setLabelListV2(List<LabelListDomain> labelListV2) {
        this.labelListV2 = labelListV2;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getMasterVoice() {
        return masterVoice;
    }

    public void setMasterVoice(String masterVoice) {
        this.masterVoice = masterVoice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMobileExists() {
        return mobileExists;
    }

    public void setMobileExists(int mobileExists) {
        this.mobileExists = mobileExists;
    }

    public String getMusicTime() {
        return musicTime;
    }

    public void setMusicTime(String musicTime) {
        this.musicTime = musicTime;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public int getNewNobleId() {
        return newNobleId;
    }

    public void setNewNobleId(int newNobleId) {
        this.newNobleId = newNobleId;
    }

    public String getNewNobleUrl() {
        return newNobleUrl;
    }

    public void setNewNobleUrl(String newNobleUrl) {
        this.newNobleUrl = newNobleUrl;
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

    public String getNobleHeadBorder() {
        return nobleHeadBorder;
    }

    public void setNobleHeadBorder(String nobleHeadBorder) {
        this.nobleHeadBorder = nobleHeadBorder;
    }

    public String getNobleIcoUrl() {
        return nobleIcoUrl;
    }

    public void setNobleIcoUrl(String nobleIcoUrl) {
        this.nobleIcoUrl = nobleIcoUrl;
    }

    public long getNobleId() {
        return nobleId;
    }

    public void setNobleId(long nobleId) {
        this.nobleId = nobleId;
    }

    public long getNobleIsValid() {
        return nobleIsValid;
    }

    /**
     * nobleIsValid is a long rather than a boolean, so each caller has to choose its own
     * comparison to decide validity.
     */
    public void setNobleIsValid(long nobleIsValid) {
        this.nobleIsValid = nobleIsValid;
    }

    public String getNobleName() {
        return nobleName;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getOfficialMark() {
        return officialMark;
    }

    public void setOfficialMark(int officialMark) {
        this.officialMark = officialMark;
    }

    public List<String> getPersonBackGrouds() {
        return personBackGrouds;
    }

    public void setPersonBackGrouds(List<String> personBackGrouds) {
        this.personBackGrouds = personBackGrouds;
    }

    public String getPersonPreviewUrl() {
        return personPreviewUrl;
    }

    public void setPersonPreviewUrl(String personPreviewUrl) {
        this.personPreviewUrl = personPreviewUrl;
    }

    public String getPersonalPageBgUrl() {
        return personalPageBgUrl;
    }

    public void setPersonalPageBgUrl(String personalPageBgUrl) {
        this.personalPageBgUrl = personalPageBgUrl;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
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

    public String getReceiveCpUserAvatorKey() {
        return receiveCpUserAvatorKey;
    }

    public void setReceiveCpUserAvatorKey(String receiveCpUserAvatorKey) {
        this.receiveCpUserAvatorKey = receiveCpUserAvatorKey;
    }

    public int getRechargeLevelDiscoloration() {
        return rechargeLevelDiscoloration;
    }

    public void setRechargeLevelDiscoloration(int rechargeLevelDiscoloration) {
        this.rechargeLevelDiscoloration = rechargeLevelDiscoloration;
    }

    public long getRechargeVip() {
        return rechargeVip;
    }

    public void setRechargeVip(long rechargeVip) {
        this.rechargeVip = rechargeVip;
    }

    public String getRechargeVipIcon() {
        return rechargeVipIcon;
    }

    public void setRechargeVipIcon(String rechargeVipIcon) {
        this.rechargeVipIcon = rechargeVipIcon;
    }

    public int getRegisterUser() {
        return registerUser;
    }

    public void setRegisterUser(int registerUser) {
        this.registerUser = registerUser;
    }

    public int getsVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public String getsVipUrl() {
        return sVipUrl;
    }

    public void setSVipUrl(String sVipUrl) {
        this.sVipUrl = sVipUrl;
    }

    public int getScreenNotice() {
        return screenNotice;
    }

    public void setScreenNotice(int screenNotice) {
        this.screenNotice = screenNotice;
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

    public String getSendCpUserAvatorKey() {
        return sendCpUserAvatorKey;
    }

    public void setSendCpUserAvatorKey(String sendCpUserAvatorKey) {
        this.sendCpUserAvatorKey = sendCpUserAvatorKey;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getSkillNum() {
        return skillNum;
    }

    public void setSkillNum(long skillNum) {
        this.skillNum = skillNum;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getTagOne() {
        return tagOne;
    }

    public void setTagOne(String tagOne) {
        this.tagOne = tagOne;
    }

    public String getTagThree() {
        return tagThree;
    }

    public void setTagThree(String tagThree) {
        this.tagThree = tagThree;
    }

    public String getTagTwo() {
        return tagTwo;
    }

    public void setTagTwo(String tagTwo) {
        this.tagTwo = tagTwo;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getToken() {
        return token;
    }

    /**
     * token is stored as a plain String with no masking, so it travels with the object wherever
     * the object is serialized.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getUserPhotoState() {
        return userPhotoState;
    }

    public void setUserPhotoState(int userPhotoState) {
        this.userPhotoState = userPhotoState;
    }

    /**
     * Callers that add to or remove from the returned list change this bean's state directly,
     * because the getter exposes the field's own list.
     */
    public List<String> getUserWearBadgeList() {
        return userWearBadgeList;
    }

    public void setUserWearBadgeList(List<String> userWearBadgeList) {
        this.userWearBadgeList = userWearBadgeList;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getViewMobile() {
        return viewMobile;
    }

    public void setViewMobile(String viewMobile) {
        this.viewMobile = viewMobile;
    }

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public int getVipCommit() {
        return vipCommit;
    }

    public void setVipCommit(int vipCommit) {
        this.vipCommit = vipCommit;
    }

    public String getVipEffectBgUrl() {
        return vipEffectBgUrl;
    }

    public void setVipEffectBgUrl(String vipEffectBgUrl) {
        this.vipEffectBgUrl = vipEffectBgUrl;
    }

    public String getVipEffectLeftUrl() {
        return vipEffectLeftUrl;
    }

    public void setVipEffectLeftUrl(String vipEffectLeftUrl) {
        this.vipEffectLeftUrl = vipEffectLeftUrl;
    }

    public String getVipEffectReserveUrl() {
        return vipEffectReserveUrl;
    }

    public void setVipEffectReserveUrl(String vipEffectReserveUrl) {
        this.vipEffectReserveUrl = vipEffectReserveUrl;
    }

    public String getVipEffectRightUrl() {
        return vipEffectRightUrl;
    }

    public void setVipEffectRightUrl(String vipEffectRightUrl) {
        this.vipEffectRightUrl = vipEffectRightUrl;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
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

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipNameCommit() {
        return vipNameCommit;
    }

    public void setVipNameCommit(String vipNameCommit) {
        this.vipNameCommit = vipNameCommit;
    }

    public String getVipPageBgUrl() {
        return vipPageBgUrl;
    }

    public void setVipPageBgUrl(String vipPageBgUrl) {
        this.vipPageBgUrl = vipPageBgUrl;
    }

    public long getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(long visitNum) {
        this.visitNum = visitNum;
    }

    public String getVisitNumDay() {
        return visitNumDay;
    }

    public void setVisitNumDay(String visitNumDay) {
        this.visitNumDay = visitNumDay;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public int getWinProbability() {
        return winProbability;
    }

    public void setWinProbability(int winProbability) {
        this.winProbability = winProbability;
    }
}
