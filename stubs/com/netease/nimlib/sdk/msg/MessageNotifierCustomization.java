// Stand-in for the NetEase NIM SDK's MessageNotifierCustomization (com.netease.nimlib.sdk.msg).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The app's texts for message notifications; a null answer keeps the stand-in's own text.
 */
public interface MessageNotifierCustomization {

    String makeNotifyContent(String nick, IMMessage message);

    String makeTicker(String nick, IMMessage message);

    String makeRevokeMsgTip(String account, IMMessage message);
}
