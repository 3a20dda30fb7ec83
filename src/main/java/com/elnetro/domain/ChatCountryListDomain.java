/*
 * Holds a country name, code and flag, all as strings, with plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ChatCountryListDomain implements Serializable {
    private String country;
    /**
     * A String here, while ChatRoomInfoDomain keeps countryCode as a long; converting between them
     * needs parsing, which throws NumberFormatException on text with letters.
     */
    private String countryCode;
    private String countryFlag;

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
}
