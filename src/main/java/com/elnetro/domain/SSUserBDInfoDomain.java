/*
 * Holds eight numeric summary values, seven int counters and one double duration, as plain
 * serializable fields with pass-through accessors. Nothing here derives one field from another, so
 * coin, toDayCoin and yesterDayCoin are independent and may disagree.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSUserBDInfoDomain implements Serializable {
    private int agentNum;
    /**
     * An int here, while other classes of this package hold coin as long, so values above
     * 2,147,483,647 cannot be held.
     */
    private int coin;
    private int diamondsMonth;
    private double duration;
    private int toDayCoin;
    private int usdTotalSalary;
    private int weekDiamonds;
    private int yesterDayCoin;

    public int getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getDiamondsMonth() {
        return diamondsMonth;
    }

    public void setDiamondsMonth(int diamondsMonth) {
        this.diamondsMonth = diamondsMonth;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public int getToDayCoin() {
        return toDayCoin;
    }

    public void setToDayCoin(int toDayCoin) {
        this.toDayCoin = toDayCoin;
    }

    public int getUsdTotalSalary() {
        return usdTotalSalary;
    }

    public void setUsdTotalSalary(int usdTotalSalary) {
        this.usdTotalSalary = usdTotalSalary;
    }

    public int getWeekDiamonds() {
        return weekDiamonds;
    }

    public void setWeekDiamonds(int weekDiamonds) {
        this.weekDiamonds = weekDiamonds;
    }

    public int getYesterDayCoin() {
        return yesterDayCoin;
    }

    public void setYesterDayCoin(int yesterDayCoin) {
        this.yesterDayCoin = yesterDayCoin;
    }
}
