/*
 * Serializable holder of one name string, set either through the one-argument constructor or later
 * through setName.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AudioFilterDomain implements Serializable {
    private String name;

    public AudioFilterDomain() {
    }

    public AudioFilterDomain(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
