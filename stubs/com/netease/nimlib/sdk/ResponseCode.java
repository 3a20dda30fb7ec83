// Stand-in for the NetEase NIM SDK's ResponseCode (com.netease.nimlib.sdk): the result codes the in-process stand-in answers with.
package com.netease.nimlib.sdk;

/**
 * Result codes of NIM requests.
 */
public final class ResponseCode {

    public static final int RES_SUCCESS = 200;
    /** Wrong account or token. */
    public static final int RES_EPASSWORD = 302;
    /** The target does not exist (e.g. a chat room that was never entered). */
    public static final int RES_ENONEXIST = 404;
    /** A local exception; the callback gets onException. */
    public static final int RES_EXCEPTION = 1000;
    /** Not a member of the chat room. */
    public static final int RES_CHATROOM_NOT_IN = 13002;
    /** Muted in the chat room. */
    public static final int RES_CHATROOM_MUTED = 13004;

    private ResponseCode() {
    }
}
