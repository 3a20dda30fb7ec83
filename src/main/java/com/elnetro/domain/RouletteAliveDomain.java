/*
 * Serializable wrapper around a single list of UserDomain entries, stored and returned by
 * reference and null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class RouletteAliveDomain implements Serializable {
    private List<UserDomain> list;

    public List<UserDomain> getList() {
        return list;
    }

    public void setList(List<UserDomain> list) {
        this.list = list;
    }
}
