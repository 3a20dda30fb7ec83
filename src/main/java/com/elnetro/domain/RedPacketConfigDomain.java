/*
 * Holds a coin balance together with a list of red-packet config models. The list is null until
 * set, and the balance is a long, so amounts past the int range still fit.
 */
package com.elnetro.domain;

import java.util.List;

public class RedPacketConfigDomain {
    private long coin;/**余额*/
    private List<HbConfigModel> hbConfigModelBases;

    public long getCoin() {
        return coin;
    }

    public List<HbConfigModel> getHbConfigModelBases() {
        return hbConfigModelBases;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setHbConfigModelBases(List<HbConfigModel> hbConfigModelBases) {
        this.hbConfigModelBases = hbConfigModelBases;
    }
}
