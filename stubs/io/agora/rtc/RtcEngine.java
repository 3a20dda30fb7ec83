// Stand-in for the Agora RTC SDK's RtcEngine (io.agora.rtc): the voice engine without device or voice server; it keeps the call state and answers through the event handler, with no sound.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

/**
 * One engine per {@link #create} call. Its callbacks arrive on the engine's own thread, as the
 * real engine's do. There is no voice server: joining succeeds at once, nobody else is heard, and
 * volume reports (when enabled) carry no speakers. Methods answer 0 (success) or a negative error
 * code.
 */
public class RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_READY = -3;
    private static final int ERR_REFUSED = -5;

    private final IRtcEngineEventHandler handler;
    private final Handler engineThread;
    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[0], 0);
            engineThread.postDelayed(this, volumeInterval);
        }
    };

    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private String channel;
    private int uid;
    private long joinTime;
    private int volumeInterval;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;

    // Audio mixing: the music file, its length, the cycles left, and where it stands.
    private int mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
    private int mixingDuration = -1;
    private int mixingCyclesLeft;
    private int mixingVolume = 100;
    private long mixingPositionAtMark;
    private long mixingMarkTime;
    private final Runnable mixingCycleEnd = new Runnable() {
        @Override
        public void run() {
            synchronized (RtcEngine.this) {
                if (mixingCyclesLeft > 0) {
                    mixingCyclesLeft--;
                }
                if (mixingCyclesLeft != 0) {
                    mixingPositionAtMark = 0;
                    mixingMarkTime = SystemClock.elapsedRealtime();
                    engineThread.postDelayed(this, mixingDuration);
                    return;
                }
                mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
                mixingPositionAtMark = 0;
            }
            handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_ERROR_OK);
            handler.onAudioMixingFinished();
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
        HandlerThread thread = new HandlerThread("RtcEngine");
        thread.start();
        this.engineThread = new Handler(thread.getLooper());
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtcEngine(handler);
    }

    /** A view to draw remote video into; nothing is ever drawn in it here. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public synchronized int setChannelProfile(int profile) {
        if (channel != null) {
            return ERR_REFUSED;
        }
        channelProfile = profile;
        return 0;
    }

    public synchronized int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public synchronized int setLogFile(String filePath) {
        return 0;
    }

    /**
     * Reports the speakers' volumes every {@code interval} ms while in a channel (0 or less turns
     * the reports off).
     */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval > 0 ? interval : 0;
        engineThread.removeCallbacks(volumeReport);
        if (channel != null && volumeInterval > 0) {
            engineThread.postDelayed(volumeReport, volumeInterval);
        }
        return 0;
    }

    /**
     * Joins a channel: onJoinChannelSuccess follows with the uid (a uid of 0 gets one from the
     * engine).
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_REFUSED;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : (int) (Math.random() * Integer.MAX_VALUE) + 1;
        joinTime = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int joinedUid = uid;
        engineThread.post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(joined, joinedUid, 0);
            }
        });
        if (volumeInterval > 0) {
            engineThread.postDelayed(volumeReport, volumeInterval);
        }
        return 0;
    }

    /** Leaves the channel: onLeaveChannel follows with the call's statistics. */
    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        engineThread.removeCallbacks(volumeReport);
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinTime) / 1000);
        channel = null;
        engineThread.post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /**
     * In the live broadcasting profile: {@link Constants#CLIENT_ROLE_BROADCASTER} or
     * {@link Constants#CLIENT_ROLE_AUDIENCE}. In a channel, a change is reported through
     * onClientRoleChanged.
     */
    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channelProfile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return ERR_NOT_READY;
        }
        final int oldRole = clientRole;
        clientRole = role;
        if (channel != null && oldRole != role) {
            engineThread.post(new Runnable() {
                @Override
                public void run() {
                    handler.onClientRoleChanged(oldRole, role);
                }
            });
        }
        return 0;
    }

    /** Stops (or resumes) sending the local voice; other users would get onUserMuteAudio. */
    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /** Stops (or resumes) playing every remote voice. */
    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    /** Binds a remote user's video to a view; no video arrives here, so nothing is drawn. */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? ERR_INVALID_ARGUMENT : 0;
    }

    /**
     * The format of the recorded audio frames an audio frame observer would get. The stand-in has
     * no audio and no observer, so it only checks the values.
     */
    public synchronized int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return sampleRate > 0 && channel > 0 && samplesPerCall > 0 ? 0 : ERR_INVALID_ARGUMENT;
    }

    /** The format of the playback audio frames an audio frame observer would get; checked only, as above. */
    public synchronized int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return sampleRate > 0 && channel > 0 && samplesPerCall > 0 ? 0 : ERR_INVALID_ARGUMENT;
    }

    /** @param streamType 0: high quality, 1: low quality */
    public synchronized int setRemoteVideoStreamType(int uid, int streamType) {
        return streamType == 0 || streamType == 1 ? 0 : ERR_INVALID_ARGUMENT;
    }

    /**
     * Mixes a music file (path or URL) into the local voice, {@code cycle} times (-1: for ever).
     * The file's length is read on the engine thread; then the state goes to playing, or to failed
     * when the file cannot be opened. No sound is made.
     */
    public synchronized int startAudioMixing(final String filePath, boolean loopback, boolean replace, final int cycle) {
        if (filePath == null || filePath.isEmpty() || cycle == 0) {
            return ERR_INVALID_ARGUMENT;
        }
        engineThread.removeCallbacks(mixingCycleEnd);
        mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
        engineThread.post(new Runnable() {
            @Override
            public void run() {
                int duration = readDuration(filePath);
                synchronized (RtcEngine.this) {
                    if (duration <= 0) {
                        mixingState = Constants.AUDIO_MIXING_STATE_FAILED;
                        mixingDuration = -1;
                    } else {
                        mixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
                        mixingDuration = duration;
                        mixingCyclesLeft = cycle;
                        mixingPositionAtMark = 0;
                        mixingMarkTime = SystemClock.elapsedRealtime();
                        engineThread.postDelayed(mixingCycleEnd, duration);
                    }
                }
                if (duration <= 0) {
                    handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_FAILED, Constants.AUDIO_MIXING_ERROR_CAN_NOT_OPEN);
                } else {
                    handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_ERROR_OK);
                }
            }
        });
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) {
            return ERR_REFUSED;
        }
        mixingPositionAtMark = mixingPosition();
        engineThread.removeCallbacks(mixingCycleEnd);
        mixingState = Constants.AUDIO_MIXING_STATE_PAUSED;
        reportMixing(Constants.AUDIO_MIXING_STATE_PAUSED);
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PAUSED) {
            return ERR_REFUSED;
        }
        mixingMarkTime = SystemClock.elapsedRealtime();
        mixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
        engineThread.postDelayed(mixingCycleEnd, mixingDuration - mixingPositionAtMark);
        reportMixing(Constants.AUDIO_MIXING_STATE_PLAYING);
        return 0;
    }

    public synchronized int stopAudioMixing() {
        engineThread.removeCallbacks(mixingCycleEnd);
        if (mixingState == Constants.AUDIO_MIXING_STATE_PLAYING || mixingState == Constants.AUDIO_MIXING_STATE_PAUSED) {
            mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
            mixingPositionAtMark = 0;
            reportMixing(Constants.AUDIO_MIXING_STATE_STOPPED);
        }
        return 0;
    }

    /** @param volume 0 to 100 */
    public synchronized int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return ERR_INVALID_ARGUMENT;
        }
        mixingVolume = volume;
        return 0;
    }

    /** Moves the music to {@code pos} ms from its start. */
    public synchronized int setAudioMixingPosition(int pos) {
        if (mixingDuration <= 0 || pos < 0 || pos > mixingDuration) {
            return ERR_INVALID_ARGUMENT;
        }
        mixingPositionAtMark = pos;
        mixingMarkTime = SystemClock.elapsedRealtime();
        if (mixingState == Constants.AUDIO_MIXING_STATE_PLAYING) {
            engineThread.removeCallbacks(mixingCycleEnd);
            engineThread.postDelayed(mixingCycleEnd, mixingDuration - pos);
        }
        return 0;
    }

    /** The music's length in ms, or a negative error code when none is loaded. */
    public synchronized int getAudioMixingDuration() {
        return mixingDuration > 0 ? mixingDuration : ERR_NOT_READY;
    }

    /** Where the music stands, in ms, or a negative error code when none is loaded. */
    public synchronized int getAudioMixingCurrentPosition() {
        return mixingDuration > 0 ? (int) mixingPosition() : ERR_NOT_READY;
    }

    private long mixingPosition() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) {
            return mixingPositionAtMark;
        }
        return Math.min(mixingDuration, mixingPositionAtMark + SystemClock.elapsedRealtime() - mixingMarkTime);
    }

    private void reportMixing(final int state) {
        engineThread.post(new Runnable() {
            @Override
            public void run() {
                handler.onAudioMixingStateChanged(state, Constants.AUDIO_MIXING_ERROR_OK);
            }
        });
    }

    private static int readDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                retriever.setDataSource(filePath, new java.util.HashMap<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }
}
