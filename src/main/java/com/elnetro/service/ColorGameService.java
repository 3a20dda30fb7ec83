/*
 * Declares the color turn game calls: seven fixed paths under colors/turn and seven methods, with
 * results coming back through ResultCallback. Unlike BadgeApi's paths, none of these holds a %s
 * placeholder. The base URL is fixed when these fields are initialized.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.ColorGameAnimalListModel;
import com.elnetro.domain.ColorGameBettingConfigModel;
import com.elnetro.domain.ColorGameResultModel;
import com.elnetro.domain.ColorGameStatusModel;

import java.util.List;

/**
 * Colors turn game endpoints, served by ColorGameServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface ColorGameService {

    String ANIMAL_LIST_URL = ApiEndpoints.apiBaseUrl + "colors/turn/get/animal/list/jform";
    String BETTING_CONFIGS_URL = ApiEndpoints.apiBaseUrl + "colors/turn/get/betting/configs/jform";
    String LATEST_RESULT_URL = ApiEndpoints.apiBaseUrl + "colors/turn/get/latest/result/jform";
    String PLACE_BET_URL = ApiEndpoints.apiBaseUrl + "colors/turn/place/bet/jform";
    String RESULTS_URL = ApiEndpoints.apiBaseUrl + "colors/turn/get/results/jform";
    String RESULT_RANKS_URL = ApiEndpoints.apiBaseUrl + "colors/turn/get/result/ranks/jform";
    String STATUS_URL = ApiEndpoints.apiBaseUrl + "colors/turn/get/status/jform";

    void fetchBettingConfigs(ResultCallback<List<ColorGameBettingConfigModel>> callback);

    void fetchResults(ResultCallback<List<ColorGameResultModel>> callback);

    void fetchAnimalList(ResultCallback<ColorGameAnimalListModel> callback);

    void fetchStatus(ResultCallback<ColorGameStatusModel> callback);

    /**
     * Same parameters and Integer result as FerrisWheelGameService.placeBet.
     */
    void placeBet(long animalId, long bettingId, ResultCallback<Integer> callback);

    /**
     * The rank model is nested in ColorGameResultModel, so ranks and results share one domain
     * class.
     */
    void fetchResultRanks(int type, ResultCallback<List<ColorGameResultModel.ColorGameResultRankModel>> callback);

    /**
     * fetchResults yields a list, while this method yields a single ColorGameResultModel.
     */
    void fetchLatestResult(ResultCallback<ColorGameResultModel> callback);
}
