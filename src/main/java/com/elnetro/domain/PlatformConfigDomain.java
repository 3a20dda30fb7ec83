/*
 * Serializable wrapper around a single int code, read and written through one getter/setter pair;
 * it reads 0 until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PlatformConfigDomain implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
