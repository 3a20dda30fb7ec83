/*
 * Serializable bean pairing a long id and a description string with a boolean select flag that
 * stays false until setSelect is called.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ActivityTagDomain implements Serializable {
    private long id;
    private boolean select;
    private String typeDes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The getter uses the is prefix, so bean-style tools name this property select.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }
}
