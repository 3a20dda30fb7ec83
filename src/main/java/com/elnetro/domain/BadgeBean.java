/*
 * Serializable holder of text and icon url strings, two int fields, and an id and type kept as
 * boxed Long and Integer so they can be absent. Accessors copy values in and out with no checks or
 * defaults beyond the language ones.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class BadgeBean implements Serializable {
    private String desc;
    /**
     * Primitive int, so an unset value reads as 0, unlike the boxed id and type.
     */
    private int existWear;
    private String iconUrl;
    /**
     * Boxed Long, so it is null until set; unboxing a null id into a long throws
     * NullPointerException.
     */
    private Long id;
    private String minGoldIconUrl;
    private String minIconUrl;
    private String name;
    /**
     * Boxed Integer like id; callers comparing or switching on getType must handle null first,
     * since unboxing null fails.
     */
    private Integer type;
    private int unlock;
    private String unlockDes;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getExistWear() {
        return existWear;
    }

    public void setExistWear(int existWear) {
        this.existWear = existWear;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMinGoldIconUrl() {
        return minGoldIconUrl;
    }

    public void setMinGoldIconUrl(String minGoldIconUrl) {
        this.minGoldIconUrl = minGoldIconUrl;
    }

    public String getMinIconUrl() {
        return minIconUrl;
    }

    public void setMinIconUrl(String minIconUrl) {
        this.minIconUrl = minIconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getUnlock() {
        return unlock;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public String getUnlockDes() {
        return unlockDes;
    }

    public void setUnlockDes(String unlockDes) {
        this.unlockDes = unlockDes;
    }
}
