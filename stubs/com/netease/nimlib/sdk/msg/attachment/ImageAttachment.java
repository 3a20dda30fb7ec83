// SKELETON
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
}
