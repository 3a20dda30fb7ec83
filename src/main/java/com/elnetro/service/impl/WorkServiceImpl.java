/*
 * Implements the work and dynamic-feed API calls as a lazily created singleton that turns each
 * call into a signed form POST and reports the parsed reply through a ResultCallback. Every method
 * follows the same path: it joins the values to be signed with ParamEncoder.joinParams, passes
 * that string to ParamEncoder.encodeBase64, and sends the result as the checkSum header beside the
 * form parameters. Replies arrive as CommonDomain wrappers. A null wrapper, or one whose
 * verifyData() is false, becomes callback.onError with a new Exception; otherwise the wrapper's
 * content goes to callback.onSuccess. Most methods read the login key from the current user
 * through getLoginKey each time they need it, so they depend on a user being set before they run.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.DynamicListDomain;
import com.elnetro.domain.GiftSender;
import com.elnetro.domain.PraiseListDomain;
import com.elnetro.domain.SSGraphicCommentModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.DynamicServiceApi;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no per-request state; the only field is the shared instance, so concurrent calls share
 * nothing here beyond what getLoginKey reads.
 */
public class WorkServiceImpl implements DynamicServiceApi {

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads that both saw null from each building an
     * instance. It relies on instance being volatile, so a thread never sees the reference before
     * construction has finished.
     */
    public static DynamicServiceApi getInstance() {
        if (instance == null) {
            synchronized (WorkServiceImpl.class) {
                if (instance == null) {
                    instance = new WorkServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an object of this class.
     */
    private WorkServiceImpl() {

    }

    /**
     * Typed as the interface. Volatile makes the write in getInstance visible to threads that read
     * it without taking the lock.
     */
    private static volatile DynamicServiceApi instance;

    /**
     * Sends workIds as one string, unchanged apart from string conversion, so a null arrives as
     * the text "null". The signed string joins the login key and workIds in that order, and a
     * verified reply hands its Long content to the callback.
     */
    @Override
    public void removeWorks(String workIds, final ResultCallback<Long> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), workIds);
        String url = REMOVE_WORKS_URL;
        // The checkSum depends on exactly which values are joined and in what order; adding,
        // dropping or reordering a value in joinParams changes the header even when the form
        // parameters stay the same.
        String sign = ParamEncoder.encodeBase64(params);
        // The request is tagged with the URL constant itself, so every removeWorks call carries
        // the same tag.
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("workIds", workIds + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Reads the failed response's status code first; the callback still
                        // receives only the original exception e, not the status.
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        // A missing wrapper and one that fails verifyData are both reported with a
                        // message-less Exception, so the caller cannot tell the two cases apart
                        // from the exception alone.
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });

    }

    /**
     * Neither signs nor sends the login key: the checksum covers only workId, position and count,
     * and position goes out under the form name offset. For example, workId 42, position 20 and
     * count 10 post workId=42, offset=20, count=10. A null workId is posted as the text "null"
     * through string concatenation, while joinParams still receives the null itself.
     */
    @Override
    public void loadWorkComments(Long workId, int position, int count, final ResultCallback<List<SSGraphicCommentModel>> callback) {
        String params = ParamEncoder.joinParams(workId, position, count);
        String url = WORK_COMMENTS_URL;
        String sign = ParamEncoder.encodeBase64(params);
        OkHttpUtils.post(url)
                .tag(url)
                .params("workId", workId + "")
                .params("offset", position + "")
                .params("count", count + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<SSGraphicCommentModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSGraphicCommentModel>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Signs the login key, id, offset and count in that order and posts id under the name workId.
     * String.format gets the login key as an argument, and Java ignores surplus format arguments,
     * so the URL changes only if the constant holds a format specifier. Its error path passes e
     * straight to the callback without reading the response status.
     */
    @Override
    public void loadWorkLikeList(long id, long offset, long count, final ResultCallback<List<GiftSender>> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), id, offset, count);
        String url = WORK_LIKE_LIST_URL;
        String sign = ParamEncoder.encodeBase64(params);
        OkHttpUtils.<CommonDomain<List<GiftSender>>>post(String.format(url, getLoginKey()))
                .tag(url)
                .headers("checkSum", sign)
                .params("loginKey", getLoginKey())
                .params("workId", id + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .execute(new ResponseCallBack<CommonDomain<List<GiftSender>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GiftSender>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Same request shape as loadWorkComments: no login key is signed or sent, and position is
     * posted as offset. The content is read as a list of PraiseListDomain.
     */
    @Override
    public void loadWorkPraises(Long workId, int position, int count, final ResultCallback<List<PraiseListDomain>> callback) {
        String params = ParamEncoder.joinParams(workId, position, count);
        String url = WORK_PRAISES_URL;
        String sign = ParamEncoder.encodeBase64(params);
        OkHttpUtils.post(url)
                .tag(url)
                .params("workId", workId + "")
                .params("offset", position + "")
                .params("count", count + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<PraiseListDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<PraiseListDomain>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * isSsCircle only picks which URL constant is used; the parameters and signature are the same
     * for both. The id is posted as belongSSId.
     */
    @Override
    public void loadBelongSsDynamics(boolean isSsCircle, long id, final int offset, int count, final ResultCallback<List<DynamicListDomain>> callback) {
        // The literal 0L is signed while the form carries skillId as the string "0"; the two have
        // to change together, or the signed values stop matching the posted ones. Signing order is
        // login key, id, 0, offset, count, so offset 10 and count 5 sign the key followed by id,
        // 0, 10 and 5.
        String params = ParamEncoder.joinParams(getLoginKey(), id, 0L, offset, count);
        String sign = ParamEncoder.encodeBase64(params);
        String url;
        if (isSsCircle) {
            url = SS_CIRCLE_DYNAMICS_URL;
        } else {
            url = BELONG_SS_DYNAMICS_URL;
        }
        // The tag is the chosen constant rather than the formatted URL, so the two variants carry
        // different tags.
        PostRequest request = OkHttpUtils.<CommonDomain<List<DynamicListDomain>>>post(String.format(url, getLoginKey()))
                .tag(url)
                .headers("checkSum", sign)
                .params("loginKey", getLoginKey())
                .params("belongSSId", id + "")
                .params("skillId", 0 + "")
                .params("offset", offset + "")
                .params("count", count + "");
        request.execute(new ResponseCallBack<CommonDomain<List<DynamicListDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Unlike the methods that call MyUtils.parseResponseStatusCode, this path hands
                // the exception on without reading the response.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<DynamicListDomain>> domain, Request request, Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Signs the login key, offset and count and posts to a fixed URL with no formatting. With
     * offset 0 and count 20 it posts offset=0, count=20 and signs the key followed by 0 and 20.
     */
    @Override
    public void loadDynamicList(int offset, int count, final ResultCallback<List<DynamicListDomain>> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), offset, count);
        String sign = ParamEncoder.encodeBase64(params);
        String url = DYNAMIC_LIST_URL;
        PostRequest request = OkHttpUtils.<CommonDomain<List<DynamicListDomain>>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", sign);
        request.execute(new ResponseCallBack<CommonDomain<List<DynamicListDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                MyUtils.parseResponseStatusCode(response);
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<DynamicListDomain>> domain, Request request, Response response) {
                // Only a verified wrapper reaches onSuccess; its content is passed on as is, so a
                // verified reply with null content arrives as null.
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });

    }

    /**
     * Takes a raw ResultCallback, so the Long content reaches onSuccess without a compile-time
     * type check; callers must cast it themselves. The checksum joins the login key and workId in
     * that order.
     */
    @Override
    public void deleteWork(Long workId, final ResultCallback callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), workId);
        String sign = ParamEncoder.encodeBase64(params);
        String url = DELETE_WORK_URL;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", workId + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Same request and reply handling as loadDynamicList, except that the URL goes through
     * String.format with the login key and the error path does not read the response status.
     */
    @Override
    public void loadFollowDynamics(final int offset, int count, final ResultCallback<List<DynamicListDomain>> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), offset, count);
        String sign = ParamEncoder.encodeBase64(params);
        String url = FOLLOW_DYNAMICS_URL;
        PostRequest request = OkHttpUtils.<CommonDomain<List<DynamicListDomain>>>post(String.format(url, getLoginKey()))
                .tag(url)
                .headers("checkSum", sign)
                .params("loginKey", getLoginKey())
                .params("offset", offset + "")
                .params("count", count + "");
        request.execute(new ResponseCallBack<CommonDomain<List<DynamicListDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<DynamicListDomain>> domain, Request request, Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }


    /**
     * orId is posted as commentId. Both it and content go to params as given rather than through
     * string concatenation, so a null is not turned into the text "null" here. The checksum joins
     * the login key, workId, orId and content in that order, so any change to the comment text
     * changes the header.
     */
    @Override
    public void addWorkComment(Long workId, String orId, String content, final ResultCallback callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), workId, orId, content);
        String sign = ParamEncoder.encodeBase64(params);
        String url = ADD_WORK_COMMENT_URL;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", workId + "")
                .params("commentId", orId)
                .params("content", content)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Read afresh on every call rather than cached, so the signed key and the posted key in one
     * request come from separate reads of the current user. If getCurrentUser returns null, this
     * throws NullPointerException before any request is built.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }


    /**
     * Fixed URL. It signs the login key, offset and count, and status parsing runs on failure as
     * in loadDynamicList.
     */
    @Override
    public void loadMyDynamics(int offset, int count, final ResultCallback<List<DynamicListDomain>> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), offset, count);
        String sign = ParamEncoder.encodeBase64(params);
        String url = MY_DYNAMICS_URL;
        OkHttpUtils.<CommonDomain<List<DynamicListDomain>>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<DynamicListDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<DynamicListDomain>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Mirrors loadWorkLikeList field for field, including the String.format call and the error
     * path without status parsing. Only the URL constant differs, so the signing order stays login
     * key, id, offset, count.
     */
    @Override
    public void loadWorkFavorList(long id, long offset, long count, final ResultCallback<List<GiftSender>> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), id, offset, count);
        String url = WORK_FAVOR_LIST_URL;
        String sign = ParamEncoder.encodeBase64(params);
        OkHttpUtils.<CommonDomain<List<GiftSender>>>post(String.format(url, getLoginKey()))
                .tag(url)
                .headers("checkSum", sign)
                .params("loginKey", getLoginKey())
                .params("workId", id + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .execute(new ResponseCallBack<CommonDomain<List<GiftSender>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GiftSender>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }


    /**
     * Returns a single DynamicListDomain rather than a list. The checksum joins the login key and
     * workId, and workId is a primitive long, so it can never be posted as "null".
     */
    @Override
    public void loadDynamicDetail(long workId, final ResultCallback<DynamicListDomain> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), workId);
        String sign = ParamEncoder.encodeBase64(params);
        String url = DYNAMIC_DETAIL_URL;
        OkHttpUtils.<CommonDomain<DynamicListDomain>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", workId + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<DynamicListDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<DynamicListDomain> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Same request and reply handling as loadDynamicList with a different fixed URL; the checksum
     * joins the login key, offset and count in that order.
     */
    @Override
    public void loadRecommendDynamics(final int offset, int count, final ResultCallback<List<DynamicListDomain>> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), offset, count);
        String sign = ParamEncoder.encodeBase64(params);
        String url = RECOMMEND_DYNAMICS_URL;
        OkHttpUtils.<CommonDomain<List<DynamicListDomain>>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<DynamicListDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<DynamicListDomain>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * addFlag is signed and posted exactly as given; the checksum joins the login key, workId and
     * addFlag. The raw callback receives the reply's Long content with no type check.
     */
    @Override
    public void updateWorkAddFlag(Long workId, String addFlag, final ResultCallback callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), workId, addFlag);
        String sign = ParamEncoder.encodeBase64(params);
        String url = UPDATE_WORK_ADD_FLAG_URL;
        OkHttpUtils.<CommonDomain<Long>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", workId + "")
                .params("addFlag", addFlag)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Identical to loadRecommendDynamics apart from the URL constant. The signing order (login
     * key, offset, count), the status parsing on failure and the verifyData gate before onSuccess
     * are all the same.
     */
    @Override
    public void loadHotDynamics(final int offset, int count, final ResultCallback<List<DynamicListDomain>> callback) {
        String params = ParamEncoder.joinParams(getLoginKey(), offset, count);
        String sign = ParamEncoder.encodeBase64(params);
        String url = HOT_DYNAMICS_URL;
        OkHttpUtils.<CommonDomain<List<DynamicListDomain>>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<DynamicListDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        MyUtils.parseResponseStatusCode(response);
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<DynamicListDomain>> domain, Request request, Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }
}
