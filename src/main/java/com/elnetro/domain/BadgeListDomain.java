/*
 * Holds a list of badges with two counts: the total number of badges that can be lit and how many
 * the user has lit. The accessors only store and return values, so nothing keeps myBadgeNum at or
 * below badgeNum or ties either count to the list size.
 */
package com.elnetro.domain;

import java.util.List;

public class BadgeListDomain {
    /** 徽章列表 */
    private List<BadgeBean> list;
    /** 可点亮徽章总数 */
    private int badgeNum;
    /** 用户已点亮数徽章数量 */
    private int myBadgeNum;
    public int getBadgeNum() {
        return badgeNum;
    }
    public List<BadgeBean> getList() {
        return list;
    }
    public int getMyBadgeNum() {
        return myBadgeNum;
    }
    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }
    public void setList(List<BadgeBean> list) {
        this.list = list;
    }
    public void setMyBadgeNum(int myBadgeNum) {
        this.myBadgeNum = myBadgeNum;
    }

}
