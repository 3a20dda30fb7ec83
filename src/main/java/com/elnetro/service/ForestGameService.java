/*
 * Declares the client calls for a car-themed betting game and the fixed request URLs they target.
 * Every method returns nothing and hands its outcome to a ResultCallback. Most result types are
 * the nested beans of IForestService, so a change to one of those beans reaches this interface as
 * well.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.service.IForestService;

import java.util.List;

/**
 * Famous cars game endpoints, served by ForestGameServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface ForestGameService {

    /**
     * Interface fields are implicitly public static final, so each URL string is built once when
     * the interface is initialised, and a later change to ApiEndpoints.apiBaseUrl does not reach
     * it. The paths have no leading slash, so any separator must come from the base.
     */
    String BETTING_RESULT = ApiEndpoints.apiBaseUrl + "famous/cars/get/betting/result/jform";
    String COIN_CONFIGS = ApiEndpoints.apiBaseUrl + "famous/cars/get/coin/configs/jform";
    String GAME_INFO = ApiEndpoints.apiBaseUrl + "famous/cars/get/game/info/jform";
    String GAME_STATE = ApiEndpoints.apiBaseUrl + "famous/cars/get/game/state/jform";
    String HUNTING_RESULTS = ApiEndpoints.apiBaseUrl + "famous/cars/get/hunting/results/jform";
    String RANKS = ApiEndpoints.apiBaseUrl + "famous/cars/get/ranks/jform";
    String RANK_PAGE = ApiEndpoints.apiBaseUrl + "famous/cars/get/rank/page/jform";
    String RECORDS = ApiEndpoints.apiBaseUrl + "famous/cars/get/records/jform";
    String SLOT_CONFIG = ApiEndpoints.apiBaseUrl + "famous/cars/get/slot/config/jform";
    String SLOT_RESULT = ApiEndpoints.apiBaseUrl + "famous/cars/get/slot/result/jform";
    String STATUS = ApiEndpoints.apiBaseUrl + "famous/cars/get/status/jform";
    String STRING_PAGE = ApiEndpoints.apiBaseUrl + "famous/cars/get/string/page/jform";

    void getCoinConfigs(ResultCallback<List<IForestService.CoinConfig>> callback);

    /**
     * The paging values are long here, while getRecords, getRanks and getRankPage take int, so
     * callers must widen or narrow to match.
     */
    void loadStringPage(long offset, long count, ResultCallback<List<String>> callback);

    void getRecords(int offset, int count, ResultCallback<List<IForestService.RecordBean>> callback);

    void getRanks(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void getHuntingResults(ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback);

    void getSlotConfig(ResultCallback<SlotGameConfigBean> callback);

    void getGameState(ResultCallback<IForestService.GameSate> callback);

    void getBettingResult(long animalId, long bettingId, ResultCallback<Integer> callback);

    void getRankPage(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void getGameInfo(ResultCallback<IForestService.GameInfo> callback);

    void getSlotResult(ResultCallback<SlotResultBean> callback);

    void getStatus(ResultCallback<Boolean> callback);
}
