// Stand-in for the NetEase NIM SDK's MsgAttachmentParser (com.netease.nimlib.sdk.msg.attachment).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Rebuilds an app attachment from its JSON; registered with MsgService.registerCustomAttachmentParser.
 */
public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
