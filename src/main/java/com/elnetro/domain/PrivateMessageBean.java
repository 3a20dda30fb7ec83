/*
 * Serializable wrapper around a single savepath string, stored and returned as given and null
 * until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PrivateMessageBean implements Serializable {
    private String savepath;

    public String getSavepath() {
        return savepath;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }
}
