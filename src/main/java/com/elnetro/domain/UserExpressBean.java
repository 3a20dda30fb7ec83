/*
 * Serializable holder of one string, exCover, with a plain getter and setter.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class UserExpressBean implements Serializable {
    private String exCover;

    public String getExCover() {
        return exCover;
    }

    public void setExCover(String exCover) {
        this.exCover = exCover;
    }
}
