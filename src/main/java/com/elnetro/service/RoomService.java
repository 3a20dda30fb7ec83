/*
 * Declares the room rocket and gift-box requests as four endpoint paths and four callback methods.
 * The paths are built from ApiEndpoints.apiBaseUrl once, when the interface is initialized. Each
 * method delivers its own domain type.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.GiftBoxSwitchDomain;
import com.elnetro.domain.RocketRewardDomain;
import com.elnetro.domain.RocketStageDomain;
import com.elnetro.domain.SSRocketStatusDomain;

/**
 * Room rocket and gift box endpoints, served by RoomServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface RoomService {

    String GIFT_BOX_SWITCH_URL = ApiEndpoints.apiBaseUrl + "rocket/get/gift/box/switch/jform";
    String ROOM_DETAIL_URL = ApiEndpoints.apiBaseUrl + "rocket/get/room/detail/jform";
    String SS_ROCKET_STATUS_URL = ApiEndpoints.apiBaseUrl + "rocket/get/ss/rocket/status/jform";
    String STAGE_URL = ApiEndpoints.apiBaseUrl + "rocket/get/stage/jform";

    void postStage(int stage, String crId, ResultCallback<RocketStageDomain> callback);

    /**
     * getRoomDetail takes crId as a long, while the other three methods take it as a String, so
     * callers must convert between the two forms.
     */
    void getRoomDetail(long crId, ResultCallback<RocketRewardDomain> callback);

    void getGiftBoxSwitch(String crId, ResultCallback<GiftBoxSwitchDomain> callback);

    void getSSRocketStatus(String crId, ResultCallback<SSRocketStatusDomain> callback);
}
