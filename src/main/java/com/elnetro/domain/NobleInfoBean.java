/*
 * Describes a noble entry through coin, configId, currentNoble, expiryDate, nobleDays,
 * nobleIcoUrl, nobleName and type, with rtlist holding its PrivilegeBean items. Each PrivilegeBean
 * pairs a privilegeName and privilegeUrl with des text, a desUrl and an int state. Both classes
 * only store and return values, and the list getter returns the stored reference.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class NobleInfoBean implements Serializable {
    private long coin;
    private long configId;
    /**
     * currentNoble is an int while configId is a long, and nothing here ties one to the other.
     */
    private int currentNoble;
    /**
     * expiryDate is a long and nobleDays an int; the bean stores both as given and derives neither
     * from the other, so setting one leaves the other unchanged.
     */
    private long expiryDate;
    private int nobleDays;
    private String nobleIcoUrl;
    private String nobleName;
    /**
     * rtlist is null, not empty, until setRtlist runs.
     */
    private List<NobleInfoBean.PrivilegeBean> rtlist;
    private int type;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public int getCurrentNoble() {
        return currentNoble;
    }

    public void setCurrentNoble(int currentNoble) {
        this.currentNoble = currentNoble;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getNobleDays() {
        return nobleDays;
    }

    public void setNobleDays(int nobleDays) {
        this.nobleDays = nobleDays;
    }

    public String getNobleIcoUrl() {
        return nobleIcoUrl;
    }

    public void setNobleIcoUrl(String nobleIcoUrl) {
        this.nobleIcoUrl = nobleIcoUrl;
    }

    public String getNobleName() {
        return nobleName;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public List<NobleInfoBean.PrivilegeBean> getRtlist() {
        return rtlist;
    }

    public void setRtlist(List<NobleInfoBean.PrivilegeBean> rtlist) {
        this.rtlist = rtlist;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class PrivilegeBean implements Serializable {
        private String des;
        private String desUrl;
        private String privilegeName;
        private String privilegeUrl;
        /**
         * state is a plain int with no checks, so any value is kept; it reads 0 for a privilege
         * built without a call to setState.
         */
        private int state;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDesUrl() {
            return desUrl;
        }

        public void setDesUrl(String desUrl) {
            this.desUrl = desUrl;
        }

        public String getPrivilegeName() {
            return privilegeName;
        }

        public void setPrivilegeName(String privilegeName) {
            this.privilegeName = privilegeName;
        }

        public String getPrivilegeUrl() {
            return privilegeUrl;
        }

        public void setPrivilegeUrl(String privilegeUrl) {
            this.privilegeUrl = privilegeUrl;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
