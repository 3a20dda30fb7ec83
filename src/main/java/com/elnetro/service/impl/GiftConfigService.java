/*
 * Wraps the gift and hammer endpoints as asynchronous POST calls behind HitGoldEggService, handed
 * out through one lazily created shared instance. Each method reads the current user's login key
 * and joins it with the call's arguments through ParamEncoder. It Base64-encodes the joined string
 * into a checkSum header and posts the same values as string form parameters, tagged with the
 * endpoint. Every response handler unwraps a CommonDomain. The content reaches onSuccess only when
 * the body is non-null, passes verifyData and did not come from cache; otherwise the caller gets
 * onError, with the transport's exception or a blank Exception.
 */
package com.elnetro.service.impl;

import android.text.TextUtils;

import callback.ResultCallback;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.HammerInfoDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.domain.SSHitGoldEggLuckConfigModel;
import com.elnetro.domain.SSHitGoldEggPrizeBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.HitGoldEggService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GiftConfigService implements HitGoldEggService {

    /**
     * Holds the one instance that getInstance hands out; it stays null until the first call.
     */
    private static HitGoldEggService instance = null;

    private GiftConfigService() {
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards. Both null
     * checks run while holding the lock on ApiService.class, not on this class, so the lock is
     * shared with any other code that synchronizes on ApiService.class.
     */
    public static HitGoldEggService getInstance() {
        synchronized(ApiService.class) {
            if(instance == null) {
                synchronized(ApiService.class) {
                    if(instance == null) {
                        instance = new GiftConfigService();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Reads the key fresh from the current user on each call, so a request uses whoever is logged
     * in when the method runs. Most methods call this twice, once for the checksum and once for
     * the loginKey parameter.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void hitGoldEgg(int num, String roomId, long luckId, String timeStamp, final ResultCallback<HitGoldEggAjaxModelDomain> callback) {
        // the checkSum header signs the request parameters
        String checkSum = ParamEncoder.joinParams(getLoginKey(), num, roomId, luckId, timeStamp);
        // Only the Base64 form of the joined string is sent, as the header value; the raw joined
        // string is not posted.
        checkSum = ParamEncoder.encodeBase64(checkSum);
        // The endpoint string is also the request tag, so every hit request shares one tag.
        OkHttpUtils
                .post(hitGoldEggUrl)
                .tag(hitGoldEggUrl)
                .params("loginKey", getLoginKey())
                .params("num", String.valueOf(num))
                .params("roomId", roomId)
                .params("luckId", String.valueOf(luckId))
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> domain, Request request, Response response) {
                        // A body served from cache counts as a failure, so results are accepted
                        // only from a live response. A null body, an unverified body and a cached
                        // body all produce the same empty Exception, so the caller cannot tell
                        // these cases apart.
                        if(domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getLuckConfigs(long hammerId, final ResultCallback<List<SSHitGoldEggLuckConfigModel>> callback) {
        // The checksum input is the login key followed by hammerId, the same two values posted as
        // parameters.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), hammerId);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils
                .post(luckConfigsUrl)
                .tag(luckConfigsUrl)
                .params("loginKey", getLoginKey())
                .params("hammerId", String.valueOf(hammerId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggLuckConfigModel>>>() {

                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggLuckConfigModel>> domain, Request request, Response response) {
                        if(domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getAwardList(int offset, int count, final ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback) {
        // offset and count are passed through without range checks. For example, offset 20 and
        // count 10 are joined after the login key in that order and also posted as the strings
        // "20" and "10".
        String checkSum = ParamEncoder.joinParams(getLoginKey(), offset, count);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils
                .post(awardListUrl)
                .tag(awardListUrl)
                .params("loginKey", getLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggAwardModelDomain>>>() {

                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggAwardModelDomain>> domain, Request request, Response response) {
                        // Same rule as the other handlers: only a live, verified, non-null body
                        // yields the list.
                        if(domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getHammerInfo(final ResultCallback<HammerInfoDomain> callback) {
        // With no other arguments, the checksum input is the login key alone.
        String checkSum = ParamEncoder.joinParams(getLoginKey());
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils
                .post(hammerInfo)
                .tag(hammerInfo)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HammerInfoDomain>>() {

                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<HammerInfoDomain> domain, Request request, Response response) {
                        // The hammer info content goes to the caller only when the response was
                        // not served from cache.
                        if(domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void hitGoldEggByTime(int num, String roomId, String timeStamp, final ResultCallback<HitGoldEggAjaxModelDomain> callback) {
        // Unlike hitGoldEgg, no luckId is sent or joined. The checksum covers loginKey, num,
        // roomId and timeStamp in that order.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), num, roomId, timeStamp);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils
                .post(hitGoldEggByTimeUrl)
                .tag(hitGoldEggByTimeUrl)
                .params("loginKey", getLoginKey())
                .params("num", String.valueOf(num))
                .params("roomId", roomId)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {

                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> domain, Request request, Response response) {
                        // A failed check here reports the same empty Exception as hitGoldEgg does.
                        if(domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getPrizeList(int offset, int count, int type, final ResultCallback<List<SSHitGoldEggPrizeBean>> callback) {
        // The key is read once and reused for both the checksum and the loginKey parameter, so the
        // placeholder applies to both.
        String loginKey = getLoginKey();
        // fall back to a placeholder key when no user is logged in
        if(TextUtils.isEmpty(loginKey)) {
            // TextUtils.isEmpty is true for both null and "", so either case becomes "-1". The
            // joined checksum input then starts with "-1", followed by offset, count and type.
            loginKey = "-1";
        }
        String checkSum = ParamEncoder.joinParams(loginKey, offset, count, type);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils
                .post(prizeListUrl)
                .tag(prizeListUrl)
                .params("loginKey", loginKey)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggPrizeBean>>>() {

                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggPrizeBean>> domain, Request request, Response response) {
                        // The prize list still goes through the cache and verification checks even
                        // when the placeholder key was used.
                        if(domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getAwardListByType(int type, int offset, int count, final ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback) {
        // Here type comes before offset and count in both the checksum input and the parameters,
        // unlike getPrizeList where type comes last. The joined strings therefore differ even for
        // equal values.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), type, offset, count);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils
                .post(awardListByTypeUrl)
                .tag(awardListByTypeUrl)
                .params("loginKey", getLoginKey())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldEggAwardModelDomain>>>() {

                    @Override public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override public void onResponse(boolean isFromCache, CommonDomain<List<SSHitGoldEggAwardModelDomain>> domain, Request request, Response response) {
                        // The content reaches onSuccess only for a live, verified, non-null body.
                        if(domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
