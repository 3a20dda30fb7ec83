// Stand-in for the DKPlayer video player's VideoViewManager (com.dueeeke.videoplayer.player): holds the app-wide VideoViewConfig.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static VideoViewConfig config;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }

    /** The app-wide config, or defaults when none was set. */
    static VideoViewConfig getConfig() {
        return config != null ? config : VideoViewConfig.newBuilder().build();
    }
}
