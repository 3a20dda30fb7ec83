/*
 * Declares the ferris wheel game calls: thirteen paths under ferris/wheel and fourteen methods,
 * with results delivered through ResultCallback. Most result types are nested in IForestService,
 * the same ones ForestApi uses, so the two games share their domain classes. None of the paths
 * holds a placeholder, and the base URL is fixed when these fields are initialized.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.ForestHuntingDomain;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.service.IForestService;

import java.util.List;

/**
 * Food ferris wheel game endpoints, served by ForestServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface FerrisWheelGameService {

    String CHECK_ELIGIBILITY_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/check/eligibility/jform";
    String COIN_CONFIGS_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/coin/configs/jform";
    String GAME_INFO_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/game/info/jform";
    String GAME_STATE_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/game/state/jform";
    String HUNTING_LIST_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/hunting/list/jform";
    String PLACE_BET_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/place/bet/jform";
    String RANK_LIST_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/rank/list/jform";
    String RECORDS_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/records/jform";
    String RECORD_IDS_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/record/ids/jform";
    String RESULT_EXHIBITION_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/result/exhibition/jform";
    String SLOT_CONFIG_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/slot/config/jform";
    String SLOT_RESULT_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/slot/result/jform";
    String WEEKLY_RANK_URL = ApiEndpoints.apiBaseUrl + "ferris/wheel/get/weekly/rank/jform";

    void getForestHuntingList(ResultCallback<List<ForestHuntingDomain>> callback);

    /**
     * Returns a list of CoinConfig; ForestApi.loadCoinConfigs returns the same type.
     */
    void getCoinConfigs(ResultCallback<List<IForestService.CoinConfig>> callback);

    /**
     * Record ids page with a long offset and count, while getRecords pages with int.
     */
    void getRecordIds(long offset, long count, ResultCallback<List<String>> callback);

    void getRecords(int offset, int count, ResultCallback<List<IForestService.RecordBean>> callback);

    /**
     * Despite the on prefix, it takes no event data, only the callback for a
     * ForestHuntingResultModel.
     */
    void onHuntingResult(ResultCallback<IForestService.ForestHuntingResultModel> callback);

    /**
     * getRankList and getWeeklyRank have the same parameters and result type.
     */
    void getRankList(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void getResultExhibition(ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback);

    void getSlotConfig(ResultCallback<SlotGameConfigBean> callback);

    void getGameState(ResultCallback<IForestService.GameSate> callback);

    /**
     * Same parameters and Integer result as ColorGameService.placeBet.
     */
    void placeBet(long animalId, long bettingId, ResultCallback<Integer> callback);

    void getWeeklyRank(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void getGameInfo(ResultCallback<IForestService.GameInfo> callback);

    void getSlotResult(ResultCallback<SlotResultBean> callback);

    /**
     * Answers with a Boolean; CHECK_ELIGIBILITY_URL is the path that matches by name.
     */
    void checkEligibility(ResultCallback<Boolean> callback);
}
