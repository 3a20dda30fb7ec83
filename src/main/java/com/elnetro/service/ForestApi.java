/*
 * Declares the greedy game calls: thirteen paths under greedy/ and fourteen methods that match
 * FerrisWheelGameService one to one in parameter and result types. Results come through
 * ResultCallback. No path holds a placeholder, and the base URL is fixed when these fields are
 * initialized.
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
 * Greedy game endpoints, served by GreedyGameServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface ForestApi {

    /**
     * The fields here are camelCase, while the other service interfaces use upper-case names; they
     * are still implicitly public static final.
     */
    String boolStatusUrl = ApiEndpoints.apiBaseUrl + "greedy/get/bool/status/jform";
    String coinConfigsUrl = ApiEndpoints.apiBaseUrl + "greedy/get/coin/configs/jform";
    String gameInfoUrl = ApiEndpoints.apiBaseUrl + "greedy/get/game/info/jform";
    String gameStateUrl = ApiEndpoints.apiBaseUrl + "greedy/get/game/state/jform";
    String huntingListUrl = ApiEndpoints.apiBaseUrl + "greedy/get/hunting/list/jform";
    String huntingResultsUrl = ApiEndpoints.apiBaseUrl + "greedy/get/hunting/results/jform";
    String pagedIdsUrl = ApiEndpoints.apiBaseUrl + "greedy/get/paged/ids/jform";
    String rankListUrl = ApiEndpoints.apiBaseUrl + "greedy/get/rank/list/jform";
    String rankPageUrl = ApiEndpoints.apiBaseUrl + "greedy/get/rank/page/jform";
    String recordsUrl = ApiEndpoints.apiBaseUrl + "greedy/get/records/jform";
    String slotConfigUrl = ApiEndpoints.apiBaseUrl + "greedy/get/slot/config/jform";
    String slotResultUrl = ApiEndpoints.apiBaseUrl + "greedy/get/slot/result/jform";
    String submitBetUrl = ApiEndpoints.apiBaseUrl + "greedy/submit/bet/jform";

    /**
     * Matches FerrisWheelGameService.getForestHuntingList in parameters and result.
     */
    void loadHuntingList(ResultCallback<List<ForestHuntingDomain>> callback);

    void loadHuntingResult(ResultCallback<IForestService.ForestHuntingResultModel> callback);

    void loadCoinConfigs(ResultCallback<List<IForestService.CoinConfig>> callback);

    /**
     * page and offset are both long and come before the callback, the same shape as
     * getRecordIds(offset, count).
     */
    void loadPagedIds(long page, long offset, ResultCallback<List<String>> callback);

    void loadRecords(int offset, int count, ResultCallback<List<IForestService.RecordBean>> callback);

    void loadRankList(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void loadHuntingResults(ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback);

    void loadSlotConfig(ResultCallback<SlotGameConfigBean> callback);

    void loadGameState(ResultCallback<IForestService.GameSate> callback);

    /**
     * Bets take two long ids and answer with an Integer, as placeBet does in the other game
     * interfaces.
     */
    void submitBet(long animalId,long bettingId,ResultCallback<Integer> callback);

    /**
     * Same shape as loadRankList; in this interface the two differ only by name.
     */
    void loadRankPage(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void loadGameInfo(ResultCallback<IForestService.GameInfo> callback);

    void loadSlotResult(ResultCallback<SlotResultBean> callback);

    /**
     * Boolean result, in the place of FerrisWheelGameService.checkEligibility.
     */
    void loadBoolStatus(ResultCallback<Boolean> callback);
}
