/*
 * Declares the client calls for sending gifts, reading gift walls and gift lists, and lottery and
 * luck-star rewards, together with their request URLs. Three of the URLs reuse ready-made
 * ApiEndpoints fields instead of appending a path to the base URL. Every call reports through a
 * ResultCallback.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.AgencyHostPageData;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.GiftWallModel;
import com.elnetro.domain.SSGiftWallModel;

import java.util.List;

/**
 * Gift endpoints, served by GiftServiceImpl. The paths are built on ApiEndpoints.apiBaseUrl like
 * ILudoService's.
 */
public interface GiftService {

    String giftStatusUrl = ApiEndpoints.apiBaseUrl + "gift/get/gift/status/jform";
    String giftWallUrl = ApiEndpoints.giftWall;
    String receiveLuckStarGiftUrl = ApiEndpoints.apiBaseUrl + "gift/receive/luck/star/gift/jform";
    String sendGiftUrl = ApiEndpoints.sendGift;
    String sendRoomGiftUrl = ApiEndpoints.sendGiftV6;
    String submitLotteryUrl = ApiEndpoints.apiBaseUrl + "gift/submit/lottery/jform";
    String verifyLoginUrl = ApiEndpoints.apiBaseUrl + "gift/verify/login/jform";

    void verifyLogin(ResultCallback<Integer> callback);

    void getAgencyHostPage(int needComputer, long ssId, ResultCallback<AgencyHostPageData> callback);

    /**
     * The callback is a raw ResultCallback, so the compiler does not check its result type; the
     * same holds for sendRoomGift and receiveLuckStarGift. The ids are boxed Long, so a null
     * compiles where a long would not.
     */
    void sendGift(Long to, Long giftId, int count, int type, int workId, String clientSign, ResultCallback callback);

    void getGiftStatus(ResultCallback<Integer> callback);

    void sendRoomGift(Long to, Long giftId, String roomId, int count, int type, String clientSign, ResultCallback callback);

    void getGiftWallList(int type, int offset, int count, ResultCallback<List<SSGiftWallModel>> callback);

    void submitLottery(String lotteryNum, ResultCallback<Integer> callback);

    void getGiftWall(int offset, int count, long ssId, ResultCallback<GiftWallModel> callback);

    /**
     * All three paging arguments are boxed Long here, unlike the int arguments of getGiftWallList.
     */
    void getGiftList(Long type, Long offset, Long count, ResultCallback<List<GiftDomain>> callback);

    void getGiftListByType(int type, ResultCallback<List<GiftDomain>> callback);

    void receiveLuckStarGift(long giftLuckStarId, ResultCallback callback);
}
