/*
 * Declares the moments and works calls: sixteen paths under graphic/ and fifteen methods, with
 * results delivered through ResultCallback instead of returned. Paths with a %s placeholder need a
 * value filled in before use; the others are complete. The base URL is fixed when these fields are
 * initialized.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.DynamicListDomain;
import com.elnetro.domain.GiftSender;
import com.elnetro.domain.PraiseListDomain;
import com.elnetro.domain.SSGraphicCommentModel;

import java.util.List;

/**
 * Moments (dynamics) and works endpoints, served by WorkServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface DynamicServiceApi {

    String ADD_WORK_COMMENT_URL = ApiEndpoints.apiBaseUrl + "graphic/add/work/comment/jform";
    /**
     * Five of the paths carry %s: this one, follow dynamics, ss circle dynamics, work favor list
     * and work like list.
     */
    String BELONG_SS_DYNAMICS_URL = ApiEndpoints.apiBaseUrl + "graphic/get/belong/ss/dynamics/%s/jform";
    String DELETE_WORK_URL = ApiEndpoints.apiBaseUrl + "graphic/delete/work/jform";
    String DYNAMIC_DETAIL_URL = ApiEndpoints.apiBaseUrl + "graphic/get/dynamic/detail/jform";
    String DYNAMIC_LIST_URL = ApiEndpoints.apiBaseUrl + "graphic/get/dynamic/list/jform";
    String FOLLOW_DYNAMICS_URL = ApiEndpoints.apiBaseUrl + "graphic/get/follow/dynamics/%s/jform";
    String HOT_DYNAMICS_URL = ApiEndpoints.apiBaseUrl + "graphic/get/hot/dynamics/jform";
    String MY_DYNAMICS_URL = ApiEndpoints.apiBaseUrl + "graphic/get/my/dynamics/jform";
    String RECOMMEND_DYNAMICS_URL = ApiEndpoints.apiBaseUrl + "graphic/get/recommend/dynamics/jform";
    String REMOVE_WORKS_URL = ApiEndpoints.apiBaseUrl + "graphic/remove/works/jform";
    String SS_CIRCLE_DYNAMICS_URL = ApiEndpoints.apiBaseUrl + "graphic/get/ss/circle/dynamics/%s/jform";
    String UPDATE_WORK_ADD_FLAG_URL = ApiEndpoints.apiBaseUrl + "graphic/update/work/add/flag/jform";
    String WORK_COMMENTS_URL = ApiEndpoints.apiBaseUrl + "graphic/get/work/comments/jform";
    String WORK_FAVOR_LIST_URL = ApiEndpoints.apiBaseUrl + "graphic/get/work/favor/list/%s/jform";
    String WORK_LIKE_LIST_URL = ApiEndpoints.apiBaseUrl + "graphic/get/work/like/list/%s/jform";
    String WORK_PRAISES_URL = ApiEndpoints.apiBaseUrl + "graphic/get/work/praises/jform";

    /**
     * workIds is one string covering several works, while deleteWork takes a single boxed Long.
     */
    void removeWorks(String workIds, ResultCallback<Long> callback);

    /**
     * Pages by position and count as int, while the like and favor lists page with a long offset
     * and count.
     */
    void loadWorkComments(Long workId, int position, int count, ResultCallback<List<SSGraphicCommentModel>> callback);

    void loadWorkLikeList(long id, long offset, long count, ResultCallback<List<GiftSender>> callback);

    void loadWorkPraises(Long workId, int position, int count, ResultCallback<List<PraiseListDomain>> callback);

    /**
     * This is the only list method with a boolean, isSsCircle; both BELONG_SS_DYNAMICS_URL and
     * SS_CIRCLE_DYNAMICS_URL take a placeholder value.
     */
    void loadBelongSsDynamics(boolean isSsCircle, long id, int offset, int count, ResultCallback<List<DynamicListDomain>> callback);

    void loadDynamicList(int offset, int count, ResultCallback<List<DynamicListDomain>> callback);

    /**
     * Takes a raw ResultCallback, as addWorkComment and updateWorkAddFlag do, so the signature
     * fixes no result type.
     */
    void deleteWork(Long workId, ResultCallback callback);

    void loadFollowDynamics(int offset, int count, ResultCallback<List<DynamicListDomain>> callback);

    void addWorkComment(Long workId, String orId, String content, ResultCallback callback);

    void loadMyDynamics(int offset, int count, ResultCallback<List<DynamicListDomain>> callback);

    void loadWorkFavorList(long id, long offset, long count, ResultCallback<List<GiftSender>> callback);

    /**
     * Takes a primitive long workId, so it cannot be null, unlike the boxed Long of the comment
     * and delete calls.
     */
    void loadDynamicDetail(long workId, ResultCallback<DynamicListDomain> callback);

    void loadRecommendDynamics(int offset, int count, ResultCallback<List<DynamicListDomain>> callback);

    /**
     * addFlag is passed as a String, not a boolean.
     */
    void updateWorkAddFlag(Long workId, String addFlag, ResultCallback callback);

    void loadHotDynamics(int offset, int count, ResultCallback<List<DynamicListDomain>> callback);
}
