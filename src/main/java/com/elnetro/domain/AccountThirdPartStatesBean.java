/*
 * Holds three int states named facebook, google and mobile, each with a plain getter and setter;
 * being Serializable, Java serialization can write and restore all three fields.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AccountThirdPartStatesBean implements Serializable {
    private int facebook;
    private int google;
    private int mobile;

    public int getFacebook() {
        return facebook;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public int getGoogle() {
        return google;
    }

    public void setGoogle(int google) {
        this.google = google;
    }

    public int getMobile() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }
}
