/*
 * Implements the user-relation service as a shared singleton. Every method sends one signed POST
 * and turns the parsed response into a ResultCallback result. The checkSum header is the Base64
 * encoding of ParamEncoder.joinParams over the values the request carries. Those values go into
 * the endpoint template, the body parameters, or both, and each request is tagged with its
 * unformatted template. A response reaches onSuccess only when it is non-null and passes
 * verifyData; otherwise an Exception goes to onError. getFollowCount can also show a dialog on the
 * newest activity before calling back.
 */
package com.elnetro.service.impl;

import android.app.Activity;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.FollowUpLimitDialog;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.FriendDomain;
import com.elnetro.domain.GashaponDomain;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.domain.UserVisitorDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.UserRelationService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SocialServiceImpl implements UserRelationService {

    /**
     * Created lazily by getInstance(). The null check is repeated inside the lock, so the instance
     * is only created once.
     */
    private static volatile UserRelationService instance;

    /**
     * Returns the interface type, so callers depend only on UserRelationService and not on this
     * class.
     */
    public static UserRelationService getInstance() {
        if (null == instance) {
            synchronized (SocialServiceImpl.class) {
                if (null == instance) {
                    instance = new SocialServiceImpl();
                }
            }
        }
        return instance;
    }

    private SocialServiceImpl() {}

    @Override
    public void getFriendPage(Long ssId, Integer page, Integer pageSize, ResultCallback callback) {
        // The checksum joins the same four values in the same order as the format arguments below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId, page, pageSize));
        String UrlFriendList = ApiEndpoints.followList;
        OkHttpUtils.post(String.format(UrlFriendList, getLoginKey(), ssId, page, pageSize))
                .tag(UrlFriendList)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getFollowList(long ssId, int page, int pageSize,
                              ResultCallback<List<UserFollowDomain>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId, page, pageSize));
        String UrlFriendList = ApiEndpoints.newFriend;
        OkHttpUtils.post(String.format(UrlFriendList, ssId, page, pageSize))
                .tag(UrlFriendList)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void removeFollower(long ssId, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String UrlRemoveFollower = ApiEndpoints.unfollow;
        OkHttpUtils.post(String.format(UrlRemoveFollower, getLoginKey()))
                .tag(UrlRemoveFollower)
                .params("ssId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void block(Long ssId, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String UrlBlock = ApiEndpoints.cancelUserBlacklist;
        OkHttpUtils.post(String.format(UrlBlock, getLoginKey(), ssId))
                .tag(UrlBlock)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void unblock(Long ssId, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String UrlBlock = ApiEndpoints.userFollowRelation;
        OkHttpUtils.post(String.format(UrlBlock, getLoginKey()))
                .tag(UrlBlock)
                .params("ssId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void follow(Long ssId, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String UrlFollow = ApiEndpoints.userFRLetter;
        OkHttpUtils.post(String.format(UrlFollow, getLoginKey()))
                .tag(UrlFollow)
                .params("ssId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void unfollow(Long ssId, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String UrlFollow = ApiEndpoints.isBlackUser;
        OkHttpUtils.post(String.format(UrlFollow, getLoginKey(), ssId))
                .tag(UrlFollow)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getUserRecord(Long userId, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), userId));
        String UrlGetUserRecord = ApiEndpoints.addUserBlacklist;
        OkHttpUtils.post(String.format(UrlGetUserRecord, getLoginKey(), userId))
                .tag(UrlGetUserRecord)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getBlockPage(Long userId, Integer page, Integer pageSize, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), userId, page, pageSize));
        String UrlGetBlockPage = ApiEndpoints.fansList;
        OkHttpUtils.post(String.format(UrlGetBlockPage, getLoginKey(), userId, page, pageSize))
                .tag(UrlGetBlockPage)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getFollowCount(long ssId,ResultCallback callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), ssId));
        String UrlFollowCount = ApiEndpoints.followV2;
        OkHttpUtils.post(String.format(UrlFollowCount, getLoginKey()))
                .tag(UrlFollowCount)
                .params("ssId", "" + ssId)
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                if (null != d && d.verifyData()) {

                    // A content of 6 shows the limit dialog on the topmost activity
                    if (d.getContent() != null && d.getContent() == 6) {
                        // The last entry in the activity list is taken as the one on top.
                        List<Activity>  activityList = Sheng.getInstance().getActivityList();
                        // A null or empty list, or an activity that is finishing or destroyed,
                        // skips the dialog but still reaches onSuccess below. This keeps the
                        // dialog off a window that is going away.
                        if (activityList != null && !activityList.isEmpty()) {
                            Activity activity = activityList.get(activityList.size() - 1);
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                FollowUpLimitDialog dialog = new FollowUpLimitDialog(activity);
                                dialog.show();
                            }
                        }
                    }

                    // Runs after any dialog is shown, so callers get the result whether or not the
                    // limit case was hit.
                    callback.onSuccess(d.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getFansPage(Integer page, Integer pageSize,
                            ResultCallback callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), page, pageSize));
        String UrlGetFansPage = ApiEndpoints.mutualFollowList;
        OkHttpUtils.post(String.format(UrlGetFansPage, getLoginKey(), page, pageSize))
                .tag(UrlGetFansPage)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                   @Override
                   public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                       callback.onError(e);
                   }

                   @Override
                   public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> d, Request request, Response response) {
                       if (null != d && d.verifyData()) {
                           callback.onSuccess(d.getContent());
                       } else {
                           callback.onError(new Exception());
                       }
                   }
               });

    }

    @Override
    public void getVisitorPage(int page, int pageSize, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), page, pageSize));
        String UrlVisitorPage = ApiEndpoints.getUserBlacklist;
        OkHttpUtils.post(String.format(UrlVisitorPage, getLoginKey(), page, pageSize))
                .tag(UrlVisitorPage)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<FriendDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FriendDomain>> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getVisitors(ResultCallback<List<UserVisitorDomain>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String urlVisitors = ApiEndpoints.visitLogList;
        OkHttpUtils.post(String.format(urlVisitors))
                .tag(urlVisitors)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<List<UserVisitorDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserVisitorDomain>> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getRelationStatus(long fromSsId, long ssId, long wingType, ResultCallback<Long> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), fromSsId, ssId, wingType));
        String urlVisitorLog = ApiEndpoints.visitInsertLog;
        OkHttpUtils.post(String.format(urlVisitorLog))
                .tag(urlVisitorLog)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("fromSsId", String.valueOf(fromSsId))
                .params("ssId", String.valueOf(ssId))
                .params("type", String.valueOf(wingType))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> d, Request request, Response response) {
                        if (null != d && d.verifyData()) {
                            callback.onSuccess(d.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getGashapon(ResultCallback<GashaponDomain> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey()));
        String urlFragmentCount = ApiEndpoints.receiveGashaponCount;
        OkHttpUtils.post(urlFragmentCount)
                .tag(urlFragmentCount)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<GashaponDomain>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GashaponDomain> d, Request request, Response response) {
                        if (null != callback) {
                            if (null != d && d.verifyData()) {
                                callback.onSuccess(d.getContent());
                            } else {
                                // Unlike the other methods, this error carries a message, so this
                                // failure can be told apart from the others by its text.
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }

                });
    }

    /**
     * Reads the current user's key on each call. Most methods call it twice, once for the checksum
     * and once for the URL or parameters, so both take the user current at that moment.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
}
