// Stand-in for the NetEase NIM SDK's IMMessage (com.netease.nimlib.sdk.msg.model): a message as the app builds, sends and receives it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * Built by MessageBuilder (or ChatRoomMessageBuilder). Each account keeps its own copy: the
 * sender's is {@link MsgDirectionEnum#Out}, a receiver's {@link MsgDirectionEnum#In}, with the
 * session id naming the other side (the peer account, the team or the room).
 */
public interface IMMessage extends NIMMessage {

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    /** The sender's nickname, from its user info. */
    String getFromNick();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    AttachStatusEnum getAttachStatus();

    /** Send time (server time) in milliseconds. */
    long getTime();

    /**
     * For a sent P2P message: the peer has read it. For a received one: this account has sent the
     * read receipt for it.
     */
    boolean isRemoteRead();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    /** Fields kept on this device only; saved with MsgService.updateIMMessage. */
    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    String getPushContent();

    void setPushContent(String pushContent);

    /** Extra fields for the receiver's push notification. */
    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> pushPayload);

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    void setNIMAntiSpamOption(NIMAntiSpamOption option);
}
