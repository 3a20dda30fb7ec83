package com.elnetro.httputils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.cookie.store.PersistentCookieStore;
import com.elnetro.httputils.request.GetRequest;
import com.elnetro.httputils.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry point of the app's HTTP layer on OkHttp: {@code OkHttpUtils.post(url).tag(..).headers(..)
 * .params(..).execute(callback)}. Holds the shared client, its global settings (timeouts, cookie
 * store, default cache mode and time), the response cache and the main-thread Handler that every
 * callback runs on.
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils instance;
    private static Context context;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    /**
     * Response bodies by cache key, with the time they were stored.
     */
    private final LruCache<String, CachedBody> cache = new LruCache<>(256);
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    /**
     * Milliseconds a cached body stays valid; negative means it never expires.
     */
    private long cacheTime = -1;

    private OkHttpUtils() {
    }

    /**
     * Keeps the application context, which the cookie store reads its preferences from.
     */
    public static void init(Application app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * A form POST to url.
     */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * A GET to url; its params go into the query string.
     */
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public synchronized OkHttpUtils setConnectTimeout(long millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public synchronized OkHttpUtils setReadTimeOut(long millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public synchronized OkHttpUtils setWriteTimeOut(long millis) {
        builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public synchronized OkHttpUtils setCookieStore(PersistentCookieStore cookieStore) {
        builder.cookieJar(cookieStore);
        client = null;
        return this;
    }

    /**
     * The cache mode of requests that set none.
     */
    public OkHttpUtils setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /**
     * The cache time of requests that set none, in milliseconds.
     */
    public OkHttpUtils setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /**
     * The body cached under key if it is younger than maxAge milliseconds (any age when maxAge is
     * negative), else null.
     */
    public String getCachedBody(String key, long maxAge) {
        CachedBody cached = cache.get(key);
        if (cached == null || (maxAge >= 0 && System.currentTimeMillis() - cached.time > maxAge)) {
            return null;
        }
        return cached.body;
    }

    public void putCachedBody(String key, String body) {
        cache.put(key, new CachedBody(body, System.currentTimeMillis()));
    }

    private static final class CachedBody {
        final String body;
        final long time;

        CachedBody(String body, long time) {
            this.body = body;
            this.time = time;
        }
    }
}
