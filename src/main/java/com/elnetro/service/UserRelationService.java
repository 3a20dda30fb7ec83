package com.elnetro.service;

import callback.ResultCallback;
import com.elnetro.domain.GashaponDomain;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.domain.UserVisitorDomain;

import java.util.List;

/** User relation: follows, block list, fans, friends. */
public interface UserRelationService {

    /**
     * targetUid is a boxed Long, so null can be passed. removeFollower instead takes a primitive
     * long.
     */
    void follow(Long targetUid, ResultCallback callback);

    void unfollow(Long targetUid, ResultCallback callback);

    void getFollowList(long ssId, int page, int size,
                       ResultCallback<List<UserFollowDomain>> callback);

    /**
     * page and size are long here, whereas getFollowList uses int for the same parameters.
     */
    void getFollowCount(long myId, long page, long size,
                        ResultCallback<Long> callback);

    /**
     * This and the other raw ResultCallback methods leave the result type unchecked by the
     * compiler.
     */
    void getFansPage(Long ssId, Integer page, Integer size,
                     ResultCallback callback);

    void getRelationStatus(long targetUid,
                           ResultCallback callback);

    void getFriendPage(Long ssId, Integer page, Integer size,
                       ResultCallback callback);

    void getGashapon(ResultCallback<GashaponDomain> callback);

    void getUserRecord(Long friendId, ResultCallback callback);

    void getVisitorPage(int page, int size,
                        ResultCallback callback);

    void getVisitors(ResultCallback<List<UserVisitorDomain>> callback);

    void removeFollower(long friendId,
                        ResultCallback callback);

    void getBlockPage(Integer page, Integer size,
                      ResultCallback callback);

    void block(Long targetUid, ResultCallback callback);

    void unblock(Long targetUid, ResultCallback callback);
}
