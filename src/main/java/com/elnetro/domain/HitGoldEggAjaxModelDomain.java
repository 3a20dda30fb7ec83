/*
 * Holds the result of one egg-hitting request: the id of the egg hit, a return code, base and
 * funnel progress, funnel prize text, a countdown, funnel flags and a list of awards. It
 * implements Serializable, so it can go through Java serialization provided the list and its award
 * elements are serializable as well.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class HitGoldEggAjaxModelDomain implements Serializable {
   /**
    * Public, and also exposed through getList and setList, so code may read or replace it either
    * way and both paths share one reference.
    */
   public List<SSHitGoldEggAwardModelDomain> list;

    private int    hammerId;       //被砸到的蛋;
    private long   code;           //返回码;
    private double proBase;       //即将砸碎的进度;
    private double proFunnel;     // 漏斗进度;
    private String giftMemo;      //漏斗中奖内容
    private int    countDown;
    /**
     * Integer funnel progress is kept apart from the double proFunnel, and nothing here keeps the
     * two in step.
     */
    private int    funnel;        //漏斗进度;
    /**
     * Both flags default to false, so a result whose flags were never set reads as no funnel hit
     * and not first.
     */
    private boolean isGotFunnel;  //是否中漏斗;
    private boolean isFirstFunnel; //是否第一次中漏斗;

    public long getCode() {
        return code;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getFunnel() {
        return funnel;
    }

    public String getGiftMemo() {
        return giftMemo;
    }

    public int getHammerId() {
        return hammerId;
    }

    public List<SSHitGoldEggAwardModelDomain> getList() {
        return list;
    }

    public double getProBase() {
        return proBase;
    }

    public double getProFunnel() {
        return proFunnel;
    }

    public boolean isFirstFunnel() {
        return isFirstFunnel;
    }

    public boolean isGotFunnel() {
        return isGotFunnel;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setFirstFunnel(boolean firstFunnel) {
        isFirstFunnel = firstFunnel;
    }

    public void setFunnel(int funnel) {
        this.funnel = funnel;
    }

    public void setGiftMemo(String giftMemo) {
        this.giftMemo = giftMemo;
    }

    public void setGotFunnel(boolean gotFunnel) {
        isGotFunnel = gotFunnel;
    }

    public void setHammerId(int hammerId) {
        this.hammerId = hammerId;
    }

    public void setList(List<SSHitGoldEggAwardModelDomain> list) {
        this.list = list;
    }

    public void setProBase(double proBase) {
        this.proBase = proBase;
    }

    public void setProFunnel(double proFunnel) {
        this.proFunnel = proFunnel;
    }
}
