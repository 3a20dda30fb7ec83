/*
 * Reads server-side switch settings through five asynchronous POST calls: switches for an app
 * version, a state/type query answered with a Boolean, a user's privacy switch list, a notice
 * string, and a recharge switch. Each method signs exactly the values it sends, joined in send
 * order and Base64-encoded into a checkSum header, then passes the CommonDomain content to
 * ResultCallback.onSuccess. Unlike the chat room service, it accepts cached responses; only null
 * or unverified bodies count as failures. isSwitchOn passes transport errors through unchanged,
 * while the other four replace them with a fresh message-less Exception. A lazily created
 * singleton, exposed as the SwitchService interface, serves all callers.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.domain.RechargeSwitchDomain;
import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.SwitchService;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SwitchServiceImpl implements SwitchService {

    /**
     * Typed as the interface and volatile, so the unlocked read in getInstance never sees a partly
     * built instance.
     */
    private static volatile SwitchService instance;

    private SwitchServiceImpl() {
    }

    /**
     * Called per request so the current user's key is used; a null current user makes it throw
     * NullPointerException.
     */
    private String getLoginKey3() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check keeps racing threads from creating two.
     */
    public static SwitchService getInstance() {
        if (instance == null) {
            synchronized (SwitchServiceImpl.class) {
                if (instance == null) {
                    instance = new SwitchServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * The checksum covers only versionName and no login key is sent, so for a given version the
     * request is the same for every user.
     */
    @Override
    public void getSwitchesByType(String versionName, final ResultCallback<List<SSResSwitchInfoDomain>> callback) {
        //sign
        String sign = ParamEncoder.joinParams(versionName);
        String checkSum = ParamEncoder.encodeBase64(sign);
        String url = ApiEndpoints.switchShow;
        OkHttpUtils.post(url).tag(url).params("version", versionName).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<SSResSwitchInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The library's exception is dropped, so callers cannot tell a network failure
                // from a rejected body.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isCache, CommonDomain<List<SSResSwitchInfoDomain>> domain, Request request, Response response) {
                // isCache is ignored here, so a cached body that verifies reaches onSuccess just
                // like a fresh one.
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());

                }
            }
        });
    }

    /**
     * Signs loginKey, state and type in that order, matching the param order below; the Boolean
     * content goes to onSuccess as returned.
     */
    @Override
    public void isSwitchOn(int state, int type, final ResultCallback<Boolean> callback) {
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey3(), state, type);
        String checkSum = ParamEncoder.encodeBase64(sign);

        String url = ApiEndpoints.sendOrderPersonInfoSwitch;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey3())
                .params("state", String.valueOf(state))
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Unlike the other methods of this class, this one passes the original
                        // transport exception to the caller.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Boolean> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());

                        }
                    }
                });
    }

    /**
     * The user is named by the ssId argument rather than taken from the login key; for ssId 42
     * both the checksum input and the ssId param are 42.
     */
    @Override
    public void getPersonalSwitches(long ssId, final ResultCallback<List<PersonalSwitchInfoDomain>> callback) {
        //sign
        String sign = ParamEncoder.joinParams(ssId);
        String checkSum = ParamEncoder.encodeBase64(sign);

        String url = ApiEndpoints.personalPrivacySwitchList;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<PersonalSwitchInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<List<PersonalSwitchInfoDomain>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());

                        }
                    }
                });
    }

    /**
     * Sends and signs only the login key; the String content goes straight to onSuccess.
     */
    @Override
    public void getSwitchNotice(final ResultCallback<String> callback) {
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey3());
        String checkSum = ParamEncoder.encodeBase64(sign);

        String url = ApiEndpoints.userBsEntrance;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey3())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<String> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());

                        }
                    }
                });
    }

    /**
     * The id argument is sent under the param name type; for id 3 the checksum input is the login
     * key followed by "3", and the body carries loginKey and type "3".
     */
    @Override
    public void getRechargeSwitch(int id, final ResultCallback<RechargeSwitchDomain> callback) {
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey3(), String.valueOf(id));
        String checkSum = ParamEncoder.encodeBase64(sign);

        String url = ApiEndpoints.rechargeSwitch;
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey3()).params("type", String.valueOf(id)).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<RechargeSwitchDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isCache, CommonDomain<RechargeSwitchDomain> domain, Request request, Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());

                }
            }
        });
    }
}
