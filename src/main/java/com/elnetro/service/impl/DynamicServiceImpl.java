package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.DynamicListDomain;
import com.elnetro.domain.GiftUserDomain;
import com.elnetro.domain.PraiseListDomain;
import com.elnetro.domain.SSGraphicCommentModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The requests of the moment detail screen. Detail, delete, comments and praises are requests of
 * the moments service and are passed on to WorkServiceImpl; gift senders and views are sent here.
 */
public class DynamicServiceImpl {

    private static DynamicServiceImpl instance;

    private DynamicServiceImpl() {
    }

    public static DynamicServiceImpl getInstance() {
        if (instance == null) {
            synchronized (DynamicServiceImpl.class) {
                if (instance == null) {
                    instance = new DynamicServiceImpl();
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

    public void getDynamicDetail(long workId, ResultCallback<DynamicListDomain> callback) {
        WorkServiceImpl.getInstance().loadDynamicDetail(workId, callback);
    }

    /**
     * workIds is the id, or ids joined by commas. The content is the server's result code.
     */
    public void deleteDynamic(String workIds, ResultCallback<Long> callback) {
        WorkServiceImpl.getInstance().removeWorks(workIds, callback);
    }

    public void getCommentList(long workId, int offset, int count, ResultCallback<List<SSGraphicCommentModel>> callback) {
        WorkServiceImpl.getInstance().loadWorkComments(workId, offset, count, callback);
    }

    /**
     * commentId is the comment replied to. The content is the server's result code.
     */
    public void addComment(Long workId, String commentId, String content, ResultCallback<Long> callback) {
        WorkServiceImpl.getInstance().addWorkComment(workId, commentId, content, callback);
    }

    public void getPraiseList(long workId, int offset, int count, ResultCallback<List<PraiseListDomain>> callback) {
        WorkServiceImpl.getInstance().loadWorkPraises(workId, offset, count, callback);
    }

    /**
     * Praises the moment (flag "1") or takes the praise back ("0"). The content is the server's
     * result code.
     */
    public void praise(long workId, String flag, ResultCallback<Long> callback) {
        WorkServiceImpl.getInstance().updateWorkAddFlag(workId, flag, callback);
    }

    /**
     * The users who sent gifts to the moment workId, paged.
     */
    public void getGiftList(long workId, long offset, long count, final ResultCallback<List<GiftUserDomain>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), workId, offset, count));
        String url = ApiEndpoints.dynamicGiftList;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", String.valueOf(workId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<GiftUserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GiftUserDomain>> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Counts one view of the moment workId.
     */
    public void addBrowse(Long workId, final ResultCallback<Long> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey(), workId));
        String url = ApiEndpoints.dynamicAddBrowse;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", String.valueOf(workId))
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
}
