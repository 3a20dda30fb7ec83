/*
 * Sends topic-room and moment requests to the server as signed form POSTs and hands each parsed
 * result to the caller's ResultCallback, not as a return value. Every public method follows the
 * same path: build a checksum from the login key and its arguments, post the same values as form
 * parameters with that checksum as a header, then, in the response callback, pass on the content
 * of a verified body or report an error. The one shared instance keeps no request state. Each call
 * reads the login key from Sheng's current user when it runs, so the methods depend on a current
 * user being present at call time.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.DynamicTopicDomain;
import com.elnetro.domain.SSChatRoomTagModelDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.ITopicService;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Topic rooms and moments: creating and changing topic rooms, their tags and lists, and publishing
 * a moment. Every request signs the login key and its values, in the order they are sent, into the
 * checkSum header.
 */
public class TopicRoomService {

    /**
     * The one shared instance, null until the first call to getInstance creates it.
     */
    private static TopicRoomService instance;

    private TopicRoomService() {
    }

    /**
     * Returns the shared instance, creating it on first use; after that every call returns the
     * same object.
     */
    public static TopicRoomService getInstance() {
        if (instance == null) {
            // The outer null check skips the lock once the instance exists; the inner check, made
            // while holding the class lock, stops two threads that both saw null from each
            // building their own instance.
            synchronized (TopicRoomService.class) {
                if (instance == null) {
                    instance = new TopicRoomService();
                }
            }
        }
        return instance;
    }

    /**
     * The current user's login key, read anew for every request.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Makes the room crId a topic room. The content is the server's result code.
     */
    public void createTopicRoom(long crId, String title, String customBackground, long bgId, long tagId, long tagUrlId, String customUrl, String notice, final ResultCallback<Integer> callback) {
        // The checksum takes the login key first, then the arguments in exactly the order they are
        // added as parameters below. Adding, removing or reordering a parameter needs the same
        // change here, or the header no longer matches the values sent. The longs go into the join
        // as numbers, while the form gets String.valueOf of each; crId 42, for example, is sent as
        // "42".
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), crId, title, customBackground, bgId, tagId, tagUrlId, customUrl, notice));
        String url = ApiEndpoints.createTopicRoom;
        // The request is tagged with its endpoint URL, so every request to this endpoint carries
        // the same tag.
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", String.valueOf(crId))
                .params("title", title)
                .params("customBackground", customBackground)
                .params("bgId", String.valueOf(bgId))
                .params("tagId", String.valueOf(tagId))
                .params("tagUrlId", String.valueOf(tagUrlId))
                .params("customUrl", customUrl)
                .params("notice", notice)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    // Failures reported by the HTTP layer go to the caller's onError with the
                    // exception exactly as the library gave it.
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, Response response) {
                        // Success needs both a non-null parsed body and verifyData accepting it;
                        // only then does onSuccess receive the content.
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            // A null body, or one that verifyData rejects, becomes a new Exception
                            // with no message, so the caller gets no server detail about why it
                            // failed.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Changes a topic room's title, background, tag, cover and notice. The content is the server's
     * result code.
     */
    public void updateTopicRoom(long crId, String title, String customBackground, long bgId, long tagId, long tagUrlId, String customUrl, String notice, final ResultCallback<Integer> callback) {
        // Signed and sent exactly as in createTopicRoom, with the same nine values in the same
        // order; only the endpoint differs, and the two parameter lists are kept identical here.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), crId, title, customBackground, bgId, tagId, tagUrlId, customUrl, notice));
        String url = ApiEndpoints.updateTopicRoom;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", String.valueOf(crId))
                .params("title", title)
                .params("customBackground", customBackground)
                .params("bgId", String.valueOf(bgId))
                .params("tagId", String.valueOf(tagId))
                .params("tagUrlId", String.valueOf(tagUrlId))
                .params("customUrl", customUrl)
                .params("notice", notice)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, Response response) {
                        // In this branch exactly one of onSuccess or onError runs for each
                        // response.
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches topics and topic backgrounds for the given type, parsed into
     * ITopicService.TopicsAndTopicBgsBean. The type is signed as an int and sent as its decimal
     * string; type 3, for example, is sent as "3".
     */
    public void getTopicsAndTopicBgs(int type, final ResultCallback<ITopicService.TopicsAndTopicBgsBean> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), type));
        String url = ApiEndpoints.topicsAndTopicBgs;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ITopicService.TopicsAndTopicBgsBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ITopicService.TopicsAndTopicBgsBean> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the room tag list from the topicRoomTag endpoint. The checksum covers only the login
     * key, since no other value is sent.
     */
    public void getRoomTags(final ResultCallback<List<SSChatRoomTagModelDomain>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String url = ApiEndpoints.topicRoomTag;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSChatRoomTagModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSChatRoomTagModelDomain>> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The same tag list as getRoomTags, for the topic tabs.
     */
    public void fetchTags(final ResultCallback<List<SSChatRoomTagModelDomain>> callback) {
        // Uses the same endpoint, checksum, parameters and parsing as getRoomTags, so a change to
        // how tags are requested has to be made in both methods.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String url = ApiEndpoints.topicRoomTag;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSChatRoomTagModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSChatRoomTagModelDomain>> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Requests rooms under one tag in pages. offset and count are sent as given, with no range
     * check here; offset 20 and count 10, for example, go out as "20" and "10".
     */
    public void getTagRooms(long roomTagId, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // Signed in the order roomTagId, offset, count, which matches the order the parameters are
        // added below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), roomTagId, offset, count));
        String url = ApiEndpoints.topicTagRooms;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("roomTagId", String.valueOf(roomTagId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Topic rooms of the user's friends (type 1) or followed users (type 2).
     */
    public void loadRooms(int type, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // type is not checked here; a value other than the two documented ones is still signed and
        // sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), type, offset, count));
        String url = ApiEndpoints.topicRelationRooms;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Requests the fast-match room. The body parses to a single ChatRoomInfoDomain rather than a
     * list, and a verified response passes that object on as is.
     */
    public void fetchFastMatchRoom(final ResultCallback<ChatRoomInfoDomain> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String url = ApiEndpoints.topicFastMatchRoom;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The content is a map of online numbers (e.g. "topicNum").
     */
    public void fetchOnlineNum(final ResultCallback<Object> callback) {
        // The callback is typed ResultCallback<Object> while the body parses as HashMap<String,
        // String>, so callers receive the map as an Object and must cast it before reading its
        // keys.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String url = ApiEndpoints.topicOnlineNum;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HashMap<String, String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HashMap<String, String>> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Publishes a moment. The content is the new moment's id.
     */
    public void publishDynamic(String content, String photoUrls, String videoUrl, long videoDuration, long skillId, String netAddress, String atUsers, int privacyType, String topicIds, String topicValues, final ResultCallback<Long> callback) {
        // Eleven values are signed: the login key followed by the ten arguments in parameter
        // order. photoUrls, atUsers, topicIds and topicValues are each a single String, so any
        // list they carry must already be joined by the caller.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), content, photoUrls, videoUrl, videoDuration, skillId, netAddress, atUsers, privacyType, topicIds, topicValues));
        String url = ApiEndpoints.saveGraphicWorkV2;
        // Numeric arguments go out as decimal strings; videoDuration 15, for example, is sent as
        // "15", and privacyType 0 as "0". String arguments are passed to params unchanged.
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("content", content)
                .params("photoUrls", photoUrls)
                .params("videoUrl", videoUrl)
                .params("videoDuration", String.valueOf(videoDuration))
                .params("skillId", String.valueOf(skillId))
                .params("netAddress", netAddress)
                .params("atUsers", atUsers)
                .params("privacyType", String.valueOf(privacyType))
                .params("topicIds", topicIds)
                .params("topicValues", topicValues)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the moment topic list from dynamicTopics. Like the tag and online-number requests,
     * it signs and sends only the login key.
     */
    public void getTopics(final ResultCallback<List<DynamicTopicDomain>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String url = ApiEndpoints.dynamicTopics;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<DynamicTopicDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<DynamicTopicDomain>> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
