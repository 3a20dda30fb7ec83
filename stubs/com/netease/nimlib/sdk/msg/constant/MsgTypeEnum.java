package com.netease.nimlib.sdk.msg.constant;
public enum MsgTypeEnum { audio, custom, image, notification, text }
