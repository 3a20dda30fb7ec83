/*
 * Serves as the KaraokeRepository that hands every load request to the LocalKaraokeCache
 * singleton, adding no logic of its own.
 */
package app.audio;

import app.media.LocalKaraokeCache;

import callback.KaraokeLoadCallback;

/**
 * 数据仓库桥接实现
 * 将加载请求转发给 LocalKaraokeCache
 */
public class ListenerBridge implements KaraokeRepository {

    /**
     * volatile lets the double-checked lock below publish a fully built instance to other threads.
     */
    private static volatile ListenerBridge instance;

    private ListenerBridge() {}

    public static ListenerBridge getInstance() {
        if (instance == null) {
            synchronized (ListenerBridge.class) {
                if (instance == null) {
                    instance = new ListenerBridge();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAll(KaraokeLoadCallback callback) {
        // 直接转发给 LocalKaraokeCache 的 loadAll
        LocalKaraokeCache.getInstance().loadAll(callback);
    }
}
