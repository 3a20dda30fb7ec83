/*
 * Handles a tap on a preset background. It stores the preset's URL id as the room's background id,
 * redraws the grid so only this cell shows as selected, and opens a full-size preview of the
 * image.
 */
package com.elnetro.activity.room;

import android.view.View;

import com.elnetro.service.ITopicService;
import com.elnetro.utils.MyUtils;

class SelectBgClickListener implements View.OnClickListener {
    final TopicBgAdapter adapter;
    /**
     * Preset whose URL id and image URL the click uses.
     */
    final ITopicService.TopicsAndTopicBgsBean.Bean bean;

    SelectBgClickListener(TopicBgAdapter adapter, ITopicService.TopicsAndTopicBgsBean.Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.roomInfo.setTopicBgId(bean.getUrlId());
        adapter.notifyDataSetChanged();

        // The inner dialog class needs its outer activity, hence the qualified new on
        // adapter.activity.
        adapter.activity.new PreviewImageDialog(adapter.context, bean.getUrl()).show();
        MyUtils.disableViewTemporarily(view);
    }
}
