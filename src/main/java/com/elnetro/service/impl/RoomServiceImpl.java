/*
 * Fetches room data from the server: rocket stage, room detail, gift box switch and super rocket
 * status, all through one lazily created shared instance. Each method reads the current login key,
 * joins it with the room id (and stage) through ParamEncoder, sends that Base64-encoded as a
 * checkSum header, tags the request with its URL and posts the values as form params. Each reply
 * comes back wrapped in CommonDomain. Its content reaches ResultCallback.onSuccess only when the
 * wrapper is non-null and verifyData passes; otherwise onError gets a bare Exception.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.GiftBoxSwitchDomain;
import com.elnetro.domain.RocketRewardDomain;
import com.elnetro.domain.RocketStageDomain;
import com.elnetro.domain.SSRocketStatusDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.RoomService;
import com.elnetro.utils.ParamEncoder;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import callback.ResultCallback;

public class RoomServiceImpl implements RoomService {

    /**
     * Volatile is what makes the double-checked locking in getInstance work: without it, another
     * thread could see a non-null reference to an object that is not fully built.
     */
    private static volatile RoomService instance;

    private RoomServiceImpl() {}

    /**
     * Read again on every call, so each request carries the key of whoever is logged in when it is
     * sent. Each method calls this twice, once for the checksum and once for the param.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * The first null check skips the lock once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static RoomService getInstance() {
        if (instance == null) {
            synchronized (RoomServiceImpl.class) {
                if (instance == null) {
                    instance = new RoomServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void postStage(int stage, String crId, ResultCallback<RocketStageDomain> callback) {
        // The checksum joins login key, room id and stage in that order, which differs from the
        // param order. Each method has its own join order, so reordering these arguments changes
        // the header value.
        String dd = ParamEncoder.joinParams(getLoginKey(), crId, stage);
        ((PostRequest) OkHttpUtils.post(STAGE_URL)
                .tag(STAGE_URL)
                .params("loginKey", getLoginKey())
                .params("stage", String.valueOf(stage))
                .params("crId", crId)
                .headers("checkSum", ParamEncoder.encodeBase64(dd))
        ).execute(new ResponseCallBack<CommonDomain<RocketStageDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Unlike the other three methods, this drops the original exception and passes a
                // new empty one, so callers cannot see the network cause.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<RocketStageDomain> domain, Request request, Response response) {
                // Cached replies count as failures here and in getRoomDetail, so only a fresh,
                // verified reply reaches onSuccess.
                if (isFromCache || domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    @Override
    public void getRoomDetail(long crId, ResultCallback<RocketRewardDomain> callback) {
        // The room id is a long here and is joined before the login key, the reverse of the other
        // methods.
        String dd = ParamEncoder.joinParams(crId, getLoginKey());
        ((PostRequest) OkHttpUtils.post(RoomService.ROOM_DETAIL_URL)
                .tag(RoomService.ROOM_DETAIL_URL)
                .params("crId", String.valueOf(crId))
                .params("loginKey", getLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(dd))
        ).execute(new ResponseCallBack<CommonDomain<RocketRewardDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<RocketRewardDomain> domain, Request request, Response response) {
                if (isFromCache || domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    @Override
    public void getGiftBoxSwitch(String crId, ResultCallback<GiftBoxSwitchDomain> callback) {
        String dd = ParamEncoder.joinParams(getLoginKey(), crId);
        ((PostRequest) OkHttpUtils.post(RoomService.GIFT_BOX_SWITCH_URL)
                .tag(RoomService.GIFT_BOX_SWITCH_URL)
                .params("crId", String.valueOf(crId))
                .params("loginKey", getLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(dd))
        ).execute(new ResponseCallBack<CommonDomain<GiftBoxSwitchDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<GiftBoxSwitchDomain> domain, Request request, Response response) {
                // There is no isFromCache test here, so a cached reply that passes verifyData is
                // delivered as a success.
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    @Override
    public void getSSRocketStatus(String crId, ResultCallback<SSRocketStatusDomain> callback) {
        String dd = ParamEncoder.joinParams(getLoginKey(), crId);
        ((PostRequest) OkHttpUtils.post(RoomService.SS_ROCKET_STATUS_URL)
                .tag(RoomService.SS_ROCKET_STATUS_URL)
                .params("roomId", String.valueOf(crId))
                .params("loginKey", getLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(dd))
        ).execute(new ResponseCallBack<CommonDomain<SSRocketStatusDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSRocketStatusDomain> domain, Request request, Response response) {
                // As in getGiftBoxSwitch, cached replies are accepted if they verify.
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }
}
