/*
 * Switch lookups: an on/off check by code and type answered as a Boolean, the recharge
 * configuration for a channel, a notice string, one user's personal switches by ssId and a list of
 * switches of a given type.
 */
package com.elnetro.service;

import callback.ResultCallback;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.domain.RechargeSwitchDomain;
import com.elnetro.domain.SSResSwitchInfoDomain;

import java.util.List;

/** Switch queries: feature flags, recharge config, personal switches. */
public interface SwitchService {

    void isSwitchOn(int switchCode, int switchType,
                    ResultCallback<Boolean> callback);

    void getRechargeSwitch(int channel,
                           ResultCallback<RechargeSwitchDomain> callback);

    void getSwitchNotice(ResultCallback<String> callback);

    void getPersonalSwitches(long ssId,
                             ResultCallback<List<PersonalSwitchInfoDomain>> callback);

    /**
     * This call takes switchType as a String, whereas isSwitchOn takes an int, so a value for one
     * cannot be passed straight to the other.
     */
    void getSwitchesByType(String switchType,
                           ResultCallback<List<SSResSwitchInfoDomain>> callback);
}
