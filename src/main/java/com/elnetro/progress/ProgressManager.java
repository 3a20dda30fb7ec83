/*
 * Builds one OkHttpClient on first request and reuses it; its network interceptor replaces each
 * response body with a ProgressResponseBody given the request URL and a shared broadcast listener.
 * That broadcaster relays every progress call to the listeners registered through addListener.
 * Those listeners are kept as weak references in one synchronized list that all the static methods
 * share. Dispatch first copies the live listeners under the list lock, dropping cleared
 * references, then calls them after releasing it.
 */
package com.elnetro.progress;

import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressManager {
    /**
     * Null until the first getOkHttpClient call builds it; later calls return the same instance.
     */
    private static OkHttpClient client;

    private ProgressManager() {
    }

    // 图片加载进度的监听者集合，使用WeakReference保存弱引用，防止内存泄露。
    private static final List<WeakReference<ProgressListener>> listeners = Collections.synchronizedList(new ArrayList<>());

    // 图片加载的进度广播，分发给所有监听者。
    private static final ProgressListener broadcastListener = new ProgressListener() {

        @Override
        public void onProgress(String url, long bytesRead, long totalBytes, boolean isDone, GlideException exception) {
            if (listeners == null || listeners.size() == 0){
                return;
            }
            final List<ProgressListener> live = new ArrayList<>();
            // Iterating by index while removing takes several list calls, so the whole loop holds
            // the list's own lock to keep other threads from shifting indices mid-scan.
            synchronized (listeners) {
                for (int i = 0; i < listeners.size(); i++) {
                    final ProgressListener listener = listeners.get(i).get();   // 获取弱引用所指向的对象
                    // 这个对象为空，说明已经被回收了
                    if (listener == null) {
                        // Example: with entries [A, cleared, B], i = 1 removes the cleared entry,
                        // i-- sets i to 0, and the loop increment brings it back to 1, which now
                        // holds B.
                        listeners.remove(i);
                        // 移除后下一个元素前移到当前位置，不能跳过它
                        i--;
                        continue;
                    }
                    live.add(listener);
                }
            }

            // Callbacks run outside the lock, in registration order; an exception from one
            // listener is not caught here and stops delivery to those after it.
            for (ProgressListener listener : live) {
                listener.onProgress(url, bytesRead, totalBytes, isDone, exception);
            }
        }
    };

    /**
     * 查找指向该监听者的弱引用
     *
     * @param listener 图片加载进度的监听者
     * @return 指向图片加载进度的监听者的弱引用
     */
    private static WeakReference<ProgressListener> findReference(ProgressListener listener) {
        if (listener == null) {
            return null;
        }
        if (listeners == null || listeners.size() == 0){
            return null;
        }

        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                WeakReference<ProgressListener> ref = listeners.get(i);
                // Matches by identity, not equals; a cleared reference yields null and never
                // matches, because listener is non-null here.
                if (ref.get() == listener) {
                    return ref;
                }
            }
        }
        return null;
    }

    /**
     * 添加监听者listener，并将其封装到弱引用中
     *
     * @param listener 图片加载进度的监听者
     */
    public static void addListener(ProgressListener listener) {
        if (listener == null) return;

        // Registers nothing if this exact object is already present, so adding the same listener
        // twice keeps one entry.
        WeakReference<ProgressListener> ref = findReference(listener);
        if (ref == null) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * 移除图片加载进度的监听者
     *
     * @param listener 监听者
     */
    public static void removeListener(ProgressListener listener) {
        if (listener == null) return;
        WeakReference<ProgressListener> ref = findReference(listener);
        if (ref != null) {
            // Removes that exact reference object, since WeakReference does not override equals.
            listeners.remove(ref);
        }
    }

    /**
     * 获取OkHttpClient对象，首次调用时创建并注册进度拦截器
     *
     * @return okhttp3.OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        if (client == null) {

            // 创建一个新的OkHttpClient，使用addNetworkInterceptor()添加一个拦截器。
            // 拦截器可以拦截Http的请求与响应。这儿将原先的响应包装成新的ProgressResponseBody，包含有进度信息。
            client = new OkHttpClient.Builder()
                    // 添加网络拦截器
                    .addNetworkInterceptor(new Interceptor() {
                        // As a network interceptor this runs for each network request, so
                        // intermediate responses such as redirect hops are also wrapped, each with
                        // its own URL.
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            final Request request = chain.request();
                            // 先执行请求
                            Response originalResponse = chain.proceed(request);
                            // 包装响应体并返回
                            return originalResponse.newBuilder()
                                    .body(new ProgressResponseBody(request.url().toString(), originalResponse.body(), broadcastListener))
                                    .build();
                        }
                    })
                    .build();
        }
        return client;
    }
}
