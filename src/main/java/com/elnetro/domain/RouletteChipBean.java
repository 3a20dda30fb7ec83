/*
 * Serializable wrapper around a list of nested SsGameChipModelBean entries, each pairing a long
 * coin value with a boxed Long id. The outer list is held by reference.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class RouletteChipBean implements Serializable {
    private List<RouletteChipBean.SsGameChipModelBean> ssGameChipModel;

    public List<RouletteChipBean.SsGameChipModelBean> getSsGameChipModel() {
        return ssGameChipModel;
    }

    public void setSsGameChipModel(List<RouletteChipBean.SsGameChipModelBean> ssGameChipModel) {
        this.ssGameChipModel = ssGameChipModel;
    }

    public static class SsGameChipModelBean implements Serializable {
        private long coin;
        /**
         * id is boxed, so it can be null while coin cannot. Assigning getId() to a long throws
         * NullPointerException when the id is null.
         */
        private Long id;

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }
}
