/*
 * Wraps a single boolean success flag, false until setSuccess(true) is called.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AjaxJson implements Serializable {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
