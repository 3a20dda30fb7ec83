package com.elnetro.service.impl;

import com.elnetro.domain.UserLiveDataBean;

import java.util.List;

import callback.ResultCallback;

/**
 * The live-data requests of the agency and personal live-data screens. They are the family
 * service's own requests, so they are passed on to FamilyServiceImpl.
 */
public class FamilyService {

    private static FamilyService instance;

    private FamilyService() {
    }

    public static FamilyService getInstance() {
        if (instance == null) {
            synchronized (FamilyService.class) {
                if (instance == null) {
                    instance = new FamilyService();
                }
            }
        }
        return instance;
    }

    public void loadUserLiveData(long familyId, long startTime, long endTime, String username, long offset,
                                 long size, long sort, ResultCallback<List<UserLiveDataBean>> callback) {
        FamilyServiceImpl.getInstance().loadUserLiveData(familyId, startTime, endTime, username, offset, size, sort,
                callback);
    }

    public void loadUserLiveDataByType(long startTime, long endTime, int type, ResultCallback<UserLiveDataBean> callback) {
        FamilyServiceImpl.getInstance().loadUserLiveDataByType(startTime, endTime, type, callback);
    }
}
