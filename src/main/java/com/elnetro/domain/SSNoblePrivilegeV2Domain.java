/*
 * Holds four fields for one entry, three strings and an int status, serializable and passed
 * through their accessors unchanged.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSNoblePrivilegeV2Domain implements Serializable {
    private String previewUrl;
    private String privilegeName;
    private String privilegeUrl;
    /**
     * A raw int; any value the setter receives is kept, and it defaults to 0.
     */
    private int status;

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public String getPrivilegeUrl() {
        return privilegeUrl;
    }

    public void setPrivilegeUrl(String privilegeUrl) {
        this.privilegeUrl = privilegeUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
