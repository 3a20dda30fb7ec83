package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.ChatCountryListDomain;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.RoomLockBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request signs its arguments. They are joined in a fixed order, Base64-encoded and sent in
 * the checkSum header alongside the form fields. The order of the joinParams arguments is what
 * counts, not the order of the params calls. Adding, removing or reordering a field means changing
 * both lists together.
 */
public class ChatRoomServiceImpl implements IChatRoomService {

    /**
     * On success the Long content is passed on. A null, unverified or cached result gives onError
     * with an empty Exception, and a transport failure passes its exception through.
     */
    @Override
    public void removeMicUsers(long roomId, String ssIds, final ResultCallback<Long> callback) {
        // The signature lists loginKey, roomId, ssIds, while the form sends crId first. Keep the
        // joinParams order as it is, whatever order the params calls take.
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId, ssIds));
        String url = ApiEndpoints.delUserCharm;
        // Each request is tagged with its own URL, so all calls to the same endpoint share one
        // tag.
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", String.valueOf(roomId))
                .params("loginKey", currentLoginKey())
                .params("ssIds", ssIds)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        // A response served from cache is reported as an error, so onSuccess here
                        // only ever receives a result fetched from the server.
                        if (result != null && result.verifyData() && !isFromCache) {
                            callback.onSuccess(result.getContent());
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
     * The search key is the only signed value and is sent as-is. An unverified result gives
     * onError with an empty Exception.
     */
    @Override
    public void getRoomListByKey(String key, final ResultCallback callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(key));
        String url = ApiEndpoints.searchRoom;
        OkHttpUtils.post(url)
                .tag(url)
                .params("key", key)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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
     * mute is sent as its decimal text, and the same int is part of the signature.
     */
    @Override
    public void setRoomMute(long roomId, int mute, ResultCallback callback) {
        // The login key is read once, so the signed value and the loginKey field are the same
        // string.
        String loginKey = currentLoginKey();
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId, mute));
        String url = ApiEndpoints.muteRoom;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", String.valueOf(roomId))
                .params("mute", String.valueOf(mute))
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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

    @Override
    public void getFamilyRooms(final long familyId, Long language, final int pageNumber, final int showCount, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // pageNumber and showCount are sent as "offset" and "count". Because language is
        // concatenated with "", a null language is sent as the text "null" rather than being left
        // out.
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(familyId, language, pageNumber, showCount));
        String url = ApiEndpoints.familyMemberOnCrId;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("familyId", familyId + "")
                .params("language", language + "")
                .params("offset", pageNumber + "")
                .params("count", showCount + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }


                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The caller gets a new, empty Exception instead of e, so a transport
                        // failure looks the same as a rejected result.
                        callback.onError(new Exception());
                    }
                });
    }

    /**
     * Both ids are signed in the order ssId0, ssId1, matching the field order.
     */
    @Override
    public void getMicPhoneList(long ssId0, long ssId1, final ResultCallback callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId0, ssId1));
        String url = ApiEndpoints.microphoneCharm;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId0", ssId0 + "")
                .params("ssId1", ssId1 + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomMicPhoneDomain> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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
     * The room is identified by crId together with the current login key. Both go into the
     * signature, login key first.
     */
    @Override
    public void getRoomKey(long roomId, final ResultCallback<String> callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId));
        String url = ApiEndpoints.roomByCountryC;
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", String.valueOf(roomId))
                .params("loginKey", currentLoginKey())
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<String>>() {

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> result, Request request, Response response) {
                        // As in removeMicUsers, a cached response goes to onError, so the String
                        // handed to onSuccess always comes from the network.
                        if (result != null && result.verifyData() && !isFromCache) {
                            callback.onSuccess(result.getContent());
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

    @Override
    public void getGiftList3(final ResultCallback<List<GiftDomain>> callback) {
        // This request carries no parameters and no checkSum header, so nothing is signed for it.
        String url = ApiEndpoints.chatroomGiftListV3;
        OkHttpUtils.post(url)
                .tag(url)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> result, Request request, Response response) {

                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // As with the other bare errors here, e is not passed on, and the caller
                        // sees an Exception with no message or cause.
                        callback.onError(new Exception());
                    }
                });
    }

    /**
     * Only the login key is signed and sent. The Integer content is passed on as the server
     * returns it.
     */
    @Override
    public void getRoomCountForUser(final ResultCallback<Integer> callback) {

        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        String url = ApiEndpoints.bounsSwitch;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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
     * The login key precedes roomId in the signature, matching the form order.
     */
    @Override
    public void getRoomLockInfo(long roomId, final ResultCallback<RoomLockBean> callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId));
        String url = ApiEndpoints.isCountryCode;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", roomId + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<RoomLockBean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<RoomLockBean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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
     * roomId is a String here and is sent unchanged as "crId". Only that value is signed.
     */
    @Override
    public void getMicPhoneListByRoom(String roomId, final ResultCallback callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));
        String url = ApiEndpoints.microphoneListV5;
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", roomId)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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

    @Override
    public void getRoomExpenseList(long roomId, int expenseType, ResultCallback callback) {
        // roomId is sent in the "ssId" field and expenseType in "type". The signature uses the
        // same two values in that order.
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId, expenseType));
        String url = ApiEndpoints.personalExpenseTotalList;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", roomId + "")
                .params("type", expenseType + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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
     * All four arguments are signed in declaration order, and version is sent as given.
     */
    @Override
    public void getRoomListByTag(long roomTagId, String version, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomTagId, version, offset, count));
        String url = ApiEndpoints.teenPattiMicrophone;
        OkHttpUtils.post(url)
                .tag(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(15 * 1000)
                .params("roomTagId", roomTagId + "")
                .params("version", version)
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            // Only this method accepts a null callback. The request still runs and
                            // its outcome is dropped.
                            if (callback != null)
                                callback.onSuccess(result.getContent());
                        } else {
                            if (callback != null)
                                callback.onError(new Exception("服务端异常"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * roomId and accId are signed in that order and sent as "crId" and "accId".
     */
    @Override
    public void setRoomAccount(String roomId, String accId, final ResultCallback callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId, accId));
        String url = ApiEndpoints.abnormalMicrophone;
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", roomId)
                .params("accId", accId)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // e is replaced by an empty Exception, so a failed request and an
                        // unverified result reach the caller identically.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void getCountryList(Long language, final ResultCallback<List<ChatCountryListDomain>> callback) {
        // language is concatenated with "", so a null value is sent as the field text "null".
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(language));
        String url = ApiEndpoints.countryList;
        OkHttpUtils.post(url)
                .tag(url)
                .params("language", language + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<ChatCountryListDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatCountryListDomain>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The original exception is not forwarded; callers only learn that the
                        // list could not be loaded.
                        callback.onError(new Exception());
                    }
                });
    }

    /**
     * gameId is sent as its decimal text, and roomId is sent unchanged as "crId".
     */
    @Override
    public void getRoomMicPhonesByGame(String roomId, long gameId, final ResultCallback callback) {
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId, gameId));
        String url = ApiEndpoints.searchUsersNoBlack;
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", roomId)
                .params("gameId", String.valueOf(gameId))
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> domain, Request request, Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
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

    @Override
    public void getRoomsByScene(long sceneId, long offset, long count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // The app mode is both signed and sent under the field name "language", and sceneId goes
        // out as "ssId". Both must keep the same position in the signature.
        int appModel = Sheng.getInstance().getAppMode();
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(sceneId, offset, count, appModel));
        String url = ApiEndpoints.microphoneListV12Check;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", sceneId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .params("language", appModel + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> result, Request request, Response response) {
                        // Unlike the other calls, a verified result with null content is also
                        // routed to onError, so onSuccess never receives null here.
                        if (result != null && result.verifyData() && result.getContent() != null) {
                            callback.onSuccess(result.getContent());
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

    @Override
    public void saveRoomInfo(long crId, String roomIcon, String roomCardPart, String roomTitlePart, int roomTagId, String roomAffichePart, long countryCodePart, final ResultCallback<Long> callback) {
        // All eight values are signed in argument order, and the form renames some of them:
        // roomIcon goes out as "roomIcon2" and roomCardPart as "video". Keep the signature order
        // when renaming fields.
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, roomIcon, roomCardPart, roomTitlePart, roomTagId, roomAffichePart, countryCodePart));

        String url = ApiEndpoints.applyCreateRoom;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", crId + "")
                .params("roomIcon2", roomIcon)
                .params("video", roomCardPart)
                .params("roomTitle", roomTitlePart)
                .params("roomTagId", roomTagId + "")
                .params("roomAffiche", roomAffichePart)
                .params("countryCode", countryCodePart + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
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
}
