/*
 * Sets out the account contract: a login that returns a nimlib AbortableFuture<LoginInfo>, which
 * the caller can keep to abort the attempt while the outcome still arrives on the LoginCallback.
 * Logout, profile reads, profile and account updates, a login-state query and registration all
 * return void and answer only through a ResultCallback.
 */
package com.elnetro.service;

import apicallbacks.LoginCallback;
import callback.ResultCallback;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.domain.UserDomain;

/** User authentication, registration, profile management. */
public interface AccountService {

    AbortableFuture<LoginInfo> login2(String developerId, String userName, LoginCallback callback);

    void logout(ResultCallback callback);

    void getUserInfo(String account, String token, ResultCallback<UserDomain> callback);

    void getUserDetail(String account, String token, ResultCallback<UserDomain> callback);

    /**
     * dob and age are boxed Long and Integer, so null is a legal argument for them, while
     * extServer is a primitive int and always carries a value.
     */
    void updateAccount(String appKey, String appSecret, String signature, String icon,
                       Long dob, Integer age, String nickname, String sign, String ext,
                       int extServer, String type, String status, ResultCallback callback);

    void updateProfile(String nickname, String avatar, Integer status, String birthday,
                       String signature, String cityName, ResultCallback callback);

    void getLoginState(String memoLang, ResultCallback<Integer> callback);

    void registerAccount(String method, String journeyId, String originPlatform,
                         String originRef, Long visaType, Integer identityName,
                         String phone, String dateOfBirth, String email, int phoneCountry,
                         String phoneExt, String language, String country,
                         ResultCallback callback);
}
