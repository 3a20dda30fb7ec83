/*
 * Binds a list of IMMessage objects to a RecyclerView chat screen, drawing incoming messages with
 * left layouts and outgoing ones with right layouts. getItemViewType maps each message to a
 * view-type constant, using its message type and, for custom messages, its attachment class.
 * onCreateViewHolder inflates the matching layout into one of the nested holder classes.
 * onBindViewHolder first fills the parts every row has (avatar, send status, progress, resend
 * button, time) and then the parts specific to that kind. An optional header row at position 0
 * shifts every message index by one. Taps, long presses, voice playback and accept/refuse replies
 * go to a ChatActionListener that the host sets, and reply states for request messages are read
 * from each message's local extension map.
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
import android.widget.RelativeLayout;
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
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.BroadCastInviteAttachment;
import com.elnetro.im.domain.FamilyApplyAttachment;
import com.elnetro.im.domain.FamilyInviteAttachment;
import com.elnetro.im.domain.FamilyOperateAttachment;
import com.elnetro.im.domain.MomentNotifyAttachment;
import com.elnetro.im.domain.OutFamilyApplyAttachment;
import com.elnetro.im.domain.OutFamilyOperateAttachment;
import com.elnetro.im.domain.PPEarlySettlementAgencyBindApplyAttachment;
import com.elnetro.im.domain.PPEarlySettlementAgencyBindOperateAttachment;
import com.elnetro.im.domain.PPSettlableAgencyBindApplyAttachment;
import com.elnetro.im.domain.PPSettlableAgencyBindOperateAttachment;
import com.elnetro.im.domain.PrivateFreeGiftAttchment;
import com.elnetro.im.domain.PrivateGiftAttchment;
import com.elnetro.im.domain.SendEffectAttachment;
import com.elnetro.im.domain.ShareRoomAttachment;
import com.elnetro.im.domain.SingleChatRoomAttachment;
import com.elnetro.im.domain.SingleChatRoomNewAttachment;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.TimeUtils;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holders are created per view type, so every constant that getItemViewType can return needs a
 * branch in onCreateViewHolder, or it gets the default text layout.
 */
public class ChatMsgListAdapter extends RecyclerView.Adapter<ChatMsgListAdapter.ChatItemViewHolder> {
    // 消息view类型
    private static final int MSG_TYPE_TEXT_LEFT = 101;
    private static final int MSG_TYPE_TEXT_RIGHT = 102;
    private static final int MSG_TYPE_IMAGE_LEFT = 201;
    private static final int MSG_TYPE_IMAGE_RIGHT = 202;
    private static final int MSG_TYPE_AUDIO_LEFT = 301;
    private static final int MSG_TYPE_AUDIO_RIGHT = 302;
    /**
     * getItemViewType returns the CHAT_ROOM and CHAT_ROOM_NEW pairs, but onCreateViewHolder has no
     * case for them. They therefore end up with item_chat_default and a ChatTxtViewHolder, and are
     * bound through the text branch.
     */
    private static final int MSG_TYPE_CHAT_ROOM_LEFT = 305;
    private static final int MSG_TYPE_CHAT_ROOM_RIGHT = 306;
    private static final int MSG_TYPE_FAMILY_APPLY_LEFT = 309;
    private static final int MSG_TYPE_FAMILY_APPLY_RIGHT = 310;
    private static final int MSG_TYPE_FAMILY_OPERATE_LEFT = 311;
    private static final int MSG_TYPE_FAMILY_OPERATE_RIGHT = 312;
    private static final int MSG_TYPE_SHARE_ROOM_LEFT = 315;
    private static final int MSG_TYPE_SHARE_ROOM_RIGHT = 316;
    private static final int MSG_TYPE_CP = 323;
    private static final int MSG_TYPE_CHAT_ROOM_NEW_LEFT = 361;
    private static final int MSG_TYPE_CHAT_ROOM_NEW_RIGHT = 362;
    private static final int MSG_TYPE_SEND_EFFECT_LEFT = 365;
    private static final int MSG_TYPE_SEND_EFFECT_RIGHT = 366;
    private static final int MSG_TYPE_GIFT_LEFT = 367;
    private static final int MSG_TYPE_GIFT_RIGHT = 368;
    private static final int MSG_TYPE_FAMILY_INVITE_LEFT = 369;
    private static final int MSG_TYPE_FAMILY_INVITE_RIGHT = 370;
    private static final int MSG_TYPE_MOMENT_NOTIFY_LEFT = 373;
    private static final int MSG_TYPE_MOMENT_NOTIFY_RIGHT = 374;
    private static final int MSG_TYPE_OUT_FAMILY_APPLY_LEFT = 375;
    private static final int MSG_TYPE_OUT_FAMILY_APPLY_RIGHT = 376;
    private static final int MSG_TYPE_OUT_FAMILY_OPERATE_LEFT = 377;
    private static final int MSG_TYPE_OUT_FAMILY_OPERATE_RIGHT = 378;
    private static final int MSG_TYPE_BROADCAST_LEFT = 388;
    private static final int MSG_TYPE_BROADCAST_RIGHT = 389;
    private static final int MSG_TYPE_FREE_GIFT_LEFT = 390;
    private static final int MSG_TYPE_FREE_GIFT_RIGHT = 391;
    private static final int MSG_TYPE_SETTLABLE_AGENCY_BIND_APPLY_LEFT = 392;
    private static final int MSG_TYPE_SETTLABLE_AGENCY_BIND_APPLY_RIGHT = 393;
    private static final int MSG_TYPE_SETTLABLE_AGENCY_BIND_OPERATE_LEFT = 394;
    private static final int MSG_TYPE_SETTLABLE_AGENCY_BIND_OPERATE_RIGHT = 395;
    private static final int MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_APPLY_LEFT = 396;
    private static final int MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_APPLY_RIGHT = 397;
    private static final int MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_OPERATE_LEFT = 398;
    private static final int MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_OPERATE_RIGHT = 399;

    /**
     * Host callback. It is null until setChatActionListener runs, and most click handlers check
     * for null before forwarding. The free-gift send button and the family-invite card call it
     * directly, so it must be set before those rows can be tapped.
     */
    private ChatActionListener chatActionListener;
    /**
     * The Activity passed to the constructor. The avatar click handler casts it to
     * PPSendPrivateMsgActivity, so only that activity can host this adapter.
     */
    private final Context context;
    /**
     * Taken from the activity, so inflated rows use the activity's theme.
     */
    private final LayoutInflater inflater;
    /**
     * The current user's avatar path, captured once at construction and shown on every outgoing
     * message.
     */
    private String selfProfilePath;
    private final String selfNickname;
    /**
     * toUser is the chat partner and can be replaced through setToUserInfo. selfUser is the
     * logged-in user, read once in the constructor, and the CP header uses it.
     */
    private UserDomain toUser, selfUser;
    // 数据源
    private List<IMMessage> messages = new ArrayList<>();
    /**
     * When true, position 0 is the CP header row and message i is drawn at position i + 1. It
     * starts false, and within this class only disableHeader changes it.
     */
    private boolean hasHeader;


    /**
     * Keeps the partner, the activity and the caller's list. It also snapshots the avatar path and
     * nickname of the user returned by Sheng.getInstance().getCurrentUser(). The nickname is read
     * outside the null check, so a current user must exist when the adapter is built.
     */
    public ChatMsgListAdapter(Activity activity, UserDomain toUserInfo, List<IMMessage> messageList) {
        this.context = activity;
        this.messages = messageList;
        this.toUser = toUserInfo;
        if (Sheng.getInstance().getCurrentUser() != null) {
            selfUser = Sheng.getInstance().getCurrentUser();
            selfProfilePath = selfUser.getProfilePath();
        }
        selfNickname = selfUser.getNickname();

        // Inflating with the activity's inflater ties the row views to the activity context.
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * Any direction other than MsgDirectionEnum.In counts as outgoing and is drawn on the right
     * with the user's own avatar.
     */
    private boolean isIncoming(IMMessage message) {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Maps a view type to a layout and a holder class. The operate-style custom messages (family,
     * leave-family and both agency kinds) reuse ChatTxtViewHolder over item_chat_default, and
     * send-effect messages reuse the plain text bubbles. Any type not listed, including the
     * default 0, also gets item_chat_default.
     */
    @Override
    public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each left/right pair shares one holder class, so both layouts of a pair must contain
        // every view id that holder and ChatItemViewHolder look up.
        if (viewType == MSG_TYPE_TEXT_LEFT) { // 文字左侧消息
            View view = inflater.inflate(R.layout.item_chat_txt_left, parent, false);
            return new ChatTxtViewHolder(view);
        }
        if (viewType == MSG_TYPE_TEXT_RIGHT) { // 文字右侧消息
            View view = inflater.inflate(R.layout.item_chat_txt_right, parent, false);
            return new ChatTxtViewHolder(view);
        }
        if (viewType == MSG_TYPE_IMAGE_LEFT) { // 图片左侧消息
            View view = inflater.inflate(R.layout.item_chat_img_left, parent, false);
            return new ChatImageViewHolder(view);
        }
        if (viewType == MSG_TYPE_IMAGE_RIGHT) { // 图片右侧消息
            View view = inflater.inflate(R.layout.item_chat_img_right, parent, false);
            return new ChatImageViewHolder(view);
        }
        if (viewType == MSG_TYPE_AUDIO_LEFT) { // 语音左侧消息
            View view = inflater.inflate(R.layout.item_chat_audio_left, parent, false);
            return new ChatAudioViewHolder(view);
        }
        if (viewType == MSG_TYPE_AUDIO_RIGHT) { // 语音右侧消息
            View view = inflater.inflate(R.layout.item_chat_audio_right, parent, false);
            return new ChatAudioViewHolder(view);
        }
        if (viewType == MSG_TYPE_SHARE_ROOM_LEFT) { // 分享房间左侧消息
            View view = inflater.inflate(R.layout.item_share_room_left, parent, false);
            return new ShareRoomViewHolder(view);
        }
        if (viewType == MSG_TYPE_SHARE_ROOM_RIGHT) { // 分享房间右侧消息
            View view = inflater.inflate(R.layout.item_share_room_right, parent, false);
            return new ShareRoomViewHolder(view);
        }

        // The header row. getItemViewType only produces this type when hasHeader is true and the
        // position is 0.
        if (viewType == MSG_TYPE_CP) { // CPview
            View view = inflater.inflate(R.layout.item_chat_cp_head, parent, false);
            return new CpViewHoler(view);
        }

        if (viewType == MSG_TYPE_FREE_GIFT_LEFT) { // 免费礼物左侧消息
            View view = inflater.inflate(R.layout.item_chat_private_free_gift_left, parent, false);
            return new GiftFreeViewHolder(view);
        }
        if (viewType == MSG_TYPE_FREE_GIFT_RIGHT) { // 免费礼物右侧消息
            View view = inflater.inflate(R.layout.item_chat_private_free_gift_right, parent, false);
            return new GiftFreeViewHolder(view);
        }
        if (viewType == MSG_TYPE_GIFT_LEFT) { // 礼物左侧消息
            View view = inflater.inflate(R.layout.item_chat_private_gift_left, parent, false);
            return new GiftViewHolder(view);
        }
        if (viewType == MSG_TYPE_GIFT_RIGHT) { // 礼物右侧消息
            View view = inflater.inflate(R.layout.item_chat_private_gift_right, parent, false);
            return new GiftViewHolder(view);
        }
        if (viewType == MSG_TYPE_FAMILY_INVITE_LEFT) { // 家族邀请 左侧消息
            View view = inflater.inflate(R.layout.item_family_invite_left, parent, false);
            return new FamilyInviteHolder(view);
        }
        if (viewType == MSG_TYPE_FAMILY_INVITE_RIGHT) { // 家族邀请 右侧消息
            View view = inflater.inflate(R.layout.item_family_invite_right, parent, false);
            return new FamilyInviteHolder(view);
        }
        if (viewType == MSG_TYPE_MOMENT_NOTIFY_LEFT) { // 动态通知 左侧消息
            View view = inflater.inflate(R.layout.item_chat_moment_notify_left, parent, false);
            return new MomentNotifyHolder(view);
        }
        if (viewType == MSG_TYPE_MOMENT_NOTIFY_RIGHT) { // 动态通知 右侧消息
            View view = inflater.inflate(R.layout.item_chat_moment_notify_right, parent, false);
            return new MomentNotifyHolder(view);
        }
        // The remaining types are dispatched by switch. They follow the same rule as the if-chain
        // above: one layout per side and one holder class per pair.
        switch (viewType) {
            case MSG_TYPE_BROADCAST_LEFT:
                return new BoradcastMessageHolder(inflater.inflate(R.layout.broadcast_invite_msg_in, parent, false));
            case MSG_TYPE_BROADCAST_RIGHT:
                return new BoradcastMessageHolder(inflater.inflate(R.layout.broadcast_invite_msg_out, parent, false));
            case MSG_TYPE_FAMILY_APPLY_LEFT:
                return new FamilyApplyViewHolder(inflater.inflate(R.layout.item_chat_family_left, parent, false));
            case MSG_TYPE_FAMILY_APPLY_RIGHT:
                return new FamilyApplyViewHolder(inflater.inflate(R.layout.item_chat_family_right, parent, false));
            case MSG_TYPE_FAMILY_OPERATE_LEFT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_FAMILY_OPERATE_RIGHT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_SETTLABLE_AGENCY_BIND_APPLY_LEFT:
                return new SettlableAgencyBindApplyViewHolder(inflater.inflate(R.layout.item_chat_settlable_agency_bind_apply_left, parent, false));
            case MSG_TYPE_SETTLABLE_AGENCY_BIND_APPLY_RIGHT:
                return new SettlableAgencyBindApplyViewHolder(inflater.inflate(R.layout.item_chat_settlable_agency_bind_apply_right, parent, false));
            case MSG_TYPE_SETTLABLE_AGENCY_BIND_OPERATE_LEFT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_SETTLABLE_AGENCY_BIND_OPERATE_RIGHT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_APPLY_LEFT:
                return new EarlySettlementAgencyBindApplyViewHolder(inflater.inflate(R.layout.item_chat_early_settlement_agency_bind_apply_left, parent, false));
            case MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_APPLY_RIGHT:
                return new EarlySettlementAgencyBindApplyViewHolder(inflater.inflate(R.layout.item_chat_early_settlement_agency_bind_apply_right, parent, false));
            case MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_OPERATE_LEFT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_OPERATE_RIGHT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_OUT_FAMILY_APPLY_LEFT:
                return new OutFamilyApplyViewHolder(inflater.inflate(R.layout.item_chat_out_family_left, parent, false));
            case MSG_TYPE_OUT_FAMILY_APPLY_RIGHT:
                return new OutFamilyApplyViewHolder(inflater.inflate(R.layout.item_chat_out_family_right, parent, false));
            case MSG_TYPE_OUT_FAMILY_OPERATE_LEFT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_OUT_FAMILY_OPERATE_RIGHT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
            case MSG_TYPE_SEND_EFFECT_LEFT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_txt_left, parent, false));
            case MSG_TYPE_SEND_EFFECT_RIGHT:
                return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_txt_right, parent, false));
        }
        // Fallback for 0 and for every type without a case above.
        return new ChatTxtViewHolder(inflater.inflate(R.layout.item_chat_default, parent, false));
    }

    /**
     * Partial rebind that switches the voice icon between playing and idle without redrawing the
     * whole row. An empty payload list means a full bind. Otherwise, for audio rows only, the
     * first payload is unboxed as an int: 1 starts the animation and any other value restores the
     * idle icon. Payloads on other holder types are ignored, and payloads sent to audio rows must
     * be Integers.
     */
    @Override
    public void onBindViewHolder(ChatItemViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (holder instanceof ChatAudioViewHolder) {  //处理语音播放动画
            int control = (int) payloads.get(0);
            ChatAudioViewHolder chatHolder = (ChatAudioViewHolder) holder;
            if (1 == control) {
                if (chatHolder.isFromMe) {
                    chatHolder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
                } else {
                    chatHolder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
                }
                // setImageResource has just installed the animation resource, so getDrawable
                // returns that drawable. The cast requires these resources to be
                // AnimationDrawables, and they must be started explicitly to play.
                AnimationDrawable animation = (AnimationDrawable) chatHolder.voiceImage.getDrawable();
                animation.start();
            } else {
                if (chatHolder.isFromMe) {
                    chatHolder.voiceImage.setImageResource(R.drawable.my_luying_up);
                } else {
                    chatHolder.voiceImage.setImageResource(R.drawable.ta_yuying_up);
                }
            }
        }
    }

    public ChatActionListener getChatActionListener() {
        return chatActionListener;
    }

    /**
     * Message count plus one for the header. A null list counts as empty, so a header with no
     * messages still gives one row. Example: 5 messages with the header on gives 6 rows, and 6
     * without it gives 6.
     */
    @Override
    public int getItemCount() {
        int len = messages == null ? 0 : messages.size();
        return hasHeader ? len + 1 : len;
    }

    /**
     * Turns an adapter position into a message index (minus one when the header is on). Positions
     * past the list get the default type, position 0 with the header gets MSG_TYPE_CP, and every
     * other position is typed by message type and direction. Example with the header and 3
     * messages: position 0 gives MSG_TYPE_CP, position 2 reads messages.get(1), and position 4
     * gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages == null) return super.getItemViewType(position);
        int index = hasHeader ? position - 1 : position;
        // index + 1 > size is the same as index >= size. With the header on, position 0 gives
        // index -1, which passes this check and is handled by the next test.
        if (index + 1 > messages.size())
            return super.getItemViewType(position);
        // This test must come before messages.get, because at this point position 0 would
        // otherwise be read as index -1.
        if (hasHeader && position == 0)
            return MSG_TYPE_CP;
        IMMessage message = messages.get(hasHeader ? position - 1 : position);

        // Only text, image, audio and custom messages get dedicated types. Any other SDK message
        // type falls through to the default type and layout.
        switch (message.getMsgType()) {
            case text:
                // Example: an incoming text message maps to 101 and an outgoing one to 102.
                return isIncoming(message) ? MSG_TYPE_TEXT_LEFT : MSG_TYPE_TEXT_RIGHT;
            case image:
                return isIncoming(message) ? MSG_TYPE_IMAGE_LEFT : MSG_TYPE_IMAGE_RIGHT;
            case audio:
                return isIncoming(message) ? MSG_TYPE_AUDIO_LEFT : MSG_TYPE_AUDIO_RIGHT;
            case custom:
                // Custom messages are classified by attachment class in a fixed order, and the
                // first instanceof match wins. An attachment class that extends another listed
                // class must therefore stay above its parent in both the incoming and outgoing
                // chains.
                MsgAttachment attachment = message.getAttachment();
                // The incoming and outgoing chains test the classes in the same order and differ
                // only in returning LEFT or RIGHT.
                if (isIncoming(message)) {
                    if (attachment instanceof SingleChatRoomAttachment) {
                        return MSG_TYPE_CHAT_ROOM_LEFT;
                    } else if (attachment instanceof BroadCastInviteAttachment) {
                        return MSG_TYPE_BROADCAST_LEFT;
                    } else if (attachment instanceof FamilyApplyAttachment) {
                        return MSG_TYPE_FAMILY_APPLY_LEFT;
                    } else if (attachment instanceof PPSettlableAgencyBindApplyAttachment) {
                        return MSG_TYPE_SETTLABLE_AGENCY_BIND_APPLY_LEFT;
                    } else if (attachment instanceof PPEarlySettlementAgencyBindApplyAttachment) {
                        return MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_APPLY_LEFT;
                    } else if (attachment instanceof OutFamilyApplyAttachment) {
                        return MSG_TYPE_OUT_FAMILY_APPLY_LEFT;
                    } else if (attachment instanceof FamilyOperateAttachment) {
                        return MSG_TYPE_FAMILY_OPERATE_LEFT;
                    } else if (attachment instanceof PPSettlableAgencyBindOperateAttachment) {
                        return MSG_TYPE_SETTLABLE_AGENCY_BIND_OPERATE_LEFT;
                    } else if (attachment instanceof PPEarlySettlementAgencyBindOperateAttachment) {
                        return MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_OPERATE_LEFT;
                    } else if (attachment instanceof OutFamilyOperateAttachment) {
                        return MSG_TYPE_OUT_FAMILY_OPERATE_LEFT;
                    } else if (attachment instanceof ShareRoomAttachment) { // 分享房间
                        return MSG_TYPE_SHARE_ROOM_LEFT;
                    } else if (attachment instanceof SingleChatRoomNewAttachment) {  // 加入直播间
                        return MSG_TYPE_CHAT_ROOM_NEW_LEFT;
                    } else if (attachment instanceof SendEffectAttachment) {  // 发送特效
                        return MSG_TYPE_SEND_EFFECT_LEFT;
                    } else if (attachment instanceof PrivateGiftAttchment) {  // 发送礼物
                        return MSG_TYPE_GIFT_LEFT;
                    } else if (attachment instanceof PrivateFreeGiftAttchment) {  // 发送免费礼物
                        return MSG_TYPE_FREE_GIFT_LEFT;
                    } else if (attachment instanceof FamilyInviteAttachment) {  // 发送家族邀请
                        return MSG_TYPE_FAMILY_INVITE_LEFT;
                    } else if (attachment instanceof MomentNotifyAttachment) {  // 发送动态通知
                        return MSG_TYPE_MOMENT_NOTIFY_LEFT;
                    }
                } else {
                    if (attachment instanceof SingleChatRoomAttachment) {
                        return MSG_TYPE_CHAT_ROOM_RIGHT;
                    } else if (attachment instanceof BroadCastInviteAttachment) {
                        return MSG_TYPE_BROADCAST_RIGHT;
                    } else if (attachment instanceof FamilyApplyAttachment) {
                        return MSG_TYPE_FAMILY_APPLY_RIGHT;
                    } else if (attachment instanceof PPSettlableAgencyBindApplyAttachment) {
                        return MSG_TYPE_SETTLABLE_AGENCY_BIND_APPLY_RIGHT;
                    } else if (attachment instanceof PPEarlySettlementAgencyBindApplyAttachment) {
                        return MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_APPLY_RIGHT;
                    } else if (attachment instanceof OutFamilyApplyAttachment) {
                        return MSG_TYPE_OUT_FAMILY_APPLY_RIGHT;
                    } else if (attachment instanceof FamilyOperateAttachment) {
                        return MSG_TYPE_FAMILY_OPERATE_RIGHT;
                    } else if (attachment instanceof PPSettlableAgencyBindOperateAttachment) {
                        return MSG_TYPE_SETTLABLE_AGENCY_BIND_OPERATE_RIGHT;
                    } else if (attachment instanceof PPEarlySettlementAgencyBindOperateAttachment) {
                        return MSG_TYPE_EARLY_SETTLEMENT_AGENCY_BIND_OPERATE_RIGHT;
                    } else if (attachment instanceof OutFamilyOperateAttachment) {
                        return MSG_TYPE_OUT_FAMILY_OPERATE_RIGHT;
                    } else if (attachment instanceof ShareRoomAttachment) { // 分享房间
                        return MSG_TYPE_SHARE_ROOM_RIGHT;
                    } else if (attachment instanceof SingleChatRoomNewAttachment) {  // 加入直播间
                        return MSG_TYPE_CHAT_ROOM_NEW_RIGHT;
                    } else if (attachment instanceof SendEffectAttachment) {  // 发送特效
                        return MSG_TYPE_SEND_EFFECT_RIGHT;
                    } else if (attachment instanceof PrivateGiftAttchment) {  // 发送礼物
                        return MSG_TYPE_GIFT_RIGHT;
                    } else if (attachment instanceof PrivateFreeGiftAttchment) {  // 发送免费礼物
                        return MSG_TYPE_FREE_GIFT_RIGHT;
                    } else if (attachment instanceof FamilyInviteAttachment) {  // 发送家族邀请
                        return MSG_TYPE_FAMILY_INVITE_RIGHT;
                    } else if (attachment instanceof MomentNotifyAttachment) {  // 发送动态通知
                        return MSG_TYPE_MOMENT_NOTIFY_RIGHT;
                    }
                }
                // A custom message whose attachment is null or matches none of these classes ends
                // here and gets the default type.
                break;
        }
        return super.getItemViewType(position);
    }



    /**
     * Returns the live list, not a copy. Changes made through it need a notify call before the
     * rows reflect them.
     */
    public List<IMMessage> getList() {
        return messages;
    }

    /**
     * Full bind. It resolves the message for the position (none for the header row), fills the
     * parts every holder has, then branches on the concrete holder class. The holder's isFromMe,
     * domain and privateMessageIndex are refreshed here, so click listeners that recover the
     * holder from a view tag see the message currently shown.
     */
    @Override
    public void onBindViewHolder(final ChatItemViewHolder holder, int position) {
        // Made visible first because a recycled holder may still have it hidden from an earlier
        // incoming message.
        holder.mTvState.setVisibility(View.VISIBLE);
        IMMessage message = null;
        // Bounds check against getItemCount, then the header offset. With the header on, position
        // 0 leaves message null, so the shared section below is skipped for the header row.
        if (messages != null && position >= 0 && getItemCount() > 0 && position < getItemCount()) {
            if (!hasHeader) {
                message = messages.get(position);
            } else if (position > 0) {
                message = messages.get(position - 1);
            }
        }
        if (message != null) {
            // Reads chat-bubble fields from the sender's remote extension. A missing or wrongly
            // typed required entry throws inside the outer try, which prints the stack trace and
            // carries on, so a bad extension cannot stop the rest of the bind.
            Map<String, Object> map = message.getRemoteExtension();// 聊天气泡
            if (map != null) {
                try {
                    int id = (Integer) map.get("airBubblesPast");
                    String url = (String) map.get("airBubbleUrl");
                    String color = (String) map.get("airBubblesColor");
                    String urlLeftTop = "";
                    // Each optional key has its own try, so one wrongly typed value does not stop
                    // the others from being read. A key that is absent simply yields null.
                    try {
                        urlLeftTop = (String) map.get("airBubbleUrlLeftTop");
                    } catch (Exception e) {
                    }

                    String urlLeftBottom = "";
                    try {
                        urlLeftBottom = (String) map.get("airBubbleUrlLeftBottom");
                    } catch (Exception e) {
                    }
                    String urlRightTop = "";
                    try {
                        urlRightTop = (String) map.get("airBubbleUrlRightTop");
                    } catch (Exception e) {
                    }
                    String urlRightBottom = "";
                    try {
                        urlRightBottom = (String) map.get("airBubbleUrlRightBottom");
                    } catch (Exception e) {
                    }

                    String urlLeftBottomBig = "";
                    try {
                        urlLeftBottomBig = (String) map.get("airBubbleUrlLeftBottomBig");
                    } catch (Exception e) {
                    }
                    String urlRightBottomBig = "";
                    try {
                        urlRightBottomBig = (String) map.get("airBubbleUrlRightBottomBig");
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                    // The outer catch covers the required keys. For example, a missing
                    // airBubblesPast unboxes null and throws, which ends the extension read at
                    // that point.
                    e.printStackTrace();
                }

            }
            String kUserHeadImage;
            // The assignment inside the condition stores the direction on the holder and branches
            // on it in one step. Outgoing rows show the user's own avatar. Incoming rows hide the
            // state text and use the partner's avatar path, or an empty path when no partner is
            // set.
            if (holder.isFromMe = !isIncoming(message)) {
                kUserHeadImage = selfProfilePath;
            } else {
                holder.mTvState.setVisibility(View.GONE);
                kUserHeadImage = toUser != null ? toUser.getProfilePath() : "";
            }

            // Reset before the switch so a recycled holder never keeps the spinner or resend
            // button from the message it showed before.
            holder.sendProgress.setVisibility(View.GONE);
            holder.reSendButton.setVisibility(View.GONE);
            MsgStatusEnum status = message.getStatus();
            // Status drives the label. sending shows the spinner, success shows read or unread
            // depending on isRemoteRead, and fail shows the resend button. Any other status shows
            // the unread text. These calls run for incoming rows too, where mTvState is already
            // hidden.
            switch (status) {
                case sending:
                    holder.mTvState.setText(context.getString(R.string.msg_sending));
                    holder.mTvState.setTextColor(Color.parseColor("#ffffff"));
                    holder.sendProgress.setVisibility(View.VISIBLE);
                    holder.reSendButton.setVisibility(View.GONE);
                    break;
                case success:
                    // The read receipt only shows on outgoing rows, because incoming rows hid this
                    // label above.
                    if (message.isRemoteRead()) {//已读
                        holder.mTvState.setText(context.getString(R.string.msg_read));
                        holder.mTvState.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        holder.mTvState.setText(context.getString(R.string.msg_unread));
                        holder.mTvState.setTextColor(Color.parseColor("#60CAAF"));
                    }
                    holder.sendProgress.setVisibility(View.GONE);
                    holder.reSendButton.setVisibility(View.GONE);
                    break;
                case fail:
                    holder.mTvState.setText(context.getString(R.string.msg_failed));
                    holder.mTvState.setTextColor(Color.parseColor("#ffffff"));
                    holder.sendProgress.setVisibility(View.GONE);
                    holder.reSendButton.setVisibility(View.VISIBLE);
                    // The tag is the adapter position passed to this method. resendClickListener
                    // reads it back and range-checks it against messages before calling
                    // onResendClick.
                    holder.reSendButton.setTag(position);
                    holder.reSendButton.setOnClickListener(resendClickListener);
                    break;
                default:
                    holder.mTvState.setText(context.getString(R.string.msg_unread));
                    holder.sendProgress.setVisibility(View.GONE);
                    break;


            }
            // The avatar is requested at 40x40 through COSClient.pullSizeImagePath, with a 2dp
            // corner radius and chat_avatar_default_ss passed to the loader as the default
            // drawable.
            ImageLoader.getInstance().loadRoundCorner(context, COSClient.pullSizeImagePath(context, kUserHeadImage, 40, 40),
                    R.drawable.chat_avatar_default_ss, MyUtils.dpToPxGlobal(2.0F), holder.headPhoto);
            // Reads holder.isFromMe at click time, so after recycling the listener follows the
            // message the holder now shows. It casts context, so only PPSendPrivateMsgActivity can
            // host this adapter.
            holder.headPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PPSendPrivateMsgActivity) context).openUserZone(holder.isFromMe);
                }
            });

            // privateMessageIndex is the position in messages with the header removed. The
            // long-click listeners pass this value to onMessageLongClick.
            int messageIdx = hasHeader ? position - 1 : position;
            holder.privateMessageIndex = messageIdx;
            // Incoming voice messages keep the spinner until the attachment status is transferred
            // and the attachment has a non-empty local path. An incoming clip still transferring
            // therefore shows the progress bar, and a downloaded one hides it.
            if (!holder.isFromMe && message.getMsgType() == MsgTypeEnum.audio) {
                if (message.getAttachStatus() == AttachStatusEnum.transferred
                        && !TextUtils.isEmpty(((AudioAttachment) message.getAttachment()).getPath())) {
                    holder.sendProgress.setVisibility(View.GONE);
                } else {
                    holder.sendProgress.setVisibility(View.VISIBLE);
                }
            }
            holder.domain = message;
            // Labels use the month-day hour:minute pattern, in white.
            holder.msgTime.setText(MyUtils.formatDateWithPattern(message.getTime(), "MM-dd HH:mm"));
            holder.msgTime.setTextColor(Color.parseColor("#ffffff"));
            // The first message always shows its time. A later message hides its time when it
            // falls within one minute of the previous message. Example without the header:
            // position 3 compares messages.get(3) with messages.get(2). With the header on,
            // position 3 compares index 2 with index 1.
            if (position == (hasHeader ? 1 : 0)) { // 第一条消息显示时间
                holder.msgTime.setVisibility(View.VISIBLE);
            } else {
                if (position < getItemCount()) {
                    long currentTime = message.getTime();
                    long lastMsgTime = messages.get(hasHeader ? position - 2 : position - 1).getTime();
                    // TimeUtils.isWithinOneMinute decides the grouping. The previous message is
                    // read with the same header offset used for the current one.
                    if (TimeUtils.isWithinOneMinute(currentTime, lastMsgTime)) {
                        holder.msgTime.setVisibility(View.GONE);
                    } else {
                        holder.msgTime.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Tagging the item view with its holder lets any code that only has the view find the
        // holder.
        holder.itemView.setTag(holder);
        // Text holders also serve the operate-type custom messages. The two agency operate
        // attachments return at this point and keep only the shared parts bound above.
        if (holder instanceof ChatTxtViewHolder) {
            MsgAttachment attachment1 = message.getAttachment();
            if (attachment1 instanceof PPSettlableAgencyBindOperateAttachment)
                return;
            if (attachment1 instanceof PPEarlySettlementAgencyBindOperateAttachment)
                return;
            ChatTxtViewHolder chatHolder = (ChatTxtViewHolder) holder;
            // Only real text messages get bubble styling. Other content in this holder, such as
            // send-effect or family operate messages, keeps the layout's own look.
            if (message.getMsgType() == MsgTypeEnum.text) {
                // The background is cleared and the margins are zeroed before the bubble is
                // applied. The margin reset sits in a try because the cast to
                // FrameLayout.LayoutParams only holds when msgContent's parent is a FrameLayout.
                chatHolder.msgContent.setBackgroundResource(0);// 在没设置背景的情况下 点击高亮显示
                chatHolder.msgContent.setTextColor(holder.isFromMe ? Color.parseColor("#ffffff") : Color.parseColor("#303030"));
                try {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) chatHolder.msgContent.getLayoutParams();
                    lp.leftMargin = 0;
                    lp.topMargin = 0;
                    lp.rightMargin = 0;
                    lp.bottomMargin = 0;
                    chatHolder.msgContent.setLayoutParams(lp);
                } catch (Exception e) {

                }
                // The outgoing bubble depends on layout direction: the _ar drawable when Sheng
                // reports RTL, the _en drawable otherwise. Incoming text always uses
                // bg_chat_text_left.
                int bg = holder.isFromMe ? R.drawable.bg_chat_text_right_ar : R.drawable.bg_chat_text_left;
                if (!Sheng.getInstance().isRtlLayout())
                    bg = holder.isFromMe ? R.drawable.bg_chat_text_right_en : R.drawable.bg_chat_text_left;
                chatHolder.msgContent.setBackgroundResource(bg);
            }
            // A body that starts with the &DynamicExpression% marker carries an image address
            // after the marker. If the remainder starts with http it is shown as an image instead
            // of text. A marker followed by anything else is shown as text, marker included, and a
            // null body never matches.
            String msgBody = message.getContent();
            String msg = "";
            boolean bIsEmo = false;
            if (msgBody != null && msgBody.startsWith("&DynamicExpression%")) {
                msg = msgBody.replace("&DynamicExpression%", "");
                // A marker followed by an http address sets bIsEmo. A marker followed by plain
                // words leaves it false, so that row falls back to text.
                bIsEmo = msg.startsWith("http") ? true : false;
            }
            chatHolder.textLayout.setVisibility(View.VISIBLE);
            if (bIsEmo) {
                chatHolder.normalImage.setVisibility(View.VISIBLE);
                chatHolder.msgContent.setVisibility(View.GONE);
                // Both views get the holder as their tag, and only the visible one carries the
                // long-click listener. In the image case the text view's listener is cleared so
                // the hidden view cannot trigger it.
                chatHolder.msgContent.setTag(holder);
                chatHolder.msgContent.setOnLongClickListener(null);
                // The loader is given 0 as the error resource for dynamic expressions, rather than
                // a default picture.
                ImageLoader.getInstance().loadWithError(context, msg, 0, chatHolder.normalImage);
                chatHolder.normalImage.setTag(holder);
                chatHolder.normalImage.setOnLongClickListener(new TextMessageLongClickListener());//消息的长按监听器要设置在view上
            } else {
                // The whole original content, including any marker, goes to the emoji renderer.
                chatHolder.msgContent.setEmojiText(message.getContent());
                chatHolder.normalImage.setVisibility(View.GONE);
                chatHolder.msgContent.setVisibility(View.VISIBLE);
                chatHolder.msgContent.setTag(holder);
                chatHolder.msgContent.setOnLongClickListener(new TextMessageLongClickListener());//消息的长按监听器要设置在view上
            }
        } else if (holder instanceof ChatImageViewHolder) {
            // The attachment URL decides the source. A remote http address is resized to 80x80
            // through COSClient, a local file path is loaded from disk, and anything else,
            // including null, shows fail_default_img.
            ChatImageViewHolder chatHolder = (ChatImageViewHolder) holder;
            chatHolder.imageLayout.setVisibility(View.VISIBLE);
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();
            String url = attachment.getUrl();// 获取当前图片的路径
            if (url != null && url.startsWith("http")) {
                url = COSClient.pullSizeImagePath(context, url, 80, 80);
                ImageLoader.getInstance().loadWithError(context, url, R.drawable.fail_default_img, chatHolder.image);
            } else if (StringUtils2.isLocalFile(url)) {
                ImageLoader.getInstance().loadFile(context, url, R.drawable.fail_default_img, chatHolder.image);
            } else {
                chatHolder.image.setImageResource(R.drawable.fail_default_img);
            }
            chatHolder.imageLayout.setTag(holder);
            // A long press reports only the index, with no text. A tap goes to onItemClick with
            // the holder.
            chatHolder.imageLayout.setOnLongClickListener(new MessageLongClickListener());
            chatHolder.imageLayout.setOnClickListener(itemClickListener);
        } else if (holder instanceof ChatAudioViewHolder) {
            // Voice bubble. Text colour and background follow direction as for text messages. The
            // icon animates if the listener says this message is playing, and the label shows
            // whole seconds.
            ChatAudioViewHolder chatHolder = (ChatAudioViewHolder) holder;
            chatHolder.voiceText.setTextColor(holder.isFromMe ? Color.WHITE : Color.parseColor("#555555"));

            int bg = holder.isFromMe ? R.drawable.bg_chat_text_right_ar : R.drawable.bg_chat_text_left;
            if (!Sheng.getInstance().isRtlLayout())
                bg = holder.isFromMe ? R.drawable.bg_chat_text_right_en : R.drawable.bg_chat_text_left;
            chatHolder.voiceLayout.setBackgroundResource(bg);
            // Compares the listener's current playing id with this message's uuid, so a rebind
            // during playback keeps the animation on the right row. getCurPlayMsgId must return
            // non-null whenever a listener is set.
            if (chatActionListener != null && chatActionListener.getCurPlayMsgId().equals(message.getUuid())) {
                if (chatHolder.isFromMe) {
                    chatHolder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
                } else {
                    chatHolder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
                }
                AnimationDrawable animation = (AnimationDrawable) chatHolder.voiceImage.getDrawable();
                animation.start();
            } else {
                if (chatHolder.isFromMe) {
                    chatHolder.voiceImage.setImageResource(R.drawable.my_luying_up);
                } else {
                    chatHolder.voiceImage.setImageResource(R.drawable.ta_yuying_up);
                }
            }
            chatHolder.voiceLayout.setVisibility(View.VISIBLE);
            // Duration is divided by 1000 for whole seconds and followed by two apostrophes.
            // voiceText is padded with one space per second, capped at 30, to widen the bubble.
            // Example: 12500 gives 12'' and 12 spaces, while 45000 gives 45'' but only 30 spaces.
            long duration = ((AudioAttachment) message.getAttachment()).getDuration();
            chatHolder.voiceLen.setText(duration / 1000 + "''");
            StringBuilder sb = new StringBuilder();
            long len = Math.min(duration / 1000, 30);
            for (int i = 0; i < len; i++) {
                sb.append(" ");
            }
            chatHolder.voiceText.setText(sb.toString());
            chatHolder.voiceLayout.setTag(holder);
            chatHolder.voiceLayout.setOnLongClickListener(new MessageLongClickListener());
            // A new listener captures the bind-time adapter position and forwards it to
            // onVoicePlay.
            chatHolder.voiceLayout.setOnClickListener(new VoicePlayClickListener(position));
        } else if (holder instanceof BoradcastMessageHolder) {
            // Broadcast invite. The reply state lives in the message's local extension under
            // broadcastApplyState. 0 shows the accept/refuse buttons to the receiver, 1 shows
            // confirmed_waiting_approval, 2 shows rejected and 3 shows the expired text.
            BoradcastMessageHolder boradcastMessageHolder = (BoradcastMessageHolder) holder;
            // 广播消息
            BroadCastInviteAttachment attachment = (BroadCastInviteAttachment) message.getAttachment();
            // Both buttons are hidden on every bind, whatever the direction. Only state 0 on an
            // incoming message shows them again.
            if (attachment != null) {
                if (isIncoming(message)) { // 接收消息
                    boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                    boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                } else {
                    boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                    boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                }
                boradcastMessageHolder.userIdTv.setText(attachment.getUserName()); // 用户ID
                boradcastMessageHolder.userNameTv.setText(attachment.getNickName()); // 用户名
                Map<String, Object> map = message.getLocalExtension();
                // A null extension is replaced with an empty local map, and a missing state is
                // treated as 0, so a new invite shows as pending.
                if (map == null) {
                    map = new HashMap<String, Object>();
                }
                Object state = map.get("broadcastApplyState");
                if (state == null) {
                    map.put("broadcastApplyState", 0);
                    state = 0;
                }
                boradcastMessageHolder.mask.setVisibility(View.GONE);
                // The cast requires the stored state to be an Integer. Values outside 0 to 3 match
                // no case, leaving the buttons hidden and desTv and stateTv as a previous bind set
                // them.
                int applyState = (int) state; // 0：接收和拒绝  1：已回复
                switch (applyState) {
                    case 0: // 显示接收和拒绝按钮
                        // Only the receiver of a pending invite can reply. Both buttons carry the
                        // holder as their tag for broadcastClickListener. Incoming rows format the
                        // text with the sender's nickname, and outgoing rows use the nickname
                        // stored in the attachment.
                        if (isIncoming(message)) { // 收到的消息，【对方用户名】邀请您申请广播资格
                            boradcastMessageHolder.receiveBtn.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.receiveBtn.setOnClickListener(broadcastClickListener);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.refuseBtn.setOnClickListener(broadcastClickListener);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.receiver_broad_user), message.getFromNick())); // 邀请您申请广播资格
                            boradcastMessageHolder.stateTv.setVisibility(View.GONE);
                            boradcastMessageHolder.receiveBtn.setTag(holder);
                            boradcastMessageHolder.refuseBtn.setTag(holder);
                        } else {
                            // 【对方用户名】收到了您的广播邀请，待其确认
                            boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.message_text_broadcast), attachment.getNickName())); // 待其确认
                            boradcastMessageHolder.stateTv.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.stateTv.setText(MyUtils.getStringResource(R.string.waiting_for_confirmation));
                        }
                        break;
                    case 1:// 显示已回复
                        // Every non-pending state follows the same pattern: buttons hidden,
                        // description by direction, and stateTv showing the state's string.
                        if (isIncoming(message)) { // 收到的消息，【对方用户名】邀请您申请广播资格
                            boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.receiver_broad_user), message.getFromNick())); // 邀请您申请广播资格
                            boradcastMessageHolder.stateTv.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.stateTv.setText(MyUtils.getStringResource(R.string.confirmed_waiting_approval));
                        } else {
                            // 【对方用户名】收到了您的广播邀请，待其确认
                            boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.message_text_broadcast), attachment.getNickName())); // 待其确认
                            boradcastMessageHolder.stateTv.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.stateTv.setText(MyUtils.getStringResource(R.string.confirmed_waiting_approval));
                        }
                        break;
                    case 2:// 显示已拒绝
                        if (isIncoming(message)) { // 收到的消息，【对方用户名】邀请您申请广播资格
                            boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.receiver_broad_user), message.getFromNick())); // 邀请您申请广播资格
                            boradcastMessageHolder.stateTv.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.stateTv.setText(MyUtils.getStringResource(R.string.rejected));
                        } else {
                            // 【对方用户名】收到了您的广播邀请，待其确认
                            boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.message_text_broadcast), attachment.getNickName())); // 待其确认
                            boradcastMessageHolder.stateTv.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.stateTv.setText(MyUtils.getStringResource(R.string.rejected));
                        }
                        break;
                    case 3: // 该邀请已失效
                        boradcastMessageHolder.mask.setVisibility(View.GONE);
                        if (isIncoming(message)) { // 收到的消息，【对方用户名】邀请您申请广播资格
                            boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.receiver_broad_user), message.getFromNick())); // 邀请您申请广播资格
                            boradcastMessageHolder.stateTv.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.stateTv.setText(MyUtils.getStringResource(R.string.send_agency_invite_result_expired));
                        } else {
                            // 【对方用户名】收到了您的广播邀请，待其确认
                            boradcastMessageHolder.receiveBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.refuseBtn.setVisibility(View.GONE);
                            boradcastMessageHolder.desTv.setText(String.format(MyUtils.getStringResource(R.string.message_text_broadcast), attachment.getNickName())); // 待其确认
                            boradcastMessageHolder.stateTv.setVisibility(View.VISIBLE);
                            boradcastMessageHolder.stateTv.setText(MyUtils.getStringResource(R.string.send_agency_invite_result_expired));
                        }
                        break;
                }
            }
        } else if (holder instanceof FamilyApplyViewHolder) {// 处理家族申请信息
            // Family join request. The agree/refuse controls appear only when the message is
            // incoming and the attachment's ssId equals the partner's. Otherwise the send-side
            // text and a waiting label are shown. State is kept under familyApplyState: 0 pending,
            // 1 agreed, 2 refused.
            FamilyApplyViewHolder applyViewHolder = (FamilyApplyViewHolder) holder;
            FamilyApplyAttachment attachment = (FamilyApplyAttachment) message.getAttachment();
            if (attachment != null) {
                if (isIncoming(message)) {
                    applyViewHolder.tvNickname.setText(attachment.getNickname());
                    applyViewHolder.tvUserName.setText(attachment.getUsername());
                } else {
                    applyViewHolder.tvNickname.setText(attachment.getNickname());
                    applyViewHolder.tvUserName.setText(attachment.getUsername());
                }
                // The ssId comparison decides whose request this is. With partner ssId 7 and
                // attachment ssId 7, an incoming row shows the receive text with the sender's
                // nickname. With attachment ssId 9, it shows the send-side text instead.
                if (isIncoming(message) && toUser != null && toUser.getSsId() == attachment.getSsId()) { // 接收消息 对方给自己发的
                    applyViewHolder.tvDesc.setText(String.format(MyUtils.getStringResource(R.string.family_apply_msg_content_receive), message.getFromNick()));
                } else {
                    applyViewHolder.tvDesc.setText(MyUtils.getStringResource(R.string.family_apply_msg_content_send));
                }
                Map<String, Object> map = message.getLocalExtension();
                if (map == null) {
                    map = new HashMap<String, Object>();
                }
                int applyState;
                Object state = map.get("familyApplyState");
                if (state == null) {
                    map.put("familyApplyState", 0);
                    applyState = 0; // 0：接收和拒绝  其他：已回复
                } else {
                    applyState = (int) state;// 0：接收和拒绝  其他：已回复
                }
                switch (applyState) {
                    case 0:
                        // The agree and refuse views carry the holder as their tag, so
                        // familyApplyClickListener can hand the whole row, including its message,
                        // to onFamilyApplyReply.
                        if (isIncoming(message) && toUser != null && toUser.getSsId() == attachment.getSsId()) { // 接收消息 对方给自己发的
                            applyViewHolder.lLayManager.setVisibility(View.VISIBLE);
                            applyViewHolder.tvState.setVisibility(View.GONE);
                            applyViewHolder.tvAgree.setTag(holder);
                            applyViewHolder.tvAgree.setOnClickListener(familyApplyClickListener);
                            applyViewHolder.tvRefuse.setTag(holder);
                            applyViewHolder.tvRefuse.setOnClickListener(familyApplyClickListener);
                        } else { // 发送消息 等待对方确认
                            applyViewHolder.lLayManager.setVisibility(View.GONE);
                            applyViewHolder.tvState.setVisibility(View.VISIBLE);
                            applyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.family_apply_msg_wait));
                            applyViewHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        }
                        break;
                    case 1:
                        applyViewHolder.lLayManager.setVisibility(View.GONE);
                        applyViewHolder.tvState.setVisibility(View.VISIBLE);
                        applyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.family_apply_msg_agreed));
                        applyViewHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        break;
                    case 2:
                        applyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.family_apply_msg_refused));
                        applyViewHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        applyViewHolder.tvState.setVisibility(View.VISIBLE);
                        applyViewHolder.lLayManager.setVisibility(View.GONE);
                        break;
                }
            }
        } else if (holder instanceof SettlableAgencyBindApplyViewHolder) {// 可结算代理绑定申请
            // Settlable agency bind request. It follows the same flow as the family request and
            // adds an avatar, loaded at 40x40 with a 20dp corner radius, only when the attachment
            // has a profile path.
            SettlableAgencyBindApplyViewHolder settlableAgencyViewHolder = (SettlableAgencyBindApplyViewHolder) holder;
            PPSettlableAgencyBindApplyAttachment attachment = (PPSettlableAgencyBindApplyAttachment) message.getAttachment();
            if (attachment != null) {
                // When the profile path is null the avatar is left untouched, so a recycled holder
                // can still show the previous row's image.
                if (attachment.getProfilePath() != null) {
                    ImageLoader.getInstance().loadRoundCorner(context, COSClient.pullSizeImagePath(context, attachment.getProfilePath(), 40, 40),
                            R.drawable.default_head_img, MyUtils.dpToPxGlobal(20.0F), settlableAgencyViewHolder.tvUserHead);
                }
                if (isIncoming(message) && toUser != null && toUser.getSsId() == attachment.getSsId()) { // 接收消息 对方给自己发的
                    settlableAgencyViewHolder.tvDesc.setText(String.format(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_message_receive_content), attachment.getNickname()));
                } else {
                    settlableAgencyViewHolder.tvDesc.setText(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_message_send_content));
                }
                Map<String, Object> map = message.getLocalExtension();
                if (map == null) {
                    map = new HashMap<String, Object>();
                }
                int applyState;
                // This reuses the familyApplyState key. The key is stored per message, so rows of
                // different kinds never share a value.
                Object state = map.get("familyApplyState");
                if (state == null) {
                    map.put("familyApplyState", 0);
                    applyState = 0; // 0：接收和拒绝  其他：已回复
                } else {
                    applyState = (int) state;// 0：接收和拒绝  其他：已回复
                }
                switch (applyState) {
                    case 0:
                        if (isIncoming(message) && toUser != null && toUser.getSsId() == attachment.getSsId()) { // 接收消息 对方给自己发的
                            settlableAgencyViewHolder.lLayManager.setVisibility(View.VISIBLE);
                            settlableAgencyViewHolder.tvState.setVisibility(View.GONE);
                            settlableAgencyViewHolder.tvAgree.setTag(holder);
                            settlableAgencyViewHolder.tvAgree.setOnClickListener(settlableAgencyClickListener);
                            settlableAgencyViewHolder.tvRefuse.setTag(holder);
                            settlableAgencyViewHolder.tvRefuse.setOnClickListener(settlableAgencyClickListener);
                        } else { // 发送消息 等待对方确认
                            settlableAgencyViewHolder.lLayManager.setVisibility(View.GONE);
                            settlableAgencyViewHolder.tvState.setVisibility(View.VISIBLE);
                            settlableAgencyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_message_wait));
                        }
                        break;
                    case 1:
                        settlableAgencyViewHolder.lLayManager.setVisibility(View.GONE);
                        settlableAgencyViewHolder.tvState.setVisibility(View.VISIBLE);
                        settlableAgencyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_message_already_agree));
                        break;
                    case 2:
                        settlableAgencyViewHolder.lLayManager.setVisibility(View.GONE);
                        settlableAgencyViewHolder.tvState.setVisibility(View.VISIBLE);
                        settlableAgencyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_message_already_cancel));
                        break;
                }
            }
        } else if (holder instanceof EarlySettlementAgencyBindApplyViewHolder) {//  提前结算代理绑定申请
            // Early-settlement agency bind request. It follows the same flow and key as the
            // settlable kind, with its own strings and earlySettlementClickListener.
            EarlySettlementAgencyBindApplyViewHolder earlySettlementAgencyBindApplyViewHolder = (EarlySettlementAgencyBindApplyViewHolder) holder;
            PPEarlySettlementAgencyBindApplyAttachment attachment = (PPEarlySettlementAgencyBindApplyAttachment) message.getAttachment();
            if (attachment != null) {
                if (attachment.getProfilePath() != null) {
                    ImageLoader.getInstance().loadRoundCorner(context, COSClient.pullSizeImagePath(context, attachment.getProfilePath(), 40, 40),
                            R.drawable.default_head_img, MyUtils.dpToPxGlobal(20.0F), earlySettlementAgencyBindApplyViewHolder.tvUserHead);
                }
                if (isIncoming(message) && toUser != null && toUser.getSsId() == attachment.getSsId()) { // 接收消息 对方给自己发的
                    earlySettlementAgencyBindApplyViewHolder.tvDesc.setText(String.format(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_message_receive_content), attachment.getNickname()));
                } else {
                    earlySettlementAgencyBindApplyViewHolder.tvDesc.setText(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_message_send_content));
                }
                Map<String, Object> map = message.getLocalExtension();
                if (map == null) {
                    map = new HashMap<String, Object>();
                }
                int applyState;
                Object state = map.get("familyApplyState");
                if (state == null) {
                    map.put("familyApplyState", 0);
                    applyState = 0; // 0：接收和拒绝  其他：已回复
                } else {
                    applyState = (int) state;// 0：接收和拒绝  其他：已回复
                }
                switch (applyState) {
                    case 0:
                        if (isIncoming(message) && toUser != null && toUser.getSsId() == attachment.getSsId()) { // 接收消息 对方给自己发的
                            earlySettlementAgencyBindApplyViewHolder.lLayManager.setVisibility(View.VISIBLE);
                            earlySettlementAgencyBindApplyViewHolder.tvState.setVisibility(View.GONE);
                            earlySettlementAgencyBindApplyViewHolder.tvAgree.setTag(holder);
                            earlySettlementAgencyBindApplyViewHolder.tvAgree.setOnClickListener(earlySettlementClickListener);
                            earlySettlementAgencyBindApplyViewHolder.tvRefuse.setTag(holder);
                            earlySettlementAgencyBindApplyViewHolder.tvRefuse.setOnClickListener(earlySettlementClickListener);
                        } else { // 发送消息 等待对方确认
                            earlySettlementAgencyBindApplyViewHolder.lLayManager.setVisibility(View.GONE);
                            earlySettlementAgencyBindApplyViewHolder.tvState.setVisibility(View.VISIBLE);
                            earlySettlementAgencyBindApplyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_message_wait));
                        }
                        break;
                    case 1:
                        earlySettlementAgencyBindApplyViewHolder.lLayManager.setVisibility(View.GONE);
                        earlySettlementAgencyBindApplyViewHolder.tvState.setVisibility(View.VISIBLE);
                        earlySettlementAgencyBindApplyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_message_already_agree));
                        break;
                    case 2:
                        earlySettlementAgencyBindApplyViewHolder.lLayManager.setVisibility(View.GONE);
                        earlySettlementAgencyBindApplyViewHolder.tvState.setVisibility(View.VISIBLE);
                        earlySettlementAgencyBindApplyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_message_already_cancel));
                        break;
                }
            }
        } else if (holder instanceof ShareRoomViewHolder) {// 处理分享房间信息
            // Share-room card, whose time label is always hidden. inviteType selects one of four
            // frames: 1 the new card with a 190x135 room image, 3 share-to-friend with name and
            // image, 2 summon with name and empty content, and any other value the ticket frame.
            final ShareRoomViewHolder shareRoomViewHolder = (ShareRoomViewHolder) holder;
            shareRoomViewHolder.msgTime.setVisibility(View.GONE);
            final ShareRoomAttachment attachment = (ShareRoomAttachment) message.getAttachment();
            if (attachment != null) {
                int inviteType = attachment.getInviteType();

                if (inviteType == 1) {// 新的分享房间样式
                    shareRoomViewHolder.mFlChuanPiao.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareFriend.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareSummon.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareRoomNew.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(context, 190, 135, attachment.getRoomImage(), shareRoomViewHolder.mTvRoomImageNew);
                } else if (inviteType == 3) { // 分享给好友
                    shareRoomViewHolder.mFlChuanPiao.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareFriend.setVisibility(View.VISIBLE);
                    shareRoomViewHolder.mFlShareSummon.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareRoomNew.setVisibility(View.GONE);
                    if (attachment.getShowId() > 0) {
                        // Room names read as 【Room ID :id】name. For example, show id 8 and name
                        // Lounge give 【Room ID :8】Lounge.
                        shareRoomViewHolder.mTvRoomName1.setText("【Room ID :" + attachment.getShowId() + "】" + attachment.getRoomName());
                    } else {
                        shareRoomViewHolder.mTvRoomName1.setText("【Room ID :" + attachment.getShowId() + "】" + attachment.getRoomName());
                    }
                    ImageLoader.getInstance().loadWithError(context, attachment.getRoomImage(), R.drawable.chat_avatar_default_ss, shareRoomViewHolder.mIvRoomImage1);
                } else if (inviteType == 2) { // 召唤好友
                    shareRoomViewHolder.mFlChuanPiao.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareFriend.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareSummon.setVisibility(View.VISIBLE);
                    shareRoomViewHolder.mFlShareRoomNew.setVisibility(View.GONE);
                    if (attachment.getShowId() > 0) {
                        shareRoomViewHolder.mTvRoomName2.setText("【Room ID :" + attachment.getShowId() + "】" + attachment.getRoomName());
                    } else {
                        shareRoomViewHolder.mTvRoomName2.setText("【Room ID :" + attachment.getShowId() + "】" + attachment.getRoomName());
                    }
                    shareRoomViewHolder.mTvSummonContent.setText("");
                } else {// 传票样式
                    shareRoomViewHolder.mFlChuanPiao.setVisibility(View.VISIBLE);
                    shareRoomViewHolder.mFlShareFriend.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareSummon.setVisibility(View.GONE);
                    shareRoomViewHolder.mFlShareRoomNew.setVisibility(View.GONE);
                    shareRoomViewHolder.mTvRoomName.setText("【Room ID :" + attachment.getShowId() + "】" + attachment.getRoomName());
                }
                // The click listener closes over this bind's attachment to pass its room id, so
                // each rebind installs a new listener for the new message.
                shareRoomViewHolder.mesRoomLayout.setTag(holder);
                shareRoomViewHolder.mesRoomLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatActionListener != null) {
                            chatActionListener.onShareRoomClick(holder, attachment.getRoomId());
                        }
                    }
                });
            }
        } else if (holder instanceof CpViewHoler) {//cp view
            // Header row, bound without a message. It shows both nicknames and 75x75 avatars from
            // selfUser and toUser, so both must be non-null while the header is shown.
            CpViewHoler cpHolder = (CpViewHoler) holder;
            cpHolder.mLeftName.setText(selfUser.getNickname());
            cpHolder.mRightName.setText(toUser.getNickname());
            COSClient.getInstance();
            String lurl = COSClient.pullSizeImagePath(context, selfUser.getProfilePath(), 75, 75);
            ImageLoader.getInstance().loadWithError(context, lurl, R.drawable.default_head_img, cpHolder.mLeftHead);

            COSClient.getInstance();
            String rurl = COSClient.pullSizeImagePath(context, toUser.getProfilePath(), 75, 75);
            ImageLoader.getInstance().loadWithError(context, rurl, R.drawable.default_head_img, cpHolder.mRightHead);

            // Both header buttons check for a listener at click time, so setting the listener
            // after binding still works.
            cpHolder.mCpInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatActionListener != null)
                        chatActionListener.onCpInfoClick();
                }
            });
            cpHolder.mCpChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatActionListener != null)
                        chatActionListener.onCpChatClick();
                }
            });

            // The grade label shows Sheng's getLastUpdateId value as text.
            cpHolder.mCpGrade.setText(String.valueOf(Sheng.getInstance().getLastUpdateId()));
        } else if (holder instanceof GiftFreeViewHolder) { // 处理免费礼物消息
            // Only outgoing free-gift rows show the send button, but its listener is installed on
            // every row.
            GiftFreeViewHolder giftFreeViewHolder = (GiftFreeViewHolder) holder;
            if (isIncoming(message)) {
                giftFreeViewHolder.mSendButton.setVisibility(View.GONE);
            } else {
                giftFreeViewHolder.mSendButton.setVisibility(View.VISIBLE);
            }
            giftFreeViewHolder.mSendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chatActionListener.onGiftSendClick();
                }
            });
        } else if (holder instanceof GiftViewHolder) { // 处理礼物消息
            // The title depends on direction. The charm shown is the amount times the
            // after-discount charm, rounded down. For example, amount 3 at 2.5 gives 7.0, which is
            // formatted into the contribution text; that view is then hidden.
            GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
            giftViewHolder.mTvTitle.setText(holder.isFromMe ? context.getString(R.string.private_msg_gift_mymsg) : context.getString(R.string.private_msg_gift_himmsg));
            giftViewHolder.mTvTitle.setTextColor(Color.parseColor("#ffffff"));

            giftViewHolder.mLlGift.setBackgroundResource(R.drawable.shape_4c0000_bg);

            PrivateGiftAttchment privateGiftAttchment = (PrivateGiftAttchment) message.getAttachment();
            // The quantity label is X followed by the amount, for example X3.
            giftViewHolder.mTvGiftName.setText("X" + privateGiftAttchment.getAmount()); // 礼物数量

            double afterDiscountCharm = Math.floor(privateGiftAttchment.getAmount() * privateGiftAttchment.getAfterDiscountCharm());
            String controText = holder.isFromMe ? String.format(context.getString(R.string.private_msg_gift_mycontro), afterDiscountCharm) : String.format(context.getString(R.string.private_msg_gift_himcontro), afterDiscountCharm);
            giftViewHolder.mTvGiftDes.setText(controText);
            giftViewHolder.mTvGiftDes.setVisibility(View.GONE);
            // The gift image is loaded at 60x60 from the attachment URL, with 0 as the placeholder
            // resource.
            ImageLoader.getInstance().loadCosImageSized(context, 60, 60, 0, giftViewHolder.mIvGift, privateGiftAttchment.getUrl());
        } else if (holder instanceof FamilyInviteHolder) {
            // Family invite card. It shows a 65x65 cover, the family name and the invite message
            // from the attachment. A tap sends the family id to onFamilyInviteClick, so a listener
            // must be set first.
            FamilyInviteHolder familyInviteHolder = (FamilyInviteHolder) holder;
            final FamilyInviteAttachment attchment = (FamilyInviteAttachment) message.getAttachment();
            COSClient.getInstance();
            String url = COSClient.pullSizeImagePath(context, attchment.getFamilyIcon(), 65, 65);
            ImageLoader.getInstance().loadWithError(context, url, R.drawable.img_bg_default, familyInviteHolder.mIvFamilyCover);
            familyInviteHolder.mTvFamilyName.setText(attchment.getFamilyName());
            familyInviteHolder.mTvInviteMsg.setText(attchment.getFamilyInviteMsg());
            familyInviteHolder.mesRoomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chatActionListener.onFamilyInviteClick(attchment.getFamilyId());
                }
            });
        } else if (holder instanceof MomentNotifyHolder) {
            // Moment notice, showing a 50x50 picture and the notice text from the attachment.
            MomentNotifyHolder momentNotifyHolder = (MomentNotifyHolder) holder;
            MomentNotifyAttachment attchment = (MomentNotifyAttachment) message.getAttachment();
            ImageLoader.getInstance().loadCosImageSized(context, 50, 50, R.drawable.img_bg_default, momentNotifyHolder.mIvPic, attchment.getPictureUrl());
            momentNotifyHolder.mTvContent.setText(attchment.getContent());
            momentNotifyHolder.mTvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof OutFamilyApplyViewHolder) {// 处理退出家族申请信息
            // Leave-family request. State handling matches the join request under
            // familyApplyState, but the description text comes from the attachment and the buttons
            // go to outFamilyClickListener.
            OutFamilyApplyViewHolder applyViewHolder = (OutFamilyApplyViewHolder) holder;
            OutFamilyApplyAttachment attachment = (OutFamilyApplyAttachment) message.getAttachment();
            if (attachment != null) {
                applyViewHolder.tvDesc.setText(attachment.getDesc());
                if (isIncoming(message)) {
                    applyViewHolder.tvNickname.setText(attachment.getNickname());
                    applyViewHolder.tvUserName.setText(attachment.getUsername());
                } else {
                    applyViewHolder.tvNickname.setText(attachment.getNickname());
                    applyViewHolder.tvUserName.setText(attachment.getUsername());
                }
                Map<String, Object> map = message.getLocalExtension();
                if (map == null) {
                    map = new HashMap<>();
                }
                int applyState;
                Object state = map.get("familyApplyState");
                if (state == null) {
                    map.put("familyApplyState", 0);
                    applyState = 0;
                } else {
                    applyState = (int) state;
                }
                switch (applyState) {
                    case 0:
                        // The same ssId test as the join request decides whether this row gets the
                        // agree/refuse controls.
                        if (isIncoming(message) && toUser != null && toUser.getSsId() == attachment.getSsId()) { // 接收消息 对方给自己发的
                            applyViewHolder.lLayManager.setVisibility(View.VISIBLE);
                            applyViewHolder.tvState.setVisibility(View.GONE);
                            applyViewHolder.tvAgree.setTag(holder);
                            applyViewHolder.tvAgree.setOnClickListener(outFamilyClickListener);
                            applyViewHolder.tvRefuse.setTag(holder);
                            applyViewHolder.tvRefuse.setOnClickListener(outFamilyClickListener);
                        } else { // 发送消息 等待对方确认
                            applyViewHolder.lLayManager.setVisibility(View.GONE);
                            applyViewHolder.tvState.setVisibility(View.VISIBLE);
                            applyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.family_apply_msg_wait));
                            applyViewHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        }
                        break;
                    case 1:
                        applyViewHolder.lLayManager.setVisibility(View.GONE);
                        applyViewHolder.tvState.setVisibility(View.VISIBLE);
                        applyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.family_apply_msg_agreed));
                        applyViewHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        break;
                    case 2:
                        applyViewHolder.tvState.setText(MyUtils.getStringResource(R.string.family_apply_msg_refused));
                        applyViewHolder.tvState.setTextColor(Color.parseColor("#50E3C2"));
                        applyViewHolder.tvState.setVisibility(View.VISIBLE);
                        applyViewHolder.lLayManager.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    // 关闭头布局
    public void disableHeader() {
        // Only changes the flag. The caller must notify the adapter, because every row shifts up
        // one position once the header is gone.
        this.hasHeader = false;
    }

    // 重发消息
    private final View.OnClickListener resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the int set in the fail branch of the bind. It is only acted on when it
            // lies within 0 to size - 1 and a listener exists, which skips tags left from a list
            // that has since shrunk.
            int idx = (int) v.getTag();
            if (idx >= 0 && idx <= messages.size() - 1 && chatActionListener != null)
                chatActionListener.onResendClick(idx);
        }
    };

    // 广播消息
    private final View.OnClickListener broadcastClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared by both buttons. v.getId tells accept from refuse, and the holder comes from
            // the tag set during the bind.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                switch (v.getId()) {
                    case R.id.receiveBtn: // 接受
                        chatActionListener.onBroadcastReply(holder, true);
                        break;

                    case R.id.refuseBtn: // 拒绝
                        chatActionListener.onBroadcastReply(holder, false);
                        break;
                }
            }
        }
    };

    // 私信媒体播放监听器
    private class VoicePlayClickListener implements View.OnClickListener {
        /**
         * Adapter position captured at bind time and passed unchanged to onVoicePlay.
         */
        int position;

        public VoicePlayClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Starts the animation as soon as the view is tapped, then hands the holder, the
            // running animation and the position to the listener. The animation starts even when
            // no listener is set.
            ChatAudioViewHolder holder = (ChatAudioViewHolder) v.getTag();
            if (holder.isFromMe) {
                holder.voiceImage.setImageResource(R.drawable.chat_to_voice_ani);
            } else {
                holder.voiceImage.setImageResource(R.drawable.chat_from_voice_ani);
            }
            AnimationDrawable animation = (AnimationDrawable) holder.voiceImage.getDrawable();
            animation.start();
            if (chatActionListener != null)
                chatActionListener.onVoicePlay(holder, animation, position);
        }
    }

    // 私信点击监听器
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder comes from the tag on imageLayout. A missing tag or listener makes the
            // tap do nothing.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                chatActionListener.onItemClick(holder);
            }
        }
    };

    // 图片和语音长按监听器
    private class MessageLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // Long press on an image or voice row. It reports the message index with no text and
            // isTxtMsg false.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null) {
                chatActionListener.onMessageLongClick(v, holder.privateMessageIndex, null, false);
            }
            // Returning true consumes the long press, so no click fires after it.
            return true;
        }
    }

    // 文字长按监听器
    private class TextMessageLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // The holder comes from the tag that the text branch sets on both msgContent and
            // normalImage.
            ChatTxtViewHolder holder = (ChatTxtViewHolder) v.getTag();
            if (chatActionListener != null) {
                // A visible normalImage means a dynamic-expression image, which is reported like a
                // media message. Otherwise the emoji text is passed with isTxtMsg true.
                if (holder.normalImage.getVisibility() == View.VISIBLE) {
                    chatActionListener.onMessageLongClick(v, holder.privateMessageIndex, null, false);
                } else {
                    chatActionListener.onMessageLongClick(v, holder.privateMessageIndex, holder.msgContent.getEmojiText(), true);
                }
            }
            return true;
        }
    }

    // hold文字消息view
    public class ChatTxtViewHolder extends ChatItemViewHolder {
        /**
         * Found by id in whichever layout was inflated. item_chat_default rows get null for any id
         * their layout lacks.
         */
        public LinearLayout textLayout;
        public EmojiTextView msgContent;
        public ImageView normalImage;

        public ChatTxtViewHolder(View itemView) {
            super(itemView);
            textLayout = itemView.findViewById(R.id.text_layout);
            msgContent = itemView.findViewById(R.id.tv_chatcontent);
            normalImage = itemView.findViewById(R.id.normalimage);
        }
    }

    // hold local image message view
    public class ChatImageViewHolder extends ChatItemViewHolder {
        /**
         * imageLayout receives both the tap and long-press listeners, and image receives the
         * picture.
         */
        public LinearLayout imageLayout;
        public ImageView image;

        public ChatImageViewHolder(View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.image_layout);
            image = itemView.findViewById(R.id.image);
        }
    }

    // hold 语音view
    public class ChatAudioViewHolder extends ChatItemViewHolder {
        /**
         * voiceText holds the padding spaces that set the bubble width, and voiceLen holds the
         * seconds label.
         */
        public LinearLayout voiceLayout;
        public TextView voiceText;
        public TextView voiceLen;
        public ImageView voiceImage;

        public ChatAudioViewHolder(View itemView) {
            super(itemView);
            voiceLayout = itemView.findViewById(R.id.voice_layout);
            voiceText = itemView.findViewById(R.id.chat_voice_text);
            voiceLen = itemView.findViewById(R.id.chat_voice_len);
            voiceImage = itemView.findViewById(R.id.chat_voice_image);
        }
    }

    // hold 分享房间view
    public class ShareRoomViewHolder extends ChatItemViewHolder {
        /**
         * Only one of the four frames is visible at a time, chosen by inviteType during the bind.
         * mesRoomLayout carries the click listener.
         */
        public View mesRoomLayout;
        public TextView mTvRoomName;

        public FrameLayout mFlChuanPiao;// 分享房间

        public FrameLayout mFlShareFriend;// 分享给好友
        public TextView mTvRoomName1;
        public ImageView mIvRoomImage1;

        public FrameLayout mFlShareSummon;// 召唤好友
        public TextView mTvRoomName2;

        public TextView mTvSummonContent;

        public FrameLayout mFlShareRoomNew;
        public ImageView mTvRoomImageNew;

        public ShareRoomViewHolder(View itemView) {
            super(itemView);
            mesRoomLayout = itemView.findViewById(R.id.fra_mes_room);
            mTvRoomName = itemView.findViewById(R.id.tv_room_name);

            mFlChuanPiao = itemView.findViewById(R.id.fl_chuanPiao);
            mFlShareFriend = itemView.findViewById(R.id.fl_shareFriend);
            mTvRoomName1 = itemView.findViewById(R.id.tv_roomName1);
            mIvRoomImage1 = itemView.findViewById(R.id.iv_roomImage1);

            mFlShareSummon = itemView.findViewById(R.id.fl_shareSummon);
            mTvRoomName2 = itemView.findViewById(R.id.tv_roomName2);
            mTvSummonContent = itemView.findViewById(R.id.tv_summon_content);

            mFlShareRoomNew = itemView.findViewById(R.id.fl_share_room_new);
            mTvRoomImageNew = itemView.findViewById(R.id.fl_room_image_new);
        }
    }

    // hold CP view
    public class CpViewHoler extends ChatItemViewHolder {
        /**
         * mCpInfo is the view with id tv_unlike and triggers onCpInfoClick. mCpGrade shows the
         * value from Sheng.
         */
        private final RoundImageView mLeftHead, mRightHead;
        private final TextView mLeftName, mRightName, mCpInfo, mCpChat, mCpGrade;

        public CpViewHoler(View view) {
            super(view);
            mLeftHead = view.findViewById(R.id.iv_left_head);
            mRightHead = view.findViewById(R.id.iv_right_head);
            mLeftName = view.findViewById(R.id.tv_left_name);
            mRightName = view.findViewById(R.id.tv_right_name);
            mCpInfo = view.findViewById(R.id.tv_unlike);
            mCpChat = view.findViewById(R.id.tv_cp_chat);
            mCpGrade = view.findViewById(R.id.tv_cp_grade);
        }
    }

    // hold 广播消息view
    public class BoradcastMessageHolder extends ChatItemViewHolder {
        /**
         * stateTv is the view with id desDetail. mask is set to GONE on every bind.
         */
        Button receiveBtn;
        Button refuseBtn;
        TextView desTv;
        TextView stateTv;
        View mask;

        private final TextView userIdTv, userNameTv;

        public BoradcastMessageHolder(View itemView) {
            super(itemView);
            receiveBtn = itemView.findViewById(R.id.receiveBtn);
            refuseBtn = itemView.findViewById(R.id.refuseBtn);
            desTv = itemView.findViewById(R.id.desTv);
            stateTv = itemView.findViewById(R.id.desDetail);
            mask = itemView.findViewById(R.id.maskView);

            userIdTv = itemView.findViewById(R.id.userIdTv);
            userNameTv = itemView.findViewById(R.id.userNickName);
        }
    }


    // 家族按钮处理
    private final View.OnClickListener familyApplyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder comes from the tag set in the pending branch. The two ids pick agree or
            // refuse, and any other id does nothing.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                switch (v.getId()) {
                    case R.id.tv_agree: // 同意
                        chatActionListener.onFamilyApplyReply(holder, true);
                        break;

                    case R.id.tv_refuse: // 拒绝
                        chatActionListener.onFamilyApplyReply(holder, false);
                        break;
                }
            }
        }
    };

    // 可结算代理按钮处理
    private final View.OnClickListener settlableAgencyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same dispatch as familyApplyClickListener, but forwards to onSettlableAgencyReply.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                switch (v.getId()) {
                    case R.id.tv_agree: // 同意
                        chatActionListener.onSettlableAgencyReply(holder, true);
                        break;

                    case R.id.tv_refuse: // 拒绝
                        chatActionListener.onSettlableAgencyReply(holder, false);
                        break;
                }
            }
        }
    };

    // 提前结算代理按钮处理
    private final View.OnClickListener earlySettlementClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same dispatch, forwarding to onEarlySettlementReply.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                switch (v.getId()) {
                    case R.id.tv_agree: // 同意
                        chatActionListener.onEarlySettlementReply(holder, true);
                        break;

                    case R.id.tv_refuse: // 拒绝
                        chatActionListener.onEarlySettlementReply(holder, false);
                        break;
                }
            }
        }
    };

  // 退出家族按钮处理
  private final View.OnClickListener outFamilyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same dispatch, forwarding to onOutFamilyApplyReply.
            ChatItemViewHolder holder = (ChatItemViewHolder) v.getTag();
            if (chatActionListener != null && holder != null) {
                switch (v.getId()) {
                    case R.id.tv_agree: // 同意
                        chatActionListener.onOutFamilyApplyReply(holder, true);
                        break;

                    case R.id.tv_refuse: // 拒绝
                        chatActionListener.onOutFamilyApplyReply(holder, false);
                        break;
                }
            }
        }
    };

    // 家族view
    public class FamilyApplyViewHolder extends ChatItemViewHolder {
        /**
         * lLayManager wraps the agree/refuse pair and is shown or hidden as a unit. tvState holds
         * the waiting, agreed or refused text.
         */
        public RelativeLayout rLayFamily;
        public TextView tvUserName;
        public TextView tvNickname;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        public FamilyApplyViewHolder(View itemView) {
            super(itemView);
            rLayFamily = itemView.findViewById(R.id.family_layout);
            tvUserName = itemView.findViewById(R.id.tv_apply_username);
            tvNickname = itemView.findViewById(R.id.tv_apply_nickname);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            lLayManager = itemView.findViewById(R.id.llay_manager);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }

    // 退出家族view
    public class OutFamilyApplyViewHolder extends ChatItemViewHolder {
        /**
         * Uses the same ids as FamilyApplyViewHolder. tvDesc is filled from the attachment's own
         * description.
         */
        public RelativeLayout rLayFamily;
        public TextView tvUserName;
        public TextView tvNickname;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        public OutFamilyApplyViewHolder(View itemView) {
            super(itemView);
            rLayFamily = itemView.findViewById(R.id.family_layout);
            tvUserName = itemView.findViewById(R.id.tv_apply_username);
            tvNickname = itemView.findViewById(R.id.tv_apply_nickname);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            lLayManager = itemView.findViewById(R.id.llay_manager);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }

    // 可结算代理信息view
    public class SettlableAgencyBindApplyViewHolder extends ChatItemViewHolder {
        /**
         * tvUserHead is an ImageView, the one with id iv_user_send_message.
         */
        public LinearLayout rLayFamily;
        public ImageView tvUserHead;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        public SettlableAgencyBindApplyViewHolder(View itemView) {
            super(itemView);
            rLayFamily = itemView.findViewById(R.id.family_layout);
            tvUserHead = itemView.findViewById(R.id.iv_user_send_message);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            lLayManager = itemView.findViewById(R.id.llay_manager);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }

    // 提前结算代理信息view
    public class EarlySettlementAgencyBindApplyViewHolder extends ChatItemViewHolder {
        /**
         * Same ids and roles as SettlableAgencyBindApplyViewHolder.
         */
        public LinearLayout rLayFamily;
        public ImageView tvUserHead;
        public TextView tvDesc;
        public LinearLayout lLayManager;
        public TextView tvAgree;
        public TextView tvRefuse;
        public TextView tvState;

        public EarlySettlementAgencyBindApplyViewHolder(View itemView) {
            super(itemView);
            rLayFamily = itemView.findViewById(R.id.family_layout);
            tvUserHead = itemView.findViewById(R.id.iv_user_send_message);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            lLayManager = itemView.findViewById(R.id.llay_manager);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }

    // hold 免费礼物view
    public class GiftFreeViewHolder extends ChatItemViewHolder {
        /**
         * The send button is the view with id tv_gift_name.
         */
        private final TextView mSendButton;

        public GiftFreeViewHolder(View view) {
            super(view);
            mSendButton = view.findViewById(R.id.tv_gift_name);
        }
    }

    // hold 礼物view
    public class GiftViewHolder extends ChatItemViewHolder {
        /**
         * mLlGift gets a fixed background on every bind. mTvGiftName shows the quantity and
         * mTvGiftDes the contribution text.
         */
        private final LinearLayout mLlGift;
        private final ImageView mIvGift;
        private final TextView mTvGiftName, mTvGiftDes, mTvTitle;

        public GiftViewHolder(View view) {
            super(view);
            mLlGift = view.findViewById(R.id.ll_gift);
            mIvGift = view.findViewById(R.id.iv_gift);
            mTvGiftName = view.findViewById(R.id.tv_gift_name);
            mTvGiftDes = view.findViewById(R.id.tv_gift_des);
            mTvTitle = view.findViewById(R.id.tv_title);
        }
    }

    // hold 家族邀请view
    public class FamilyInviteHolder extends ChatItemViewHolder {
        /**
         * mesRoomLayout is the clickable card, with id fra_mes_room.
         */
        public View mesRoomLayout;
        public ImageView mIvFamilyCover;
        private final TextView mTvFamilyName, mTvInviteMsg;

        public FamilyInviteHolder(View view) {
            super(view);
            mesRoomLayout = view.findViewById(R.id.fra_mes_room);
            mIvFamilyCover = view.findViewById(R.id.iv_family_cover);
            mTvFamilyName = view.findViewById(R.id.tv_family_name);
            mTvInviteMsg = view.findViewById(R.id.tv_invite_msg);
        }
    }

    // hold 动态通知view
    public class MomentNotifyHolder extends ChatItemViewHolder {
        private final ImageView mIvPic;
        private final TextView mTvContent, mTvJump;

        public MomentNotifyHolder(View view) {
            super(view);
            mIvPic = view.findViewById(R.id.iv_pic);
            mTvContent = view.findViewById(R.id.tv_content);
            mTvJump = view.findViewById(R.id.tv_jump);
        }
    }

    // 所有消息view的基类
    public static class ChatItemViewHolder extends RecyclerView.ViewHolder implements Serializable {
        /**
         * Every layout is searched for these ids. The full bind dereferences headPhoto, msgTime,
         * sendProgress, reSendButton and mTvState for every row that has a message, so each layout
         * that can show a message needs all five.
         */
        public ImageView headPhoto;
        public TextView msgTime;
        /**
         * Starts true and is rewritten on each bind that has a message, so the header row keeps
         * true.
         */
        public boolean isFromMe = true;
        public ProgressBar sendProgress;
        public Button reSendButton;
        private final TextView mTvState;
        /**
         * The message last bound to this holder. Listeners that receive the holder can read it
         * from here.
         */
        public IMMessage domain;
        /**
         * Index into messages, null until the holder's first bind with a message. The long-click
         * listeners unbox it, so it must be set before they fire.
         */
        public Integer privateMessageIndex;

        public ChatItemViewHolder(View itemView) {
            super(itemView);
            headPhoto = itemView.findViewById(R.id.iv_userhead);
            msgTime = itemView.findViewById(R.id.tv_sendtime);
            sendProgress = itemView.findViewById(R.id.send_progress);
            reSendButton = itemView.findViewById(R.id.reset_send);
            mTvState = itemView.findViewById(R.id.tv_msg_state);
        }
    }

    /**
     * Replaces the partner and rebinds every row, since avatars, the CP header and the ssId tests
     * on request rows all read toUser.
     */
    public void setToUserInfo(UserDomain toUserInfo) {
        this.toUser = toUserInfo;
        notifyDataSetChanged();
    }

    /**
     * Does not notify. Click listeners read this field when tapped, so a later call still takes
     * effect, but an audio row only picks up the playing state at its next bind.
     */
    public void setChatActionListener(ChatActionListener listener) {
        this.chatActionListener = listener;
    }

    /**
     * Callbacks from rows to the host. The indexes differ: onResendClick receives the adapter
     * position, onMessageLongClick receives the message index, and onVoicePlay receives the
     * bind-time adapter position.
     */
    public interface ChatActionListener {
        void onResendClick(int position);

        /**
         * voiceContent is the text message's emoji text when isTxtMsg is true, and null for
         * images, voice and dynamic expressions.
         */
        void onMessageLongClick(View view, int index, CharSequence voiceContent, boolean isTxtMsg);

        void onVoicePlay(ChatItemViewHolder holder, AnimationDrawable animation, int position);

        /**
         * Queried on every audio bind and compared with message uuids using equals, so it must
         * return non-null.
         */
        String getCurPlayMsgId();

        /**
         * bAgree is true for the accept button and false for refuse. The holder gives the host
         * access to the message.
         */
        void onBroadcastReply(ChatItemViewHolder holder, boolean bAgree);

        void onFamilyApplyReply(ChatItemViewHolder holder, boolean bAgree);

        void onItemClick(ChatItemViewHolder holder);

        void onSettlableAgencyReply(ChatItemViewHolder holder, boolean bAgree);

        void onEarlySettlementReply(ChatItemViewHolder holder, boolean bAgree);

        void onOutFamilyApplyReply(ChatItemViewHolder holder, boolean bAgree);

        /**
         * roomId comes from the bound ShareRoomAttachment.
         */
        void onShareRoomClick(ChatItemViewHolder holder, long roomId);

        void onCpInfoClick();

        void onCpChatClick();

        void onGiftSendClick();

        /**
         * familyId comes from the bound FamilyInviteAttachment.
         */
        void onFamilyInviteClick(long familyId);
    }
}
