/*
 * Groups two lists of CountryCodeBean, all and hot, each held by reference.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class AreaCodeModel implements Serializable {
    private List<CountryCodeBean> all;
    private List<CountryCodeBean> hot;

    public List<CountryCodeBean> getAll() {
        return all;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through getAll;
     * passing null leaves the field null.
     */
    public void setAll(List<CountryCodeBean> all) {
        this.all = all;
    }

    public List<CountryCodeBean> getHot() {
        return hot;
    }

    public void setHot(List<CountryCodeBean> hot) {
        this.hot = hot;
    }
}
