/*
 * Pairs a serializable long languageCode with a language string, built either empty or through a
 * constructor that takes the code first.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LanguageDomain implements Serializable {
    private String language;
    private long languageCode;

    public LanguageDomain() {
    }

    /**
     * The argument order is code then name, the reverse of the field declarations.
     */
    public LanguageDomain(long languageCode, String language) {
        this.languageCode = languageCode;
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(long languageCode) {
        this.languageCode = languageCode;
    }
}
