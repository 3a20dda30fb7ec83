/*
 * Renders a one-to-one chat from NetEase IM IMMessage objects, with the current user's messages on
 * the right and received ones on the left. getItemViewType maps each message's direction to view
 * type 101 or 100, and onCreateViewHolder inflates the matching row layout for that code. Binding
 * fills in the send time, hiding it when the message is close in time to the one before. It then
 * picks bubble style, avatar and delivery state from the direction. Finally it turns the message
 * type, or for custom messages the attachment's type code, into display text. The current user is
 * read once at construction, and setToUserInfo can swap the other party.
 */
package com.elnetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.CustomAttachment;
import com.elnetro.im.domain.SendEffectAttachment;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.TimeUtils;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;

import java.util.List;
import java.util.Map;

/**
 * 私聊消息列表
 */
public class PrivateMessageAdapter extends RecyclerView.Adapter<PrivateMessageAdapter.MessageViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Read from Sheng once in the constructor, so outgoing avatars use the user who was current at
     * that moment.
     */
    private final UserDomain currentUser;
    private UserDomain toUser;
    /**
     * Reassigned on every bind just before use, so it carries nothing from one row to the next.
     */
    private String avatarPath;    // 自己或者对方用户头像
    private final List<IMMessage> messages;

    public PrivateMessageAdapter(Context context, UserDomain toUser, List<IMMessage> messages) {
        this.context = context;
        this.toUser = toUser;
        this.currentUser = Sheng.getInstance().getCurrentUser();
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
    }

    // 根据下标展示内容
    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        // An out-of-range position or a missing list returns without touching the holder.
        if (position < 0 || position >= getItemCount() || messages == null)
            return;
        final IMMessage item = messages.get(position);
        boolean outgoing = !isIncoming(item);
        holder.outgoing = outgoing;
        // Reset first because holders are recycled between directions; only the outgoing branch
        // below shows it again.
        holder.msgState.setVisibility(View.GONE);

        // vip等级
        Map<String, Object> remoteExtension = item.getRemoteExtension();
        if (remoteExtension != null) {
            try {
                // A missing "vip" key or a value that is not an Integer throws during the unboxing
                // cast, and the catch lets binding continue.
                int vipLevel = (int) remoteExtension.get("vip");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 设置发送时间
        holder.sendTime.setText(MyUtils.formatDateWithPattern(item.getTime(), "MM-dd HH:mm"));
        // The time is hidden when TimeUtils.isWithinOneMinute reports this message and the
        // previous one as close; otherwise it is shown.
        if (position == 0) { // 第一条显示时间
            holder.sendTime.setVisibility(View.VISIBLE);
        } else if (position < getItemCount()) {
            // A previous message always exists here because position is at least 1.
            IMMessage msg = messages.get(position - 1);
            // 相近的时间不显示
            if (TimeUtils.isWithinOneMinute(item.getTime(), msg.getTime()))
                holder.sendTime.setVisibility(View.GONE);
            else
                holder.sendTime.setVisibility(View.VISIBLE);
        }

        // 展示头像和状态
        if (outgoing) {
            avatarPath = currentUser.getProfilePath();
            holder.content.setBackgroundResource(R.drawable.tv_msg);
            holder.content.setTextColor(Color.WHITE);
            holder.msgState.setVisibility(View.VISIBLE);   // 设置发送状态
            MsgStatusEnum statusEnum = item.getStatus();
            // A success status shows read or unread text in different colours depending on the
            // remote read receipt, and fail shows the failed text.
            switch (statusEnum) {
                case success:
                    if (item.isRemoteRead()) {
                        holder.msgState.setText(context.getString(R.string.msg_read));
                        holder.msgState.setTextColor(Color.parseColor("#999999"));
                    } else {
                        holder.msgState.setText(context.getString(R.string.msg_unread));
                        holder.msgState.setTextColor(Color.parseColor("#60CAAF"));
                    }
                    break;
                case fail:
                    holder.msgState.setText(context.getString(R.string.msg_failed));
                    break;
                // Any other status gets the unread text and colour but hides the label.
                default:
                    holder.msgState.setText(context.getString(R.string.msg_unread));
                    holder.msgState.setTextColor(Color.parseColor("#60CAAF"));
                    holder.msgState.setVisibility(View.GONE);   // 状态不显示
                    break;
            }
        } else {
            holder.msgState.setVisibility(View.GONE);
            // toUser must be set before incoming messages are bound, because its profile path is
            // read here.
            avatarPath = toUser.getProfilePath();
            holder.content.setBackgroundResource(R.drawable.tv_msg2);
            holder.content.setTextColor(Color.parseColor("#333333"));
        }

        // Both sides' avatars are requested at 40 by 40, with default_head_img shown if loading
        // fails.
        String avatarUrl = COSClient.pullSizeImagePath(context, avatarPath, 40, 40);
        ImageLoader.getInstance().loadWithError(context, avatarUrl,
                R.drawable.default_head_img, holder.avatar);

        switch (item.getMsgType()) {
            case text:
                holder.content.setEmojiText(item.getContent());
                break;
            case image:
                holder.content.setEmojiText(context.getResources().getString(R.string.msg_tips));
                break;
            case audio:
                holder.content.setEmojiText(context.getResources().getString(R.string.msg_tips));
                break;
            default:
                // 获取自定义消息内容
                MsgAttachment attachment = item.getAttachment();
                if (attachment == null)
                    return;
                // The attachment is cast to CustomAttachment and its integer type picks the text;
                // codes not listed fall through to a generic notice.
                int msgType = ((CustomAttachment) attachment).getType();
                switch (msgType) {
                    case 40:
                        // Type 40 is cast to SendEffectAttachment, and its content goes through
                        // setText rather than setEmojiText.
                        SendEffectAttachment attachment1 = (SendEffectAttachment) attachment;
                        holder.content.setText(attachment1.getContent());
                        break;
                    case 26:
                    case 37:
                        holder.content.setEmojiText(context.getResources().getString(R.string.msg_tips));
                        break;
                    case 28:
                    case 47:    // 红包消息
                        holder.content.setEmojiText("房间暂不支持查看红包消息");
                        break;
                    case 50:    // 私信送礼
                        holder.content.setText("[私信送礼]请使用房间外私信查收。");
                        break;
                    default:    // 其他自定义消息
                        holder.content.setEmojiText("房间公聊暂不支持查看");
                        break;
                }
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    // 101 - 自己发送的消息，100 - 对方发送的消息
    @Override
    public int getItemViewType(int position) {
        // Only a valid position with a list gets a direction code; otherwise the superclass value
        // 0 is returned, which onCreateViewHolder sends to the left layout.
        if (messages != null && position >= 0 && position < getItemCount()) {
            IMMessage item = messages.get(position);
            if (!isIncoming(item)) {
                return 101;
            }
            return 100;
        }
        return super.getItemViewType(position);
    }

    // 创建viewHolder
    @SuppressLint("InflateParams")
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageViewHolder holder = null;
        View view;
        switch (viewType) {
            case 100: // left
                // Inflated without a parent, hence the InflateParams suppression; the RecyclerView
                // gives the row layout params when it attaches it.
                view = inflater.inflate(R.layout.item_room_private_left, null);
                holder = new MessageViewHolder(view);
                break;
            case 101:
                view = inflater.inflate(R.layout.item_room_private_right, null);
                holder = new MessageViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.item_room_private_left, null);
                holder = new MessageViewHolder(view);
                break;
        }
        return holder;
    }

    // 是不是左侧向接受人
    private boolean isIncoming(IMMessage item) {
        // Any direction other than In counts as outgoing in both binding and view-type selection.
        return item.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Only rows bound after this call use the new user; rows already on screen keep their avatar
     * until they are bound again.
     */
    public void setToUserInfo(UserDomain toUser) {
        this.toUser = toUser;
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Copied from the bound message on every bind; nothing in this adapter reads it back.
         */
        public boolean outgoing = true;

        private final EmojiTextView hiddenText; // 隐藏文字
        private final CircleImageView avatar;   // 头像
        private final TextView sendTime;        // 消息发送时间
        private final EmojiTextView content;    // 消息内容
        private final TextView msgState;        // 消息发送状态

        public MessageViewHolder(View itemView) {
            super(itemView);
            hiddenText = (EmojiTextView) itemView.findViewById(R.id.tv_hiddentext);
            // Hidden when the holder is created, and nothing in this adapter shows it.
            hiddenText.setVisibility(View.GONE);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_userhead);
            sendTime = (TextView) itemView.findViewById(R.id.tv_sendtime);
            content = (EmojiTextView) itemView.findViewById(R.id.tv_chatcontent);
            msgState = (TextView) itemView.findViewById(R.id.tv_msg_state);
        }
    }

}
