/*
 * Serializable record of two ints and three strings. Its accessors store and return values
 * unchanged, and no method relates one field to another.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PersonalSwitchInfoDomain implements Serializable {
    private String des;
    /**
     * state and type are plain ints with no range check, so any value is accepted, including
     * negatives. An unset instance reports 0 for both.
     */
    private int state;
    private String title;
    private String titleAr;
    private int type;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
