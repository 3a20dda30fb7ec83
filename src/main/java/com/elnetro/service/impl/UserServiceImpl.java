package com.elnetro.service.impl;

import com.elnetro.domain.UserDomain;

import java.util.List;

import callback.ResultCallback;

/**
 * User search and the follow and block actions of the moment screens. They are requests of the
 * account and social services, so they are passed on to AccountServiceImpl and SocialServiceImpl.
 */
public class UserServiceImpl {

    private static UserServiceImpl instance;

    private UserServiceImpl() {
    }

    public static UserServiceImpl getInstance() {
        if (instance == null) {
            synchronized (UserServiceImpl.class) {
                if (instance == null) {
                    instance = new UserServiceImpl();
                }
            }
        }
        return instance;
    }

    public void searchUsers(int offset, int count, String keyword, ResultCallback<List<UserDomain>> callback) {
        AccountServiceImpl.getInstance().searchUsers(offset, count, keyword, callback);
    }

    /**
     * The content is the server's result code (0 blocked): the add-to-blacklist request, which
     * SocialServiceImpl names getUserRecord.
     */
    public void blockUser(Long ssId, ResultCallback<Long> callback) {
        SocialServiceImpl.getInstance().getUserRecord(ssId, callback);
    }

    /** The follow request (1 followed, -1 already), which SocialServiceImpl names getFollowCount. */
    public void follow(Long ssId, ResultCallback<Long> callback) {
        SocialServiceImpl.getInstance().getFollowCount(ssId, callback);
    }

    /** The unfollow request (1 done, -1 not followed), which SocialServiceImpl names removeFollower. */
    public void unfollow(Long ssId, ResultCallback<Long> callback) {
        SocialServiceImpl.getInstance().removeFollower(ssId, callback);
    }
}
