/*
 * Models a serializable list of nested Bean entries alongside a separate int count, info6Num. The
 * list and the count are set independently, so nothing keeps info6Num equal to info6.size(), and a
 * reader must decide which one to rely on. Each Bean holds one entry's addDate, amount, lightenUp
 * value, price, three send strings and url.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class GiftWallModel implements Serializable {
    /**
     * Kept by reference: the getter hands back the same List the setter received, so a change made
     * through either one shows up in the model.
     */
    private List<GiftWallModel.Bean> info6;
    private int info6Num;

    public List<GiftWallModel.Bean> getInfo6() {
        return info6;
    }

    public void setInfo6(List<GiftWallModel.Bean> info6) {
        this.info6 = info6;
    }

    public int getInfo6Num() {
        return info6Num;
    }

    public void setInfo6Num(int info6Num) {
        this.info6Num = info6Num;
    }

    /**
     * Static, so a Bean carries no reference to an enclosing GiftWallModel and can be built and
     * serialized on its own.
     */
    public static class Bean implements Serializable {
        private long addDate;
        private int amount;
        private int lightenUp;
        private long price;
        private String sendNickname;
        private String sendProfilePath;
        private String sendUsername;
        private String url;

        public long getAddDate() {
            return addDate;
        }

        public void setAddDate(long addDate) {
            this.addDate = addDate;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getLightenUp() {
            return lightenUp;
        }

        public void setLightenUp(int lightenUp) {
            this.lightenUp = lightenUp;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public String getSendNickname() {
            return sendNickname;
        }

        public void setSendNickname(String sendNickname) {
            this.sendNickname = sendNickname;
        }

        public String getSendProfilePath() {
            return sendProfilePath;
        }

        public void setSendProfilePath(String sendProfilePath) {
            this.sendProfilePath = sendProfilePath;
        }

        public String getSendUsername() {
            return sendUsername;
        }

        public void setSendUsername(String sendUsername) {
            this.sendUsername = sendUsername;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
