/*
 * Turns calls on IFamilyNewService into POST requests through OkHttpUtils, one endpoint per public
 * method, and hands the decoded CommonDomain content back through a ResultCallback. Each request
 * is tagged with its URL constant and carries a checkSum header: ParamEncoder.encodeBase64 applied
 * to ParamEncoder.joinParams of chosen values in a fixed order. The login key is read from Sheng's
 * current user each time it is needed and is never kept in a field. Most handlers pass
 * getContent() to onSuccess when the envelope is non-null and verifyData() holds, and call onError
 * with a bare Exception otherwise. Flag toggles map a boolean to a type code and delegate to three
 * private posting helpers.
 */
package com.elnetro.service.impl;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.AgencyHostPaymentInfo;
import com.elnetro.domain.AgencyPaymentInfo;
import com.elnetro.domain.AgencySettleUserDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.FaMemberHostPaymentModel;
import com.elnetro.domain.FaMemberPaymentModel;
import com.elnetro.domain.FamilyAdminMemberBean;
import com.elnetro.domain.FamilyInfoBean;
import com.elnetro.domain.FamilyInvitationInfoDomain;
import com.elnetro.domain.FamilyInvitationRewardDomain;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.domain.FamilyScaleCountryModel;
import com.elnetro.domain.PlatformConfigDomain;
import com.elnetro.domain.SsInfoDomain;
import com.elnetro.domain.SSInviterSumDomain;
import com.elnetro.domain.SSUserBDInfoDomain;
import com.elnetro.domain.SSUserInvitationCoinRecordDomain;
import com.elnetro.domain.SalaryDetailDomain;
import com.elnetro.domain.SettlementDomain;
import com.elnetro.domain.SettlementRecordDomain;
import com.elnetro.domain.UserInvitationBindingDomain;
import com.elnetro.domain.UserInvitationRebateDomain;
import com.elnetro.domain.UserLiveDataBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IFamilyNewService;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CustomToast;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no per-request state. The only field is the singleton reference, so one instance can serve
 * every caller, and each request carries its own callback inside an anonymous ResponseCallBack.
 */
public class FamilyServiceImpl implements IFamilyNewService {

    /**
     * Lazily assigned by getInstance. It stays null until the first call and is reused after that.
     */
    private static FamilyServiceImpl instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private FamilyServiceImpl() {
    }

    /**
     * Returns the shared instance and creates it on first use. The outer null check skips the lock
     * once the instance exists. The inner check runs while the class lock is held, so a thread
     * that also saw null before locking finds the assigned instance and does not create a second
     * one.
     */
    public static FamilyServiceImpl getInstance() {
        if (FamilyServiceImpl.instance == null) {
            synchronized (FamilyServiceImpl.class) {
                if (FamilyServiceImpl.instance == null)
                    FamilyServiceImpl.instance = new FamilyServiceImpl();
            }
        }
        return FamilyServiceImpl.instance;
    }

    /**
     * Reads the login key through Sheng's current user on every call, with nothing cached, so a
     * request picks up whichever user is current when it is built. getCurrentUser() is
     * dereferenced directly, so a current user must exist at that point. Most methods call this
     * twice, once for the checksum and once for the loginKey param.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Asks URL_SWITCH_STATUS for a Boolean. The only value sent is the login key, which is also
     * the only checksum input. The Boolean inside the envelope goes to onSuccess unchecked, so a
     * null content is passed on as null.
     */
    @Override
    public void loadSwitchStatus(final ResultCallback<Boolean> callback) {
        // The tag equals the URL, so all requests to this endpoint share one tag value.
        String tag = URL_SWITCH_STATUS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_SWITCH_STATUS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    // Transport and parsing failures from the HTTP layer are forwarded with their
                    // original exception. isFromCache, call and response are not used.
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> result, Request request, Response response) {
                        // A null envelope and an envelope that fails verifyData() both end in
                        // onError with a message-less Exception, so the caller cannot tell the two
                        // cases apart from the exception alone.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same request shape as loadSwitchStatus, aimed at URL_REBATE_SWITCH. Only the login key is
     * sent and signed, and the Boolean content is passed through without a null check.
     */
    @Override
    public void loadRebateSwitch(final ResultCallback<Boolean> callback) {
        String tag = URL_REBATE_SWITCH;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_REBATE_SWITCH)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends the given code under "code" beside the login key and expects an Integer status back.
     * The checksum covers the login key first and the code second, the same order as the params.
     */
    @Override
    public void checkCodeStatus(String code, final ResultCallback<Integer> callback) {
        String tag = URL_CHECK_CODE_STATUS;
        // The code argument goes into joinParams and into the body as given. How a null code is
        // encoded is left to those utilities.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), code));
        ((PostRequest) OkHttpUtils.post(URL_CHECK_CODE_STATUS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("code", code)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a single Long for the current login key. Content goes straight to onSuccess, so a
     * caller that unboxes it should allow for a null Long when the verified envelope carries no
     * value.
     */
    @Override
    public void loadLongStat(final ResultCallback<Long> callback) {
        String tag = URL_LONG_STAT;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_LONG_STAT)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Looks up one family by id. familyId is sent as its decimal text (familyId + ""), while the
     * checksum receives the long itself. For example, 42 goes out as "42".
     */
    @Override
    public void loadFamilyInfo(long familyId, final ResultCallback<FamilyInfoBean> callback) {
        String tag = URL_FAMILY_INFO;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_INFO)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<FamilyInfoBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<FamilyInfoBean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Takes an id named ssId but sends it under the "familyId" key, and signs that id alone. This
     * method sends no loginKey and does not sign one. The reply is a list of per-country scale
     * models.
     */
    @Override
    public void loadFamilyScaleByCountry(long ssId, final ResultCallback<List<FamilyScaleCountryModel>> callback) {
        String tag = URL_FAMILY_SCALE_COUNTRY;
        // The checksum has a single input here, unlike the loginKey-first pattern used by most
        // methods in this class.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_SCALE_COUNTRY)
                .tag(tag)
                .params("familyId", ssId+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyScaleCountryModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyScaleCountryModel>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads invitation info for the current user. The request body holds nothing but the login
     * key.
     */
    @Override
    public void loadFamilyInvitationInfo(final ResultCallback<FamilyInvitationInfoDomain> callback) {
        String tag = URL_FAMILY_INVITATION_INFO;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_INVITATION_INFO)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<FamilyInvitationInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<FamilyInvitationInfoDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Checks an invitation code for the current user. The argument goes out under "code" rather
     * than its own name, and the Long in the response is returned unchanged.
     */
    @Override
    public void checkInvitationCode(String invitationCode, final ResultCallback<Long> callback) {
        String tag = URL_CHECK_INVITATION_CODE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), invitationCode));
        ((PostRequest) OkHttpUtils.post(URL_CHECK_INVITATION_CODE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("code", invitationCode)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages through the family ranking, with size sent as "count". With offset 20 and size 10, the
     * body carries offset=20 and count=10, and the checksum is built from the login key, 20 and 10
     * in that order.
     */
    @Override
    public void loadFamilyRank(int offset, int size, final ResultCallback<List<FamilyRankBean>> callback) {
        String tag = URL_FAMILY_RANK;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, size));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_RANK)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", offset + "")
                .params("count", size + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyRankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyRankBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns a String for the current user from URL_INVITATION_LINK. Only the login key is sent.
     */
    @Override
    public void loadInvitationLink(final ResultCallback<String> callback) {
        String tag = URL_INVITATION_LINK;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_INVITATION_LINK)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends the app mode from Sheng under "language", next to "type". The same int enters the
     * checksum after the login key and type.
     */
    @Override
    public void loadInvitationRewards(final int type, final ResultCallback<List<FamilyInvitationRewardDomain>> callback) {
        // Read once into a local, so the checksum and the body use the same value even if the app
        // mode changes while the request is being built.
        int language = Sheng.getInstance().getAppMode();
        String tag = URL_INVITATION_REWARDS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), type, language));
        ((PostRequest) OkHttpUtils.post(URL_INVITATION_REWARDS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("type", String.valueOf(type))
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyInvitationRewardDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyInvitationRewardDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Maps enable to a type code, true to 1 and false to 2, and lets postSsIdAction post it to
     * URL_UPDATE_SS_FLAG. Unlike most methods here, the result passes through a helper that also
     * treats null content as an error.
     */
    @Override
    public void updateSsFlag(long targetSsId, boolean enable, final ResultCallback<Integer> callback) {
        // For example, enable=false gives type 2, which is sent as "2" and signed as the second
        // checksum value.
        int type = enable ? 1 : 2;
        postSsIdAction(type, targetSsId, callback);
    }

    /**
     * Fetches a Boolean switch from URL_AGENCY_SWITCH, signing and sending only the login key.
     */
    @Override
    public void loadAgencySwitch(final ResultCallback<Boolean> callback) {
        String tag = URL_AGENCY_SWITCH;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_AGENCY_SWITCH)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns the SSUserBDInfoDomain for the current login key. Nothing else is sent.
     */
    @Override
    public void loadSsUserBdInfo(final ResultCallback<SSUserBDInfoDomain> callback) {
        String tag = URL_SS_USER_BD_INFO;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_SS_USER_BD_INFO)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<SSUserBDInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSUserBDInfoDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches payment info for one family. The checksum order, login key then familyId, matches
     * the order of the params.
     */
    @Override
    public void loadAgencyPayment(long familyId, final ResultCallback<AgencyPaymentInfo> callback) {
        String tag = URL_AGENCY_PAYMENT;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId));
        ((PostRequest) OkHttpUtils.post(URL_AGENCY_PAYMENT)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<AgencyPaymentInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<AgencyPaymentInfo> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Lists the members of a family by page and type without sending a login key. The checksum
     * starts with familyId and covers familyId, offset, count and type. For example, familyId 7,
     * offset 0, count 20 and type 1 go out as "7", "0", "20" and "1".
     */
    @Override
    public void loadFamilyMembers(long familyId, int offset, int count, int type, final ResultCallback<List<FamilyMemberInfoBean>> callback) {
        String tag = URL_FAMILY_MEMBERS;
        // There is no login key in this checksum, unlike loadFamilyAdmins and most other lookups
        // here.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(familyId, offset, count, type));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_MEMBERS)
                .tag(tag)
                .params("familyId", familyId+"")
                .params("offset", offset+"")
                .params("count", count+"")
                .params("type", type+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyMemberInfoBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyMemberInfoBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches settle users with one fixed request: offset 0, count 1000 and bsId 0. The method
     * does not ask for further pages, so the callback gets only what this single request returns.
     */
    @Override
    public void loadAgencySettleUsers(final ResultCallback<List<AgencySettleUserDomain>> callback) {
        int offset = 0;
        int size = 1000;
        String tag = URL_AGENCY_SETTLE_USERS;
        // The trailing 0 is the same bsId value sent below. Keep the two equal when changing
        // either one.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, size, 0));
        ((PostRequest) OkHttpUtils.post(URL_AGENCY_SETTLE_USERS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(size))
                .params("bsId", String.valueOf(0))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<AgencySettleUserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AgencySettleUserDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns a String for the given family. The app mode goes out under "lan" here, not
     * "language" as in loadInvitationRewards.
     */
    @Override
    public void loadFamilyLink(long familyId, ResultCallback<String> callback) {
        int language = Sheng.getInstance().getAppMode();
        String tag = URL_FAMILY_LINK;
        // The checksum order is login key, familyId, language, while the params are listed
        // loginKey, lan, familyId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, language));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_LINK)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("lan", String.valueOf(language))
                .params("familyId", String.valueOf(familyId))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Lists the admin members of a family, signed with the login key and familyId.
     */
    @Override
    public void loadFamilyAdmins(long familyId, final ResultCallback<List<FamilyAdminMemberBean>> callback) {
        String tag = URL_FAMILY_ADMINS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_ADMINS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyAdminMemberBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyAdminMemberBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Searches admin members by the given username. The username is both sent under "username" and
     * signed, and the reply has the same element type as loadFamilyAdmins.
     */
    @Override
    public void searchFamilyAdmins(String username, final ResultCallback<List<FamilyAdminMemberBean>> callback) {
        String tag = URL_SEARCH_FAMILY_ADMINS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), username));
        ((PostRequest) OkHttpUtils.post(URL_SEARCH_FAMILY_ADMINS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("username", username)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyAdminMemberBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyAdminMemberBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches host payment info for one member of a family. The argument order is familyId then
     * ssId, but both the checksum and the params put ssId before familyId.
     */
    @Override
    public void loadAgencyHostPayment(long familyId, long ssId, final ResultCallback<AgencyHostPaymentInfo> callback) {
        String tag = URL_AGENCY_HOST_PAYMENT;
        // For example, familyId 3 and ssId 88 sign as login key, 88, 3, and the body lists ssId=88
        // before familyId=3.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId, familyId));
        ((PostRequest) OkHttpUtils.post(URL_AGENCY_HOST_PAYMENT)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("ssId", String.valueOf(ssId))
                .params("familyId", String.valueOf(familyId))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<AgencyHostPaymentInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<AgencyHostPaymentInfo> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns one Long total for the current user. Only the login key is sent.
     */
    @Override
    public void loadSettlementTotal(final ResultCallback<Long> callback) {
        String tag = URL_SETTLEMENT_TOTAL;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_SETTLEMENT_TOTAL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages the settlements of a family, with two values fixed inside the method: an empty
     * username and sort "3". Both are signed and sent, so the checksum runs login key, familyId,
     * "", offset, size, "3".
     */
    @Override
    public void loadSettlements(long familyId, int offset, int size,
                                final ResultCallback<List<SettlementDomain>> callback) {
        // An empty string rather than null, so this checksum slot and the username param hold a
        // blank value instead of whatever these utilities do with null.
        String username = "";
        String sort = "3";
        String tag = URL_SETTLEMENTS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, username, offset, size, sort));
        ((PostRequest) OkHttpUtils.post(URL_SETTLEMENTS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", String.valueOf(familyId))
                .params("username", username)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(size))
                .params("sort", sort)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<SettlementDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SettlementDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages settlement records. The checksum opens with offset and count and ends with the login
     * key, unlike the loginKey-first order used by most methods here. The params are listed
     * loginKey, count, offset.
     */
    @Override
    public void loadSettlementRecords(int offset, int count, final ResultCallback<List<SettlementRecordDomain>> callback) {
        String tag = URL_SETTLEMENT_RECORDS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(offset, count, currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_SETTLEMENT_RECORDS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("count", String.valueOf(count))
                .params("offset", String.valueOf(offset))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<SettlementRecordDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SettlementRecordDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns one SettlementDomain for the given type, signed with the login key and type.
     */
    @Override
    public void loadSettlementByType(int type, final ResultCallback<SettlementDomain> callback) {
        String tag = URL_SETTLEMENT_BY_TYPE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), type));
        ((PostRequest) OkHttpUtils.post(URL_SETTLEMENT_BY_TYPE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<SettlementDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SettlementDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages the salary details of one applyId, with size sent as "count". The checksum order is
     * offset, size, applyId, login key, so offset 0, size 50 and applyId 9 sign 0, 50, 9 and then
     * the key.
     */
    @Override
    public void loadSalaryDetails(long applyId, int offset, int size, final ResultCallback<List<SalaryDetailDomain>> callback) {
        String tag = URL_SALARY_DETAILS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(offset, size, applyId, currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_SALARY_DETAILS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("count", String.valueOf(size))
                .params("offset", String.valueOf(offset))
                .params("applyId", String.valueOf(applyId))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<SalaryDetailDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SalaryDetailDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the salary details of a family in one request. Offset 0 and count 1000 are written
     * as literals twice, once in the checksum and once in the params, and must change together.
     */
    @Override
    public void loadSalaryDetailsAll(long familyId, ResultCallback<List<SalaryDetailDomain>> callback) {
        String tag = URL_SALARY_DETAILS_ALL;
        // The checksum order is login key, familyId, 0, 1000, but the body lists count before
        // offset. Only the checksum order follows this line.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, 0, 1000));
        ((PostRequest) ((PostRequest)OkHttpUtils.post(URL_SALARY_DETAILS_ALL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("count", String.valueOf(1000))
                .params("offset", String.valueOf(0))
                .params("familyId", String.valueOf(familyId)))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<SalaryDetailDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SalaryDetailDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages the family list. size is sent as "count" and signed after offset.
     */
    @Override
    public void loadFamilyList(int offset, int size, final ResultCallback<List<FamilyInfoBean>> callback) {
        String tag = URL_FAMILY_LIST;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, size));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_LIST)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", offset+"")
                .params("count", size+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyInfoBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyInfoBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends targetSsId under the "familyId" key and returns a Long, signed with the login key and
     * that id.
     */
    @Override
    public void loadFamilyTotal(long targetSsId, final ResultCallback<Long> callback) {
        Sheng.getInstance().getAppMode();
        String tag = URL_FAMILY_TOTAL;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), targetSsId));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_TOTAL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", String.valueOf(targetSsId))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Takes ssId as a String and pairs it with a fixed familyId of "0". Both are signed after the
     * login key in that order, while the params list ssId and familyId before loginKey. Because
     * the body uses ssId + "", a null ssId is sent as the text "null", while the checksum receives
     * the null itself.
     */
    @Override
    public void loadSsInfo(final String ssId, final ResultCallback<SsInfoDomain> callback) {
        String familyId = "0";
        String tag = URL_SS_INFO;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId, familyId));
        ((PostRequest) OkHttpUtils.post(URL_SS_INFO)
                .tag(tag)
                .params("ssId", ssId + "")
                .params("familyId", familyId)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<SsInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SsInfoDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages invitation rebate entries for the current user, signed as login key, offset, count.
     */
    @Override
    public void loadInvitationRebates(int offset, int count,
                                      final ResultCallback<List<UserInvitationRebateDomain>> callback) {
        String tag = URL_INVITATION_REBATES;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, count));
        ((PostRequest) OkHttpUtils.post(URL_INVITATION_REBATES)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<UserInvitationRebateDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserInvitationRebateDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages inviter summaries filtered by state, which goes out under "type". The checksum order
     * is offset, count, login key, state, so state 2, offset 0 and count 20 sign 0, 20, the key
     * and then 2.
     */
    @Override
    public void loadInviterSummary(int state, int offset, int count, final ResultCallback<List<SSInviterSumDomain>> callback) {
        String tag = URL_INVITER_SUMMARY;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(offset, count, currentLoginKey(), state));
        ((PostRequest) OkHttpUtils.post(URL_INVITER_SUMMARY)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("count", String.valueOf(count))
                .params("offset", String.valueOf(offset))
                .params("type", String.valueOf(state))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<SSInviterSumDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSInviterSumDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the coin record of the current user, requested with the login key only.
     */
    @Override
    public void loadInvitationCoinRecord(final ResultCallback<SSUserInvitationCoinRecordDomain> callback) {
        String tag = URL_INVITATION_COIN_RECORD;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_INVITATION_COIN_RECORD)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<SSUserInvitationCoinRecordDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSUserInvitationCoinRecordDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the binding details of the current user, requested with the login key only.
     */
    @Override
    public void loadUserInvitationBinding(final ResultCallback<UserInvitationBindingDomain> callback) {
        String tag = URL_USER_INVITATION_BINDING;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_USER_INVITATION_BINDING)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<UserInvitationBindingDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserInvitationBindingDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Queries live data rows of a family within a time window. startTime and endTime go out as
     * "start" and "end", size as "count", and every long is written with String.valueOf. The
     * checksum lists the login key and then all seven other values in argument order. The username
     * goes through as given.
     */
    @Override
    public void loadUserLiveData(long familyId, long startTime, long endTime, String username, long offset, long size, long sort, final ResultCallback<List<UserLiveDataBean>> callback) {
        String tag = URL_USER_LIVE_DATA;
        // The checksum order here matches the param order exactly, so a new field must be added at
        // the same position in both lists.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, startTime, endTime, username, offset, size, sort));
        ((PostRequest) OkHttpUtils.post(URL_USER_LIVE_DATA)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", String.valueOf(familyId))
                .params("start", String.valueOf(startTime))
                .params("end", String.valueOf(endTime))
                .params("username", username)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(size))
                .params("sort", String.valueOf(sort))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<UserLiveDataBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserLiveDataBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns one UserLiveDataBean for a time window and type. The checksum order, login key,
     * start, end, type, matches the params.
     */
    @Override
    public void loadUserLiveDataByType(long startTime, long endTime, int type, final ResultCallback<UserLiveDataBean> callback) {
        String tag = URL_USER_LIVE_DATA_BY_TYPE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), startTime, endTime, type));
        ((PostRequest) OkHttpUtils.post(URL_USER_LIVE_DATA_BY_TYPE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("start", String.valueOf(startTime))
                .params("end", String.valueOf(endTime))
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<UserLiveDataBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserLiveDataBean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Uses the same boolean mapping as updateSsFlag, 1 for true and 2 for false, but is routed
     * through postSsTypeAction to URL_SET_FAMILY_FLAG.
     */
    @Override
    public void setFamilyFlag(long targetSsId, boolean enable, final ResultCallback<Integer> callback) {
        int type = enable ? 1 : 2;
        postSsTypeAction(type, targetSsId, callback);
    }

    /**
     * Maps enable to 4 or 5 and posts it to URL_FAMILY_OPERATE through postFamilyNoticeUpdate,
     * with an empty title, notice and icon. The result is the integer parsed from the "code" entry
     * of the response map, and the helper's handling of "20" applies here too.
     */
    @Override
    public void updateFamilyFlag(long familyId, long targetSsId,
                                 boolean enable, final ResultCallback<Integer> callback) {
        // For example, enable=true sends type 4 together with targetSsId as "toSsId", and the
        // three empty strings fill the last checksum slots.
        int type = enable ? 4 : 5;
        postFamilyNoticeUpdate(familyId, type, targetSsId, "", "",
                "", callback);
    }

    /**
     * Adds the user with userSsId to a family, sending the id as "toSsId". userSsId is an int
     * here, while the other ids in this class are long or String.
     */
    @Override
    public void addFamilyMember(long familyId, int userSsId,
                                final ResultCallback<Long> callback) {
        String tag = URL_ADD_FAMILY_MEMBER;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, userSsId));
        ((PostRequest) OkHttpUtils.post(URL_ADD_FAMILY_MEMBER)
                .tag(tag)
                .params("familyId", familyId + "")
                .params("loginKey", currentLoginKey())
                .params("toSsId", userSsId + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sets a member's type within a family. targetSsId goes out as "toSsId" and userType as
     * "type", signed as login key, familyId, targetSsId, userType.
     */
    @Override
    public void updateMemberType(long familyId, long targetSsId, int userType,
                                 final ResultCallback<Integer> callback) {
        String tag = URL_UPDATE_MEMBER_TYPE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, targetSsId, userType));
        ((PostRequest) OkHttpUtils.post(URL_UPDATE_MEMBER_TYPE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId+"")
                .params("toSsId", targetSsId+"")
                .params("type", userType+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Updates the cover and summary of a family, with summary sent under "notice". Both strings
     * are signed as given, after the login key and familyId.
     */
    @Override
    public void updateFamilyInfo(long familyId, String familyCover, String summary,
                                 final ResultCallback<Integer> callback) {
        String tag = URL_UPDATE_FAMILY_INFO;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, familyCover, summary));
        ((PostRequest) OkHttpUtils.post(URL_UPDATE_FAMILY_INFO)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId+"")
                .params("familyCover", familyCover)
                .params("notice", summary)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages the chat rooms of a family, with size sent as "count" and the checksum in param order.
     */
    @Override
    public void loadFamilyChatRooms(long familyId, int offset, int size, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String tag = URL_FAMILY_CHAT_ROOMS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, offset, size));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_CHAT_ROOMS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId+"")
                .params("offset", offset+"")
                .params("count", size+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts an operation type for a family to URL_FAMILY_OPERATE, the same endpoint
     * postFamilyNoticeUpdate uses. It fills the remaining fields itself and returns the raw Object
     * content instead of parsing a code from it.
     */
    @Override
    public void sendFamilyOperation(long familyId, int type, final ResultCallback<Object> callback) {
        // Fixed values for fields this operation does not use: toSsId is sent as 1, and title,
        // notice and icon as "none". The same four values enter the checksum in param order.
        int nullCode = 1;
        String nullStr = "none";
        // Shares its tag value with postFamilyNoticeUpdate, because both use URL_FAMILY_OPERATE.
        String tag = URL_FAMILY_OPERATE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, type, nullCode, nullStr, nullStr, nullStr));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_OPERATE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId + "")
                .params("type", type + "")
                .params("toSsId", nullCode + "")
                .params("titile", nullStr)
                .params("notice", nullStr)
                .params("icon", nullStr)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Object>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Object> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a rank notice String without sending a login key. type and the app mode are turned
     * into Strings before joinParams, and the mode goes out under "language".
     */
    @Override
    public void loadRankNotice(final int type, final ResultCallback<String> callback) {
        int language = Sheng.getInstance().getAppMode();
        String tag = URL_RANK_NOTICE;
        // The checksum has two inputs only: the type and the language, both as text.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(String.valueOf(type), String.valueOf(language)));
        ((PostRequest) OkHttpUtils.post(URL_RANK_NOTICE)
                .tag(tag)
                .params("type", String.valueOf(type))
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages family members without a type filter or a login key. The checksum is built from
     * familyId, offset and size alone. loadFamilyMembers differs by also sending and signing a
     * type.
     */
    @Override
    public void loadFamilyMembersByPage(final long familyId, final int offset,
                                        final int size, final ResultCallback<List<FamilyMemberInfoBean>> callback) {
        String tag = URL_FAMILY_MEMBERS_BY_PAGE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(familyId, offset, size));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_MEMBERS_BY_PAGE)
                .tag(tag)
                .params("familyId", familyId+"")
                .params("offset", offset+"")
                .params("count", size+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyMemberInfoBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyMemberInfoBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns the member record of the current user, looked up by the login key alone.
     */
    @Override
    public void loadMyFamilyMember(final ResultCallback<FamilyMemberInfoBean> callback) {
        String tag = URL_MY_FAMILY_MEMBER;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_MY_FAMILY_MEMBER)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<FamilyMemberInfoBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<FamilyMemberInfoBean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends the areaCode argument under the "familyId" key and returns a Long count, signed with
     * the login key and areaCode.
     */
    @Override
    public void loadFamilyCount(final long areaCode, final ResultCallback<Long> callback) {
        String tag = URL_FAMILY_COUNT;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), areaCode));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_COUNT)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", String.valueOf(areaCode))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns a single rank entry. targetSsId is sent as "familyId" and is turned into a String
     * before it enters the checksum.
     */
    @Override
    public void loadFamilyRankItem(long targetSsId, final ResultCallback<FamilyRankBean> callback) {
        String tag = URL_FAMILY_RANK_ITEM;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), String.valueOf(targetSsId)));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_RANK_ITEM)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", String.valueOf(targetSsId))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<FamilyRankBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<FamilyRankBean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages the ranking of one type, with the checksum ordered login key, type, offset, count, as
     * in the params.
     */
    @Override
    public void loadFamilyRankByType(int type, int offset, int count, final ResultCallback<List<FamilyRankBean>> callback) {
        String tag = URL_FAMILY_RANK_BY_TYPE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), type, offset, count));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_RANK_BY_TYPE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FamilyRankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FamilyRankBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Reads a platform config object for the current login key.
     */
    @Override
    public void loadPlatformConfig(final ResultCallback<PlatformConfigDomain> callback) {
        String tag = URL_PLATFORM_CONFIG;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_PLATFORM_CONFIG)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<PlatformConfigDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<PlatformConfigDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Creates a family from the given family and owner fields. toSsId is fixed at "0", and the
     * title travels under the key "titile". The checksum runs login key, toSsId, title, notice,
     * icon, countryCodeStr, the four owner fields, hostNumber and code, matching the param order.
     */
    @Override
    public void createFamily(final String title, final String notice, final String icon, final String ownerName,
                             final String ownerMobile, final String ownerWhatapp, final String ownerEmail,
                             final String hostNumber, long countryCode, final String code,
                             final ResultCallback<Integer> callback) {
        // a negative country code is sent as an absent value
        String countryCodeStr;
        // For example, -1 becomes null, 86 becomes "86", and 0 counts as non-negative and is sent
        // as "0".
        if (countryCode < 0L) {
            countryCodeStr = null;
        } else {
            countryCodeStr = String.valueOf(countryCode);
        }
        String toSsId = "0";
        String tag = URL_CREATE_FAMILY;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), toSsId, title, notice, icon,
                countryCodeStr, ownerName, ownerMobile, ownerWhatapp, ownerEmail, hostNumber, code));
        ((PostRequest) OkHttpUtils.post(URL_CREATE_FAMILY)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("toSsId", toSsId)
                .params("titile", title)
                .params("notice", notice)
                .params("icon", icon)
                .params("countryCode", countryCodeStr)
                .params("ownerName", ownerName)
                .params("ownerMobile", ownerMobile)
                .params("ownerWhatapp", ownerWhatapp)
                .params("ownerEmail", ownerEmail)
                .params("hostNumber", hostNumber)
                .params("code", code)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Map<String, String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Map<String, String>> result, Request request, Response response) {
                        // Success also requires a non-null content map, because the result is read
                        // out of it.
                        if (result != null && result.verifyData() && result.getContent() != null) {
                            // A missing "code" entry gives null. Integer.parseInt(null) throws
                            // NumberFormatException, and the catch below turns that into onError.
                            String codeStr = result.getContent().get("code");
                            // The try also wraps callback.onSuccess, so an exception thrown by the
                            // caller's own handler is caught too and reported through onError
                            // after onSuccess has begun.
                            try {
                                // For example, "3" gives onSuccess(3), while "abc" or an empty
                                // string goes to onError.
                                callback.onSuccess(Integer.parseInt(codeStr));
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(e);
                            }
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends the ssId argument under the key "usd" and returns a Long, signed with the login key
     * and ssId.
     */
    @Override
    public void loadUsdBalance(long ssId, final ResultCallback<Long> callback) {
        String tag = URL_USD_BALANCE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId));
        ((PostRequest) OkHttpUtils.post(URL_USD_BALANCE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("usd", ssId + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Submits an application for a family. bizLicense goes out as "bsId" and applyUsd as
     * "applyusd", both as the caller's strings. The checksum follows the argument order after the
     * login key.
     */
    @Override
    public void submitFamilyApply(long familyId, String bizLicense, String applyUsd, ResultCallback<Long> callback) {
        String tag = URL_SUBMIT_FAMILY_APPLY;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, bizLicense, applyUsd));
        ((PostRequest) OkHttpUtils.post(URL_SUBMIT_FAMILY_APPLY)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", String.valueOf(familyId))
                .params("bsId", bizLicense)
                .params("applyusd", applyUsd)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the list of host payment models for the current user, using the login key only.
     */
    @Override
    public void loadHostPaymentList(final ResultCallback<List<FaMemberHostPaymentModel>> callback) {
        String tag = URL_HOST_PAYMENT_LIST;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_HOST_PAYMENT_LIST)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<FaMemberHostPaymentModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FaMemberHostPaymentModel>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the payment model of a member. geo is sent as "peroId" and signed second, followed
     * by ssId and familyId in the same order as the params.
     */
    @Override
    public void loadMemberPayment(String geo, long ssId, long familyId, final ResultCallback<FaMemberPaymentModel> callback) {
        String tag = URL_MEMBER_PAYMENT;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), geo, ssId, familyId));
        ((PostRequest) OkHttpUtils.post(URL_MEMBER_PAYMENT)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("peroId", geo)
                .params("ssId", ssId + "")
                .params("familyId", familyId + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<FaMemberPaymentModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<FaMemberPaymentModel> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Submits an amount: geo goes out as "peroId", familyId as "toSsId" and amount as "usd". The
     * checksum order, login key, geo, familyId, amount, matches the params.
     */
    @Override
    public void submitPeroPayment(String geo, long familyId, long amount, final ResultCallback<Long> callback) {
        String tag = URL_SUBMIT_PERO_PAYMENT;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), geo, familyId, amount));
        ((PostRequest) OkHttpUtils.post(URL_SUBMIT_PERO_PAYMENT)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("peroId", geo)
                .params("toSsId", familyId + "")
                .params("usd", amount + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Answers an application. usrId is sent as "familyId" and agrId as "agreeFlag". agrId is
     * turned into text with String.valueOf for both the checksum and the body, so they carry the
     * same string.
     */
    @Override
    public void respondFamilyApply(String usrId, int agrId, final ResultCallback<SsInfoDomain> callback) {
        String tag = URL_RESPOND_FAMILY_APPLY;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), usrId, String.valueOf(agrId)));
        ((PostRequest) OkHttpUtils.post(URL_RESPOND_FAMILY_APPLY)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", usrId)
                .params("agreeFlag", String.valueOf(agrId))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<SsInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SsInfoDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Adds several ids in one request. ssIds is a single String sent as is, and the + "" in the
     * body turns a null into the text "null" while the checksum gets the null itself.
     */
    @Override
    public void addSsIdsToFamily(long familyId, String ssIds, final ResultCallback<Integer> callback) {
        String tag = URL_ADD_SS_IDS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, ssIds));
        ((PostRequest) OkHttpUtils.post(URL_ADD_SS_IDS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId+"")
                .params("ssIds", ssIds+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Takes the same comma-joined ssIds as addSsIdsToFamily and asks for those members' removal.
     */
    @Override
    public void removeSsIdsFromFamily(long familyId, String ssIds, final ResultCallback<Integer> callback) {
        // Uses the same request shape as addSsIdsToFamily but posts to URL_REMOVE_SS_IDS with its
        // own tag. The same null-to-"null" conversion of ssIds applies to the body.
        String tag = URL_REMOVE_SS_IDS;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, ssIds));
        ((PostRequest) OkHttpUtils.post(URL_REMOVE_SS_IDS)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId+"")
                .params("ssIds", ssIds+"")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages the settlements of one member within a time window. The params go familyId, toSSId,
     * start, end, type, offset, count, with sort sent as "type". The key is spelled "toSSId" with
     * that capitalisation, while other methods here send "toSsId".
     */
    @Override
    public void loadSettlementsByRange(long familyId, long ssId, long startTime, long endTime, int sort, int offset, int size, final ResultCallback<List<SettlementDomain>> callback) {
        String tag = URL_SETTLEMENTS_BY_RANGE;
        // The checksum puts ssId before familyId, the reverse of the param order. For example,
        // familyId 5 and ssId 12 sign as login key, 12, 5, followed by start, end, sort, offset
        // and size.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId, familyId, startTime, endTime, sort, offset, size));
        ((PostRequest) OkHttpUtils.post(URL_SETTLEMENTS_BY_RANGE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", String.valueOf(familyId))
                .params("toSSId", String.valueOf(ssId))
                .params("start", String.valueOf(startTime))
                .params("end", String.valueOf(endTime))
                .params("type", String.valueOf(sort))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(size))
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<SettlementDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SettlementDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Each argument goes out under its own name. The checksum follows the argument order.
     */
    @Override
    public void publishActivityEvent(long crId, int language, long start, String theme, String activityDes,
                                     String continued, String nicknameSocialMedia, String screeningHot, String advertisingMap,
                                     String actionUrl, ResultCallback<Long> callback) {
        // crId, language and start are turned into text with String.valueOf, and the seven string
        // arguments go into the body unchanged.
        String tag = URL_PUBLISH_ACTIVITY;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, language, start, theme,
                activityDes, continued, nicknameSocialMedia, screeningHot, advertisingMap, actionUrl));
        ((PostRequest) OkHttpUtils.post(URL_PUBLISH_ACTIVITY)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("crId", String.valueOf(crId))
                .params("language", String.valueOf(language))
                .params("start", String.valueOf(start))
                .params("theme", theme)
                .params("activityDes", activityDes)
                .params("continued", continued)
                .params("nicknameSocialMedia", nicknameSocialMedia)
                .params("screeningHot", screeningHot)
                .params("advertisingMap", advertisingMap)
                .params("actionUrl", actionUrl)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    // In this handler, call_ref is the HTTP Response and response_ref below is the
                    // decoded envelope. Their roles match those in the other handlers.
                    @Override
                    public void onError(boolean isFromCache, Call call, Response call_ref, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response_ref, Request request, Response response) {
                        if (response_ref != null && response_ref.verifyData()) {
                            callback.onSuccess(response_ref.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Replaces the notice of a family through URL_UPDATE_FAMILY_NOTICE. Unlike updateFamilyInfo,
     * no cover is sent. noticeText goes out as "notice" and is signed last.
     */
    @Override
    public void updateFamilyNotice(long familyId, String noticeText, ResultCallback<Long> callback) {
        String tag = URL_UPDATE_FAMILY_NOTICE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, noticeText));
        ((PostRequest) OkHttpUtils.post(URL_UPDATE_FAMILY_NOTICE)
                .tag(tag)
                .params("familyId", familyId + "")
                .params("loginKey", currentLoginKey())
                .params("notice", noticeText)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Returns a String code for the current login key, requested with that key only.
     */
    @Override
    public void loadBindingCode(final ResultCallback<String> callback) {
        String tag = URL_BINDING_CODE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        ((PostRequest) OkHttpUtils.post(URL_BINDING_CODE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts type and targetSsId (as "ssId") to URL_UPDATE_SS_FLAG, signed as login key, type, id.
     * Only updateSsFlag calls it.
     */
    private void postSsIdAction(final int type, final long targetSsId, final ResultCallback<Integer> callback) {
        String tag = URL_UPDATE_SS_FLAG;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), type, targetSsId));
        ((PostRequest) OkHttpUtils.post(URL_UPDATE_SS_FLAG)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("type", type + "")
                .params("ssId", targetSsId + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        // Also requires non-null content, so an envelope that verifies but carries
                        // a null Integer goes to onError instead of onSuccess.
                        if (result != null && result.verifyData() && result.getContent() != null) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same request shape, checksum order and null-content rule as postSsIdAction, but posted to
     * URL_SET_FAMILY_FLAG with its own tag. Only setFamilyFlag calls it.
     */
    private void postSsTypeAction(final int type, final long targetSsId, final ResultCallback<Integer> callback) {
        String tag = URL_SET_FAMILY_FLAG;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), type, targetSsId));
        ((PostRequest) OkHttpUtils.post(URL_SET_FAMILY_FLAG)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("type", type + "")
                .params("ssId", targetSsId + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData() && result.getContent() != null) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts to URL_FAMILY_OPERATE with a type, a target and three strings sent as "titile",
     * "notice" and "icon". The checksum lists the login key, familyId, type, targetSsId and the
     * three strings in param order.
     */
    private void postFamilyNoticeUpdate(long familyId, final int type, long targetSsId,
                                        String familyName, String familyNotice, String familyIcon, final ResultCallback<Integer> callback) {
        String tag = URL_FAMILY_OPERATE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), familyId, type, targetSsId,
                familyName, familyNotice, familyIcon));
        ((PostRequest) OkHttpUtils.post(URL_FAMILY_OPERATE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("familyId", familyId + "")
                .params("type", type + "")
                .params("toSsId", targetSsId + "")
                .params("titile", familyName)
                .params("notice", familyNotice)
                .params("icon", familyIcon)
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Map<String, String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Map<String, String>> result, Request request, Response response) {
                        if (result != null && result.verifyData() && result.getContent() != null) {
                            // A missing "code" entry gives null. That skips the "20" test, because
                            // "20".equals(null) is false, and then fails parseInt and reaches
                            // onError.
                            String codeStr = result.getContent().get("code");
                            try {
                                // code 20 only shows a toast and does not reach the callback
                                if ("20".equals(codeStr)){
                                    // The message comes from the string resource family_xxx_aaaa
                                    // through MyUtils.getStringResource. The callback of
                                    // updateFamilyFlag gets no answer when this branch runs.
                                    CustomToast.showToast(MyUtils.getStringResource(R.string.family_xxx_aaaa),3000);
                                    return;
                                }
                                // Any other numeric code reaches onSuccess. For example, "0" gives
                                // 0 and "5" gives 5, while non-numeric text throws and goes to
                                // onError.
                                int code = Integer.parseInt(codeStr);
                                callback.onSuccess(code);
                            } catch (Exception e) {
                                // As in createFamily, this catch also receives exceptions thrown
                                // from inside callback.onSuccess.
                                e.printStackTrace();
                                callback.onError(e);
                            }
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sets a member type, with userSsId sent as "toSsId". The checksum order, login key, userSsId,
     * familyId, type, differs from updateMemberType, which signs familyId before the target.
     */
    @Override
    public void setFamilyMemberType(long userSsId, long familyId, int type, ResultCallback<Integer> callback) {
        String tag = URL_SET_FAMILY_MEMBER_TYPE;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), userSsId, familyId, type));
        ((PostRequest) OkHttpUtils.post(URL_SET_FAMILY_MEMBER_TYPE)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("toSsId", userSsId + "")
                .params("familyId", familyId + "")
                .params("type", type + "")
                .headers("checkSum", checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

}
