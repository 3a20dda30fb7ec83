// Part of the in-process NetEase NIM stand-in: the implementation of NimUserInfo.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * An account's user info as the server held it when it was read.
 */
final class LocalUserInfo implements NimUserInfo {

    private final String account;
    private final String name;
    private final String avatar;
    private final String extension;

    LocalUserInfo(String account, String name, String avatar, String extension) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getExtension() {
        return extension;
    }
}
