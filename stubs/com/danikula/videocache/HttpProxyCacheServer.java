// Stand-in for the video cache library's HttpProxyCacheServer (AndroidVideoCache): a local proxy that caches streamed media. This one caches nothing: the proxy URL it hands back is the source URL itself, so media streams straight from its source.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    /** The URL to play {@code url} through; here the source URL itself. */
    public String getProxyUrl(String url) {
        return url;
    }

    /** Configures a server: the context and the most bytes it may cache. */
    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
