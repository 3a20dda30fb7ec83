package com.elnetro.service.cos;

/**
 * Outcome of one COSClient upload. Every method runs on the main thread.
 */
public interface COSUploadListener {

    /**
     * The file is stored; url is where it can be fetched.
     */
    void upLoadSuccess(String url);

    /**
     * The upload failed; reason is the error message or the storage's answer.
     */
    void upLoadFailed(String reason);

    /**
     * The local file does not exist or cannot be read; nothing was sent.
     */
    void fileCannotRead();

    /**
     * Bytes sent so far of total.
     */
    void onProgress(long current, long total);
}
