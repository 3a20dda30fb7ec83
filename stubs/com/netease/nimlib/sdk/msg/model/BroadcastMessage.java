// Stand-in for the NetEase NIM SDK's BroadcastMessage (com.netease.nimlib.sdk.msg.model).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * A server broadcast to every online client.
 */
public class BroadcastMessage implements Serializable {

    private final String content;

    public BroadcastMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
