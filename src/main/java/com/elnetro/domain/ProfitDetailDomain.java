/*
 * Serializable row holding an int amount, a long date, an int fromId, a nickname, and an int type
 * with a string form, all passed through plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ProfitDetailDomain implements Serializable {
    private int amount;
    /** When, in epoch milliseconds (the bill list shows it with Date(long)). */
    private long date;
    private int fromId;
    private String fromNickname;
    /**
     * type and typeString are set independently. Changing one through its setter leaves the other
     * as it was, so the writer must keep them matched.
     */
    private int type;
    private String typeString;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }
}
