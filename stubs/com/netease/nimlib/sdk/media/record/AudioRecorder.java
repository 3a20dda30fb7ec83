// Stand-in for the NetEase NIM SDK's AudioRecorder (com.netease.nimlib.sdk.media.record): records with the platform MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message at a time from the microphone into a file under the app's cache.
 */
public class AudioRecorder {

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = new Runnable() {
        @Override
        public void run() {
            callback.onRecordReachedMaxTime(maxDuration);
        }
    };

    private MediaRecorder recorder;
    private File file;
    private long startTime;

    /**
     * @param maxDuration the longest recording, in seconds
     */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    /** Starts recording; a recording already running is cancelled first. */
    public void startRecord() {
        if (recorder != null) {
            completeRecord(true);
        }
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "nim/audio");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            file.delete();
            callback.onRecordFail();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(maxTimeReached, maxDuration * 1000L);
        callback.onRecordStart(file, recordType);
    }

    /**
     * Ends the recording: with {@code cancel} the file is dropped (onRecordCancel), else it is kept
     * (onRecordSuccess with its length, or onRecordFail when nothing was recorded).
     */
    public void completeRecord(boolean cancel) {
        end(!cancel, SystemClock.elapsedRealtime() - startTime);
    }

    /**
     * Ends the recording after the maximum time.
     *
     * @param duration the recording's length in seconds
     */
    public void handleEndRecord(boolean isSuccess, int duration) {
        end(isSuccess, duration * 1000L);
    }

    public void destroyAudioRecorder() {
        handler.removeCallbacks(maxTimeReached);
        release();
    }

    private void end(boolean keep, long duration) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(maxTimeReached);
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        release();
        if (!keep) {
            file.delete();
            callback.onRecordCancel();
        } else if (stopped && file.exists() && file.length() > 0) {
            callback.onRecordSuccess(file, duration, recordType);
        } else {
            file.delete();
            callback.onRecordFail();
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
