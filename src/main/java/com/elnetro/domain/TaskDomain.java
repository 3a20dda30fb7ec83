/*
 * Serializable bean for one task entry: a long id and num, an int state, and remark and url
 * strings, with no logic beyond accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class TaskDomain implements Serializable {
    /**
     * Unlike the boxed id in SystemMessageDomain, this id is a primitive long, so an unset id
     * reads as 0 and is never null.
     */
    private long id;
    private long num;
    private String remark;
    private int state;
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
