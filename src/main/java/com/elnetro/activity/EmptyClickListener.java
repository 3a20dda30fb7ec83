/*
 * Click listener whose onClick does nothing, so attaching it makes a view accept clicks without
 * triggering any action.
 */
package com.elnetro.activity;

import android.view.View;

/**
 * 空白点击事件
 */
class EmptyClickListener implements View.OnClickListener {

    private final UserZoneLoadCallback parent;


    EmptyClickListener(UserZoneLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
