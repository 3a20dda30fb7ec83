/*
 * Declares the points-task requests as four endpoint paths and four callback methods, plus the
 * serializable bean that a treasure-box result arrives in. Every path ends in a %s slot, so it is
 * a format pattern that must be filled in before it is requested. The base is read once, when the
 * interface is initialized, so a later change to ApiEndpoints.apiBaseUrl does not reach these
 * constants.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.IntegralTaskBean;

import java.io.Serializable;
import java.util.List;

/**
 * Points task endpoints, served by IntegralService. The paths are built on ApiEndpoints.apiBaseUrl
 * like ILudoService's.
 */
public interface IIntegralService {

    String CLAIM_TASK_REWARD_URL = ApiEndpoints.apiBaseUrl + "integral/claim/task/reward/%s/jform";
    String INTEGRAL_TASKS_URL = ApiEndpoints.apiBaseUrl + "integral/get/integral/tasks/%s/jform";
    String TASK_COUNT_URL = ApiEndpoints.apiBaseUrl + "integral/get/task/count/%s/jform";
    String TREASURE_BOX_REWARD_URL = ApiEndpoints.apiBaseUrl + "integral/get/treasure/box/reward/%s/jform";

    void getIntegralTasks(ResultCallback<IntegralTaskBean> callback);

    void claimTaskReward(long taskId, ResultCallback<Integer> callback);

    void getTaskCount(ResultCallback<Integer> callback);

    /**
     * Unlike the other three methods, this one answers with a TreasureBoxRewardBean, whose list
     * holds one RewardBean per reward.
     */
    void getTreasureBoxReward(ResultCallback<TreasureBoxRewardBean> callback);

    /**
     * Result of opening the treasure box.
     */
    class TreasureBoxRewardBean implements Serializable {
        public int code;
        public List<RewardBean> list;

        public int getCode() {
            return code;
        }

        public List<RewardBean> getList() {
            return list;
        }

        /**
         * One reward in the box.
         */
        public static class RewardBean implements Serializable {
            public String rewardUrl;
            public String rewardName;

            public String getRewardUrl() {
                return rewardUrl;
            }

            public String getRewardName() {
                return rewardName;
            }
        }
    }
}
