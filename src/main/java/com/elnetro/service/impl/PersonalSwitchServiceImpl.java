/*
 * Reads and updates the current user's personal switches through two signed POST requests. Each
 * one sends the login key and its arguments as form parameters, plus a "checkSum" header. That
 * header is the Base64 of ParamEncoder.joinParams over the same values, in the same order.
 * Verified content reaches onSuccess. Transport errors and null or unverified bodies reach
 * onError.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user's personal (privacy) switches.
 */
public class PersonalSwitchServiceImpl {

    private static PersonalSwitchServiceImpl instance;

    private PersonalSwitchServiceImpl() {
    }

    public static PersonalSwitchServiceImpl getInstance() {
        // The lock is taken only while the instance is still null. The inner check stops two
        // threads that both saw null from each building an object.
        if (instance == null) {
            synchronized (PersonalSwitchServiceImpl.class) {
                if (instance == null) {
                    instance = new PersonalSwitchServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * The current user's login key, read anew for every request.
     */
    private String getLoginKey() {
        // Each request calls this twice, once for the checksum and once for the "loginKey"
        // parameter.
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    public void getPersonalSwitchList(long ssId, final ResultCallback<List<PersonalSwitchInfoDomain>> callback) {
        // The checksum order loginKey, ssId must match the parameter order below. For example,
        // ssId 42 gives joinParams(loginKey, 42) and the parameter "42".
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String url = ApiEndpoints.personalSwitchList;
        // The request is tagged with its endpoint URL, so all pending calls to it share one tag.
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("ssId", String.valueOf(ssId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<PersonalSwitchInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<PersonalSwitchInfoDomain>> data, Request request, Response response) {
                        // isFromCache is ignored, so a verified cached body also reaches
                        // onSuccess. A null or unverified body gets a bare Exception with no
                        // message.
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sets the personal switch type to state. The content tells whether it was saved.
     */
    public void updatePersonalSwitch(int state, int type, final ResultCallback<Boolean> callback) {
        // The checksum order loginKey, state, type matches the parameters, so reordering either
        // one alone breaks the match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), state, type));
        String url = ApiEndpoints.updatePersonalSwitch;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("state", String.valueOf(state))
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> data, Request request, Response response) {
                        // Same rule as the list call: the cache flag is not checked.
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
