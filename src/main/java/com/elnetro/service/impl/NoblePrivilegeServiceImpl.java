/*
 * Wraps the noble-privilege endpoints: the user's noble level and state, the VIP centre message,
 * the noble configs, description and privileges, and the coin status. Each call is one
 * asynchronous POST. It signs its parameters into a Base64 "checkSum" header, adds the current
 * user's login key read through getLoginKey, and unwraps a CommonDomain reply into the caller's
 * ResultCallback. The request tags are the unformatted URL templates, which come from NobleService
 * constants except for the VIP centre one in ApiEndpoints. A single lazily created instance,
 * reached through getInstance, serves all callers.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.SSNobleCoinStatusDomain;
import com.elnetro.domain.SSNobleConfigV2Domain;
import com.elnetro.domain.SSNoblePrivilegeV2Domain;
import com.elnetro.domain.VipCenterDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.NobleService;
import com.elnetro.utils.ParamEncoder;
import app.api.ApiEndpoints;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class NoblePrivilegeServiceImpl implements NobleService {

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * object.
     */
    private static volatile NobleService instance = null;

    /**
     * Checks for null a second time inside the class lock, so threads that race past the first
     * test still create only one instance.
     */
    public static NobleService getInstance() {
        if (instance == null) {
            synchronized (NoblePrivilegeServiceImpl.class) {
                if (instance == null) {
                    instance = new NoblePrivilegeServiceImpl();
                }
            }
        }
        return instance;
    }

    private NoblePrivilegeServiceImpl() {

    }

    /**
     * The checksum covers only the login key. The key is also substituted into the URL template
     * and sent again as the "loginKey" form param.
     */
    @Override
    public void getNobleLevel(final ResultCallback<Integer> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String tag = nobleLevelUrl;
        PostRequest request = OkHttpUtils
                .post(String.format(nobleLevelUrl, getLoginKey()))
                .tag(tag)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum);
        // Every callback in this class follows the same rule: a transport error passes its
        // exception through, and a reply counts as success only if it is non-null and passes
        // verifyData. Any other reply becomes a bare Exception with no message.
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * The callback is raw, so the VipCenterDomain content reaches it with no compile-time type
     * check. Params and the checksum are built as in getNobleLevel.
     */
    @Override
    public void getVipCenter(final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String tag = ApiEndpoints.vipCenterMessage;
        PostRequest request = OkHttpUtils
                .post(String.format(ApiEndpoints.vipCenterMessage, getLoginKey()))
                .tag(tag)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey());
        request.execute(new ResponseCallBack<CommonDomain<VipCenterDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<VipCenterDomain> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getNobleConfigs(final ResultCallback<List<SSNobleConfigV2Domain>> callback) {
        // The app mode is sent as the "language" param and is also the second value in the
        // checksum, after the login key.
        int loginType = Sheng.getInstance().getAppMode();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), loginType));
        String tag = nobleConfigsUrl;
        // Unlike the other calls here, the URL is posted as it stands, with no String.format and
        // no login key substituted into it.
        PostRequest request = OkHttpUtils
                .post(nobleConfigsUrl)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("language", String.valueOf(loginType))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<SSNobleConfigV2Domain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSNobleConfigV2Domain>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getNobleDescription(final ResultCallback<String> callback) {
        int loginType = Sheng.getInstance().getAppMode();
        // Only the app mode is signed. The login key is formatted into the URL but is neither a
        // form param nor part of the checksum.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginType));
        String tag = nobleDescriptionUrl;
        PostRequest request = OkHttpUtils
                .post(String.format(nobleDescriptionUrl, getLoginKey()))
                .tag(tag)
                .params("language", String.valueOf(loginType))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<String>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<String> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getNoblePrivileges(long id, final ResultCallback<List<SSNoblePrivilegeV2Domain>> callback) {
        int loginType = Sheng.getInstance().getAppMode();
        // The checksum joins loginKey, id and app mode in that order, matching the order of the
        // params below. The id is sent as "nobleId".
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), String.valueOf(id), loginType));
        String tag = noblePrivilegesUrl;
        PostRequest request = OkHttpUtils
                .post(String.format(noblePrivilegesUrl, getLoginKey()))
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("nobleId", String.valueOf(id))
                .params("language", String.valueOf(loginType))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<SSNoblePrivilegeV2Domain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSNoblePrivilegeV2Domain>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Called afresh wherever a key is needed, so a single request may read the current user
     * several times.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void getNobleCoinStatus(final ResultCallback<SSNobleCoinStatusDomain> callback) {
        int loginType = Sheng.getInstance().getAppMode();
        // Here the app mode is passed to joinParams already turned into a String, while
        // getNobleConfigs passes the int itself.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), String.valueOf(loginType)));
        String tag = nobleCoinStatusUrl;
        PostRequest request = OkHttpUtils
                .post(String.format(nobleCoinStatusUrl, getLoginKey()))
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("language", String.valueOf(loginType))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<SSNobleCoinStatusDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSNobleCoinStatusDomain> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getNobleState(long id, final ResultCallback<Integer> callback) {
        // The id is sent as "id" here, unlike "nobleId" in getNoblePrivileges. The checksum joins
        // loginKey and then the id.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), String.valueOf(id)));
        String tag = nobleStateUrl;
        PostRequest request = OkHttpUtils
                .post(String.format(nobleStateUrl, getLoginKey()))
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("id", String.valueOf(id))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }
}
