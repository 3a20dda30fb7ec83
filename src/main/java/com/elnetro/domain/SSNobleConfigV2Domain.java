/*
 * Holds one configuration entry as nine plain serializable fields with pass-through accessors.
 * Nothing here derives one value from another or validates ranges, so each field holds only what
 * its setter last received, or the Java default of 0 or null.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSNobleConfigV2Domain implements Serializable {
    private long coin;
    private String des;
    /**
     * A long stored independently of nobleDays; nothing here keeps the two consistent with each
     * other.
     */
    private long expiryDate;
    /**
     * id and newNobleId are separate long fields, each set on its own; neither is filled from the
     * other.
     */
    private long id;
    /**
     * An int, not a boolean, so any integer the setter receives is kept as is.
     */
    private int isBuy;
    private String newNobleIcoUrl;
    private long newNobleId;
    private String newNobleName;
    private int nobleDays;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getNewNobleIcoUrl() {
        return newNobleIcoUrl;
    }

    public void setNewNobleIcoUrl(String newNobleIcoUrl) {
        this.newNobleIcoUrl = newNobleIcoUrl;
    }

    public long getNewNobleId() {
        return newNobleId;
    }

    public void setNewNobleId(long newNobleId) {
        this.newNobleId = newNobleId;
    }

    public String getNewNobleName() {
        return newNobleName;
    }

    public void setNewNobleName(String newNobleName) {
        this.newNobleName = newNobleName;
    }

    public int getNobleDays() {
        return nobleDays;
    }

    public void setNobleDays(int nobleDays) {
        this.nobleDays = nobleDays;
    }
}
