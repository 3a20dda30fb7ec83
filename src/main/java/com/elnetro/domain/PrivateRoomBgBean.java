/*
 * Serializable pair of a background url string and a long id, accessed through plain getters and
 * setters. Unset values read as null and 0.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PrivateRoomBgBean implements Serializable {
    private String bgUrl;
    private long id;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
