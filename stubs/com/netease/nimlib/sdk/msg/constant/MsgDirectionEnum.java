package com.netease.nimlib.sdk.msg.constant;
public enum MsgDirectionEnum { In, Out }
