/*
 * Implements ActivityService by posting to five voice CP endpoints: a paged message list, a reply
 * to one message, an index for a target user, cpDelMessages, and increaseCpNum with a score. Each
 * method signs the login key followed by its own arguments in send order, Base64-encodes that into
 * a checkSum header, and reports through a raw ResultCallback. The value given to onSuccess is
 * therefore untyped, and callers must know each method's content type. Transport exceptions pass
 * through unchanged, null or unverified bodies become a message-less Exception, and cached
 * responses are accepted. A lazily created shared instance is returned as the ActivityService
 * interface.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.SSUserVoiceCpIndexDomain;
import com.elnetro.domain.SSUserVoiceCpMsgDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.ActivityService;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class VoiceCpServiceImpl implements ActivityService {

    /**
     * Set once by getInstance and returned to every caller as the interface type.
     */
    private static ActivityService instance;

    /**
     * Read again on each call so requests use the current user's key; it throws
     * NullPointerException if getCurrentUser returns null.
     */
    private String getLoginKey5() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * The unlocked check skips synchronization once the instance exists; creation happens only
     * while holding the lock on the class.
     */
    public static ActivityService getInstance() {
        if (instance == null) {
            synchronized (VoiceCpServiceImpl.class) {
                // Double-checked lazy initialization
                if (instance == null) {
                    instance = new VoiceCpServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Pages the CP message list from cpMessages2; with offset 20 and count 10 the checksum covers
     * the login key, 20 and 10, and onSuccess receives a List of SSUserVoiceCpMsgDomain.
     */
    @Override
    public void getActivityList(int offset, int count, final ResultCallback callback) {
        String sign = ParamEncoder.joinParams(getLoginKey5(), offset, count);

        String url = ApiEndpoints.cpMessages2;
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey5()).params("offset", String.valueOf(offset)).params("count", String.valueOf(count)).headers("checkSum", ParamEncoder.encodeBase64(sign)).execute(new ResponseCallBack<CommonDomain<List<SSUserVoiceCpMsgDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isCache, CommonDomain<List<SSUserVoiceCpMsgDomain>> domain, Request request, Response response) {
                // Null is checked first so verifyData never runs on a null body.
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());

                }
            }
        });
    }

    /**
     * Posts msgId and type to replyCpMessage2 and hands the Long content to onSuccess.
     */
    @Override
    public void getActivityReward(long msgId, int type, final ResultCallback callback) {
        //sign
        String sign = ParamEncoder.joinParams(getLoginKey5(), msgId, type);
        String url = ApiEndpoints.replyCpMessage2;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey5())
                .params("msgId", String.valueOf(msgId))
                .params("type", String.valueOf(type))
                .headers("checkSum", ParamEncoder.encodeBase64(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());

                        }
                    }
                });
    }

    /**
     * The ssId argument goes out as toSsId, and the SSUserVoiceCpIndexDomain content for that user
     * is passed on.
     */
    @Override
    public void claimActivity(long ssId, final ResultCallback callback) {
        String sign = ParamEncoder.joinParams(getLoginKey5(), ssId);
        String url = ApiEndpoints.cpIndex;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey5())
                .params("toSsId", String.valueOf(ssId))
                .headers("checkSum", ParamEncoder.encodeBase64(sign))
                .execute(new ResponseCallBack<CommonDomain<SSUserVoiceCpIndexDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<SSUserVoiceCpIndexDomain> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());

                        }
                    }
                });
    }

    /**
     * Uses the raw CommonDomain and passes getResult rather than getContent, so the caller
     * receives the response's result field and no typed content.
     */
    @Override
    public void getActivityStatus(final ResultCallback callback) {
        String sign = ParamEncoder.joinParams(getLoginKey5());
        String url = ApiEndpoints.cpDelMessages;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey5())
                .headers("checkSum", ParamEncoder.encodeBase64(sign)).execute(new ResponseCallBack<CommonDomain>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isCache, CommonDomain domain, Request request, Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getResult());

                }
            }
        });
    }

    /**
     * Sends toSsId and score to increaseCpNum, signing loginKey, ssId and score in the same order
     * as the params; the Long content is passed on.
     */
    @Override
    public void joinActivity(long ssId, int score, final ResultCallback callback) {
        String sign = ParamEncoder.joinParams(getLoginKey5(), ssId, score);

        String url = ApiEndpoints.increaseCpNum;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey5())
                .params("toSsId", String.valueOf(ssId))
                .params("score", String.valueOf(score))
                .headers("checkSum", ParamEncoder.encodeBase64(sign)).execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
        });
    }
}
