package com.netease.nimlib.sdk.msg.model;
public enum QueryDirectionEnum { QUERY_NEW, QUERY_OLD }
