/*
 * Holds one detail row as thirteen plain serializable fields whose snake_case and all-lowercase
 * names carry straight into their accessors. No arithmetic links the figures: received and
 * remaining amounts for the agent and host sides are stored separately, so nothing here makes
 * received plus remaining equal any salary field.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SalaryDetailDomain implements Serializable {
    /**
     * Kept as a String, not a numeric time, so no parsing or ordering happens here.
     */
    private String applytime;
    /**
     * A long code, while the matching applystate in SettlementRecordDomain is int.
     */
    private long jsstate;
    private String nickname;
    /**
     * Accessors keep the underscore, as in getReceivedusd_agent, so bean property names include
     * it.
     */
    private int receivedusd_agent;
    private int receivedusd_host;
    /**
     * Stored independently of receivedusd_agent and usdagentsalary; nothing recomputes it when
     * they change.
     */
    private int remainusd_agent;
    private int remainusd_host;
    private int targetdiamonds;
    private int usdagentsalary;
    /**
     * Named usdanencysalary_gold and paired with usdhostsalary_gold; its accessors repeat that
     * spelling exactly.
     */
    private int usdanencysalary_gold;
    private int usdhostsalary;
    private int usdhostsalary_gold;
    /**
     * A long identifier; nickname beside it is a separate string that nothing here looks up from
     * it.
     */
    private long userid;

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public long getJsstate() {
        return jsstate;
    }

    public void setJsstate(long jsstate) {
        this.jsstate = jsstate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getReceivedusd_agent() {
        return receivedusd_agent;
    }

    public void setReceivedusd_agent(int receivedusd_agent) {
        this.receivedusd_agent = receivedusd_agent;
    }

    public int getReceivedusd_host() {
        return receivedusd_host;
    }

    public void setReceivedusd_host(int receivedusd_host) {
        this.receivedusd_host = receivedusd_host;
    }

    public int getRemainusd_agent() {
        return remainusd_agent;
    }

    public void setRemainusd_agent(int remainusd_agent) {
        this.remainusd_agent = remainusd_agent;
    }

    public int getRemainusd_host() {
        return remainusd_host;
    }

    public void setRemainusd_host(int remainusd_host) {
        this.remainusd_host = remainusd_host;
    }

    public int getTargetdiamonds() {
        return targetdiamonds;
    }

    public void setTargetdiamonds(int targetdiamonds) {
        this.targetdiamonds = targetdiamonds;
    }

    public int getUsdagentsalary() {
        return usdagentsalary;
    }

    public void setUsdagentsalary(int usdagentsalary) {
        this.usdagentsalary = usdagentsalary;
    }

    public int getUsdanencysalary_gold() {
        return usdanencysalary_gold;
    }

    public void setUsdanencysalary_gold(int usdanencysalary_gold) {
        this.usdanencysalary_gold = usdanencysalary_gold;
    }

    public int getUsdhostsalary() {
        return usdhostsalary;
    }

    public void setUsdhostsalary(int usdhostsalary) {
        this.usdhostsalary = usdhostsalary;
    }

    public int getUsdhostsalary_gold() {
        return usdhostsalary_gold;
    }

    public void setUsdhostsalary_gold(int usdhostsalary_gold) {
        this.usdhostsalary_gold = usdhostsalary_gold;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
