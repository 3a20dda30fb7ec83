// SKELETON
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage extends NIMMessage {
}
