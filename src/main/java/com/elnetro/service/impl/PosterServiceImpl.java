/*
 * Wraps a set of poster and activity endpoints as asynchronous POST calls, reached through one
 * lazily created instance. Most public methods read the current user's login key, and some also
 * read the app mode, which is sent as language. Each one then builds a checkSum header from
 * request values via ParamEncoder and sends form parameters through OkHttpUtils, tagged with the
 * request URL. Responses arrive as CommonDomain wrappers: a non-null wrapper that passes
 * verifyData hands its content to the caller's ResultCallback, and everything else, including
 * transport errors, ends in onError. Beyond the singleton field, the only shared state read is the
 * Sheng instance's current user and app mode.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.ActivityTagDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.domain.ViewedActivityUserDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IPosterService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request method follows the same shape: gather values, derive the checksum, post, then map
 * the response onto the caller's callback. The methods keep no per-call state on the instance, so
 * calls may overlap freely.
 */
public class PosterServiceImpl implements IPosterService {

    /**
     * Declared volatile so that the double-checked locking in getInstance shows other threads a
     * fully constructed instance rather than a partly built one.
     */
    private static volatile IPosterService enginePoster;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private PosterServiceImpl() {
    }

    /**
     * Read fresh on every call, so a change of current user is picked up by the next request. If
     * getCurrentUser() returns null, this throws NullPointerException on the calling thread before
     * any request is built.
     */
    private String loginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made while
     * holding the lock, stops two threads that both saw null from each creating an instance.
     */
    public static IPosterService getInstance() {
        if (enginePoster == null) {
            synchronized (PosterServiceImpl.class) {
                if (enginePoster == null) {
                    enginePoster = new PosterServiceImpl();
                }
            }
        }
        return enginePoster;
    }

    @Override
    public void getActivitySetting(ResultCallback<ActivitySettingBean> callback) {
        String loginKey = loginKey();
        // Offset and count are fixed rather than supplied by the caller, so this call always asks
        // for entries starting at 0, at most 100 of them.
        int offset = 0;
        int count = 100;
        // The checksum covers loginKey, offset and count in that order, and the same values are
        // then sent as parameters. Changing a parameter without changing the joinParams arguments
        // makes the header and the body disagree.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, offset, count));
        // The tag is the endpoint URL, so every request to this endpoint carries the same tag.
        String requestTag = ACTIVITY_SETTING_URL;
        ((PostRequest) OkHttpUtils.post(ACTIVITY_SETTING_URL).tag(requestTag).
                params("loginKey", loginKey).params("offset", String.valueOf(offset)).
                params("count", String.valueOf(count)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<ActivitySettingBean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Failures reported by the HTTP layer are passed to the caller unchanged.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ActivitySettingBean> data, Request request, Response response) {
                // Null data and a wrapper that fails verifyData both end in an Exception with no
                // message, so the caller cannot tell the two cases apart. isFromCache is ignored,
                // so a cached response is handled like a fresh one.
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getActivityTags(ResultCallback<List<ActivityTagDomain>> callback) {
        // The app mode is sent as the language parameter and is also folded into the checksum.
        int language = Sheng.getInstance().getAppMode();
        // loginKey() is read here and again for the parameter. Both reads come from whichever user
        // is current when the method runs.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey(), language));
        String requestTag = ACTIVITY_TAGS_URL;
        ((PostRequest) OkHttpUtils.post(ACTIVITY_TAGS_URL).tag(requestTag).
                params("loginKey", loginKey()).params("language", String.valueOf(language)).
                headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<List<ActivityTagDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ActivityTagDomain>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getPosterInfo(long posterId, ResultCallback<PosterDetailBean> callback) {
        String loginKey = loginKey();
        int language = Sheng.getInstance().getAppMode();
        // The checksum order is loginKey, posterId, language, while the parameters are added as
        // loginKey, language, posterId. The header follows the joinParams order, not the order the
        // params are added.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, posterId, language));
        String requestTag = POSTER_INFO_URL;
        ((PostRequest) OkHttpUtils.post(POSTER_INFO_URL).tag(requestTag).
                params("loginKey", loginKey).params("language", String.valueOf(language)).
                params("posterId", String.valueOf(posterId)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<PosterDetailBean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<PosterDetailBean> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getPosterByCrId(long crId, ResultCallback<PosterDetailBean> callback) {
        // Same inputs as getPosterInfo, with crId taking the place of posterId in the checksum.
        int language = Sheng.getInstance().getAppMode();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey(), crId, language));
        // crId is later turned into text by string concatenation, which for a long gives the same
        // text as String.valueOf; for example, 42 becomes "42".
        String requestTag = POSTER_BY_CR_ID_URL;
        ((PostRequest) OkHttpUtils.post(POSTER_BY_CR_ID_URL).tag(requestTag).
                params("loginKey", loginKey()).params("language", String.valueOf(language)).
                params("crId", "" + crId).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<PosterDetailBean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<PosterDetailBean> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void postPosterType(long posterId, final int type, ResultCallback<Integer> callback) {
        String loginKey = loginKey();
        // The checksum is built over loginKey, posterId and type. On success the callback receives
        // the Integer content of the wrapper.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, posterId, type));
        String requestTag = POSTER_TYPE_URL;
        ((PostRequest) OkHttpUtils.post(POSTER_TYPE_URL).tag(requestTag).
                params("loginKey", loginKey).params("posterId", String.valueOf(posterId)).
                params("type", String.valueOf(type)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getPosterStatus(long posterId,final int type, ResultCallback<Integer> callback) {
        // The checksum inputs and order match postPosterType, though the parameters here are added
        // with loginKey last. Only the endpoint tells the two calls apart.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey(), posterId, type));
        String requestTag = POSTER_STATUS_URL;
        ((PostRequest) OkHttpUtils.post(POSTER_STATUS_URL).tag(requestTag).
                params("posterId", String.valueOf(posterId)).params("type", String.valueOf(type)).
                params("loginKey", loginKey()).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * The callback is raw, so the List<PosterDetailBean> content reaches the caller without a
     * compile-time element type, and the caller must cast it.
     */
    @Override
    public void getPosterList(int offset, int count, final ResultCallback callback) {
        String loginKey = loginKey();
        int language = Sheng.getInstance().getAppMode();
        // Language is appended after offset and count in the checksum, although it is added to the
        // parameters before count.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, offset, count, language));
        String requestTag = POSTER_LIST_URL;
        ((PostRequest) OkHttpUtils.post(POSTER_LIST_URL).tag(requestTag).
                params("loginKey", loginKey).params("offset", String.valueOf(offset)).params("language", String.valueOf(language)).
                params("count", String.valueOf(count)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<List<PosterDetailBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<PosterDetailBean>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getPosterListFormatted(int offset, int count, final ResultCallback callback) {
        String loginKey = loginKey();
        int language = Sheng.getInstance().getAppMode();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, offset, count, language));
        // The URL is produced by String.format with offset and count as arguments, and it serves
        // as both the post target and the tag, so different pages can map to distinct URLs and
        // tags. By contrast, getPosterList uses one tag for every page. The same values are still
        // sent as form parameters and included in the checksum.
        String requestTag = String.format(POSTER_LIST_FORMAT, offset, count);
        ((PostRequest) OkHttpUtils.post(requestTag).tag(requestTag).
                params("loginKey", loginKey).params("offset", String.valueOf(offset)).params("language", String.valueOf(language)).
                params("count", String.valueOf(count)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<List<PosterDetailBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<PosterDetailBean>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void createPoster(final int language, String crId, long startDate, long endDate, int type, String title, String des, String background, final ResultCallback<Integer> callback) {
        String loginKey = loginKey();
        // The checksum order is loginKey, crId, language, startDate, endDate, type, title, des,
        // background, while the parameters put type before startDate. Any new field has to be
        // added to both joinParams and the params chain to keep them consistent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, language, startDate, endDate, type, title, des, background));
        String requestTag = CREATE_POSTER_URL;
        ((PostRequest) OkHttpUtils.post(CREATE_POSTER_URL).tag(requestTag).
                params("loginKey", loginKey).params("language", String.valueOf(language)).params("crId", crId).
                params("type", String.valueOf(type)).params("startDate", String.valueOf(startDate)).
                params("endDate", String.valueOf(endDate)).params("title", title).
                params("des", des).params("background", background).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Results arrive as a list of ActivitySubscriberBean, read from a page given by offset and
     * count.
     */
    @Override
    public void getSubscribers(long posterId, int offset, int count, final ResultCallback<List<ActivitySubscriberBean>> callback) {
        // No login key is read or sent: the checksum covers only posterId, offset and count. This
        // call therefore does not depend on a current user and cannot fail in loginKey().
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(posterId, offset, count));
        String requestTag = SUBSCRIBERS_URL;
        ((PostRequest) OkHttpUtils.post(SUBSCRIBERS_URL).tag(requestTag).
                params("posterId", String.valueOf(posterId)).params("offset", String.valueOf(offset)).
                params("count", String.valueOf(count)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<List<ActivitySubscriberBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ActivitySubscriberBean>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Like getSubscribers, but the callback is raw and the content is a
     * List<ViewedActivityUserDomain>, which the caller must cast.
     */
    @Override
    public void getViewedUsers(long posterId, int offset, int count, final ResultCallback callback) {
        // As in getSubscribers, only posterId, offset and count go into the checksum, and no login
        // key is involved.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(posterId, offset, count));
        String requestTag = VIEWED_USERS_URL;
        ((PostRequest) OkHttpUtils.post(VIEWED_USERS_URL).tag(requestTag).
                params("posterId", String.valueOf(posterId)).params("offset", String.valueOf(offset)).
                params("count", String.valueOf(count)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<List<ViewedActivityUserDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ViewedActivityUserDomain>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Takes the same inputs and builds the same checksum as getPosterList. Only the endpoint URL
     * and tag differ, and the content is again a List<PosterDetailBean> passed to a raw callback.
     */
    @Override
    public void getPosterFeed(int offset, int count, final ResultCallback callback) {
        String loginKey = loginKey();
        int language = Sheng.getInstance().getAppMode();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, offset, count, language));
        // Like the other fixed endpoints, every page of the feed shares this one tag, whatever the
        // offset and count.
        String requestTag = POSTER_FEED_URL;
        ((PostRequest) OkHttpUtils.post(POSTER_FEED_URL).tag(requestTag).
                params("loginKey", loginKey).params("offset", String.valueOf(offset)).params("language", String.valueOf(language)).
                params("count", String.valueOf(count)).headers("checkSum", checkSum)).execute(new ResponseCallBack<CommonDomain<List<PosterDetailBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<PosterDetailBean>> data, Request request, Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else {
                    // As in the other methods, a null or unverified wrapper is reported with a
                    // message-less Exception, not with the content.
                    callback.onError(new Exception());
                }
            }
        });
    }
}
