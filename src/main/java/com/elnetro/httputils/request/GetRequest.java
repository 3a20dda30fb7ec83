/*
 * Builds the request that BaseRequest.execute sends: requestBuilder() supplies the tag and
 * headers, and the params follow in the order they were added.
 */
package com.elnetro.httputils.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET whose params are added to the query string.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value drops the param, but the default cache key, url + params, still shows
            // it as key=null.
            if (param.getValue() != null) {
                httpUrl.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return requestBuilder().url(httpUrl.build()).get().build();
    }
}
