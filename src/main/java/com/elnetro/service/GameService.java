/*
 * Declares the client calls for a fruit-themed betting game and the request URLs they target, each
 * built by appending a path to ApiEndpoints.apiBaseUrl. Methods return nothing and report through
 * a ResultCallback. The result beans are shared with IForestService and ForestGameService. This
 * interface repeats ForestGameService's signatures one for one under other names, such as placeBet
 * for getBettingResult and queryFlag for getStatus, with getLuckyFruitGame as the only extra call.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.LuckyFruitGameMessageBean;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.service.IForestService;

import java.util.List;

/**
 * Lucky fruit game endpoints, served by GameServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface GameService {

    /**
     * These URLs are fixed once the interface is initialised, because interface fields are
     * implicitly static final.
     */
    String COIN_CONFIG_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/coin/config/jform";
    String FLAG_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/flag/jform";
    String GAME_INFO_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/game/info/jform";
    String GAME_STATE_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/game/state/jform";
    String HUNTING_RESULTS_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/hunting/results/jform";
    String LUCKY_FRUIT_GAME_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/lucky/fruit/game/jform";
    String PLACE_BET_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/place/bet/jform";
    String RANK_PAGE_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/rank/page/jform";
    String RANK_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/rank/jform";
    String RECORDS_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/records/jform";
    String SLOT_GAME_CONFIG_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/slot/game/config/jform";
    String SLOT_RESULT_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/slot/result/jform";
    String TEXT_LIST_URL = ApiEndpoints.apiBaseUrl + "lucky/fruit/get/text/list/jform";

    void getLuckyFruitGame(ResultCallback<LuckyFruitGameMessageBean> callback);

    void getCoinConfigs(ResultCallback<List<IForestService.CoinConfig>> callback);

    void getTextList(long offset, long count,ResultCallback<List<String>> callback);

    /**
     * The paging pair is named start and pageSize here rather than offset and count, but both are
     * still plain ints.
     */
    void getRecords(int start, int pageSize, ResultCallback<List<IForestService.RecordBean>> callback);

    void getRanks(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void getHuntingResults(ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback);

    void getSlotGameConfig(ResultCallback<SlotGameConfigBean> callback);

    void getGameState(ResultCallback<IForestService.GameSate> callback);

    /**
     * Takes the same two long ids and gives the same Integer result as getBettingResult in the
     * other game interfaces, so one caller shape fits all of them.
     */
    void placeBet(long animalId, long bettingId, ResultCallback<Integer> callback);

    void getRankPage(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback);

    void getGameInfo(ResultCallback<IForestService.GameInfo> callback);

    void getSlotResult(ResultCallback<SlotResultBean> callback);

    void queryFlag(ResultCallback<Boolean> callback);
}
