/*
 * Holds a boxed Long result that is null until set, so unboxing it before then throws
 * NullPointerException.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class MicrophoneOnOffResultModel implements Serializable {
    private Long result;

    public Long getResult() {
        return result;
    }

    public void setResult(Long result) {
        this.result = result;
    }
}
