package com.elnetro.domain;

import java.io.Serializable;

public class teenPattiGameInfoDetail implements Serializable {
    private boolean add;
    private int num;
    private boolean select;
    private int sitState;
    private FriendDomain userInfoBase;

    public teenPattiGameInfoDetail() {
    }

    /**
     * A seat of the game table that no player holds yet.
     *
     * @param sitState 1: a seat to choose when creating a game, 2: a seat of a running game
     * @param isAdd    whether a player can take this seat
     */
    public teenPattiGameInfoDetail(int sitState, boolean isAdd) {
        this.sitState = sitState;
        this.add = isAdd;
    }

    /**
     * A seat offered when creating a game.
     *
     * @param sitState 1: a seat to choose when creating a game
     * @param isSelect whether the seat is chosen
     * @param num      players the seat stands for
     */
    public teenPattiGameInfoDetail(int sitState, boolean isSelect, int num) {
        this.sitState = sitState;
        this.select = isSelect;
        this.num = num;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSitState() {
        return sitState;
    }

    public void setSitState(int sitState) {
        this.sitState = sitState;
    }

    public FriendDomain getUserInfoBase() {
        return userInfoBase;
    }

    public void setUserInfoBase(FriendDomain userInfoBase) {
        this.userInfoBase = userInfoBase;
    }
}
