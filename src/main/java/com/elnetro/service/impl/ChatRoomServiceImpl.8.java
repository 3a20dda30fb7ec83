package com.elnetro.service.impl;

import app.api.ApiEndpoints;
import callbacks.ResultCallback;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.ExpressionDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.RouletteChipBean;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.GetRequest;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CustomToast;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Most calls join the values they send, in the order they send them, encode the result into a
 * checkSum header, and report through ResultCallback. onError fires on a transport failure, or
 * when the response is null or fails verifyData(). Otherwise onSuccess gets the content. Requests
 * are tagged with the endpoint constant, not the formatted URL, so every request to one endpoint
 * shares one tag whatever id it carries.
 */
public class ChatRoomServiceImpl implements IChatRoomService {

    @Override
    public void updateRoomProfileBg(String roomProfilePathBg, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        String s = ParamEncoder.joinParams(loginKey, roomProfilePathBg);
        String checkSum = ParamEncoder.encodeBase64(s);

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
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));

        String URL = ApiEndpoints.manageRoomList;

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
        String loginKey = currentLoginKey();
        String s = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(s);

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
        String s = ParamEncoder.joinParams(loginKey, curTagPosition, atPosition, start, offset);
        String checkSum = ParamEncoder.encodeBase64(s);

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

        String str = ParamEncoder.joinParams(roomId);
        String checkSum = ParamEncoder.encodeBase64(str);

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
        String loginKey = currentLoginKey();
        String str = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(str);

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

        String loginKey = currentLoginKey();
        String str = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(str);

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

        String loginKey = currentLoginKey();
        long crId = roomId;
        String video = youTobeUrl;
        // The join order loginKey, crId, video matches the parameters below, where video is sent
        // as youTobeUrl.
        String str = ParamEncoder.joinParams(loginKey, crId, video);
        String checkSum = ParamEncoder.encodeBase64(str);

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

        String loginKey = currentLoginKey();
        String str = ParamEncoder.joinParams(loginKey, roomId);
        String checkSum = ParamEncoder.encodeBase64(str);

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

        String loginKey = currentLoginKey();
        // The join order loginKey, language, appOwn matches the parameters below.
        String str = ParamEncoder.joinParams(loginKey, language,appOwn);
        String checkSum = ParamEncoder.encodeBase64(str);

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
        String str = ParamEncoder.joinParams(loginKey, crId, roomIcon2, roomVideo, roomTitle, roomTagId, showType, countryCode, languageCode);
        String checkSum = ParamEncoder.encodeBase64(str);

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

}
