/*
 * Carries two independent profile path strings with plain accessors; both start null and neither
 * is checked or derived from the other.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ActCpInfoModel implements Serializable {
    private String profilePath1;
    private String profilePath2;

    public String getProfilePath1() {
        return profilePath1;
    }

    public void setProfilePath1(String profilePath1) {
        this.profilePath1 = profilePath1;
    }

    public String getProfilePath2() {
        return profilePath2;
    }

    public void setProfilePath2(String profilePath2) {
        this.profilePath2 = profilePath2;
    }
}
