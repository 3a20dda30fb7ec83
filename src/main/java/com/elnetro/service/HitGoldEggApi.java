/*
 * Declares the client calls for the egg-smashing game: hitting eggs singly, in a room or in a
 * batch, and reading hammer state, luck configs, prizes and award records. Five URLs reuse
 * ApiEndpoints fields and the rest append a path to the base URL. Several of these URLs hold the
 * same values as those in HitGoldEggService, with the literals written out twice, so an edited
 * path must be changed in both.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.HammerInfoDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.domain.SSHitGoldEggLuckConfigModel;
import com.elnetro.domain.SSHitGoldEggPrizeBean;

import java.util.List;

/**
 * Smash-the-egg endpoints, served by ApiService. The paths are built on ApiEndpoints.apiBaseUrl
 * like ILudoService's.
 */
public interface HitGoldEggApi {

    String AWARD_LIST_URL = ApiEndpoints.hitEggAwardRecord;
    String AWARD_RECORDS_BY_TYPE_URL = ApiEndpoints.apiBaseUrl + "hit/gold/egg/get/my/award/record/list/by/type/jform";
    String HAMMER_COUNT_URL = ApiEndpoints.hitGoldEggPayHammer;
    String HAMMER_DETAILS_URL = ApiEndpoints.apiBaseUrl + "hit/gold/egg/get/hammer/details/jform";
    String HAMMER_INFO_URL = ApiEndpoints.hammerInfo;
    String HIT_GOLD_EGG_BATCH_URL = ApiEndpoints.apiBaseUrl + "hit/gold/egg/hit/gold/egg/batch/jform";
    String HIT_GOLD_EGG_IN_ROOM_URL = ApiEndpoints.apiBaseUrl + "hit/gold/egg/start/hit/egg/in/room/jform";
    String HIT_GOLD_EGG_URL = ApiEndpoints.startHitEgg;
    String LUCK_CONFIGS_URL = ApiEndpoints.apiBaseUrl + "hit/gold/egg/get/luck/configs/jform";
    String PRIZE_LIST_URL = ApiEndpoints.localPrizeList;

    void hitGoldEgg(int eggType, String destId, long liveId, String timeStamp, ResultCallback<HitGoldEggAjaxModelDomain> callback);

    /**
     * The callback is a raw ResultCallback, so the compiler does not check the result type and
     * receivers must cast it.
     */
    void getHammerDetails(int type, int offset, int count, ResultCallback callback);

    void getLuckConfigs(long type, ResultCallback<List<SSHitGoldEggLuckConfigModel>> callback);

    void getAwardRecords(int offset, int count, ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback);

    void getHammerInfo(ResultCallback<HammerInfoDomain> callback);

    void hitGoldEggInRoom(int eggType, String roomId, String timeStamp, ResultCallback<HitGoldEggAjaxModelDomain> callback);

    /**
     * Takes only the egg type; unlike hitGoldEgg and hitGoldEggInRoom, it receives no room, live
     * id or timestamp.
     */
    void hitGoldEggBatch(int eggType, ResultCallback<HitGoldEggAjaxModelDomain> callback);

    void getPrizeList(int offset, int count, int mode, ResultCallback<List<SSHitGoldEggPrizeBean>> callback);

    void getAwardRecordsByType(int type, int offset, int count, ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback);

    void getHammerCount(int eggType, int type, ResultCallback<Long> callback);
}
