// Stand-in for the Agora RTC SDK's IRtcEngineEventHandler (io.agora.rtc): the engine's callbacks; every one does nothing until overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Statistics of a call, reported on leaving. */
    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
    }

    /** The volume of one speaker; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onConnectionLost() {
    }

    public void onAudioQuality(int uid, int quality, short delay, short lost) {
    }

    /**
     * @param speakers    the speakers heard in the last interval
     * @param totalVolume the mixed volume, 0 to 255
     */
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    /**
     * @param state     one of Constants.AUDIO_MIXING_STATE_*
     * @param errorCode one of Constants.AUDIO_MIXING_ERROR_*
     */
    public void onAudioMixingStateChanged(int state, int errorCode) {
    }

    /** The mixed music has played all its cycles. */
    public void onAudioMixingFinished() {
    }
}
