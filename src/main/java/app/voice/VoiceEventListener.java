package app.voice;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Listener for voice channel, role, quality and volume events; onEvent2 carries an event code
 * with variable extra data.
 */
public interface VoiceEventListener {
    void onChannelJoined(String channel);
    void onJoinChannelSuccess(String channel, int uid, int elapsed);
    void onLeaveChannel();
    void onUserMuteAudio(int uid, boolean muted);
    void onClientRoleChanged(int oldRole, int newRole);
    void onLastMileQuality(int quality);
    void onConnectionLost();
    void onAudioQuality(int uid, int quality);
    void onEvent2(int evt, Object... data);
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);
}
