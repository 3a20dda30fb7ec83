/*
 * Lazily builds one shared HttpProxyCacheServer from the Sheng application instance, with a cache
 * limit of 500 * 1024 * 1024 bytes. The null check is repeated inside the class lock so that
 * concurrent first calls build a single server.
 */
package com.elnetro.utils;

import com.danikula.videocache.HttpProxyCacheServer;

import com.elnetro.Sheng;

public class ProxyCacheHolder {

    private static HttpProxyCacheServer proxyServer;

    private ProxyCacheHolder() {
    }

    public static HttpProxyCacheServer getHttpProxyCacheServer() {
        if (proxyServer == null) {
            synchronized (ProxyCacheHolder.class) {
                if (proxyServer == null) {
                    Sheng application = Sheng.getInstance();
                    // The L suffix keeps the product a long: 524,288,000 bytes.
                    proxyServer = new HttpProxyCacheServer
                            .Builder(application)
                            .maxCacheSize(500 * 1024 * 1024L)
                            .build();
                }
            }
        }
        return proxyServer;
    }

}
