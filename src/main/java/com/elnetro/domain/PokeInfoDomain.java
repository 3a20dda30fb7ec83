/*
 * Serializable wrapper around one url string with a plain getter and setter; it stays null until
 * set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PokeInfoDomain implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
