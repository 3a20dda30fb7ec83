// Stand-in for the Agora RTC SDK's Constants (io.agora.rtc): the values the app passes to RtcEngine.
package io.agora.rtc;

public class Constants {

    /** Channel profile: hosts speak, the audience listens. */
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    /** Client role: may speak. */
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    /** Client role: listens only. */
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    /** Audio mixing states (onAudioMixingStateChanged). */
    public static final int AUDIO_MIXING_STATE_PLAYING = 710;
    public static final int AUDIO_MIXING_STATE_PAUSED = 711;
    public static final int AUDIO_MIXING_STATE_STOPPED = 713;
    public static final int AUDIO_MIXING_STATE_FAILED = 714;
    /** Audio mixing error codes (onAudioMixingStateChanged). */
    public static final int AUDIO_MIXING_ERROR_OK = 0;
    public static final int AUDIO_MIXING_ERROR_CAN_NOT_OPEN = 701;

    public enum AudioProfile {
        DEFAULT(0);

        private final int value;

        AudioProfile(int value) {
            this.value = value;
        }

        public static int getValue(AudioProfile profile) {
            return profile.value;
        }
    }

    public enum AudioScenario {
        GAME_STREAMING(3);

        private final int value;

        AudioScenario(int value) {
            this.value = value;
        }

        public static int getValue(AudioScenario scenario) {
            return scenario.value;
        }
    }
}
