// Stand-in for the NetEase NIM SDK's CustomMessageConfig (com.netease.nimlib.sdk.msg.model).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Per-message switches, set with {@link IMMessage#setConfig}.
 */
public class CustomMessageConfig implements Serializable {

    /** False: the receiver gets no status bar notification for it. */
    public boolean enablePush = true;
    /** False: the message does not raise the receiver's unread count. */
    public boolean enableUnreadCount = true;
}
