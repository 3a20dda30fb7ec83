/*
 * Serializable result holder that pairs a long code with a list of Long values.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameChipAutoResultBean implements Serializable {
    private long code;
    /**
     * Starts as an empty list, so getEliminates is non-null unless setEliminates was given null;
     * the getter hands out the live list.
     */
    private List<Long> eliminates = new ArrayList<>();

    public long getCode() {
        return code;
    }

    public List<Long> getEliminates() {
        return eliminates;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setEliminates(List<Long> eliminates) {
        this.eliminates = eliminates;
    }
}
