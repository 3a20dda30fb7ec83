/*
 * Wraps the gold-egg and hammer HTTP endpoints behind a lazily created singleton. Each method
 * reads the current user's login key and joins it with the call's arguments through ParamEncoder.
 * It Base64-encodes the result into a "checkSum" header and posts the same values as form
 * parameters via OkHttpUtils. The reply is parsed as a CommonDomain wrapper and unwrapped into the
 * caller's ResultCallback. A transport error passes its exception through, while a null,
 * unverified or (in most methods) cached reply becomes a bare Exception. Nothing is cached or
 * shared between calls except the singleton itself.
 */
package com.elnetro.service.impl;

import android.text.TextUtils;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.HammerDetailDomain;
import com.elnetro.domain.HammerInfoDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.domain.SSHitGoldEggLuckConfigModel;
import com.elnetro.domain.SSHitGoldEggPrizeBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.HitGoldEggApi;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ApiService implements HitGoldEggApi {

    /**
     * Holds the single instance; it is written only inside getInstance while the class lock is
     * held.
     */
    private static HitGoldEggApi instance;

    /**
     * Looks the key up again on every call rather than storing it, so each request uses whoever is
     * the current user at that moment. Because getCurrentUser() is dereferenced directly, every
     * request method needs a current user object or it throws a NullPointerException.
     */
    private String getLoginKey8() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private ApiService() {
    }

    //Double Check 单例
    public static HitGoldEggApi getInstance() {
        // The outer synchronized block means every call takes the class lock before reading the
        // field, so the inner check never sees a different result and at most one instance is
        // created.
        synchronized (ApiService.class) {
            if (instance == null) {
                synchronized (ApiService.class) {
                    if (instance == null) {
                        instance = new ApiService();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public void hitGoldEgg(int eggType, String destId, long liveId, String timeStamp, final ResultCallback<HitGoldEggAjaxModelDomain> callback) {

        // The checksum input is the login key, egg type, room id, live id and timestamp, in that
        // order. The order of joinParams arguments, not the order of the form parameters below,
        // decides what is encoded. getLoginKey8 is read again for the form parameter, so both
        // reads must return the same key for them to match.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey8(), eggType, destId, liveId, timeStamp));
        // Tagging with the endpoint URL gives every request to this endpoint the same tag, so they
        // can be grouped by it.
        OkHttpUtils.post(HIT_GOLD_EGG_URL).tag(HIT_GOLD_EGG_URL)
                .params("loginKey", getLoginKey8())
                .params("num", String.valueOf(eggType))
                .params("roomId", destId)
                .params("luckId", String.valueOf(liveId))
                .params("timeStamp", timeStamp)
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> ajaxModel,
                                           Request request, Response response) {
                        // Three cases become the same message-less Exception: no parsed body, a
                        // body whose verifyData() is false, or a reply served from cache. The
                        // caller therefore cannot tell them apart, only from a transport failure,
                        // whose exception is passed through.
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    /**
     * The callback is raw, so the HammerDetailDomain content reaches onSuccess without a
     * compile-time type check on the caller's side.
     */
    @Override
    public void getHammerDetails(int type, int offset, int count, final ResultCallback callback) {

        String loginKey = getLoginKey8();
        // The app mode goes into the checksum between type and offset, yet it is sent last as the
        // "language" parameter. For type 1, mode 2, offset 0 and count 20, joinParams receives
        // key, 1, 2, 0, 20.
        int mode = Sheng.getInstance().getAppMode();
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, type, mode ,offset, count));
        OkHttpUtils.post(HAMMER_DETAILS_URL).tag(HAMMER_DETAILS_URL)
                .params("loginKey", loginKey)
                .params("type", type + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .params("language", String.valueOf(mode))
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<HammerDetailDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HammerDetailDomain> ajaxModel, Request request, Response response) {
                        // Unlike the other methods here, isFromCache is not tested, so a cached
                        // reply that passes verifyData() is delivered as a success.
                        if (ajaxModel == null || !ajaxModel.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    @Override
    public void getLuckConfigs(long type, final ResultCallback<List<SSHitGoldEggLuckConfigModel>> callback) {
        // The long type is sent as "hammerId" and is the only value besides the login key in the
        // checksum.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey8(), type));
        OkHttpUtils.post(LUCK_CONFIGS_URL).tag(LUCK_CONFIGS_URL)
                .params("loginKey", getLoginKey8())
                .params("hammerId", String.valueOf(type))
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggLuckConfigModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggLuckConfigModel>> ajaxModel, Request request, Response response) {
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    @Override
    public void getAwardRecords(int offset, int count, final ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback) {

        // Paging is by offset and count. Both are converted with String.valueOf for the form and
        // passed as ints to joinParams.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey8(), offset, count));
        OkHttpUtils.post(AWARD_LIST_URL).tag(AWARD_LIST_URL)
                .params("loginKey", getLoginKey8())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggAwardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggAwardModelDomain>> ajaxModel, Request request, Response response) {
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    @Override
    public void getHammerInfo(final ResultCallback<HammerInfoDomain> callback) {

        // With no other arguments, the checksum covers only the login key.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey8()));
        OkHttpUtils.post(HAMMER_INFO_URL).tag(HAMMER_INFO_URL)
                .params("loginKey", getLoginKey8())
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<HammerInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HammerInfoDomain> ajaxModel, Request request, Response response) {
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    @Override
    public void hitGoldEggInRoom(int eggType, String roomId, String timeStamp, final ResultCallback<HitGoldEggAjaxModelDomain> callback) {

        // This is the same request shape as hitGoldEgg minus the live id, so the checksum input is
        // key, egg type, room id, timestamp.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey8(), eggType, roomId, timeStamp));
        OkHttpUtils.post(HIT_GOLD_EGG_IN_ROOM_URL).tag(HIT_GOLD_EGG_IN_ROOM_URL)
                .params("loginKey", getLoginKey8())
                .params("num", String.valueOf(eggType))
                .params("roomId", roomId)
                .params("timeStamp", timeStamp)
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> ajaxModel, Request request, Response response) {
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    @Override
    public void hitGoldEggBatch(int eggType, final ResultCallback<HitGoldEggAjaxModelDomain> callback) {

        // Reading the key once and reusing it keeps the form parameter and the checksum from
        // diverging if the current user changes between reads.
        String loginKey = getLoginKey8();
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, eggType));
        OkHttpUtils.post(HIT_GOLD_EGG_BATCH_URL).tag(HIT_GOLD_EGG_BATCH_URL)
                .params("loginKey", loginKey)
                .params("num", String.valueOf(eggType))
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> ajaxModel, Request request, Response response) {
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    @Override
    public void getPrizeList(int offset, int count, int mode, final ResultCallback<List<SSHitGoldEggPrizeBean>> callback) {

        String loginKey = getLoginKey8();
        // TextUtils.isEmpty is true for null and for "". Either way "-1" replaces the key in both
        // the form parameter and the checksum, so this request can go out without a logged-in key.
        // A current user object must still exist for getLoginKey8 to return.
        if (TextUtils.isEmpty(loginKey)) {
            loginKey = "-1";
        }
        // mode is encoded last and sent as "type".
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, offset, count, mode));
        OkHttpUtils.post(PRIZE_LIST_URL).tag(PRIZE_LIST_URL)
                .params("loginKey", loginKey)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .params("type", String.valueOf(mode))
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggPrizeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggPrizeBean>> ajaxModel, Request request, Response response) {
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });

    }

    @Override
    public void getAwardRecordsByType(int type, int offset, int count, final ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback) {

        // The type argument leads the checksum after the key and is followed by offset and count,
        // matching the form order.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey8(), type, offset, count));
        OkHttpUtils.post(AWARD_RECORDS_BY_TYPE_URL).tag(AWARD_RECORDS_BY_TYPE_URL)
                .params("loginKey", getLoginKey8())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggAwardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggAwardModelDomain>> ajaxModel, Request request, Response response) {
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

    @Override
    public void getHammerCount(int eggType, int type, final ResultCallback<Long> callback) {

        // eggType is sent as "num" and type as "hammerType"; both follow the key in the checksum
        // in that order.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey8(), eggType, type));
        OkHttpUtils.post(HAMMER_COUNT_URL).tag(HAMMER_COUNT_URL)
                .params("loginKey", getLoginKey8())
                .params("num", String.valueOf(eggType))
                .params("hammerType", String.valueOf(type))
                .headers("checkSum", decodeParam)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> ajaxModel, Request request, Response response) {
                        // On success the Long from getContent() is handed over as is, with no
                        // unboxing here.
                        if (ajaxModel == null || !ajaxModel.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(ajaxModel.getContent());
                        }
                    }
                });
    }

}
