// Stand-in for the NetEase NIM SDK's SDKOptions (com.netease.nimlib.sdk).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * Options given to {@link NIMClient#init}.
 */
public class SDKOptions {

    /** Where the stand-in keeps its files (audio recordings); the app cache when null. */
    public String sdkStorageRootPath;
    public boolean asyncInitSDK;
    /** Names and avatars for message notifications. */
    public UserInfoProvider userInfoProvider;
    /** Texts of message notifications. */
    public MessageNotifierCustomization messageNotifierCustomization;
}
