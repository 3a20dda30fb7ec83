// Stand-in for the NetEase NIM SDK's UserInfo (com.netease.nimlib.sdk.uinfo.model).
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/**
 * The name and avatar of an IM account.
 */
public interface UserInfo extends Serializable {

    String getAccount();

    String getName();

    String getAvatar();
}
