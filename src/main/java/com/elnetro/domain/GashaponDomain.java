/*
 * Serializable holder of three long values (crId, count and coin), each 0 by default, with get/set
 * pairs that store their input unchecked.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GashaponDomain implements Serializable{
    /**扭蛋编号
     */
    private long crId;


    /**一次性扭蛋次数
     */
    private long count;

    /**需要金币数
     */
    private long coin;

    public long getCoin() {
        return coin;
    }

    public long getCount() {
        return count;
    }

    public long getCrId() {
        return crId;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }
}
