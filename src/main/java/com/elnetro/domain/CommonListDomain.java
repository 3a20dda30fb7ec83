package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of a server reply that carries a list: {"result": "1", "content": [...]}.
 */
public class CommonListDomain<T> implements Serializable {
    /** Result code of the request. */
    private String result;
    /** The values the request asked for. */
    private List<T> content;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    /**
     * @return true when the server reported success
     */
    public boolean verifyData() {
        return CommonDomain.RESULT_SUCCESS.equals(result);
    }
}
