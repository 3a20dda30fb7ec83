/*
 * Holds an entry's id, name, picName, type, two counts and three URL strings in a
 * Java-serializable bean. Each setter stores its argument as given and each getter returns it
 * unchanged, so any check on these values happens in the caller.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ExpressionDomain implements Serializable {
    /**
     * aniUrl, iconUrl and staticUrl are plain strings with no format check; each one is null until
     * set.
     */
    private String aniUrl;
    private String iconUrl;
    private long id;
    private String name;
    private String picName;
    /**
     * Nothing here keeps showNum at or below totalNum; the two are independent ints, each set on
     * its own.
     */
    private int showNum;
    private String staticUrl;
    private int totalNum;
    private int type;

    public String getAniUrl() {
        return aniUrl;
    }

    public void setAniUrl(String aniUrl) {
        this.aniUrl = aniUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
