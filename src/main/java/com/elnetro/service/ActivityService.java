/*
 * Activity calls for listing, reward lookup by message id, claiming, status and joining; each
 * returns void and answers through an untyped ResultCallback, so the result type is fixed by the
 * implementation.
 */
package com.elnetro.service;

import callback.ResultCallback;

/** Activity: reward claim, activity list, activity status, join. */
public interface ActivityService {

    void getActivityList(int type, int size,
                         ResultCallback callback);

    void getActivityReward(long msgId, int type, ResultCallback callback);

    void claimActivity(long ssId, ResultCallback callback);

    void getActivityStatus(ResultCallback callback);

    void joinActivity(long activityCode, int partUserSex,
                      ResultCallback callback);
}
