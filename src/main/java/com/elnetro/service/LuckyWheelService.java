/*
 * Declares the lucky-wheel requests as seven endpoint paths and seven methods whose answers come
 * back through ResultCallback. The paths are built from ApiEndpoints.apiBaseUrl once, when the
 * interface is initialized. getPrizeList and getPrizeRecords both deliver lists of
 * LuckyWheelPrizeBean, so one prize type serves both the catalogue and the records.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.LuckyTurntableHandLuckRankBean;
import com.elnetro.domain.LuckyWheelInfoBean;
import com.elnetro.domain.LuckyWheelPrizeBean;
import com.elnetro.domain.LuckyWheelResultBean;

import java.util.List;

/**
 * Lucky wheel endpoints, served by LuckyWheelServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface LuckyWheelService {

    String DRAW_URL = ApiEndpoints.apiBaseUrl + "lucky/wheel/draw/jform";
    String LUCK_RANK_URL = ApiEndpoints.apiBaseUrl + "lucky/wheel/get/luck/rank/jform";
    String POINT_BALANCE_URL = ApiEndpoints.apiBaseUrl + "lucky/wheel/get/point/balance/jform";
    String PRIZE_LIST_URL = ApiEndpoints.apiBaseUrl + "lucky/wheel/get/prize/list/jform";
    String PRIZE_RECORDS_URL = ApiEndpoints.apiBaseUrl + "lucky/wheel/get/prize/records/jform";
    String REWARD_URL = ApiEndpoints.apiBaseUrl + "lucky/wheel/get/reward/jform";
    String WHEEL_INFO_URL = ApiEndpoints.apiBaseUrl + "lucky/wheel/get/wheel/info/jform";

    void getPrizeList(ResultCallback<List<LuckyWheelPrizeBean>> callback);

    void receiveReward(long id, int type, ResultCallback<Integer> callback);

    /**
     * Records and the luck rank are both paged by offset and count; records also take a type.
     */
    void getPrizeRecords(int type, int offset, int count, ResultCallback<List<LuckyWheelPrizeBean>> callback);

    void getLuckRank(int offset, int count, ResultCallback<LuckyTurntableHandLuckRankBean> callback);

    void getWheelInfo(ResultCallback<LuckyWheelInfoBean> callback);

    /**
     * The balance arrives as a Long, unlike the Integer result of receiveReward.
     */
    void getPointBalance(int type, ResultCallback<Long> callback);

    void drawPrize(int type, String roomId, ResultCallback<LuckyWheelResultBean> callback);
}
