package com.elnetro.service;

import com.elnetro.domain.AccountThirdPartStatesBean;
import com.elnetro.domain.AccountWithdrawModelDomain;
import com.elnetro.domain.ActCpInfoModel;
import com.elnetro.domain.AdvertScreenModelDomain;
import com.elnetro.domain.AreaCodeModel;
import com.elnetro.domain.ClickPraiseUserDomain;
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
import com.elnetro.domain.TaskDomain;
import com.elnetro.domain.VipModelDomain;

import java.io.Serializable;
import java.util.List;
import callback.ResultCallback;

/**
 * Account-related calls. Apart from getLoginKey, every method delivers its result through a
 * callback rather than a return value.
 */
public interface IAccountService {

    /**
     * The only synchronous member: the key comes back as the return value, not through a callback.
     */
    String getLoginKey();

    /**
     * Raw ResultCallback with no type argument, so this signature does not fix the result type;
     * the same holds for every other raw callback here.
     */
    void register(String phoneNo, String phoneCode, String pwd, String inviteUserCode, ResultCallback callback);

    void loginWithPassword(String phoneNo, String pwd, ResultCallback callback);

    /**
     * sex is a boxed Integer, so the type admits null, while age is a primitive int and always
     * carries a value.
     */
    void registerWithProfile(String phoneNo, String pwd, String phoneCode, Integer sex, String nickname, String pictureFilePath, String birthday, int age, ResultCallback callback);

    void verifyPhoneCode(String phoneNo, String phoneCode, String phoneCodeType, ResultCallback<String> callback);

    void getAccountFlag(ResultCallback<Integer> callback);

    void resetPassword(String pwd, String phoneCode, ResultCallback callback);

    void bindPhone(String phoneNo, String phoneCode, ResultCallback<Integer> callback);

    void logout(ResultCallback callback);

    void getAccountStatus(long ssAccountId, ResultCallback<Integer> callback);

    void getAllUserLabels(ResultCallback<List<RuUserLabelModel>> callback);

    void getUserLabels(long ssAccountId, ResultCallback<List<RuUserLabelModel>> callback);

    void getStringList(ResultCallback<List<String>> callback);

    void getAdvertScreen(ResultCallback<AdvertScreenModelDomain> callbackResultCallback);

    void searchUserByName(String searchName, ResultCallback<Long> callback);

    void changeSwitch(int changeCode, ResultCallback<SwitchBean> callback);

    void setPasswordWithPhoneCode(String phoneNo, String pwd, String phoneCode, ResultCallback<Boolean> callback);

    void getRegisterGuidePeople(String searchName, ResultCallback<List<RegisterGuidePeopleBean>> callback);

    void submitRealNameInfo(String name, String idcard, String phoneNo, Integer sex, String province, String address, String code, int availableFilterAge, String mmrNo, ResultCallback callback);

    /**
     * Takes no callback, so the caller receives neither a result nor an error from this call.
     */
    void submitAddressInfo(String name, String idcard, String phoneNo, String province, String city, String area, String address, String code);

    void getFirstRecharge(ResultCallback<FirstRechargeBean> callback);

    void getStringValue(ResultCallback<String> callback);

    // 查询开关
    void querySwitches(ResultCallback<SwitchBean> callback);

    void performUserAction(int actionCode, long ssAccountIdTo, ResultCallback<Long> callback);

    void requestAccountAction(ResultCallback callback);

    /**
     * The target id is a boxed Long here, unlike relateUsers and getRelationState, which take
     * primitive long; null compiles here.
     */
    void addRelation(Long toSsAccountId, ResultCallback callback);

    void removeRelation(Long toSsAccountId, ResultCallback callback);

    void checkRelation(Long toSsAccountId, ResultCallback<Boolean> callback);

    void relateUsers(long ssId, long ssIdTo, ResultCallback callback);

    void getRelationState(long ssIdTo, ResultCallback<Integer> callback);

    void updateProfile(String avatar, int sex, String nickName, ResultCallback callback);

    void queryUserLink(long ssIdFrom, long ssIdTo, ResultCallback<Long> callback);

    void commentOnUser(long ssIdTo, String comment, ResultCallback<Integer> callback);

    void getCountryCode(String countryCode, ResultCallback<CountryCodeBean> callback);

    void getAreaCodes(ResultCallback<AreaCodeModel> callback);

    void getClassifiedList(int pageIndex, int pageSize, String classification, ResultCallback callback);

    void searchUsername(String seachText, ResultCallback<UsernameInfoBean> callback);

    void getThirdPartyStates(ResultCallback<AccountThirdPartStatesBean> callback);

    void getPraiseUsers(int page, int pageSize, ResultCallback<List<ClickPraiseUserDomain>> callback);

    void bindAccount(int   accountBind, ResultCallback<Long> callback);

    void  confirmPhoneCode(String  phoneCode, ResultCallback<Long> callback);

    void  validatePhoneCode(String   phoneCode,ResultCallback<Long> callback);

    void updateWxId(long   wx, ResultCallback<Long> callback);

    void getDictionary(String type,ResultCallback<List<SSDictionaryModelDomain>> callback);

    void  updateWxState(int   wx, ResultCallback<Long> callback);

    void queryBySsId(long  ssId,ResultCallback<Long> callback);

    void getSignActivities(ResultCallback<SSSignActivityListDomain> callback);

    void getSignAward(ResultCallback<SignAwardModel> callback);


    void getFamilies(int familyOp, long ssAccountId, int page, int pageSize, String keyword, ResultCallback<List<SSFamilyModel>> callback);

    void  queryTotal(ResultCallback<Long> callback);

    void  queryCount(ResultCallback<Long> callback);

    void  queryLevel(ResultCallback<Integer> callback);

    void  getVipList(ResultCallback<List<VipModelDomain>> callback);

    /**
     * ssAccountId is an Integer here, while the other account ids in this interface are long, so
     * ids outside int range cannot be passed.
     */
    void createFamily(String familyName, Integer  ssAccountId, ResultCallback callback);

    void  queryRemaining(ResultCallback<Long> callback);

    /**
     * loginKey is an int here, while getLoginKey returns a String, so that value cannot be passed
     * straight through.
     */
    void  inviteCp(int loginKey, long ssAccountCpTo, String familyName, long ssAccountIdTo, ResultCallback<Long> callback);

    void getUserBindInfo( String username, ResultCallback<SSUserBDInfoModel> callback);

    /**
     * Four int parameters in a row; the compiler will not catch a swapped pageNo, profitValue,
     * pageSize or status.
     */
    void getProfitDetails(int pageNo, int profitValue, int pageSize, int status, ResultCallback<ProfitDetailDataDomain> callback);

    void getWithdrawRecords(int type, int page, int pageSize, ResultCallback<List<AccountWithdrawModelDomain>> callback);

    void getTaskList(ResultCallback<List<TaskDomain>> callback);

    void getChatRoomMember(long chatRoomId, long familySsId,  ResultCallback<SSChatRoomMemberModel> callback);

    void inviteToFamily(long familySsId, Integer invitationType, String nickName, String headUrl, ResultCallback<Long> callback);

    void getExtraTaskList(ResultCallback<List<TaskDomain>> callback);

    void  queryLatestId(ResultCallback<Long> callback);

    void  applyPhoneCode(String   phoneCode,ResultCallback<Long> callback);

    void checkFromUser(long fromSsId,ResultCallback<Boolean> callback);

    void getMoney(ResultCallback<MoneyDomain> callback);

    void requestUserLink(long fromSsId, long toSsId,ResultCallback<Long> callback);

    void getActCpInfo(ResultCallback<ActCpInfoModel> callback);

    /**
     * Nested in an interface, so it is implicitly public and static and can be created without any
     * service instance. Serializable, with only String and long fields.
     */
    public class UsernameInfoBean  implements Serializable {
        private String nickname;
        private String profilePath;
        private String username;
        /**
         * Primitive long, so an id that was never set reads as 0 rather than null.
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
