/*
 * Forms the Java side of the native apm-shengaudio-prep library, declaring native controls for the
 * mic, music mixing, volumes and voice effects. VM_onMusicState forwards a music state to an
 * optional StreamingClient and an optional MusicStateListener. A non-null StreamingClient must be
 * set before registerPreProcessing, which otherwise throws. setAudioEffect maps an effect number
 * to one of five fixed parameter presets and passes it to the native set method.
 */
package cn.ixteren.agora;

import app.voice.MusicEvents;
import app.voice.StreamingClient;

public class AudioVideoPreProcessing {
    /**
     * Presets for set(): each call passes MC_SE_P1 first, followed by six shorts from one group
     * (RECORD, SE, HOUSE, OPERA or DT). These fields are public, static and not final, so
     * reassigning one changes what setAudioEffect sends.
     */
    public static int MC_SE_P1 = 1;
    public static short MC_DT_P2 = 16383;
    public static short MC_DT_P3 = 1638;
    public static short MC_DT_P4 = 26214;
    public static short MC_DT_P5 = 0;
    public static short MC_DT_P6 = 16383;
    public static short MC_DT_P7 = 8192;
    public static short MC_HOUSE_P2 = 16383;
    public static short MC_HOUSE_P3 = 27851;
    public static short MC_HOUSE_P4 = 8192;
    public static short MC_HOUSE_P5 = 0;
    public static short MC_HOUSE_P6 = 16384;
    public static short MC_HOUSE_P7 = 9830;
    public static short MC_OPERA_P2 = 16383;
    public static short MC_OPERA_P3 = 29490;
    public static short MC_OPERA_P4 = 3276;
    public static short MC_OPERA_P5 = 8192;
    public static short MC_OPERA_P6 = 16383;
    public static short MC_OPERA_P7 = 9830;
    public static short MC_RECORD_P2 = 19660;
    public static short MC_RECORD_P3 = 22936;
    public static short MC_RECORD_P4 = 32110;
    public static short MC_RECORD_P5 = 0;
    public static short MC_RECORD_P6 = 16384;
    public static short MC_RECORD_P7 = 8192;
    public static short MC_SE_P2 = 19660;
    public static short MC_SE_P3 = 24575;
    public static short MC_SE_P4 = 32110;
    public static short MC_SE_P5 = 0;
    public static short MC_SE_P6 = 16384;
    public static short MC_SE_P7 = 10485;
    public static int MC_VOICE_BOY = 9;
    public static int MC_VOICE_CHILD = 7;
    public static int MC_VOICE_GIRL = 8;
    /**
     * Either target may be null; VM_onMusicState checks each one before forwarding to it.
     */
    private MusicEvents.MusicStateListener listener;
    private StreamingClient mStreamingClient = null;

    /**
     * Has an empty body, so any recorded data passed here is discarded.
     */
    public void VM_onAudioRecordData(byte[] data) {
    }

    private void VM_onMusicState(int musicId, int duration, int state) {
        // State 0 is reported to both targets as true and every other state as false; for example,
        // state 2 leads to onMusicState(musicId, duration, false).
        if (state == 0) {
            StreamingClient streamingClient = this.mStreamingClient;
            if (streamingClient != null) {
                streamingClient.onMusicState(musicId, duration, true);
            }
            MusicEvents.MusicStateListener musicStateListener = this.listener;
            if (musicStateListener != null) {
                musicStateListener.onMusicState(musicId, duration, true);
                return;
            }
            return;
        }
        StreamingClient streamingClient2 = this.mStreamingClient;
        if (streamingClient2 != null) {
            streamingClient2.onMusicState(musicId, duration, false);
        }
        MusicEvents.MusicStateListener musicStateListener2 = this.listener;
        if (musicStateListener2 != null) {
            musicStateListener2.onMusicState(musicId, duration, false);
        }
    }

    public final void registerPreProcessing() {
        // Registration requires a non-null client at call time; with a null client it throws
        // IllegalStateException and the native register is never reached.
        if (this.mStreamingClient != null) {
            this.doRegisterPreProcessing();
            return;
        }
        throw new IllegalStateException("should call setStreamingClient first");
    }

    public void setAudioEffect(int type) {
        // Type 0 removes the effect, and types 1 to 5 select the RECORD, SE, HOUSE, OPERA and DT
        // presets; for example, type 3 calls set(1, MC_HOUSE_P2 through MC_HOUSE_P7).
        switch (type) {
            case 0:
                removeAudioEffect();
                return;
            case 1:
                set(MC_SE_P1,
                        MC_RECORD_P2, MC_RECORD_P3, MC_RECORD_P4, MC_RECORD_P5,
                        MC_RECORD_P6, MC_RECORD_P7);
                return;
            case 2:
                set(MC_SE_P1,
                        MC_SE_P2, MC_SE_P3, MC_SE_P4, MC_SE_P5,
                        MC_SE_P6, MC_SE_P7);
                return;
            case 3:
                set(MC_SE_P1,
                        MC_HOUSE_P2, MC_HOUSE_P3, MC_HOUSE_P4, MC_HOUSE_P5,
                        MC_HOUSE_P6, MC_HOUSE_P7);
                return;
            case 4:
                set(MC_SE_P1,
                        MC_OPERA_P2, MC_OPERA_P3, MC_OPERA_P4, MC_OPERA_P5,
                        MC_OPERA_P6, MC_OPERA_P7);
                return;
            case 5:
                set(MC_SE_P1,
                        MC_DT_P2, MC_DT_P3, MC_DT_P4, MC_DT_P5,
                        MC_DT_P6, MC_DT_P7);
                return;
            default:
                // Unknown effect types leave the current effect unchanged
                return;
        }
    }

    public void setMusicStateListener(MusicEvents.MusicStateListener listener2) {
        this.listener = listener2;
    }

    public void setStreamingClient(StreamingClient streamingClient) {
        this.mStreamingClient = streamingClient;
    }

    public native void closeMic(int i);

    public native void doDeregisterPreProcessing();

    public native void doRegisterPreProcessing();

    public native void enableMicGain(int i);

    public native int micState();

    public native void pauseMusicmixing();

    public native void pushRecordMusic(int i);

    public native void removeAudioEffect();

    public native void remuseMusicmixing();

    /**
     * Takes an int followed by six shorts; setAudioEffect supplies these from the preset fields.
     */
    public native void set(int i, short s, short s2, short s3, short s4, short s5, short s6);

    public native void setAccompyVolValue(float f);

    public native void setEffect(int i);

    public native void setMicVolValue(float f);

    public native boolean startMusicmixing(String str);

    public native void stopMusicmixing();

    /**
     * Unlike the other natives, this one is static, so it can be called without an instance.
     */
    public static native void seekMusic(int duration);

    static {
        // Runs once when the class is initialized; if the library cannot be loaded, initialization
        // fails with UnsatisfiedLinkError and no native method can be used.
        System.loadLibrary("apm-shengaudio-prep");
    }
}
