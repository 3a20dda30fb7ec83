// Stand-in for the NetEase NIM SDK's IAudioRecordCallback (com.netease.nimlib.sdk.media.record).
package com.netease.nimlib.sdk.media.record;

import java.io.File;

/**
 * Events of an {@link AudioRecorder}, on the main thread.
 */
public interface IAudioRecordCallback {

    /** startRecord was called; the recorder is being set up. */
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    /**
     * @param audioLength length in milliseconds
     */
    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    /** The maximum length (seconds) is reached; the app ends the recording with handleEndRecord. */
    void onRecordReachedMaxTime(int maxTime);
}
