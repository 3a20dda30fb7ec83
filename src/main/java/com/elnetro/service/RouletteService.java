/*
 * Declares the super-winner roulette requests as six endpoint paths and six callback methods. The
 * paths are built from ApiEndpoints.apiBaseUrl once, when the interface is initialized. Only
 * superWinnerUrl carries a %s slot that must be filled before use.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.RouletteBettingRecordBean;
import com.elnetro.domain.SuperWinnerDataBean;

import java.util.List;

/**
 * Super winner (roulette) game endpoints, served by RouletteServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface RouletteService {

    String bettingRecordsUrl = ApiEndpoints.apiBaseUrl + "roulette/get/betting/records/jform";
    String coinBalanceUrl = ApiEndpoints.apiBaseUrl + "roulette/get/coin/balance/jform";
    String loginCheckUrl = ApiEndpoints.apiBaseUrl + "roulette/get/login/check/jform";
    String rouletteResultUrl = ApiEndpoints.apiBaseUrl + "roulette/get/roulette/result/jform";
    String superWinnerUrl = ApiEndpoints.apiBaseUrl + "roulette/get/super/winner/%s/jform";
    String transferCoinsUrl = ApiEndpoints.apiBaseUrl + "roulette/transfer/coins/jform";

    void getLoginCheckResult(long ssId, ResultCallback<Integer> callback);

    void getCoinBalance(long ssId, ResultCallback<Integer> callback);

    /**
     * transferCoins takes three longs in the order coins, toSsId, ssId. Swapping the two ids would
     * still compile, so the argument order must be kept by hand.
     */
    void transferCoins(long coins, long toSsId, long ssId, ResultCallback<Integer> callback);

    void getBettingRecords(long ssId, ResultCallback<List<RouletteBettingRecordBean>> callback);

    void getSuperWinnerData(ResultCallback<SuperWinnerDataBean> callback);

    void getRouletteResult(long ssId, ResultCallback<Integer> callback);
}
