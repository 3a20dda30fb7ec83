/*
 * Downloads a URL to a file with OkHttp, streaming the body to disk in 2048-byte chunks and
 * reporting percent progress. download() only enqueues the call, so every DownloadCallback method
 * runs later on OkHttp's background thread, not the main thread. getInstance shares one client
 * across callers.
 */
package com.elnetro.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    private static FileDownloader instance;
    private final OkHttpClient client;
    /**
     * Lazily creates the shared instance; the constructor is public, so other instances with their
     * own client can also exist.
     */
    public static FileDownloader getInstance() {
        if(instance==null)
            instance=new FileDownloader();
        return instance;
    }
    public FileDownloader() {
        this.client = new OkHttpClient();
    }
    /**
     * Every outcome calls callback, so it must not be null.
     */
    public void download(String fileUrl, final String dirPath, final String fileName, final DownloadCallback callback) {
        Request request = new Request.Builder().url(fileUrl).build();

        this.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure2(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response and reports, for example, "HTTP 404".
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onFailure2(new IOException("HTTP " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = -1;
                long current = 0;
                FileOutputStream fos = null;

                // Prepare the directory and file
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    // If the directory cannot be created, the FileOutputStream below throws and
                    // the catch reports the failure.
                    dir.mkdirs(); // Make directories if they don't exist
                }
                File file = new File(dir, fileName);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();

                    // An existing file with the same name is overwritten.
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        // contentLength is -1 when the length is unknown, and no progress is sent
                        // then; 4096 of 10240 bytes reports 40.
                        if (total > 0) {
                            float percentCompleted = current * 1.0f / total * 100;
                            callback.onProgress((int) percentCompleted);
                        }
                    }
                    fos.flush();
                    // onSuccess is called after the flush but before the streams close in finally.
                    callback.onSuccess(file);
                } catch (Exception e) {
                    callback.onFailure2(e);
                } finally {
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }
        });
    }

    public interface DownloadCallback {
        void onSuccess(File file);
        void onFailure2(Exception e);
        void onProgress(int progress);
    }
}
