/*
 * Binds recent chat conversations into list rows with avatar, nickname, a one-line preview, time
 * and unread badge. A RecentMsgDomain whose ssId is -1 is drawn as a fixed system-message row with
 * no time and no badge. Other rows load a 50x50 sized avatar path from COSClient, then choose the
 * preview from the recent contact: custom messages are switched on their attachment type, and
 * plain messages show a generic image or new-message string instead of their content. The time is
 * formatted from the contact's timestamp and the badge shows its unread count.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.elnetro.R;
import com.elnetro.domain.RecentMsgDomain;
import com.elnetro.im.domain.CustomAttachment;
import com.elnetro.im.domain.SendEffectAttachment;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.EmojiTextView;

import java.util.List;

public class PrivateChatAdapter extends BaseListAdapter<RecentMsgDomain> {

    public PrivateChatAdapter(Context context, List<RecentMsgDomain> datas) {
        super(context, datas);
    }

    @Override
    public void bindItem(CommonViewHolder holder, int position, RecentMsgDomain item) {
        ImageView headImg = holder.getImageView(R.id.image_header);
        // The system row clears the time and hides the badge so a recycled row never keeps a
        // previous chat's values.
        if (item.getSsId() == -1) {
            ImageLoader.getInstance().loadResourceId(context, R.drawable.message_system, headImg);
            holder.setText2(R.id.text_nike_name, "System message");
            EmojiTextView emojiTextView = (EmojiTextView) holder.getView(R.id.text_personality);
            emojiTextView.setText("System message");
            holder.setText2(R.id.text_time, "");
            holder.getTextView(R.id.chat_hint).setVisibility(View.GONE);
        } else {
            COSClient cosClient = COSClient.getInstance();
            String headPath = cosClient.pullSizeImagePath(context, item.getAvatar(), 50, 50);
            // Falls back to the default head image when the sized avatar cannot be loaded.
            ImageLoader.getInstance().loadWithError(context, headPath, R.drawable.default_head_img, headImg);
            holder.setText2(R.id.text_nike_name, item.getNickName());
            String msgContent = "";
            String templeContent = "";
            // Custom messages are cast to CustomAttachment; type 40 is cast further to
            // SendEffectAttachment to read its content.
            if (item.getRecentContact().getMsgType().equals(MsgTypeEnum.custom)) {
                CustomAttachment attachment = (CustomAttachment) item.getRecentContact().getAttachment();
                switch (attachment.getType()) {
                    // Type 50 shows a fixed text instead of a string resource.
                    case 50:
                        templeContent = "[私信送礼]请使用房间外私信查收。";
                        EmojiTextView emojiTextView = (EmojiTextView) holder.getView(R.id.text_personality);
                        emojiTextView.setText(templeContent);
                        break;
                    case 40:
                        SendEffectAttachment effectAttachment = (SendEffectAttachment) attachment;
                        msgContent = effectAttachment.getContent();
                        // Only an exact match with this marker string selects the image
                        // notification text; any other content, null included, gives the
                        // new-message text.
                        if ("[图片]".equals(msgContent)) {
                            templeContent = context.getResources().getString(R.string.notification_image);
                        } else {
                            templeContent = context.getResources().getString(R.string.notification_new_msg);
                        }
                        EmojiTextView emojiTextView2 = (EmojiTextView) holder.getView(R.id.text_personality);
                        emojiTextView2.setText(templeContent);
                        break;
                    default:
                        // Any other attachment type shows the msg_tips string, set through
                        // setEmojiText rather than setText.
                        templeContent = context.getResources().getString(R.string.msg_tips);
                        EmojiTextView emojiTextView3 = (EmojiTextView) holder.getView(R.id.text_personality);
                        emojiTextView3.setEmojiText(templeContent);

                        break;
                }
            } else {
                msgContent = item.getRecentContact().getContent();
                if ("[图片]".equals(msgContent)) {
                    templeContent = context.getResources().getString(R.string.notification_image);
                } else {
                    templeContent = context.getResources().getString(R.string.notification_new_msg);
                }
                EmojiTextView emojiTextView4 = (EmojiTextView) holder.getView(R.id.text_personality);
                emojiTextView4.setText(templeContent);
            }

            holder.setText2(R.id.text_time, MyUtils.formatShortDateTime(item.getRecentContact().getTime()));

            if (item.getRecentContact() != null) {
                holder.getTextView(R.id.chat_hint).setText("" + item.getRecentContact().getUnreadCount());
                // A count of 0 hides the badge; e.g. 3 unread shows "3" and makes it visible.
                holder.getTextView(R.id.chat_hint).setVisibility(item.getRecentContact().getUnreadCount() == 0 ? View.GONE : View.VISIBLE);
            }
        }


    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_room_chat_private;
    }
}
