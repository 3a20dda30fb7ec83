/*
 * Wraps three POST endpoints in a lazily created singleton; each method sends one asynchronous
 * request and answers through a ResultCallback. Each request posts the current login key plus any
 * extra value as form fields, sets a checkSum header to the Base64 of those values joined in the
 * same order, and tags the call with its URL. A non-null response passing verifyData() gives
 * onSuccess with its content; a null or unverified one gives onError with a new Exception, and
 * transport errors pass through unchanged.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.NobleInfoBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.NobleListService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class NobleServiceImpl implements NobleListService {
    /**
     * volatile ensures that threads reading the field in the unsynchronized first check see the
     * instance written inside the lock.
     */
    private static volatile NobleListService instance;

    /**
     * Read anew for each request; if getCurrentUser() returns null, this throws
     * NullPointerException before anything is sent.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Double-checked creation, so at most one instance is built even if threads race on the first
     * call.
     */
    public static NobleListService getInstance() {
        if (instance == null) {
            synchronized (NobleServiceImpl.class) {
                if (instance == null) {
                    instance = new NobleServiceImpl();
                }
            }
        }
        return instance;
    }

    private NobleServiceImpl() {
    }

    @Override
    public void getNobleList(ResultCallback<List<NobleInfoBean>> callback) {
        // The language code depends only on layout direction: 3 for right-to-left, 2 otherwise.
        // For example, with RTL on, the form sends language=3 and the checksum covers the login
        // key followed by 3.
        int language;
        if (Sheng.getInstance().isRtlLayout()) {
            language = 3;
        } else {
            language = 2;
        }
        // Checksum order matches the posted field order: loginKey, then language.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), language));
        String tag = NOBLE_LIST_URL;
        OkHttpUtils.post(NOBLE_LIST_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<NobleInfoBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<NobleInfoBean>> response, Request request, Response responseOriginal) {
                        // Null and unverified bodies both become a bare Exception.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getNobleStatus(ResultCallback<Object> callback) {
        // Checksum over the login key alone.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        String tag = NOBLE_STATUS_URL;
        OkHttpUtils.post(NOBLE_STATUS_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Object>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    // Content is typed as Object, so callers get whatever CommonDomain parsed,
                    // without a declared shape.
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Object> response, Request request, Response responseOriginal) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void queryNobleConfig(long configId, ResultCallback<Integer> callback) {
        // configId goes into both the checksum and the form, after the login key, as a decimal
        // string.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), configId));
        String tag = NOBLE_CONFIG_URL;
        OkHttpUtils.post(NOBLE_CONFIG_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("configId", String.valueOf(configId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> response, Request request, Response responseOriginal) {
                        // A verified Integer is passed on unchanged; anything else is reported as
                        // an error.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
