package com.elnetro.utils;

import static com.elnetro.utils.GiftAnimManager.*;

import com.elnetro.domain.GiftDomain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Receives one gift zip for GiftDownloadTask: the zip is unpacked into the gift's own directory and
 * the gift is moved to showQueue. Success or failure, pendingGifts is notified so the download
 * thread goes on to the next gift; a gift whose download fails is dropped.
 */
class GiftDownloadCallback implements Callback {

    private final GiftDownloadTask task;
    private final GiftDomain giftDomain;

    /**
     * The task is the download loop that waits for this callback; it is woken via pendingGifts.
     */
    GiftDownloadCallback(GiftDownloadTask task, GiftDomain giftDomain) {
        this.task = task;
        this.giftDomain = giftDomain;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        resumeDownloads();
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                String giftDir = getGiftDir(giftDomain);
                File zipFile = new File(giftCacheDir, new File(giftDir).getName() + ".zip");
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(zipFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                // The zip is deleted once unpacked, so only the gift directory stays cached.
                ZipUtils.unzipFile(zipFile.getPath(), giftDir, true);
                showQueue.put(giftDomain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
            resumeDownloads();
        }
    }

    /**
     * Marks the download done and wakes the download thread, which waits on pendingGifts while a
     * download is in flight.
     */
    private void resumeDownloads() {
        synchronized (pendingGifts) {
            task.downloadDone = true;
            pendingGifts.notify();
        }
    }
}
