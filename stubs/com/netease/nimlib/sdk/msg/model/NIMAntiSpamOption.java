// Stand-in for the NetEase NIM SDK's NIMAntiSpamOption (com.netease.nimlib.sdk.msg.model).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * The anti-spam settings a message carries. The in-process stand-in keeps them with the message
 * and checks nothing.
 */
public class NIMAntiSpamOption implements Serializable {

    public boolean enable;
    /** The text to be checked in place of the message's own. */
    public String content;
}
