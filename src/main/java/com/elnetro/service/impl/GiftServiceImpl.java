/*
 * Sends the app's gift-related POST requests through OkHttpUtils and hands each parsed result to a
 * ResultCallback. Most methods pass their request values to ParamEncoder.joinParams, run the
 * joined string through ParamEncoder.encodeBase64 into a checkSum header, and post the same values
 * as form params tagged with the endpoint URL. The reply arrives as a CommonDomain or
 * CommonListDomain; its content goes to onSuccess when verifyData passes, otherwise onError gets a
 * plain Exception. The only state held here is the lazily created singleton, while the login key
 * and app mode are read from Sheng afresh on every call.
 */
package com.elnetro.service.impl;

import app.api.ApiEndpoints;
import com.elnetro.Sheng;
import com.elnetro.domain.AgencyHostPageData;
import com.elnetro.domain.AjaxJson;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.GiftWallModel;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.SSGiftWallModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.GiftService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import callback.ResultCallback;

/**
 * Built only through getInstance, so every caller shares one object; it keeps no per-request
 * fields, and each call builds its own request and anonymous response handler.
 */
public class GiftServiceImpl implements GiftService {

    /**
     * Must stay volatile for the double-checked locking below, so a thread that sees a non-null
     * value also sees a fully constructed object.
     */
    private static volatile GiftService instance;

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static GiftService getInstance() {
        if (instance == null) {
            synchronized (GiftServiceImpl.class) {
                if (instance == null) {
                    instance = new GiftServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Private so no code outside this class can create a second instance.
     */
    private GiftServiceImpl() {
    }

    /**
     * Checks the current login: the checksum covers only the login key, and the Integer content of
     * the reply is passed on unchanged.
     */
    @Override
    public void verifyLogin(final ResultCallback<Integer> callback) {
        String requestUrl = verifyLoginUrl;
        // getLoginKey is read once here and again for the form param; both reads must give the
        // same key for the header to match the params, which holds unless the current user changes
        // between them.
        String sumString = ParamEncoder.joinParams(getLoginKey());
        String checkSum = ParamEncoder.encodeBase64(sumString);
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, Response response) {
                        // Cached replies are dropped without touching the callback, so the caller
                        // hears only from the network reply or an error.
                        if (isFromCache) {
                            return;
                        }
                        // A null bean and a bean failing verifyData are reported alike, as an
                        // Exception with no message or cause.
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Requests the agency host page for ssId; the language value is the app mode from Sheng, and
     * needComputer is sent as its decimal text.
     */
    @Override
    public void getAgencyHostPage(int needComputer, long ssId, final ResultCallback<AgencyHostPageData> callback) {
        int language = Sheng.getInstance().getAppMode();
        // The checksum order ssId, language, needComputer matches the order of the form params
        // below.
        String sumString = ParamEncoder.joinParams(ssId, language, needComputer);
        String checkSum = ParamEncoder.encodeBase64(sumString);
        String url = ApiEndpoints.computerFamilySalary;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .params("language", String.valueOf(language))
                .params("needComputer", String.valueOf(needComputer))
                .headers("checkSum",checkSum)
                .execute(new ResponseCallBack<CommonDomain<AgencyHostPageData>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<AgencyHostPageData> bean, Request request, Response response) {
                        if (isFromCache) {
                            return;
                        }
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends a gift outside a room: roomId is fixed to "-1" in both the checksum and the params,
     * and workId is included, unlike sendRoomGift. The callback is a raw ResultCallback, so
     * callers receive the SSGiftAjaxModelDomain content untyped.
     */
    @Override
    public void sendGift(Long to, Long giftId, int count, int type, int workId, String clientSign, final ResultCallback callback) {
        // Checksum order is loginKey, to, giftId, "-1", count, type, workId, clientSign, the same
        // order as the params; clientSign goes out under the param name timeStamp.
        String sumString = ParamEncoder.joinParams(getLoginKey(), to, giftId, "-1", count, type, workId, clientSign);
        String checkSum = ParamEncoder.encodeBase64(sumString);
        String requestUrl = sendGiftUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", to + "")
                .params("giftId", giftId + "")
                .params("roomId", "-1")
                .params("number", count + "")
                .params("type", type + "")
                .params("workId", workId + "")
                .params("timeStamp", clientSign)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> bean, Request request, Response response) {
                        if (isFromCache) {
                            return;
                        }
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, this one sends no params and no checkSum header; it only posts to
     * the status URL and passes back the Integer content.
     */
    @Override
    public void getGiftStatus(final ResultCallback<Integer> callback) {
        String requestUrl = giftStatusUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, Response response) {
                        if (isFromCache) {
                            return;
                        }
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same flow as sendGift but for a room: the caller's roomId replaces "-1" and there is no
     * workId, so the checksum holds seven values instead of eight.
     */
    @Override
    public void sendRoomGift(Long to, Long giftId, String roomId, int count, int type, String clientSign, final ResultCallback callback) {
        // For example, to=5, giftId=9, roomId="r1", count=2, type=1 joins loginKey, 5, 9, "r1", 2,
        // 1, clientSign in that order, matching the params that follow.
        String sumString = ParamEncoder.joinParams(getLoginKey(), to, giftId, roomId, count, type, clientSign);
        String checkSum = ParamEncoder.encodeBase64(sumString);
        String requestUrl = sendRoomGiftUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", to + "")
                .params("giftId", giftId + "")
                .params("roomId", roomId)
                .params("number", count + "")
                .params("type", type + "")
                .params("timeStamp", clientSign)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> bean, Request request, Response response) {
                        if (isFromCache) {
                            return;
                        }
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a page of gift wall entries without any login key; offset and count are sent as
     * given, with no range check here.
     */
    @Override
    public void getGiftWallList(int type, int offset, int count, final ResultCallback<List<SSGiftWallModel>> callback) {
        // Checksum order is offset, count, type, which is not the parameter order of the method
        // but does match the form params below.
        String joinedParams = ParamEncoder.joinParams(offset, count,
                type);
        String checkSum = ParamEncoder.encodeBase64(joinedParams);
        String requestUrl = ApiEndpoints.giftWallAlt;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("offset", offset + "")
                .params("count", count + "")
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSGiftWallModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSGiftWallModel>> bean, Request request, Response response) {
                        // There is no isFromCache check in this handler, so a cached reply is
                        // passed to the callback as well.
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void submitLottery(String lotteryNum, final ResultCallback<Integer> callback) {
        // Submits a lottery number for the current login; the checksum covers loginKey then
        // lotteryNum, the same order as the params.
        String requestUrl = submitLotteryUrl;
        String joinedParams = ParamEncoder.joinParams(getLoginKey(), lotteryNum);
        String checkSum = ParamEncoder.encodeBase64(joinedParams);
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("lotteryNum", lotteryNum)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, Response response) {
                        if (isFromCache) {
                            return;
                        }
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Reads the key from the current user on every call rather than caching it, so a change of
     * user is picked up by the next request.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Fetches the gift wall of user ssId; the checksum order ssId, offset, count matches the
     * params, so a call with offset 0, count 20, ssId 123 sends ssId "123", offset "0", count "20"
     * and checksums those values in that order.
     */
    @Override
    public void getGiftWall(int offset, int count, long ssId, final ResultCallback<GiftWallModel> callback) {
        String requestUrl = giftWallUrl;
        String joinedParams = ParamEncoder.joinParams(ssId, offset, count);
        String checkSum = ParamEncoder.encodeBase64(joinedParams);
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("ssId", ssId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<GiftWallModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GiftWallModel> bean, Request request, Response response) {
                        // As in getGiftWallList, cached replies are not filtered here and reach
                        // the callback.
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Lists gifts through CommonListDomain; the Long arguments are concatenated into text, so a
     * null one becomes "null" in the params.
     */
    @Override
    public void getGiftList(Long type, Long offset, Long count, final ResultCallback<List<GiftDomain>> callback) {
        // The joined string is encoded inline in the headers call below rather than in a separate
        // variable.
        String sumString = ParamEncoder.joinParams(getLoginKey(), type, offset,
                count);
        String requestUrl = ApiEndpoints.checkGiftList;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("type", type + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", ParamEncoder.encodeBase64(sumString))
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    // The callback receives a new Exception here, not e, so the transport error
                    // and its message are not passed on.
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> bean, Request request, Response response) {
                        // Neither isFromCache nor the response is consulted; only bean and
                        // verifyData decide between success and error.
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The int type is sent under the param name typeFlag, while the checksum holds loginKey then
     * type.
     */
    @Override
    public void getGiftListByType(int type, final ResultCallback<List<GiftDomain>> callback) {
        String requestUrl = ApiEndpoints.dmlGiftList;
        String sumString = ParamEncoder.joinParams(getLoginKey(), type);
        String checkSum = ParamEncoder.encodeBase64(sumString);
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("typeFlag", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // As in getGiftList, the original exception e is replaced by a new, empty
                        // Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> bean, Request request, Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Claims the lucky-star gift with the given id for the current user; the callback is raw, so
     * the AjaxJson content reaches it untyped.
     */
    @Override
    public void receiveLuckStarGift(long giftLuckStarId, final ResultCallback callback) {
        // Language comes from the app mode, as in getAgencyHostPage, and is placed between the
        // login key and the id in the checksum.
        int language = Sheng.getInstance().getAppMode();
        String joinedParams = ParamEncoder.joinParams(getLoginKey(), language,
                giftLuckStarId);
        String checkSum = ParamEncoder.encodeBase64(joinedParams);
        String requestUrl = receiveLuckStarGiftUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("language", language + "")
                .params("giftLuckStarId", giftLuckStarId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<AjaxJson>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<AjaxJson> bean, Request request, Response response) {
                        // Cached replies are ignored here, matching the other requests that change
                        // state on the server side.
                        if (isFromCache) {
                            return;
                        }
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


}
