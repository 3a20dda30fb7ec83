package app.voice;

import android.content.Context;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the voice engine's callbacks through rtcEventHandler, which VoiceWorkThread hands to
 * RtcEngine.create, and passes each one on to every registered VoiceEventListener. Callbacks
 * arrive on the engine's thread; a listener that touches views posts to the UI thread itself.
 */
public class EngineEventHandler {

    private final Context context;

    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being passed on.
     */
    private final List<VoiceEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The handler given to the engine. A successful join is reported both as
     * onJoinChannelSuccess and as onChannelJoined, in that order.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (VoiceEventListener listener : listeners) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
                listener.onChannelJoined(channel);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (VoiceEventListener listener : listeners) {
                listener.onLeaveChannel();
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            for (VoiceEventListener listener : listeners) {
                listener.onUserMuteAudio(uid, muted);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            for (VoiceEventListener listener : listeners) {
                listener.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            for (VoiceEventListener listener : listeners) {
                listener.onLastMileQuality(quality);
            }
        }

        @Override
        public void onConnectionLost() {
            for (VoiceEventListener listener : listeners) {
                listener.onConnectionLost();
            }
        }

        /**
         * The engine's delay and loss figures are not passed on; listeners get the uid and the
         * quality rating only.
         */
        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {
            for (VoiceEventListener listener : listeners) {
                listener.onAudioQuality(uid, quality);
            }
        }

        /**
         * Reported at the interval VoiceWorkThread asks for (150 ms). The local speaker has uid
         * 0; the total volume is not passed on.
         */
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (VoiceEventListener listener : listeners) {
                listener.onAudioVolumeIndication(speakers);
            }
        }
    };

    public EngineEventHandler(Context context) {
        this.context = context;
    }

    /**
     * Adding a listener that is already registered does nothing, so it never gets an event twice.
     */
    public void addListener(VoiceEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(VoiceEventListener listener) {
        listeners.remove(listener);
    }
}
