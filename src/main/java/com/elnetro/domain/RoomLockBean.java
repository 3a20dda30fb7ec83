/*
 * Serializable holder of an int effectiveDays plus a list of nested Bean options, each carrying a
 * coin amount, a day count and an id. The list is stored and returned by reference.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class RoomLockBean implements Serializable {
    private int effectiveDays;
    private List<RoomLockBean.Bean> rtList;

    public int getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public List<RoomLockBean.Bean> getRtList() {
        return rtList;
    }

    public void setRtList(List<RoomLockBean.Bean> rtList) {
        this.rtList = rtList;
    }

    /**
     * Bean is a static nested class, so each instance holds no hidden reference to a RoomLockBean
     * and can be created and serialized on its own.
     */
    public static class Bean implements Serializable {
        private long coin;
        private long days;
        /**
         * id is a boxed Long and may be null, unlike coin and days. Unboxing a null id into a long
         * throws NullPointerException.
         */
        private Long id;

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public long getDays() {
            return days;
        }

        public void setDays(long days) {
            this.days = days;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }
}
