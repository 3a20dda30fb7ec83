/*
 * Tracks which voice channel the app should be in and corrects the live role when the engine
 * disagrees. Channel names are stored only in Base64-encoded form, so every query encodes its
 * input before comparing. The first getInstance call builds the singleton, and its constructor
 * registers rtcListener with RoomManager. Callers record the join channel, the room channel and
 * the mic user list through the setters, and the listener reads that shared state. When a channel
 * is joined, the listener leaves it unless it matches the recorded one. On volume reports for the
 * local user it may drop the live role to 0.
 */
package com.elnetro.activity.ipresenter;

import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.StringUtils2;

import app.voice.VoiceEventListener;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

// 音频通道管理
public class AudioChannelManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AudioChannelManager instance;
    private String currentJoinChannel = "";
    private long lastCheckTime;
    private String roomChannel = "";
    private boolean channelLeaving = false;
    private final List<ChatRoomMicPhoneDomain> micUserList = new ArrayList<>();

    private AudioChannelManager() {
        // Instance field initializers run before the constructor body, so rtcListener is already
        // set when it is registered here.
        RoomManager.Companion.getInstance().addEventHandler(rtcListener);
    }

    public static AudioChannelManager getInstance() {
        if (instance == null) {
            synchronized (AudioChannelManager.class) {
                if (instance == null) {
                    instance = new AudioChannelManager();
                }
            }
        }
        return instance;
    }

    public boolean isCurrentChannelOfAccount(String account) {
        if (StringUtils2.isEmpty(account)) {
            return false;
        }
        // The account is matched against the channel name "veco" plus the account; for example,
        // "123" gives "veco123", which is encoded the same way as the stored channel.
        String base64 = ParamEncoder.encodeBase64(String.format("veco%s", account));
        return base64.equals(currentJoinChannel);
    }

    public String getCurrentJoinChanel() {
        return currentJoinChannel;
    }

    public void markChannelLeaving() {
        channelLeaving = true;
    }

    // 检查是否在真在通道
    public boolean isCurrentChannel(String channel) {
        if (StringUtils2.isEmpty(channel)) {
            return false;
        }
        return ParamEncoder.encodeBase64(channel).equals(currentJoinChannel);
    }

    public boolean isCurrentChannelOfUid(long userId) {
        // No empty check is needed here because a long always formats to digits, so 42 gives
        // "veco42".
        String base64 = ParamEncoder.encodeBase64(String.format("veco%s", userId));
        return base64.equals(currentJoinChannel);
    }

    public void setCurrentJoinChanel(String channel) {
        // The leaving flag is cleared even when channel is null; a null channel keeps the
        // previously recorded value.
        channelLeaving = false;
        if (channel != null) {
            currentJoinChannel = ParamEncoder.encodeBase64(channel);
        }
    }

    public void setCurrentRoomChanel(String channel) {
        if (channel != null) {
            roomChannel = ParamEncoder.encodeBase64(channel);
        }
    }

    public void setMicUserList(List<ChatRoomMicPhoneDomain> list) {
        // The entries are copied into the owned list, so later edits to the caller's list are not
        // seen; passing null just empties it.
        micUserList.clear();
        if (list != null) {
            micUserList.addAll(list);
        }
    }

    private final VoiceEventListener rtcListener = new VoiceEventListener() {
        @Override
        public void onAudioQuality(int uid, int level) {

        }

        @Override
        public void onLastMileQuality(int code) {

        }

        @Override
        public void onConnectionLost() {

        }

        @Override
        public void onEvent2(int type, Object... args) {

        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {

        }

        @Override
        public void onLeaveChannel() {

        }

        @Override
        public void onChannelJoined(String channel) {
            // If no channel is recorded, joining any non-empty channel is treated as unwanted and
            // left at once.
            if (StringUtils2.isEmpty(currentJoinChannel)) {
                if (StringUtils2.isNotEmpty(channel)) {
                    Sheng.getInstance().getWorkerThread().getRtcEngine().leaveChannel();
                }
            } else {
                // The joined name arrives unencoded, so it is encoded before being compared with
                // the stored value.
                if (!currentJoinChannel.equals(ParamEncoder.encodeBase64(channel))) {
                    //退出不在的通道
                    Sheng.getInstance().getWorkerThread().getRtcEngine().leaveChannel();
                }
            }

        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {

        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                final int uid = speaker.uid;
                // Once markChannelLeaving has been called, the whole report is ignored until
                // setCurrentJoinChanel clears the flag.
                if (channelLeaving) return;
                // Only uid 0, which the Agora engine uses for the local speaker, drives the role
                // checks.
                if (uid == 0) {
                    if (StringUtils2.isNotEmpty(currentJoinChannel)) {
                        // The user is in a channel other than the room channel, so the live role
                        // is reset to 0 and the room state is cleared.
                        if (!currentJoinChannel.equals(roomChannel)) {
                            RoomManager.Companion.getInstance().setLiveRole(0);
                            RoomManager.Companion.getInstance().resetRoomState();
                        } else {
                            // Throttled to one check per 2000 ms; with lastCheckTime at 10000, a
                            // report at 11500 is skipped and one at 12100 runs. The initial 0 lets
                            // the first check run.
                            if (System.currentTimeMillis() - lastCheckTime > 2000) {
                                lastCheckTime = System.currentTimeMillis();
                                boolean isIn = false;
                                if (micUserList != null && !micUserList.isEmpty()) {
                                    for (ChatRoomMicPhoneDomain member : micUserList) {
                                        if (member.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                                            isIn = true;
                                        }
                                    }
                                }
                                // If the current user's ssId is not in the mic list, the user
                                // loses the live role; an empty list always causes this.
                                if (!isIn) {
                                    RoomManager.Companion.getInstance().setLiveRole(0);
                                }
                            }
                        }
                    } else {
                        // No channel is recorded, so any local audio report resets the live role
                        // to 0.
                        RoomManager.Companion.getInstance().setLiveRole(0);
                    }
                }
            }
        }
    };
}
