/*
 * Fetches pages of chat room info for the current user from three endpoints. Each request posts
 * loginKey, offset, count and language as form params, plus a checkSum header that Base64-encodes
 * the same values joined in the same order. A lazily created singleton serves all calls, and the
 * login key is read again from the current user at each request. Results arrive asynchronously:
 * the CommonDomain content goes to ResultCallback.onSuccess, while transport errors, null or
 * unverified bodies, and any response served from cache go to onError. fetchChatRoomList and
 * fetchChatRoomListDefault send identical requests; the other two build their URL with
 * String.format.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RelatedRoomService {

    /**
     * Volatile so a thread reading it outside the lock in getInstance sees a fully constructed
     * instance, not one whose publication was reordered.
     */
    private static volatile RelatedRoomService instance;

    /**
     * Private so getInstance is the only way to obtain the service.
     */
    private RelatedRoomService() {
    }

    /**
     * Read on every call rather than cached, so each request uses whichever user is current; if
     * getCurrentUser returns null, the chained call throws NullPointerException before any request
     * is built.
     */
    private String getLoginKey4() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * The outer null check avoids locking once the instance exists; the inner check stops two
     * threads that both saw null from each building one.
     */
    public static RelatedRoomService getInstance() {
        if (instance == null) {
            synchronized (RelatedRoomService.class) {
                if (instance == null) {
                    instance = new RelatedRoomService();
                }
            }
        }
        return instance;
    }
    /**
     * Posts to recentVisitRooms; for offset 0, count 20 and language 1 the body carries offset
     * "0", count "20" and language "1", and the checksum covers the login key followed by those
     * three numbers.
     */
    public void fetchChatRoomList(int offset,int count, int language, final ResultCallback callback){
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey4(),offset,count, language);
        // The sign order loginKey, offset, count, language matches the params below; keep the two in
        // step.
        String checkSum = ParamEncoder.encodeBase64(sign);

        //url
        String url = ApiEndpoints.recentVisitRooms;
        // The endpoint string doubles as the request tag, and the login key is fetched again for
        // the loginKey param.
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey4()).params("offset", String.valueOf(offset)).params("count", String.valueOf(count)).params("language", String.valueOf(language)).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The library's exception reaches the caller unchanged.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                // The null check comes first so verifyData is never called on null; a cached hit
                // is rejected even when it verifies, so onSuccess only receives network data, and
                // every failure here is a message-less Exception.
                if (domain == null || !domain.verifyData() || isCache) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Same params, checksum and response handling as fetchChatRoomList, but aimed at
     * mutualFollowChatRoomList and with a formatted URL, so the values can appear in the URL as
     * well as in the body.
     */
    public void fetchChatRoomListFormatted(int offset, int count, int language, final ResultCallback callback) {
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey4(),offset,count, language);
        String checkSum = ParamEncoder.encodeBase64(sign);
        String url = ApiEndpoints.mutualFollowChatRoomList;
        // The endpoint is used as a format template filled with loginKey, offset, count and language in
        // that order. String.format ignores extra arguments, so a template with fewer placeholders
        // still works. The tag stays the unformatted endpoint, so every request to it shares one
        // tag.
        OkHttpUtils.post(String.format(url, getLoginKey4(),offset, count, language))
                .tag(url)
                .params("loginKey", getLoginKey4())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData() || isCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }

                    }
                });
    }

    /**
     * Sends the same request fetchChatRoomList sends, to the same endpoint with the same tag, and
     * treats the response the same way.
     */
    public void fetchChatRoomListDefault(int offset,int count, int language, final ResultCallback callback){
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey4(),offset,count, language);
        String checkSum = ParamEncoder.encodeBase64(sign);

        //url
        String url = ApiEndpoints.recentVisitRooms;
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey4()).params("offset", String.valueOf(offset)).params("count", String.valueOf(count)).params("language", String.valueOf(language)).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                if (domain == null || !domain.verifyData() || isCache) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Like fetchChatRoomListFormatted but against followChatRoomList; post gets the formatted URL
     * while the raw template serves as the tag.
     */
    public void fetchChatRoomListTemplate(int offset, int count, int language, final ResultCallback callback) {
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey4(),offset,count, language);
        String checkSum = ParamEncoder.encodeBase64(sign);
        String url = ApiEndpoints.followChatRoomList;
        // If the template holds a conversion that does not fit its argument, such as %d against
        // the login key string, String.format throws IllegalFormatException here and no callback
        // is ever called.
        OkHttpUtils.post(String.format(url, getLoginKey4(),offset, count, language))
                .tag(url)
                .params("loginKey", getLoginKey4())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData() || isCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }

                    }
                });
    }

}
