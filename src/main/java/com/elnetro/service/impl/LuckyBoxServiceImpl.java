/*
 * Fetches the lucky-box reward pool for the logged-in user through a shared singleton. It sends
 * one POST whose URL is luckyGiftInfoUrl formatted with the login key. The same key is also sent
 * as a param and is the only checksum value. A verified CommonDomain payload goes to the
 * callback's onSuccess, and any error or failed check goes to onError.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.LuckyBoxRewardPoolBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.LuckyBoxService;
import com.elnetro.utils.ParamEncoder;

import callback.ResultCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class LuckyBoxServiceImpl implements LuckyBoxService {
    /**
     * Shared instance, created lazily by getInstance with double-checked locking; volatile keeps
     * other threads from seeing a partly built object.
     */
    private static volatile LuckyBoxService instance;

    public static LuckyBoxService getInstance() {
        if (instance == null) {
            synchronized (LuckyBoxServiceImpl.class) {
                if (instance == null) {
                    instance = new LuckyBoxServiceImpl();
                }
            }
        }
        return instance;
    }

    private LuckyBoxServiceImpl() {
    }

    @Override
    public void getRewardPool(final ResultCallback<LuckyBoxRewardPoolBean> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        // The login key is substituted into luckyGiftInfoUrl, while the tag uses the unformatted
        // string.
        PostRequest request = (PostRequest) OkHttpUtils.post(String.format(luckyGiftInfoUrl,getLoginKey()))
                .tag(luckyGiftInfoUrl).headers("checkSum",checkSum).params("loginKey",getLoginKey());
        request.execute(new ResponseCallBack<CommonDomain<LuckyBoxRewardPoolBean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Errors are always forwarded to the callback, without a toast, and cached replies
                // are not filtered out.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<LuckyBoxRewardPoolBean> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Read from Sheng's current user on each call; getRewardPool calls it three times.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
}
