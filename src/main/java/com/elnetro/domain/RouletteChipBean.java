package com.elnetro.domain;

import java.io.Serializable;

public class RouletteChipBean implements Serializable {

    public static class SsGameChipModelBean implements Serializable {
        private long coin;

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }
    }
}
