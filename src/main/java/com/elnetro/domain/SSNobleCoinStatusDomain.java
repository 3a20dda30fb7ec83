/*
 * Wraps a list of SSNobleCoinDomain entries with a long status; the getter returns the stored list
 * itself, so callers share it and can modify it.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class SSNobleCoinStatusDomain implements Serializable {
    private List<SSNobleCoinDomain> list;
    private long status;

    public List<SSNobleCoinDomain> getList() {
        return list;
    }

    public void setList(List<SSNobleCoinDomain> list) {
        this.list = list;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
