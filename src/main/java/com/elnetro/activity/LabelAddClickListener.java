/*
 * Click listener for a label entry: when the label's first name is the "..." placeholder, it opens
 * TagLabelSelectNewActivity for the parent's user id.
 */
package com.elnetro.activity;

import android.view.View;

import com.elnetro.domain.LabelListDomain;

/**
 * 点击用户新加标签之后,跳转标签添加界面
 */
class LabelAddClickListener implements View.OnClickListener {
    private final LabelListDomain label;
    private final UserZoneLoadCallback parent;

    LabelAddClickListener(UserZoneLoadCallback parent, LabelListDomain label) {
        this.parent = parent;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        LabelListDomain tag = (LabelListDomain) v.getTag();
        // The decision uses the label given at construction; any other label name makes the click
        // a no-op.
        if ("...".equals(label.getLabelName1())) {
            // 跳转我的标签界面
            TagLabelSelectNewActivity.Companion
                    .start(parent.owner.currentActivity, parent.userId);
        }
    }
}
