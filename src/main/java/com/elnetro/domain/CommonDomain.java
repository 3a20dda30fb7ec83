package com.elnetro.domain;

import java.io.Serializable;

/**
 * Envelope of a server reply that carries one value: {"result": "1", "content": ...}.
 */
public class CommonDomain<T> implements Serializable {
    /** The code that result holds when the server handled the request. */
    public static final String RESULT_SUCCESS = "1";

    /** Result code of the request. */
    private String result;
    /** The value the request asked for. */
    private T content;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * @return true when the server reported success
     */
    public boolean verifyData() {
        return RESULT_SUCCESS.equals(result);
    }
}
