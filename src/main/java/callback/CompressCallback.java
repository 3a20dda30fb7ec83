package callback;

/**
 * Receives the outcome of an image compression: the path of the compressed file, or the failure.
 */
public interface CompressCallback {

    void compressSuccess(String path);

    void compressFailed(Throwable throwable);
}
