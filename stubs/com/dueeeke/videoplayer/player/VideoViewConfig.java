// Stand-in for the DKPlayer video player's VideoViewConfig (com.dueeeke.videoplayer.player): settings every VideoView starts from.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {

    /**
     * No VideoView in this stub reads playerFactory or enableOrientation, only screenScaleType,
     * unlike DKPlayer, whose VideoView makes its player from the configured factory.
     */
    final PlayerFactory<?> playerFactory;
    final boolean enableOrientation;
    final int screenScaleType;

    private VideoViewConfig(Builder builder) {
        this.playerFactory = builder.playerFactory;
        this.enableOrientation = builder.enableOrientation;
        this.screenScaleType = builder.screenScaleType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private PlayerFactory<?> playerFactory;
        private boolean enableOrientation;
        private int screenScaleType = VideoView.SCREEN_SCALE_DEFAULT;

        public Builder setPlayerFactory(PlayerFactory<?> playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        /** Whether the video follows the device's orientation. */
        public Builder setEnableOrientation(boolean enableOrientation) {
            this.enableOrientation = enableOrientation;
            return this;
        }

        public Builder setScreenScaleType(int screenScaleType) {
            this.screenScaleType = screenScaleType;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
