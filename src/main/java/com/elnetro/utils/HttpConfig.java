/*
 * Mutable holder for HTTP request settings: header name and value arrays, parameter name and value
 * arrays, charset, two timeouts and a proxy host and port. Arrays start empty, the charset starts
 * as "utf-8", and the other settings start as null.
 */
package com.elnetro.utils;

public class HttpConfig {

    /**
     * Names and values are held in separate public arrays, so callers must keep them the same
     * length and order.
     */
    public String[] headerNames = new String[]{};

    public String[] headerValues = new String[]{};


    public String[] paramNames = new String[]{};

    public String[] paramValues = new String[]{};

    private String  charset = "utf-8";
    /**
     * Boxed Integer fields start as null, so each getter returns null until its setter is called.
     */
    private Integer connectTimeout = null;
    private Integer socketTimeout  = null;
    private String  proxyHost      = null;
    private Integer proxyPort      = null;

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public Integer getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(Integer proxyPort) {
        this.proxyPort = proxyPort;
    }

    public Integer getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(Integer socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

}
