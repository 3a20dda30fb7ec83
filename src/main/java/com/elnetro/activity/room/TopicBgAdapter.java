/*
 * Binds the background grid from two kinds of items: server preset Beans and the Integer -1
 * sentinel that loadRoomInfo appends for the custom image. Selection state is read from the
 * activity's roomInfo each time a cell is bound, and taps are routed to the three background click
 * listeners, which write roomInfo and refresh the adapter.
 */
package com.elnetro.activity.room;

import android.content.Context;
import android.text.TextUtils;

import com.elnetro.service.ITopicService;
import com.elnetro.utils.ImageLoader;

import adapter.BaseRecyclerAdapter;

// 主题背景adapter
class TopicBgAdapter extends BaseRecyclerAdapter<Object> {
    /**
     * Source of roomInfo and bgPickCallback, and the outer instance needed to build the inner item
     * views.
     */
    final PPTopicRoomModeSettingActivity activity;

    TopicBgAdapter(PPTopicRoomModeSettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected Object createItemView() {
        // TopicBgItemView is an inner class of the activity, so it is created through that
        // instance.
        return activity.new TopicBgItemView(context);
    }

    @Override
    protected Object createExtraView() {
        return null;
    }

    @Override
    protected void bindItem(ViewHolder holder, Object item, int position) {
        PPTopicRoomModeSettingActivity.TopicBgItemView itemView = (PPTopicRoomModeSettingActivity.TopicBgItemView) holder.getItemView();
        if (item instanceof ITopicService.TopicsAndTopicBgsBean.Bean) {
            // 设置选中状态
            ITopicService.TopicsAndTopicBgsBean.Bean bean = (ITopicService.TopicsAndTopicBgsBean.Bean) item;
            // A preset cell is selected when its URL id equals the room's background id; the
            // upload icon is never shown on presets.
            itemView.updateState(activity.roomInfo.getTopicBgId() == bean.getUrlId(), false);

            ImageLoader.getInstance().loadCosImage(context, 90, 50, bean.getUrl(), itemView.bgImage);
            itemView.setOnClickListener(new SelectBgClickListener(this, bean));
        } else if (item instanceof Integer) {
            // 设置自定义选中状态
            if ((Integer) item == -1) {
                // With no custom background the cell shows the upload icon and opens the picker
                // when tapped. With one, it loads the image, counts as selected when the
                // background id is 0, and lets a tap replace it.
                boolean isCustomUrlEmpty = TextUtils.isEmpty(activity.roomInfo.getTopicCustomBackground());

                itemView.updateState(activity.roomInfo.getTopicBgId() == 0, isCustomUrlEmpty);
                if (!isCustomUrlEmpty) {
                    ImageLoader.getInstance().loadCosImage(context, 90, 50, activity.roomInfo.getTopicCustomBackground(), itemView.bgImage);
                    itemView.setOnClickListener(new ClearBgClickListener(this));
                } else {
                    // Clears the image so a recycled cell does not keep showing an earlier
                    // background.
                    itemView.bgImage.setImageBitmap(null);
                    itemView.setOnClickListener(new PickBgClickListener(this));
                }
            }
        }
    }
}
