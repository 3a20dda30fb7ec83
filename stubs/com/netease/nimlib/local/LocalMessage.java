// Part of the in-process NetEase NIM stand-in: the one implementation of IMMessage (P2P and team messages).
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.Map;
import java.util.UUID;

/**
 * One account's copy of a message.
 */
public class LocalMessage implements IMMessage {

    /** The client type of the in-process client: Android. */
    static final int CLIENT_TYPE_ANDROID = 1;

    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private MsgTypeEnum msgType;
    private String content;
    private MsgAttachment attachment;
    private String fromAccount;
    private String fromNick;
    /**
     * Every message in this stub reports the Android client type, whatever sent it, while the NIM
     * SDK reports the type of the client the message actually came from; receiver copies keep this
     * same value.
     */
    private int fromClientType = CLIENT_TYPE_ANDROID;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private long time;
    private boolean remoteRead;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;
    private NIMAntiSpamOption antiSpamOption;

    /** A new message of the logged-in account, as MessageBuilder makes it. */
    public static LocalMessage outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        LocalMessage message = new LocalMessage();
        message.init(sessionId, sessionType, msgType);
        return message;
    }

    void init(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.uuid = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.fromAccount = LocalImClient.get().getAccount();
        this.time = System.currentTimeMillis();
    }

    /** An empty message of the same class, for {@link #copyFor}. */
    LocalMessage blank() {
        return new LocalMessage();
    }

    /**
     * The copy another account keeps: it arrives ({@link MsgDirectionEnum#In}) in the session the
     * receiver sees, with the extensions as they come over the wire and the attachment rebuilt by
     * the receiver's parser.
     */
    LocalMessage copyFor(String receiverSessionId, MsgAttachment receivedAttachment) {
        LocalMessage copy = blank();
        copy.uuid = uuid;
        copy.sessionId = receiverSessionId;
        copy.sessionType = sessionType;
        copy.msgType = msgType;
        copy.content = content;
        copy.attachment = receivedAttachment;
        copy.fromAccount = fromAccount;
        copy.fromNick = fromNick;
        copy.fromClientType = fromClientType;
        copy.direct = MsgDirectionEnum.In;
        copy.status = MsgStatusEnum.success;
        copy.attachStatus = attachStatus;
        copy.time = time;
        copy.remoteExtension = Wire.copy(remoteExtension);
        copy.pushContent = pushContent;
        copy.pushPayload = Wire.copy(pushPayload);
        copy.config = config;
        return copy;
    }

    boolean hasFileAttachment() {
        return attachment instanceof ImageAttachment || attachment instanceof AudioAttachment;
    }

    // --- set by the builders and the server ---

    public void setContent(String content) {
        this.content = content;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        // An image or audio attachment counts as transferred as soon as it is set in this stub,
        // with no upload or download step, unlike the NIM SDK, where the attachment status passes
        // through transferring as the file moves.
        this.attachStatus = hasFileAttachment() ? AttachStatusEnum.transferred : AttachStatusEnum.def;
    }

    public void setTime(long time) {
        this.time = time;
    }

    void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    /** Takes over what the app may change on its own copy: status and local extension. */
    void updateFrom(IMMessage changed) {
        this.status = changed.getStatus();
        this.localExtension = changed.getLocalExtension();
    }

    // --- IMMessage ---

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        // kept as the JSON it travels as, so the sender reads back what receivers read
        this.remoteExtension = Wire.copy(remoteExtension);
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }
}
