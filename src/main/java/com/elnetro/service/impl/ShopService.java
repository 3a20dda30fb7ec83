/*
 * Wraps the shop and owned-item endpoints as asynchronous POST calls behind ShoppingService,
 * handed out through one lazily created shared instance. Each method joins its arguments through
 * ParamEncoder, with the current login key first for user-specific calls. It Base64-encodes the
 * result into a checkSum header and posts the same values as string form parameters, tagged with
 * the endpoint. Response handlers pass CommonDomain content to onSuccess when the body is non-null
 * and verifyData passes, and call onError otherwise. Cached responses are accepted here, except in
 * purchaseCommodity, which drops them without calling back.
 */
package com.elnetro.service.impl;

import app.api.ApiEndpoints;

import callback.ResultCallback;

import com.elnetro.Sheng;
import com.elnetro.domain.CodeMemoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.ShoppingService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ShopService implements ShoppingService {

    /**
     * The single shared instance; it stays null until getInstance first runs.
     */
    private static ShoppingService instance = null;

    private ShopService() {
    }

    /**
     * Checks once without the lock and again inside the lock on ShopService.class, so calls after
     * creation skip locking.
     */
    public static final ShoppingService getInstance() {
        if(instance == null) {
            synchronized(ShopService.class) {
                if(instance == null) {
                    instance = new ShopService();
                }
            }
        }
        return instance;
    }

    /**
     * The public catalogue call uses no login key. The checksum covers only classify, offset and
     * count, and no loginKey parameter is posted.
     */
    @Override
    public void getCommodities(int classify, int offset, int count, final ResultCallback<List<ShoppingCommodityDomain>> callback) {
        // the checkSum header signs the request parameters
        String checkSum = ParamEncoder.joinParams(classify, offset, count);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        // The unformatted endpoint constant serves as the tag, while the formatted string is the
        // URL posted to.
        String urlTmp = ApiEndpoints.shoppingCommodityList;
        OkHttpUtils
                .post(String.format(urlTmp))
                .tag(urlTmp)
                .params("classify", "" + classify)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> domain, Request request, Response response) {
                        // Cached responses are accepted here, so a stored list can reach
                        // onSuccess. Only a null or unverified body becomes an error.
                        if(domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getCommoditiesByType(int classify, int offset, int count, final ResultCallback<List<ShoppingCommodityDomain>> callback) {
        // The join order is login key, offset, count, then classify. classify comes last here
        // although it is the first argument of the method.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), offset, count, classify);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        String urlTmp = ApiEndpoints.myUnExpiredCommodities2;
        OkHttpUtils
                .post(String.format(urlTmp))
                .tag(urlTmp)
                .params("loginKey", getLoginKey())
                .params("offset", "" + offset)
                .params("count", "" + count)
                .params("classify", "" + classify)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> domain, Request request, Response response) {
                        // Same acceptance rule as getCommodities: cache status is not checked.
                        if(domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void wearCommodity(long commodityId, int classify, int wear, final ResultCallback<Long> callback) {
        // checkSum stays the raw joined string and is encoded only when it is set as the header.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), commodityId, classify, wear);
        // The request is built into a PostRequest first and executed separately below; it carries
        // the same parameters and header as the chained calls elsewhere.
        PostRequest request = OkHttpUtils
                .post(String.format(ApiEndpoints.wearCommodity2))
                .tag(ApiEndpoints.wearCommodity2)
                .params("loginKey", getLoginKey())
                .params("commodityId", "" + commodityId)
                .params("classify", "" + classify)
                .params("wear", "" + wear)
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum));
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                // On success, the Long content of the response goes straight to the caller.
                if(domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void purchaseCommodity(long toSsId, long commodityId, int param, String timeStamp, final ResultCallback<CodeMemoDomain> callback) {
        // timeStamp is the last joined value, after the login key, toSsId, commodityId and param,
        // and it is also posted as a parameter.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), toSsId, commodityId, param, timeStamp);
        PostRequest request = OkHttpUtils
                .post(String.format(ApiEndpoints.sendCommodityCheck))
                .tag(ApiEndpoints.sendCommodityCheck)
                .params("loginKey", getLoginKey())
                .params("toSsId", "" + toSsId)
                .params("commodityId", "" + commodityId)
                .params("param", "" + param)
                .params("timeStamp", timeStamp)
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum));
        request.execute(new ResponseCallBack<CommonDomain<CodeMemoDomain>>() {
            @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override public void onResponse(boolean isFromCache, CommonDomain<CodeMemoDomain> domain, Request request, Response response) {
                // A cached response triggers neither onSuccess nor onError. The caller hears back
                // only from a live response or from a transport error.
                if(!isFromCache) {
                    if(domain != null && domain.verifyData()) {
                        callback.onSuccess(domain.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                }
            }

        });
    }


    @Override
    public void getShopItems(int offset, int count, final ResultCallback<List<ShoppingCommodityDomain>> callback) {
        // Same login-key-first order as the other paged calls: loginKey, offset, count.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), offset, count);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        String urlTmp = ApiEndpoints.myExpiredCommodities;
        OkHttpUtils
                .post(String.format(urlTmp))
                .tag(urlTmp)
                .params("loginKey", getLoginKey())
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> domain, Request request, Response response) {
                        // As with the other shop lists, a cached body is passed through like a
                        // live one.
                        if(domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Public here, unlike the private helper in the gift service; it reads the current user's key
     * on each call.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override public void searchCommodities(int classify, int vipCommodity, int offset, int count, final ResultCallback<List<ShoppingCommodityDomain>> callback) {

        // No login key is used. The checksum covers classify, vipCommodity, offset and count in
        // that order, which is also the parameter order.
        String checkSum = ParamEncoder.joinParams(classify, vipCommodity, offset, count);
        String urlTmp = ApiEndpoints.shoppingCommodityListNew;
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils
                .post(String.format(urlTmp))
                .tag(urlTmp)
                .params("classify", "" + classify)
                .params("vipCommodity", "" + vipCommodity)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> domain, Request request, Response response) {
                        // The searched list reaches onSuccess whenever the body is present and
                        // verified, whether cached or not.
                        if(domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override public void buyCommodity(long commodityId, int param1, int param2, final ResultCallback<Long> callback) {
        // The checksum input is loginKey, commodityId, param1, param2. For example, commodity 7
        // with params 1 and 2 joins those values after the key, in that order, before encoding.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), commodityId, param1, param2);
        String urlTmp = ApiEndpoints.purchaseCommodity;
        OkHttpUtils
                .post(String.format(urlTmp))
                .tag(urlTmp)
                .params("loginKey", getLoginKey())
                .params("commodityId", "" + commodityId)
                .params("param1", "" + param1)
                .params("param2", "" + param2)
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        // A cached reply goes to onSuccess just like a live one.
                        if(domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
