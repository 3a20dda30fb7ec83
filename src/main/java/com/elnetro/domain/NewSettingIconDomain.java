/*
 * Pairs two ints, icon and title, with accessors; both are ints rather than strings and read 0
 * until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class NewSettingIconDomain implements Serializable {
    private int icon;
    private int title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
