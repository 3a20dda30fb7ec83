/*
 * Creates an AudioRecord at 44100 Hz that prefers stereo (12) and falls back to mono (16). It
 * stores the configuration that succeeded in the static channelConfig, which later code can read.
 * Native methods initialize, run and close the MP3 encoder.
 */
package cn.ixteren.record;

import android.app.Activity;
import android.media.AudioRecord;

import androidx.core.content.ContextCompat;

public class MP3Encoder {
    public static int channelConfig = 12;

    static {
        System.loadLibrary("native_mp3Encoder");
    }

    public AudioRecord createAudioRecord(Activity activity) {
        // The buffer size is computed for the stereo layout before the permission check; the mono
        // fallback computes its own.
        int minBufferSize = AudioRecord.getMinBufferSize(44100, 12, 2);
        // Returns null without creating a recorder when the permission check gives anything other
        // than 0.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            return null;
        }
        AudioRecord record = new AudioRecord(1, 44100, 12, 2, minBufferSize);
        if (record.getState() != 1) {
            // Stereo recording could not be initialized; fall back to mono
            record.release();
            int monoBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            AudioRecord monoRecord = new AudioRecord(1, 44100, 16, 2, monoBufferSize);
            if (monoRecord.getState() == 1) {
                // channelConfig changes only when a recorder is returned; if both attempts fail,
                // it keeps its previous value.
                channelConfig = 16;
                return monoRecord;
            }
            monoRecord.release();
            return null;
        }
        channelConfig = 12;
        return record;
    }

    public static native void close();

    public static native void initMp3Encoder(int i, int i2);

    public static native void procMp3Encode(short[] sArr, byte[] bArr, int[] iArr);
}
