/*
 * Lucky box reward pool lookup, with its endpoint URL built once from ApiEndpoints.apiBaseUrl plus
 * the draw/lots path.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.domain.LuckyBoxRewardPoolBean;

/** LuckyBox: reward pool info. */
public interface LuckyBoxService {

    String luckyGiftInfoUrl = ApiEndpoints.apiBaseUrl + "draw/lots/luck/gift/info/jform";

    void getRewardPool(ResultCallback<LuckyBoxRewardPoolBean> callback);
}
