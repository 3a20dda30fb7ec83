package com.elnetro;

import com.elnetro.domain.FullyOpenChatRoomMsgDomain;

/**
 * App-wide constants of the public chat square: the msgType values of its messages and the file
 * extension of a downloaded voice message.
 */
public final class Constant {

    /** An image message; the same value as FullyOpenChatRoomMsgDomain's photo type. */
    public static final int CHAT_MSG_TYPE_IMAGE = FullyOpenChatRoomMsgDomain.TYPE_FULLY_OPEN_PHOTO_MESSAGE;
    /** A voice message; the same value as FullyOpenChatRoomMsgDomain's sound type. */
    public static final int CHAT_MSG_TYPE_VOICE = FullyOpenChatRoomMsgDomain.TYPE_FULLY_OPEN_SOUND_MESSAGE;
    /** A red envelope (hongbao); the same value as FullyOpenChatRoomMsgDomain's hongbao type. */
    public static final int CHAT_MSG_TYPE_RED_ENVELOPE_MESSAGE = FullyOpenChatRoomMsgDomain.TYPE_FULLY_OPEN_HONGBAO_MESSAGE;
    /** A red envelope of the newer kind; opened like the old one. */
    public static final int CHAT_MSG_TYPE_RED_ENVELOPE_MESSAGE_NEW = 5;
    /** A notice of the coin rules, which nobody can reply to. */
    public static final int CHAT_MSG_TYPE_COINS_RULE = 6;
    /** A system award notice, which nobody can reply to. */
    public static final int CHAT_MSG_TYPE_SYSTEM_AWARD = 7;

    /** Extension of the local copy of a voice message, without the dot. */
    public static final String DEFAULT_AUDIO_EXTENSION = "aac";

    private Constant() {
    }
}
