/*
 * Serializable holder for one country row: display name, country code, flag URL, and the start
 * code that CityListActivity uses to group rows under letter headers.
 */
package com.elnetro.activity;

import java.io.Serializable;

public class CityModel implements Serializable {
    private String country;
    private String countryCode;
    private String countryFlag;
    /**
     * Consecutive rows with equal values share one header in CityListActivity, and a null value
     * gives no header.
     */
    private String startCode;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }
}
