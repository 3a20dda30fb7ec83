/*
 * Handles a tap on the custom background entry once a custom image exists. It selects that entry
 * by setting the preset background id to 0, redraws the grid and reopens the crop picker to
 * replace the image.
 */
package com.elnetro.activity.room;

import android.view.View;

import com.elnetro.utils.MyUtils;

class ClearBgClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity's roomInfo, its bgPickCallback and the adapter's refresh.
     */
    final TopicBgAdapter adapter;

    ClearBgClickListener(TopicBgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.roomInfo.setTopicBgId(0);
        adapter.notifyDataSetChanged();

        adapter.activity.showCropPickerWithAspect(adapter.activity.bgPickCallback, 680, 860);
        MyUtils.disableViewTemporarily(view);
    }
}
