/*
 * Wraps the roulette endpoints: the entry check, the coin balance, coin transfers, betting
 * records, super-winner data and the round result. Each method sends one asynchronous POST, signed
 * by a Base64 "checkSum" header over its parameters. Most calls also carry the current user's
 * login key from getLoginKey, and each one passes a verified CommonDomain reply, or an error, to
 * the caller's ResultCallback. A single lazily created instance, reached through getInstance,
 * serves all callers.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.RouletteBettingRecordBean;
import com.elnetro.domain.SuperWinnerDataBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.RouletteService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RouletteServiceImpl implements RouletteService {

    /**
     * volatile lets getInstance read the field safely outside the lock.
     */
    private static volatile RouletteService instance;

    /**
     * Checks for null again inside the class lock, so only one instance is ever created even when
     * threads race.
     */
    public static RouletteService getInstance() {
        if (instance == null) {
            synchronized (RouletteServiceImpl.class) {
                if (instance == null) {
                    instance = new RouletteServiceImpl();
                }
            }
        }
        return instance;
    }

    private RouletteServiceImpl() {
    }

    @Override
    public void getLoginCheckResult(long ssId, final ResultCallback<Integer> callback) {
        // The ssId argument is sent as the "crId" form param. The checksum joins loginKey and then
        // ssId, in the same order as the params.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String tag = loginCheckUrl;
        PostRequest request = OkHttpUtils
                .post(loginCheckUrl)
                .tag(tag)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("crId", String.valueOf(ssId));
        // A reply counts as success only when it is non-null and passes verifyData. Otherwise the
        // callback gets an Exception with no message, and transport errors pass their own
        // exception through.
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

    @Override
    public void getCoinBalance(long ssId, final ResultCallback<Integer> callback) {
        // Built the same way as getLoginCheckResult: the same two signed values are sent to the
        // balance URL.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String tag = coinBalanceUrl;
        PostRequest request = OkHttpUtils
                .post(coinBalanceUrl)
                .tag(tag)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("crId", String.valueOf(ssId));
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

    @Override
    public void transferCoins(long coins, long toSsId, long ssId, final ResultCallback<Integer> callback) {
        // The checksum order is loginKey, coins, toSsId, ssId, which matches the params "coin",
        // "toSsId" and "crId". Changing the order or adding a param means changing both.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), coins, toSsId, ssId));
        String tag = transferCoinsUrl;
        PostRequest request = OkHttpUtils
                .post(transferCoinsUrl)
                .tag(tag)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("coin", String.valueOf(coins))
                .params("toSsId", String.valueOf(toSsId))
                .params("crId", String.valueOf(ssId));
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

    @Override
    public void getBettingRecords(long ssId, final ResultCallback<List<RouletteBettingRecordBean>> callback) {
        // No login key is sent or signed here. The checksum covers only the ssId, sent as "crId".
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId));
        String tag = bettingRecordsUrl;
        PostRequest request = OkHttpUtils
                .post(bettingRecordsUrl)
                .tag(tag)
                .headers("checkSum", checkSum)
                .params("crId", String.valueOf(ssId));
        request.execute(new ResponseCallBack<CommonDomain<List<RouletteBettingRecordBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<RouletteBettingRecordBean>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getSuperWinnerData(final ResultCallback<SuperWinnerDataBean> callback) {
        // The login key appears three times: formatted into the URL, sent as a form param, and as
        // the only value in the checksum.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String tag = superWinnerUrl;
        PostRequest request = OkHttpUtils
                .post(String.format(superWinnerUrl, getLoginKey()))
                .tag(tag)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey());
        request.execute(new ResponseCallBack<CommonDomain<SuperWinnerDataBean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SuperWinnerDataBean> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Reads the key from the current user on each call instead of storing it, so a change of user
     * applies to the next request.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void getRouletteResult(long ssId, final ResultCallback<Integer> callback) {
        // Signed and sent exactly like getLoginCheckResult, but to the result URL. The Integer
        // content is passed through unchanged.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String tag = rouletteResultUrl;
        PostRequest request = OkHttpUtils
                .post(rouletteResultUrl)
                .tag(tag)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("crId", String.valueOf(ssId));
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
