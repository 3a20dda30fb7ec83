package com.elnetro.service;

import callback.ResultCallback;

/** Activity: reward claim, activity list, activity status, join. */
public interface ActivityService {

    /**
     * All callbacks in this interface are raw, so the result type is not checked at compile time.
     */
    void claimActivity(long activityCode, int extraData,
                       ResultCallback callback);

    void getActivityList(int type, int size,
                         ResultCallback callback);

    void getActivityStatus(ResultCallback callback);

    void getActivityReward(long activityCode,
                           ResultCallback callback);

    void joinActivity(long activityCode, int partUserSex,
                      ResultCallback callback);
}
