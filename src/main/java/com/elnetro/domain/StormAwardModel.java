/*
 * Carries a draw response: a result code, the price of a single draw, the price of ten draws, and
 * a list of AwardModel records. AwardModel is a static nested class holding a prize image, a coin
 * icon, the player's nickname, id, username and avatar path, the reward type and name, a day count
 * and a record id. Both classes are serializable beans whose setters store values as given and
 * whose getters return them, with no totals or checks computed.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StormAwardModel implements Serializable{

    private int code;
    /**
     * The two prices are independent fields. tenTimesPrice is not derived from oneTimesPrice, so a
     * single draw at 100 does not imply a ten-draw at 1000.
     */
    private long oneTimesPrice;//单次抽取费用
    private long tenTimesPrice;//十次抽取费用
    /**
     * Starts as an empty ArrayList so a response with no awards still yields a list to iterate;
     * setRtList can replace it, including with null.
     */
    private List<AwardModel> rtList=new ArrayList<AwardModel>();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getOneTimesPrice() {
        return oneTimesPrice;
    }

    public void setOneTimesPrice(long oneTimesPrice) {
        this.oneTimesPrice = oneTimesPrice;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AwardModel> getRtList() {
        return rtList;
    }

    public void setRtList(List<AwardModel> rtList) {
        this.rtList = rtList;
    }

    public long getTenTimesPrice() {
        return tenTimesPrice;
    }

    public void setTenTimesPrice(long tenTimesPrice) {
        this.tenTimesPrice = tenTimesPrice;
    }

    /**
     * Declared static, so AwardModel instances can be created without a StormAwardModel and carry
     * no reference to one.
     */
    public static class AwardModel implements Serializable{
        private String url;//奖励图片
        private String url2;//中奖金币图标
        private String nickname;//昵称
        private long price;//价格
        private long ssId;//用户ID
        private int rewardType;//奖励类型
        private String dialGiftName;//奖励名称
        /**
         * No unit or meaning is fixed here; the value is only stored and returned as an int.
         */
        private int dayNum;
        private String profilePath;//头像路径
        private String username;
        /**
         * Identifies one award record, separate from ssId, which identifies the user.
         */
        private long stormAwardId;//风暴中奖记录ID

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public String getDialGiftName() {
            return dialGiftName;
        }

        public void setDialGiftName(String dialGiftName) {
            this.dialGiftName = dialGiftName;
        }

        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public long getStormAwardId() {
            return stormAwardId;
        }

        public void setStormAwardId(long stormAwardId) {
            this.stormAwardId = stormAwardId;
        }
        
    }

}
