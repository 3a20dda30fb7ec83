/*
 * Wraps a single serializable profile path string, which stays null until setProfilePath is
 * called.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GiftUserDomain implements Serializable {
    private String profilePath;

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }
}
