/*
 * Declares a smaller set of egg-smashing calls. Each of its URL strings equals one in
 * HitGoldEggApi but is declared separately, so the two stay aligned only while both are edited
 * together. It has no batch hit, hammer details or hammer count call.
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
 * Smash-the-egg endpoints, served by GiftConfigService. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface HitGoldEggService {

    String awardListByTypeUrl = ApiEndpoints.apiBaseUrl + "hit/gold/egg/get/my/award/record/list/by/type/jform";
    String awardListUrl = ApiEndpoints.hitEggAwardRecord;
    String hammerInfo = ApiEndpoints.hammerInfo;
    String hitGoldEggByTimeUrl = ApiEndpoints.apiBaseUrl + "hit/gold/egg/start/hit/egg/in/room/jform";
    String hitGoldEggUrl = ApiEndpoints.startHitEgg;
    String luckConfigsUrl = ApiEndpoints.apiBaseUrl + "hit/gold/egg/get/luck/configs/jform";
    String prizeListUrl = ApiEndpoints.localPrizeList;

    /**
     * Has the same parameter types as HitGoldEggApi.hitGoldEgg, though every parameter except
     * timeStamp is named differently there.
     */
    void hitGoldEgg(int num, String roomId, long luckId, String timeStamp, ResultCallback<HitGoldEggAjaxModelDomain> callback);

    void getLuckConfigs(long hammerId, ResultCallback<List<SSHitGoldEggLuckConfigModel>> callback);

    void getAwardList(int offset, int count, ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback);

    void getHammerInfo(ResultCallback<HammerInfoDomain> callback);

    void hitGoldEggByTime(int num, String roomId, String timeStamp, ResultCallback<HitGoldEggAjaxModelDomain> callback);

    void getPrizeList(int offset, int count, int type, ResultCallback<List<SSHitGoldEggPrizeBean>> callback);

    void getAwardListByType(int type, int offset, int count, ResultCallback<List<SSHitGoldEggAwardModelDomain>> callback);
}
