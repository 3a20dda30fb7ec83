/*
 * Declares the noble and VIP requests as six endpoint paths and seven callback methods. Five paths
 * end in a %s slot and must be formatted before use; nobleConfigsUrl has no slot. Each path is
 * built from ApiEndpoints.apiBaseUrl once, when the interface is initialized.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.SSNobleCoinStatusDomain;
import com.elnetro.domain.SSNobleConfigV2Domain;
import com.elnetro.domain.SSNoblePrivilegeV2Domain;

import java.util.List;

/**
 * Noble and VIP endpoints, served by NoblePrivilegeServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface NobleService {

    String nobleCoinStatusUrl = ApiEndpoints.apiBaseUrl + "noble/get/noble/coin/status/%s/jform";
    String nobleConfigsUrl = ApiEndpoints.apiBaseUrl + "noble/get/noble/configs/jform";
    String nobleDescriptionUrl = ApiEndpoints.apiBaseUrl + "noble/get/noble/description/%s/jform";
    String nobleLevelUrl = ApiEndpoints.apiBaseUrl + "noble/get/noble/level/%s/jform";
    String noblePrivilegesUrl = ApiEndpoints.apiBaseUrl + "noble/get/noble/privileges/%s/jform";
    String nobleStateUrl = ApiEndpoints.apiBaseUrl + "noble/get/noble/state/%s/jform";

    void getNobleLevel(ResultCallback<Integer> callback);

    /**
     * getVipCenter takes a raw ResultCallback, so the type of its result is not fixed by this
     * interface.
     */
    void getVipCenter(ResultCallback callback);

    void getNobleConfigs(ResultCallback<List<SSNobleConfigV2Domain>> callback);

    void getNobleDescription(ResultCallback<String> callback);

    void getNoblePrivileges(long id, ResultCallback<List<SSNoblePrivilegeV2Domain>> callback);

    void getNobleCoinStatus(ResultCallback<SSNobleCoinStatusDomain> callback);

    void getNobleState(long id, ResultCallback<Integer> callback);
}
