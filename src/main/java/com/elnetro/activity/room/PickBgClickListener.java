/*
 * Handles a tap on the custom background entry when no custom image exists: it only opens the crop
 * picker, and a successful upload is what selects the entry.
 */
package com.elnetro.activity.room;

import android.view.View;

import com.elnetro.utils.MyUtils;

class PickBgClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity's bgPickCallback.
     */
    final TopicBgAdapter adapter;

    PickBgClickListener(TopicBgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showCropPickerWithAspect(adapter.activity.bgPickCallback, 680, 860);
        MyUtils.disableViewTemporarily(view);
    }
}
