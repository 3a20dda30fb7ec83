// Stand-in for the NetEase NIM SDK's UserServiceObserve (com.netease.nimlib.sdk.uinfo).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserServiceObserve {

    /** Infos this client holds that changed (on fetch, or when the backend updates them). */
    void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register);
}
