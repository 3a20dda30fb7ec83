/*
 * Builds the request that BaseRequest.execute sends, with the tag and headers from
 * requestBuilder() and the params as form fields in the order they were added.
 */
package com.elnetro.httputils.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A POST whose params are sent form-encoded (application/x-www-form-urlencoded).
 */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null values are skipped; if no params are left, an empty form body is still posted.
            if (param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        return requestBuilder().url(url).post(form.build()).build();
    }
}
