/*
 * Serializable wrapper around a single file1 string with a plain getter and setter.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSDictionaryModelDomain implements Serializable {
    private String file1;

    public String getFile1() {
        return file1;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
    }
}
