package com.elnetro.service.impl;

import com.google.gson.Gson;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.LuckInfoModel;
import com.elnetro.domain.RouletteAliveDomain;
import com.elnetro.domain.SSDictModel;
import com.elnetro.domain.UserDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.GetRequest;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.HttpConfig;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;

import app.api.ApiEndpoints;
import callbacks.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each call sends form params with a checkSum header holding the Base64 of its values joined by
 * ParamEncoder. A null body or one failing verifyData ends in onError with an Exception that has
 * no message. Otherwise onSuccess gets the content. Transport failures go to onError.
 */
public class ChatRoomServiceImpl implements IChatRoomService {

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

}
