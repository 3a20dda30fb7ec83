/*
 * Single registration call that sends account, contact, profile, token and location fields and
 * reports the outcome as a Boolean through the callback.
 */
package com.elnetro.service;

import callback.ResultCallback;

/** User registration. */
public interface UserRegisterService {

    void registerUser(String account, String phone, String verifyCode, int age,
                      String nickname, String gender, int country,
                      String token, String sipId, double longitude, double latitude,
                      ResultCallback<Boolean> callback);
}
