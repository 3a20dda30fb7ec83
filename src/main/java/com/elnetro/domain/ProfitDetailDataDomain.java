/*
 * Serializable pairing of a list of ProfitDetailDomain rows with an int money value that is stored
 * separately. Nothing here sums the rows, and the list is kept and returned by reference.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class ProfitDetailDataDomain implements Serializable {
    private List<ProfitDetailDomain> data;
    private int money;

    public List<ProfitDetailDomain> getData() {
        return data;
    }

    public void setData(List<ProfitDetailDomain> data) {
        this.data = data;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
