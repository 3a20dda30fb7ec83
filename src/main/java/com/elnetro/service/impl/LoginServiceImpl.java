/*
 * Sends the app's account requests to the server through OkHttpUtils (auto-login with a stored
 * login key, a registration check, username/password login, two third-party login forms, SMS-code
 * login and logout) and also logs into the NIM instant-messaging service. Each HTTP method follows
 * one pattern: join the values it will send, Base64-encode them into a "checkSum" header, post the
 * params, then turn the typed CommonDomain reply into onSuccess or onError on the caller's
 * callback. Some error paths also show a toast and clear the keep-password preference. The only
 * shared state is the lazily created singleton returned by getInstance.
 */
package com.elnetro.service.impl;

import android.graphics.Color;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.UserDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.AccountService;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.MD5Utils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.PublicRoomUtile;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CustomToast;
import app.api.ApiEndpoints;
import apicallbacks.LoginCallback;
import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录逻辑
 */

public class LoginServiceImpl implements AccountService {

    /**
     * Must stay volatile for the double-checked locking in getInstance, so another thread cannot
     * see a reference to a partly built instance.
     */
    private static volatile AccountService instance = null;

    /**
     * Private so that getInstance is the only way to create the service.
     */
    private LoginServiceImpl() {
    }

    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static AccountService getInstance() {
        if (instance == null) {
            synchronized (LoginServiceImpl.class) {
                if (instance == null) {
                    instance = new LoginServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Auto-login by phone and a stored login key. The UserDomain from a fresh, verified reply goes
     * to onSuccess, and every other outcome goes to onError.
     */
    @Override
    public void getUserInfo(final String loginPhone, String loginKey, final ResultCallback<UserDomain> callback) {
        // Read once and held in a final local, so the checksum and the "machineCode" param carry
        // the same value.
        final String machineCode = DeviceInfo.getMachineCode();
        // The checksum joins phone, loginKey, "3", the version string and machineCode in that
        // order, which is not the order of the params below; any change to a sent value must be
        // made in both places.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginPhone, loginKey, "3", "v1.40.15216.870000", machineCode));

        String url = ApiEndpoints.phoneAutoLogin;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("phone", loginPhone)
                .params("loginKey", loginKey)
                .params("system", "3")
                .params("appVersion", "v1.40.15216.870000")
                .params("machineCode", machineCode)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The caller is told of the error before any toast, so it learns of the
                        // failure whatever the code turns out to be.
                        callback.onError(e);
                        // The code comes from the HTTP response via MyUtils. A code matching no
                        // branch is shown in the last toast, so an unlisted code 123 displays
                        // "登录异常~123".
                        int code = MyUtils.parseResponseStatusCode(response);
                        if (code == 7000000) {
                            CustomToast.showToast("设备异常~", 0);
                        } else if (code == 4000004) {
                            CustomToast.showShortResource(R.string.Account_is_frozen);
                            // Every branch except the first also calls
                            // SharedPrefUtils.setKeepPassword(false).
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == 4000005) {
                            CustomToast.showShortResource(R.string.IP_is_frozen);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == -50002) {
                            CustomToast.showToast("手机号码格式异常~", 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == -50003) {
                            CustomToast.showToast("验证码格式异常~", 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == 4000122) {
                            CustomToast.showToast("短信验证码错误~", 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == 4000123) {
                            CustomToast.showToast("发送短信超过上限~", 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else {
                            CustomToast.showToast("登录异常~" + code, 0);
                            SharedPrefUtils.setKeepPassword(false);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> domain, Request request, Response response) {
                        // Cached replies count as failures, as do null bodies and bodies that fail
                        // verifyData, so only a fresh, verified reply reaches onSuccess.
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }

                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Posts only the phone number to the isRegist endpoint and hands the Integer content to
     * onSuccess. There are no toasts or preference changes on either path.
     */
    @Override
    public void getLoginState(String phoneNumber, final ResultCallback<Integer> callback) {
        // Here the checksum covers the phone number alone, matching the single param.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(phoneNumber));
        String url = ApiEndpoints.isRegist;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("phone", phoneNumber)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }

                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Username/password login against the login endpoint. Only the MD5Utils.md5Hex16 hash of the
     * password is sent, never the plain value.
     */
    @Override
    public void updateProfile(final String username, final String password, final Integer system, final String appVersion, final String machineCode, final String netOperator, final ResultCallback callback) {
        // The password is hashed once for the checksum and again for the param. Both must use the
        // same hash function, or the checksum will not match the values sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(username, MD5Utils.md5Hex16(password), system, appVersion, machineCode, netOperator));
        String url = ApiEndpoints.login;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("username", username)
                .params("password", MD5Utils.md5Hex16(password))
                .params("system", String.valueOf(system))
                .params("appVersion", appVersion)
                .params("machineCode", machineCode)
                .params("netOperator", netOperator)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    }

                    @Override
                    public void onErrorMessageString(boolean isFromCache, Call call, Response response, String errorMsg, Exception e) {
                        // The callback is told first; the toast chosen below is only for the user.
                        callback.onError(e);

                        // The code is parsed from errorMsg when one is given, and from the HTTP
                        // response otherwise. For example, a null errorMsg takes the
                        // parseResponseStatusCode path.
                        int code = 0;
                        if (errorMsg == null) {
                            code = MyUtils.parseResponseStatusCode(response);
                        } else {
                            code = MyUtils.parseResponseCode(errorMsg);
                        }

                        // Each listed code shows its own string resource, and any other code,
                        // including the initial 0 if parsing yields nothing new, shows
                        // login_result_message_8. Unlike the auto-login path, the keep-password
                        // preference is left as it is.
                        if (code == 4000000) {
                            CustomToast.showShortResource(R.string.login_result_message_1);
                        } else if (code == 4000001) {
                            CustomToast.showShortResource(R.string.login_result_message_2);
                        } else if (code == 4000002) {
                            CustomToast.showShortResource(R.string.login_result_message_3);
                        } else if (code == 4000003) {
                            CustomToast.showShortResource(R.string.login_result_message_4);
                        } else if (code == 4000004) {
                            CustomToast.showShortResource(R.string.Account_is_frozen);
                        } else if (code == 4000005) {
                            CustomToast.showShortResource(R.string.IP_is_frozen);
                        } else if (code == 4000109) {
                            CustomToast.showShortResource(R.string.login_result_message_5);
                        } else if (code == 501) {
                            CustomToast.showShortResource(R.string.login_result_message_6);
                        } else if (code == 5000009) {
                            CustomToast.showShortResource(R.string.login_result_message_7);
                        } else {
                            CustomToast.showShortResource(R.string.login_result_message_8);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> domain, Request request, Response response) {
                        // A cached reply returns without calling the callback at all. The other
                        // methods report cached replies to onError instead.
                        if (isFromCache) {
                            return;
                        }
                        // A null or unverified body is reported as a plain Exception with no
                        // message and no toast.
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Third-party login sent to thirdPartyLogin6 with thirteen fields, netOperator included.
     * Success and failure are written to FileLog with the elapsed time.
     */
    @Override
    public void registerAccount(final String openId, final String accessToken, final String nickname, final String profilePath,
                                final Long thirdPartyId, final Integer system, final String appVersion, final String machineCode,
                                final String username, final int gender, final String mobile, final String password, final String netOperator, final ResultCallback callback) {
        // Taken before the request so that every log line can show the round-trip time in
        // milliseconds.
        final long startTime = System.currentTimeMillis();
        // Here the checksum joins the values in the same order as the params; the password again
        // appears only as its md5Hex16 hash.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(openId, accessToken, nickname, profilePath, thirdPartyId, system, appVersion, machineCode, username, gender, mobile, MD5Utils.md5Hex16(password), netOperator));

        String url = ApiEndpoints.thirdPartyLogin6;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("openId", openId)
                .params("accessToken", accessToken)
                .params("nickname", nickname)
                .params("profilePath", profilePath)
                .params("thirdPartyId", String.valueOf(thirdPartyId))
                .params("system", String.valueOf(system))
                .params("appVersion", appVersion)
                .params("machineCode", machineCode)
                .params("username", username)
                .params("gender", String.valueOf(gender))
                .params("mobile", mobile)
                .params("password", MD5Utils.md5Hex16(password))
                .params("netOperator", netOperator)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> domain, Request request, Response response) {
                        // A reply 350 ms after startTime logs "login success  350 ms " and then
                        // passes the UserDomain on; a null or unverified body logs the failure
                        // line and reports a plain Exception.
                        if (domain != null && domain.verifyData()) {
                            FileLog.getInstance().logInfo("login success  " + (System.currentTimeMillis() - startTime) + " ms ");
                            callback.onSuccess(domain.getContent());
                        } else {
                            FileLog.getInstance().logInfo("login failed  " + (System.currentTimeMillis() - startTime) + " ms ");
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onErrorMessageString(boolean isFromCache, Call call, Response response, String errorMsg, Exception e) {
                        // The failure is reported to the caller and logged before the code is
                        // worked out.
                        callback.onError(e);
                        FileLog.getInstance().logInfo("login failed  " + (System.currentTimeMillis() - startTime) + " ms ");
                        // The code is found in the same way as in updateProfile: from errorMsg
                        // when present, else from the response status.
                        int code = 0;
                        if (errorMsg == null) {
                            code = MyUtils.parseResponseStatusCode(response);
                        } else {
                            code = MyUtils.parseResponseCode(errorMsg);
                        }

                        // Only these four codes produce a toast, and any other code fails silently
                        // apart from onError and the log line. Unlike the SMS and auto-login
                        // paths, the keep-password preference is not touched.
                        if (code == 4000004) {
                            CustomToast.showShortResource(R.string.Account_is_frozen);
                        } else if (code == 4000005) {
                            CustomToast.showShortResource(R.string.IP_is_frozen);
                        } else if (code == 5000009) {
                            CustomToast.showToast("low version", 0);
                        } else if (code == 4000123) {
                            CustomToast.showToast(Sheng.getInstance().getString(R.string.device_limit_alert), 0);
                        }
                    }
                });
    }

    /**
     * SMS-code login. The toasts and the keep-password handling closely follow getUserInfo.
     */
    @Override
    public void getUserDetail(String mobile, String code, final ResultCallback<UserDomain> callback) {
        // Kept in a local so that the checksum and the "machineCode" param agree.
        final String machineCode = DeviceInfo.getMachineCode();
        // The checksum joins mobile, code, machineCode, "3" and the version string in this order.
        // This is the same order as the params, but it differs from getUserInfo's checksum order
        // for similar fields.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(mobile, code, machineCode, "3", "v1.40.15216.870000"));

        String url = ApiEndpoints.smsLogin;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("mobile", mobile)
                .params("code", code)
                .params("machineCode", machineCode)
                .params("system", "3")
                .params("appVersion", "v1.40.15216.870000")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                        // The code is read from the HTTP response only, as in getUserInfo.
                        int code = MyUtils.parseResponseStatusCode(response);
                        // This branch, with its own string resource, exists only on this path.
                        // Later branches match getUserInfo, except that 4000122 uses a resource
                        // string instead of a literal.
                        if (code == -50006) {
                            CustomToast.showToast(Sheng.getInstance().getString(R.string.Single_phone_exceeds_registration_limit), 0);
                        } else if (code == 7000000) {
                            CustomToast.showToast("设备异常~", 0);
                        } else if (code == 4000004) {
                            CustomToast.showShortResource(R.string.Account_is_frozen);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == 4000005) {
                            CustomToast.showShortResource(R.string.IP_is_frozen);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == -50002) {
                            CustomToast.showToast("手机号码格式异常~", 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == -50003) {
                            CustomToast.showToast("验证码格式异常~", 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == 4000122) {
                            CustomToast.showToast(Sheng.getInstance().getString(R.string.SMS_verification_code_error), 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else if (code == 4000123) {
                            CustomToast.showToast("发送短信超过上限~", 0);
                            SharedPrefUtils.setKeepPassword(false);
                        } else {
                            CustomToast.showToast("登录异常~" + code, 0);
                            SharedPrefUtils.setKeepPassword(false);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> domain, Request request, Response response) {
                        // As in getUserInfo, cached replies are refused, and only a fresh,
                        // verified body reaches onSuccess.
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }

                        callback.onSuccess(domain.getContent());
                    }
                });

    }

    /**
     * Reads the login key from the current user held by Sheng. It assumes a current user is set,
     * because its result is dereferenced without a check.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void logout(final ResultCallback callback) {
        // getLoginKey is called twice, once for the checksum and once for the URL, so both calls
        // must see the same current user. The key is placed into the URL by String.format and is
        // not sent as a param.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String logoutUrl = ApiEndpoints.logout;
        OkHttpUtils
                .post(String.format(logoutUrl, getLoginKey()))
                .tag(logoutUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        // Unlike the login methods, this check does not look at isFromCache, so a
                        // cached reply that verifies is passed to onSuccess.
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }

                        callback.onSuccess(domain.getContent());
                    }
                });

    }

    /**
     * Logs into the NIM AuthService with the given account and token. The future is returned at
     * once so the caller can abort it, and the results arrive later through the callback set here.
     */
    @Override
    public AbortableFuture<LoginInfo> login2(String account, String token, final LoginCallback callback) {
        final LoginInfo info = new LoginInfo(account, token);
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(info);
        loginRequest.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The order on success is: post MessageEvent 1008 on the default EventBus, notify
                // the caller, switch on NIM notifications with a new config, then connect
                // PublicRoomUtile.
                EventBus.getDefault().post(new MessageEvent(1008));
                callback.onSuccess(param);

                //登录成功，设置通知配置
                NIMClient.toggleNotification(true);
                StatusBarNotificationConfig config = new StatusBarNotificationConfig();
                //点击通知时打开的页面
                config.notificationEntrance = PPSendPrivateMsgActivity.class;
                //设置通知的小图标
                config.notificationSmallIconId = R.drawable.ic_launcher;
                //通知的展开方式
                config.notificationFoldStyle = NotificationFoldStyle.EXPAND;
                //设置LED的颜色
                config.ledARGB = Color.GREEN;
                //设置LED亮起的时长
                config.ledOnMs = 1000;
                //设置LED熄灭的时长
                config.ledOffMs = 1500;
                //开启震动
                config.vibrate = true;

                NIMClient.updateStatusBarNotificationConfig(config);
                // The public room connection is started only after the configuration has been
                // applied, as the last step of a successful login.
                PublicRoomUtile.getInstance().connect();
            }

            @Override
            public void onException(Throwable exception) {
                // The Throwable is wrapped so that the caller's onError still receives an
                // Exception.
                callback.onError(new Exception(exception));
            }

            @Override
            public void onFailed(int code) {
                StringBuilder sb = new StringBuilder();
                sb.append("loginNIMAccount() onFailed() code = ").append(code);
                // The NIM failure code is passed to the caller unchanged.
                callback.onFailed(code);
            }
        });
        // Returned before any callback runs, so the caller must not treat it as the login result.
        return loginRequest;
    }

    /**
     * Third-party login sent to thirdPartyLogin5. It has the same fields as registerAccount minus
     * netOperator, and its failures are handled in onError instead of onErrorMessageString.
     */
    @Override
    public void updateAccount(final String openId, final String accessToken, final String nickname, final String profilePath,
                              final Long thirdPartyId, final Integer system, final String appVersion, final String machineCode,
                              final String username, final int gender, final String mobile,
                              final String password, final ResultCallback callback) {
        // Start time used for the elapsed milliseconds in each FileLog line.
        final long startTime = System.currentTimeMillis();
        // The checksum has the same order as registerAccount's but without netOperator, matching
        // the params below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(openId, accessToken, nickname, profilePath, thirdPartyId, system, appVersion, machineCode, username, gender, mobile, MD5Utils.md5Hex16(password)));

        String url = ApiEndpoints.thirdPartyLogin5;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("openId", openId)
                .params("accessToken", accessToken)
                .params("nickname", nickname)
                .params("profilePath", profilePath)
                .params("thirdPartyId", String.valueOf(thirdPartyId))
                .params("system", String.valueOf(system))
                .params("appVersion", appVersion)
                .params("machineCode", machineCode)
                .params("username", username)
                .params("gender", String.valueOf(gender))
                .params("mobile", mobile)
                .params("password", MD5Utils.md5Hex16(password))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> domain, Request request, Response response) {
                        // A null or unverified body logs a failure with the elapsed time and
                        // reports a plain Exception; cached replies are not filtered out here.
                        if (domain != null && domain.verifyData()) {
                            FileLog.getInstance().logInfo("login success  " + (System.currentTimeMillis() - startTime) + " ms ");
                            callback.onSuccess(domain.getContent());
                        } else {
                            FileLog.getInstance().logInfo("login failed  " + (System.currentTimeMillis() - startTime) + " ms ");
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The failure is reported before the log line and the code lookup, so the
                        // caller is informed even if no toast matches.
                        callback.onError(e);
                        FileLog.getInstance().logInfo("login failed  " + (System.currentTimeMillis() - startTime) + " ms ");
                        // The code comes only from the HTTP response here, since no error message
                        // string is available on this path.
                        int code = MyUtils.parseResponseStatusCode(response);
                        // Same four toasts as registerAccount; any other code shows nothing, and
                        // keep-password is not cleared.
                        if (code == 4000004) {
                            CustomToast.showShortResource(R.string.Account_is_frozen);
                        } else if (code == 4000005) {
                            CustomToast.showShortResource(R.string.IP_is_frozen);
                        } else if (code == 5000009) {
                            CustomToast.showToast("low version", 0);
                        } else if (code == 4000123) {
                            CustomToast.showToast(Sheng.getInstance().getString(R.string.device_limit_alert), 0);
                        }
                    }
                });
    }
}
