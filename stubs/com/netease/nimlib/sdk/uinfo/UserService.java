// Stand-in for the NetEase NIM SDK's UserService (com.netease.nimlib.sdk.uinfo).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {

    /** The info this client already holds (its own, and what it fetched), or null. */
    NimUserInfo getUserInfo(String account);

    /** Loads the accounts' info from the server into this client; unknown accounts are left out. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
