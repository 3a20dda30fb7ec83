package com.elnetro.httputils.cache;

/**
 * How a request uses the response cache of OkHttpUtils. Bodies are cached under the request's
 * cache key (by default its URL and params) and are valid for its cache time.
 */
public enum CacheMode {
    /**
     * Always asks the server and stores nothing.
     */
    NO_CACHE,
    /**
     * Asks the server and stores the body. If the request fails, a valid cached body is handed to
     * onResponse with isFromCache true instead of the error.
     */
    REQUEST_FAILED_READ_CACHE,
    /**
     * Hands a valid cached body to onResponse with isFromCache true without asking the server;
     * only when there is none is the server asked and its body stored.
     */
    IF_NONE_CACHE_REQUEST
}
