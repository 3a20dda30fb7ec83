/*
 * Holds one switch entry as seven plain serializable fields, four of them numeric, with accessors
 * that store and return values without checks or conversions.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSResSwitchInfoDomain implements Serializable {
    private String actionUrl;
    private String des;
    private int flag;
    private String imageUrl;
    /**
     * A float, the only fractional field here; it defaults to 0.0f when never set, as flag, state
     * and type default to 0.
     */
    private float ritoHeight;
    private int state;
    private int type;

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public float getRitoHeight() {
        return ritoHeight;
    }

    public void setRitoHeight(float ritoHeight) {
        this.ritoHeight = ritoHeight;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
