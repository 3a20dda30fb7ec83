/*
 * Wraps three signed commodity requests behind one lazily created shared instance. Each method
 * Base64-encodes ParamEncoder.joinParams over the request's values and sends the result as a
 * checkSum header. It posts through OkHttpUtils with the unformatted endpoint template as the tag.
 * It then answers the ResultCallback: onSuccess with the response content when the parsed body is
 * non-null and passes verifyData, and onError otherwise. Only giftCommodity reads the current
 * user's login key.
 */
package com.elnetro.service.impl;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.domain.ChangeCoinDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.utils.ParamEncoder;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CoinExchangeApi {

    /**
     * Volatile so a thread that sees a non-null reference from the unsynchronized first check also
     * sees a fully built object.
     */
    private static volatile CoinExchangeApi instance = null;

    /**
     * The first null check skips the lock once the instance exists, and the second check inside
     * the lock stops two racing threads from each creating one.
     */
    public static CoinExchangeApi getInstance() {
        if (instance == null) {
            synchronized (CoinExchangeApi.class) {
                if (instance == null) {
                    instance = new CoinExchangeApi();
                }
            }
        }
        return instance;
    }

    private CoinExchangeApi() {}

    public void getCoinExchangeItems(final ResultCallback callback) {
        // The type is fixed at 15. It goes into the URL template, the "type" body parameter and
        // the checksum, so all three carry the same number.
        int type = 15;
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(type));
        String url = ApiEndpoints.commoditySheetApples;
        // The tag is the unformatted template rather than the final URL, so every call to this
        // endpoint shares one tag.
        OkHttpUtils.post(String.format(url, type))
                .tag(url)
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChangeCoinDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChangeCoinDomain> d, Request request, Response response) {
                        // A null body or one failing verifyData is reported as an error, so
                        // callers never receive null content through onSuccess from this branch.
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            // This exception has no message, so callers cannot tell it apart from
                            // other failed checks by its text.
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Transport and parse failures arrive here, and the library's exception is
                        // forwarded unchanged.
                        callback.onError(e);
                    }
                });

    }

    /**
     * Same flow as getCoinExchangeItems, but the caller chooses the type and the request goes to
     * the commodityGet template.
     */
    public void getCoinExchangeItemsByType(int type, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(type));
        String url = ApiEndpoints.commodityGet;
        OkHttpUtils.post(String.format(url, type))
                .tag(url)
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChangeCoinDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChangeCoinDomain> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Sends the fixed type 1 with the commodity id and recipient username as body parameters. It
     * delivers the response's Integer content.
     */
    public void giftCommodity(long commodityId, String username, ResultCallback<Integer> callback) {
        int type = 1;
        // The checksum covers loginKey, type, commodityId and username in the same order as the
        // body parameters below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), type, commodityId, username));
        String url = ApiEndpoints.commodityBuyUsername;
        // The URL is posted unformatted because every value travels as a body parameter here.
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("type", String.valueOf(type))
                .params("commodityId", String.valueOf(commodityId))
                .params("username", username)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Looks up the current user on each call, so a user must be signed in before giftCommodity
     * runs.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
}
