package apicallbacks;

/**
 * Told about a WAV recording as it runs.
 */
public interface WavRecordListener {

    void onStart();

    /** @param progress the number of bytes recorded so far */
    void onProgress(int progress);

    void onComplete();

    /** The recording stopped because the file reached its size limit. */
    void onSizeLimit();

    void onError();
}
