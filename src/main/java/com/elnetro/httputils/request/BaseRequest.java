package com.elnetro.httputils.request;

import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The fluent part shared by PostRequest and GetRequest: tag, headers, params, cache settings and
 * execute. A param whose value is null is left out of the request.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();
    private CacheMode cacheMode;
    private Long cacheTime;
    private String cacheKey;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    /**
     * Milliseconds a cached body stays valid for this request.
     */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return self();
    }

    /**
     * The key the body is cached under; by default the URL followed by the params.
     */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /**
     * The OkHttp request to send: URL, method and params, on top of requestBuilder().
     */
    protected abstract Request buildRequest();

    /**
     * A request builder carrying this request's tag and headers.
     */
    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Sends the request (or answers it from the cache, as the cache mode says) and hands the
     * parsed body or the failure to callback on the main thread.
     */
    public <T> void execute(final ResponseCallBack<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final CacheMode mode = cacheMode != null ? cacheMode : utils.getCacheMode();
        final long maxAge = cacheTime != null ? cacheTime : utils.getCacheTime();
        final String key = cacheKey != null ? cacheKey : url + params;
        final Request request = buildRequest();
        if (mode == CacheMode.IF_NONE_CACHE_REQUEST) {
            String cached = utils.getCachedBody(key, maxAge);
            if (cached != null) {
                deliverCached(callback, cached, request, utils.getOkHttpClient().newCall(request), null, null);
                return;
            }
        }
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, null, null, e);
            }

            @Override
            public void onResponse(Call call, Response raw) {
                String body;
                try {
                    body = raw.body().string();
                } catch (IOException e) {
                    fail(call, raw, null, e);
                    return;
                } finally {
                    raw.close();
                }
                // The callbacks get the response with its body kept in memory, so they can still
                // read it (e.g. an error message of the server).
                final Response response = raw.newBuilder()
                        .body(ResponseBody.create(raw.body().contentType(), body))
                        .build();
                if (!response.isSuccessful()) {
                    fail(call, response, body, new IOException("HTTP " + response.code()));
                    return;
                }
                final T data;
                try {
                    data = callback.parse(body);
                } catch (Exception e) {
                    fail(call, response, body, e);
                    return;
                }
                if (mode != CacheMode.NO_CACHE) {
                    utils.putCachedBody(key, body);
                }
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(false, data, request, response);
                    }
                });
            }

            private void fail(final Call call, final Response response, final String body, final Exception e) {
                String cached = mode == CacheMode.REQUEST_FAILED_READ_CACHE ? utils.getCachedBody(key, maxAge) : null;
                if (cached != null) {
                    deliverCached(callback, cached, request, call, response, e);
                    return;
                }
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(false, call, response, e);
                        callback.onErrorMessageString(false, call, response, body, e);
                    }
                });
            }
        });
    }

    /**
     * Hands a cached body to onResponse with isFromCache true; if it no longer parses, the
     * request's own error (or the parse error) goes to onError.
     */
    private <T> void deliverCached(final ResponseCallBack<T> callback, String body, final Request request,
                                   final Call call, final Response response, final Exception error) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                T data;
                try {
                    data = callback.parse(body);
                } catch (Exception e) {
                    callback.onError(true, call, response, error != null ? error : e);
                    callback.onErrorMessageString(true, call, response, null, error != null ? error : e);
                    return;
                }
                callback.onResponse(true, data, request, null);
            }
        });
    }
}
