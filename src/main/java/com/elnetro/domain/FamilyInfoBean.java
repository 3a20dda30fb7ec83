/*
 * Holds one family's identity (familyId, ssId, titile, icons, cover, countryFlag), notice, level
 * and member counts and limits in a Java-serializable bean. Setters store values as given, so no
 * rule ties the counts to their limits. No serialVersionUID is declared; Java derives one from the
 * fields, so any field change makes instances serialized earlier unreadable.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FamilyInfoBean implements Serializable {
    private int activeNumber;
    /**
     * authenticationIcon and authenticationIconA are two separate strings, each set on its own;
     * neither falls back to the other.
     */
    private String authenticationIcon;
    private String authenticationIconA;
    private String countryFlag;
    private String familyCover;
    private String familyIcon;
    /**
     * familyId and ssId are longs, distinct from the int counters below, and both read 0 until
     * set.
     */
    private long familyId;
    /**
     * familyLevel is a plain int with no range check, and an unset level reads 0.
     */
    private int familyLevel;
    /**
     * Nothing keeps groupNumbers at or below groupLimit, or activeNumber at or below upperLimit;
     * each setter stores its argument as given, including negative values.
     */
    private int groupLimit;
    private int groupNumbers;
    private String notice;
    private long ssId;
    /**
     * Renaming titile would also mean renaming getTitile and setTitile, which any code calling
     * them by name depends on.
     */
    private String titile;
    private int upperLimit;

    public int getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(int activeNumber) {
        this.activeNumber = activeNumber;
    }

    public String getAuthenticationIcon() {
        return authenticationIcon;
    }

    public void setAuthenticationIcon(String authenticationIcon) {
        this.authenticationIcon = authenticationIcon;
    }

    public String getAuthenticationIconA() {
        return authenticationIconA;
    }

    public void setAuthenticationIconA(String authenticationIconA) {
        this.authenticationIconA = authenticationIconA;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getFamilyCover() {
        return familyCover;
    }

    public void setFamilyCover(String familyCover) {
        this.familyCover = familyCover;
    }

    public String getFamilyIcon() {
        return familyIcon;
    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public int getGroupLimit() {
        return groupLimit;
    }

    public void setGroupLimit(int groupLimit) {
        this.groupLimit = groupLimit;
    }

    public int getGroupNumbers() {
        return groupNumbers;
    }

    public void setGroupNumbers(int groupNumbers) {
        this.groupNumbers = groupNumbers;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }
}
