/*
 * Gives the chat room screens one shared service object whose methods each turn their arguments
 * into a single HTTP call through OkHttpUtils and hand the parsed CommonDomain or CommonListDomain
 * reply to a ResultCallback. The singleton reference is the only field; the login key and app mode
 * are read from Sheng each time a method runs, so no method depends on another having been called
 * first. A few handlers go beyond the callback: they show toasts through CustomToast, close the
 * waiting dialog, or write a reply into the recommended room list slot of SharedPrefUtils, a slot
 * that both getRecommendRoomList overloads and getCountryTags overwrite. Some list calls turn on
 * the library cache, and each handler treats the first callback flag in its own way.
 */
package com.elnetro.service.impl;

import api.Api;
import callback.ResultCallback;

import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.GameChipAutoResultBean;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.LuckyGiftDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.GetRequest;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import app.api.ApiEndpoints;
import com.elnetro.R;
import com.elnetro.activity.CityModel;
import com.elnetro.domain.BuyChatMemberPrice;
import com.elnetro.domain.ChatCountryListDomain;
import com.elnetro.domain.ChatRoomBgDomain;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.CountryRankBean;
import com.elnetro.domain.CountryTagDomain;
import com.elnetro.domain.ExpressionDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.LuckInfoModel;
import com.elnetro.domain.MicListInfo;
import com.elnetro.domain.MicrophoneOnOffResultModel;
import com.elnetro.domain.PrivateRoomBgBean;
import com.elnetro.domain.RoomLockBean;
import com.elnetro.domain.RouletteAliveDomain;
import com.elnetro.domain.RouletteChipBean;
import com.elnetro.domain.SSChatRoomTagModelDomain;
import com.elnetro.domain.SSDictModel;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.domain.SSUserRoomBroadcastDomain;
import com.elnetro.domain.SumPriceRankDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.UserInfoDomain;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.HttpConfig;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CustomToast;
import com.google.gson.Gson;

/**
 * Each method signs its request by Base64-encoding ParamEncoder.joinParams over the values it
 * sends and putting the result in the checkSum header. The signed values and their order must
 * change together with the form fields, or the two no longer describe the same request.
 *
 * Each method sends one request with a checkSum header and maps its reply the same way. If
 * verifyData passes, content goes to onSuccess; otherwise onError gets a bare Exception. A
 * transport failure passes the library's exception straight through.
 *
 * Each call posts form params tagged with its endpoint URL and adds a "checkSum" header. The
 * header is the Base64 of ParamEncoder.joinParams over the same values that are sent as params, so
 * keep the two in step when a param is added or removed. Results go back through the
 * ResultCallback from the library's callback thread.
 *
 * Each call sends form params with a checkSum header holding the Base64 of its values joined by
 * ParamEncoder. A null body or one failing verifyData ends in onError with an Exception that has
 * no message. Otherwise onSuccess gets the content. Transport failures go to onError.
 *
 * Each method posts to one endpoint and reports back through the given callback. Every request
 * carries a checkSum header: the Base64 of joinParams over the same values sent as form params, in
 * the same order. Any param added, removed or reordered must change the joinParams arguments to
 * match. Each request is tagged with its endpoint url, so all calls to one endpoint share a tag.
 *
 * Most calls join the values they send, in the order they send them, encode the result into a
 * checkSum header, and report through ResultCallback. onError fires on a transport failure, or
 * when the response is null or fails verifyData(). Otherwise onSuccess gets the content. Requests
 * are tagged with the endpoint constant, not the formatted URL, so every request to one endpoint
 * shares one tag whatever id it carries.
 *
 * Each method sends one POST whose tag is its endpoint URL. Most also send a checkSum header: the
 * Base64 of the parameter values joined in a fixed order. That order must match the order the
 * server expects, so changing a parameter means changing both the params chain and the joinParams
 * list together. Results are reported through ResultCallback. In most methods a failed request or
 * an unverified response goes to onError.
 *
 * Every request signs its arguments. They are joined in a fixed order, Base64-encoded and sent in
 * the checkSum header alongside the form fields. The order of the joinParams arguments is what
 * counts, not the order of the params calls. Adding, removing or reordering a field means changing
 * both lists together.
 */
public class ChatRoomServiceImpl implements IChatRoomService {

    /**
     * The single shared instance, created on first use. volatile makes sure a thread that sees it
     * non-null also sees the finished object, which the unlocked first check in getInstance relies
     * on.
     */
    private static volatile IChatRoomService instance;

    /**
     * Private so that getInstance is the only way to get an instance. There is no per-instance
     * state to set up.
     */
    private ChatRoomServiceImpl() {
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test, under the class lock, stops two threads that both saw null from each creating
     * one. Callers only ever see the IChatRoomService interface.
     */
    public static IChatRoomService getInstance() {
        if (instance == null) {
            synchronized (ChatRoomServiceImpl.class) {
                if (instance == null) {
                    instance = new ChatRoomServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the key from Sheng's current user on every call, with no caching. A method that calls
     * this twice, once for the checksum and once for the form field, signs one value and sends
     * another if the key changes between the two reads. If getCurrentUser() returns null, the
     * chained call throws NullPointerException before any request is built.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Posts a gift send to SEND_GIFT_V6. loginKey, giftId, roomId, number and type are signed in
     * the same order as the form fields, and the numbers go out as decimal text through string
     * concatenation. A cached reply returns without calling back, so the caller hears about a
     * network reply or a library onError, never about a stored one.
     */
    @Override
    public void sendGift(long giftId, String roomId, long number, int type, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, giftId, roomId, number, type));
        String url = Api.SEND_GIFT_V6;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                // Dropping cached replies stops an earlier stored send from being reported as the
                // outcome of this one. In that case neither onSuccess nor onError runs.
                if (isFromCache) {
                    return;
                }
                // A verified body passes its Long on even when the content is null. Only a null
                // body or a failed verifyData becomes the bare Exception.
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }


    /**
     * Same shape as sendGift, but against SEND_GIFT_NEW, with a recipient toSsId and a
     * caller-supplied timeStamp, and the reply parsed as SSGiftAjaxModelDomain for a raw callback.
     * toSsId and giftId are boxed Longs: the concatenation sends a null one as the text "null",
     * while joinParams receives the null itself.
     */
    @Override
    public void sendSsGift(Long toSsId, Long giftId, String roomId, int number, int type, String timeStamp, final ResultCallback callback) {
        String loginKey = currentLoginKey();
        // timeStamp is signed last, after type, matching its place in the form. The caller has to
        // pass exactly the string it wants the server to see, because nothing here rebuilds it.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, toSsId, giftId, roomId, number, type, timeStamp));
        String url = Api.SEND_GIFT_NEW;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> commonDomain, Request request, Response response) {
                if (isFromCache) {
                    return;
                }
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }


    /**
     * Loads room info for the current app mode from CHATROOMBYLANGUAGE. The form lists language
     * before loginKey while the join puts the key first, so the joinParams order is the one the
     * header reflects. This handler never looks at the first flag, so a cached and a network reply
     * are treated alike.
     */
    @Override
    public void getChatRoomInfoByLanguage(final ResultCallback resultCallback) {
        // Read once, so the int that is signed and the decimal text sent as language come from the
        // same value.
        int appMode = Sheng.getInstance().getAppMode();
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, appMode));
        String url = Api.CHATROOMBYLANGUAGE;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("language", "" + appMode)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData()) {
                    resultCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }

    /**
     * Issues a GET built by formatting the expenseSumWeek template with crId, and signs crId
     * alone. No login key and no form params are added, so crId reaches the server only through
     * the formatted URL. The Long content is passed on without a null check.
     */
    @Override
    public void fetchLongByString(String crId, final ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId));
        String url = Api.expenseSumWeek;
        // Tagged with the unformatted template, so requests for every room share one tag even
        // though their URLs differ.
        GetRequest postRequest = OkHttpUtils.get(String.format(url, crId)).tag(url)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData()) {
                    resultCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }

    /**
     * GETs one page of online users from the hallRoomOnlineUser template. roomId, page and
     * pageSize are both formatted into the URL and signed, in the same order, with no login key.
     * The reply is a CommonListDomain and its content goes to onSuccess unchecked.
     */
    @Override
    public void getRoomUserList(String roomId, int page, int pageSize, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId, page, pageSize));
        String url = Api.hallRoomOnlineUser;
        // String.format fills placeholders by position, so the template must take roomId, page and
        // pageSize in this order. Swapping the arguments would put page in the room slot while the
        // checksum still signs the original order.
        GetRequest getRequest = OkHttpUtils.get(String.format(url, roomId, page, pageSize)).tag(url)
                .headers("checkSum", checkSum);
        getRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomUserInfoDomain> commonListDomain, Request request, Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    callback.onSuccess(commonListDomain.getContent());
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
     * Posts a new sieveNum for room crId to updateSieve and reports the Integer the server
     * returns. Only a verified non-null Integer reaches onSuccess. A verified null is turned into
     * the bare Exception, as is any rejected body.
     */
    @Override
    public void setSieveNum(long crId, int sieveNum, final ResultCallback<Integer> callback) {
        // currentLoginKey() is called here and again for the loginKey field. The header matches
        // the body only while both calls return the same key.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, sieveNum));
        String url = Api.updateSieve;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .params("sieveNum", "" + sieveNum)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    callback.onSuccess(commonModelDomain.getContent());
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
     * Posts loginKey, crId and microphoneId to the offSeat endpoint and returns the Long result.
     * The key is read once into a local, so the signature and the field cannot disagree. Null
     * content is rejected the same way as a failed verification.
     */
    @Override
    public void applyMicrophone(long crId, int microphoneId, final ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, microphoneId));
        String url = Api.offSeat;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("microphoneId", "" + microphoneId)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    resultCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }


    /**
     * Posts classify alone to chatroomGiftList5. No login key is signed or sent. onError discards
     * the library's exception and always passes a new bare Exception, so a network failure and a
     * rejected reply look the same to the caller.
     */
    @Override
    public void getGiftsByClassify(int classify, final ResultCallback<List<GiftDomain>> getGiftsByClassifyCallback) {
        // signSource is the plain joined text. It is Base64-encoded only where the header is set
        // below.
        String signSource = ParamEncoder.joinParams(classify);
        String url = Api.chatroomGiftList5;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("classify", "" + classify)
                .headers("checkSum", ParamEncoder.encodeBase64(signSource));
        postRequest.execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                getGiftsByClassifyCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> commonListDomain, Request request, Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    getGiftsByClassifyCallback.onSuccess(commonListDomain.getContent());
                } else {
                    getGiftsByClassifyCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Like getGiftsByClassify, but against chatroomGiftList7, with classify fixed at "101" and a
     * caller-chosen orderBy. The fixed value is held in one local that is both signed and sent, so
     * it changes in one place. Example: orderBy 2 signs "101" then 2, and sends classify=101 and
     * orderBy=2.
     */
    @Override
    public void getGiftListByOrder(int orderBy, final ResultCallback<List<GiftDomain>> giftListByOrderCallback) {
        String classify = "101";
        String signSource = ParamEncoder.joinParams(classify, orderBy);
        String url = Api.chatroomGiftList7;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("classify", classify)
                .params("orderBy", "" + orderBy)
                .headers("checkSum", ParamEncoder.encodeBase64(signSource));
        postRequest.execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                giftListByOrderCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> commonListDomain, Request request, Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    giftListByOrderCallback.onSuccess(commonListDomain.getContent());
                } else {
                    giftListByOrderCallback.onError(new Exception());
                }
            }
        });
    }


    /**
     * Posts a hand-up decision to agreeRefuseSeat. The arguments are renamed on the wire: roomId
     * as crId, uId as ssId, handUp as type. The checksum signs them in that same sequence after
     * the key. A verified null is reported as an error, so onSuccess always gets a Long.
     */
    @Override
    public void submitRoomTypeAction(long roomId, long uId, int handUp, final ResultCallback<Long> handsUpCallback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId, uId, handUp));
        String url = Api.agreeRefuseSeat;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + roomId)
                .params("ssId", "" + uId)
                .params("type", "" + handUp)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                handsUpCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    handsUpCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    handsUpCallback.onError(new Exception());
                }
            }
        });
    }


    /**
     * GETs the microphone request list from the microphoneRequestListById template formatted with
     * roomId. Passing Locale.CHINA means any locale-sensitive formatting of the number does not
     * depend on the device locale. roomId is also added as a crId param, yet it appears only once
     * in the checksum.
     */
    @Override
    public void getMicPhoneList(long roomId, final ResultCallback<List<ChatRoomMicPhoneDomain>> microPhoneCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));
        String url = Api.microphoneRequestListById;
        GetRequest getRequest = OkHttpUtils.get(String.format(Locale.CHINA, url, roomId)).tag(url)
                .params("crId", "" + roomId).headers("checkSum", checkSum);
        getRequest.execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                microPhoneCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> commonModelDomain, Request request, Response response) {
                // Null content is an error here, so onSuccess always gets a list object.
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    microPhoneCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    microPhoneCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches the dice-number options from sieveNumConfig with only the login key. The key is read
     * twice, once for the header and once for the field. A verified body with a null list goes to
     * onError, so onSuccess never gets null.
     */
    @Override
    public void getDiceNumbers(final ResultCallback<List<DiceNumBean>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        String url = Api.sieveNumConfig;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<DiceNumBean>>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<DiceNumBean>> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    callback.onSuccess(commonModelDomain.getContent());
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
     * Posts crId and type to purchaseRoomPwd and hands back the Integer content as it arrives,
     * null included. type is a long here, so it is signed as a long and sent as its decimal text.
     */
    @Override
    public void getRoomStatusByType(long crId, long type, final ResultCallback<Integer> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, type));
        String url = Api.purchaseRoomPwd;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .params("type", "" + type)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData()) {
                    callback.onSuccess(commonModelDomain.getContent());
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
     * Posts to shareRoomV3 and returns the Long content without a null check. ssId is sent under
     * the name toSsId. The join order of key, ssId, crId matches the field order.
     */
    @Override
    public void submitSsToRoom(long ssId, long crId, final ResultCallback<Long> resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId, crId));
        String url = Api.shareRoomV3;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", String.valueOf(ssId))
                .params("crId", String.valueOf(crId))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }

    /**
     * Posts luckyGiftId with the key read once into a local, and passes the LuckyGiftDomain
     * content on even when it is null. Library failures keep their original exception.
     */
    @Override
    public void getLuckyGiftInfo(long luckyGiftId, final ResultCallback<LuckyGiftDomain> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, luckyGiftId));
        String url = Api.luckyGiftInfo;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("luckyGiftId", "" + luckyGiftId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<LuckyGiftDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<LuckyGiftDomain> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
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
     * Posts the room to gamechip_auto, with roomId sent as crId, and returns the
     * GameChipAutoResultBean content. The key is read once. Content is not checked for null.
     */
    @Override
    public void getGameChipAutoResult(long roomId, final ResultCallback<GameChipAutoResultBean> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId));
        String url = Api.gamechip_auto;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + roomId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<GameChipAutoResultBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<GameChipAutoResultBean> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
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
	 * Asks functionSwitchInfo for the switch entries matching code in room crId, and returns a
	 * list of SSResSwitchInfoDomain through a raw callback. The user is identified by ssId, and no
	 * login key is sent. The request is built and executed in one chained expression.
	 */
	@Override
	public void getSwitchInfo(String code, long crId, final ResultCallback callback) {
		// ssId comes from the current user and is signed along with code and crId, in the same
		// order as the form fields.
		long ssId = Sheng.getInstance().getCurrentUser().getSsId();

		// crId and ssId are long values, and String.valueOf gives the same decimal text that the
		// join receives as numbers.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(code, crId, ssId));

		String url = ApiEndpoints.functionSwitchInfo;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("code", code)
				.params("crId", String.valueOf(crId))
				.params("ssId", String.valueOf(ssId))
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<List<SSResSwitchInfoDomain>>>() {
					@Override
					public void onResponse(boolean login_success, CommonDomain<List<SSResSwitchInfoDomain>> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							// A missing or failed-verification response is reported as a plain
							// exception with no detail.
							callback.onError(new Exception());
						}
					}

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						// The transport exception is dropped, and callers get a new exception with
						// no cause.
						callback.onError(new Exception());
					}
				});
	}

	/**
	 * Asks hallCanSendText whether the current user may send text, and reports a Boolean.
	 * login_success is the same first parameter that other handlers here name isFromCache. Because
	 * success needs it to be false, a reply marked by that flag always goes to onError.
	 */
	@Override
	public void checkLoginKey(final ResultCallback<Boolean> callback) {
		// The key is read once so that the signed value and the sent value are the same string.
		final String loginKey = currentLoginKey();
		final String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));
		String url = ApiEndpoints.hallCanSendText;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Boolean> response, Request request, Response realResponse) {
						// Success is reported only when login_success is false and the content is
						// non-null. Any other response goes to onError.
						if (response != null && response.verifyData() && !login_success && response.getContent() != null) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	/**
	 * Posts loginKey and crId to deleteMicrophoneRequest and passes the Long content on without a
	 * null check. roomId is a String and is sent exactly as given.
	 */
	@Override
	public void enterRoom(String roomId, final ResultCallback callback) {
		// currentLoginKey() is read again for the form field, so the signature covers whatever key
		// was current at this point.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId));

		String url = ApiEndpoints.deleteMicrophoneRequest;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", roomId)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	/**
	 * Fetches all room tags for the current app mode from roomTagAll as a CommonListDomain. No
	 * login key is signed or sent. A verified reply's content goes to onSuccess without a null
	 * check.
	 */
	@Override
	public void getChatRoomTags(final ResultCallback callback) {
		// The app mode is used as the language value. It is signed as an int and sent as its
		// decimal text.
		int language = Sheng.getInstance().getAppMode();
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(language));
		String url = ApiEndpoints.roomTagAll;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("language", language + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonListDomain<SSChatRoomTagModelDomain>>() {

					@Override
					public void onResponse(boolean login_success, CommonListDomain<SSChatRoomTagModelDomain> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						// As in getSwitchInfo, the transport error is replaced by a bare
						// exception.
						callback.onError(new Exception());
					}
				});
	}

	/**
	 * Posts loginKey, roomId and microphoneId to offMicrophone2 and returns the Long outcome. A
	 * verified -500 triggers a toast before onSuccess, and the caller still receives -500 as an
	 * ordinary result.
	 */
	@Override
	public void requestMicrophone(String roomId, int microphoneId, String loginKey, final ResultCallback callback) {
		// This method signs and sends the loginKey passed in by the caller, not the current
		// session key. The order is loginKey, roomId, microphoneId.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId, microphoneId));
		String url = ApiEndpoints.offMicrophone2;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.params("crId", roomId)
				.params("microphoneId", microphoneId + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							// -500 means the login has expired
							if (response.getContent() != null && -500L == response.getContent().longValue()) {
								// The toast runs before onSuccess, so it appears whatever the
								// caller then does with the value.
								CustomToast.showShort("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
							}
							// Null content also reaches onSuccess here, since only the -500 test
							// checks for null.
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	/**
	 * Saves the room settings held in a ChatRoomInfoDomain to updateRoom13 and returns a Long.
	 * Eighteen values are signed, one for each form field and in the same order. languageCode goes
	 * out as language. roomTitle, roomBg, roomPwd and showType are sent as read, with no null
	 * replacement.
	 */
	@Override
	public void saveChatRoom(ChatRoomInfoDomain domain, final ResultCallback<Long> callback) {
		// crId is turned into text before signing, so the signature and the field use the same
		// decimal string.
		String crId = domain.getCrId() + "";
		// Each getter is read once into a local, so the value that is signed and the text that is
		// sent come from the same read.
		int switchCharm = domain.getSwitchCharm();
		int isPrivateRoom = domain.getIsPrivateRoom();
		String roomTitle = domain.getRoomTitle();
		String roomBg = domain.getRoomBg();
		String roomPwd = domain.getRoomPwd();
		int state = domain.getState();
		int toneQuality = domain.getToneQuality();
		int freeMicrophone = domain.getFreeMicrophone();
		int personalRoomShow = domain.getPersonalRoomShow();
		String showType = domain.getShowType();
		long roomTagId = domain.getRoomTagId();
		int languageCode = domain.getLanguageCode();
		long countryCode = domain.getCountryCode();
		domain.getRoomAfficheTitle();
		String roomAffiche = domain.getRoomAffiche();
		String welcomeMsg = domain.getWelcomeMsg();
		// Null announcement and welcome texts become "" so that the signature and the form fields
		// carry the same non-null text.
		if (roomAffiche == null) {
			roomAffiche = "";
		}
		if (welcomeMsg == null) {
			welcomeMsg = "";
		}
		// The lone " " sits in the slot of roomAfficheTitle, which is always sent as a single
		// space. Keep the two in step, and keep the signed order the same as the order of the form
		// fields.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, switchCharm, isPrivateRoom, roomTitle, roomBg, roomPwd, state, toneQuality, freeMicrophone, personalRoomShow, showType, roomTagId, languageCode, countryCode, " ",roomAffiche,welcomeMsg));
		// The form fields below match the join above one to one. A new field has to be inserted at
		// the same position in both lists.
		String url = ApiEndpoints.updateRoom13;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", crId)
				.params("switchCharm", switchCharm + "")
				.params("isPrivateRoom", isPrivateRoom + "")
				.params("roomTitle", roomTitle)
				.params("roomBg", roomBg)
				.params("roomPwd", roomPwd)
				.params("state", state + "")
				.params("toneQuality", toneQuality + "")
				.params("freeMicrophone", freeMicrophone + "")
				.params("personalRoomShow", personalRoomShow + "")
				.params("showType", showType)
				.params("roomTagId", roomTagId + "")
				.params("language", languageCode + "")
				.params("countryCode", countryCode + "")
				.params("roomAfficheTitle", " ")
				.params("roomAffiche",roomAffiche)
                .params("welcomeMsg",welcomeMsg)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});

	}

	/**
	 * GETs the room admin list from the roomAdminUsers template formatted with crId, and also adds
	 * crId as a param. The reply is a CommonListDomain, and its content goes to onSuccess without
	 * a null check.
	 */
	@Override
	public void getChatRoomUsers(String crId, final ResultCallback callback) {
		// Only crId is signed here. No login key is part of this request.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId));
		String url = ApiEndpoints.roomAdminUsers;
		((GetRequest) OkHttpUtils.get(String.format(url, crId)).tag(url)
				.params("crId", crId)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
					@Override
					public void onResponse(boolean login_success, CommonListDomain<ChatRoomUserInfoDomain> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}
				});

	}

	/**
	 * Posts crId to wordsTj and reports a Long. Library failures keep their original exception.
	 */
	@Override
	public void queryRoomStatus(long crId, final ResultCallback<Long> callback) {
		// The key is read once and used for both the signature and the loginKey field.
		String loginKey = currentLoginKey();
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
		String url = ApiEndpoints.wordsTj;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.params("crId", crId + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						// A null content goes to onError, so onSuccess never receives null here.
						if (response != null && response.verifyData() && response.getContent() != null) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	/**
	 * Posts three string ids to getRideOfUser with a Long result. The guard compares text, so only
	 * the exact string "0" stops the call. A null id or one such as "00" passes the guard and is
	 * sent.
	 */
	@Override
	public void sendRoomInvite(String ssId, String toSsId, String crId, final ResultCallback<Long> callback) {
		// If either id is "0", the method returns before any request and the callback is never
		// called, so callers get neither onSuccess nor onError.
		if ("0".equals(ssId) || "0".equals(toSsId)){
			return;
		}
		// This request goes out with no checkSum header and no loginKey. Only the three ids are
		// sent.
		String url = ApiEndpoints.getRideOfUser;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("ssId", ssId)
				.params("toSsId", toSsId)
				.params("crId", crId))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	/**
	 * Posts a page request to visitorRoom. The reply is parsed as a CommonDomain holding a List
	 * rather than a CommonListDomain, and its content goes to onSuccess unchecked. The key is read
	 * separately for the header and for the field.
	 */
	@Override
	public void getChatRoomUserList(long crId, int offset, int count, final ResultCallback<List<ChatRoomUserInfoDomain>> callback) {
		// offset and count are signed and sent as given. No range check is made here.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, offset, count));
		String url = ApiEndpoints.visitorRoom;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", crId + "")
				.params("offset", offset + "")
				.params("count", count + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<List<ChatRoomUserInfoDomain>> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});

	}

	/**
	 * Posts msg for room crId to sendHallTopMsg. A non-null Long is delivered only when the first
	 * handler flag, named login_success here and isFromCache elsewhere, is false.
	 */
	@Override
	public void sendRoomMessage(long crId, String msg, final ResultCallback<Long> callback) {
		final String loginKey = currentLoginKey();
		// msg is signed exactly as sent. A null msg goes into both the signature and the field
		// unchanged.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, msg));
		String url = ApiEndpoints.sendHallTopMsg;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.params("crId", crId + "")
				.params("msg", msg)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						// As in checkLoginKey, onSuccess needs login_success to be false and the
						// content to be non-null.
						if (response != null && response.verifyData() && response.getContent() != null && !login_success) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	/**
	 * Updates a room's custom style and background through updateRoom12 and returns the Integer
	 * content, which may be null.
	 */
	@Override
	public void updateRoomStyle(int type, long crId, int style, String canvas, final ResultCallback<Integer> callback) {
		// The signed order is loginKey, crId, style, canvas, type, which is not the order of the
		// form fields. style is sent as "custom" and canvas as "roomBg".
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, style, canvas, type));
		// Example: type 1, crId 7, style 2 and canvas "bg" are joined as key, 7, 2, "bg", 1. That
		// is the same sequence as the form fields crId, custom, roomBg, type that follow loginKey.
		String url = ApiEndpoints.updateRoom12;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", crId + "")
				.params("custom", style + "")
				.params("roomBg", canvas)
				.params("type", type + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Integer>>() {

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Integer> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	/**
	 * Sets a room's show state through updateRoomShowState with a raw callback. Both ints are sent
	 * through String.valueOf, giving the same decimal text the join receives.
	 */
	@Override
	public void setRoomCheckState(int checkState, long crId, final ResultCallback callback) {
		// The signed order is loginKey, checkState, crId, the same as the form fields.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), checkState, crId));
		String url = ApiEndpoints.updateRoomShowState;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("checkState", String.valueOf(checkState))
				.params("crId", String.valueOf(crId))
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Integer>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Integer> response, Request request, Response realResponse) {
						// onSuccess needs login_success to be false here. Null content can still
						// be passed through.
						if (response != null && response.verifyData() && !login_success) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});


	}

	/**
	 * Fetches a String code from gameRoomIdV2. The key is read once, and it is the only value
	 * signed and sent.
	 */
	@Override
	public void getAccessCode(final ResultCallback<String> callback) {
		final String loginKey = currentLoginKey();
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));
		String url = ApiEndpoints.gameRoomIdV2;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<String>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<String> response, Request request, Response realResponse) {
						// A null access code is reported as an error, never as success.
						if (response != null && response.verifyData() && response.getContent() != null) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

    /**
     * Posts a seat move for toSsId in room crId to moveSeat2 and reports a Long. The request is
     * chained straight into execute without a local.
     */
    @Override
    public void moveSeat(long crId, long toSsId, final ResultCallback<Long> result) {
        String loginKey = currentLoginKey();
        // The checksum joins loginKey, crId and toSsId in this order, the same values sent as
        // params. Adding, removing or reordering a param means changing this join to match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, toSsId));
        String path = ApiEndpoints.moveSeat2;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("toSsId", "" + toSsId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // Null content becomes an error, so onSuccess here never receives
                            // null.
                            if (null != domain.getContent()) {
                                result.onSuccess(domain.getContent());
                            } else {
                                result.onError(new Exception());
                            }
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    /**
     * Fetches a page of rooms for a tag and language from recommendRoomV3, with a 15-second cache.
     * The handler never tests the first flag, so cached pages reach onSuccess just like network
     * ones. Every callback use checks for null.
     */
    @Override
    public void getChatRoomList(long chatRoomTagId, long language, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String loginKey = currentLoginKey();
        // A null login key is replaced by "" so the checksum and the loginKey param carry the same
        // empty value.
        if (loginKey == null) {
            loginKey = "";
        }
        // Checksum order is loginKey, tag, language, offset, count, while the tag is sent under
        // the name roomTagId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, chatRoomTagId, language, offset, count));
        String path = ApiEndpoints.recommendRoomV3;
        // The cache key leaves out loginKey, so a cached page is reused whatever the current login
        // key is. Each tag, language, offset and count combination gets its own entry.
        String cacheKey = path + "?" + ParamEncoder.joinParams(chatRoomTagId, language, offset, count);
        // cacheTime is 15 * 1000 = 15000. A repeated request for the same page within that time
        // may be answered from cache, which is why isFromCache can be true below.
        OkHttpUtils.post(path).tag(path)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(15 * 1000)
                .cacheKey(cacheKey)
                .params("loginKey", loginKey)
                .params("roomTagId", "" + chatRoomTagId)
                .params("language", "" + language)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // The callback may be null here; the request is still sent and its
                            // result is dropped.
                            if (null != callback) {
                                callback.onSuccess(domain.getContent());
                            }
                        } else {
                            if (null != callback) {
                                // Unlike the other methods, this error carries a fixed message
                                // instead of a bare Exception.
                                callback.onError(new Exception("服务端异常"));
                            }
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        if (null != callback) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * Fetches rooms tied to ssId from identityRooms. Only a fresh, verified reply reaches
     * onSuccess, and its content is not checked for null.
     */
    @Override
    public void getRoomListBySsId(long ssId, int offset, int count, ResultCallback callback) {
        String path = ApiEndpoints.identityRooms;
        // The language comes from the app mode, not from a caller argument. It is joined last,
        // after ssId, offset and count, matching the param order. No login key is sent.
        int language = Sheng.getInstance().getAppMode();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId, offset, count, language));
        OkHttpUtils.post(path).tag(path)
                .params("ssId", String.valueOf(ssId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The callback must not be null; nothing guards it in this method.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        // a cached response is reported as an error
                        if (null != domain && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Asks personalChatRoom about the current login and returns the Boolean content as is, null
     * included. The key is read twice, once for the header and once for the field.
     */
    @Override
    public void checkSession(final ResultCallback result) {
        // The checksum covers the login key alone, the only param sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        String path = ApiEndpoints.personalChatRoom;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    /**
     * Same request and reply handling as requestMicrophone, but against offMicrophone, with a
     * caller-supplied key.
     */
    @Override
    public void requestMicrophone2(String chatRoomId, int microphoneId, String loginKey, final ResultCallback result) {
        // The caller's loginKey argument is used for both the checksum and the param, not the
        // current login key.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, chatRoomId, microphoneId));
        String path = ApiEndpoints.offMicrophone;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", chatRoomId)
                .params("microphoneId", "" + microphoneId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // A content of -500 shows a toast asking the user to log in again. It
                            // is still delivered through onSuccess, so callers see -500 as a
                            // normal result. Null content also reaches onSuccess.
                            if (null != domain.getContent() && -500 == domain.getContent()) {
                                CustomToast.showShort("登录已过期，请重新登录");
                            }
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    /**
     * Posts a custom background imgUrl for room roomId to makeCustomBackground and returns the
     * Long content. The int overload below uses another endpoint and adds type.
     */
    @Override
    public void updateRoomImage(long roomId, String imgUrl, final ResultCallback<Long> result) {
        // Checksum order is login key, roomId, imgUrl; roomId is sent as crId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId, imgUrl));
        String path = ApiEndpoints.makeCustomBackground;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("crId", String.valueOf(roomId))
                .params("imgUrl", imgUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // Content may be null here.
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    /**
     * Posts coin, crId and type to setMembership and returns a MembershipFeeModel, which may be
     * null.
     */
    @Override
    public void getMembershipFee(long coin, long crId, int type, final ResultCallback<MembershipFeeModel> result) {
        // The checksum joins coin before crId, but the params send crId first. The join order, not
        // the param order, is what the checksum reflects.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), coin, crId, type));
        String path = ApiEndpoints.setMembership;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .params("coin", "" + coin)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<MembershipFeeModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<MembershipFeeModel> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    /**
     * Posts crId to gamechipStart and returns the Long content unchecked. crId is a boxed Long, so
     * a null value goes out as the text "null".
     */
    @Override
    public void queryRoomInfo(Long crId, final ResultCallback<Long> result) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        String path = ApiEndpoints.gamechipStart;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    /**
     * Posts a room's title, announcement, tag and type to updateUserRoom through a raw callback
     * and returns the Long content unchecked. ssId and type go through String.valueOf.
     */
    @Override
    public void createChatRoom(long ssId, String roomType, String roomTitle, String roomAffiche, String
            roomTag, int type, ResultCallback callback) {
        // Checksum order is loginKey, ssId, roomType, roomTitle, roomAffiche, roomTag, type. ssId
        // is sent under the name urId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId, roomType, roomTitle, roomAffiche, roomTag, type));
        String path = ApiEndpoints.updateUserRoom;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("urId", String.valueOf(ssId))
                .params("roomType", roomType)
                .params("roomTitle", roomTitle)
                .params("roomAffiche", roomAffiche)
                .params("roomTag", roomTag)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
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

    /**
     * GETs one page of online users from roomOnlineUser. The reply is a CommonListDomain, and its
     * content goes to onSuccess without a null check.
     */
    @Override
    public void getRoomUserList2(String crId, int offset, int count, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId, offset, count));
        String path = ApiEndpoints.roomOnlineUser;
        // path is a format template filled with crId, offset and count in that order, so its
        // placeholders must match. The tag keeps the unformatted template, so every page shares
        // one tag. Only the checkSum header is added, and it has no login key.
        OkHttpUtils.get(String.format(path, crId, offset, count)).tag(path)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomUserInfoDomain> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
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

    /**
     * Posts loginKey, crId and microphoneId to topSeat. microphoneId is a long here, where
     * applyMicrophone takes an int. Both go out as decimal text.
     */
    @Override
    public void occupyMicrophone(long crId, long microphoneId, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, microphoneId));
        String path = ApiEndpoints.topSeat;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("microphoneId", "" + microphoneId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request
                            request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // As in moveSeat, null content is turned into an error.
                            if (null != domain.getContent()) {
                                callback.onSuccess(domain.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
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
     * Posts a cover image for urId to updateUserRoomBackground and returns the Long content
     * unchecked. The key is read twice, once for the signature and once for the field.
     */
    @Override
    public void updateRoomCover(long urId, String roomCover, int type, ResultCallback<Long> result) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), urId, roomCover, type));
        String path = ApiEndpoints.updateUserRoomBackground;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("urId", String.valueOf(urId))
                .params("roomCover", roomCover)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    /**
     * Picks one of six endpoints by type, and both branches report a Long, so callers get the same
     * callback type whichever branch runs. The two branches differ in reply shape: type 0 reads
     * the content directly, and the others read getResult() from a wrapper.
     */
    @Override
    public void inviteToMicrophone(int type, String crId, int microphoneId, int invited, final ResultCallback<Long> result) {
        // Type 0 calls onFreeMicrophone2 and reads a plain Long. Types 1 to 5 pick a freeMicCheck
        // endpoint by type, add a time value, and read a wrapped result. Any other type value
        // makes no request.
        if (type == 0) {
            // The type 0 checksum carries no time value, so repeated calls with the same arguments
            // sign the same text.
            String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, microphoneId, invited));
            String path = ApiEndpoints.onFreeMicrophone2;
            OkHttpUtils.post(path).tag(path)
                    .params("loginKey", currentLoginKey())
                    .params("crId", crId)
                    .params("microphoneId", "" + microphoneId)
                    .params("invited", "" + invited)
                    .headers("checkSum", checkSum)
                    .execute(new ResponseCallBack<CommonDomain<Long>>() {
                        @Override
                        public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                            if (null != domain && domain.verifyData()) {
                                if (null != domain.getContent() && -500 == domain.getContent()) {
                                    // Same -500 handling as requestMicrophone2: the toast is shown
                                    // and the value still goes to onSuccess.
                                    CustomToast.showShort("登录已过期，请重新登录");
                                }
                                result.onSuccess(domain.getContent());
                            } else {
                                result.onError(new Exception());
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            result.onError(e);
                        }
                    });
        } else if (type == 1 || type == 2 || type == 3 || type == 4 || type==5) {
            // The time is captured once so the checksum and the time param carry the identical
            // string. Being milliseconds since the epoch, it makes each call's checksum differ
            // even with the same other values.
            String time = "" + System.currentTimeMillis();
            // Checksum order is login key, crId, microphoneId, invited, time, matching the param
            // order.
            String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, microphoneId, invited, time));
            // Type 1 keeps this default path; types 2 to 5 replace it below.
            String path = ApiEndpoints.freeMicCheckV12;
            // Example: type 3 ends on freeMicCheckV20, and type 1 matches none of these tests and
            // keeps freeMicCheckV12.
            if (type == 2) {
                path = ApiEndpoints.freeMicCheckV15;
            } else if (type == 3) {
                path = ApiEndpoints.freeMicCheckV20;
            } else if (type == 4) {
                path = ApiEndpoints.freeMicCheckVV12;
            } else if(type == 5){
                path = ApiEndpoints.freeMicCheckV30;
            }
            // All five variants send the same five fields and the same checksum. Only the path
            // differs.
            OkHttpUtils.post(path).tag(path)
                    .params("loginKey", currentLoginKey())
                    .params("crId", crId)
                    .params("microphoneId", "" + microphoneId)
                    .params("invited", "" + invited)
                    .params("time", time)
                    .headers("checkSum", checkSum)
                    .execute(new ResponseCallBack<CommonDomain<MicrophoneOnOffResultModel>>() {
                        @Override
                        public void onResponse(boolean isFromCache, CommonDomain<MicrophoneOnOffResultModel> domain, Request request, Response response) {
                            if (null != domain && domain.verifyData()) {
                                // Here -500 is read from the wrapped result rather than the
                                // content itself.
                                if (null != domain.getContent() && -500L == domain.getContent().getResult()) {
                                    CustomToast.showShort("登录已过期，请重新登录");
                                }
                                // Null content yields onSuccess(null), not an error.
                                result.onSuccess(null != domain.getContent() ? domain.getContent().getResult() : null);
                            } else {
                                result.onError(new Exception());
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            result.onError(e);
                        }
                    });

        }

    }

    /**
     * Fetches the BuyChatMemberPrice for the current login key. onSuccess only ever receives
     * non-null content.
     */
    @Override
    public void getBuyChatMemberPrice(final ResultCallback<BuyChatMemberPrice> callback) {
        String loginKey = currentLoginKey();
        // Only the key is signed, and the key read once above is also the one sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        final String url = ApiEndpoints.buyChatMemberPrice;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<BuyChatMemberPrice>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<BuyChatMemberPrice> trendListDomain, Request request, Response response) {
                // A valid response with null content is reported as an error, not as a null
                // success.
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    if (trendListDomain.getContent() != null) {
                        callback.onSuccess(trendListDomain.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches one page of recommended rooms for a tag and language, starting at offset and holding
     * up to count entries. A response may come from the one-minute cache.
     */
    @Override
    public void getRecommendRoomList(final int roomTagId, final int language,
                                     final int offset, final int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // Only this method turns a missing login key into an empty string, and it does so before
        // signing. Elsewhere the key is signed and sent as returned.
        String loginKey = currentLoginKey();
        if (loginKey == null) {
            loginKey = "";
        }
        // Example: key "k", tag 1, language 2, offset 0 and count 10 are joined in that order,
        // which matches the field order below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomTagId, language, offset, count));

        final String url = ApiEndpoints.recommendRoomV4c;
        ParamEncoder.joinParams(roomTagId, language, offset, count);
        // No explicit cacheKey is set here, unlike the recommendRoomV3 call.
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(60 * 1000)
                .params("loginKey", loginKey)
                .params("roomTagId", "" + roomTagId)
                .params("language", "" + language)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Only this method tolerates a null callback.
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    if (callback != null) {
                        // The content may be null here and is passed on as is.
                        callback.onSuccess(trendListDomain.getContent());
                    }
                } else {
                    if (callback != null) {
                        // This is the only failure that carries a message; the others use a blank
                        // Exception.
                        callback.onError(new Exception("服务端异常"));
                    }
                }

                // The cache is written only for network responses and after the callback has run,
                // so the caller sees the data first. A failed or null result is still stored, and
                // Gson writes a null result as the text "null".
                if (!isFromCache) {
                    SharedPrefUtils.setRecommendRoomListCache(new Gson().toJson(trendListDomain));
                }
            }
        });
    }


    /**
     * Posts crId to the gamechipJoin endpoint and returns its Long content, which may be null.
     */
    @Override
    public void getRoomLongValue(final Long crId, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        // A null crId is sent as the text "null" in the param.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        // The key is read once, so the signature and the loginKey field always carry the same
        // value.
        final String url = ApiEndpoints.gamechipJoin;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads one room's info. The language sent is the current app mode.
     */
    @Override
    public void getChatRoomInfo(final String crId, final ResultCallback callback) {
        // Read once, so the signed language and the sent text agree.
        int language = Sheng.getInstance().getAppMode();
        long timeStamp = System.currentTimeMillis();
        // The checksum takes crId before loginKey, which is not the order of the params below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId, currentLoginKey(), language));
        final String url = ApiEndpoints.getRoom;
        // The tag is the unformatted endpoint, so requests for different rooms share one tag.
        PostRequest params = OkHttpUtils.post(String.format(url, crId))
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", crId)
                .params("language", "" + language)
                .headers("checkSum", checkSum);

        params.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    // A content code of -500 is treated as an expired login: a toast is shown, the
                    // waiting dialog is closed and the method returns without calling the
                    // callback, so the caller gets neither onSuccess nor onError.
                    if (trendListDomain.getContent() != null && -500L == trendListDomain.getContent().getCode()) {
                        CustomToast.showShort("登录已过期，请重新登录");
                        DialogHelper.cancelWaitingDialog();
                        return;
                    }
                    // Any code other than -500 reaches onSuccess, and so does null content.
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches a page of rooms for a country and language. No login key is sent or signed.
     */
    @Override
    public void getCountryChatRooms(final Long countryCode, final Long language, final int offset, final int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // countryCode and language are boxed Longs. A null one is handed to joinParams as null and
        // sent as the text "null".
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(countryCode, language, offset, count));

        final String url = ApiEndpoints.roomByCountry;
        PostRequest post = OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("countryCode", "" + countryCode)
                .params("language", "" + language)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum);


        post.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The library's exception is replaced by a blank one, so the cause is not passed
                // on.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Fetches the chat square's room (the hall) from roomHall. onSuccess only ever receives non-null
     * content.
     */
    @Override
    public void getMyChatRoom(final ResultCallback<ChatRoomInfoDomain> callback) {
        String loginKey = currentLoginKey();
        // Only the key is signed. It is read once, so header and field agree.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        final String url = ApiEndpoints.roomHall;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    if (trendListDomain.getContent() != null) {
                        callback.onSuccess(trendListDomain.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches the lastWeekTopList list. It is parsed as a CommonListDomain, not as a CommonDomain
     * holding a List.
     */
    @Override
    public void getChatRoomExpenseList(final ResultCallback<List<ChatRoomExpenseInfoBean>> callback) {
        // The key is read once for the header and again for the field. Both reads must return the
        // same key for the two to match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));

        final String url = ApiEndpoints.lastWeekTopList;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> chatRoomExpenseInfoBeanCommonDomain, Request request, Response response) {
                if (chatRoomExpenseInfoBeanCommonDomain != null && chatRoomExpenseInfoBeanCommonDomain.verifyData()) {
                    callback.onSuccess(chatRoomExpenseInfoBeanCommonDomain.getContent());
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
     * Fetches the mic list for a room. Only crId is sent and signed.
     */
    @Override
    public void getChatRoomMicList(String crId, final ResultCallback callback) {
        // No login key is involved. The checksum and the single field both carry crId exactly as
        // given.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId));

        final String url = ApiEndpoints.microphoneCharmPk;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("crId", crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts toSsId and crId to roomAddBlack. The Long content is the outcome code and may be null.
     */
    @Override
    public void setRoomManager(long toSsId, String crId, final ResultCallback callback) {
        // Example: toSsId 42 and crId "9" are signed as key, 42, "9". toSsId is sent through
        // String.valueOf and crId unchanged.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), toSsId, crId));
        final String url = ApiEndpoints.roomAddBlack;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", String.valueOf(toSsId))
                .params("crId", crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                if (result != null && result.verifyData()) {
                    callback.onSuccess(result.getContent());
                    // The toasts come after onSuccess, so the caller always receives the code. 3
                    // shows the no-permission text and 0 the failure text; any other value or null
                    // shows nothing.
                    if (result.getContent() != null && result.getContent().intValue() == 3) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.No_permission));
                    } else if (result.getContent() != null && result.getContent().intValue() == 0) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.fail));
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Sends a gift. The caller supplies timeStamp as a string, and it is both sent and signed.
     */
    @Override
    public void sendRoomGift(long toSsId, long giftId, String roomId, int number, int type, String timeStamp, final ResultCallback callback) {
        // Example: timeStamp "t1" is signed after type and sent as the timeStamp field. Any change
        // to that string between the two uses breaks the match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), toSsId, giftId, roomId, number, type, timeStamp));
        final String url = ApiEndpoints.sendBagGift;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> sSGiftAjaxModelDomainAjaxDomain, Request request, Response response) {
                // Cached responses are dropped without calling the callback, so a gift send is
                // reported only from a network response.
                if (isFromCache) {
                    return;
                }
                if (sSGiftAjaxModelDomainAjaxDomain != null && sSGiftAjaxModelDomainAjaxDomain.verifyData()) {
                    callback.onSuccess(sSGiftAjaxModelDomainAjaxDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }

            }
        });
    }

    /**
     * Posts crId to roomPwdLock and returns its Integer content unchanged.
     */
    @Override
    public void getChatRoomStatus(long crId, final ResultCallback<Integer> callback) {
        // Only the key and crId are signed. The Integer goes to onSuccess whether or not it is
        // null.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId));
        final String url = ApiEndpoints.roomPwdLock;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, Response response) {
                        if (integerCommonDomain != null && integerCommonDomain.verifyData()) {
                            callback.onSuccess(integerCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts crId to gamechipQuit and returns its Long content, which may be null.
     */
    @Override
    public void getChatRoomTotal(final Long crId, final ResultCallback<Long> callback) {
        // crId is a boxed Long, so a null one is sent as the text "null". The key is read once for
        // both uses.
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        final String url = ApiEndpoints.gamechipQuit;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> trendListDomain, Request request, Response response) {
                        if (trendListDomain != null && trendListDomain.verifyData()) {
                            callback.onSuccess(trendListDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a page of expense entries for ssId. Only ssId, offset and count are sent and signed.
     */
    @Override
    public void getSsChatRoomExpenses(long ssId, long offset, long count, final ResultCallback<List<ChatRoomExpenseInfoBean>> callback) {
        String loginKey = currentLoginKey();
        // No login key goes into the checksum or the form. All three values are sent through
        // String.valueOf.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId, offset, count));

        final String url = ApiEndpoints.totalTopUserReceived;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomExpenseInfoBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomExpenseInfoBean>> trendListDomain, Request request, Response response) {
                // Null content counts as a failure here.
                if (trendListDomain != null && trendListDomain.verifyData() && trendListDomain.getContent() != null) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches the country expense list for a type and country code, parsed as a CommonListDomain.
     */
    @Override
    public void getChatRoomExpenseByCountry(int type, long countryCode, final ResultCallback callback) {
        // No login key is involved. type and countryCode are signed in the same order they are
        // sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(type, countryCode));

        final String url = ApiEndpoints.totalTopMonthlyCountryV2;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("type", String.valueOf(type))
                .params("countryCode", String.valueOf(countryCode))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> chatRoomExpenseInfoBeanCommonDomain, Request request, Response response) {
                if (chatRoomExpenseInfoBeanCommonDomain != null && chatRoomExpenseInfoBeanCommonDomain.verifyData()) {
                    callback.onSuccess(chatRoomExpenseInfoBeanCommonDomain.getContent());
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
     * Fetches the room members from bsmUsers as a CommonListDomain through a raw callback. The
     * builder sets the header before the params. That order does not affect the signature, which
     * is fixed when checkSum is computed.
     */
    @Override
    public void getChatRoomUsers2(String roomid, ResultCallback callback) {
        // The checksum joins loginKey and then roomid. Any param added to or changed in the
        // request has to be reflected in this join, or the header stops describing the body.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomid));

        String url = ApiEndpoints.bsmUsers;

        // Request description built alongside the request; it is not passed on
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.headerNames = new String[]{"checkSum"};
        httpConfig.headerValues = new String[]{checkSum};
        httpConfig.paramNames = new String[]{"loginKey", "crId"};
        httpConfig.paramValues = new String[]{currentLoginKey(), roomid};
        // currentLoginKey() is read again here. Header and param agree only if it returns the same
        // key it did when the checksum was built.
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .headers("checkSum", checkSum)
                .params("loginKey", currentLoginKey())
                .params("crId", roomid);
        postRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomUserInfoDomain> responseBean, Request request, Response response) {
                if (responseBean != null && responseBean.verifyData()) {
                    // The content is passed on without a null check, so onSuccess may receive
                    // null.
                    callback.onSuccess(responseBean.getContent());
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
    public void sendRoomMessage2(final long crId, final String context, final ResultCallback<Long> callback) {
        // The key is read once, so the checksum and the loginKey param always carry the same
        // value.
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, context));
        // The key, crId and context are signed in the same order as the fields below.
        String baseUrl = ApiEndpoints.sendInviteMessageV2;

        // String concatenation sends crId as decimal text. A null context becomes the text "null".
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("context", context + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> responseBean, Request request, Response response) {
                // Null content counts as failure, so onSuccess only ever receives a non-null id.
                if (responseBean != null && responseBean.verifyData() && responseBean.getContent() != null) {
                    callback.onSuccess(responseBean.getContent());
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
     * location is sent under the name "label".
     */
    @Override
    public void createPost(String content, String location, final ResultCallback callback) {
        // The key is read twice, once for the signature and once for the field. content and
        // location are sent exactly as given.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), content, location));
        String baseUrl = ApiEndpoints.saveUserRoomBroadcast;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", currentLoginKey())
                .params("content", content)
                .params("label", location)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    // Content is not null-checked here, so onSuccess may receive null.
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The transport exception is not forwarded. Server rejections and network failures
                // reach the caller as the same bare Exception.
                callback.onError(new Exception());
            }
        });
    }

    /**
     * Only roomId is signed, and no loginKey is sent with this call.
     */
    @Override
    public void getOnlineRoomUsers(String roomId, ResultCallback<List<ChatRoomUserInfoDomain>> callback) {
        // The checksum covers roomId only, and no form params are added. The room reaches the
        // server only through the formatted URL.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));

        String baseUrl = ApiEndpoints.roomBlackUser;
        // The endpoint is a format template, and roomId fills its placeholder. The tag stays the
        // unformatted template, so requests for every room share one tag.
        GetRequest getRequest = OkHttpUtils.get(String.format(baseUrl, roomId))
                .tag(baseUrl)

                .headers("checkSum", checkSum);

        getRequest.execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The original exception is dropped here as well.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomUserInfoDomain>> responseBean, Request request, Response response) {

                if (responseBean != null && responseBean.verifyData()) {
                    callback.onSuccess(responseBean.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * String concatenation turns a null crId into the text "null" in the crId param.
     */
    @Override
    public void getRouletteAlive(Long crId, ResultCallback<RouletteAliveDomain> callback) {
        // Posts crId to gamechipAlive and returns the RouletteAliveDomain content unchecked. The
        // key is read once, so header and field match.
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        String baseUrl = ApiEndpoints.gamechipAlive;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<RouletteAliveDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<RouletteAliveDomain> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void getRecommendRoomList(long countrycode, int offset, int count, ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String loginKey = currentLoginKey();
        // A missing key is sent as an empty string, so both the checksum and the param still carry
        // a value.
        if (loginKey == null) {
            loginKey = "";
        }
        // Language comes from the app mode here, not from a caller argument.
        int language = Sheng.getInstance().getAppMode();
        // The join order is loginKey, "1", language, offset, count, countrycode. This differs from
        // the order the params are added below. The fixed "1" is the roomTagId value and must
        // change together with it.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, "1", language, offset, count, countrycode));
        String countrycode_str = countrycode + "";
        String baseUrl = ApiEndpoints.recommendRoomV4New;
        // cacheTime 60000 ms keeps a cached list for one minute.
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(60000L)
                .params("loginKey", loginKey)
                .params("roomTagId", "1")
                .params("language", language + "")
                .params("countrycode", countrycode_str)
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    // The callback may be null. The response is still handled and cached without
                    // it.
                    if (callback != null) {
                        callback.onError(new Exception("服务端异常"));
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(responseBean.getContent());
                    }
                }
                // Only fresh network responses are stored as the local list cache
                if (!isFromCache) {
                    // This also runs for a null or failed response. The stored text can then be a
                    // rejected body, or the string "null" that Gson writes for a null object.
                    SharedPrefUtils.setRecommendRoomListCache(new Gson().toJson(responseBean));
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

    @Override
    public void getLuckInfo(final ResultCallback<LuckInfoModel> callback) {
        // Read once, so the signed int and the sent text agree.
        int language = Sheng.getInstance().getAppMode();

        // Only the language is signed, and no loginKey is sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(language));
        String baseUrl = ApiEndpoints.luckInfo;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("language", language + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<LuckInfoModel>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<LuckInfoModel> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The transport exception is replaced, so callers cannot see its cause.
                callback.onError(new Exception());
            }
        });
    }

    /**
     * type is part of the checksum as well as a param, so it has to match in both places.
     */
    @Override
    public void getRoomExpenses(String roomId, final int type, final ResultCallback<List<ChatRoomExpenseInfoBean>> callback) {
        // The key is read twice, once for the signature and once for the field. type is sent
        // through String.valueOf.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId, type));
        String baseUrl = ApiEndpoints.expenseTotalListV2;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", currentLoginKey())
                .params("crId", roomId)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void getDictList(Long parentId, Long code, final ResultCallback<List<SSDictModel>> callback) {
        // Turned into text first, so the join and the lan field receive the same string.
        String lan = Sheng.getInstance().getAppMode() + "";
        // The join uses parentId, code, lan, which is the same order as the param values below.
        // None of the three is null-checked.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(parentId, code, lan));
        String baseUrl = ApiEndpoints.dictConfig;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("code", parentId + "")
                .params("type", code + "")
                .params("lan", lan)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<SSDictModel>>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSDictModel>> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    // The message "data is null" is also used when a non-null body fails
                    // verifyData.
                    callback.onError(new Exception("data is null"));
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * The callback is raw. On success it receives the List<UserDomain> content, which may be null.
     */
    @Override
    public void searchRoomUsers(String crId, String key, final ResultCallback callback) {
        // The key is read twice. crId and key are sent unchanged and signed in the same order.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, key));
        String baseUrl = ApiEndpoints.searchUsersNoBlack;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", currentLoginKey())
                .params("crId", crId)
                .params("key", key)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Overload of updateRoomImage that adds type and posts to makeCustomBackgroundV3. Example:
     * crId 3, pic "p" and type 2 are signed as key, 3, "p", 2, with pic sent under the name
     * imgUrl.
     */
    @Override
    public void updateRoomImage(long crId, String pic, int type, final ResultCallback<Integer> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, pic, type));
        String baseUrl = ApiEndpoints.makeCustomBackgroundV3;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", currentLoginKey())
                .params("crId", crId + "")
                .params("imgUrl", pic)
                .params("type", type + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Posts crId to checkRoomBan and reports an Integer. The key is read twice.
     */
    @Override
    public void getRoomState(long crId, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId));
        String baseUrl = ApiEndpoints.checkRoomBan;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", currentLoginKey())
                .params("crId", crId + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> responseBean, Request request, Response response) {
                // A cached answer is not accepted here
                if (responseBean == null || !responseBean.verifyData() || isFromCache) {
                    // Even a body that passes verifyData is reported as an error when it comes
                    // from cache, so onSuccess only sees network answers.
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Posts messageMode for room crId to updateRoom20. onSuccess gets a non-null Long.
     */
    @Override
    public void setMessageMode(long crId, int messageMode, final ResultCallback<Long> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, messageMode));
        String baseUrl = ApiEndpoints.updateRoom20;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", currentLoginKey())
                .params("crId", crId + "")
                .params("messageMode", messageMode + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> responseBean, Request request, Response response) {
                // Null content counts as failure, so onSuccess always receives a non-null Long.
                if (responseBean == null || !responseBean.verifyData() || responseBean.getContent() == null) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Posts crId to buyChatMemberNumRoom with the key read once, and reports a non-null Integer.
     */
    @Override
    public void getRoomCount(long crId, final ResultCallback<Integer> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        String baseUrl = ApiEndpoints.buyChatMemberNumRoom;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> responseBean, Request request, Response response) {
                // Null content counts as failure, so onSuccess always receives a non-null count.
                if (responseBean == null || !responseBean.verifyData() || responseBean.getContent() == null) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Posts crId to gamechipState with the key read once, and reports an Integer.
     */
    @Override
    public void getRoomOnlineCount(long crId, final ResultCallback<Integer> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        String baseUrl = ApiEndpoints.gamechipState;
        PostRequest postRequest = OkHttpUtils.post(baseUrl)
                .tag(baseUrl)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> responseBean, Request request, Response response) {
                if (responseBean == null || !responseBean.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    // There is no null check on the content here, so onSuccess may receive a null
                    // Integer.
                    callback.onSuccess(responseBean.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }
    /**
     * Posts shenguangId as crId to onMicrophoneRequest5 and reports a non-null Long.
     */
    @Override
    public void checkRoomState(long shenguangId, final ResultCallback<Long> callback) {
        final String loginKey = currentLoginKey();
        // The checksum uses the login key read once above, so the header and the loginKey param
        // always match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, shenguangId));

        String url = ApiEndpoints.onMicrophoneRequest5;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("crId", shenguangId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        // Unlike setRoomAdmin and similar calls, a null content counts as failure
                        // here, so onSuccess never receives null.
                        if (response == null || !response.verifyData() || response.getContent() == null){
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Example: shenguangId "5", tag 1 and shenguangUserId 9 are signed as key, "5", 9, 1. The form
     * sends crId, type, adminUserId, so in the signature the user id comes before the type. A null
     * shenguangUserId is sent as the text "null".
     */
    @Override
    public void setRoomAdmin(final String shenguangId, final int tag, final Long shenguangUserId, final ResultCallback callback) {
        // The checksum reads currentLoginKey() separately from the loginKey param below. Both
        // calls must return the same key for the checksum to match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), shenguangId, shenguangUserId, tag));

        String url = ApiEndpoints.setRoomAdmin;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", shenguangId)
                .params("type", tag + "")
                .params("adminUserId", shenguangUserId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        // The content may be null here, since only verifyData() is checked.
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Fetches a UserInfoDomain from getHallTopMsg with the key read once. redirect is the same
     * first parameter that other handlers name isFromCache.
     */
    @Override
    public void getCurrentUserDetail(final ResultCallback<UserInfoDomain> callback) {
        final String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        String url = ApiEndpoints.getHallTopMsg;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserInfoDomain>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<UserInfoDomain> response, Request request, Response reponse) {
                        // A redirected response counts as failure even when its body verifies.
                        if (response == null || !response.verifyData() || response.getContent() == null || redirect) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Posts tag as type and countryCode to countryCharmRank and returns the CountryRankBean
     * content unchecked.
     */
    @Override
    public void getCountryRank(final int tag, final long countryCode, final ResultCallback<CountryRankBean> callback) {
        // The checksum order is type, then countryCode, matching the params below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), tag, countryCode));

        String url = ApiEndpoints.countryCharmRank;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("type", tag + "")
                .params("countryCode", countryCode + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<CountryRankBean>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<CountryRankBean> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Posts imgUrl to publicScreenImage and returns the Long content unchecked. The key is read
     * twice.
     */
    @Override
    public void setRoomImage(final String imgUrl, final ResultCallback<Long> callback) {
        String checkSum1 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), imgUrl));

        String url = ApiEndpoints.publicScreenImage;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("imgUrl", imgUrl)
                .headers("checkSum", checkSum1)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Uses the caller's loginKey rather than currentLoginKey(), so the checksum and param follow
     * whatever key is passed in.
     */
    @Override
    public void verifyRoomEntry(final String roomId_str, final String loginKey, final ResultCallback callback) {
        // Both values come from the caller, so this request does not read currentLoginKey() at
        // all.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId_str));

        String url = ApiEndpoints.offRoomControl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId_str)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }

                        // -500 signals an expired login session
                        if (null != response.getContent() && -500l == response.getContent().longValue()) {
                            CustomToast.showShort("登录已过期，请重新登录");
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Posts a treasure-box send to sendTreasureBox and returns the SSGiftAjaxModelDomain content.
     * All four numbers go out as decimal text.
     */
    @Override
    public void sendGift(final long toSsId, final long treasureId, final long roomId, final int type, final String timeStamp,
                         final ResultCallback<SSGiftAjaxModelDomain> callback) {
        // The caller supplies timeStamp, and it is both signed and sent. The same value must go in
        // both places.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), toSsId, treasureId, roomId, type, timeStamp));

        String url = ApiEndpoints.sendTreasureBox;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", toSsId + "")
                .params("treasureId", treasureId + "")
                .params("roomId", roomId + "")
                .params("type", type + "")
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<SSGiftAjaxModelDomain> response, Request request, Response reponse) {
                        // On a redirect this returns without calling the callback at all. Callers
                        // get neither onSuccess nor onError, so any waiting state they keep stays
                        // pending.
                        if (redirect) {
                            return;
                        }

                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Loads the country list for language. Failures, whether from the network or from a rejected
     * reply, reach the caller as a bare Exception.
     */
    @Override
    public void getCityList(final long language, final ResultCallback<List<CityModel>> callback) {
        String url;
        // Signs only the language. This request carries no login key.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(language));

        // The review flag picks between two country-list endpoints. Both take the same params and
        // checksum.
        if (!SharedPrefUtils.getBeforeReview()) {
            url = ApiEndpoints.countryList3And;
        } else {
            url = ApiEndpoints.countryList3AndNoZhicai;
        }

        OkHttpUtils.post(url).tag(url)
                .params("language", language + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<CityModel>>>() {

                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        // The original exception is dropped, so callers see a bare Exception with
                        // no cause. The same holds in getChatRoomList and getRoomBroadcastList.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<CityModel>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Fetches a page of rooms for a country from roomByCountry. Both failure paths pass a bare
     * Exception.
     */
    @Override
    public void getChatRoomList(final Long countryCode, final Long language, final int offset, final int count,
                                final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // countryCode and language are boxed Longs. A null one is sent as the text "null" through
        // string concatenation.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(countryCode, language, offset, count));

        String url = ApiEndpoints.roomByCountry;
        // String.format with no arguments returns the url unchanged as long as it holds no '%'.
        // The tag uses the raw url.
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("countryCode", countryCode + "")
                .params("language", language + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<ChatRoomInfoDomain>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Example: roomId 8, type 1 and level 2 are signed as key, 8, 1, 2 and sent as toSsId=8,
     * type=1, cycle=2.
     */
    @Override
    public void getTreasureStatus(final long roomId, final long type, final int level,
                                  final ResultCallback<SumPriceRankDomain> callback) {
        final String loginKey = currentLoginKey();
        // The checksum signs roomId, type and level in that order. They go out as toSsId, type and
        // cycle.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId, type, level));

        String url = ApiEndpoints.totalTopUserInfoV2;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(roomId))
                .params("type", String.valueOf(type))
                .params("cycle", String.valueOf(level))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SumPriceRankDomain>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<SumPriceRankDomain> response, Request request, Response reponse) {
                        // A null content counts as failure here, so onSuccess always gets a
                        // non-null ranking.
                        if (response == null || !response.verifyData() || response.getContent() == null) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Example: type 2, cycle 0, levelId 20 and countryCode 86 go out as type=2, offset=0,
     * count=20, countryCode=86, and they are signed in that same order.
     */
    @Override
    public void getExpenseList(final int type, final int cycle, final int levelId, final long countryCode,
                               final ResultCallback<List<ChatRoomExpenseInfoBean>> callback) {
        // No login key is signed or sent for this list.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(type, cycle, levelId, countryCode));

        String url = ApiEndpoints.totalTopListCountryV2;
        OkHttpUtils.post(url).tag(url)
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(cycle))
                .params("count", String.valueOf(levelId))
                .params("countryCode", String.valueOf(countryCode))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonListDomain<ChatRoomExpenseInfoBean> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Fetches the microphone users of a room, choosing the endpoint by selectTab. String.valueOf
     * on the timestamp String returns it unchanged, or "null" for a null value.
     */
    @Override
    public void getMicrophoneUser(final String timestamp, final String roomId, final int selectTab,
                                  final ResultCallback callback) {
        // Signs roomId and timestamp only. No login key goes with this request.
        String checkSum1 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId, timestamp));

        // selectTab picks the endpoint: 4, 5, 7, 8, 9 and 10 have their own, and any other value,
        // including 6, uses the default. All variants share the same params and checksum.
        String url = ApiEndpoints.microphoneList2Check;
        // Example: selectTab 8 ends on microphoneListV20Check, and 3 or 6 keep
        // microphoneList2Check.
        if (selectTab == 4) {
            url = ApiEndpoints.microphoneListV12Check;
        } else if (selectTab == 5) {
            url = ApiEndpoints.microphoneListV5;
        } else if (selectTab == 7) {
            url = ApiEndpoints.microphoneListV15Check;
        } else if (selectTab == 8) {
            url = ApiEndpoints.microphoneListV20Check;
        } else if (selectTab == 9) {
            url = ApiEndpoints.microphoneListVV12Check;
        } else if (selectTab == 10) {
            url = ApiEndpoints.microphoneListV30Check;
        }
        OkHttpUtils.post(url).tag(url)
                .params("crId", roomId)
                .params("timestamp", String.valueOf(timestamp))
                .headers("checkSum", checkSum1)
                .execute(new ResponseCallBack<CommonDomain<SSMicrophoneUserModel>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<SSMicrophoneUserModel> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Posts context for room roomId to sendBroadcastHeadlinesV2. The key is read twice, and
     * context is sent without a null replacement.
     */
    @Override
    public void sendRoomMessage3(final long roomId, final String context, final ResultCallback<Long> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId, context));

        String url = ApiEndpoints.sendBroadcastHeadlinesV2;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", String.valueOf(roomId))
                .params("context", context)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        // A redirected response counts as failure, the same as in
                        // getCurrentUserDetail.
                        if (response == null || !response.verifyData() || redirect) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * The reply is a list of PrivateRoomBgBean, delivered through a raw callback without a null
     * check.
     */
    @Override
    public void getPrivateRoomBgList(final long roomId, final ResultCallback callback) {
        // The checksum reads currentLoginKey() separately from the param below. Both must return
        // the same key.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId));

        String url = ApiEndpoints.customBgList;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", roomId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<PrivateRoomBgBean>>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<PrivateRoomBgBean>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getRoomBroadcastList(final int offset, final int count, final ResultCallback callback) {
        // A fresh timestamp is made on every call and both signed and sent. Two calls with the
        // same offset and count still carry different checksums.
        String timeStamp = MyUtils.getStringDate();
        // Signs timeStamp, offset, count in the same order as the params. No login key is sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(timeStamp, offset, count));

        // This request sends no login key, only the timestamp and the page bounds.
        String url = ApiEndpoints.userRoomBroadcastList2;
        OkHttpUtils.post(url).tag(url)
                .params("timeStamp", timeStamp)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSUserRoomBroadcastDomain>>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<SSUserRoomBroadcastDomain>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Posts a kick of toSsId from room crId, for duration, to kickMemberV2. As in setRoomManager,
     * onSuccess runs first and then code 3 or 0 shows a toast. This error path, unlike most,
     * carries a fixed message.
     */
    @Override
    public void updateRoomDuration(int toSsId, String crId, long duration, final ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        // The signing order is key, toSsId, crId, duration. That is the field order as well, even
        // though the header is set before the params.
        String args = ParamEncoder.joinParams(loginKey, toSsId, crId, duration);
        String checkSum = ParamEncoder.encodeBase64(args);
        String kickUrl = ApiEndpoints.kickMemberV2;
        PostRequest request = OkHttpUtils.post(kickUrl).tag(kickUrl)
                .headers("checkSum", checkSum)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(toSsId))
                .params("crId", crId)
                .params("duration", String.valueOf(duration));
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    resultCallback.onSuccess(domain.getContent());
                    if (domain.getContent() != null && domain.getContent().intValue() == 3) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.No_permission));
                    } else if (domain.getContent() != null && domain.getContent().intValue() == 0) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.fail));
                    }
                } else {
                    resultCallback.onError(new Exception("接口异常"));
                }
            }
        });
    }

    /**
     * Posts crId and toSsId to refuseOnMicrophone2 with the key read once. Only a non-null Long
     * reaches onSuccess.
     */
    @Override
    public void queryRoomSlot(final long crId, final long toSsId, final ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, crId, toSsId);
        String sign = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.refuseOnMicrophone2;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("toSsId", toSsId + "")
                .headers("checkSum", sign);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                if (domain != null && domain.verifyData() && domain.getContent() != null)
                    resultCallback.onSuccess(domain.getContent());
                else
                    resultCallback.onError(new Exception());
            }
        });
    }

    /**
     * Every value is a String from the caller, key included, so nothing is read from the session.
     * The join order matches the five form fields one to one.
     */
    @Override
    public void setMicrophoneType(String crId, String toSsId, String loginKey, String microphoneId, String type, ResultCallback resultCallback) {
        String args = ParamEncoder.joinParams(loginKey, toSsId, crId, microphoneId, type);
        String segment = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.muteUser;
        PostRequest request = OkHttpUtils.post(url).tag(url).
                params("loginKey", loginKey).
                params("toSsId", toSsId).
                params("crId", crId).
                params("microphoneId", microphoneId).
                params("type", type)
                .headers("checkSum", segment);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null &&
                        commonDomain.verifyData()) {

                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts an on/off value for chatRoomId to enterEffectSwitch, with type sent under the name
     * state. A cached reply is dropped without a callback, and a library failure becomes a bare
     * Exception.
     */
    @Override
    public void setRoomState(String chatRoomId, final int type, final ResultCallback<Integer> resultCallback) {
        String loginKey = currentLoginKey();
        final String args = ParamEncoder.joinParams(loginKey, chatRoomId, type);
        final String segment = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.enterEffectSwitch;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", chatRoomId)
                .params("state", String.valueOf(type))
                .headers("checkSum", segment);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonDomain, Request request, Response response) {
                if (isFromCache) {
                    return;
                }
                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts flag for crId to comeAndOutRoom. A library failure is replaced by a bare Exception.
     */
    @Override
    public void setRoomFlag(String crId, String flag, ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        String args2 = ParamEncoder.joinParams(loginKey, crId, flag);
        String sign = ParamEncoder.encodeBase64(args2);
        String url = ApiEndpoints.comeAndOutRoom;

        PostRequest request = OkHttpUtils.post(url).tag(url).
                params("loginKey", loginKey).
                params("crId", crId).
                params("flag", flag)
                .headers("checkSum", sign);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null &&
                        commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts to shareRoomV2. The checksum uses the key read once, but the field reads
     * currentLoginKey() again, so the two match only if the key has not changed in between.
     */
    @Override
    public void inviteToChatRoom(final long ssId, final long crId, final ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, ssId, crId);
        String checkSum = ParamEncoder.encodeBase64(args);
        String invite2Room = ApiEndpoints.shareRoomV2;
        PostRequest request = OkHttpUtils.post(invite2Room)
                .tag(invite2Room)
                .params("loginKey", currentLoginKey())
                .params("toSsId", String.valueOf(ssId))
                .params("crId", String.valueOf(crId))
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> responses, Request request, Response response) {
                if (responses == null || !responses.verifyData()) {
                    resultCallback.onError(new Exception());
                } else {
                    resultCallback.onSuccess(responses.getContent());
                }
            }
        });
    }

    /**
     * Lists the rooms managed by ssId from manageRoomList. No login key is involved. A rejected
     * reply carries a fixed message instead of a bare Exception.
     */
    @Override
    public void getChatRoomList(long ssId, final ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId));
        String url = ApiEndpoints.manageRoomList;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", ssId + "")
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    resultCallback.onSuccess(domain.getContent());
                } else {
                    resultCallback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    /**
     * Posts crId to startSieve and reports a non-null Integer. The key is read once for the
     * signature and again for the field.
     */
    @Override
    public void startSieve(final long crId, final ResultCallback<Integer> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, crId);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.startSieve;
        PostRequest request = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).params("crId", crId + "")
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, Response response) {
                if (integerCommonDomain != null
                        && integerCommonDomain.verifyData()
                        && integerCommonDomain.getContent() != null) {
                    resultCallback.onSuccess(integerCommonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Asks which custom-background offer applies to the current user (1, 2 and 4 free, others
     * paid); the Integer content is handed on unchanged.
     */
    @Override
    public void getRoomBgStatus(final ResultCallback<Integer> resultCallback) {
        // Only the key is signed. The field reads it again through currentLoginKey().
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        String url = ApiEndpoints.makeCustomBackgroundV3Free;
        PostRequest request = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, Response response) {
                if (integerCommonDomain != null && integerCommonDomain.verifyData()) {
                    resultCallback.onSuccess(integerCommonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * GETs the admin list from the roomAdminUser template formatted with roomId. A library failure
     * becomes a bare Exception.
     */
    @Override
    public void getChatRoomUsers3(String roomId, final ResultCallback<List<ChatRoomUserInfoDomain>> resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));
        String apiEndpoint = ApiEndpoints.roomAdminUser;
        GetRequest request = OkHttpUtils.get(String.format(apiEndpoint, roomId))
                .tag(apiEndpoint).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomUserInfoDomain>> responses, Request request, Response response) {

                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Example: type 1, offset 0 and count 10 are signed after the key as 1, 0, 10 and sent under
     * the same names.
     */
    @Override
    public void getRoomExpenseList(int type, int offset, int count, ResultCallback<List<ChatRoomExpenseInfoBean>> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, type, offset, count);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.totalTopListV3;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> responses, Request request, Response response) {

                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception exception) {
                resultCallback.onError(exception);
            }
        });

    }


    /**
     * Fetches the gift bag list from giftBagListV2 as a CommonListDomain with only the key.
     */
    @Override
    public void getGiftList(final ResultCallback<List<GiftDomain>> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.giftBagListV2;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> responses, Request request, Response response) {

                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception exception) {
                resultCallback.onError(exception);
            }
        });

    }


    /**
     * countryCode is a String here and is sent unchanged. language is a boxed Long, so a null one
     * goes out as "null".
     */
    @Override
    public void getChatRoomsByCountry(String countryCode, Long language, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(countryCode, language, offset, count));
        String url = ApiEndpoints.roomByCountryV2;
        PostRequest request = OkHttpUtils.post(String.format(url))
                .tag(url).params("countryCode", countryCode).params("language", language + "").params("offset", offset + "").params("count", count + "").headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> responses, Request request, Response response) {
                if (responses != null
                        && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts a game bet to gamechipInit. bet goes out as gameChipId and isFill as automatic. All
     * three are boxed, so a null one is sent as "null" and signed as null.
     */
    @Override
    public void placeGameBet(Long crId, Long bet, Long isFill, ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, crId, bet, isFill);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.gamechipInit;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).params("crId", crId + "").params("gameChipId", bet + "")
                .params("automatic", isFill + "").headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Checks a permission for roomId, sent as urId, and type through userRoomState. It returns a
     * Boolean through a raw callback, and a library failure becomes a bare Exception.
     */
    @Override
    public void checkUserPermission(long roomId, long type, ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, roomId, type);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.userRoomState;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).params("urId", String.valueOf(roomId)).params("type", String.valueOf(type)).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> commonDomain, Request request, Response response) {

                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Only the key and type are signed and sent to totalTopMonthlyV3. The reply is a
     * CommonListDomain.
     */
    @Override
    public void getExpenseByType(int type, int start, int count, ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, type);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.totalTopMonthlyV3;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).params("type", String.valueOf(type)).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> responses, Request request, Response response) {
                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception exception) {
                resultCallback.onError(exception);
            }
        });
    }

    /**
     * Only crId is signed and sent. A cached reply goes to onError, so onSuccess only gets network
     * data.
     */
    @Override
    public void getMicList(long crId, ResultCallback<List<MicListInfo>> resultCallback) {
        String args = ParamEncoder.joinParams(crId);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.allMicrophoneListV2;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("crId", String.valueOf(crId)).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<MicListInfo>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<MicListInfo>> responses, Request request, Response response) {
                // Cached responses are reported as errors
                if (responses != null && responses.verifyData() && !isFromCache) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });


    }

    @Override
    public void updateRoomProfileBg(String roomProfilePathBg, final ResultCallback<Long> callback) {
        // The key is read once for the signature, while the field reads it again.
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, roomProfilePathBg);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.saveRoomProfilePathBg;


        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL);
        postRequest.params("loginKey", currentLoginKey());
        postRequest.params("roomProfilePathBg", roomProfilePathBg);
        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, Response realResponse) {
                // Content is not null-checked here, so onSuccess passes on whatever getContent()
                // returns, null included.
                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });
    }

    @Override
    public void getMicrophoneUser(final String roomId, final ResultCallback<SSMicrophoneUserModel> callback) {
        // No form params are added. roomId reaches the server only through the formatted URL.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));

        String URL = ApiEndpoints.microphoneList3;

        // The endpoint is a format template filled with roomId. The checksum covers only roomId,
        // with no login key.
        GetRequest getRequest = OkHttpUtils.get(String.format(URL, roomId)).tag(URL);
        getRequest.headers("checkSum", checkSum);

        getRequest.execute(new ResponseCallBack<CommonDomain<SSMicrophoneUserModel>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSMicrophoneUserModel> response, Request request, Response realResponse) {
                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });
    }

    @Override
    public void getExpressionList(String roomId, final ResultCallback<List<ExpressionDomain>> callback) {
        // Only roomId is signed, and it is sent as crId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));

        String URL = ApiEndpoints.dynamicExpressionList3;

        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL);
        postRequest.params("crId", roomId);
        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonListDomain<ExpressionDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ExpressionDomain> response, Request request, Response realResponse) {
                // Cached responses are dropped without touching the callback, so it is invoked
                // only for a non-cached response or an error.
                if (isFromCache)
                    return;

                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }

                callback.onSuccess(response.getContent());
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The callback receives a new Exception here, not the e passed in.
                callback.onError(new Exception());
            }
        });
    }


    @Override
    public void enterChatRoom(long roomId, final ResultCallback<Long> callback) {
        // Posts the room to onSeat with the key read once, so header and field match.
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.onSeat;

        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL);
        postRequest.params("loginKey", loginKey);
        // The long roomId is sent as its decimal text, the same value that was joined into the
        // checksum.
        postRequest.params("crId", roomId + "");
        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, Response realResponse) {

                // Null content is treated as an error, so onSuccess always receives a non-null
                // Long.
                if (response == null || !response.verifyData() || response.getContent() == null) {
                    callback.onError(new Exception());
                    return;
                }

                callback.onSuccess(response.getContent());
            }
        });
    }

    @Override
    public void getChatRoomList(final int curTagPosition, final int atPosition, final int start, final int offset, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String loginKey = currentLoginKey();
        // A null login key becomes an empty string, so the checksum and the loginKey parameter are
        // both built from the same non-null value.
        if (loginKey == null) loginKey = "";

        // Joined in the same order as the parameters sent below.
        String args = ParamEncoder.joinParams(loginKey, curTagPosition, atPosition, start, offset);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL =
                ApiEndpoints.recommendRoomGroup;

        ParamEncoder.joinParams(curTagPosition, atPosition, start, offset);

        PostRequest request = OkHttpUtils.post(URL).tag(URL).params("loginKey", loginKey)
                .params("roomTagId", curTagPosition + "")
                .params("language", atPosition + "")
                .params("offset", start + "")
                .params("count", offset + "")
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                if (callback != null)
                    callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> response, Request request, Response realResponse) {
                if (response == null || !response.verifyData()) {
                    if (callback != null)
                        callback.onError(new Exception("\u670d\u52a1\u7aef\u5f02\u5e38"));
                    return;
                }
                if (callback != null)
                    callback.onSuccess(response.getContent());
            }
        });


    }

    @Override
    public void getRoomMicPhones(long roomId, final ResultCallback<List<ChatRoomMicPhoneDomain>> callback) {

        // Only roomId is signed. No login key is sent with this GET.
        String args = ParamEncoder.joinParams(roomId);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.microphoneControlList;

        // roomId is formatted into the path and also sent as the crId parameter, but the checksum
        // covers it once.
        GetRequest getRequest = OkHttpUtils.get(String.format(URL, roomId)).tag(URL);
        getRequest.params("crId", roomId + "");
        getRequest.headers("checkSum", checkSum);

        getRequest
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> response, Request request, Response realResponse) {
                        // Null content is treated as an error, so onSuccess always receives a
                        // non-null list.
                        if (response == null || !response.verifyData() || response.getContent() == null) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });

    }

    @Override
    public void verifyRoomEntry(String roomId, final ResultCallback callback) {
        // The key is read once for the signature, and the field reads it again.
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.roomEntryCheck;

        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL).params("loginKey", currentLoginKey()).params("crId", roomId).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, Response realResponse) {
                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }

                // -500 signals an expired login session
                if (null != response.getContent() && -500 == response.getContent()) {
                    CustomToast.showShort("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                }
                // Every verified response reaches onSuccess, -500 included, so callers still have
                // to check the value themselves. The null test above is required because comparing
                // the Long content with -500 unboxes it, which would throw NullPointerException on
                // null.
                callback.onSuccess(response.getContent());
            }
        });
    }

    @Override
    public void getRoomNotice(long roomId, final ResultCallback<String> callback) {

        // Only the key and roomId are signed. The reply content is a String, and a cached reply
        // goes to onError.
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.roomByCountryV2;

        PostRequest postRequest = OkHttpUtils.post(URL)
                .tag(URL)
                .params("crId", String.valueOf(roomId))
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<String>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<String> response, Request request, Response realResponse) {
                // Unlike most calls here, a cached response is reported as an error, so only a
                // non-cached notice reaches onSuccess.
                if (response == null || !response.verifyData() || isFromCache) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());

            }
        });
    }

    @Override
    public void getGiftList2(final ResultCallback<List<GiftDomain>> callback) {
        // Only the key is signed. The reply is a CommonListDomain from giftBagList.
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        String URL = ApiEndpoints.giftBagList;


        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL);
        postRequest.params("loginKey", currentLoginKey());
        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> response, Request request, Response realResponse) {

                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }

                callback.onSuccess(response.getContent());
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);

            }
        });
    }

    @Override
    public void getMyChatRoom2(final ResultCallback callback) {
        // Only the key is signed. The room content goes to a raw callback without a null check.
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        String URL = ApiEndpoints.userRoom;

        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL);
        postRequest.params("loginKey", currentLoginKey());
        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> response, Request request, Response realResponse) {
                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });
    }

    @Override
    public void updateRoomVideo(final long roomId, final String youTobeUrl, final ResultCallback<Long> callback) {

        // The locals only copy the arguments. The join receives the same values the fields below
        // receive.
        String loginKey = currentLoginKey();
        long crId = roomId;
        String video = youTobeUrl;
        // The join order loginKey, crId, video matches the parameters below, where video is sent
        // as youTobeUrl.
        String args = ParamEncoder.joinParams(loginKey, crId, video);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.playYoutubeVideo;

        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL)
                .params("loginKey", currentLoginKey())
                .params("crId", String.valueOf(roomId))
                .params("youTobeUrl", youTobeUrl)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, Response realResponse) {
                // A cached response counts as an error here, so onSuccess only sees a non-cached
                // result.
                if (response == null || !response.verifyData() || isFromCache) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });
    }


    @Override
    public void getRouletteChip(final Long roomId, final ResultCallback<RouletteChipBean> callback) {

        // The key is read once, so header and field match. A null roomId is signed as null.
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.gameChipMsg;


        // roomId is a boxed Long, so a null one is sent as the text "null" through string
        // concatenation.
        PostRequest postRequest = OkHttpUtils.post(URL)
                .tag(URL)
                .params("loginKey", loginKey)
                .params("crId", roomId + "")
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<RouletteChipBean>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<RouletteChipBean> response, Request request, Response realResponse) {
                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });
    }


    @Override
    public void getRecommendedRoom(final int language, final int appOwn, final ResultCallback<ChatRoomInfoDomain> callback) {

        // Reports a non-null ChatRoomInfoDomain from manyPeopleRaha.
        String loginKey = currentLoginKey();
        // The join order loginKey, language, appOwn matches the parameters below.
        String args = ParamEncoder.joinParams(loginKey, language,appOwn);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.manyPeopleRaha;


        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL);
        postRequest.params("loginKey", loginKey);
        postRequest.params("language", language + "");
        postRequest.params("appOwn", appOwn + "");
        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> response, Request request, Response realResponse) {
                // Null content is treated as an error, so onSuccess always receives a non-null
                // room.
                if (response == null || !response.verifyData() || null == response.getContent()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });


    }

    @Override
    public void saveChatRoom2(ChatRoomInfoDomain domain, final ResultCallback<Long> callback) {


        // Each getter is read once, so the signed value and the sent text come from the same read.
        // Nine values are signed, including the key.
        long crId = domain.getCrId();
        String roomIcon2 = domain.getRoomIcon2();
        String roomVideo = domain.getRoomVideo();
        String roomTitle = domain.getRoomTitle();
        long roomTagId = domain.getRoomTagId();
        String showType = domain.getShowType();
        long countryCode = domain.getCountryCode();
        int languageCode = domain.getLanguageCode();


        String loginKey = currentLoginKey();

        // The join order matches the parameter order below. Two values go out under other names:
        // roomVideo as video and languageCode as language.
        String args = ParamEncoder.joinParams(loginKey, crId, roomIcon2, roomVideo, roomTitle, roomTagId, showType, countryCode, languageCode);
        String checkSum = ParamEncoder.encodeBase64(args);

        String URL = ApiEndpoints.updateRoom18Special;


        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL)
                .params("loginKey", currentLoginKey())
                .params("crId", crId + "")
                .params("roomIcon2", roomIcon2)
                .params("video", roomVideo)
                .params("roomTitle", roomTitle)
                .params("roomTagId", roomTagId + "")
                .params("showType", showType)
                .params("countryCode", countryCode + "")
                .params("language", languageCode + "")
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, Response realResponse) {

                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });
    }

    @Override
    public void getRoomConfig(final ResultCallback callback) {

        // Builds the GET for roomVersion and hands the String content to a raw callback.
        String URL = ApiEndpoints.roomVersion;
        // This request carries no checksum header and no login key, only the URL.
        GetRequest getRequest = OkHttpUtils.get(URL).tag(URL);
        getRequest
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> response, Request request, Response realResponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getChatRoomBySsId(long ssId, final ResultCallback callback) {
        // Only ssId is signed. A rejected reply carries a fixed message.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId));

        String URL = ApiEndpoints.currentRoom;

        // The room is looked up by ssId alone; no login key goes into the parameters or the
        // checksum.
        PostRequest postRequest = OkHttpUtils.post(URL).tag(URL).params("ssId", ssId + "").headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> response, Request request, Response realResponse) {
                if (response == null || !response.verifyData()) {
                    callback.onError(new Exception("\u670d\u52a1\u7aef\u5f02\u5e38"));
                    return;
                }
                callback.onSuccess(response.getContent());
            }
        });
    }
    /**
     * The argument k is sent as "number" and year as "type". The checksum covers loginKey, crId, k
     * and year in that order.
     */
    @Override
    public void getMembershipFee(final long crId, final int k, final int year, final ResultCallback<IChatRoomService.MembershipFeeModel> callback) {
        // Example: crId 4, k 2 and year 1 are signed as key, 4, 2, 1 and sent as crId=4, number=2,
        // type=1.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), crId, k, year));
        final String url = ApiEndpoints.setAdminNumber;
        ((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", "" + crId).params("number", "" + k).params("type", "" + year)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<IChatRoomService.MembershipFeeModel>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<IChatRoomService.MembershipFeeModel> commonDomain, final Request request, final Response response) {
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
        String loginKey = this.currentLoginKey();
        if (loginKey == null) {
            loginKey = "";
        }
        // The app mode is sent as "language" and is also part of the checksum.
        final int appMode = Sheng.getInstance().getAppMode();
        // Example: key "" and app mode 2 are signed as "", 2 and sent as loginKey= and language=2.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, appMode));
        final String url = ApiEndpoints.countryHotList;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).params("language", "" + appMode).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<List<CountryTagDomain>>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<List<CountryTagDomain>> commonDomain, final Request request, final Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    if (callback != null) {
                        callback.onSuccess(commonDomain.getContent());
                    }
                }
                else if (callback != null) {
                    callback.onError(new Exception("服务端异常"));
                }
                // This runs after the callback and whenever isFromCache is false, whether or not
                // verification passed. A null body is serialized too.
                if (!isFromCache) {
                    SharedPrefUtils.setRecommendRoomListCache(new Gson().toJson(commonDomain));
                }
            }
        });
    }
    
    /**
     * The checksum covers only option. version is sent but not signed.
     */
    @Override
    public void getChatRoomBackgrounds(final long option, final long version, final ResultCallback callback) {
        // Only option is joined, so changing version leaves the checksum the same.
        final String joinParams = ParamEncoder.joinParams(option);
        final String url = ApiEndpoints.roomBgOptionsV2;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("option", "" + option).params("version", "" + version).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception ex) {
                // The original exception is dropped, and only a bare Exception reaches the caller.
                callback.onError(new Exception());
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<List<ChatRoomBgDomain>> commonDomain, final Request request, final Response response) {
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
        // The reply is a CommonListDomain. Any failure reaches the caller as a bare Exception.
        final String url = ApiEndpoints.chatroomGiftListNew;
        ((PostRequest)OkHttpUtils.post(url).tag(url)).execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onResponse(final boolean isFromCache, final CommonListDomain<GiftDomain> commonListDomain, final Request request, final Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    callback.onSuccess(commonListDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
            
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception ex) {
                callback.onError(new Exception());
            }
        });
    }
    
    /**
     * crId is sent as "crId" and key as "key". The checksum follows that same order after the login
     * key.
     */
    @Override
    public void getRoomUsers(final String crId, final String key, final ResultCallback callback) {
        // The key is read twice, once for the signature and once for the field.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), crId, key));
        final String url = ApiEndpoints.searchUsersChat;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", crId).params("key", key).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<List<UserDomain>> commonDomain, final Request request, final Response response) {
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
     * offset is sent as "offset" and count as "count", both in decimal form.
     */
    @Override
    public void getUserList(final int offset, final int count, final ResultCallback<List<UserDomain>> callback) {
        // The key is read twice. A library failure is replaced by a bare Exception.
        final String joinParams = ParamEncoder.joinParams(this.currentLoginKey(), offset, count);
        final String url = ApiEndpoints.peopleMayKnow;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("offset", String.valueOf(offset)).params("count", String.valueOf(count)).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception ex) {
                callback.onError(new Exception());
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<List<UserDomain>> commonDomain, final Request request, final Response response) {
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
     * microphoneId is sent as "microphoneId" and lockState under the parameter name "lockSate". The checksum covers
     * loginKey, crId, microphoneId and lockState in that order.
     */
    @Override
    public void lockMicrophone(final String crId, final int microphoneId, final int lockState, final ResultCallback<Long> callback) {
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), crId, microphoneId, lockState));
        // The form sends the lock state under "lockSate". The signature does not include field
        // names, so only the value and its position matter there.
        final String url = ApiEndpoints.lockMicrophoneId;
        ((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", crId).params("microphoneId", "" + microphoneId).params("lockSate", "" + lockState)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<Long> commonDomain, final Request request, final Response response) {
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
    public void getChatRoomBackgroundsByTimeStamp(final String timeStamp, final ResultCallback callback) {
        // No login key is involved. A library failure becomes a bare Exception.
        final String joinParams = ParamEncoder.joinParams(timeStamp);
        final String url = ApiEndpoints.roomBgList;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("timeStamp", timeStamp).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception ex) {
                callback.onError(new Exception());
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<List<ChatRoomBgDomain>> commonDomain, final Request request, final Response response) {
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
     * crId is sent as "crId" and custom as "custom".
     */
    @Override
    public void getRoomCustomValue(final long crId, final int custom, final ResultCallback<Integer> callback) {
        // The key is read twice. The Integer reply goes to onSuccess without a null check.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), crId, custom));
        final String url = ApiEndpoints.setJalleryVisitMethod;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", String.valueOf(crId)).params("custom", String.valueOf(custom)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<Integer> commonDomain, final Request request, final Response response) {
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
    public void getGiftsByClassify2(final int classify, final ResultCallback<List<GiftDomain>> callback) {
        // Same request shape as getGiftsByClassify, but against chatroomGiftList6. Every failure
        // becomes a bare Exception.
        final String joinParams = ParamEncoder.joinParams(classify);
        final String url = ApiEndpoints.chatroomGiftList6;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("classify", "" + classify).headers("checkSum", ParamEncoder.encodeBase64(joinParams))).execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onResponse(final boolean isFromCache, final CommonListDomain<GiftDomain> commonListDomain, final Request request, final Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    callback.onSuccess(commonListDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
            
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception ex) {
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
        // The key is read once, so header and field agree.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));
        final String url = ApiEndpoints.buyChatMemberNum;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<Integer> commonDomain, final Request request, final Response response) {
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
     * The checksum order is loginKey, toSsId, crId, which matches "toSsId" before "crId" in the request.
     */
    @Override
    public void getSsIdByRoom(final long toSsId, final String crId, final ResultCallback callback) {
        // The key is read twice. crId is a String and is sent unchanged.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), toSsId, crId));
        final String url = ApiEndpoints.roomDelBlack;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("toSsId", String.valueOf(toSsId)).params("crId", crId).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<Long> commonDomain, final Request request, final Response response) {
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
     * crId is sent as "crId". The checksum covers loginKey and crId.
     */
    @Override
    public void getCrRoomId(final long crId, final ResultCallback<Long> callback) {
        // A cached reply goes to onError even when it verifies.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), crId));
        final String url = ApiEndpoints.sendBroadcastCoin;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("crId", String.valueOf(crId)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<Long> commonDomain, final Request request, final Response response) {
                // Success also requires isFromCache to be false. When isFromCache is true the result goes to onError
                // even if the data verified.
                if (commonDomain != null && commonDomain.verifyData() && !isFromCache) {
                    callback.onSuccess(commonDomain.getContent());
                }
                else {
                    callback.onError(new Exception());
                }
            }
        });
    }
    
    /**
     * toSsId and giftId are boxed Longs. String concatenation turns a null into the literal text "null" in
     * the request. The checksum order is loginKey, toSsId, giftId, roomId, number, type, timeStamp, the same as the parameter
     * order.
     */
    @Override
    public void sendSsGift2(final Long toSsId, final Long giftId, final String roomId, final int number, final int type, final String timeStamp, final ResultCallback callback) {
        // The key is read twice: once here, and once inside the chained builder below.
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(this.currentLoginKey(), toSsId, giftId, roomId, number, type, timeStamp));
        final String url = ApiEndpoints.sendGiftOne;
        ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", this.currentLoginKey()).params("toSsId", "" + toSsId).params("giftId", "" + giftId).params("roomId", roomId)).params("number", "" + number)).params("type", "" + type)).params("timeStamp", timeStamp)).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<SSGiftAjaxModelDomain> commonDomain, final Request request, final Response response) {
                // When isFromCache is true neither onSuccess nor onError is called, so the caller gets no
                // result for this response.
                if (isFromCache) {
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
     * The flag isMagicGift maps to the "type" parameter: true gives 1 and false gives 2. isAll is sent as
     * "isAll". Neither of these two values is part of the checksum.
     */
    @Override
    public void hitGoldEgg(final int isAll, final boolean isMagicGift, final long luckyGiftId, final int boxNum, final long roomId, final String tossIds, final String timeStamp, final ResultCallback<HitGoldEggAjaxModelDomain> callback) {
        final String loginKey = this.currentLoginKey();
        // the checksum also covers the fixed "system" value 2 sent below
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, luckyGiftId, boxNum, roomId, tossIds, timeStamp, 2));
        // For example, isMagicGift == false sends type=2 and isMagicGift == true sends type=1.
        final int type = (!isMagicGift) ? 2 : 1;
        final String url = ApiEndpoints.luckyGiftBatch;
        ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkHttpUtils.post(url).tag(url).params("isAll", "" + isAll).params("type", "" + type).params("loginKey", loginKey).params("luckyGiftId", "" + luckyGiftId)).params("boxNum", "" + boxNum)).params("roomId", "" + roomId)).params("tossIds", "" + tossIds)).params("timeStamp", "" + timeStamp)).params("system", 2 + "")).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<HitGoldEggAjaxModelDomain> commonDomain, final Request request, final Response response) {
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
     * crId is a boxed Long, so a null room id is sent as the text "null". The checksum covers the
     * login key and crId.
     */
    @Override
    public void getRoomStatus(final Long crId, final ResultCallback<Integer> callback) {
        // The key is read once for both the signature and the field.
        final String loginKey = this.currentLoginKey();
        final String params = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        final String url = ApiEndpoints.gamechipSignOut;
        ((PostRequest)OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).params("crId", "" + crId).headers("checkSum", params)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(final boolean isFromCache, final Call call, final Response response, final Exception e) {
                callback.onError(e);
            }
            
            @Override
            public void onResponse(final boolean isFromCache, final CommonDomain<Integer> commonDomain, final Request request, final Response response) {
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
     * On success the Long content is passed on. A null, unverified or cached result gives onError
     * with an empty Exception, and a transport failure passes its exception through.
     */
    @Override
    public void removeMicUsers(long roomId, String ssIds, final ResultCallback<Long> callback) {
        // The signature lists loginKey, roomId, ssIds, while the form sends crId first. Keep the
        // joinParams order as it is, whatever order the params calls take.
        String sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId, ssIds));
        // Posts the ssIds text for room roomId to delUserCharm. ssIds is sent unchanged.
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
        // No login key is involved. key is both the single field and the single signed value.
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
        // Posts the mute value for roomId to muteRoom through a raw callback.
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
        // String.format with no arguments leaves a template without '%' unchanged. The tag uses
        // the raw template.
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
        // No login key is involved. Both ids go out as decimal text.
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
        // The key is read twice. The String reply from roomByCountryC goes to onSuccess only when
        // it is fresh.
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
        // With no checksum or params, only the endpoint decides the reply.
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

        // The key is read twice, once for the signature and once for the field.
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
        // The key is read twice. The RoomLockBean content goes to onSuccess without a null check.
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
        // No login key is involved. The reply is a CommonDomain holding a List.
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
        // No login key is involved. The reply is a CommonListDomain.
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
        // Fetches a page for roomTagId with a 15-second cache. The handler does not test the first
        // flag, so cached pages count as success.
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
        // No login key is involved. roomId and accId are sent unchanged.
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
        // Only language is signed, and it is the single field as well.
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
        // No login key is involved. The reply is parsed as a list of ChatRoomMicPhoneDomain.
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
        // The reply is a list of ChatRoomInfoDomain, and library failures keep their original
        // exception.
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

        // Example: crId 6, roomIcon "i", roomCardPart "v", roomTitlePart "t", roomTagId 1,
        // roomAffichePart "a" and countryCodePart 86 are signed as key, 6, "i", "v", "t", 1, "a",
        // 86, the same sequence as the fields below.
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
