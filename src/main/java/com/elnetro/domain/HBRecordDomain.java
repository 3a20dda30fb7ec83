/*
 * Holds a serializable record of a message, nickname, profile path, received coin amount and int
 * state, plus a list of HBRecordRobDomain entries.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class HBRecordDomain implements Serializable {
    /**
     * Kept by reference: getList returns the very list passed to setList, or null if none was set,
     * so callers must check for null before iterating.
     */
    private List<HBRecordRobDomain> list;
    private String message;
    private String nickName;
    private String profilePath;
    /**
     * Not derived from the list; nothing here sums the entries' receiveCoin values, so the two can
     * disagree.
     */
    private long receiveCoin;
    private int state;

    public List<HBRecordRobDomain> getList() {
        return list;
    }

    public void setList(List<HBRecordRobDomain> list) {
        this.list = list;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public long getReceiveCoin() {
        return receiveCoin;
    }

    public void setReceiveCoin(long receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
