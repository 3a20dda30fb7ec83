/*
 * Sends each HongBao server operation as one asynchronous POST through OkHttpUtils and reports the
 * result to a caller-supplied ResultCallback. Each method passes the values it sends as form
 * params, in the same order, to ParamEncoder.joinParams and then encodeBase64, and attaches the
 * result as the checkSum header. It tags the request with its endpoint string and unwraps the
 * CommonDomain envelope: a payload that passes verifyData goes to onSuccess, and anything else
 * goes to onError. The one shared instance keeps no other state; the login key is read again from
 * the Sheng singleton's current user on every call.
 */
package com.elnetro.service.impl;

import android.text.TextUtils;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.HBRecordDomain;
import com.elnetro.domain.ReceiveCoinResultDomain;
import com.elnetro.domain.RedPacketConfigDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.HongBaoService;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CustomToast;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class HongBaoServiceImpl implements HongBaoService {
    /**
     * Lazily created shared instance; volatile makes a fully constructed object visible to other
     * threads before they can read a non-null reference in getInstance.
     */
    private static volatile HongBaoService instance;

    private HongBaoServiceImpl() {
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test inside the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static HongBaoService getInstance() {
        if (instance == null) {
            synchronized (HongBaoServiceImpl.class) {
                if (instance == null) {
                    instance = new HongBaoServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the login key and crId (sent as hbId) to enrollRainHb and hands the Long content of
     * the reply to resultCallback.
     */
    @Override
    public void claimHongBao(long crId, ResultCallback<Long> resultCallback) {
        // The checksum covers exactly the two values sent as params, in the same order; the
        // loginKey and hbId params below must stay in step with it.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                crId));
        String requestTag = ApiEndpoints.enrollRainHb;
        // "" + crId turns the long into its decimal text, for example 42 becomes "42".
        PostRequest request = (PostRequest) OkHttpUtils.post(requestTag).tag(requestTag).params("loginKey", getLoginKey()).params("hbId", "" + crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                // When a server message can be parsed from the failed response, only a toast is
                // shown and resultCallback receives no call at all; onError reaches the caller
                // only when no message is found.
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    resultCallback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                // Cached deliveries are dropped without any callback, so only a network response
                // reaches the caller.
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    // A null envelope or one that fails verifyData is reported as a bare Exception
                    // with no message, so the caller cannot tell it apart from other failures by
                    // its text.
                    resultCallback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Same request shape as claimHongBao (login key plus hbId) against rainHbResult, but the
     * content is decoded as a ReceiveCoinResultDomain.
     */
    @Override
    public void getRainHongBaoResult(long hbId, ResultCallback<ReceiveCoinResultDomain> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                hbId));
        String endpoint = ApiEndpoints.rainHbResult;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params("hbId", "" + hbId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<ReceiveCoinResultDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ReceiveCoinResultDomain> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Fetches the RedPacketConfigDomain list for hbType; the type is sent as the "type" param and
     * is also the second checksum value.
     */
    @Override
    public void getHongBaoCategories(int hbType, ResultCallback<List<RedPacketConfigDomain>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                hbType));
        String endpoint = ApiEndpoints.hbConfig;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params("type",
                String.valueOf(hbType)).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<RedPacketConfigDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            // Unlike claimHongBao, there is no isFromCache check here, so a cached envelope is
            // passed to the callback just as a network one is.
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<RedPacketConfigDomain>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Sends no login key: the checksum and params are built only from id (sent as crId) and crId
     * (sent as hbId), so the parameter named crId carries the value of id.
     */
    @Override
    public void grabHongBao(String id, long crId, ResultCallback<Long> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(id, crId));
        String requestTag = ApiEndpoints.startRainHb;
        PostRequest request = (PostRequest) OkHttpUtils.post(requestTag).tag(requestTag).params("crId", id).params("hbId", "" + crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Takes no per-call input; the language sent is the app mode read from Sheng, and the callback
     * receives the rules as a plain String.
     */
    @Override
    public void getHongBaoRules(ResultCallback<String> callback) {
        int appMode = Sheng.getInstance().getAppMode();
        // The checksum covers the app mode alone, the only param sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(appMode));
        String endpoint = ApiEndpoints.rocketRule;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("language", String.valueOf(appMode))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<String>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<String> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Raw ResultCallback: the List of HBDomain is passed to onSuccess without a compile-time check
     * of the callback's element type.
     */
    @Override
    public void getHongBaoList(String origin, ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                origin));
        String endpoint = ApiEndpoints.hbList3;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params(
                "crId", origin).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<HBDomain>>>() {

            // Every transport failure goes straight to the callback here, with no toast and no
            // attempt to parse a server message.
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<HBDomain>> data, Request request, Response response) {
                // Cached responses are accepted, so the callback may be given a cached list.
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

        });

    }


    /**
     * Reads the key from Sheng's current user on each call rather than caching it, so a request
     * always carries the key of whoever is logged in at that moment; each request method calls it
     * twice, once for the checksum and once for the param.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Posts login key and hbId to receiveHb and returns the Long content; errors are forwarded
     * without a toast, and cached responses are not filtered.
     */
    @Override
    public void getHongBaoTotal(long crId, ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                crId));
        String endpoint = ApiEndpoints.receiveHb;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params("hbId", "" + crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

        });
    }

    /**
     * Looks up one HBDomain by id through hbInfo, with the same error and cache handling as
     * getHongBaoTotal.
     */
    @Override
    public void getHongBaoDetailById(long crId, ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                crId));
        String endpoint = ApiEndpoints.hbInfo;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params("hbId", "" + crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<HBDomain>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<HBDomain> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

        });
    }

    /**
     * History lookup keyed only by the crId string, with no login key.
     */
    @Override
    public void getHongBaoHistory(String crId, ResultCallback<List<HBDomain>> resultCallback) {
        // With a single value, the checksum is built from crId alone.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId));
        String endpoint = ApiEndpoints.hbList2;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("crId", crId).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<HBDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    resultCallback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<HBDomain>> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Fetches the HBRecordDomain for hbId from receiveRecord; errors are forwarded directly and
     * cached envelopes are not skipped.
     */
    @Override
    public void getHongBaoRecord(long crId, ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                crId));
        String endpoint = ApiEndpoints.receiveRecord;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params("hbId", "" + crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<HBRecordDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<HBRecordDomain> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Sends through sendHbV2 and returns the Long content on success; the server-message toast and
     * cache-skip rules match claimHongBao.
     */
    @Override
    public void sendHongBao(String toId, int hbType, int coinCount, String message, ResultCallback resultCallback) {
        // The five checksum values follow the order of the params below: loginKey, crId, num,
        // coin, message.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                toId, hbType, coinCount, message));
        String endpoint = ApiEndpoints.sendHbV2;
        // hbType travels under the param name "num" and coinCount under "coin"; for hbType 3 and
        // coinCount 100 the form carries num=3 and coin=100.
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params("crId",
                toId).params("num", "" + hbType).params("coin", "" + coinCount).params("message", message).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String msg = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(msg)) {
                    CustomToast.showToast(msg, 0);
                } else {
                    resultCallback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }


    /**
     * Older send path using sendHb: the amount is chosen by configId instead of an explicit type
     * and coin count.
     */
    @Override
    public void sendHongBaoMessage(String toId, long configId, String message, ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(),
                toId, configId, message));
        String endpoint = ApiEndpoints.sendHb;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("loginKey", getLoginKey()).params(
                "crId", toId).params("configId", "" + configId).params("message", message).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String msg = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(msg)) {
                    CustomToast.showToast(msg, 0);
                } else {
                    resultCallback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    resultCallback.onSuccess(data.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * The long argument named content is sent as crId, together with the app mode as language, and
     * the text comes back as a String.
     */
    @Override
    public void getHongBaoTextContent(long content, ResultCallback<String> callback) {

        int appMode = Sheng.getInstance().getAppMode();
        // Checksum order is content then app mode, matching crId then language in the params.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(content, appMode));
        String endpoint = ApiEndpoints.hbText;
        PostRequest request = (PostRequest) OkHttpUtils.post(endpoint).tag(endpoint).params("crId", content + "").
                params("language", String.valueOf(appMode)).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<String>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<String> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Posts toId and configId to stopRainHb and returns the Long content; like grabHongBao it
     * sends no login key.
     */
    @Override
    public void queryHongBaoStatus(String toId, long configId, ResultCallback<Long> callback) {
        // toId is sent as crId and configId as hbId, and the checksum uses that same order.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(toId, configId));
        String requestTag = ApiEndpoints.stopRainHb;
        PostRequest request = (PostRequest) OkHttpUtils.post(requestTag).tag(requestTag).params("crId", toId).params("hbId", "" + configId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Requests currentRainHb for id (sent as crId) and returns one HBDomain; server messages
     * become toasts and cached replies are skipped.
     */
    @Override
    public void getHongBaoDetail(String id, ResultCallback<HBDomain> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(id));
        String requestTag = ApiEndpoints.currentRainHb;
        PostRequest request = (PostRequest) OkHttpUtils.post(requestTag).tag(requestTag).params("crId", id).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<HBDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<HBDomain> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });


    }

    /**
     * Same request shape as getHongBaoDetail but against officialRainHb, with origin sent as crId.
     */
    @Override
    public void getHongBaoInfo(String origin, ResultCallback<HBDomain> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(origin));
        String requestTag = ApiEndpoints.officialRainHb;
        PostRequest request = (PostRequest) OkHttpUtils.post(requestTag).tag(requestTag).params("crId", origin).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<HBDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response,
                                Exception e) {
                String message = MyUtils.parseResponseMessage(response);
                if (!TextUtils.isEmpty(message)) {
                    CustomToast.showToast(message, 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<HBDomain> data, Request request, Response response) {
                if (isFromCache) return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }
}
