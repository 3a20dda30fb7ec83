/*
 * Pairs a serializable int hammerNum with a list of HammerDomain entries; the count is set on its
 * own and is not tied to the list's size.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class HammerDetailDomain implements Serializable {
    private int hammerNum;
    private List<HammerDomain> list;

    public int getHammerNum() {
        return hammerNum;
    }

    public void setHammerNum(int hammerNum) {
        this.hammerNum = hammerNum;
    }

    public List<HammerDomain> getList() {
        return list;
    }

    public void setList(List<HammerDomain> list) {
        this.list = list;
    }
}
