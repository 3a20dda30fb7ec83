/*
 * Holds the mutable state of one chat room session: ids and names for the room, its boss and the
 * receiver; mic, audio and song-sharing flags; a filtered message buffer; and presenter and
 * observer objects. The constructor builds the lists and then calls reset, so a new instance and a
 * reset one start from the same defaults. reset clears only part of the state, and flags such as
 * gameState, micMode, recordingDisabled and giftEffectClosed keep their values through it. Most
 * members are plain accessors; addMsg filters and caps the buffer, and updateRecentMsgs may post
 * an EventBus event.
 */
package com.elnetro.im.account;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter;
import com.elnetro.activity.ipresenter.ChatSquarePresenter;
import com.elnetro.domain.BuyChatMemberPrice;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.domain.RecentMsgDomain;
import com.elnetro.domain.SSDictModel;
import com.elnetro.domain.SSUserVoiceInfoDomain;
import com.elnetro.utils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomTempCache {
    public EnterChatRoomResultData getYunxinRoomInfo() {
        return yunxinRoomInfo;
    }

    public void setYunxinRoomInfo(EnterChatRoomResultData yunxinRoomInfo) {
        this.yunxinRoomInfo = yunxinRoomInfo;
    }

    /**
     * Result data from entering the NIM chat room; it is null until set and again after reset.
     */
    private EnterChatRoomResultData yunxinRoomInfo;
    private String slotGameRoomId;
    private String channelName;
    private String roomId;
    /**
     * State of the room's ludo game: 0 none, 2 running. Set by the ludo view.
     */
    private int gameState;
    private String yunxinId;
    private boolean yunxinEntered;
    private String receiverAccount;
    private SSUserVoiceInfoDomain voiceInfoDomain;
    private List<RecentMsgDomain> recentMsgDomains;
    private String roomName;
    private String seatNum;
    private String bossAccid;
    private String bossAvatar;
    private long lastActiveTime;

    private long enterTime;

    public BuyChatMemberPrice buyChatMemberPrice;

    private final boolean isReadOnly;

    private ChatRoomInfoDomain chatRoomInfoDomain;
    private ChatRoomMsgDomain giftDomain;
    private MusicModelDomain shareSongCurrentDomain;

    private boolean audioMuted = false;// 房间是否静音
    /**
     * This flag and recordingDisabled are not touched by reset, so their values carry over when
     * the same instance is reset for another room.
     */
    public boolean giftEffectClosed = false; // gift effects switched off in the room's function panel
    private boolean recordingDisabled = false; // remote audio muted by RoomManager.setRecordingEnabled(false)
    private int shareSongIndex = 0; // shared song play state: 0 none, 1 playing, 2 paused
    /**
     * Filled by addSentMessage and never cleared by reset, so messages stay here across resets of
     * the same instance; the getter hands out this live list.
     */
    private final List<IMMessage> roomChatMeSend;

    public void setMsgVisible(boolean msgVisible) {
        this.msgVisible = msgVisible;
    }

    private boolean msgVisible = true;

    public boolean isReconnecting() {
        return reconnecting;
    }

    private boolean reconnecting = false;

    private ChatRoomMessaePresenter.MsgObserve msgReceiver;
    private ChatRoomMessaePresenter.OnlineObserver onlineObserver;
    private ChatRoomMessaePresenter.StatusObserver statusObserver;
    private ChatRoomMessaePresenter.NotifyObserver notifyObserver;

    public boolean scrollLocked = false;
    public List<SSDictModel> greatList;

    private boolean loading = false;
    private int selectedIndex = -1; // 列表选择位置
    public boolean pendingRefresh = false; // 待刷新

    /**
     * reset sets this to -1, and because the constructor calls reset, a new instance also starts
     * at -1 rather than 0.
     */
    private int seatIndex;
    /**
     * Bounded buffer fed by addMsg; setMsgLists stores the caller's list object itself, so
     * clearMsgs and reset then empty that caller's list too.
     */
    private List<ChatRoomMsgDomain> msgLists = new ArrayList<>();
    public static String headdressUrlNormal = "headdressUrl_Normal";
    /**
     * addBossAccid keeps this list free of repeats and reset empties it; getBossAccids returns
     * this same list, so anything added through that getter skips the duplicate check.
     */
    private final List<String> bossAccids;

    private int bossLevel;

    public ChatSquarePresenter getChatSquarePresenter() {
        return chatSquarePresenter;
    }

    public void setChatSquarePresenter(ChatSquarePresenter chatSquarePresenter) {
        this.chatSquarePresenter = chatSquarePresenter;
    }

    private ChatSquarePresenter chatSquarePresenter;// 聊天大厅presenter

    private int unreadCount = 0;

    private int onlineCount;

    /**
     * The lists are created before reset runs because reset calls bossAccids.clear(), which would
     * throw NullPointerException on a null list; msgLists needs no line here because its
     * declaration already creates it.
     */
    public ChatRoomTempCache() {
        onlineCount = 0;
        this.bossAccids = new ArrayList<>();
        roomChatMeSend = new ArrayList<>();
        greatList = new ArrayList<>();
        isReadOnly = false;
        reset();
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public boolean isRecordingDisabled() {
        return recordingDisabled;
    }

    public void setRecordingDisabled(boolean recordingDisabled) {
        this.recordingDisabled = recordingDisabled;
    }

    public int getShareSongIndex() {
        return shareSongIndex;
    }

    public void setShareSongIndex(int shareSongIndex) {
        this.shareSongIndex = shareSongIndex;
    }

    public boolean isMsgVisible() {
        return msgVisible;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void clearMsgs() {
        if (msgLists.size() > 0) {
            msgLists.clear();
        }
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public int getBossLevel() {
        return bossLevel;
    }

    public void setBossLevel(int bossLevel) {
        this.bossLevel = bossLevel;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }


    /**
     * The stored list is replaced even when the new one is null or empty. MessageEvent(2019) is
     * posted only when the list has items, an EventBus is given and the Sheng singleton reports
     * initialized, so listeners are never told about an emptied list.
     */
    public void updateRecentMsgs(List<RecentMsgDomain> recentMsgs, EventBus observer) {
        this.recentMsgDomains = recentMsgs;
        if (recentMsgDomains!=null && !recentMsgDomains.isEmpty()){
            //最近消息更新
            if (observer!=null && Sheng.getInstance().initialized) {
                observer.post(new MessageEvent(2019));
            }
        }

    }

    /**
     * String fields go back to "" rather than null, and seatIndex goes to -1. Observers,
     * giftDomain, shareSongCurrentDomain, recentMsgDomains, roomChatMeSend, greatList,
     * selectedIndex, bossLevel, buyChatMemberPrice, reconnecting and chatSquarePresenter keep their
     * values.
     */
    public void reset() {
        yunxinRoomInfo = null;
        channelName = "";
        roomId = "";
        yunxinId = "";
        receiverAccount = "";
        roomName = "";
        seatNum = "";
        bossAccid = "";
        bossAvatar = "";
        chatRoomInfoDomain = null;
        seatIndex = -1;
        msgLists.clear();
        msgVisible = true;
        audioMuted = false;
        lastActiveTime = 0;
        enterTime = 0;
        scrollLocked = false;
        // Writes to shared preferences, so every reset, the one inside the constructor included,
        // changes the stored effect volume to 0 beyond this object.
        SharedPrefUtils.setEffectVolume(0);
        yunxinEntered = false;
        bossAccids.clear();
        voiceInfoDomain = null;
        unreadCount = 0;
        slotGameRoomId = "";
        onlineCount = 0;
        pendingRefresh = false;
        micOn = false;
        autoMic = false;
        gamingType = 0;
        remoteVideoUid = -1;
        shareSongIndex = 0;
        sharePlayPosition = 0;
    }

    public List<String> getBossAccids() {
        return bossAccids;
    }

    public String getBossAccid() {
        return bossAccid;
    }

    public String getBossAvatar() {
        return bossAvatar;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChatRoomInfoDomain getChatRoomInfoDomain() {
        return chatRoomInfoDomain;
    }

    public ChatRoomMsgDomain getGiftDomain() {
        return giftDomain;
    }

    public List<ChatRoomMsgDomain> getMsgLists() {
        return msgLists;
    }

    public ChatRoomMessaePresenter.MsgObserve getMsgReceiver() {
        return msgReceiver;
    }

    public ChatRoomMessaePresenter.NotifyObserver getNotifyObserver() {
        return notifyObserver;
    }

    public ChatRoomMessaePresenter.OnlineObserver getOnlineObserver() {
        return onlineObserver;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public List<RecentMsgDomain> getRecentMsgDomains() {
        return recentMsgDomains;
    }

    public List<IMMessage> getRoomChatMeSend() {
        return roomChatMeSend;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public MusicModelDomain getShareSongCurrentDomain() {
        return shareSongCurrentDomain;
    }

    /**
     * Turns a null passed through setSlotGameRoomId into "", so callers can compare the value
     * without a null check.
     */
    public String getSlotGameRoomId() {
        return slotGameRoomId == null ? "" : slotGameRoomId;
    }

    public ChatRoomMessaePresenter.StatusObserver getStatusObserver() {
        return statusObserver;
    }

    public SSUserVoiceInfoDomain getVoiceInfoDomain() {
        return voiceInfoDomain;
    }

    public String getYunxinId() {
        return yunxinId;
    }

    public boolean isYunxinEntered() {
        return yunxinEntered;
    }

    public void setBossAccid(String bossAccid) {
        this.bossAccid = bossAccid;
    }

    /**
     * The linear contains check keeps the list free of repeats in first-added order; a null accid
     * is accepted once like any other value.
     */
    public void addBossAccid(String accid) {
        if (!bossAccids.contains(accid)) {
            bossAccids.add(accid);
        }
    }

    public void setBossAvatar(String bossAvatar) {
        this.bossAvatar = bossAvatar;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChatRoomInfoDomain(ChatRoomInfoDomain chatRoomInfoDomain) {
        this.chatRoomInfoDomain = chatRoomInfoDomain;
    }

    public void setGiftDomain(ChatRoomMsgDomain giftDomain) {
        this.giftDomain = giftDomain;
    }

    /**
     * Replaces the public list outright, and null is accepted here, unlike the empty list the
     * constructor creates.
     */
    public void setGreatList(List<SSDictModel> greatList) {
        this.greatList = greatList;
    }

    /**
     * Stores the reference, not a copy; passing null makes the next addMsg, clearMsgs or reset
     * throw.
     */
    public void setMsgLists(List<ChatRoomMsgDomain> msgLists) {
        this.msgLists = msgLists;
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public void setMsgReceiver(ChatRoomMessaePresenter.MsgObserve msgReceiver) {
        this.msgReceiver = msgReceiver;
    }

    public void setNotifyObserver(ChatRoomMessaePresenter.NotifyObserver notifyObserver) {
        this.notifyObserver = notifyObserver;
    }

    public void setOnlineObserver(ChatRoomMessaePresenter.OnlineObserver onlineObserver) {
        this.onlineObserver = onlineObserver;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setShareSongCurrentDomain(MusicModelDomain shareSongCurrentDomain) {
        this.shareSongCurrentDomain = shareSongCurrentDomain;
    }

    public void setSlotGameRoomId(String slotGameRoomId) {
        this.slotGameRoomId = slotGameRoomId;
    }

    public void setStatusObserver(ChatRoomMessaePresenter.StatusObserver statusObserver) {
        this.statusObserver = statusObserver;
    }

    public void setVoiceInfoDomain(SSUserVoiceInfoDomain voiceInfoDomain) {
        this.voiceInfoDomain = voiceInfoDomain;
    }

    public void setYunxinEntered(boolean yunxinEntered) {
        this.yunxinEntered = yunxinEntered;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }

    /**
     * Appends with no type filter and no size cap, unlike addMsg.
     */
    public void addSentMessage(IMMessage message) {
        if (roomChatMeSend != null) {
            roomChatMeSend.add(message);
        }
    }

    /**
     * Message types outside this set are dropped without notice, so only these types ever reach
     * msgLists and toString.
     */
    public void addMsg(ChatRoomMsgDomain msg) {
        // 只缓存指定类型的消息
        if (msg.getMsgType() == 0 || msg.getMsgType() == 3 || msg.getMsgType() == 5 || msg.getMsgType() == 8 || msg
                .getMsgType() == 43 || msg.getMsgType() == 15 || msg.getMsgType() == 88 || msg.getMsgType() == 100010
                || msg.getMsgType() == 14 || msg.getMsgType() == 16 || msg.getMsgType() == 18 || msg
                .getMsgType() == 28 || msg.getMsgType() == 31 || msg.getMsgType() == 32 || msg.getMsgType() == 38 ||  msg.getMsgType()==10050) {
            // The check runs before the add, so the buffer peaks at 151 entries: at 150 nothing is
            // removed and the add makes 151; at 151 the oldest entry goes, leaving 150, and the
            // add brings it back to 151.
            if (msgLists.size() > 150) {
                msgLists.remove(0);
            }
            msgLists.add(msg);
        }
    }

    /**
     * Whether the current user's mic is open (on a seat and speaking).
     */
    private boolean micOn;
    /**
     * Whether the room takes mic requests without approval.
     */
    private boolean autoMic;
    /**
     * Mic mode of the single (two-seat) room: 2 closed by the user, 3 open.
     */
    private int micMode;
    /**
     * What the room's gaming button opens: 1 super winner, 2 ludo, 0 nothing.
     */
    private int gamingType;
    /**
     * Agora uid of the remote video shown in the room, or -1 when none is shown.
     */
    private int remoteVideoUid = -1;
    /**
     * Playback position of the shared song; reset puts it back to 0 together with shareSongIndex.
     */
    private int sharePlayPosition;
    /**
     * reset does not touch this field or any field below it, so their values carry over when the
     * same instance is reset for another room.
     */
    private int turntableState;
    private boolean auctionRoom;
    private boolean micBanned;
    private boolean readyToLeave;
    private boolean reloading;
    private String inviteTarget;
    private boolean flowWindowRunning;
    private boolean keepAliveRunning;

    public boolean isMicOn() {
        return micOn;
    }

    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
    }

    public boolean isAutoMic() {
        return autoMic;
    }

    public void setAutoMic(boolean autoMic) {
        this.autoMic = autoMic;
    }

    public int getMicMode() {
        return micMode;
    }

    public void setMicMode(int micMode) {
        this.micMode = micMode;
    }

    public int getGamingType() {
        return gamingType;
    }

    public void setGamingType(int gamingType) {
        this.gamingType = gamingType;
    }

    public int getRemoteVideoUid() {
        return remoteVideoUid;
    }

    public void setRemoteVideoUid(int remoteVideoUid) {
        this.remoteVideoUid = remoteVideoUid;
    }

    public int getSharePlayPosition() {
        return sharePlayPosition;
    }

    public void setSharePlayPosition(int sharePlayPosition) {
        this.sharePlayPosition = sharePlayPosition;
    }

    /**
     * 1 while the room's turntable game is running. Nothing sets it yet, so it reads 0.
     */
    public int getTurntableState() {
        return turntableState;
    }

    /**
     * Nothing sets it yet, so every room takes the non-auction mic rule.
     */
    public boolean isAuctionRoom() {
        return auctionRoom;
    }

    /**
     * Nothing sets it yet, so the mic is never banned.
     */
    public boolean isMicBanned() {
        return micBanned;
    }

    public boolean isReadyToLeave() {
        return readyToLeave;
    }

    public void setReadyToLeave(boolean readyToLeave) {
        this.readyToLeave = readyToLeave;
    }

    public boolean isReloading() {
        return reloading;
    }

    public void setReloading(boolean reloading) {
        this.reloading = reloading;
    }

    public String getInviteTarget() {
        return inviteTarget;
    }

    public void setInviteTarget(String inviteTarget) {
        this.inviteTarget = inviteTarget;
    }

    public boolean isFlowWindowRunning() {
        return flowWindowRunning;
    }

    public void setFlowWindowRunning(boolean flowWindowRunning) {
        this.flowWindowRunning = flowWindowRunning;
    }

    public boolean isKeepAliveRunning() {
        return keepAliveRunning;
    }

    public void setKeepAliveRunning(boolean keepAliveRunning) {
        this.keepAliveRunning = keepAliveRunning;
    }

    @Override
    public String toString() {
        // Prints the whole msgLists, so the text grows with the buffer up to 151 message entries;
        // observers, flags and counters are left out.
        return "RoomTempCache{" + "channelName='" + channelName + '\'' + ", roomId='" + roomId + '\'' + ", yunxinId='"
                + yunxinId + '\'' + ", chatRoomInfoDomain=" + chatRoomInfoDomain + ", receiverAccount='"
                + receiverAccount + '\'' + ", roomName='" + roomName + '\'' + ", seatNum='" + seatNum + '\''
                + ", bossAccid='" + bossAccid + '\'' + ", bossAvatar='" + bossAvatar + '\'' + ", msgLists='" + msgLists
                + '\'' + '}';
    }
}
