/*
 * Holds diamonds, usd, a period string and two user ids with a nickname in a Java-serializable
 * bean; no method derives one value from another.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FaMemberHostPaymentModel implements Serializable {
    /**
     * diamonds and usd are ints while the ids are longs, so an amount above 2147483647 does not
     * fit in either.
     */
    private int diamonds;
    private long hostId;
    private String hostNickName;
    /**
     * peroid is kept as raw text and is never parsed here.
     */
    private String peroid;
    private long toUserId;
    private int usd;

    public int getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public long getHostId() {
        return hostId;
    }

    public void setHostId(long hostId) {
        this.hostId = hostId;
    }

    public String getHostNickName() {
        return hostNickName;
    }

    public void setHostNickName(String hostNickName) {
        this.hostNickName = hostNickName;
    }

    public String getPeroid() {
        return peroid;
    }

    public void setPeroid(String peroid) {
        this.peroid = peroid;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public int getUsd() {
        return usd;
    }

    public void setUsd(int usd) {
        this.usd = usd;
    }
}
