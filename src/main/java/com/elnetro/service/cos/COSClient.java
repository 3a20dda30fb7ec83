package com.elnetro.service.cos;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elnetro.Sheng;
import com.elnetro.httputils.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import app.config.ConfigurationHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads images, videos and audio to the file storage and builds sized image URLs.
 * <p>
 * An upload is a multipart POST to the address under "cos.upload.url" in the app's configuration,
 * with the file in the part "file", its kind (image, video or audio) in the field "type" and the
 * upload token of Sheng.getImageToken() in the Authorization header. The storage answers with JSON
 * whose "url" is the stored file's URL. Progress, success and failure reach the listener on the
 * main thread.
 */
public class COSClient {

    private static volatile COSClient instance;

    private COSClient() {
    }

    public static COSClient getInstance() {
        if (instance == null) {
            synchronized (COSClient.class) {
                if (instance == null) {
                    instance = new COSClient();
                }
            }
        }
        return instance;
    }

    public void uploadImage(String path, COSUploadListener listener) {
        upload(path, "image", listener);
    }

    public void uploadVideo(String path, COSUploadListener listener) {
        upload(path, "video", listener);
    }

    public void uploadAudio(String path, COSUploadListener listener) {
        upload(path, "audio", listener);
    }

    private void upload(String path, String type, final COSUploadListener listener) {
        final File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.fileCannotRead();
                }
            });
            return;
        }
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody fileBody = RequestBody.create(
                MediaType.parse(contentType != null ? contentType : "application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("file", file.getName(), new ProgressBody(fileBody, listener))
                .build();
        Request request = new Request.Builder()
                .url(ConfigurationHolder.getConfiguration().getString("cos.upload.url"))
                .header("Authorization", Sheng.getInstance().getImageToken())
                .post(body)
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String answer = response.body().string();
                response.close();
                final String url;
                try {
                    url = response.isSuccessful() ? JSON.parseObject(answer).getString("url") : null;
                } catch (RuntimeException e) {
                    failed(listener, answer);
                    return;
                }
                if (TextUtils.isEmpty(url)) {
                    failed(listener, "HTTP " + response.code() + " " + answer);
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.upLoadSuccess(url);
                    }
                });
            }
        });
    }

    private static void failed(final COSUploadListener listener, final String reason) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.upLoadFailed(reason);
            }
        });
    }

    private static void post(Runnable runnable) {
        OkHttpUtils.getInstance().getDelivery().post(runnable);
    }

    /**
     * The URL of an image scaled to fit width x height dp (see pullSizeImagePathPx).
     */
    public static String pullSizeImagePath(Context context, String path, int width, int height) {
        float density = context.getResources().getDisplayMetrics().density;
        return pullSizeImagePathPx(context, path, (int) (width * density + 0.5f), (int) (height * density + 0.5f));
    }

    /**
     * The URL of an image scaled to fit width x height pixels: a remote image URL gets the
     * storage's thumbnail instruction "?imageMogr2/thumbnail/WxH". Empty paths, local paths, URLs
     * that already carry a query and GIF images are returned unchanged.
     */
    public static String pullSizeImagePathPx(Context context, String path, int width, int height) {
        if (TextUtils.isEmpty(path) || !path.startsWith("http") || path.contains("?")
                || path.toLowerCase().endsWith(".gif")) {
            return path;
        }
        return path + "?imageMogr2/thumbnail/" + width + "x" + height;
    }

    /**
     * Reports the bytes of the wrapped body as they are written.
     */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final COSUploadListener listener;

        ProgressBody(RequestBody delegate, COSUploadListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long current = written;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(current, total);
                        }
                    });
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
