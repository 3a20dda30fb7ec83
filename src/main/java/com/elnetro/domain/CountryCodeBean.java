/*
 * Mutable serializable holder of three Strings with plain accessors and two constructors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class CountryCodeBean implements Serializable {
    private String areaCode;
    private String areaName;
    private String countryFlag;

    public CountryCodeBean() {
    }

    /**
     * Sets only areaCode; areaName and countryFlag stay null until their setters run, as do all
     * three after the no-argument constructor.
     */
    public CountryCodeBean(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }
}
