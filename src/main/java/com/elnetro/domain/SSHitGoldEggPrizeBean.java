/*
 * Groups a list of SSHitGoldEggAwardModelDomain records with a user's display strings and a total,
 * all serialized together. totalPrice is an int stored as set; nothing here sums it from the list,
 * whose entries carry long giftPrice values.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class SSHitGoldEggPrizeBean implements Serializable {
    /**
     * Serializes only if the runtime list class is serializable; the element type already
     * implements Serializable.
     */
    private List<SSHitGoldEggAwardModelDomain> list;
    private String nickName;
    private String profilePath;
    private int totalPrice;
    private String vipIcoUrl2;

    public List<SSHitGoldEggAwardModelDomain> getList() {
        return list;
    }

    public void setList(List<SSHitGoldEggAwardModelDomain> list) {
        this.list = list;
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

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }
}
