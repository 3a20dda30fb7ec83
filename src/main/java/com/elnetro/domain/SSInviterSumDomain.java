/*
 * Holds a set of summary figures and display strings as plain serializable fields with
 * pass-through accessors, performing no calculation or validation on any of them.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSInviterSumDomain implements Serializable {
    private int coins;
    /**
     * A double, unlike the int counters beside it, so it keeps fractional values exactly as the
     * setter receives them.
     */
    private double duration;
    private int persons;
    private String profilePath;
    private String title;
    private int usdMonth;

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public int getPersons() {
        return persons;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUsdMonth() {
        return usdMonth;
    }

    public void setUsdMonth(int usdMonth) {
        this.usdMonth = usdMonth;
    }
}
