/*
 * Adapts a list of IM messages into chat-square rows, choosing each row's layout from its message
 * type and whether it is incoming or sent by the current user. getItemViewType encodes type and
 * side as a numeric code, onCreateViewHolder turns that code into a layout and holder subclass,
 * and onBindViewHolder fills the shared header (name, VIP icon, avatar, time) from the message's
 * remote extension before branching on the holder class for the body. Host code supplies behaviour
 * through the listener fields, and bound holders are stored as view tags so shared click handlers
 * can recover the message.
 */
package com.elnetro.adapter;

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
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.HBAttachment;
import com.elnetro.im.domain.HBPasswordAttachment;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.EmojiTextView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ChatSquareListAdapter extends RecyclerView.Adapter<ChatSquareListAdapter.ChatItemViewHolder> {

    /**
     * Used to inflate rows, resolve string resources and drive image loading.
     */
    private Context context;
    /**
     * The list is held by reference, so the host's later changes show up here once the adapter is
     * notified.
     */
    private List<IMMessage> messages;
    private LayoutInflater inflater;
    /**
     * Receives the sender's numeric id when an avatar is clicked.
     */
    private com.elnetro.activity.ipresenter.OnIdCallback chatHeadPresenter;
    /**
     * Optional; every long-click handler checks it for null before calling it.
     */
    private NickNameLongClickListener nickNameLongClickListener;
    /**
     * Refreshed from Sheng at the start of every bind, so a change of account is picked up on the
     * next bind.
     */
    private UserDomain currentUser;
    /**
     * Optional; supplies the playing-audio id and receives text long-clicks and envelope clicks.
     * Most calls check it for null first.
     */
    private ChatActionListener chatActionListener;

    public ChatSquareListAdapter(Context context, List<IMMessage> messages) {
        this.context = context;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A message counts as incoming only if the SDK marks it In and its sender account is not "vc"
     * plus the current user's ssId. For example, with ssId 42, an In message from "vc42" is
     * treated as outgoing. If the current user cannot be read, the exception is swallowed and
     * fromMe stays false, so the SDK direction alone decides.
     */
    private boolean isIncoming(IMMessage domain) {
        boolean fromMe = false;
        try {
            String myAccount = "vc"+Sheng.getInstance().getCurrentUser().getSsId();
            fromMe = myAccount.equals(domain.getFromAccount());
        } catch (Exception e) {
        }


        if (domain.getDirect() == MsgDirectionEnum.In && !fromMe) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps a level to a name colour using inclusive upper bounds: 2–5, 6–9, 10–13, 14–16, 17–19
     * and 20–21 share a colour per band, and 22 to 29 each have their own. For example, level 7
     * gets the 6–9 colour, while 0, 1, 30 and negative levels keep the initial default.
     */
    private int levelColor(long level) {
        int color = Color.parseColor("#1f1f1f");
        if (level > 1 && level <= 5) {
            color = Color.parseColor("#d5b56b");
        } else if (level > 5 && level <= 9) {
            color = Color.parseColor("#92d65a");
        } else if (level > 9 && level <= 13) {
            color = Color.parseColor("#8cb43c");
        } else if (level > 13 && level <= 16) {
            color = Color.parseColor("#d7a800");
        } else if (level > 16 && level <= 19) {
            color = Color.parseColor("#52badd");
        } else if (level > 19 && level <= 21) {
            color = Color.parseColor("#ff8dc8");
        } else if (level == 22) {
            color = Color.parseColor("#ffb518");
        } else if (level == 23) {
            color = Color.parseColor("#de71e6");
        } else if (level == 24) {
            color = Color.parseColor("#cc9bf9");
        } else if (level == 25) {
            color = Color.parseColor("#fbb727");
        } else if (level == 26) {
            color = Color.parseColor("#ff5e3b");
        } else if (level == 27) {
            color = Color.parseColor("#f44a9b");
        } else if (level == 28) {
            color = Color.parseColor("#e57da0");
        } else if (level == 29) {
            color = Color.parseColor("#ef1616");
        }
        return color;
    }

    @Override
    public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 101: // 左边文本
                view = inflater.inflate(R.layout.item_chatsquare_txt_left, parent, false);
                holder = new ChatTxtViewHolder(view);
                break;
            case 102: // 右边文本
                view = inflater.inflate(R.layout.item_chatsquare_txt_right, parent, false);
                holder = new ChatTxtViewHolder(view);
                break;
            case 201: // 左边图片
                view = inflater.inflate(R.layout.item_chatsquare_img_left, parent, false);
                holder = new ChatImageViewHolder(view);
                break;
            case 202: // 右边图片
                view = inflater.inflate(R.layout.item_chatsquare_img_right, parent, false);
                holder = new ChatImageViewHolder(view);
                break;
            case 301: // 左边音频
                view = inflater.inflate(R.layout.item_chatsquare_audio_left, parent, false);
                holder = new ChatAudioViewHolder(view);
                break;
            case 302: // 右边音频
                view = inflater.inflate(R.layout.item_chatsquare_audio_right, parent, false);
                holder = new ChatAudioViewHolder(view);
                break;
            case 317: // 左边的红包
                view = inflater.inflate(R.layout.item_chatsquare_hb_left, parent, false);
                holder = new ChatHBViewHolder(view);
                break;
            case 318: // 右边的红包
                view = inflater.inflate(R.layout.item_chatsquare_hb_right, parent, false);
                holder = new ChatHBViewHolder(view);
                break;
            case 319: // 左边的口令红包
                view = inflater.inflate(R.layout.item_chatsquare_hb_pwd_left, parent, false);
                holder = new ChatHBPWDViewHolder(view);
                break;
            case 320: // 右边的口令红包
                view = inflater.inflate(R.layout.item_chatsquare_hb_pwd_right, parent, false);
                holder = new ChatHBPWDViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.item_chatsquare_normal, parent, false);
                holder = new ChatTxtViewHolder(view);
        }

        return (ChatItemViewHolder) holder;
    }

    @Override
    public void onBindViewHolder(ChatItemViewHolder holder, int position) {
        // Out-of-range positions or a missing list leave the holder as it was, with no views
        // reset.
        currentUser = Sheng.getInstance().getCurrentUser();
        IMMessage domain = null;
        if (messages != null && position >= 0 && messages.size() > 0
                && position < messages.size()) {
            domain = messages.get(position);
        }
        if (domain == null) {
            return;
        }

        // isFromMe is the inverse of isIncoming and overwrites the default of true that a recycled
        // holder may still carry.
        holder.isFromMe = isIncoming(domain) ? false : true;
        String userHeadPath = "";
        String vipIconUrl = null;
        String userVipIconPath = null;
        String airBubbleBgPath = null;
        String airBubbleBgPathLeftTop = null;
        String airBubbleBgPathLeftBottom = null;
        String airBubbleBgPathRightTop = null;
        String airBubbleBgPathRightBottom = null;
        String airBubbleBgPathLeftBottomBig = null;
        String airBubbleBgPathRightBottomBig = null;

        int airBubblePast = 0;
        String airBubbleColor = null;
        String userRealName = null;
        int userAccount = 0;
        int vip_valid = 2; // 默认为其它
        long currentUserLevel = 0;

        // Sender details travel in the message's remote extension rather than the SDK's user info,
        // so each value is read by key and cast.
        Map<String, Object> params = domain.getRemoteExtension();
        Object vip_valid_obj = params.get("vip_valid");

        try {
            // All reads share one try block, so a missing or mistyped value stops at that line.
            // Values read before it are kept, and later ones stay at their initial defaults. For
            // example, a missing "airBubblesPast" unboxes null, throws, and leaves every bubble
            // path null.
            userRealName = (String) params.get("nickName");
            userAccount = (Integer) params.get("ssId");
            userHeadPath = (String) params.get("userPrifileUrl");
            currentUserLevel = (Integer) params.get("vip");

            vipIconUrl = (String) params.get("vipIcoUrl");
            userVipIconPath = (String) params.get("vipIcoUrl2");
            vip_valid = (int) (vip_valid_obj == null ? 2 : vip_valid_obj);

            // These bubble values are read here but not used later in this method.
            airBubblePast = (int) params.get("airBubblesPast");
            airBubbleBgPath = (String) params.get("airBubbleUrl");
            airBubbleColor = (String) params.get("airBubblesColor");

            // 各个气泡图片单独读取，读取失败不影响其它
            try {
                // Each corner image has its own try, so a bad value for one key does not stop the
                // others from being read.
                airBubbleBgPathLeftTop = (String) params.get("airBubbleUrlLeftTop");
            } catch (Exception e) {
            }
            try {
                airBubbleBgPathLeftBottom = (String) params.get("airBubbleUrlLeftBottom");
            } catch (Exception e) {
            }
            try {
                airBubbleBgPathRightTop = (String) params.get("airBubbleUrlRightTop");
            } catch (Exception e) {
            }
            try {
                airBubbleBgPathRightBottom = (String) params.get("airBubbleUrlRightBottom");
            } catch (Exception e) {
            }
            try {
                airBubbleBgPathLeftBottomBig = (String) params.get("airBubbleUrlLeftBottomBig");
            } catch (Exception e) {
            }
            try {
                airBubbleBgPathRightBottomBig = (String) params.get("airBubbleUrlRightBottomBig");
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For own messages, the avatar, name and VIP icon come from the current user rather than
        // the extension. For others, VIP requires vip_valid == 1. If "vipIcoUrl2" is absent but
        // "vipIcoUrl" exists, the icon is derived by replacing "nn.png" with "zz.png", so
        // ".../a_nn.png" becomes ".../a_zz.png". Otherwise the icon is empty.
        String headFilePath = holder.isFromMe ? currentUser.getProfilePath() : (userHeadPath == null ? "" : userHeadPath);
        // 有贵族头像就显示贵族头像，没有就显示普通头像
        userVipIconPath = holder.isFromMe ? (currentUser.getVipIsValid() == 1 ? currentUser.getVipIcoUrl2() : "") : (vip_valid == 1 ? (userVipIconPath == null && vipIconUrl != null ? vipIconUrl.replace("nn.png", "zz.png") : (userVipIconPath == null ? "" : userVipIconPath)) : "");
        String nickName = holder.isFromMe ? currentUser.getNickname() : (userRealName == null ? "" : userRealName);
        holder.sendProgress.setVisibility(View.GONE);
        holder.reSendButton.setVisibility(View.GONE);
        // 根据发送状态修改发送图标显示
        MsgStatusEnum status = domain.getStatus();
        // Both views are hidden before the switch, so a recycled holder never keeps a previous
        // row's state. On fail, the resend button is tagged with the position for a later handler.
        switch (status) {
            case sending:
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.GONE);
                break;
            case success:
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.GONE);
                break;
            case fail:
                holder.sendProgress.setVisibility(View.GONE);
                holder.reSendButton.setVisibility(View.GONE);
                holder.reSendButton.setTag(position);
                break;
            default:
                holder.sendProgress.setVisibility(View.GONE);
                break;

        }

        // 设置昵称和等级
        holder.mTvName.setText(nickName);
        // The colour comes from the "vip" extension value through levelColor, even for the current
        // user's own rows.
        holder.mTvName.setTextColor(levelColor(currentUserLevel));
        // The nickname is copied into a final local so the anonymous listeners below can capture
        // it.
        String finalNickName = nickName;
        holder.mTvName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (nickNameLongClickListener != null) {
                    nickNameLongClickListener.onNickNameLongClick(finalNickName);
                }
                // Returning false lets the long press continue to other handlers on the name view.
                return false;
            }
        });
        // vip图标
        if (!TextUtils.isEmpty(userVipIconPath)) {
            // A null or empty path hides the icon, so rows without VIP do not keep a recycled
            // icon.
            ImageLoader.getInstance().loadWithError(context, userVipIconPath, 0, holder.mIvVip);
            holder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVip.setVisibility(View.GONE);
        }
        holder.mIvVip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (nickNameLongClickListener != null) {
                    nickNameLongClickListener.onNickNameLongClick(finalNickName);
                }
                return false;
            }
        });

        // 头像长按
        holder.headPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (nickNameLongClickListener != null) {
                    nickNameLongClickListener.onNickNameLongClick(finalNickName);
                }
                // Unlike the name and VIP handlers, this one returns true and consumes the long
                // press, so the avatar's click handler does not also fire.
                return true;
            }
        });
        // The path is passed through COSClient.pullSizeImagePath with 50 by 50 before loading. The
        // default avatar drawable is used as the placeholder and corners are rounded by 2dp.
        String avatarPath = COSClient.pullSizeImagePath(context, headFilePath, 50, 50);
        ImageLoader.getInstance().loadRoundCorner(context, avatarPath, R.drawable.chat_avatar_default_ss, MyUtils.dpToPxGlobal(2f), holder.headPhoto);
        // 头像点击
        final long userId = userAccount > 0 ? userAccount : parseSsId(domain.getFromAccount());
        holder.headPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatHeadPresenter.onIdReceived(userId);
            }
        });
        // TextLongClickListener reads this index back to report which message was pressed.
        holder.privateMessageIndex = position;
        // 如果是接收的语音消息
        if (!holder.isFromMe && domain.getMsgType() == MsgTypeEnum.audio) {
            // For received audio, the progress bar stays visible until the attachment is
            // transferred and has a non-empty local path.
            AttachStatusEnum statusEnum = domain.getAttachStatus();
            if (statusEnum == AttachStatusEnum.transferred && !TextUtils.isEmpty(((AudioAttachment) domain.getAttachment()).getPath())) {
                holder.sendProgress.setVisibility(View.GONE);
            } else {
                holder.sendProgress.setVisibility(View.VISIBLE);
            }
        }
        holder.domain = domain;
        // The holder is stored as the row's tag so code holding only the item view can reach the
        // message and flags.
        holder.itemView.setTag(holder);

        // 显示时间
        holder.msgTime.setText(MyUtils.formatDateWithPattern(domain.getTime(), "MM-dd HH:mm"));
        // The first row always shows its time. Later rows hide it when TimeUtils.isWithinOneMinute
        // judges them close to the previous message, so a run of quick messages shows one
        // timestamp.
        if (position == 0) {
            // 显示时间
            holder.msgTime.setVisibility(View.VISIBLE);
        } else if (position < messages.size()) {
            if (com.elnetro.utils.TimeUtils.isWithinOneMinute(domain.getTime(), messages.get(position - 1).getTime())) {
                // 与上一条间隔较短,不显示时间
                holder.msgTime.setVisibility(View.GONE);
            } else {
                holder.msgTime.setVisibility(View.VISIBLE);
            }
        }
        if (holder instanceof ChatTxtViewHolder) {
            ChatTxtViewHolder textViewHolder = ((ChatTxtViewHolder) holder);
            if (domain.getMsgType() == MsgTypeEnum.text) {
                textViewHolder.msgContent.setBackgroundResource(0);
                // Text colour and bubble side are chosen by comparing the extension's ssId with
                // the current user, not by isFromMe.
                textViewHolder.msgContent.setTextColor(Color.parseColor(userAccount == Sheng.getInstance().getCurrentUser().getSsId() ? "#ffffff" : "#303030")); // 文字颜色
                try {
                    //动态修改气泡外边距
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textViewHolder.msgContent.getLayoutParams();
                    // All four margins are reset to zero. If the layout params are not FrameLayout
                    // params, the cast throws and the margins are left unchanged.
                    layoutParams.leftMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;
                    textViewHolder.msgContent.setLayoutParams(layoutParams);
                } catch (Exception e) {

                }
                textViewHolder.msgContent.setBackgroundResource(
                        userAccount == Sheng.getInstance().getCurrentUser().getSsId() ? R.drawable.bg_chat_right_new : R.drawable.bg_chat_left_new);
            }
            // 文本消息
            textViewHolder.textLayout.setVisibility(View.VISIBLE);

            // This also runs for non-text messages given the plain layout, which then show their
            // content string.
            textViewHolder.msgContent.setEmojiText(domain.getContent());

            textViewHolder.normalImage.setVisibility(View.GONE);
            textViewHolder.msgContent.setVisibility(View.VISIBLE);
            textViewHolder.msgContent.setTag(holder);
            textViewHolder.msgContent.setOnLongClickListener(new TextLongClickListener());
        } else if (holder instanceof ChatImageViewHolder) {
            ChatImageViewHolder imageViewHolder = ((ChatImageViewHolder) holder);
            imageViewHolder.imageLayout.setVisibility(View.VISIBLE);

            String imagePath = ((ImageAttachment) domain.getAttachment()).getUrl();
            // 设置图片
            ImageLoader.getInstance().loadWithError(context, imagePath, R.drawable.fail_default_img, imageViewHolder.image);
            // The shared click listener gets the holder back from this tag.
            imageViewHolder.imageLayout.setTag(holder);
            imageViewHolder.imageLayout.setOnClickListener(imageClickListener);
        } else if (holder instanceof ChatAudioViewHolder) {
            ChatAudioViewHolder audioViewHolder = ((ChatAudioViewHolder) holder);
            // 如果是正在播放的语音，则播放语音图标
            if (chatActionListener != null && chatActionListener.getCurPlayMsgId().equals(domain.getUuid())) {
                // Only the message whose uuid matches the listener's current playing id gets the
                // animated icon. The cast assumes these drawables are animation lists.
                if (audioViewHolder.isFromMe) {
                    audioViewHolder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
                } else {
                    audioViewHolder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
                }
                AnimationDrawable drawable = (AnimationDrawable) audioViewHolder.voiceImage.getDrawable();
                drawable.start();
            } else {
                // 设置初始图标
                if (audioViewHolder.isFromMe) {
                    audioViewHolder.voiceImage.setImageResource(R.drawable.my_luying_up);
                } else {
                    audioViewHolder.voiceImage.setImageResource(R.drawable.ta_yuying_up);
                }
            }

            audioViewHolder.voiceLayout.setVisibility(View.VISIBLE);

            // Duration is in milliseconds. The label uses whole seconds by integer division, so
            // 12500 becomes "12''".
            long duration = ((AudioAttachment) domain.getAttachment()).getDuration();

            audioViewHolder.voiceLen.setText((duration / 1000) + "''");
            // Padding spaces widen the bubble for longer clips. For example, 35000 takes the
            // widest padding, 30000 exactly takes the middle one, and 10000 or less gets none.
            if (duration > 30 * 1000) {
                audioViewHolder.voiceText.setText("              ");
            } else if (duration > 10 * 1000) {
                audioViewHolder.voiceText.setText("      ");
            } else {
                audioViewHolder.voiceText.setText("");
            }

            audioViewHolder.voiceLayout.setTag(holder);
            audioViewHolder.voiceLayout.setOnClickListener(voiceClickListener);
        } else if (holder instanceof ChatHBViewHolder) {
            ChatHBViewHolder hbViewHolder = (ChatHBViewHolder) holder;
            final HBAttachment attachment = (HBAttachment) domain.getAttachment();
            if (attachment != null) {
                // The envelope state is a long stored in shared preferences under the envelope id
                // as a string. The mask is hidden first, then shown only for -1, -3 or -4. Both -2
                // and any other value show the same text as an unclaimed envelope.
                long targetRequestId = SharedPrefUtils.getVecoLongPref(attachment.getHbId() + "");
                hbViewHolder.mIvMask.setVisibility(View.GONE);
                if (targetRequestId == -2) {
                    hbViewHolder.mTvHbState.setText(this.context.getString(R.string.hongbao_get));
                } else if (targetRequestId == -1) {
                    hbViewHolder.mTvHbState.setText(this.context.getString(R.string.hongbao_finsh));
                    hbViewHolder.mIvMask.setVisibility(View.VISIBLE);
                } else if (targetRequestId == -3) {
                    hbViewHolder.mTvHbState.setText(this.context.getString(R.string.hongbao_past));
                    hbViewHolder.mIvMask.setVisibility(View.VISIBLE);
                } else if (targetRequestId == -4) {
                    hbViewHolder.mTvHbState.setText(this.context.getString(R.string.hongbao_already_received));
                    hbViewHolder.mIvMask.setVisibility(View.VISIBLE);
                } else {
                    hbViewHolder.mTvHbState.setText(this.context.getString(R.string.hongbao_get));
                }
                hbViewHolder.mTvBlessing.setText(attachment.getBlessing());
                hbViewHolder.mFraHongbao.setTag(holder);
                hbViewHolder.mFraHongbao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatActionListener != null) {
                            // The holder and envelope id are captured at bind time, so the click
                            // reports the message this row showed when it was bound.
                            chatActionListener.onHbClick(holder, attachment.getHbId());
                        }
                    }
                });
            }
        } else if (holder instanceof ChatHBPWDViewHolder) {
            ChatHBPWDViewHolder hbPWDViewHolder = (ChatHBPWDViewHolder) holder;
            HBPasswordAttachment attachment = (HBPasswordAttachment) domain.getAttachment();
            if (attachment != null) {
                // Type 0 gets the normal icon and text, and any other type gets the super variant.
                // For the background, own messages use the right drawable and others the left. App
                // mode 2 swaps the sides.
                if (attachment.getHbType() == 0) {
                    hbPWDViewHolder.hbIcon.setImageResource(R.drawable.normal_hb_icon);
                    hbPWDViewHolder.mTvHbType.setText(R.string.hongbao_normal);
                    if (hbPWDViewHolder.isFromMe) {
                        if (Sheng.getInstance().getAppMode() == 2) {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.hb_layout_left);
                        } else {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.hb_layout_right);
                        }
                    } else {
                        if (Sheng.getInstance().getAppMode() == 2) {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.hb_layout_right);
                        } else {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.hb_layout_left);
                        }
                    }

                } else {
                    hbPWDViewHolder.hbIcon.setImageResource(R.drawable.super_hb_icon);
                    hbPWDViewHolder.mTvHbType.setText(R.string.hongbao_super);
                    if (hbPWDViewHolder.isFromMe) {
                        if (Sheng.getInstance().getAppMode() == 2) {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.super_hb_layout_left);
                        } else {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.super_hb_layout_right);
                        }
                    } else {
                        if (Sheng.getInstance().getAppMode() == 2) {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.super_hb_layout_right);
                        } else {
                            hbPWDViewHolder.mFraHbPwd.setBackgroundResource(R.drawable.super_hb_layout_left);
                        }
                    }
                }
                // The coin total is shown as a plain number with no formatting.
                hbPWDViewHolder.mTvHbNum.setText(String.valueOf(attachment.getTotalCoin()));
                final HBPasswordAttachment finalAttachment = attachment;
                hbPWDViewHolder.mFraHbPwd.setTag(holder);
                hbPWDViewHolder.mFraHbPwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatActionListener != null) {
                            // Reports the attachment's room id rather than an envelope id.
                            chatActionListener.onPasswordHbClick(holder, finalAttachment.getRoomId());
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the listener as set, which may be null.
     */
    public ChatSquareListAdapter.ChatActionListener getChatActionListener() {
        return chatActionListener;
    }

    public void setChatActionListener(ChatSquareListAdapter.ChatActionListener chatActionListener) {
        this.chatActionListener = chatActionListener;
    }


    public void setOnNickNameLongClickListener(NickNameLongClickListener nickNameLongClickListener) {
        this.nickNameLongClickListener = nickNameLongClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return messages == null ? 0 : messages.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Out-of-range positions and custom messages whose attachment is neither envelope class
        // fall through to the superclass, which returns 0 and selects the plain layout. For
        // example, an outgoing image gives 202 and an incoming envelope gives 317.
        if (messages != null && position >= 0 && position < messages.size()) {
            IMMessage domain = messages.get(position);

            switch (domain.getMsgType()) {
                case text:
                    return isIncoming(domain) ? 101 : 102;
                case audio:
                    return isIncoming(domain) ? 301 : 302;
                case image:
                    return isIncoming(domain) ? 201 : 202;
                case custom:
                    MsgAttachment attachment = (MsgAttachment) domain.getAttachment();
                    if (isIncoming(domain)) {
                        // 红包
                        if (attachment instanceof HBAttachment) {
                            return 317;
                        } else if (attachment instanceof HBPasswordAttachment) {
                            return 319;
                        }
                    } else {
                        if (attachment instanceof HBAttachment) {
                            return 318;
                        } else if (attachment instanceof HBPasswordAttachment) {
                            return 320;
                        }
                    }
                    break;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Shared by all image and audio rows; each clicked layout's tag carries its holder.
     */
    private View.OnClickListener imageClickListener, voiceClickListener;

    /**
     * Returns the live list, not a copy, so changes through it affect the adapter.
     */
    public List<IMMessage> getList() {
        return messages;
    }

    /**
     * Every "vc" in the account is removed before parsing, so "vc123" gives 123. A null account or
     * any parse failure returns -1.
     */
    public long parseSsId(String account) {
        if (account == null) {
            return -1;
        }
        long ssId = -1;
        try {
            ssId = Long.parseLong(account.replace("vc", ""));
        } catch (Exception e) {

        }
        return ssId;
    }

    /**
     * Called with the nickname captured at bind time when the name, VIP icon or avatar is
     * long-pressed.
     */
    public interface NickNameLongClickListener {
        void onNickNameLongClick(String nickName);
    }

    /**
     * 基础布局，此viewHolder为基类，所有的其它类型消息都要继承此类
     */
    public static class ChatItemViewHolder extends RecyclerView.ViewHolder implements Serializable {
        /**
         * The views are looked up by id in the constructor. A layout without one of these ids
         * leaves that field null.
         */
        public ImageView headPhoto;
        public IMMessage domain;
        public TextView msgTime;
        // 消息是否由自己发出
        public boolean isFromMe = true;
        /**
         * isFromMe is reset on every bind. The default of true only matters before a holder's
         * first bind.
         */
        public TextView mTvName;
        public ImageView mIvVip;
        public ProgressBar sendProgress;
        public Button reSendButton;
        /**
         * Holds the adapter position from the last bind, boxed so it can be passed to the
         * listener's int parameter.
         */
        public Integer privateMessageIndex;

        public ChatItemViewHolder(View itemView) {
            super(itemView);
            headPhoto = itemView.findViewById(R.id.iv_userhead);
            msgTime = itemView.findViewById(R.id.tv_sendtime);
            mIvVip = itemView.findViewById(R.id.iv_vip);
            mTvName = itemView.findViewById(R.id.tv_name);

            sendProgress = itemView.findViewById(R.id.send_progress);
            reSendButton = itemView.findViewById(R.id.reset_send);
        }
    }

    /**
     * 语音类型消息ViewHolder
     */
    public class ChatAudioViewHolder extends ChatItemViewHolder {

        /**
         * voiceText carries only padding spaces, which widen the bubble, while voiceLen shows the
         * seconds.
         */
        public LinearLayout voiceLayout;

        public TextView voiceText, voiceLen;

        public ImageView voiceImage;

        public ChatAudioViewHolder(View itemView) {
            super(itemView);
            voiceLayout = itemView.findViewById(R.id.voice_layout);
            voiceText = itemView.findViewById(R.id.chat_voice_text);
            voiceLen = itemView.findViewById(R.id.chat_voice_len);
            voiceImage = itemView.findViewById(R.id.chat_voice_image);
        }
    }

    /**
     * Holder for image rows. Clicks on imageLayout go to the shared image listener through the
     * holder tag.
     */
    public class ChatImageViewHolder extends ChatItemViewHolder {
        public LinearLayout imageLayout;

        public ImageView image;

        public ChatImageViewHolder(View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.image_layout);
            image = itemView.findViewById(R.id.image);

        }
    }

    /**
     * A single instance is created per text bind. The pressed view's tag must be the holder set
     * during bind, or the cast fails.
     */
    private class TextLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            ChatTxtViewHolder holder = (ChatTxtViewHolder) v.getTag();

            if (chatActionListener != null) {
                // The index and displayed text come from the holder, and the third argument is
                // always the constant true.
                chatActionListener.onTextLongClick(holder.privateMessageIndex,
                        holder.msgContent.getEmojiText(), true);
            }
            return true;
        }

    }

    /**
     * Also used as the holder for the fallback plain layout, so every type code without its own
     * class is bound as text.
     */
    public class ChatTxtViewHolder extends ChatItemViewHolder {
        public LinearLayout textLayout;

        public EmojiTextView msgContent;

        private final LinearLayout contentlayout;

        public ImageView normalImage;

        public ChatTxtViewHolder(View itemView) {
            super(itemView);

            textLayout = itemView.findViewById(R.id.text_layout);
            msgContent = itemView.findViewById(R.id.tv_chatcontent);
            normalImage = itemView.findViewById(R.id.normalimage);
            contentlayout = itemView.findViewById(R.id.contentlayout);

        }
    }


    /**
     * mIvMask covers the envelope when its stored state is -1, -3 or -4.
     */
    public class ChatHBViewHolder extends ChatItemViewHolder {
        public View mFraHongbao;
        public TextView mTvBlessing;
        public TextView mTvHbState;
        private final ImageView mIvMask;

        public ChatHBViewHolder(View itemView) {
            super(itemView);
            mFraHongbao = itemView.findViewById(R.id.fra_hongbao);
            mTvBlessing = itemView.findViewById(R.id.tv_blessing);
            mTvHbState = itemView.findViewById(R.id.tv_hb_state);
            mIvMask = itemView.findViewById(R.id.iv_mask);
        }
    }

    /**
     * Shows the envelope type icon and text, the coin total and a side-dependent background.
     */
    public class ChatHBPWDViewHolder extends ChatItemViewHolder {
        public View mFraHbPwd;
        public TextView mTvHbType;
        private final ImageView hbIcon;
        private final TextView mTvHbNum;


        public ChatHBPWDViewHolder(View itemView) {
            super(itemView);
            mFraHbPwd = itemView.findViewById(R.id.fra_hbPassword);
            mTvHbType = itemView.findViewById(R.id.hb_type);
            hbIcon = itemView.findViewById(R.id.hongbao_icon);
            mTvHbNum = itemView.findViewById(R.id.hb_coin_num);
        }
    }

    public interface ChatActionListener {

        /**
         * Compared with each audio message's uuid during bind to decide which row animates.
         */
        String getCurPlayMsgId();

        /**
         * Receives the bound position and the text currently shown.
         */
        void onTextLongClick(int privateMessageIndex,
                             CharSequence bodyText, boolean isFromMe);

        /**
         * Receives the clicked row's holder and the envelope id from its attachment.
         */
        void onHbClick(ChatSquareListAdapter.ChatItemViewHolder holder, long hbId);

        /**
         * Receives the clicked row's holder and the attachment's room id.
         */
        void onPasswordHbClick(ChatSquareListAdapter.ChatItemViewHolder holder, long roomId);
    }
}
