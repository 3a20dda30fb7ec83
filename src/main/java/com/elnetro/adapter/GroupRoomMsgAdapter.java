/*
 * Binds a list of chat room messages to RecyclerView rows in one of two styles. getItemViewType
 * decides the style per position from the useViewTypes flag and, for bubbles, from the sender's
 * ssId. onCreateViewHolder inflates the matching binding, and onBindViewHolder picks the bind path
 * from the holder's class. Both bind paths share bindAvatarClick, which reaches the optional
 * presenter. The message list is held by reference, so its owner must notify the adapter after
 * changing it.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.databinding.ItemGroupRoomMsgBinding;
import com.elnetro.databinding.ItemGroupRoomMsgLeftBinding;
import com.elnetro.databinding.ItemGroupRoomMsgRightBinding;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.utils.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The room's message list. Each message is one item_group_room_msg row that shows the part
 * matching its type (see {@link ChatRoomMsgDomain}): a chat line with the sender's avatar and name,
 * a join line, a gift line, an expression picture, a picture, a prompt, or a notice with the
 * message text; type 100000 marks a message that is kept but not shown. In the private room
 * ({@link #setUseViewTypes(boolean)} true) the messages are chat bubbles instead: the current
 * user's on the right, everyone else's on the left, each with its time. Tapping an avatar opens
 * the sender's card in the room, when the list belongs to a room presenter.
 */
public class GroupRoomMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * ROOM is returned for every position when useViewTypes is false. onCreateViewHolder also
     * inflates the room row for any type other than LEFT or RIGHT.
     */
    private static final int VIEW_TYPE_ROOM = 0;
    private static final int VIEW_TYPE_LEFT = 1;
    private static final int VIEW_TYPE_RIGHT = 2;
    /** Marks a message that stays in the list but is not shown. */
    private static final int TYPE_HIDDEN = 100000;

    private final Context context;
    private final List<ChatRoomMsgDomain> messages;
    /**
     * May be null. A null presenter leaves every avatar without a click listener.
     */
    private final GroupKRoomPresenter presenter;
    /**
     * Starts false, so rows use the room layout until setUseViewTypes(true) is called.
     */
    private boolean useViewTypes;

    /**
     * Passes a null presenter, so lists built this way have no clickable avatars.
     */
    public GroupRoomMsgAdapter(Context context, List<ChatRoomMsgDomain> messages, String roomId) {
        this(context, messages, roomId, null);
    }

    /**
     * The room id names the room the list belongs to; the rows do not need it.
     */
    public GroupRoomMsgAdapter(Context context, List<ChatRoomMsgDomain> messages, String roomId,
                               GroupKRoomPresenter presenter) {
        // roomId is not stored.
        this.context = context;
        this.messages = messages;
        this.presenter = presenter;
    }

    /**
     * With true the messages show as left and right chat bubbles.
     */
    public void setUseViewTypes(boolean useViewTypes) {
        this.useViewTypes = useViewTypes;
        // A full refresh is needed because every row's view type changes; without it, bound
        // holders would keep the old layout.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so get is never called on it from the other methods.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (!useViewTypes) {
            return VIEW_TYPE_ROOM;
        }
        ChatRoomMsgDomain message = messages.get(position);
        // The current user is read on every call while bubbles are on, so getCurrentUser() must
        // return a user here. Only a message whose ssId equals that user's goes right.
        return message.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()
                ? VIEW_TYPE_RIGHT : VIEW_TYPE_LEFT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching lets the row take its layout params from the
        // RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_TYPE_LEFT) {
            return new LeftHolder(ItemGroupRoomMsgLeftBinding.inflate(inflater, parent, false));
        }
        if (viewType == VIEW_TYPE_RIGHT) {
            return new RightHolder(ItemGroupRoomMsgRightBinding.inflate(inflater, parent, false));
        }
        return new RoomHolder(ItemGroupRoomMsgBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatRoomMsgDomain message = messages.get(position);
        // Dispatch goes by holder class, so the else branch's cast holds only because
        // onCreateViewHolder creates just these three holder classes.
        if (holder instanceof LeftHolder) {
            ItemGroupRoomMsgLeftBinding b = ((LeftHolder) holder).binding;
            bindBubble(message, b.ivHead, b.tvMsgText, b.tvSendtime);
        } else if (holder instanceof RightHolder) {
            ItemGroupRoomMsgRightBinding b = ((RightHolder) holder).binding;
            bindBubble(message, b.ivHead, b.tvMsgText, b.tvSendtime);
        } else {
            bindRoomMessage(((RoomHolder) holder).binding, message);
        }
    }

    private void bindBubble(ChatRoomMsgDomain message, ImageView head, TextView text, TextView time) {
        ImageLoader.getInstance().loadWithError(context, message.getAvator(), R.drawable.default_head_img, head);
        text.setText(message.getMsg());
        Date postDate = message.getPostDate();
        // A null date clears the time so a recycled bubble does not keep the previous message's
        // time. For example, a post at 21:05 shows "21:05".
        time.setText(postDate == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(postDate));
        bindAvatarClick(head, message);
    }

    private void bindAvatarClick(View avatar, final ChatRoomMsgDomain message) {
        // The listener is always set, to null when there is no presenter or the ssId is 0 or
        // below. This replaces any listener left from the previous message of a recycled holder.
        avatar.setOnClickListener(presenter == null || message.getSsId() <= 0 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showUserCard(message.getSsId());
            }
        });
    }

    private void bindRoomMessage(ItemGroupRoomMsgBinding b, ChatRoomMsgDomain message) {
        // Every part of the room row is listed so that all start hidden. A recycled row would
        // otherwise keep the last message's part visible, so a part added to the layout must be
        // added here too.
        View[] parts = {b.llMessView, b.llNotice, b.llJoinMember, b.llGiftView, b.llExpressionView,
                b.llPicture, b.llPrompt, b.eggMsgLy, b.commonGameMsg, b.fruitGameWinnerLayout,
                b.flPoster, b.llBoxGroupMsgItem, b.llExpensive, b.llGreat, b.llGreedyGame, b.llHbRain,
                b.llLotGroupMsgItem, b.llLotsPrayGroupMsgItem, b.llSlotGame, b.llSmashEgg, b.llZhipai,
                b.luckBoxMsgLL, b.luckRewardLayout, b.openCloseMuteMsgLl, b.pokeGameInfoListLL,
                b.replayLL, b.rlPk, b.roomMagicBoxInfoLayout, b.sevenMsgLl, b.svipUserGreat,
                b.svipWelcomeFl, b.llStickerList};
        for (View part : parts) {
            part.setVisibility(View.GONE);
        }
        // A null nickname becomes "" so the gift line's concatenation never shows "null".
        String nickName = message.getNickName() == null ? "" : message.getNickName();
        switch (message.getMsgType()) {
            // Leaves the row with every part gone, so the message takes up no visible content.
            case TYPE_HIDDEN:
                return;
            case ChatRoomMsgDomain.TYPE_MESSAGE:
            case ChatRoomMsgDomain.TYPE_LOG:
                // Only one part is made visible per message, and each case returns right after it.
                b.llMessView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, message.getAvator(), R.drawable.default_head_img, b.msgUserIcon);
                bindAvatarClick(b.msgUserIcon, message);
                b.etvMessage.setText(nickName);
                b.etvMessageContent.setText(message.getMsg());
                return;
            case ChatRoomMsgDomain.TYPE_USERJOIN:
            case ChatRoomMsgDomain.TYPE_JOIN_ROOM_MEMBER:
                b.llJoinMember.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, message.getAvator(), R.drawable.default_head_img, b.ivJoinMemberAvatar);
                bindAvatarClick(b.ivJoinMemberAvatar, message);
                b.tvJoinMemberNickname.setText(nickName);
                b.etvMessageJoin.setText(context.getString(R.string.joined_room));
                return;
            case ChatRoomMsgDomain.TYPE_GIFT_NORMAL:
            case ChatRoomMsgDomain.TYPE_GIFT_FULL_SCREEN:
            case ChatRoomMsgDomain.TYPE_SENDGIFT_ALLMIC:
            case ChatRoomMsgDomain.TYPE_GIFT_FULL_SCREEN_LUCK_GIFT:
            case ChatRoomMsgDomain.TYPE_GIFT_MAGIC_FULL_SCREEN:
                b.llGiftView.setVisibility(View.VISIBLE);
                String toName = message.getToName() == null ? "" : message.getToName();
                // The sender, then the text_send string, then the receiver; a null receiver name
                // becomes "".
                b.etvMessageGift.setText(nickName + context.getString(R.string.text_send) + toName);
                b.giftName1.setText(message.getGiftName());
                ImageLoader.getInstance().loadWithError(context, message.getImgUrl(), 0, b.imgUrl);
                // A combo count of 0 or less shows as "x1", while 3 shows as "x3".
                b.tvGiftNum.setText("x" + Math.max(1, message.getComboNum()));
                return;
            case ChatRoomMsgDomain.TYPE_DYNAMIC_EXPRESSION:
            case ChatRoomMsgDomain.TYPE_DYNAMIC_EXPRESSION_RESULT:
            case ChatRoomMsgDomain.TYPE_STATIC_EXPRESSION:
            case ChatRoomMsgDomain.TYPE_STATIC_EXPRESSION_RESULT:
                b.llExpressionView.setVisibility(View.VISIBLE);
                b.etvMessageExpression.setText(nickName);
                // The static picture is preferred. The plain image URL is used when it is null or
                // empty.
                String picture = !TextUtils.isEmpty(message.getStaticUrl()) ? message.getStaticUrl() : message.getImgUrl();
                ImageLoader.getInstance().loadWithError(context, picture, 0, b.imgGif);
                return;
            case ChatRoomMsgDomain.TYPE_MESSAGE_ADDIMG:
            case ChatRoomMsgDomain.TYPE_ROOM_PIC:
                b.llPicture.setVisibility(View.VISIBLE);
                // fail_default_img shows when the picture cannot load.
                ImageLoader.getInstance().loadWithError(context, message.getImgUrl(), R.drawable.fail_default_img, b.ivPicture);
                return;
            case ChatRoomMsgDomain.TYPE_PROMPT:
                b.llPrompt.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, message.getAvator(), R.drawable.default_head_img, b.ivPromptAvatar);
                b.tvPromptContent.setText(message.getMsg());
                return;
            default:
                // Notices and every other message with a text show that text.
                if (!TextUtils.isEmpty(message.getMsg())) {
                    // With a null or empty text, no part is visible and the row is blank.
                    b.llNotice.setVisibility(View.VISIBLE);
                    b.etvNotice.setText(message.getMsg());
                }
        }
    }

    /**
     * Keeps the binding so each bind reaches its views without looking them up.
     */
    static final class RoomHolder extends RecyclerView.ViewHolder {
        final ItemGroupRoomMsgBinding binding;

        RoomHolder(ItemGroupRoomMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class LeftHolder extends RecyclerView.ViewHolder {
        final ItemGroupRoomMsgLeftBinding binding;

        LeftHolder(ItemGroupRoomMsgLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class RightHolder extends RecyclerView.ViewHolder {
        final ItemGroupRoomMsgRightBinding binding;

        RightHolder(ItemGroupRoomMsgRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
