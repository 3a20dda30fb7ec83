/*
 * Holds the result of a coin-receiving call: a numeric state, a user id, a nickname and profile
 * image path, the coin amount received, a message and a list. Values are only stored and returned,
 * and no field is derived from another.
 */
package com.elnetro.domain;

import java.util.List;

public class ReceiveCoinResultDomain {
    private long state;
    private long ssId;
    private String nickName;
    private String profilePath;
    private long receiveCoin;
    private String message;
    /**
     * Starts as null rather than empty and holds untyped Objects, so readers must null-check the
     * list and cast each element.
     */
    private List<Object> list = null;

    public List<Object> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getReceiveCoin() {
        return receiveCoin;
    }

    public long getSsId() {
        return ssId;
    }

    public long getState() {
        return state;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setReceiveCoin(long receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setState(long state) {
        this.state = state;
    }
}
