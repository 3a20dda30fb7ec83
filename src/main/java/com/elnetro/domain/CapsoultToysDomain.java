/*
 * Wraps a list of nested AwardItem entries; the outer class only holds the list reference, and
 * each AwardItem holds five string fields with plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class CapsoultToysDomain implements Serializable {
    private List<CapsoultToysDomain.AwardItem> gashaponBaseModelList;

    public List<CapsoultToysDomain.AwardItem> getGashaponBaseModelList() {
        return gashaponBaseModelList;
    }

    /**
     * Keeps the given list object, not a copy, and may store null; callers of
     * getGashaponBaseModelList must check for null before iterating.
     */
    public void setGashaponBaseModelList(List<CapsoultToysDomain.AwardItem> gashaponBaseModelList) {
        this.gashaponBaseModelList = gashaponBaseModelList;
    }

    /**
     * Static nested type, so it needs no outer instance and can be created with new
     * CapsoultToysDomain.AwardItem().
     */
    public static class AwardItem implements Serializable {
        private String awardDes;
        private String awardLevel;
        private String awardName;
        private String awardUrl;
        /**
         * A String here, unlike the int dayNum in AwardModel, so moving a value between them needs
         * parsing or formatting.
         */
        private String dayNum;

        public String getAwardDes() {
            return awardDes;
        }

        public void setAwardDes(String awardDes) {
            this.awardDes = awardDes;
        }

        public String getAwardLevel() {
            return awardLevel;
        }

        public void setAwardLevel(String awardLevel) {
            this.awardLevel = awardLevel;
        }

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public String getAwardUrl() {
            return awardUrl;
        }

        public void setAwardUrl(String awardUrl) {
            this.awardUrl = awardUrl;
        }

        public String getDayNum() {
            return dayNum;
        }

        public void setDayNum(String dayNum) {
            this.dayNum = dayNum;
        }
    }
}
