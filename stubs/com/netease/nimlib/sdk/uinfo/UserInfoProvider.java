// Stand-in for the NetEase NIM SDK's UserInfoProvider (com.netease.nimlib.sdk.uinfo): the app's names and avatars for message notifications.
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * A null answer keeps what the stand-in knows itself.
 */
public interface UserInfoProvider {

    UserInfo getUserInfo(String account);

    Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId);

    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    String getDisplayTitleForMessageNotifier(IMMessage message);
}
