// Stand-in for the NetEase NIM SDK's AuthServiceObserver (com.netease.nimlib.sdk.auth).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {

    /** Registers (or, with false, removes) an observer of the client's login status. */
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
