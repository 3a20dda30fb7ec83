/*
 * Wraps a set of recommendation, search and ranking requests behind one lazily created shared
 * instance. Each request method follows the same path. It reads the current login key, and for
 * some methods the app mode, from Sheng. It builds a checkSum header from the request values
 * through ParamEncoder and posts those values to an ApiEndpoints path through OkHttpUtils. It then
 * relays the parsed CommonDomain reply to the caller's ResultCallback. Nothing is returned
 * directly, so callers get every result, success or failure, only through that callback.
 */
package com.elnetro.service.impl;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.SSMakingFriendModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IRecommendService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no per-request state, so one instance can serve concurrent calls; each call captures its
 * own login key and callback in final locals for the anonymous response handler.
 */
public class RecommendServiceImpl implements IRecommendService {
    /**
     * Marked volatile so a thread that sees a non-null reference also sees a fully constructed
     * object under the double-checked locking below.
     */
    private static volatile IRecommendService instance;

    /**
     * Private so the only way to obtain an instance is getInstance.
     */
    private RecommendServiceImpl(){}
    public static IRecommendService getInstance() {
        // Unsynchronized fast path: once the instance exists, callers return without taking the
        // class lock.
        if (instance == null) {
            synchronized (RecommendServiceImpl.class) {
                // Checked again inside the lock because two threads can both pass the outer check;
                // without this, each would create its own instance.
                if (instance == null) {
                    instance = new RecommendServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 推荐房间(新房间)
     */
    @Override
    public void getRecommendedRooms(int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // Read on every call rather than cached, so a change of logged-in user applies to the next
        // request.
        final String loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        final int appMode = Sheng.getInstance().getAppMode();
        // The checksum joins loginKey, appMode, offset and count in that order. For example,
        // offset 0 and count 20 yield encodeBase64(joinParams(loginKey, appMode, 0, 20)). Adding a
        // posted value without adding it here leaves the header not covering it.
        final String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, appMode, offset, count));
        String endPoint = ApiEndpoints.newRoom;
        // The request is tagged with its endpoint path, so all calls to the same endpoint share
        // one tag. The app mode is posted under the name language.
        OkHttpUtils.post(endPoint).tag(endPoint)
                .params("loginKey", loginKey)
                .params("language", "" + appMode)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    // Network or parse failures pass the original exception straight through;
                    // isFromCache and the raw response are ignored.
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        // A reply succeeds only if it parsed to a non-null domain and verifyData
                        // accepts it; only then is its content handed on.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // Both a null domain and a failed verification end here with a
                            // message-less Exception, so the caller cannot tell these cases apart
                            // from the exception alone.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 推荐好友
     */
    @Override
    public void getRecommendedFriend(int my_sex, final ResultCallback<SSMakingFriendModel> callback) {
        final String loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        // The checksum covers only loginKey and the sex value, matching the two posted parameters
        // in the same order.
        final String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, my_sex));
        String endPoint = ApiEndpoints.star1v1Match;
        OkHttpUtils.post(endPoint).tag(endPoint)
                .params("loginKey", loginKey)
                .params("sex", "" + my_sex)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSMakingFriendModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSMakingFriendModel> domain, Request request, Response response) {
                        // Same acceptance rule as the room list: non-null and verified, otherwise
                        // a generic error.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });


    }

    @Override
    public void getHotHonors(final ResultCallback<List<HotHonorBean>> callback){
        final String loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        // With loginKey as the only posted value, the checksum is built from it alone.
        final String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));
        String endPoint = ApiEndpoints.honorRank;
        OkHttpUtils.post(endPoint).tag(endPoint)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<HotHonorBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<HotHonorBean>> domain, Request request, Response response) {
                        // On success the caller receives whatever list content the verified domain
                        // carries.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getHotCoin(int type, final ResultCallback<Long> callback) {
        final String loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        int appMode = Sheng.getInstance().getAppMode();
        // The checksum is built from loginKey and type only, the same two values posted below.
        final String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, type));
        String endPoint = ApiEndpoints.gameRandomRoom;
        OkHttpUtils.post(endPoint).tag(endPoint)
                .params("loginKey", loginKey)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        // A verified reply delivers its Long content to onSuccess.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 游戏房间搜索接口
     */
    @Override
    public void searchRooms(int type, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        final String loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        final int appMode = Sheng.getInstance().getAppMode();
        // Unlike getRecommendedRooms, type is placed second here, so the joined order is loginKey,
        // type, appMode, offset, count. This mirrors the order the parameters are posted.
        final String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, type, appMode, offset, count));
        String endPoint = ApiEndpoints.gameRoom;
        OkHttpUtils.post(endPoint).tag(endPoint)
                .params("loginKey", loginKey)
                .params("type", "" + type)
                .params("language", ""+appMode)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        // Rejected or unparsed replies reach onError with a generic exception, as
                        // in the other methods.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Takes the same sex value as getRecommendedFriend but posts to a different endpoint and
     * expects a list of SSMakingFriendModel rather than a single one.
     */
    @Override
    public void getFriendList(int sex, final ResultCallback<List<SSMakingFriendModel>> callback) {
        final String loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        final String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, sex));
        String endPoint = ApiEndpoints.starMatchPool;
        OkHttpUtils.post(endPoint).tag(endPoint)
                .params("loginKey", loginKey)
                .params("sex", ""+sex)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSMakingFriendModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMakingFriendModel>> domain, Request request, Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getHotResult(long crId, final ResultCallback<HotResult> callback) {
        final String loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        // crId is a long; it is joined into the checksum as passed and posted as its decimal
        // string form via crId+"".
        final String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        String endPoint = ApiEndpoints.buyHot;
        OkHttpUtils.post(endPoint).tag(endPoint)
                .params("loginKey", loginKey)
                .params("crId", crId+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HotResult>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HotResult> domain, Request request, Response response) {
                        // Only a non-null, verified reply yields a HotResult to the caller;
                        // anything else becomes a generic error.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
