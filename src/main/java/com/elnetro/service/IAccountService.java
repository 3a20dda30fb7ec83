/*
 * Declares operations that report their outcome asynchronously. Each method except getLoginKey and
 * uploadInfo returns nothing and hands its result to a ResultCallback passed as the last argument.
 * getLoginKey returns a String directly, and uploadInfo takes no callback at all, so its caller
 * receives no result. Many callbacks are raw ResultCallback types, which leaves the result type to
 * the implementation. Typed ones fix it, for example as Long, Boolean or a domain list. The nested
 * UsernameInfoBean is the result type of getUsernameInfo.
 */
package com.elnetro.service;

import com.elnetro.domain.AccountThirdPartStatesBean;
import com.elnetro.domain.AccountWithdrawModelDomain;
import com.elnetro.domain.ActCpInfoModel;
import com.elnetro.domain.AdvertScreenModelDomain;
import com.elnetro.domain.AreaCodeModel;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.domain.FirstRechargeBean;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.ProfitDetailDataDomain;
import com.elnetro.domain.RegisterGuidePeopleBean;
import com.elnetro.domain.RuUserLabelModel;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.SSDictionaryModelDomain;
import com.elnetro.domain.SSFamilyModel;
import com.elnetro.domain.SSSignActivityListDomain;
import com.elnetro.domain.SSUserBDInfoModel;
import com.elnetro.domain.SignAwardModel;
import com.elnetro.domain.SwitchBean;
import com.elnetro.domain.VipModelDomain;

import java.io.Serializable;
import java.util.List;
import callback.ResultCallback;

public interface IAccountService {

    /**
     * Raw callback: the result type is not fixed by this interface and is left to each
     * implementation.
     */
    void blockUser(long toSsId, ResultCallback callback);

    void getSignAward(ResultCallback<SignAwardModel> callback);

    void getSwitchConfig(ResultCallback<SwitchBean> callback);

    /**
     * Takes a ban type, a duration as a long and a reason for objectId; the result arrives as a
     * Long.
     */
    void banUser(int banType, long duration, String reason, long objectId, ResultCallback<Long> callback);

    void getLoginState(ResultCallback callback);

    /**
     * The password methods differ in result type: this one yields Integer, changeLoginPassword
     * Long, setNewPassword String and resetPassword Boolean.
     */
    void changePassword(String oldPwd, String newPwd, ResultCallback<Integer> resultCallback);

    void buyCommodity(int id, long commodityId, ResultCallback<Long> resultCallback);

    void getTypeOneId(ResultCallback<Long> resultCallback);

    void completeTask(long id, ResultCallback callback);

    void getUsernameInfo(String username, ResultCallback<UsernameInfoBean> callback);

    /**
     * Paged by page number and pageSize, unlike getPraisers and searchUsers, which take an offset
     * and a size.
     */
    void getWithdrawRecords(int type, int page, int pageSize, ResultCallback<List<AccountWithdrawModelDomain>> callback);

    void verifyMobile(String mobile, String code, ResultCallback callback);

    void bindMobile(String mobile, String code, ResultCallback callback);

    void claimTaskReward(long taskId, ResultCallback callback);

    /**
     * type is a boxed Integer, so the signature accepts null, while sendVerifyCode takes a
     * primitive int type plus an area code.
     */
    void sendSmsCode(String phoneNumber, Integer type, ResultCallback resultCallback);

    void getCheckInDays(ResultCallback resultCallback);

    void getDictionaryByEnum(String enumCode, ResultCallback<List<SSDictionaryModelDomain>> callback);

    /**
     * type is a boxed Long, so callers may pass null; how null is handled rests with the
     * implementation.
     */
    void getBanners(Long type, ResultCallback resultCallback);

    void getLoginUserId(ResultCallback<Long> callback);

    void getSwitchByType(int type, ResultCallback<SwitchBean> callback);

    void getActCpInfo(ResultCallback<ActCpInfoModel> callback);

    void checkUserRelation(long toSsId, ResultCallback<Boolean> callback);

    void reportTimezone(String timezone, ResultCallback<Long> resultCallback);

    void getPraisers(int offset, int size, ResultCallback resultCallback);

    void searchUsers(int offset, int size, String condition, ResultCallback resultCallback);

    void setScreenNotice(int value, ResultCallback<Long> callback);

    void inviteToRoom(long toId, long roomId, ResultCallback<Long> resultCallback);

    void getMoneyInfo(ResultCallback<MoneyDomain> resultCallback);

    void  getVipList(ResultCallback<List<VipModelDomain>> callback);

    void getLanguageOptions(ResultCallback<List<String>> resultCallback);

    void getThirdPartyStates(ResultCallback<AccountThirdPartStatesBean> callback);

    /**
     * The only method here that returns its value synchronously instead of through a callback.
     */
    String getLoginKey();

    void checkCountryModifyTime(ResultCallback<Long> callback);

    /**
     * ssId is a boxed Long, as in getAccountInfo, so null is accepted by the signature.
     */
    void isAccountBanned(Long ssId, ResultCallback<Boolean> resultCallback);

    void getProfitDetails(int pageNo, int profitValue, int pageSize, int status, ResultCallback<ProfitDetailDataDomain> callback);

    void getTaskList(ResultCallback callback);

    void postFeedback(String content, ResultCallback<Long> resultCallback);

    void getRoomMember(long ssId, long roomId, ResultCallback<SSChatRoomMemberModel> resultCallback);

    void getAccountInfo(Long ssId, ResultCallback resultCallback);

    void setFloatSwitch(int value, ResultCallback<Long> callback);

    void changeMobile(String oldMobile, String pwd, String mobile, String code, ResultCallback resultCallback);

    void getCurrentUserInfo(ResultCallback resultCallback);

    void getAreaCodes(ResultCallback<AreaCodeModel> callback);

    void getRedPointCount(ResultCallback<Integer> resultCallback);

    /**
     * sex is a nullable Integer, while the final int v is primitive and must always be supplied;
     * editProfileWithCountry takes the same leading values plus a country code.
     */
    void editProfile(String nicknameValue, String avatarUrl, String backgroundImage, Integer sex, String brithday, String selfIntroduction, String audio, int v, ResultCallback resultCallback);

    void getFirstRechargeInfo(ResultCallback<FirstRechargeBean> callback);

    void resetPassword(String mobile, String code, String password, ResultCallback<Boolean> callback);

    void getCountryCode(String countryCode, ResultCallback<CountryCodeBean> callback);

    void getRegisterGuideUsers(String countryCode, ResultCallback<List<RegisterGuidePeopleBean>> callback);

    void getUserLabels(long ssAccountId, ResultCallback<List<RuUserLabelModel>> callback);

    void getAgreementText(ResultCallback resultCallback);

    void sendVerifyCode(String mobile, int type, String areaCode, ResultCallback resultCallback);

    void getSplashAd(ResultCallback<AdvertScreenModelDomain> callback);

    void transferMoney(long ssId, long tossId, ResultCallback<Long> callback);

    void kickFromRoom(long toId, long roomId, ResultCallback resultCallback);

    void getFollowStatus(long toId, ResultCallback resultCallback);

    void getWalletBalance(ResultCallback<Long> resultCallback);

    void bindThirdParty(long thirdPartyId, String openId, ResultCallback<Integer> callback);

    void getFollowCount(ResultCallback callback);

    /**
     * type is a boxed Integer; des and imgUrl are plain strings sent along with objectId.
     */
    void reportObject(long objectId, Integer type, String des, String imgUrl, ResultCallback<Long> callback);

    void getDailyTasks(ResultCallback callback);

    /**
     * Takes device details as eight strings and no callback, so callers get neither a result nor a
     * failure signal from it.
     */
    void uploadInfo(String deviceModeStr, String deviceManufacturerStr, String ram, String useRam, String rom, String useRom, String deviceNo, String androidVersion);

    void changeLoginPassword(String password, ResultCallback<Long> callback);

    void getSignActivityList(ResultCallback<SSSignActivityListDomain> callback);

    void setNewPassword(String mobile, String code, String pwd, ResultCallback<String> resultCallback);

    void editProfileWithCountry(String nickname, String avatar, String cover, Integer sex, String birthday, String info, String audioPath, int audioDuration, String countryCode, ResultCallback resultCallback);

    /**
     * Paged by offset and count, alongside type, crId and a userName string.
     */
    void getFamilyMembers(int type, long crId, int offset, int count, String userName, ResultCallback<List<SSFamilyModel>> callback);

    void getMyLabels(ResultCallback<List<RuUserLabelModel>> callback);

    /**
     * labelIds is one String rather than a list; its format is not fixed by this signature.
     */
    void deleteLabels(String labelIds, ResultCallback<Long> callback);

    void getBdInfoByCode(String code, ResultCallback<SSUserBDInfoModel> callback);

    /**
     * Implicitly static as a member of an interface, so it is created without any enclosing
     * instance; all four fields take part in Java serialization.
     */
    public class UsernameInfoBean  implements Serializable {
        private String nickname;
        private String profilePath;
        private String username;
        /**
         * Primitive long, so an unset bean reports 0 rather than null; the three String fields
         * default to null.
         */
        private long ssId;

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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }
    }
}
