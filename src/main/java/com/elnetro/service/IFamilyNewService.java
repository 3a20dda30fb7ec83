/*
 * Declares the client calls for families, agencies, settlements, salaries and invitation rewards,
 * each paired with a request URL. Two URLs reuse ApiEndpoints fields and the rest append a family
 * path to the base URL. Every method returns nothing and hands its outcome to a ResultCallback
 * typed with a domain bean, a list of beans, or a Boolean, Integer, Long or String;
 * sendFamilyOperation uses Object instead. The nested FamilyRankBean backs the three ranking
 * calls.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.AgencyHostPaymentInfo;
import com.elnetro.domain.AgencyPaymentInfo;
import com.elnetro.domain.AgencySettleUserDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.FaMemberHostPaymentModel;
import com.elnetro.domain.FaMemberPaymentModel;
import com.elnetro.domain.FamilyAdminMemberBean;
import com.elnetro.domain.FamilyInfoBean;
import com.elnetro.domain.FamilyInvitationInfoDomain;
import com.elnetro.domain.FamilyInvitationRewardDomain;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.domain.FamilyScaleCountryModel;
import com.elnetro.domain.PlatformConfigDomain;
import com.elnetro.domain.SSInviterSumDomain;
import com.elnetro.domain.SSUserBDInfoDomain;
import com.elnetro.domain.SSUserInvitationCoinRecordDomain;
import com.elnetro.domain.SalaryDetailDomain;
import com.elnetro.domain.SettlementDomain;
import com.elnetro.domain.SettlementRecordDomain;
import com.elnetro.domain.SsInfoDomain;
import com.elnetro.domain.UserInvitationBindingDomain;
import com.elnetro.domain.UserInvitationRebateDomain;
import com.elnetro.domain.UserLiveDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Family, agency and invitation endpoints, served by FamilyServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface IFamilyNewService {

    /**
     * These constants are implicitly public static final and are computed once when the interface
     * is initialised, so they keep the value ApiEndpoints.apiBaseUrl had at that time.
     */
    String URL_ADD_FAMILY_MEMBER = ApiEndpoints.apiBaseUrl + "family/add/family/member/jform";
    String URL_ADD_SS_IDS = ApiEndpoints.apiBaseUrl + "family/add/ss/ids/jform";
    String URL_AGENCY_HOST_PAYMENT = ApiEndpoints.apiBaseUrl + "family/get/agency/host/payment/jform";
    String URL_AGENCY_PAYMENT = ApiEndpoints.apiBaseUrl + "family/get/agency/payment/jform";
    String URL_AGENCY_SETTLE_USERS = ApiEndpoints.apiBaseUrl + "family/get/agency/settle/users/jform";
    String URL_AGENCY_SWITCH = ApiEndpoints.apiBaseUrl + "family/get/agency/switch/jform";
    String URL_BINDING_CODE = ApiEndpoints.apiBaseUrl + "family/get/binding/code/jform";
    String URL_CHECK_CODE_STATUS = ApiEndpoints.apiBaseUrl + "family/check/code/status/jform";
    String URL_CHECK_INVITATION_CODE = ApiEndpoints.apiBaseUrl + "family/check/invitation/code/jform";
    String URL_CREATE_FAMILY = ApiEndpoints.apiBaseUrl + "family/create/family/jform";
    String URL_FAMILY_ADMINS = ApiEndpoints.apiBaseUrl + "family/get/family/admins/jform";
    String URL_FAMILY_CHAT_ROOMS = ApiEndpoints.apiBaseUrl + "family/get/family/chat/rooms/jform";
    String URL_FAMILY_COUNT = ApiEndpoints.apiBaseUrl + "family/get/family/count/jform";
    /**
     * Taken directly from ApiEndpoints rather than composed here, as is URL_FAMILY_MEMBERS, so
     * these two change only where ApiEndpoints defines them.
     */
    String URL_FAMILY_INFO = ApiEndpoints.familyInfo;
    String URL_FAMILY_INVITATION_INFO = ApiEndpoints.apiBaseUrl + "family/get/family/invitation/info/jform";
    String URL_FAMILY_LINK = ApiEndpoints.apiBaseUrl + "family/get/family/link/jform";
    String URL_FAMILY_LIST = ApiEndpoints.apiBaseUrl + "family/get/family/list/jform";
    String URL_FAMILY_MEMBERS = ApiEndpoints.familyMemberList;
    String URL_FAMILY_MEMBERS_BY_PAGE = ApiEndpoints.apiBaseUrl + "family/get/family/members/by/page/jform";
    String URL_FAMILY_OPERATE = ApiEndpoints.apiBaseUrl + "family/get/family/operate/jform";
    String URL_FAMILY_RANK = ApiEndpoints.apiBaseUrl + "family/get/family/rank/jform";
    String URL_FAMILY_RANK_BY_TYPE = ApiEndpoints.apiBaseUrl + "family/get/family/rank/by/type/jform";
    String URL_FAMILY_RANK_ITEM = ApiEndpoints.apiBaseUrl + "family/get/family/rank/item/jform";
    String URL_FAMILY_SCALE_COUNTRY = ApiEndpoints.apiBaseUrl + "family/get/family/scale/country/jform";
    String URL_FAMILY_TOTAL = ApiEndpoints.apiBaseUrl + "family/get/family/total/jform";
    String URL_HOST_PAYMENT_LIST = ApiEndpoints.apiBaseUrl + "family/get/host/payment/list/jform";
    String URL_INVITATION_COIN_RECORD = ApiEndpoints.apiBaseUrl + "family/get/invitation/coin/record/jform";
    String URL_INVITATION_LINK = ApiEndpoints.apiBaseUrl + "family/get/invitation/link/jform";
    String URL_INVITATION_REBATES = ApiEndpoints.apiBaseUrl + "family/get/invitation/rebates/jform";
    String URL_INVITATION_REWARDS = ApiEndpoints.apiBaseUrl + "family/get/invitation/rewards/jform";
    String URL_INVITER_SUMMARY = ApiEndpoints.apiBaseUrl + "family/get/inviter/summary/jform";
    String URL_LONG_STAT = ApiEndpoints.apiBaseUrl + "family/get/long/stat/jform";
    String URL_MEMBER_PAYMENT = ApiEndpoints.apiBaseUrl + "family/get/member/payment/jform";
    String URL_MY_FAMILY_MEMBER = ApiEndpoints.apiBaseUrl + "family/get/my/family/member/jform";
    String URL_PLATFORM_CONFIG = ApiEndpoints.apiBaseUrl + "family/get/platform/config/jform";
    String URL_PUBLISH_ACTIVITY = ApiEndpoints.apiBaseUrl + "family/publish/activity/jform";
    String URL_RANK_NOTICE = ApiEndpoints.apiBaseUrl + "family/get/rank/notice/jform";
    String URL_REBATE_SWITCH = ApiEndpoints.apiBaseUrl + "family/get/rebate/switch/jform";
    String URL_REMOVE_SS_IDS = ApiEndpoints.apiBaseUrl + "family/remove/ss/ids/jform";
    String URL_RESPOND_FAMILY_APPLY = ApiEndpoints.apiBaseUrl + "family/respond/family/apply/jform";
    String URL_SALARY_DETAILS = ApiEndpoints.apiBaseUrl + "family/get/salary/details/jform";
    String URL_SALARY_DETAILS_ALL = ApiEndpoints.apiBaseUrl + "family/get/salary/details/all/jform";
    String URL_SEARCH_FAMILY_ADMINS = ApiEndpoints.apiBaseUrl + "family/search/family/admins/jform";
    String URL_SETTLEMENTS = ApiEndpoints.apiBaseUrl + "family/get/settlements/jform";
    String URL_SETTLEMENTS_BY_RANGE = ApiEndpoints.apiBaseUrl + "family/get/settlements/by/range/jform";
    String URL_SETTLEMENT_BY_TYPE = ApiEndpoints.apiBaseUrl + "family/get/settlement/by/type/jform";
    String URL_SETTLEMENT_RECORDS = ApiEndpoints.apiBaseUrl + "family/get/settlement/records/jform";
    String URL_SETTLEMENT_TOTAL = ApiEndpoints.apiBaseUrl + "family/get/settlement/total/jform";
    String URL_SET_FAMILY_FLAG = ApiEndpoints.apiBaseUrl + "family/set/family/flag/jform";
    String URL_SET_FAMILY_MEMBER_TYPE = ApiEndpoints.apiBaseUrl + "family/set/family/member/type/jform";
    String URL_SS_INFO = ApiEndpoints.apiBaseUrl + "family/get/ss/info/jform";
    String URL_SS_USER_BD_INFO = ApiEndpoints.apiBaseUrl + "family/get/ss/user/bd/info/jform";
    String URL_SUBMIT_FAMILY_APPLY = ApiEndpoints.apiBaseUrl + "family/submit/family/apply/jform";
    String URL_SUBMIT_PERO_PAYMENT = ApiEndpoints.apiBaseUrl + "family/submit/pero/payment/jform";
    String URL_SWITCH_STATUS = ApiEndpoints.apiBaseUrl + "family/get/switch/status/jform";
    String URL_UPDATE_FAMILY_INFO = ApiEndpoints.apiBaseUrl + "family/update/family/info/jform";
    String URL_UPDATE_FAMILY_NOTICE = ApiEndpoints.apiBaseUrl + "family/update/family/notice/jform";
    String URL_UPDATE_MEMBER_TYPE = ApiEndpoints.apiBaseUrl + "family/update/member/type/jform";
    String URL_UPDATE_SS_FLAG = ApiEndpoints.apiBaseUrl + "family/update/ss/flag/jform";
    String URL_USD_BALANCE = ApiEndpoints.apiBaseUrl + "family/get/usd/balance/jform";
    String URL_USER_INVITATION_BINDING = ApiEndpoints.apiBaseUrl + "family/get/user/invitation/binding/jform";
    String URL_USER_LIVE_DATA = ApiEndpoints.apiBaseUrl + "family/get/user/live/data/jform";
    String URL_USER_LIVE_DATA_BY_TYPE = ApiEndpoints.apiBaseUrl + "family/get/user/live/data/by/type/jform";

    void loadSwitchStatus(ResultCallback<Boolean> callback);

    void loadRebateSwitch(ResultCallback<Boolean> callback);

    /**
     * The code goes in as a String and the answer comes back as an Integer, whereas
     * checkInvitationCode below answers with a Long.
     */
    void checkCodeStatus(String code, ResultCallback<Integer> callback);

    /**
     * loadLongStat, loadSettlementTotal, loadFamilyTotal, loadFamilyCount and loadUsdBalance all
     * deliver a single Long.
     */
    void loadLongStat(ResultCallback<Long> callback);

    void loadFamilyInfo(long familyId, ResultCallback<FamilyInfoBean> callback);

    void loadFamilyScaleByCountry(long ssId, ResultCallback<List<FamilyScaleCountryModel>> callback);

    void loadFamilyInvitationInfo(ResultCallback<FamilyInvitationInfoDomain> callback);

    void checkInvitationCode(String invitationCode, ResultCallback<Long> callback);

    /**
     * loadFamilyRank pages with offset and size, and loadFamilyRankByType adds a type before
     * offset and count; both return FamilyRankBean lists.
     */
    void loadFamilyRank(int offset, int size, ResultCallback<List<FamilyRankBean>> callback);

    void loadInvitationLink(ResultCallback<String> callback);

    void loadInvitationRewards(int type, ResultCallback<List<FamilyInvitationRewardDomain>> callback);

    /**
     * updateSsFlag, setFamilyFlag and updateFamilyFlag all take a long target id and a boolean
     * enable and answer with an Integer; only updateFamilyFlag also takes the family id.
     */
    void updateSsFlag(long targetSsId, boolean enable, ResultCallback<Integer> callback);

    void loadAgencySwitch(ResultCallback<Boolean> callback);

    void loadSsUserBdInfo(ResultCallback<SSUserBDInfoDomain> callback);

    void loadAgencyPayment(long familyId, ResultCallback<AgencyPaymentInfo> callback);

    /**
     * Unlike loadFamilyMembersByPage, this call carries an extra int type after the family id and
     * the offset-count pair.
     */
    void loadFamilyMembers(long familyId, int offset, int count, int type, ResultCallback<List<FamilyMemberInfoBean>> callback);

    void loadAgencySettleUsers(ResultCallback<List<AgencySettleUserDomain>> callback);

    void loadFamilyLink(long familyId, ResultCallback<String> callback);

    void loadFamilyAdmins(long familyId, ResultCallback<List<FamilyAdminMemberBean>> callback);

    void searchFamilyAdmins(String username, ResultCallback<List<FamilyAdminMemberBean>> callback);

    void loadAgencyHostPayment(long familyId, long ssId, ResultCallback<AgencyHostPaymentInfo> callback);

    void loadSettlementTotal(ResultCallback<Long> callback);

    /**
     * Pages with int offset and size under a long family id, while loadSettlementsByRange adds an
     * ssId, a time window and a sort value.
     */
    void loadSettlements(long familyId, int offset, int size, ResultCallback<List<SettlementDomain>> callback);

    void loadSettlementRecords(int offset, int count, ResultCallback<List<SettlementRecordDomain>> callback);

    void loadSettlementByType(int type, ResultCallback<SettlementDomain> callback);

    /**
     * Pages by an apply id, whereas loadSalaryDetailsAll takes a family id and has no paging.
     */
    void loadSalaryDetails(long applyId, int offset, int size, ResultCallback<List<SalaryDetailDomain>> callback);

    void loadSalaryDetailsAll(long familyId, ResultCallback<List<SalaryDetailDomain>> callback);

    void loadFamilyList(int offset, int size, ResultCallback<List<FamilyInfoBean>> callback);

    void loadFamilyTotal(long targetSsId, ResultCallback<Long> callback);

    /**
     * The ssId is a String here, while the other calls pass ssIds as long, so callers holding a
     * long must convert it.
     */
    void loadSsInfo(String ssId, ResultCallback<SsInfoDomain> callback);

    void loadInvitationRebates(int offset, int count, ResultCallback<List<UserInvitationRebateDomain>> callback);

    /**
     * The state comes before the offset-count pair, and all three are ints, so swapping them still
     * compiles.
     */
    void loadInviterSummary(int state, int offset, int count, ResultCallback<List<SSInviterSumDomain>> callback);

    void loadInvitationCoinRecord(ResultCallback<SSUserInvitationCoinRecordDomain> callback);

    void loadUserInvitationBinding(ResultCallback<UserInvitationBindingDomain> callback);

    /**
     * Six of the seven leading arguments are long and sit next to each other, so a swap still
     * compiles; keep the order familyId, startTime, endTime, username, offset, size, sort. The
     * paging values are long here, unlike the int offsets elsewhere in this interface.
     */
    void loadUserLiveData(long familyId, long startTime, long endTime, String username, long offset, long size, long sort, ResultCallback<List<UserLiveDataBean>> callback);

    void loadUserLiveDataByType(long startTime, long endTime, int type, ResultCallback<UserLiveDataBean> callback);

    void setFamilyFlag(long targetSsId, boolean enable, ResultCallback<Integer> callback);

    void updateFamilyFlag(long familyId, long targetSsId, boolean enable, ResultCallback<Integer> callback);

    /**
     * userSsId is an int, unlike the long ssIds elsewhere, so narrowing a long id above 2147483647
     * to fit it wraps to a different value.
     */
    void addFamilyMember(long familyId, int userSsId, ResultCallback<Long> callback);

    void updateMemberType(long familyId, long targetSsId, int userType, ResultCallback<Integer> callback);

    /**
     * familyCover and summary are both Strings, so the compiler will not catch them passed in the
     * wrong order.
     */
    void updateFamilyInfo(long familyId, String familyCover, String summary, ResultCallback<Integer> callback);

    void loadFamilyChatRooms(long familyId, int offset, int size, ResultCallback<List<ChatRoomInfoDomain>> callback);

    /**
     * The result is typed Object, so the receiver gets no compile-time type and must inspect or
     * cast it.
     */
    void sendFamilyOperation(long familyId, int type, ResultCallback<Object> callback);

    void loadRankNotice(int type, ResultCallback<String> callback);

    void loadFamilyMembersByPage(long familyId, int offset, int size, ResultCallback<List<FamilyMemberInfoBean>> callback);

    void loadMyFamilyMember(ResultCallback<FamilyMemberInfoBean> callback);

    void loadFamilyCount(long areaCode, ResultCallback<Long> callback);

    void loadFamilyRankItem(long targetSsId, ResultCallback<FamilyRankBean> callback);

    void loadFamilyRankByType(int type, int offset, int count, ResultCallback<List<FamilyRankBean>> callback);

    void loadPlatformConfig(ResultCallback<PlatformConfigDomain> callback);

    /**
     * Nine of the ten data arguments are Strings and only countryCode is a long. Arguments map by
     * position from title through code, so a transposed pair of Strings compiles silently.
     */
    void createFamily(String title, String notice, String icon, String ownerName, String ownerMobile, String ownerWhatapp, String ownerEmail, String hostNumber, long countryCode, String code, ResultCallback<Integer> callback);

    void loadUsdBalance(long ssId, ResultCallback<Long> callback);

    /**
     * applyUsd is a String, while submitPeroPayment sends its amount as a long, so the two payment
     * calls take amounts in different types.
     */
    void submitFamilyApply(long familyId, String bizLicense, String applyUsd, ResultCallback<Long> callback);

    void loadHostPaymentList(ResultCallback<List<FaMemberHostPaymentModel>> callback);

    void loadMemberPayment(String geo, long ssId, long familyId, ResultCallback<FaMemberPaymentModel> callback);

    /**
     * geo is a String and the amount is a long; loadMemberPayment also takes geo as a String ahead
     * of its ids.
     */
    void submitPeroPayment(String geo, long familyId, long amount, ResultCallback<Long> callback);

    void respondFamilyApply(String usrId, int agrId, ResultCallback<SsInfoDomain> callback);

    /**
     * Several ids travel together in one String here, as in removeSsIdsFromFamily; this interface
     * fixes no separator for them.
     */
    void addSsIdsToFamily(long familyId, String ssIds, ResultCallback<Integer> callback);

    void removeSsIdsFromFamily(long familyId, String ssIds, ResultCallback<Integer> callback);

    /**
     * Takes seven arguments, four longs followed by three ints, so a swap within either group
     * compiles silently.
     */
    void loadSettlementsByRange(long familyId, long ssId, long startTime, long endTime, int sort, int offset, int size, ResultCallback<List<SettlementDomain>> callback);

    /**
     * Takes ten arguments: crId, language and start come first, then seven Strings from theme to
     * actionUrl, so a mix-up among the Strings is not caught by the compiler.
     */
    void publishActivityEvent(long crId, int language, long start, String theme, String activityDes, String continued, String nicknameSocialMedia, String screeningHot, String advertisingMap, String actionUrl, ResultCallback<Long> callback);

    void updateFamilyNotice(long familyId, String noticeText, ResultCallback<Long> callback);

    void loadBindingCode(ResultCallback<String> callback);

    /**
     * The user id comes first and the family id second, the reverse of updateMemberType, and both
     * are long, so a swap compiles.
     */
    void setFamilyMemberType(long userSsId, long familyId, int type, ResultCallback<Integer> callback);

    /**
     * One family of the family ranking.
     */
    class FamilyRankBean implements Serializable {
        /**
         * Because it is nested in an interface, the class is implicitly public and static. It is
         * Serializable with no serialVersionUID, so the JVM derives one from the class shape, and
         * adding, removing or retyping a field stops instances written before the change from
         * being read. Fields that are never set stay at 0 or null.
         */
        public long familyId;
        public long ssId;
        public String familyTitle;
        public String familyCover;
        public long charm;
        /**
         * There are two icon fields, authenticationIcon and authenticationIconA, each with its own
         * getter; nothing here chooses between them.
         */
        public String authenticationIcon;
        public String authenticationIconA;
        /**
         * memberCount and upperLimit are independent values, and nothing in the bean keeps
         * memberCount at or below upperLimit.
         */
        public int memberCount;
        public int upperLimit;

        /**
         * The getters return the public fields, which can also be written directly, so two reads
         * through a getter can differ.
         */
        public long getFamilyId() {
            return familyId;
        }

        public long getSsId() {
            return ssId;
        }

        public String getFamilyTitle() {
            return familyTitle;
        }

        public String getFamilyCover() {
            return familyCover;
        }

        public long getCharm() {
            return charm;
        }

        public String getAuthenticationIcon() {
            return authenticationIcon;
        }

        public String getAuthenticationIconA() {
            return authenticationIconA;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getUpperLimit() {
            return upperLimit;
        }
    }
}
