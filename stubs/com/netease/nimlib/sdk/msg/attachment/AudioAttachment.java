// SKELETON
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment implements MsgAttachment {
}
