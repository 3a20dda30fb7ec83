/*
 * Holds a jumpShareUrl string and a list of strings; setList stores the caller's list itself, so
 * later changes to that list show through getList.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class LuckyGiftDomain implements Serializable {
    private String jumpShareUrl;
    private List<String> list;

    public String getJumpShareUrl() {
        return jumpShareUrl;
    }

    public void setJumpShareUrl(String jumpShareUrl) {
        this.jumpShareUrl = jumpShareUrl;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
