/*
 * Serializable bean holding a boolean state flag and two long limits, which read false and 0 until
 * set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SwitchBean implements Serializable {
    private boolean state;
    private long vipLimit;
    private long vipLimitRoomBgs;

    /**
     * The is-prefix on a boolean getter lets JavaBeans introspection expose this getter as a
     * property named state.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public long getVipLimit() {
        return vipLimit;
    }

    public void setVipLimit(long vipLimit) {
        this.vipLimit = vipLimit;
    }

    public long getVipLimitRoomBgs() {
        return vipLimitRoomBgs;
    }

    public void setVipLimitRoomBgs(long vipLimitRoomBgs) {
        this.vipLimitRoomBgs = vipLimitRoomBgs;
    }
}
