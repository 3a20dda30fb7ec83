package com.elnetro.service.impl;

import com.elnetro.domain.SSGiftWallModel;

import java.util.List;

import callback.ResultCallback;

/**
 * The gift wall lists of the love tab. They are a request of the gift service, so they are
 * passed on to GiftServiceImpl.
 */
public class GiftWallServiceImpl {

    private static GiftWallServiceImpl instance;

    private GiftWallServiceImpl() {
    }

    public static GiftWallServiceImpl getInstance() {
        if (instance == null) {
            synchronized (GiftWallServiceImpl.class) {
                if (instance == null) {
                    instance = new GiftWallServiceImpl();
                }
            }
        }
        return instance;
    }

    public void getGiftWallList(int type, int offset, int count, ResultCallback<List<SSGiftWallModel>> callback) {
        GiftServiceImpl.getInstance().getGiftWallList(type, offset, count, callback);
    }
}
