/*
 * Social relation calls for follow and unfollow, block and unblock, removing a follower, paged
 * friend, follow, block, fan and visitor lists, a follow count, a relation status check and a
 * gashapon lookup. Most methods take an untyped ResultCallback, so their result types are fixed by
 * the implementation. Only getFollowList, getVisitors, getRelationStatus and getGashapon declare a
 * result type here.
 */
package com.elnetro.service;

import callback.ResultCallback;
import com.elnetro.domain.GashaponDomain;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.domain.UserVisitorDomain;

import java.util.List;

/** User relation: follows, block list, fans, friends. */
public interface UserRelationService {

    /**
     * The boxed Long and Integer parameters accept null at compile time, unlike the primitive
     * ssId, page and size of getFollowList.
     */
    void getFriendPage(Long ssId, Integer page, Integer size,
                       ResultCallback callback);

    void getFollowList(long ssId, int page, int size,
                       ResultCallback<List<UserFollowDomain>> callback);

    void removeFollower(long friendId,
                        ResultCallback callback);

    void block(Long targetUid, ResultCallback callback);

    void unblock(Long targetUid, ResultCallback callback);

    void follow(Long targetUid, ResultCallback callback);

    void unfollow(Long targetUid, ResultCallback callback);

    void getUserRecord(Long friendId, ResultCallback callback);

    void getBlockPage(Long userId, Integer page, Integer pageSize, ResultCallback callback);

    void getFollowCount(long ssId,ResultCallback callback);

    /**
     * No user id is passed here, unlike getBlockPage, so the list depends on state held by the
     * implementation.
     */
    void getFansPage(Integer page, Integer pageSize, ResultCallback callback);

    void getVisitorPage(int page, int size,
                        ResultCallback callback);

    void getVisitors(ResultCallback<List<UserVisitorDomain>> callback);

    void getRelationStatus(long fromSsId, long ssId, long wingType, ResultCallback<Long> callback);

    void getGashapon(ResultCallback<GashaponDomain> callback);
}
