/*
 * Bundles three serializable strings, des, name and url, each read and written through its own
 * getter and setter with no validation; all three stay null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ForestHuntingDomain implements Serializable {
    private String des;
    private String name;
    private String url;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
