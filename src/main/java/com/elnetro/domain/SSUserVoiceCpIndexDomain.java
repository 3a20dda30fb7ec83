/*
 * Wraps a single long cpNum in a serializable object with a getter and setter.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSUserVoiceCpIndexDomain implements Serializable {
    private long cpNum;

    public long getCpNum() {
        return cpNum;
    }

    public void setCpNum(long cpNum) {
        this.cpNum = cpNum;
    }
}
