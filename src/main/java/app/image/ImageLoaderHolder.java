/*
 * Lazily creates one shared HttpProxyCacheServer and keeps it; any context passed after the first
 * call is ignored.
 */
package app.image;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class ImageLoaderHolder {

    private static HttpProxyCacheServer instance;

    private ImageLoaderHolder() {
    }

    private static HttpProxyCacheServer createLoader(Context context) {

        // The cache cap is 536,870,912 bytes (512 MiB), which still fits in an int.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024)
                .build();
    }

    public static HttpProxyCacheServer getInstance(Context context) {
        if (instance == null) {
            instance = createLoader(context);
        }
        return instance;
    }
}
