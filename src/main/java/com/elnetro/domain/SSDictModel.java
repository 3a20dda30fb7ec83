/*
 * Serializable wrapper around one dictValue string, stored and returned as given and null until
 * set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSDictModel implements Serializable {
    private String dictValue;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
