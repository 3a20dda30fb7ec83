/*
 * Sends the current device's details (province, MAC, OS, app version, SIM and network identifiers,
 * location) to a server endpoint as one signed POST and reports a Boolean result through a
 * callback. A single lazily created instance serves all callers. registerUser first rejects an
 * empty key, then builds the request, and hands success or failure to the caller's ResultCallback
 * once the asynchronous response arrives.
 */
package com.elnetro.service.impl;

import android.text.TextUtils;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.UserRegisterService;
import com.elnetro.utils.ParamEncoder;
import app.api.ApiEndpoints;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceInfoServiceImpl implements UserRegisterService {

    private static UserRegisterService instance;

    private DeviceInfoServiceImpl() {
    }

    /**
     * Creates the instance on the first call and checks for null again inside the class lock, so
     * two threads that both pass the outer test still build only one object.
     */
    public static UserRegisterService getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoServiceImpl.class) {
                if (instance == null) {
                    instance = new DeviceInfoServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the key from the current user on every call rather than caching it, so a user change
     * is seen by the next call.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void registerUser(String key, String province, String mac, int os, String version, String iccId, int deviceType, String imsi, String imei, double lon, double lat, final ResultCallback<Boolean> resultCallback) {
        // TextUtils.isEmpty is true for both null and "", so in either case no request is sent and
        // the callback gets an error instead.
        if (TextUtils.isEmpty(key)){
            resultCallback.onError(new Exception("loginKey is empty, value="+key));
            return;
        }
        // The checksum is the Base64 of all eleven values joined in argument order. The same
        // values go out as form params below, with os sent as "system" and deviceType as
        // "network", so adding or reordering a value means changing both places.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(key, province, mac, os, version, iccId, deviceType, imsi, imei, lon, lat));
        String url = ApiEndpoints.saveUserExtInfo;
        // The key fills the URL template, while the unformatted template is the tag. Doubles
        // become text through Double.toString, so a longitude of 0.00001 is sent as "1.0E-5".
        PostRequest request = OkHttpUtils.post(String.format(ApiEndpoints.saveUserExtInfo, key))
                .tag(url)
                .params("province", province)
                .params("mac", mac)
                .params("system", os + "")
                .params("appVersion", version)
                .params("iccId", iccId)
                .params("network", deviceType + "")
                .params("imsi", imsi)
                .params("imei", imei)
                .params("longitude", lon + "")
                .params("latitude", lat + "")
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> data, Request request, Response response) {
                // Success needs a non-null body that passes verifyData. Anything else reaches the
                // caller as an Exception with no message.
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }
}
