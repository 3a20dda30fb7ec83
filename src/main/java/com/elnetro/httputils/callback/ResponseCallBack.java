package com.elnetro.httputils.callback;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Result of one request made through OkHttpUtils. Both methods run on the main thread. The
 * response body is parsed with fastjson into T, the type argument that the (anonymous) subclass
 * gives this class, e.g. {@code new ResponseCallBack<CommonDomain<UserDomain>>() {...}}.
 */
public abstract class ResponseCallBack<T> {

    /**
     * The parsed body. isFromCache is true when the body was taken from the cache; response is
     * then null. Otherwise the body of response can still be read.
     */
    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    /**
     * The request failed: no connection, a status other than 2xx (response is then set, its body
     * still readable) or a body that could not be parsed into T.
     */
    public abstract void onError(boolean isFromCache, Call call, Response response, Exception e);

    /**
     * Called after every onError with the body of the failed response as text, or null when there
     * was no response (e.g. no connection). Does nothing unless overridden.
     */
    public void onErrorMessageString(boolean isFromCache, Call call, Response response, String errorMsg, Exception e) {
    }

    /**
     * Parses a response body into T. An empty body gives null.
     */
    public T parse(String body) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return JSON.parseObject(body, type);
    }
}
