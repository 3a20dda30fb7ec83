/*
 * Renders a family chat's IMMessage list in a RecyclerView, one row per message, with left layouts
 * for incoming and right layouts for outgoing messages. getItemViewType maps each message's type
 * and direction to a view-type code, onCreateViewHolder inflates the matching text, image or audio
 * holder, and onBindViewHolder fills the shared avatar, time and send-state views before the
 * type-specific content. The adapter holds the caller's list by reference, so the caller edits
 * that list and then notifies the adapter. Clicks, long presses, resends and audio playback go to
 * a ChatActionListener set through setChatActionListener, and the payload bind only toggles the
 * voice animation.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPFamilyChatActivity;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.SendEffectAttachment;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.TimeUtils;
import com.elnetro.widget.EmojiTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FamilyChatMsgListAdapter extends RecyclerView.Adapter<FamilyChatMsgListAdapter.ChatItemViewHolder> {


    /**
     * Null until setChatActionListener is called; each callback site checks it for null, so
     * without a listener taps only change local views.
     */
    private ChatActionListener chatActionListener;
    /**
     * Cast to PPFamilyChatActivity when an avatar is tapped, so the adapter has to be built with
     * that activity.
     */
    private final Context context;
    /**
     * Replaced by the constructor argument, so it may be null; getItemCount then reports 0 and
     * getItemViewType falls back to the default type.
     */
    private List<IMMessage> messages = new ArrayList<>();
    private final LayoutInflater inflater;
    private final String nickname;
    /**
     * Both this and currentUser stay null when no user is logged in at construction, and outgoing
     * rows then pass a null URL to the avatar loader.
     */
    private String myAvatarUrl;

    private UserDomain currentUser;


    /**
     * Reads the current user once, so an existing adapter does not see a later login or profile
     * change; the layout inflater comes from the Activity.
     */
    public FamilyChatMsgListAdapter(Activity context, List<IMMessage> messages) {
        this.context = context;
        this.messages = messages;
        if (Sheng.getInstance().getCurrentUser() != null) {
            currentUser = Sheng.getInstance().getCurrentUser();
            myAvatarUrl = currentUser.getProfilePath();
        }
        this.nickname = currentUser != null ? currentUser.getNickname() : null;
        inflater = context.getLayoutInflater();
    }

    // 视图类型：百位 1 是文字，2 是照片，3 是语音；
    // 个位 1 是接收到的消息，2 是发出去的消息
    public static final int type_txt_left = 101;
    public static final int type_image_left = 201;
    public static final int type_audio_left = 301;

    public static final int type_txt_right = 102;
    public static final int type_image_right = 202;
    public static final int type_audio_right = 302;

    /**
     * Effect text codes share the text layouts in onCreateViewHolder: 365 uses the left layout and
     * 366 the right one.
     */
    public static final int type_effect_txt_incoming = 365;
    public static final int type_effect_txt_outgoing = 366;


    /**
     * Base holder for the views that every row layout shares; each layout is expected to contain
     * these ids, since onBindViewHolder uses the fields without null checks.
     */
    public static class ChatItemViewHolder extends RecyclerView.ViewHolder implements Serializable {
        // 自定义参数:是否是自己的消息
        public boolean isFromMe = true;
        public ImageView headPhoto; // 头像
        public TextView msgTime; // 发送时间
        public ProgressBar sendProgress; // 发送进度条
        public Button reSendButton; // 重发按钮
        // 消息的状态(成功/发送中) : textview
        private final TextView mTvState;
        /**
         * Message last bound to this holder, set during onBindViewHolder so code that receives the
         * holder from a listener can reach the message.
         */
        public IMMessage domain;

        // 长按事件点击回调使用
        public Integer privateMessageIndex;

        public ChatItemViewHolder(View v) {
            super(v);
            headPhoto = v.findViewById(R.id.iv_userhead);
            msgTime = (TextView) v.findViewById(R.id.tv_sendtime);
            sendProgress = (ProgressBar) v.findViewById(R.id.send_progress);
            reSendButton = (Button) v.findViewById(R.id.reset_send);
            mTvState = (TextView) v.findViewById(R.id.tv_msg_state);
        }

    }

    /**
     * Non-static inner class, so each instance refers to the adapter; it serves plain text rows
     * and rows bound through the default view type.
     */
    public class ChatTxtViewHolder extends ChatItemViewHolder {

        public LinearLayout textLayout; // 文本内容区域
        public EmojiTextView msgContent; // 消息内容

        /**
         * Hidden for plain text messages during binding.
         */
        public ImageView normalImage;

        public ChatTxtViewHolder(View v) {
            super(v);
            textLayout = (LinearLayout) v.findViewById(R.id.text_layout);
            msgContent = (EmojiTextView) v.findViewById(R.id.tv_chatcontent);

            normalImage = (ImageView) v.findViewById(R.id.normalimage);

        }
    }


    /**
     * Holder for image rows; imageLayout carries the click and long-click listeners.
     */
    public class ChatImageViewHolder extends ChatItemViewHolder {
        public LinearLayout imageLayout; // 图片内容区域
        public ImageView image; // 图片内容

        public ChatImageViewHolder(View v) {
            super(v);
            imageLayout = (LinearLayout) v.findViewById(R.id.image_layout);
            image = (ImageView) v.findViewById(R.id.image);
        }
    }

    /**
     * Holder for voice rows; voiceText only holds blank padding that widens the bubble with the
     * clip length.
     */
    public class ChatAudioViewHolder extends ChatItemViewHolder {

        public LinearLayout voiceLayout; // 语音内容区域
        public TextView voiceText; // 按语音时长撑开气泡的空白文字
        public TextView voiceLen; // 语音时长
        public ImageView voiceImage; // 语音图片

        public ChatAudioViewHolder(View v) {
            super(v);
            voiceLayout = (LinearLayout) v.findViewById(R.id.voice_layout);
            voiceText = (TextView) v.findViewById(R.id.chat_voice_text);
            voiceLen = (TextView) v.findViewById(R.id.chat_voice_len);
            voiceImage = (ImageView) v.findViewById(R.id.chat_voice_image);
        }
    }

    /**
     * Any direction other than In counts as outgoing wherever this result is negated.
     */
    private boolean isIncoming(IMMessage message) {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @Override
    public ChatItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Text and effect-text codes fall through to the same layout; unknown codes, including the
        // 0 that getItemViewType falls back to, get the left text layout whatever the direction.
        switch (viewType) {
            case type_txt_left:

            case type_effect_txt_incoming:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_txt_left, viewGroup, false));

            case type_txt_right:

            case type_effect_txt_outgoing:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_txt_right, viewGroup, false));

            case type_image_left:
                return new ChatImageViewHolder(inflater.inflate(R.layout.item_chat_img_left, viewGroup, false));

            case type_image_right:
                return new ChatImageViewHolder(inflater.inflate(R.layout.item_chat_img_right, viewGroup, false));

            case type_audio_left:
                return new ChatAudioViewHolder(inflater.inflate(R.layout.item_chat_audio_left, viewGroup, false));

            case type_audio_right:
                return new ChatAudioViewHolder(inflater.inflate(R.layout.item_chat_audio_right, viewGroup, false));
            default:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_txt_left, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(final ChatItemViewHolder holder, final int position) {
        // Hidden here, and no line in this method makes it visible again, so the state text set
        // below stays hidden on every bind.
        holder.mTvState.setVisibility(View.GONE);
        IMMessage message = null;
        // An out-of-range position or a null list leaves message null, which skips the shared-view
        // setup below.
        if (messages != null && position >= 0 && getItemCount() > 0 && position < getItemCount()) {
            message = messages.get(position);
        }
        String leftTopUrl = null;
        String leftBottomUrl = null;
        String rightTopUrl = null;
        String rightBottomUrl = null;
        String leftBottomBigBubbleUrl = null;
        String rightBottomBigBubbleUrl = null;
        String userProfileUrl = null;
        long ssId = 0;
        if (message != null) {
            // Each extension key is read in its own try, so a value of the wrong type leaves only
            // that variable at its default.
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            if (remoteExtension != null) {
                try {
                    leftTopUrl = (String) remoteExtension.get("airBubbleUrlLeftTop");
                } catch (Exception e) {

                }

                try {
                    leftBottomUrl = (String) remoteExtension.get("airBubbleUrlLeftBottom");
                } catch (Exception e) {

                }
                try {
                    rightTopUrl = (String) remoteExtension.get("airBubbleUrlRightTop");
                } catch (Exception e) {

                }
                try {
                    rightBottomUrl = (String) remoteExtension.get("airBubbleUrlRightBottom");
                } catch (Exception e) {

                }
                try {
                    leftBottomBigBubbleUrl = (String) remoteExtension.get("airBubbleUrlLeftBottomBig");
                } catch (Exception e) {

                }
                try {
                    rightBottomBigBubbleUrl = (String) remoteExtension.get("airBubbleUrlRightBottomBig");
                } catch (Exception e) {

                }

                try {
                    // Incoming rows take the avatar from this key; outgoing rows overwrite it with
                    // myAvatarUrl below.
                    userProfileUrl = (String) remoteExtension.get("userPrifileUrl");
                } catch (Exception e) {

                }

                try {
                    // The cast goes through Integer and then widens to long: a Long or another
                    // boxed type throws ClassCastException, a missing key throws when null is
                    // unboxed, and in both cases ssId stays 0.
                    ssId = (int) remoteExtension.get("ssId");
                } catch (Exception e) {

                }

            }
            // Set on every bind because holders are reused and the listeners read this field
            // later, at click time.
            holder.isFromMe = !isIncoming(message);
            if (holder.isFromMe) {
                userProfileUrl = myAvatarUrl;
            } else {
                holder.mTvState.setVisibility(View.GONE);
            }

            // Cleared before the status switch so that a reused holder does not keep the previous
            // row's progress or resend state.
            holder.sendProgress.setVisibility(View.GONE);
            holder.reSendButton.setVisibility(View.GONE);

            MsgStatusEnum status = message.getStatus();
            // For example, a failed message shows the resend button tagged with its position, and
            // a successful one shows the read label in grey or the unread label in green.
            switch (status) {
                case sending:

                    holder.mTvState.setText(context.getString(R.string.msg_sending));
                    holder.sendProgress.setVisibility(View.VISIBLE);
                    holder.reSendButton.setVisibility(View.GONE);
                    break;
                case success:
                    if (message.isRemoteRead()) {
                        holder.mTvState.setText(context.getString(R.string.msg_read));
                        holder.mTvState.setTextColor(Color.parseColor("#999999"));
                    } else {
                        holder.mTvState.setText(context.getString(R.string.msg_unread));
                        holder.mTvState.setTextColor(Color.parseColor("#60CAAF"));
                    }
                    holder.sendProgress.setVisibility(View.GONE);
                    holder.reSendButton.setVisibility(View.GONE);
                    break;
                case fail:
                    holder.mTvState.setText(context.getString(R.string.msg_failed));
                    holder.sendProgress.setVisibility(View.GONE);
                    holder.reSendButton.setVisibility(View.VISIBLE);
                    // The tag holds the position at bind time, and resendClickListener reads it
                    // back; items inserted above without a rebind leave the old index in place.
                    holder.reSendButton.setTag(position);
                    holder.reSendButton.setOnClickListener(resendClickListener);
                    break;
                // Statuses other than sending, success and fail show the unread label.
                default:
                    holder.mTvState.setText(context.getString(R.string.msg_unread));
                    holder.sendProgress.setVisibility(View.GONE);
                    break;
            }
            // Requests a 40x40 sized variant of the avatar through COSClient with 2dp rounded
            // corners and chat_avatar_default_ss passed as the fallback drawable.
            ImageLoader.getInstance().loadRoundCorner(context, COSClient.pullSizeImagePath(context, userProfileUrl,
                    40, 40), R.drawable.chat_avatar_default_ss, MyUtils.dpToPxGlobal(2.0F), holder.headPhoto);

            // Copied into a local so the anonymous listener can capture it, because ssId is
            // reassigned above and is therefore not effectively final.
            long userId = ssId;

            // isFromMe is read from the holder at click time, while userId stays fixed from this
            // bind.
            holder.headPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PPFamilyChatActivity) context).openUserProfile(holder.isFromMe, userId);
                }
            });
            // The long-click listeners read this back to report which row was pressed.
            holder.privateMessageIndex = position;

            // For incoming audio the progress bar acts as a download indicator; it stays visible
            // until the attachment status is transferred and the attachment has a non-empty local
            // path. A transferred attachment with an empty path still shows the bar.
            if (!holder.isFromMe && message.getMsgType() == MsgTypeEnum.audio) {
                if (message.getAttachStatus() == AttachStatusEnum.transferred) {
                    AudioAttachment audioAttachment = (AudioAttachment) message.getAttachment();
                    if (!TextUtils.isEmpty(audioAttachment.getPath())) {
                        holder.sendProgress.setVisibility(View.GONE);
                    } else {
                        holder.sendProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.sendProgress.setVisibility(View.VISIBLE);
                }
            }

            holder.domain = message;
            holder.msgTime.setText(MyUtils.formatDateWithPattern(message.getTime(), "MM-dd HH:mm"));


            // The time label shows on the first row, and on later rows only when
            // TimeUtils.isWithinOneMinute is false for this message's time and the previous
            // message's time.
            if (position == 0) {
                holder.msgTime.setVisibility(View.VISIBLE);
            } else if (position < getItemCount()) {
                if (TimeUtils.isWithinOneMinute(message.getTime(), messages.get(position - 1).getTime())) {
                    holder.msgTime.setVisibility(View.GONE);
                } else {
                    holder.msgTime.setVisibility(View.VISIBLE);
                }
            }

        }
        // The holder becomes the row's tag so that row-level code can recover it from the view.
        holder.itemView.setTag(holder);

        // 显示文本类型信息
        if (holder instanceof ChatTxtViewHolder) {

            ChatTxtViewHolder realChatTxtViewHolder = (ChatTxtViewHolder) holder;

            // Plain text resets the background and margins first, because this holder may last
            // have shown an effect-attachment message through the default view type.
            if (message.getMsgType() == MsgTypeEnum.text) { // 文本类型
                realChatTxtViewHolder.msgContent.setBackgroundResource(0);
                realChatTxtViewHolder.msgContent.setTextColor(holder.isFromMe ? Color.parseColor("#ffffff") : Color.parseColor("#303030"));

                try {
                    // The cast assumes msgContent sits in a FrameLayout; another parent type
                    // throws ClassCastException, which is caught and leaves the margins as they
                    // were.
                    FrameLayout.LayoutParams mFLayoutParam = (FrameLayout.LayoutParams) realChatTxtViewHolder.msgContent.getLayoutParams();
                    mFLayoutParam.leftMargin = 0;
                    mFLayoutParam.topMargin = 0;
                    mFLayoutParam.rightMargin = 0;
                    mFLayoutParam.bottomMargin = 0;
                    realChatTxtViewHolder.msgContent.setLayoutParams(mFLayoutParam);
                } catch (Exception e) {

                }

                if (!holder.isFromMe) {
                    realChatTxtViewHolder.msgContent.setBackgroundResource(R.drawable.bg_chat_left_new);
                } else {
                    realChatTxtViewHolder.msgContent.setBackgroundResource(R.drawable.bg_chat_right_new);
                }

                realChatTxtViewHolder.textLayout.setVisibility(View.VISIBLE);
                realChatTxtViewHolder.msgContent.setEmojiText(message.getContent());

                realChatTxtViewHolder.normalImage.setVisibility(View.GONE);
                realChatTxtViewHolder.msgContent.setVisibility(View.VISIBLE);
                realChatTxtViewHolder.msgContent.setTag(holder);
                // A new listener is attached on each bind, and it reads the holder back from the
                // tag set on the line above.
                realChatTxtViewHolder.msgContent.setOnLongClickListener(new TextLongClickListener());

            } else if(message.getAttachment() != null && message.getAttachment() instanceof SendEffectAttachment) {
                // Reached by messages of other types whose attachment is a SendEffectAttachment,
                // which arrive through the default view type; they show the attachment text in the
                // same bubble as plain text.
                realChatTxtViewHolder.msgContent.setTextColor(holder.isFromMe ? Color.parseColor("#ffffff") : Color.parseColor("#303030"));
                SendEffectAttachment attachment = (SendEffectAttachment) message.getAttachment();
                realChatTxtViewHolder.msgContent.setText(attachment.getContent());
                realChatTxtViewHolder.msgContent.setBackgroundResource(!holder.isFromMe ? R.drawable.bg_chat_left_new : R.drawable.bg_chat_right_new);
            }
        } else if (holder instanceof ChatImageViewHolder) {        // 显示图片

            ChatImageViewHolder realViewHolder = (ChatImageViewHolder)holder;
            realViewHolder.imageLayout.setVisibility(View.VISIBLE);
            // The cast relies on getItemViewType giving image view types only to image messages.
            ImageAttachment imageAttachment = (ImageAttachment) message
                    .getAttachment();
            String url = imageAttachment.getUrl();
            // There are three sources: a URL starting with http loads an 80x80 sized variant, a
            // local file path loads from disk, and anything else shows the failure drawable.
            if (url != null && url.startsWith("http")) {
                String imagePath = COSClient.pullSizeImagePath(context, url, 80, 80);
                ImageLoader.getInstance().loadWithError(context, imagePath,
                        R.drawable.fail_default_img, realViewHolder.image);
            } else if (StringUtils2.isLocalFilePath(url)) {
                ImageLoader.getInstance().loadFile(context, url,
                        R.drawable.fail_default_img, realViewHolder.image);
            } else {
                realViewHolder.image.setImageResource(R.drawable.fail_default_img);
            }

            realViewHolder.imageLayout.setTag(holder);
            realViewHolder.imageLayout.setOnLongClickListener(new MessageLongClickListener());
            // Plain clicks go through the shared itemClickListener to onItemClick with the holder.
            realViewHolder.imageLayout.setOnClickListener(itemClickListener);
        } else if (holder instanceof ChatAudioViewHolder) {        // 显示音频

            // Playback state comes from the listener: when getCurPlayMsgId equals this message's
            // uuid the animated drawable starts, otherwise the static icon shows, so a playing row
            // that scrolls back into view keeps animating.
            ChatAudioViewHolder realAudioViewHolder = (ChatAudioViewHolder) holder;

            // 正在播放的语音显示播放动画
            if (chatActionListener != null && chatActionListener.getCurPlayMsgId().equals(message.getUuid())) {
                if (realAudioViewHolder.isFromMe) {
                    realAudioViewHolder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
                } else {
                    realAudioViewHolder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
                }
                // The cast holds only while the two animation drawables are frame-animation
                // resources.
                AnimationDrawable frameAnimation = (AnimationDrawable) realAudioViewHolder.voiceImage.getDrawable();
                frameAnimation.start();
            } else {
                if (realAudioViewHolder.isFromMe) {
                    realAudioViewHolder.voiceImage.setImageResource(R.drawable.my_luying_up);
                } else {
                    realAudioViewHolder.voiceImage.setImageResource(R.drawable.ta_yuying_up);
                }
            }

            realAudioViewHolder.voiceLayout.setVisibility(View.VISIBLE);
            // Duration is treated as milliseconds and shown as whole seconds; for example, 12500
            // gives 12''.
            long audioLength = ((AudioAttachment) message.getAttachment()).getDuration();
            realAudioViewHolder.voiceLen.setText(audioLength / 1000 + "''");

            // The blank text widens the bubble in two steps: a clip over 30000 ms gets the long
            // run, one over 10000 ms the short run, and shorter clips none. For example, 15000 ms
            // gets the short run.
            if (audioLength > 30 * 1000) {
                realAudioViewHolder.voiceText.setText("              ");
            } else if (audioLength > 10 * 1000) {
                realAudioViewHolder.voiceText.setText("      ");
            } else {
                realAudioViewHolder.voiceText.setText("");
            }

            realAudioViewHolder.voiceLayout.setTag(holder);
            realAudioViewHolder.voiceLayout.setOnLongClickListener(new MessageLongClickListener());
            // The bind-time position is captured here and passed on to onAudioPlay.
            realAudioViewHolder.voiceLayout.setOnClickListener(new AudioClickListener(position));
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position + 1 <= size is the same as position < size. Types other than text, audio and
        // image return the default 0, which becomes a left text row.
        if (messages != null && position + 1 <= messages.size()) {
            IMMessage message = messages.get(position);
            switch (message.getMsgType()) {
                case text:
                    if (isIncoming(message)) {
                        return type_txt_left;
                    } else {
                        return type_txt_right;
                    }
                case audio:
                    if (isIncoming(message)) {
                        return type_audio_left;
                    } else {
                        return type_audio_right;
                    }
                case image:
                    if (isIncoming(message)) {
                        return type_image_left;

                    } else {
                        return type_image_right;
                    }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Returns the live list rather than a copy, so edits to it need a matching notify call.
     */
    public List<IMMessage> getList() {
        return messages;
    }

    public void setChatActionListener(ChatActionListener chatActionListener) {
        this.chatActionListener = chatActionListener;
    }

    /**
     * Reports the row index and the bubble text to onItemLongClick with isTxt true; it expects the
     * view tag to be a ChatTxtViewHolder, as the text branch sets it.
     */
    private class TextLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            ChatTxtViewHolder holder = (ChatTxtViewHolder) v.getTag();
            if (chatActionListener != null) {
                chatActionListener.onItemLongClick(holder.privateMessageIndex, holder.msgContent.getEmojiText(), true);
            }
            return true;
        }
    }

    /**
     * Used on image and voice bubbles; it passes null text and isTxt false, and returning true
     * consumes the press.
     */
    private class MessageLongClickListener implements View.OnLongClickListener{

        @Override
        public boolean onLongClick(View view) {
            ChatItemViewHolder holder = (ChatItemViewHolder) view.getTag();
            if (chatActionListener != null){
                chatActionListener.onItemLongClick(holder.privateMessageIndex, null, false);
            }
            return true;
        }
    }

    /**
     * Starts the animation locally before it calls the listener, then hands over the holder, the
     * running drawable and the bind-time position.
     */
    private class AudioClickListener implements View.OnClickListener {
        int position;

        public AudioClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ChatAudioViewHolder holder = (ChatAudioViewHolder) v.getTag();
            if (holder.isFromMe) {
                holder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
            } else {
                holder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
            }
            AnimationDrawable frameAnimation = (AnimationDrawable) holder.voiceImage.getDrawable();
            frameAnimation.start();
            if (chatActionListener != null) {
                chatActionListener.onAudioPlay(holder, frameAnimation, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ChatItemViewHolder holder, final int position, List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is read, as
        // an Integer: 1 starts the voice animation and any other value shows the static icon,
        // while non-audio holders ignore payloads.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新：1 表示开始播放动画，其余表示停止
            if (holder instanceof ChatAudioViewHolder) {
                int state = (int) payloads.get(0);
                ChatAudioViewHolder realAudioViewHolder = (ChatAudioViewHolder) holder;
                if ((1 == state)) {
                    if (realAudioViewHolder.isFromMe) {
                        realAudioViewHolder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
                    } else {
                        realAudioViewHolder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
                    }
                    AnimationDrawable frameAnimation = (AnimationDrawable) realAudioViewHolder.voiceImage.getDrawable();
                    frameAnimation.start();
                } else {
                    if (realAudioViewHolder.isFromMe) {
                        realAudioViewHolder.voiceImage.setImageResource(R.drawable.my_luying_up);
                    } else {
                        realAudioViewHolder.voiceImage.setImageResource(R.drawable.ta_yuying_up);
                    }
                }
            }

        }
    }

    /**
     * Callbacks implemented by the hosting screen; getCurPlayMsgId is called on every audio bind
     * and its result is dereferenced, so it has to return a non-null id.
     */
    public interface ChatActionListener {
        void onItemClick(ChatItemViewHolder view);

        void onAudioPlay(ChatItemViewHolder viewHolder, AnimationDrawable img, int msgPosition);

        void onItemLongClick(int position, CharSequence txt, boolean isTxt);

        void onResend(int position);

        String getCurPlayMsgId();
    }

    /**
     * One shared instance; the clicked view's tag has to be the holder, and a null tag is ignored.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                chatActionListener.onItemClick(holder);
            }
        }
    };


    private final View.OnClickListener resendClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Reads the bind-time position from the tag and drops the click when that position is
            // no longer inside the list, for example after the list shrank.
            int position = (int) v.getTag();
            if (position >= 0 && position <= messages.size() - 1) {
                if (chatActionListener != null) {
                    chatActionListener.onResend(position);
                }
            }
        }
    };

}
