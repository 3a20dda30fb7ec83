package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.NobleInfoBean;

import java.util.List;

/**
 * Noble list and status endpoints, served by NobleServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface NobleListService {

    String NOBLE_CONFIG_URL = ApiEndpoints.apiBaseUrl + "noble/get/noble/config/jform";
    String NOBLE_LIST_URL = ApiEndpoints.apiBaseUrl + "noble/get/noble/list/jform";
    String NOBLE_STATUS_URL = ApiEndpoints.apiBaseUrl + "noble/get/noble/status/jform";

    void getNobleList(ResultCallback<List<NobleInfoBean>> callback);

    void getNobleStatus(ResultCallback<Object> callback);

    void queryNobleConfig(long configId, ResultCallback<Integer> callback);
}
