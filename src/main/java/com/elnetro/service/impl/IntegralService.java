/*
 * Wraps the integral task endpoints behind a lazily created singleton. Each call stamps the
 * current time in milliseconds and inserts the login key into a URL template with String.format.
 * It signs the key and timestamp (plus the task id when claiming) into a Base64 "checkSum" header
 * and posts them as form parameters. The CommonDomain reply is unwrapped into the callback, and no
 * method rejects cached replies. Every other failure becomes a bare Exception.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.IntegralTaskBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.IIntegralService;
import com.elnetro.utils.ParamEncoder;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class IntegralService implements IIntegralService {

    /**
     * volatile makes the unsynchronized first check in getInstance see a fully constructed
     * instance once another thread has published it.
     */
    private static volatile IIntegralService instance;

    /**
     * The outer check skips the lock once the instance exists; the lock and second check stop two
     * threads that both saw null from creating two instances.
     */
    public static IIntegralService getInstance() {
        if (instance == null) {
            synchronized (IntegralService.class) {
                if (instance == null) {
                    instance = new IntegralService();
                }
            }
        }
        return instance;
    }

    private IntegralService() {
    }

    /**
     * getCurrentUser() is dereferenced directly, so a missing current user object throws a
     * NullPointerException from every request method.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void getIntegralTasks(final ResultCallback<IntegralTaskBean> callback) {
        // The timestamp is captured once so the identical string is used in the checksum and in
        // the "timeStamp" parameter.
        final String timeStampStr = String.valueOf(System.currentTimeMillis());
        // Here the timestamp comes before the key; the other three methods put the key first.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(timeStampStr, getLoginKey()));
        // INTEGRAL_TASKS_URL is used as a format template filled with the login key. The tag uses
        // the unformatted template, so it stays the same for every user.
        String finalUrl = String.format(INTEGRAL_TASKS_URL, getLoginKey());
        OkHttpUtils.post(finalUrl)
                .tag(INTEGRAL_TASKS_URL)
                .headers("checkSum", decodeParam)
                .params("timeStamp", timeStampStr)
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<IntegralTaskBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IntegralTaskBean> ajaxModel,
                                           Request request, Response response) {
                        // isFromCache is ignored, so a verified cached reply also counts as
                        // success.
                        if (ajaxModel != null && ajaxModel.verifyData()) {
                            callback.onSuccess(ajaxModel.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void claimTaskReward(final long taskId, final ResultCallback<Integer> callback) {
        final String timeStampStr = String.valueOf(System.currentTimeMillis());
        // The checksum order is key, task id, timestamp, while the form sends timeStamp, taskId,
        // loginKey. Only the joinParams order affects the header.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), taskId, timeStampStr));
        String finalUrl = String.format(CLAIM_TASK_REWARD_URL, getLoginKey());
        OkHttpUtils.post(finalUrl)
                .tag(CLAIM_TASK_REWARD_URL)
                .headers("checkSum", decodeParam)
                .params("timeStamp", timeStampStr)
                .params("taskId", String.valueOf(taskId))
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> ajaxModel, Request request, Response response) {
                        if (ajaxModel != null && ajaxModel.verifyData()) {
                            callback.onSuccess(ajaxModel.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getTaskCount(final ResultCallback<Integer> callback) {
        final String timeStampStr = String.valueOf(System.currentTimeMillis());
        // The checksum covers only key and timestamp, in that order.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), timeStampStr));
        String finalUrl = String.format(TASK_COUNT_URL, getLoginKey());
        OkHttpUtils.post(finalUrl)
                .tag(TASK_COUNT_URL)
                .headers("checkSum", decodeParam)
                .params("loginKey", getLoginKey())
                .params("timeStamp", timeStampStr)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> ajaxModel, Request request, Response response) {
                        if (ajaxModel != null && ajaxModel.verifyData()) {
                            callback.onSuccess(ajaxModel.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getTreasureBoxReward(final ResultCallback<TreasureBoxRewardBean> callback) {
        final String timeStampStr = String.valueOf(System.currentTimeMillis());
        // This is the same signing and URL scheme as getTaskCount, with the
        // TREASURE_BOX_REWARD_URL template.
        String decodeParam = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), timeStampStr));
        String finalUrl = String.format(TREASURE_BOX_REWARD_URL, getLoginKey());
        OkHttpUtils.post(finalUrl)
                .tag(TREASURE_BOX_REWARD_URL)
                .headers("checkSum", decodeParam)
                .params("loginKey", getLoginKey())
                .params("timeStamp", timeStampStr)
                .execute(new ResponseCallBack<CommonDomain<TreasureBoxRewardBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<TreasureBoxRewardBean> ajaxModel,
                                           Request request, Response response) {
                        // A null body and a failed verifyData() both reach the callback as the
                        // same message-less Exception.
                        if (ajaxModel != null && ajaxModel.verifyData()) {
                            callback.onSuccess(ajaxModel.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
