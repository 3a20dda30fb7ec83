// Stand-in for the NetEase NIM SDK's MsgAttachment (com.netease.nimlib.sdk.msg.attachment).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * What a message carries besides text. An app attachment travels as its {@link #toJson} text and
 * is rebuilt on the receiving side by the registered {@link MsgAttachmentParser}.
 */
public interface MsgAttachment extends Serializable {

    /**
     * @param send true when the JSON goes to the server, false when it is kept locally
     */
    String toJson(boolean send);
}
