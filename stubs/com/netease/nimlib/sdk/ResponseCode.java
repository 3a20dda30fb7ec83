// SKELETON
package com.netease.nimlib.sdk;

public class ResponseCode {
}
