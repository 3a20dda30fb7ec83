/*
 * Holds a country's code, flag and name in a Java-serializable bean whose setters store each value
 * as given, with no checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class CountryTagDomain implements Serializable {
    /**
     * A primitive long, so a code that was never set reads back as 0, not null.
     */
    private long countryCode;
    private String countryFlag;
    private String countryName;

    public long getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(long countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
