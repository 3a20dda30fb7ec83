/*
 * Implements IAccountService as a lazily created singleton whose methods each post one form
 * request to an ApiEndpoints URL through OkHttpUtils and report the result through a
 * ResultCallback. Most methods first join the values they are about to send with
 * ParamEncoder.joinParams, pass that through ParamEncoder.encodeBase64, and attach the result as
 * the checkSum header. Many of these values include the current login key, read through
 * getLoginKey from the Sheng singleton's current user. Replies arrive as CommonDomain wrappers. A
 * reply counts as success only when it is non-null and verifyData() passes; some methods also
 * require non-null content or a reply that is not from cache. The content is then handed to
 * onSuccess. Some error paths parse the HTTP status code or the result field to show a toast, and
 * in several of those the callback is then not called at all.
 */
package com.elnetro.service.impl;

import android.widget.Toast;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.AccountThirdPartStatesBean;
import com.elnetro.domain.AccountWithdrawModelDomain;
import com.elnetro.domain.ActCpInfoModel;
import com.elnetro.domain.AdvertScreenModelDomain;
import com.elnetro.domain.AreaCodeModel;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.ClickPraiseUserDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.domain.FirstRechargeBean;
import com.elnetro.domain.MessageEvent;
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
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.VipModelDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.IAccountService;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.MD5Utils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CustomToast;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no per-request state of its own. Each method captures its caller's callback in an
 * anonymous ResponseCallBack, so concurrent requests do not share anything through this object
 * except the singleton reference.
 */
public class AccountServiceImpl implements IAccountService {
    /**
     * volatile makes the fully built instance visible to other threads once getInstance writes it.
     * The unlocked first null check in getInstance relies on that visibility.
     */
    private static volatile IAccountService instance;
    int typeOne = 1;
    int typeTwo = 2;
    int typeThree = 3;
    int typeFour = 4;

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private AccountServiceImpl() {

    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists. The
     * second check inside the class lock stops two threads that both saw null from each creating
     * an object. The result is returned as the IAccountService interface.
     */
    public static IAccountService getInstance() {
        if (instance == null) {
            synchronized (AccountServiceImpl.class) {
                if (instance == null) {
                    instance = new AccountServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the login key and the target toSsId to ApiEndpoints.saveUserHomeLike; the checkSum is
     * built from the same two values in the same order as the params. Success needs a non-null
     * wrapper that passes verifyData(). Its Integer content then goes to onSuccess, possibly null,
     * since the content is not checked. Cached replies are accepted like fresh ones.
     */
    @Override
    public void blockUser(long toSsId, final ResultCallback callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), toSsId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.saveUserHomeLike;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("toSsId", toSsId + "")//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Forwards the library's own exception unchanged, so the caller can
                        // inspect it. Several methods below instead replace it with an empty
                        // Exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> object, Request request, Response response) {
                        // The callback is raw-typed, so the Integer content reaches onSuccess as a
                        // plain Object and the caller has to cast it.
                        if (null != object && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Sends the login key and the app mode from Sheng, under the param name language, to
     * ApiEndpoints.saveSignActivity, signing both in that order. The reply must be non-null, pass
     * verifyData() and come from the network. A cached reply is reported through onError with a
     * plain Exception, so onSuccess is never given a cached SignAwardModel.
     */
    @Override
    public void getSignAward(final ResultCallback<SignAwardModel> callback) {
        int appMode = Sheng.getInstance().getAppMode();
        String rawSign = ParamEncoder.joinParams(getLoginKey(), appMode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.saveSignActivity;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("language", appMode + "")//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<SignAwardModel>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SignAwardModel> object, Request request, Response response) {
                        // The three conditions are checked left to right. A null wrapper fails
                        // before verifyData() is called, so there is no NullPointerException on a
                        // missing body.
                        if (null != object && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Asks ApiEndpoints.functionSwitchInfo for the switch of the fixed type 41, signing only that
     * number. It builds the same request as getSwitchByType(41). This variant accepts cached
     * replies, though, and only requires verified, non-null content.
     */
    @Override
    public void getSwitchConfig(final ResultCallback<SwitchBean> callback) {
        // The literal 41 appears in both the sign and the type param. Changing one without the
        // other makes the checkSum describe a value that was not sent.
        String rawSign = ParamEncoder.joinParams(41);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.functionSwitchInfo;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("type", String.valueOf(41))//
                .headers("checkSum", base64Sign)//
                .execute(
                        new ResponseCallBack<CommonDomain<SwitchBean>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<SwitchBean> object, Request request, Response response) {
                                // Null content is treated as failure here, so onSuccess always
                                // receives a non-null SwitchBean.
                                if (null != object && object.verifyData() && null != object.getContent()) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });

    }

    /**
     * Posts a ban of objectId, sent as toSsId, with its type, duration and reason to
     * ApiEndpoints.banAccount. The sign lists loginKey, banType, duration, reason, objectId. That
     * order differs from the params, where toSsId comes before banType. Only a fresh, verified
     * reply reaches onSuccess with its Long content; cached or unverified replies end in onError.
     */
    @Override
    public void banUser(final int banType, final long duration, final String reason, final long objectId, final ResultCallback<Long> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), banType, duration, reason, objectId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.banAccount;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("toSsId", String.valueOf(objectId))//
                .params("banType", String.valueOf(banType))//
                .params("banDuration", String.valueOf(duration))//
                .params("banReason", reason)//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        // The !isFromCache test makes a cached ban result count as failure, so the
                        // caller only sees a success the server has just returned.
                        if (null != object && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Posts only the login key, signed alone, to ApiEndpoints.isCompleteNewuserTask. The Integer
     * content of any verified reply, cached or not, goes to the raw-typed callback.
     */
    @Override
    public void getLoginState(final ResultCallback callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.isCompleteNewuserTask;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Hashes both passwords with MD5Utils.md5Hex16 before they leave the device. The hashed
     * strings, not the raw ones, go into both the sign and the oldPwd and newPwd params. The login
     * key is not sent as a param here; it is formatted into the editPasswordByOld pattern, while
     * the tag stays the unformatted pattern.
     */
    @Override
    public void changePassword(String oldPwd, String newPwd, final ResultCallback<Integer> resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), MD5Utils.md5Hex16(oldPwd), MD5Utils.md5Hex16(newPwd));
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.editPasswordByOld;
        // String.format fills the endpoint pattern with the login key. If the pattern has no
        // placeholder, String.format ignores the extra argument and the URL is the pattern as is.
        OkHttpUtils.post(String.format(url, getLoginKey()))//
                .tag(url)//
                .params("oldPwd", MD5Utils.md5Hex16(oldPwd))//
                .params("newPwd", MD5Utils.md5Hex16(newPwd))//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> object, Request request, Response response) {
                        // Success needs verified, non-null Integer content, so onSuccess never
                        // gets null here.
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Posts the login key, the type id and commodityId to ApiEndpoints.commodityConversion, signed
     * in that order. String.format(url) with no arguments returns the pattern unchanged as long as
     * it contains no % sequence.
     */
    @Override
    public void buyCommodity(int id, long commodityId, final ResultCallback<Long> resultCallback) {
        String url = ApiEndpoints.commodityConversion;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), id, commodityId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", getLoginKey())
                .params("type", "" + id)
                .params("commodityId", "" + commodityId)
                .headers("checkSum", base64Sign)
                .execute(
                        new ResponseCallBack<CommonDomain<Long>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                // Transport errors reach the caller as a new empty Exception, so
                                // the library's original exception and any status code are not
                                // passed on.
                                resultCallback.onError(new Exception());
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                                // A verified reply passes its Long content through even when that
                                // content is null.
                                if (object != null && object.verifyData()) {
                                    resultCallback.onSuccess(object.getContent());
                                } else {
                                    resultCallback.onError(new Exception());
                                }
                            }
                        });
    }

    /**
     * Posts the login key with a type of 1 to ApiEndpoints.firstVisit. The sign uses the string ""
     * + type, that is "1", which matches the literal "1" sent as the param. The local type and
     * that literal must be kept in step.
     */
    @Override
    public void getTypeOneId(final ResultCallback<Long> resultCallback) {
        int type = 1;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), "" + type);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.firstVisit;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("type", "1")
                .headers("checkSum", base64Sign)
                .execute(
                        new ResponseCallBack<CommonDomain<Long>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                resultCallback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                                // Only non-null verified Long content reaches onSuccess; null
                                // content becomes onError.
                                if (object != null && object.verifyData() && null != object.getContent()) {
                                    resultCallback.onSuccess(object.getContent());
                                } else {
                                    resultCallback.onError(new Exception());
                                }
                            }
                        });
    }

    /**
     * Posts the login key and the task id, as taskId, to ApiEndpoints.receiveNewUserTask, signing
     * both in that order. Any verified reply, cached or not, passes its Long content to the
     * raw-typed callback.
     */
    @Override
    public void completeTask(long id, final ResultCallback callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), id);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.receiveNewUserTask;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("taskId", String.valueOf(id))//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Looks up a username through ApiEndpoints.infoUsername together with the login key, signing
     * both in the order sent. Only verified, non-null content reaches onSuccess. Cached replies
     * are accepted.
     */
    @Override
    public void getUsernameInfo(String username, final ResultCallback<UsernameInfoBean> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), username);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.infoUsername;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("username", username)//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<UsernameInfoBean>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UsernameInfoBean> object, Request request, Response response) {
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Requests a page of withdraw records with offset and count plus a fromType value. All three
     * are signed after the login key, in the same order they are sent as params.
     */
    @Override
    public void getWithdrawRecords(int offset, int count, int fromType, final ResultCallback<List<AccountWithdrawModelDomain>> resultCallback) {
        String url = ApiEndpoints.getAccountWithdraw;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), offset, count, fromType);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + offset)
                .params("count", "" + count)
                .params("fromType", "" + fromType)
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<List<AccountWithdrawModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Transport errors become a new empty Exception. A verified reply's list
                        // goes to onSuccess even if it is null.
                        resultCallback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AccountWithdrawModelDomain>> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Checks a mobile number and SMS code against ApiEndpoints.codeIsRight. The sign covers
     * mobile, then code. It does not call getLoginKey, so unlike most methods here it does not
     * depend on Sheng having a current user.
     */
    @Override
    public void verifyMobile(String mobile, String code, final ResultCallback callback) {
        String rawSign = ParamEncoder.joinParams(mobile, code);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        final String url = ApiEndpoints.codeIsRight;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("mobile", mobile)//
                .params("code", code)//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        // The failure test is the negation of the usual success test. Cached, null
                        // or unverified replies all go to onError, and only a fresh verified reply
                        // passes its Long content on.
                        if (isFromCache || null == object || !object.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(object.getContent());
                        }
                    }
                });
    }

    /**
     * Binds a mobile number using its SMS code. The login key is formatted into the bindPhone
     * pattern and also heads the sign, followed by mobile and code. Mobile and code are the only
     * form params.
     */
    @Override
    public void bindMobile(String mobile, String code, final ResultCallback callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), mobile, code);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.bindPhone;
        OkHttpUtils.post(String.format(url, getLoginKey()))//
                .tag(url)//
                .params("mobile", mobile)//
                .params("code", code)//
                .headers("checkSum", base64Sign).execute(
                        new ResponseCallBack<CommonDomain<Boolean>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                // When the parsed HTTP status code is 4000120, a toast saying the
                                // number is already bound is shown and the callback receives
                                // neither onSuccess nor onError. Any other status forwards the
                                // exception.
                                if (MyUtils.parseResponseStatusCode(response) == 4000120) {
                                    CustomToast.showToast("该手机号已绑定~", Toast.LENGTH_SHORT);
                                } else {
                                    callback.onError(e);
                                }
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Boolean> object, Request request, Response response) {
                                if (null != object && object.verifyData()) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });
    }

    /**
     * Posts the login key and taskId to ApiEndpoints.receiveTaskReward. It has the same shape as
     * completeTask but targets a different endpoint. Verified replies, cached or not, pass their
     * Long content on.
     */
    @Override
    public void claimTaskReward(long taskId, final ResultCallback callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), taskId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.receiveTaskReward;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("taskId", String.valueOf(taskId))//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Requests an SMS code for phoneNumber with a numeric type, signing the phone number, then the
     * type. No login key is involved. Because type is an Integer, String.valueOf turns a null type
     * into the text "null" in the param.
     */
    @Override
    public void sendSmsCode(String phoneNumber, Integer type, final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(phoneNumber, type);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.getSmsCode;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("mobile", phoneNumber)//
                .params("type", String.valueOf(type))//
                .headers("checkSum", base64Sign).execute(
                        new ResponseCallBack<CommonDomain<Long>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                // Four status codes each get their own toast and stop there
                                // without calling the callback. 4000104 asks for a phone number,
                                // 4000105 asks for a correctly entered one, 7200001 says to retry
                                // after one minute, and 7200002 says the daily limit is reached.
                                // Every other code forwards the exception.
                                int statusCode = MyUtils.parseResponseStatusCode(response);
                                if (statusCode == 4000104) {
                                    CustomToast.showToast("请填写手机号码！", Toast.LENGTH_SHORT);
                                } else if (statusCode == 4000105) {
                                    CustomToast.showToast("请正确填写手机号码！", Toast.LENGTH_SHORT);
                                } else if (statusCode == 7200001) {
                                    CustomToast.showToast("您的操作过于频繁，请1分钟后再试。", Toast.LENGTH_SHORT);
                                } else if (statusCode == 7200002) {
                                    CustomToast.showToast("您当天的操作已达上限，请明天再试。", Toast.LENGTH_SHORT);
                                } else {
                                    resultCallback.onError(e);
                                }
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                                if (null != object && object.verifyData()) {
                                    resultCallback.onSuccess(object.getContent());
                                    // After onSuccess returns, a MessageEvent built with 1000 is
                                    // posted on the default EventBus. Subscribers therefore learn
                                    // of the sent code only after the direct caller has been told.
                                    org.greenrobot.eventbus.EventBus.getDefault().post( new MessageEvent(1000));
                                } else {
                                    resultCallback.onError(new Exception());
                                }
                            }
                        });
    }

    /**
     * Posts only the login key, signed alone, to ApiEndpoints.userCancellation. The Long content
     * of any verified reply goes to the raw-typed callback.
     */
    @Override
    public void getCheckInDays(final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.userCancellation;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign).execute(
                        new ResponseCallBack<CommonDomain<Long>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                resultCallback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                                if (object != null && object.verifyData()) {
                                    resultCallback.onSuccess(object.getContent());
                                } else {
                                    resultCallback.onError(new Exception());
                                }
                            }
                        });
    }

    /**
     * Fetches dictionary entries for enumCode from ApiEndpoints.dictionaryByParent. The sign
     * covers enumCode alone and no login key is sent. A verified reply with a null list becomes
     * onError, so onSuccess always gets a non-null list.
     */
    @Override
    public void getDictionaryByEnum(String enumCode, final ResultCallback<List<SSDictionaryModelDomain>> callback) {
        String rawSign = ParamEncoder.joinParams(enumCode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.dictionaryByParent;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("enumCode", enumCode)//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<List<SSDictionaryModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSDictionaryModelDomain>> object, Request request, Response response) {
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Loads banners of the given type from ApiEndpoints.bannerList together with the login key.
     * This is the only method in the class that tolerates a null callback: it checks the callback
     * before each call.
     */
    @Override
    public void getBanners(Long type, final ResultCallback resultCallback) {
        //评论期间
        if (SharedPrefUtils.getBeforeReview()){
            // When SharedPrefUtils.getBeforeReview() is true, the caller's type is replaced: 36
            // for a right-to-left layout, otherwise 35. The replacement happens before signing, so
            // the checkSum and the type param both carry the new value.
            if (Sheng.getInstance().isRtlLayout()){
                type = 36L;
            } else {
                type = 35L;
            }
        }
        String rawSign = ParamEncoder.joinParams(getLoginKey(), type);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.bannerList;
        OkHttpUtils.post(url)//
                .tag(url)//
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(10 * 1000)
                .params("loginKey", getLoginKey())//
                .params("type", String.valueOf(type))//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<List<BannerDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        if (null != resultCallback) {
                            // A null callback makes both errors and successes silent, which lets
                            // callers fire this request just to warm the cache.
                            resultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BannerDomain>> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            if (null != resultCallback) {
                                // The list content is not null-checked, so a verified reply with
                                // no list still calls onSuccess, with null.
                                resultCallback.onSuccess(object.getContent());
                            }
                        } else {
                            if (null != resultCallback) {
                                resultCallback.onError(new Exception());
                            }
                        }
                    }
                });

    }

    /**
     * Posts the login key to ApiEndpoints.saveLoginTime; the key is also formatted into the URL
     * and sent as a param. Cached replies are refused, so onSuccess only sees a Long from a real
     * network round trip.
     */
    @Override
    public void getLoginUserId(final ResultCallback<Long> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.saveLoginTime;
        OkHttpUtils.post(String.format(url, getLoginKey()))//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Long>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (null != object && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * General form of getSwitchConfig for any switch type, signing only the type. It is stricter
     * than getSwitchConfig: besides requiring verified, non-null content, it also rejects cached
     * replies, so a cached switch comes back through onError.
     */
    @Override
    public void getSwitchByType(int type, final ResultCallback<SwitchBean> callback) {
        String rawSign = ParamEncoder.joinParams(type);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        final String url = ApiEndpoints.functionSwitchInfo;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("type", String.valueOf(type))//
                .headers("checkSum", base64Sign)//
                .execute(
                        new ResponseCallBack<CommonDomain<SwitchBean>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<SwitchBean> object, Request request, Response response) {
                                if (null != object && object.verifyData() && null != object.getContent() && !isFromCache) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });

    }

    /**
     * Posts the login key to ApiEndpoints.topOneInfo. The ActCpInfoModel of a fresh verified reply
     * goes to onSuccess; cached replies go to onError. The content is not null-checked, so
     * onSuccess may receive null.
     */
    @Override
    public void getActCpInfo(final ResultCallback<ActCpInfoModel> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.topOneInfo;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign)//
                .execute(
                        new ResponseCallBack<CommonDomain<ActCpInfoModel>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<ActCpInfoModel> object, Request request, Response response) {
                                if (null != object && object.verifyData() && !isFromCache) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });


    }

    /**
     * Asks ApiEndpoints.queryAuthority about toSsId for the current login key, signing both in the
     * order sent. Only a fresh verified reply reaches onSuccess. Its Boolean content may still be
     * null, and unboxing it without a check throws NullPointerException.
     */
    @Override
    public void checkUserRelation(long toSsId, final ResultCallback<Boolean> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), toSsId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.queryAuthority;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("toSsId", String.valueOf(toSsId))//
                .headers("checkSum", base64Sign)//
                .execute(
                        new ResponseCallBack<CommonDomain<Boolean>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Boolean> object, Request request, Response response) {
                                if (null != object && object.verifyData() && !isFromCache) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });

    }

    /**
     * Reports a time zone string and the device language to ApiEndpoints.userTimeZoneV2. The sign
     * covers loginKey, timezone, language in the same order as the params, where the language is
     * sent under the name lan.
     */
    @Override
    public void reportTimezone(String timezone, final ResultCallback<Long> resultCallback) {
        // Starts as "en" so that a language is still sent if reading the default locale throws.
        // The catch only prints the stack trace and keeps "en".
        String language = "en";
        try {
            language = Locale.getDefault().getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String rawSign = ParamEncoder.joinParams(getLoginKey(), timezone, language);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.userTimeZoneV2;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("timezone", timezone)
                .params("lan", language)
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        // Requires non-null Long content as well as a verified wrapper before
                        // calling onSuccess.
                        if (object != null && object.verifyData() && object.getContent() != null) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Requests a page of users from ApiEndpoints.userHomeLikeList, sending size under the param
     * name count. The sign order loginKey, offset, size matches the params. The list from any
     * verified reply, cached or not, goes to the raw-typed callback.
     */
    @Override
    public void getPraisers(int offset, int size, final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), offset, size);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.userHomeLikeList;
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey())
                .params("offset", "" + offset)
                .params("count", size + "")
                .headers("checkSum", base64Sign).execute(new ResponseCallBack<CommonDomain<List<ClickPraiseUserDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ClickPraiseUserDomain>> object, Request request, Response response) {
                if (object != null && object.verifyData()) {
                    resultCallback.onSuccess(object.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Searches users by condition, which is sent as the key param. offset and size are formatted
     * into the searchUsers pattern rather than sent as params, yet they are still signed first,
     * followed by condition. The tag keeps the unformatted pattern, and no login key is used.
     */
    @Override
    public void searchUsers(int offset, int size, String condition, final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(offset, size, condition);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.searchUsers;
        OkHttpUtils.post(String.format(url, offset, size)).tag(url)
                .params("key", condition)
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Stores a screenNotice value for the current user at ApiEndpoints.updateScreenNotice, signing
     * the login key, then the value. The callback parameter is not declared final, but it is
     * effectively final, which lets the anonymous class capture it.
     */
    @Override
    public void setScreenNotice(int value, ResultCallback<Long> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), value);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        final String url = ApiEndpoints.updateScreenNotice;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("screenNotice", String.valueOf(value))//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        // Null Long content counts as failure, so onSuccess always receives a
                        // value.
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });


    }

    /**
     * Sends toId and roomId, as toSsId and roomId, to the agentJoinV2 pattern formatted with the
     * login key. The sign is loginKey, toId, roomId in that order. The Long content of any
     * verified reply goes to onSuccess.
     */
    @Override
    public void inviteToRoom(long toId, long roomId, final ResultCallback<Long> resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), toId, roomId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.agentJoinV2;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("toSsId", toId + "")
                .params("roomId", roomId + "")
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the current user's coin data from ApiEndpoints.getCoin with the login key, signed
     * alone. Transport errors reach the caller as a new empty Exception.
     */
    @Override
    public void getMoneyInfo(final ResultCallback<MoneyDomain> resultCallback) {
        String url = ApiEndpoints.getCoin;
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(url).tag(url).headers("checkSum", base64Sign)
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<MoneyDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<MoneyDomain> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            // A content code of -500 shows a toast saying the login has expired,
                            // yet onSuccess is still called with that same content. Callers that
                            // act on the result therefore need to check getCode() themselves. A
                            // null content skips the toast and is also passed to onSuccess.
                            if (object.getContent()!=null&&-500 == object.getContent().getCode()) {
                                CustomToast.showShort("登录已过期，请重新登录");
                            }
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the VIP model list from ApiEndpoints.vipColors. Both the sign and the timeStamps
     * param use the literal string "timeStamps" rather than a clock value, unlike getAreaCodes and
     * getCountryCode. No login key is sent.
     */
    @Override
    public void getVipList(final ResultCallback<List<VipModelDomain>> resultCallback) {
        String rawSign = ParamEncoder.joinParams("timeStamps");
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.vipColors;
        OkHttpUtils.post(url).tag(url).params("timeStamps", "timeStamps")
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<List<VipModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<VipModelDomain>> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends the app mode as language to the privateLetterMsg pattern formatted with the login key.
     * The sign contains only the app mode, not the key that is in the URL. A verified reply's
     * List<String> goes to onSuccess; transport errors become a new empty Exception.
     */
    @Override
    public void getLanguageOptions(final ResultCallback<List<String>> resultCallback) {
        String url = ApiEndpoints.privateLetterMsg;
        int appMode = Sheng.getInstance().getAppMode();
        String rawSign = ParamEncoder.joinParams(appMode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("language", String.valueOf(appMode))
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Reads the third-party binding states for the login key from ApiEndpoints.thirdPartyIsTying.
     * Only verified, non-null content reaches onSuccess.
     */
    @Override
    public void getThirdPartyStates(final ResultCallback<AccountThirdPartStatesBean> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.thirdPartyIsTying;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign)//
                .execute(
                        new ResponseCallBack<CommonDomain<AccountThirdPartStatesBean>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<AccountThirdPartStatesBean> object, Request request, Response response) {
                                if (null != object && object.verifyData() && null != object.getContent()) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });
    }

    /**
     * Read fresh on every call rather than cached, so a request uses the key of whichever user
     * Sheng holds at that moment. Methods that call it once for the sign and again for the param
     * read it twice. There is no null check on getCurrentUser(), so every method that uses the
     * login key requires a current user. The key itself may be null, which setNewPassword tests
     * for.
     */
    @Override
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Posts to the heartBeat pattern with ssId formatted into it. The sign is built from ssId
     * alone, and no login key or form params are sent. Since ssId is a Long, a null value becomes
     * the text "null" in the URL.
     */
    @Override
    public void isAccountBanned(final Long ssId, final ResultCallback<Boolean> resultCallback) {
        String rawSign = ParamEncoder.joinParams(ssId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.heartBeat;
        OkHttpUtils.post(String.format(url, ssId + "")).tag(url)
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Transport errors become a new empty Exception. A verified reply passes
                        // its Boolean content through, possibly null.
                        resultCallback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Requests a page of profit details by type and language, with offset and count. It signs
     * loginKey, type, language, offset, count in the order sent. The login key is both formatted
     * into the profitTransactionDetail pattern and sent as a param.
     */
    @Override
    public void getProfitDetails(int type, int language, int offset, int count, final ResultCallback<ProfitDetailDataDomain> resultCallback) {
        String url = ApiEndpoints.profitTransactionDetail;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), type, language, offset, count);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("type", String.valueOf(type))
                .params("language", String.valueOf(language))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<ProfitDetailDataDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The original exception is replaced, so callers cannot tell a network
                        // failure from an HTTP error status here.
                        resultCallback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ProfitDetailDataDomain> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads tasks from ApiEndpoints.dailyTaskList, sending the app mode as language and signing it
     * after the login key. getDailyTasks has the same shape but uses newUserTaskList instead.
     * Verified replies, cached or not, pass their list on.
     */
    @Override
    public void getTaskList(final ResultCallback callback) {
        int appMode = Sheng.getInstance().getAppMode();
        String rawSign = ParamEncoder.joinParams(getLoginKey(), appMode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.dailyTaskList;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("language", String.valueOf(appMode))//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<List<TaskDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<TaskDomain>> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Submits feedback content to the complaintOpinion pattern formatted with the login key. The
     * sign is loginKey, then content, and content is the only form param. Transport errors become
     * a new empty Exception; a verified reply passes its Long content on.
     */
    @Override
    public void postFeedback(String content, final ResultCallback<Long> resultCallback) {
        String url = ApiEndpoints.complaintOpinion;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), content);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("content", content)
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Asks ApiEndpoints.agentIsJoin about ssId in roomId. Both ids are signed in the order sent
     * and no login key is involved. The SSChatRoomMemberModel of any verified reply, even a null
     * one, goes to onSuccess.
     */
    @Override
    public void getRoomMember(long ssId, long roomId, final ResultCallback<SSChatRoomMemberModel> resultCallback) {
        String rawSign = ParamEncoder.joinParams(ssId, roomId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.agentIsJoin;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("ssId", ssId + "")
                .params("roomId", roomId + "")
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<SSChatRoomMemberModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSChatRoomMemberModel> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the profile for ssId from the accountInfo pattern with ssId formatted in. The sign
     * covers ssId alone, and no form params are sent.
     */
    @Override
    public void getAccountInfo(final Long ssId, final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(ssId);
        // Taken before the request so that both branches of onResponse can log the elapsed
        // milliseconds to FileLog. For example, a start of 1000 and a reply at 1350 logs 350 ms.
        // Failures reported through onError are not timed.
        final long startTime = System.currentTimeMillis();
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.accountInfo;
        OkHttpUtils.post(String.format(url, ssId)).tag(url)
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                            // Logged after onSuccess returns, so the figure includes the time the
                            // callback itself took.
                            FileLog.getInstance().logInfo( "getAccountInfo  onSuccess " + (System.currentTimeMillis() - startTime) + " ms ");
                        } else {
                            resultCallback.onError(new Exception());
                            FileLog.getInstance().logInfo( "getAccountInfo  onError " + (System.currentTimeMillis() - startTime) + " ms ");
                        }
                    }
                });
    }

    /**
     * Same shape as setScreenNotice, but writes floatSwitch to ApiEndpoints.updateFloatSwitch.
     * Success requires verified, non-null Long content.
     */
    @Override
    public void setFloatSwitch(int value, ResultCallback<Long> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), value);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        final String url = ApiEndpoints.updateFloatSwitch;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("floatSwitch", String.valueOf(value))//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Moves the account from oldMobile to mobile, sending the old mobile, the hashed password, the
     * new mobile and an SMS code. The password is hashed once into md5Pwd, and that single value
     * goes into both the sign and the password param. The sign order loginKey, oldMobile, md5Pwd,
     * mobile, code matches the param order after the key, which is formatted into the resetMobile
     * pattern.
     */
    @Override
    public void changeMobile(String oldMobile, String pwd, String mobile, String code, final ResultCallback resultCallback) {
        String md5Pwd = MD5Utils.md5Hex16(pwd);
        String rawSign = ParamEncoder.joinParams(getLoginKey(), oldMobile, md5Pwd, mobile, code);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.resetMobile;
        OkHttpUtils.post(String.format(url, getLoginKey()))//
                .tag(url)//
                .params("oldMobile", oldMobile)//
                .params("password", md5Pwd)//
                .params("newMobile", mobile)//
                .params("code", code)//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // As in bindMobile, status 4000120 only shows the already-bound toast and
                        // skips the callback entirely.
                        if (MyUtils.parseResponseStatusCode(response) == 4000120) {
                            CustomToast.showToast("该手机号已绑定~", Toast.LENGTH_SHORT);
                        } else {
                            resultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads a UserDomain for the login key from ApiEndpoints.getSendPrivateMsgUser.
     */
    @Override
    public void getCurrentUserInfo(final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        final String url = ApiEndpoints.getSendPrivateMsgUser;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> object, Request request, Response response) {
                        // Cached replies end in onError, so onSuccess only receives a UserDomain
                        // fetched just now, possibly null.
                        if (object != null && object.verifyData() && !isFromCache) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads the area code list from ApiEndpoints.areaCodeListV2 with a timestamp and a language
     * number, signing the timestamp, then the language. No login key is used.
     */
    @Override
    public void getAreaCodes(final ResultCallback<AreaCodeModel> resultCallback) {
        // Milliseconds since the epoch, as a string. The same string goes into the sign and the
        // timestamp param, so the two agree even though the clock keeps moving.
        String timeStamp = "" + new Date().getTime();
        // 3 for a right-to-left layout, otherwise 2. sendVerifyCode makes the same choice.
        int language = Sheng.getInstance().isRtlLayout() ? 3 : 2;
        String rawSign = ParamEncoder.joinParams(timeStamp, language);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.areaCodeListV2;
        OkHttpUtils.post(url).tag(url)
                .headers("checkSum", base64Sign)
                .params("timestamp", timeStamp)
                .params("language", language + "")
                .execute(new ResponseCallBack<CommonDomain<AreaCodeModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<AreaCodeModel> object, Request request, Response response) {
                        if (object != null && object.verifyData() && !isFromCache) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Reads an Integer count for the login key from ApiEndpoints.redPointCount. Null content is
     * treated as failure, so onSuccess always gets a non-null Integer. The callback is not final
     * but is effectively final, which is enough for capture.
     */
    @Override
    public void getRedPointCount(ResultCallback<Integer> resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        final String url = ApiEndpoints.redPointCount;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> object, Request request, Response response) {
                        if (object != null && object.verifyData() && null != object.getContent()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Saves the nickname, avatar, background, sex, birthday, intro and audio fields through the
     * accountEdit2 pattern formatted with the login key. The sign lists these values in the same
     * order as the params, with the audio duration v last. Because sex is an Integer, a null sex
     * is sent as the text "null".
     */
    @Override
    public void editProfile(String nicknameValue, String avatarUrl, String backgroundImage, Integer sex, String brithday, String selfIntroduction, String audio, int v, final ResultCallback resultCallback) {

        String rawSign = ParamEncoder.joinParams(getLoginKey(), nicknameValue, avatarUrl, backgroundImage, sex, brithday, selfIntroduction, audio, v);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.accountEdit2;
        // Start time for the success log in onResponse; failures are not timed.
        final long startTime = System.currentTimeMillis();

        OkHttpUtils.post(String.format(url, getLoginKey()))//
                .tag(url)//
                .params("nickname", nicknameValue)//
                .params("profilePath", avatarUrl)//
                .params("bgPath", backgroundImage)//
                .params("sex", String.valueOf(sex))//
                .params("birthday", brithday)//
                .params("info", selfIntroduction)//
                .params("audioInfo", audio)//
                .params("audioDuration", String.valueOf(v))//
                .headers("checkSum", base64Sign)//
                .execute(
                        new ResponseCallBack<CommonDomain<UserDomain>>() {

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<UserDomain> object, Request request, Response response) {
                                if (null != object && object.verifyData()) {
                                    // The duration is logged before onSuccess runs, so it excludes
                                    // the caller's handling time, unlike getAccountInfo.
                                    FileLog.getInstance().logInfo( "editInfo " + (System.currentTimeMillis() - startTime) + " ms");
                                    resultCallback.onSuccess(object.getContent());
                                } else {
                                    resultCallback.onError(new Exception());
                                }
                            }

                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                // Status 4000109 closes the waiting dialog and toasts that the
                                // nickname contains forbidden or special characters. Status
                                // 4000111 closes it and toasts the nickname_occupied string. For
                                // those two codes the callback is not called. Other codes forward
                                // the exception and leave the dialog for the caller to close.
                                int statusCode = MyUtils.parseResponseStatusCode(response);
                                if (statusCode == 4000109) {
                                    DialogHelper.cancelWaitingDialog();
                                    CustomToast.showToast("修改失败：昵称含有违禁字或特殊字符!", Toast.LENGTH_SHORT);
                                } else if (statusCode == 4000111) {
                                    DialogHelper.cancelWaitingDialog();
                                    CustomToast.showToast(Sheng.getInstance().getString(R.string.nickname_occupied), Toast.LENGTH_SHORT);
                                } else {
                                    resultCallback.onError(e);
                                }
                            }
                        });


    }

    /**
     * Posts the login key to ApiEndpoints.firstRechargePop and passes on only verified, non-null
     * FirstRechargeBean content.
     */
    @Override
    public void getFirstRechargeInfo(final ResultCallback<FirstRechargeBean> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.firstRechargePop;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<FirstRechargeBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<FirstRechargeBean> object, Request request, Response response) {
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Sends the mobile, the SMS code and the new password to the bindPhoneV2 pattern formatted
     * with the login key. The key is also sent as a param and heads the sign. The password is sent
     * and signed exactly as passed in, without md5Hex16. The formatted URL also serves as the tag.
     */
    @Override
    public void resetPassword(String mobile, String code, String password, final ResultCallback<Boolean> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), mobile, code, password);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = String.format(ApiEndpoints.bindPhoneV2, getLoginKey());
        OkHttpUtils.post(url).tag(url)//
                .params("loginKey", getLoginKey())//
                .params("mobile", mobile)//
                .params("code", code)//
                .params("newPwd", password)//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // onError is called first, and then a toast may follow. 4000120 shows the
                        // already-registered string, 5000000 shows a fixed password generation
                        // message, and 4000122 shows the SMS code error string. Any other code
                        // shows nothing extra. Because the callback runs first, the toast appears
                        // after whatever the caller does in onError.
                        callback.onError(e);
                        switch (MyUtils.parseResponseStatusCode(response)) {
                            case 4000120:
                                CustomToast.showShortResource(R.string.this_phone_number_is_registered_with_SIGO);
                                break;
                            case 5000000:
                                CustomToast.showShort("Password generation error");
                                break;
                            case 4000122:
                                CustomToast.showShortResource(R.string.SMS_verification_code_error);
                                break;
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> object, Request request, Response response) {
                        // Null Boolean content counts as failure, so onSuccess never has to unbox
                        // null.
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Resolves a country code through ApiEndpoints.areaCodeGet with a millisecond timestamp and a
     * fixed language of "2". The sign order time, "2", code matches the params. Unlike
     * getAreaCodes, the language here does not follow the layout direction.
     */
    @Override
    public void getCountryCode(String code, final ResultCallback<CountryCodeBean> callback) {
        String time = "" + System.currentTimeMillis();
        String rawSign = ParamEncoder.joinParams(time, "2", code);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.areaCodeGet;
        OkHttpUtils.post(url).tag(url)//
                .params("timestamp", time)//
                .params("language", "2")//
                .params("countryCode", code)//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<CountryCodeBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<CountryCodeBean> object, Request request, Response response) {
                        if (object != null && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a list of RegisterGuidePeopleBean for countryCode from ApiEndpoints.radomUser,
     * signing the login key first.
     */
    @Override
    public void getRegisterGuideUsers(String countryCode, final ResultCallback<List<RegisterGuidePeopleBean>> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), countryCode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.radomUser;
        OkHttpUtils.post(url).tag(url)//
                .params("loginKey", getLoginKey())//
                .params("countryCode", countryCode)//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<List<RegisterGuidePeopleBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RegisterGuidePeopleBean>> object, Request request, Response response) {
                        // A null list counts as failure, so callers can iterate the result without
                        // a null check.
                        if (object != null && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads the labels of userId, sent as ssId, from ApiEndpoints.labelListV3. No tag is set on
     * this request. String.valueOf(getLoginKey()) turns a null key into the text "null" in the
     * param, while joinParams receives the key itself.
     */
    @Override
    public void getUserLabels(long userId, final ResultCallback<List<RuUserLabelModel>> callback) {
        String url = ApiEndpoints.labelListV3;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), userId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(url)
                .params("loginKey", String.valueOf(getLoginKey()))
                .params("ssId", String.valueOf(userId))
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<List<RuUserLabelModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RuUserLabelModel>> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a text by id from ApiEndpoints.platFormDes. The id is 100, or 101 when the app mode
     * is 2. The chosen id is used in both the sign and the param, so changing the choice keeps the
     * two consistent. A verified reply's String content goes to the raw-typed callback.
     */
    @Override
    public void getAgreementText(final ResultCallback resultCallback) {
        int id = 100;
        int appMode = Sheng.getInstance().getAppMode();
        if (appMode == 2) {
            id = 101;
        }
        String rawSign = ParamEncoder.joinParams(getLoginKey(), id);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.platFormDes;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("id", id + "")
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Requests an SMS code for mobile with a type and areaCode, adding a layout-based language (3
     * for right-to-left, otherwise 2). The sign order mobile, type, language, areaCode matches the
     * params, and no login key is sent.
     */
    @Override
    public void sendVerifyCode(String mobile, int type, String areaCode, final ResultCallback resultCallback) {
        int language = Sheng.getInstance().isRtlLayout() ? 3 : 2;
        String rawSign = ParamEncoder.joinParams(mobile, type, language, areaCode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.smsCodeV3;
        OkHttpUtils.post(url).tag(url)
                .headers("checkSum", base64Sign)
                .params("mobile", mobile)
                .params("type", type + "")
                .params("language", language + "")
                .params("areaCode", areaCode)
                .execute(new ResponseCallBack<CommonDomain<Object>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        resultCallback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Object> object, Request request, Response response) {
                        // Only a fresh verified reply succeeds; its content is declared as Object
                        // and passed on unchanged.
                        if (object != null && object.verifyData() && !isFromCache) {
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            // On failure, a non-null reply whose result is the string "7200001"
                            // also shows a toast about the daily verification code limit before
                            // onError is called. A null reply, or one with any other result, goes
                            // straight to onError.
                            if (object != null && "7200001".equals(object.getResult())) {
                                CustomToast.showToast("超过每天验证码请求上限~", Toast.LENGTH_SHORT);
                            }
                            resultCallback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches splash ad data from ApiEndpoints.advertScreen with no params and no checkSum header,
     * unlike the other requests in this class.
     */
    @Override
    public void getSplashAd(final ResultCallback<AdvertScreenModelDomain> callback) {
        final String url = String.format(ApiEndpoints.advertScreen);
        OkHttpUtils.post(url).tag(url)
                .execute(new ResponseCallBack<CommonDomain<AdvertScreenModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<AdvertScreenModelDomain> object, Request request, Response response) {
                        // A cached reply returns here without calling the callback at all, so the
                        // caller hears only about the network reply.
                        if (isFromCache) return;
                        if (object != null && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts ssId and tossId with the login key to ApiEndpoints.cpUnband. The sign order is
     * loginKey, ssId, tossId, while the params send tossId before ssId. Only fresh verified
     * replies reach onSuccess with their Long content.
     */
    @Override
    public void transferMoney(long ssId, final long tossId, final ResultCallback<Long> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), ssId, tossId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.cpUnband;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("tossId", String.valueOf(tossId))
                .params("ssId", String.valueOf(ssId))
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (object != null && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts roomId and toId, as toSsId, to the agentLogout pattern formatted with the login key,
     * which is also sent as a param. The sign order loginKey, roomId, toId reverses the argument
     * order but matches the param order.
     */
    @Override
    public void kickFromRoom(long toId, long roomId, final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), roomId, toId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.agentLogout;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("roomId", roomId + "")
                .params("toSsId", toId + "")
                .headers("checkSum", base64Sign).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                if (object != null && object.verifyData()) {
                    resultCallback.onSuccess(object.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Asks ApiEndpoints.isUserHomeLike about toId for the login key, using the same two values
     * that blockUser posts to saveUserHomeLike. The Integer content of any verified reply, cached
     * or not, is passed on.
     */
    @Override
    public void getFollowStatus(long toId, final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), toId);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.isUserHomeLike;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", toId + "")
                .headers("checkSum", base64Sign).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> object, Request request, Response response) {
                if (object != null && object.verifyData()) {
                    resultCallback.onSuccess(object.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts the login key to ApiEndpoints.passwordIsReset and returns the Long content of a
     * verified reply. No tag is set, and String.valueOf makes a null key the text "null" in the
     * param.
     */
    @Override
    public void getWalletBalance(final ResultCallback<Long> resultCallback) {
        String url = ApiEndpoints.passwordIsReset;
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(url).params("loginKey", String.valueOf(getLoginKey()))
                .headers("checkSum", base64Sign).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                if (object != null && object.verifyData()) {
                    resultCallback.onSuccess(object.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Binds a third-party account, given its thirdPartyId and openId, at
     * ApiEndpoints.thirdPartyTying, always with type 1. The integer 1 in joinParams and the string
     * "1" param must change together.
     */
    @Override
    public void bindThirdParty(long thirdPartyId, String openId, final ResultCallback<Integer> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), thirdPartyId, openId, 1);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.thirdPartyTying;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("thirdPartyId", thirdPartyId + "")//
                .params("openId", openId)//
                .params("type", "1")//
                .headers("checkSum", base64Sign)//
                .execute(
                        new ResponseCallBack<CommonDomain<Integer>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Integer> object, Request request, Response response) {
                                // Success requires non-null verified Integer content.
                                if (null != object && object.verifyData() && null != object.getContent()) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });
    }

    /**
     * Posts the login key to ApiEndpoints.isCountryCode and hands the Long content of any verified
     * reply to the raw-typed callback.
     */
    @Override
    public void getFollowCount(final ResultCallback callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        final String url = ApiEndpoints.isCountryCode;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())//
                .headers("checkSum", base64Sign)
                .execute(
                        new ResponseCallBack<CommonDomain<Long>>() {
                            @Override
                            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                                if (object != null && object.verifyData()) {
                                    callback.onSuccess(object.getContent());
                                } else {
                                    callback.onError(new Exception());
                                }
                            }
                        });

    }

    /**
     * Files a report on objectId with a type, a description and an image URL at
     * ApiEndpoints.chatInform. The sign covers loginKey, objectId, des, type. So imgUrl is sent
     * but not signed, and des comes before type, unlike the param order.
     */
    @Override
    public void reportObject(long objectId, Integer type, String des, String imgUrl, final ResultCallback<Long> callback) {
        String url = ApiEndpoints.chatInform;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), objectId, des, type);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey())
                .params("objectId", objectId + "")
                .params("type", type + "")
                .params("description", des)
                .params("imgUrl", imgUrl)
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Transport errors become a new empty Exception. Cached replies also fail
                        // in onResponse, so only a fresh verified Long reaches onSuccess.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (object != null && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads tasks from ApiEndpoints.newUserTaskList with the app mode as language, signed after
     * the login key. Handling is the same as in getTaskList: verified replies, cached or not, pass
     * their list on.
     */
    @Override
    public void getDailyTasks(final ResultCallback callback) {
        int appMode = Sheng.getInstance().getAppMode();
        String rawSign = ParamEncoder.joinParams(getLoginKey(), appMode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.newUserTaskList;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("language", String.valueOf(appMode))//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<List<TaskDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<TaskDomain>> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Uploads device details for the current user to ApiEndpoints.savePhoneInfo: model, maker,
     * memory and storage totals and free amounts, machine code and system version. The login key
     * is read once into a local, so the sign and the param use the same value. The method takes no
     * callback and returns nothing.
     */
    @Override
    public void uploadInfo(String deviceModeStr, String deviceManufacturerStr, String ram, String useRam, String rom, String useRom, String deviceNo, String androidVersion) {
        String loginKey = getLoginKey();
        String rawSign = ParamEncoder.joinParams(loginKey, deviceModeStr, deviceManufacturerStr, ram, useRam, rom, useRom, deviceNo, androidVersion);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.savePhoneInfo;
        OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", base64Sign)

                .params("loginKey", loginKey)
                .params("mobileModel", deviceModeStr)
                .params("mobileName", deviceManufacturerStr)
                .params("memory", ram)
                .params("restMemory", useRam)
                .params("storage", rom)
                .params("restStorage", useRom)
                .params("machineCode", deviceNo)
                .params("sysVersion", androidVersion)
                .execute(new ResponseCallBack<CommonDomain<Object>>() {
                    // Both handlers are empty, so failures and replies alike are dropped and the
                    // caller gets no signal either way.
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Object> object, Request request, Response response) {


                    }
                });
    }

    /**
     * Sets a new password for the login key at ApiEndpoints.setPassword. The password is sent and
     * signed as passed in, with no hashing here. Success requires verified, non-null Long content.
     */
    @Override
    public void changeLoginPassword(String password, final ResultCallback<Long> callback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), password);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.setPassword;
        OkHttpUtils.post(url).tag(url)//
                .params("loginKey", getLoginKey())//
                .params("newPwd", password)//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Same status handling as resetPassword: onError first, then a toast for
                        // 4000120, 5000000 or 4000122, and no toast for other codes.
                        callback.onError(e);
                        switch (MyUtils.parseResponseStatusCode(response)) {
                            case 4000120:
                                CustomToast.showShortResource(R.string.this_phone_number_is_registered_with_SIGO);
                                break;
                            case 5000000:
                                CustomToast.showShort("Password generation error");
                                break;
                            case 4000122:
                                CustomToast.showShortResource(R.string.SMS_verification_code_error);
                                break;
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (null != object && object.verifyData() && null != object.getContent()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads the sign activity list from ApiEndpoints.getSignActivity, using the same two signed
     * values as getSignAward: the login key, then the app mode as language. Cached replies are
     * refused.
     */
    @Override
    public void getSignActivityList(final ResultCallback<SSSignActivityListDomain> callback) {
        int appMode = Sheng.getInstance().getAppMode();
        String rawSign = ParamEncoder.joinParams(getLoginKey(), appMode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        String url = ApiEndpoints.getSignActivity;
        OkHttpUtils.post(url)//
                .tag(url)//
                .params("loginKey", getLoginKey())//
                .params("language", appMode + "")//
                .headers("checkSum", base64Sign).execute(
                new ResponseCallBack<CommonDomain<SSSignActivityListDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSSignActivityListDomain> object, Request request, Response response) {
                        if (null != object && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * Sets a password from a mobile number and SMS code, choosing the endpoint by whether a login
     * key is present. In both branches the password is hashed with md5Hex16 and transport errors
     * become a new empty Exception. Only fresh verified String content reaches onSuccess.
     */
    @Override
    public void setNewPassword(String mobile, String code, String pwd, final ResultCallback<String> resultCallback) {
        // Read once, so the null-or-empty test and the logged-in branch use the same key.
        final String loginKey = getLoginKey();
        // With no key (null or empty), the request posts to updatePasswordMobile and signs only
        // mobile, code and the hashed password. The loginKey param is still added, with that null
        // or empty value.
        if (loginKey == null || loginKey.equals("")) {
            String url = ApiEndpoints.updatePasswordMobile;
            String rawSign = ParamEncoder.joinParams(mobile, code, MD5Utils.md5Hex16(pwd));
            String base64Sign = ParamEncoder.encodeBase64(rawSign);

            OkHttpUtils.post(url)
                    .tag(url)
                    .headers("checkSum", base64Sign)
                    .params("loginKey", loginKey)
                    .params("mobile", mobile)
                    .params("code", code)
                    .params("newPwd", MD5Utils.md5Hex16(pwd))
                    .execute(new ResponseCallBack<CommonDomain<String>>() {
                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            resultCallback.onError(new Exception());
                        }

                        @Override
                        public void onResponse(boolean isFromCache, CommonDomain<String> object, Request request, Response response) {
                            if (object != null && object.verifyData() && !isFromCache) {
                                resultCallback.onSuccess(object.getContent());
                            } else {
                                resultCallback.onError(new Exception());
                            }
                        }
                    });
        } else {
            // With a key, it is formatted into the editPassword2 pattern and heads the sign, and
            // no loginKey form param is sent. The formatted URL is also the tag.
            String url = String.format(ApiEndpoints.editPassword2, loginKey);
            String rawSign = ParamEncoder.joinParams(loginKey, mobile, code, MD5Utils.md5Hex16(pwd));
            String base64Sign = ParamEncoder.encodeBase64(rawSign);

            OkHttpUtils.post(url)
                    .tag(url)
                    .headers("checkSum", base64Sign)
                    .params("mobile", mobile)
                    .params("code", code)
                    .params("newPwd", MD5Utils.md5Hex16(pwd))
                    .execute(new ResponseCallBack<CommonDomain<String>>() {
                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            resultCallback.onError(new Exception());
                        }

                        @Override
                        public void onResponse(boolean isFromCache, CommonDomain<String> object, Request request, Response response) {
                            if (object != null && object.verifyData() && !isFromCache) {
                                resultCallback.onSuccess(object.getContent());
                            } else {
                                resultCallback.onError(new Exception());
                            }
                        }
                    });
        }
    }

    /**
     * Saves the same profile fields as editProfile plus countryCode, through the accountEdit5
     * pattern formatted with the login key. countryCode is signed last and sent through
     * String.valueOf, so null becomes "null" in the param but not in the sign.
     */
    @Override
    public void editProfileWithCountry(String nickname, String avatar, String cover, Integer sex, String birthday, String info, String audioPath, int audioDuration, String countryCode, final ResultCallback resultCallback) {
        String rawSign = ParamEncoder.joinParams(getLoginKey(), nickname, avatar, cover, sex, birthday, info, audioPath, audioDuration, countryCode);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);

        final String url = ApiEndpoints.accountEdit5;
        final long startTime = System.currentTimeMillis();
        OkHttpUtils.post(String.format(url, getLoginKey()))//
                .tag(url)//
                .params("nickname", nickname)//
                .params("profilePath", avatar)//
                .params("bgPath", cover)//
                .params("sex", String.valueOf(sex))//
                .params("birthday", birthday)//
                .params("info", info)//
                .params("audioInfo", audioPath)//
                .params("audioDuration", String.valueOf(audioDuration))//
                .params("countryCode", String.valueOf(countryCode))//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> object, Request request, Response response) {
                        if (null != object && object.verifyData()) {
                            FileLog.getInstance().logInfo( "editInfo " + (System.currentTimeMillis() - startTime) + " ms");
                            // Logs the elapsed time from startTime before passing the UserDomain
                            // on.
                            resultCallback.onSuccess(object.getContent());
                        } else {
                            resultCallback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Shows the same dialog-closing toasts as editProfile for 4000109 and
                        // 4000111. Then onError runs for every status code, so here the caller
                        // also hears about those two failures.
                        int statusCode = MyUtils.parseResponseStatusCode(response);
                        if (statusCode == 4000109) {
                            DialogHelper.cancelWaitingDialog();
                            CustomToast.showToast("修改失败：昵称含有违禁字或特殊字符!", Toast.LENGTH_SHORT);
                        } else if (statusCode == 4000111) {
                            DialogHelper.cancelWaitingDialog();
                            CustomToast.showToast(Sheng.getInstance().getString(R.string.nickname_occupied), Toast.LENGTH_SHORT);
                        }
                        resultCallback.onError(e);
                    }
                });
    }

    /**
     * Requests a page of family members by type, crId, offset, count and userName at
     * ApiEndpoints.familyMemberList. All five values are signed in the order sent, and no login
     * key is used.
     */
    @Override
    public void getFamilyMembers(int type, long crId, int offset, int count, String userName, final ResultCallback<List<SSFamilyModel>> callback) {
        String sign = ParamEncoder.joinParams(type, crId, offset, count, userName);
        String base64Sign = ParamEncoder.encodeBase64(sign);
        final String url = ApiEndpoints.familyMemberList;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("type", "" + type)
                .params("crId", "" + crId)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .params("userName", userName)
                .headers("checkSum", base64Sign).execute(new ResponseCallBack<CommonDomain<List<SSFamilyModel>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSFamilyModel>> object, Request request, Response response) {
                // The list of any verified reply, cached or not and possibly null, goes to
                // onSuccess.
                if (object != null && object.verifyData()) {
                    callback.onSuccess(object.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads the current user's labels from ApiEndpoints.labelListV2 by login key alone. Like
     * getUserLabels, it sets no tag and turns a null key into "null" in the param.
     */
    @Override
    public void getMyLabels(final ResultCallback<List<RuUserLabelModel>> callback) {
        String url = ApiEndpoints.labelListV2;
        String rawSign = ParamEncoder.joinParams(getLoginKey());
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(url)
                .params("loginKey", String.valueOf(getLoginKey()))
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<List<RuUserLabelModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RuUserLabelModel>> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends labelIds as labelIdStr, together with the login key, to ApiEndpoints.saveUserLabel,
     * signed in that order. It passes on the Long content of a verified reply. No tag is set.
     */
    @Override
    public void deleteLabels(String labelIds, final ResultCallback<Long> callback) {
        String url = ApiEndpoints.saveUserLabel;
        String rawSign = ParamEncoder.joinParams(getLoginKey(), labelIds);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        OkHttpUtils.post(url)
                .params("loginKey", String.valueOf(getLoginKey()))
                .params("labelIdStr", labelIds)
                .headers("checkSum", base64Sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> object, Request request, Response response) {
                        if (object != null && object.verifyData()) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Looks up SSUserBDInfoModel for a code at ApiEndpoints.bdCodeInfo, signing the code alone
     * with no login key. Cached replies are refused.
     */
    @Override
    public void getBdInfoByCode(String code, final ResultCallback<SSUserBDInfoModel> callback) {
        String rawSign = ParamEncoder.joinParams(code);
        String base64Sign = ParamEncoder.encodeBase64(rawSign);
        String url = ApiEndpoints.bdCodeInfo;
        OkHttpUtils.post(url).tag(url)//
                .params("code", code)//
                .headers("checkSum", base64Sign)//
                .execute(new ResponseCallBack<CommonDomain<SSUserBDInfoModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSUserBDInfoModel> object, Request request, Response response) {
                        if (object != null && object.verifyData() && !isFromCache) {
                            callback.onSuccess(object.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });


    }

    /**
     * The seconds the user must still wait before changing the country again; 0 means it can be
     * changed now.
     */
    @Override
    public void checkCountryModifyTime(final ResultCallback<Long> callback) {
        // The sign is built inline from the login key alone. It is the same join-then-encode step
        // that the other methods write out in two lines.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String url = ApiEndpoints.countryModifyTime;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                        // A verified reply passes its Long straight through, including 0. Null
                        // content is not filtered, so onSuccess can receive null.
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
