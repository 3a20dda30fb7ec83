package com.elnetro.service.impl;

import com.google.gson.Gson;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomBgDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.CountryTagDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;

import app.api.ApiEndpoints;
import callbacks.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method sends one POST whose tag is its endpoint URL. Most also send a checkSum header: the
 * Base64 of the parameter values joined in a fixed order. That order must match the order the
 * server expects, so changing a parameter means changing both the params chain and the joinParams
 * list together. Results are reported through ResultCallback. In most methods a failed request or
 * an unverified response goes to onError.
 */
public class ChatRoomServiceImpl implements IChatRoomService
{
    /**
     * The argument k is sent as "number" and year as "type". The checksum covers loginKey, crId, k
     * and year in that order.
     */
    @Override
    public void getMembershipFee(final long crId, final int k, final int year, final ResultCallback<IChatRoomService.MembershipFeeModel> callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), crId, k, year));
        final String url = ApiEndpoints.setAdminNumber;
        ((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", "" + crId).params("number", "" + k).params("type", "" + year)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<IChatRoomService.MembershipFeeModel>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<IChatRoomService.MembershipFeeModel> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    // Unverified or missing data produces a bare Exception, so callers cannot tell
                    // it apart from other failures by its message.
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    @Override
    public void getCountryTags(final ResultCallback<List<CountryTagDomain>> callback) {
        // A missing login key is replaced by an empty string, so the checksum and the loginKey
        // parameter always carry the same value.
        String s = this.currentLoginKey();
        if (s == null) {
            s = "";
        }
        // The app mode is sent as "language" and is also part of the checksum.
        final int appMode = Sheng.getInstance().getAppMode();
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(s, appMode));
        final String url = ApiEndpoints.countryHotList;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", s).params("language", "" + appMode).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<List<CountryTagDomain>>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<List<CountryTagDomain>> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    if (callback != null) {
                        callback.onSuccess(commonDomain.getContent());
                    }
                }
                else if (callback != null) {
                    callback.onError(new Exception("服务端异常"));
                }
                // This runs after the callback and whenever b is false, whether or not
                // verification passed. A null body is serialized too.
                if (!b) {
                    SharedPrefUtils.setRecommendRoomListCache(new Gson().toJson(commonDomain));
                }
            }
        });
    }
    
    /**
     * The checksum covers only the option value n. The version n2 is sent but not signed.
     */
    @Override
    public void getChatRoomBackgrounds(final long n, final long n2, final ResultCallback callback) {
        final String joinParams = ParamEncoder.joinParams(n);
        final String url = ApiEndpoints.roomBgOptionsV2;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("option", "" + n).params("version", "" + n2).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception ex) {
                // The original exception is dropped, and only a bare Exception reaches the caller.
                callback.onError(new Exception());
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<List<ChatRoomBgDomain>> commonDomain, final Request request, final Response response) {
                // A null callback is tolerated here on the response path only. onError calls it
                // without a check.
                if (callback != null) {
                    if (commonDomain != null && commonDomain.verifyData()) {
                        callback.onSuccess(commonDomain.getContent());
                    }
                    else {
                        callback.onError(new Exception());
                    }
                }
            }
        });
    }
    
    /**
     * This request sends no parameters and no checkSum header.
     */
    @Override
    public void getGifts(final ResultCallback<List<GiftDomain>> callback) {
        final String url = ApiEndpoints.chatroomGiftListNew;
        ((PostRequest)OkHttpUtils.post(url).tag(url)).execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onResponse(final boolean b, final CommonListDomain<GiftDomain> commonListDomain, final Request request, final Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    callback.onSuccess(commonListDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
            
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception ex) {
                callback.onError(new Exception());
            }
        });
    }
    
    /**
     * s is sent as "crId" and s2 as "key". The checksum follows that same order after the login
     * key.
     */
    @Override
    public void getRoomUsers(final String s, final String s2, final ResultCallback callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), s, s2));
        final String url = ApiEndpoints.searchUsersChat;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", s).params("key", s2).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<List<UserDomain>> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * n is sent as "offset" and n2 as "count", both in decimal form.
     */
    @Override
    public void getUserList(final int n, final int n2, final ResultCallback<List<UserDomain>> callback) {
        final String joinParams = ParamEncoder.joinParams(this.currentLoginKey(), n, n2);
        final String url = ApiEndpoints.peopleMayKnow;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("offset", String.valueOf(n)).params("count", String.valueOf(n2)).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception ex) {
                callback.onError(new Exception());
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<List<UserDomain>> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * n is sent as "microphoneId" and n2 under the parameter name "lockSate". The checksum covers
     * loginKey, s, n and n2 in that order.
     */
    @Override
    public void lockMicrophone(final String s, final int n, final int n2, final ResultCallback<Long> callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), s, n, n2));
        final String url = ApiEndpoints.lockMicrophoneId;
        ((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", s).params("microphoneId", "" + n).params("lockSate", "" + n2)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<Long> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * The timestamp string is both the only parameter and the only checksum input.
     */
    @Override
    public void getChatRoomBackgroundsByTimeStamp(final String s, final ResultCallback callback) {
        final String joinParams = ParamEncoder.joinParams(s);
        final String url = ApiEndpoints.roomBgList;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("timeStamp", s).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception ex) {
                callback.onError(new Exception());
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<List<ChatRoomBgDomain>> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * n is sent as "crId" and n2 as "custom".
     */
    @Override
    public void getRoomCustomValue(final long n, final int n2, final ResultCallback<Integer> callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), n, n2));
        final String url = ApiEndpoints.setJalleryVisitMethod;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", String.valueOf(n)).params("custom", String.valueOf(n2)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<Integer> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    @Override
    public void getGiftsByClassify2(final int n, final ResultCallback<List<GiftDomain>> callback) {
        final String joinParams = ParamEncoder.joinParams(n);
        final String url = ApiEndpoints.chatroomGiftList6;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("classify", "" + n).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onResponse(final boolean b, final CommonListDomain<GiftDomain> commonListDomain, final Request request, final Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    callback.onSuccess(commonListDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
            
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception ex) {
                callback.onError(new Exception());
            }
        });
    }
    
    /**
     * The checksum covers only the login key.
     */
    @Override
    public void getUserStatus(final ResultCallback<Integer> callback) {
        final String loginKey = this.currentLoginKey();
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));
        final String url = ApiEndpoints.buyChatMemberNum;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<Integer> commonDomain, final Request request, final Response response) {
                // A verified response with null content still goes to onError, so onSuccess never
                // receives a null Integer here.
                if (commonDomain != null && commonDomain.verifyData() && commonDomain.getContent() != null) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * The checksum order is loginKey, n, s, which matches "toSsId" before "crId" in the request.
     */
    @Override
    public void getSsIdByRoom(final long n, final String s, final ResultCallback callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), n, s));
        final String url = ApiEndpoints.roomDelBlack;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("toSsId", String.valueOf(n)).params("crId", s).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<Long> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * n is sent as "crId". The checksum covers loginKey and n.
     */
    @Override
    public void getCrRoomId(final long n, final ResultCallback<Long> callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), n));
        final String url = ApiEndpoints.sendBroadcastCoin;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", String.valueOf(n)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<Long> commonDomain, final Request request, final Response response) {
                // Success also requires b to be false. When b is true the result goes to onError
                // even if the data verified.
                if (commonDomain != null && commonDomain.verifyData() && !b) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * n and n2 are boxed Longs. String concatenation turns a null into the literal text "null" in
     * the request. The checksum order is loginKey, n, n2, s, n3, n4, s2, the same as the parameter
     * order.
     */
    @Override
    public void sendSsGift2(final Long n, final Long n2, final String s, final int n3, final int n4, final String s2, final ResultCallback callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), n, n2, s, n3, n4, s2));
        final String url = ApiEndpoints.sendGiftOne;
        ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("toSsId", "" + n).params("giftId", "" + n2).params("roomId", s)).params("number", "" + n3)).params("type", "" + n4)).params("timeStamp", s2)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<SSGiftAjaxModelDomain> commonDomain, final Request request, final Response response) {
                // When b is true neither onSuccess nor onError is called, so the caller gets no
                // result for this response.
                if (b) {
                    return;
                }
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * The flag b maps to the "type" parameter: true gives 1 and false gives 2. n is sent as
     * "isAll". Neither of these two values is part of the checksum.
     */
    @Override
    public void hitGoldEgg(final int n, final boolean b, final long n2, final int n3, final long n4, final String s, final String s2, final ResultCallback<HitGoldEggAjaxModelDomain> callback) {
        final String loginKey = this.currentLoginKey();
        // the checksum also covers the fixed "system" value 2 sent below
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, n2, n3, n4, s, s2, 2));
        // For example, b == false sends type=2 and b == true sends type=1.
        final int n5 = (!b) ? 2 : 1;
        final String url = ApiEndpoints.luckyGiftBatch;
        ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("isAll", "" + n).params("type", "" + n5).params("loginKey", loginKey).params("luckyGiftId", "" + n2)).params("boxNum", "" + n3)).params("roomId", "" + n4)).params("tossIds", "" + s)).params("timeStamp", "" + s2)).params("system", 2 + "")).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<HitGoldEggAjaxModelDomain> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * n is a boxed Long, so a null room id is sent as the text "null". The checksum covers the
     * login key and n.
     */
    @Override
    public void getRoomStatus(final Long n, final ResultCallback<Integer> callback) {
        final String s = this.currentLoginKey();
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(s, n));
        final String url = ApiEndpoints.gamechipSignOut;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", s).params("crId", "" + n).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(final boolean b, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean b, final CommonDomain<Integer> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
}
