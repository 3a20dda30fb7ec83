/*
 * Serializable holder of a boolean flag, a rocket icon string and a long stage, each with plain
 * accessors; flag uses isFlag as its getter, so bean introspection exposes it as the property
 * flag.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GiftBoxSwitchDomain implements Serializable {

    private boolean flag;
    private String rocketIcon;
    private long stage;

    public String getRocketIcon() {
        return rocketIcon;
    }

    public long getStage() {
        return stage;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setRocketIcon(String rocketIcon) {
        this.rocketIcon = rocketIcon;
    }

    public void setStage(long stage) {
        this.stage = stage;
    }
}
