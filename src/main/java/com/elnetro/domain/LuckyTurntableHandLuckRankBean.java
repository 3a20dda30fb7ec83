/*
 * Models a ranking as two lists, todayList and yesterdayList, of the same DataBean entry type.
 * Each entry carries a nickname, profilePath, sumPrice and vipIcoUrl, plus its own list of
 * GiftBean items, so the data nests three levels deep: bean, entries, then gift items per entry.
 * All three types are Serializable data with no logic, and the getters return the stored lists.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class LuckyTurntableHandLuckRankBean implements Serializable {
    private List<LuckyTurntableHandLuckRankBean.DataBean> todayList;
    /**
     * Either list is null when it was never set, so check it before iterating.
     */
    private List<LuckyTurntableHandLuckRankBean.DataBean> yesterdayList;

    public List<LuckyTurntableHandLuckRankBean.DataBean> getTodayList() {
        return todayList;
    }

    public void setTodayList(List<LuckyTurntableHandLuckRankBean.DataBean> todayList) {
        this.todayList = todayList;
    }

    public List<LuckyTurntableHandLuckRankBean.DataBean> getYesterdayList() {
        return yesterdayList;
    }

    public void setYesterdayList(List<LuckyTurntableHandLuckRankBean.DataBean> yesterdayList) {
        this.yesterdayList = yesterdayList;
    }

    public static class DataBean implements Serializable {
        /**
         * Gift items belonging to this one entry only, each a GiftBean.
         */
        private List<LuckyTurntableHandLuckRankBean.DataBean.GiftBean> list;
        private String nickname;
        private String profilePath;
        /**
         * sumPrice is a String, so sorting or adding entries by it needs parsing; the bean keeps
         * whatever text it was given.
         */
        private String sumPrice;
        private String vipIcoUrl;

        public List<LuckyTurntableHandLuckRankBean.DataBean.GiftBean> getList() {
            return list;
        }

        public void setList(List<LuckyTurntableHandLuckRankBean.DataBean.GiftBean> list) {
            this.list = list;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public String getVipIcoUrl() {
            return vipIcoUrl;
        }

        public void setVipIcoUrl(String vipIcoUrl) {
            this.vipIcoUrl = vipIcoUrl;
        }

        public static class GiftBean implements Serializable {
            /**
             * giftNum is an int count that reads 0 until set; prizeIcon is the string stored
             * beside it.
             */
            private int giftNum;
            private String prizeIcon;

            public int getGiftNum() {
                return giftNum;
            }

            public void setGiftNum(int giftNum) {
                this.giftNum = giftNum;
            }

            public String getPrizeIcon() {
                return prizeIcon;
            }

            public void setPrizeIcon(String prizeIcon) {
                this.prizeIcon = prizeIcon;
            }
        }
    }
}
