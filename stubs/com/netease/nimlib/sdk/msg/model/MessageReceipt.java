// Stand-in for the NetEase NIM SDK's MessageReceipt (com.netease.nimlib.sdk.msg.model).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Tells the sender that the peer of a P2P conversation has read its messages up to a time.
 */
public class MessageReceipt implements Serializable {

    private final String sessionId;
    private final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }
}
