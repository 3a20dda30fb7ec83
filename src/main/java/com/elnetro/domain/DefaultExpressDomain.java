/*
 * Pairs an expressTag string with a filename in a Java-serializable bean; both start null, and the
 * setters store whatever they are given.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class DefaultExpressDomain implements Serializable {
    private String expressTag;
    private String filename;

    public String getExpressTag() {
        return expressTag;
    }

    public void setExpressTag(String expressTag) {
        this.expressTag = expressTag;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
