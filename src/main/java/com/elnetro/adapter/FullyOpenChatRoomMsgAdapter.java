/*
 * Binds a list of chat-room messages to rows of a RecyclerView, using one row layout for every
 * message kind. onBindViewHolder fills a header (an anonymous placeholder, or avatar, ID, badges
 * and a width-fitted nickname), hides every content view, and then shows the one matching the
 * message type: 0 text or animated emoji, 1 voice, 2 gift, 3 red packet, 4 photo. Because holders
 * are recycled, each bind resets the visibility, padding, background and color values it may
 * change before setting them again. Taps go to four places: the row to the screen's
 * OnItemClickListener, the avatar to a user info dialog, the photo to an image dialog, and a red
 * packet to a detail lookup followed by a dialog. A voice tap goes through SoundClickListener to
 * FullyOpenChatRoomUtile, which also decides which row shows the playing animation.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.activity.dialog.ChatRoomUserInfoDialog;
import com.elnetro.activity.dialog.ImageViewDialog;
import com.elnetro.activity.dialog.HongbaoReceiveDialog;
import com.elnetro.activity.dialog.HongbaoDetailDialog;
import com.elnetro.domain.FullyOpenChatRoomMsgDomain;
import com.elnetro.domain.HBDomain;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.TextGradientHelper;

import java.util.ArrayList;
import java.util.List;

public class FullyOpenChatRoomMsgAdapter extends RecyclerView.Adapter<FullyOpenChatRoomMsgAdapter.MessageViewHolder> {

    /**
     * Used to inflate rows, load images, measure screen width and open every dialog, so it must
     * outlive the adapter.
     */
    private final Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list. Items the screen adds to
     * that list appear after it notifies the adapter.
     */
    private List<FullyOpenChatRoomMsgDomain> messageList = new ArrayList<>();

    // Click listeners
    private OnItemClickListener onItemClickListener;

    /**
     * Row taps for the screen; each hook does nothing unless the screen overrides it.
     */
    public interface OnItemClickListener {
        /**
         * Called from the row tap, with the adapter position read at tap time rather than at bind
         * time.
         */
        default void onItemClick(View view, FullyOpenChatRoomMsgDomain model, int position) {
        }

        default void onHeaderClick(View view, FullyOpenChatRoomMsgDomain model, int position) {
        }

        default void onImageClick(View view, FullyOpenChatRoomMsgDomain model, int position) {
        }
    }

    // Custom view holder class
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the bound item only for voice rows. Every bind first resets it to null, so the
         * playback helper never sees a stale message from a recycled row.
         */
        public FullyOpenChatRoomMsgDomain message;

        private LinearLayout msgWholeView;
        private final View msgTopView;

        private final RoundImageView userIcon;
        private final TextView userName;
        private final EmojiTextView nickName;
        private final AgeGenderView ageGenderView;
        private final ImageView vipIcon;
        private final ImageView svipIcon;
        private final ImageView nobleIcon;

        private final FrameLayout bubble;

        private final EmojiTextView textContent;
        private final ImageView normalImage;

        // Voice
        private final LinearLayout soundLayout;
        private final ImageView voiceImage;
        private final TextView voiceLength;
        private final TextView voiceText;

        // Gift
        private final LinearLayout giftLayout;
        private final TextView giftToName;
        private final ImageView giftImage;
        private final TextView giftNumber;

        // Red packet
        private final LinearLayout hongbaoLayout;
        private final TextView hongbaoWords;

        // Photo
        private final ImageView photoImage;

        /**
         * Looks up all child views once per holder, so binding does no repeated findViewById
         * calls.
         */
        public MessageViewHolder(View view) {
            super(view);

            msgWholeView = view.findViewById(R.id.msgWholeView);
            msgTopView = view.findViewById(R.id.msgTopView);

            userIcon = view.findViewById(R.id.msgUserIcon);
            userName = view.findViewById(R.id.msgUserUserName);
            nickName = view.findViewById(R.id.msgUserNickName);
            ageGenderView = view.findViewById(R.id.msgUserAgeSex);
            vipIcon = view.findViewById(R.id.msgUserVip);
            svipIcon = view.findViewById(R.id.msgUserSVip);
            nobleIcon = view.findViewById(R.id.msgUserNoble);

            bubble = view.findViewById(R.id.msgUserBubble);
            textContent = view.findViewById(R.id.msgUserTextMessageContent);
            normalImage = view.findViewById(R.id.msgNormalImage);

            // Voice
            soundLayout = view.findViewById(R.id.msgUserSoundMessageLayout);
            voiceImage = view.findViewById(R.id.msgUserChatVoiceImage);
            voiceLength = view.findViewById(R.id.msgUserChatVoiceLen);
            voiceText = view.findViewById(R.id.msgUserChatVoiceText);

            // Gift
            giftLayout = view.findViewById(R.id.msgUserGiftMessageLayout);
            giftToName = view.findViewById(R.id.msgUserGiftMessageToNickName);
            giftImage = view.findViewById(R.id.msgUserGiftMessageGiftImage);
            giftNumber = view.findViewById(R.id.msgUserGiftMessageGiftNumber);

            // Red packet
            hongbaoLayout = view.findViewById(R.id.msgUserHongbaoMessageLayout);
            hongbaoWords = view.findViewById(R.id.msgHongbaoMessageWordsTextView);

            // Photo
            photoImage = view.findViewById(R.id.msgPhotoImage);
        }

    }


    // Constructor
    public FullyOpenChatRoomMsgAdapter(Activity activity, List<FullyOpenChatRoomMsgDomain> list) {
        // Keeps a reference to the caller's list, not a copy. getItemCount and onBindViewHolder
        // read it directly, so it must not be null.
        this.activity = activity;
        this.messageList = list;
    }

    // Return the total number of items in the list
    @Override
    public int getItemCount() {
        return messageList.size();
    }

    // Inflate the item layout and create the holder
    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every message type, so viewType is ignored. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_fully_open_chat_room_messages_list, parent, false);
        return new MessageViewHolder(view);
    }

    // Bind data based on the position of the element
    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        // Get the data model based on position
        final FullyOpenChatRoomMsgDomain item = messageList.get(position);
        // A null entry still takes a slot in the list, but its row is hidden by the else branch at
        // the end.
        if (item != null) {

            // The row must be shown again here because a null item bound earlier to this recycled
            // holder may have hidden it.
            holder.msgWholeView.setVisibility(View.VISIBLE);
            // A tap on the row goes to the screen's listener (reply mention).
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read inside the click, so the position stays
                        // correct if items were inserted after binding.
                        onItemClickListener.onItemClick(view, item, holder.getAdapterPosition());
                    }
                }
            });
            // Only the first row shows the top spacer view. Every other row hides it, so a
            // recycled first-row holder does not keep the spacer.
            if (position == 0) {
                holder.msgTopView.setVisibility(View.VISIBLE);
            } else {
                holder.msgTopView.setVisibility(View.GONE);
            }

            // Avatar, ID, VIP, and color
            if (item.getIsAnonymous() == 1) {

                // Anonymous
                holder.userIcon.setImageResource(R.drawable.fully_open_chat_room_anonymous_head_icon);
                // Clears any user-info listener left from a named user's row bound earlier to this
                // holder.
                holder.userIcon.setOnClickListener(null);
                // Anonymous senders get a masked ID and no badges, colors, age or gender.
                holder.userName.setText("ID:????????");

                // Color, VIP
                holder.nickName.setTextColor(Color.WHITE);
                holder.vipIcon.setVisibility(View.GONE);
                holder.nobleIcon.setVisibility(View.GONE);
                holder.svipIcon.setVisibility(View.GONE);

                holder.nickName.setText(R.string.fully_open_chat_room_mysterious_person_text);
                holder.ageGenderView.setVisibility(View.GONE);

            } else {

                // Named senders get their avatar, and a tap on it opens a user info dialog for
                // their ssId.
                ImageLoader.getInstance().loadWithPlaceholder(activity, 30, holder.userIcon, item.getAvator());
                holder.userIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ChatRoomUserInfoDialog(activity, item.getSsId()).show();
                    }
                });
                holder.userName.setText("ID:" + item.getUsername());

                // Color, size, VIP
                float maxWidth = 0;
                // Resets the color and badges first. The VIP, noble and SVIP checks run in that
                // order and each may overwrite the color, so SVIP wins, then noble, then VIP. For
                // example, a user with VIP and noble but no SVIP gets the noble color.
                holder.nickName.setTextColor(Color.WHITE);
                holder.vipIcon.setVisibility(View.GONE);
                holder.nobleIcon.setVisibility(View.GONE);
                holder.svipIcon.setVisibility(View.GONE);

                // VIP
                if (item.getVipValid() == 1 && StringUtils2.isNotEmpty(item.getVipUrl())) {
                    holder.nickName.setTextColor(MyUtils.getVipColor(item.getVipId()));
                    holder.vipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(activity, item.getVipUrl(), R.drawable.trancolor, holder.vipIcon);
                    // Each visible badge adds its icon width plus spacing to maxWidth, the
                    // horizontal space the nickname cannot use. VIP reserves 45.5dp.
                    maxWidth += MyUtils.dpToPxGlobal(40) + MyUtils.dpToPxGlobal(5.5f);
                }

                // Noble
                if (item.getNobleId() > 0 && StringUtils2.isNotEmpty(item.getNobleIcoUrl())) {
                    holder.nickName.setTextColor(MyUtils.getLevelColorLight(item.getNobleId()));
                    holder.nobleIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(activity, item.getNobleIcoUrl(), R.drawable.trancolor, holder.nobleIcon);
                    // Noble reserves 29dp.
                    maxWidth += MyUtils.dpToPxGlobal(24) + MyUtils.dpToPxGlobal(5);
                }

                // SVIP
                if (item.getsVipLevel() > 0 && StringUtils2.isNotEmpty(item.getsVipUrl())) {
                    holder.nickName.setTextColor(MyUtils.getLevelColorDark(item.getsVipLevel()));
                    holder.svipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(activity, item.getsVipUrl(), R.drawable.trancolor, holder.svipIcon);
                    // SVIP reserves 40dp.
                    maxWidth += MyUtils.dpToPxGlobal(36) + MyUtils.dpToPxGlobal(4);
                }

                // Length
                maxWidth += MyUtils.dpToPxGlobal(15);
                // Measures the ID text set above with the view's own paint, so the result is in
                // pixels.
                float IDWidth = holder.userName.getPaint().measureText(holder.userName.getText().toString());
                // The ID is counted as at least 30dp wide, even when its text is shorter.
                if (IDWidth > MyUtils.dpToPxGlobal(30)) {
                } else {
                    IDWidth = MyUtils.dpToPxGlobal(30);
                }
                maxWidth += IDWidth; // Width of the ID text
                maxWidth += MyUtils.dpToPxGlobal(12.5f);
                maxWidth += (MyUtils.dpToPxGlobal(5) + MyUtils.dpToPxGlobal(35));
                maxWidth += MyUtils.dpToPxGlobal(56.5f);
                // Space left for the nickname is the screen width minus everything reserved. For
                // example, with only the VIP badge and a short ID: 45.5 + 15 + 30 + 12.5 + 40 +
                // 56.5 = 199.5dp, so a 360dp-wide screen leaves 160.5dp.
                float textLength = MyUtils.getScreenWidthPx(activity) - maxWidth;

                // Get width to calculate ellipsize if needed
                CharSequence nickNameText = item.getNickName();
                TextPaint nickNamePaint = holder.nickName.getPaint();
                float nickNameTotalLength = nickNamePaint.measureText(nickNameText.toString());
                // Only a name wider than the space left is cut, with an ellipsis at the end.
                // Shorter names are set unchanged.
                if (nickNameTotalLength > textLength) {
                    nickNameText = TextUtils.ellipsize(nickNameText, nickNamePaint, textLength, TextUtils.TruncateAt.END);
                }

                // Set additional info
                holder.nickName.setText(nickNameText);
                holder.ageGenderView.setVisibility(View.VISIBLE);
                // Age and gender are shown only for named senders, because the anonymous branch
                // hides this view.
                holder.ageGenderView.setAgeAndGender(item.getAge(), item.getSex());
            }

            // Set main message content
            holder.bubble.setPadding(0, 0, 0, 0);
            // Resets the bubble to the plain look. Only text, emoji and photo messages from named
            // SVIP or noble users replace it below, and the red packet type makes it transparent.
            holder.bubble.setBackgroundResource(R.drawable.bg_new_fully_open_chat_room_message_bubble);

            // Message types
            // - 0: plain text, 1: voice, 2: gift, 3: hongbao, 4: image
            holder.textContent.setVisibility(View.GONE);
            // All content views start hidden, so exactly one becomes visible for types 0 through
            // 4, and none for any other type.
            holder.normalImage.setVisibility(View.GONE);
            holder.soundLayout.setVisibility(View.GONE);
            holder.giftLayout.setVisibility(View.GONE);
            holder.hongbaoLayout.setVisibility(View.GONE);
            holder.photoImage.setVisibility(View.GONE);
            // Cleared here, and set again only in the voice branch.
            holder.message = null;
            // Text and photo messages share the decorated-bubble logic that follows the inner
            // if/else.
            if (item.getMsgType() == 0 || item.getMsgType() == 4) {

                // Image
                if (item.getMsgType() == 4) {

                    holder.photoImage.setVisibility(View.VISIBLE);

                    // Margins
                    ViewGroup.MarginLayoutParams mParams0 = (FrameLayout.LayoutParams) holder.photoImage.getLayoutParams();
                    // Anonymous senders and plain users get 15dp margins on every side. Senders
                    // with any noble level or SVIP level above 1 get none.
                    if (item.getIsAnonymous() == 1) {
                        mParams0.setMargins(DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15));
                    } else {
                        if (item.getNobleId() > 0 || item.getsVipLevel() > 1) {
                            mParams0.setMargins(DensityUtils.dpToPx(activity, 0), DensityUtils.dpToPx(activity, 0), DensityUtils.dpToPx(activity, 0), DensityUtils.dpToPx(activity, 0));
                        } else {
                            mParams0.setMargins(DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15));
                        }
                    }
                    holder.photoImage.setLayoutParams(mParams0);

                    // An empty image URL shows the default drawable instead of loading anything.
                    if (StringUtils2.isNotEmpty(item.getImageUrl())) {
                        ImageLoader.getInstance().loadCosImage(activity, 75, 100, item.getImageUrl(), holder.photoImage);
                    } else {
                        holder.photoImage.setImageResource(R.drawable.default_head_img);
                    }

                    holder.photoImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The URL is read again at tap time, and an empty one opens no dialog.
                            String photoUrl = item.getImageUrl();
                            if (StringUtils2.isNotEmpty(photoUrl)) {
                                new ImageViewDialog(activity, photoUrl, "", true, true).show();
                            }
                        }
                    });

                } else { // Text

                    // Determine whether it's typed or animated emoji
                    boolean isAnimEmoji = false;
                    String imgUrl = item.getMsg();
                    // A text message counts as an animated emoji only if it starts with this
                    // prefix and, once the prefix is removed, begins with "http". Any other text,
                    // including prefixed text without a URL, falls through to plain text.
                    if (imgUrl != null && imgUrl.startsWith("&DynamicExpression%")) {
                        imgUrl = imgUrl.replace("&DynamicExpression%", "");
                        if (imgUrl.startsWith("http")) {
                            isAnimEmoji = true;
                        }
                    }

                    // The margin rules for the emoji image match those of the photo view above.
                    if (isAnimEmoji) {

                        // Animated emoji
                        holder.normalImage.setVisibility(View.VISIBLE);

                        // Margins
                        ViewGroup.MarginLayoutParams mParams = (FrameLayout.LayoutParams) holder.normalImage.getLayoutParams();
                        if (item.getIsAnonymous() == 1) {
                            mParams.setMargins(DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15));
                        } else {
                            if (item.getNobleId() > 0 || item.getsVipLevel() > 1) {
                                mParams.setMargins(DensityUtils.dpToPx(activity, 0), DensityUtils.dpToPx(activity, 0), DensityUtils.dpToPx(activity, 0), DensityUtils.dpToPx(activity, 0));
                            } else {
                                mParams.setMargins(DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 15));
                            }
                        }
                        holder.normalImage.setLayoutParams(mParams);

                        // The emoji image is loaded from the URL with the prefix already stripped.
                        ImageLoader.getInstance().loadWithError(activity, imgUrl, 0, holder.normalImage);

                    } else {

                        // Text
                        // Padding
                        holder.textContent.setVisibility(View.VISIBLE);
                        // Text gets 15dp horizontal and 10dp vertical padding, except for senders
                        // with a noble level or an SVIP level above 1, who get zero padding.
                        if (item.getIsAnonymous() == 1) {
                            holder.textContent.setPadding(DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 10), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 10));
                        } else {
                            if (item.getNobleId() > 0 || item.getsVipLevel() > 1) {
                                holder.textContent.setPadding(0, 0, 0, 0);
                            } else {
                                holder.textContent.setPadding(DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 10), DensityUtils.dpToPx(activity, 15), DensityUtils.dpToPx(activity, 10));
                            }
                        }

                        // The original message is passed, so a prefixed message whose rest is not
                        // an http URL is shown with its prefix.
                        holder.textContent.setEmojiText(item.getMsg());
                    }
                }

                // VIP bubble
                if (item.getIsAnonymous() == 0) {
                    // Bubble decoration applies only to named senders, and only on the text or
                    // photo path.
                    long nobleId = item.getNobleId();
                    long sVipLevel = item.getsVipLevel();

                    // SVIP takes precedence over noble. Levels 2 through 5 each have a bubble. A
                    // level above 5 keeps the plain bubble, and so does noble in that case,
                    // because the noble branch is skipped.
                    if (sVipLevel > 1) {
                        if (sVipLevel == 2) {
                            holder.bubble.setBackgroundResource(R.drawable.recharge_svip_2);
                        } else if (sVipLevel == 3) {
                            holder.bubble.setBackgroundResource(R.drawable.recharge_svip_3);
                        } else if (sVipLevel == 4) {
                            holder.bubble.setBackgroundResource(R.drawable.recharge_svip_4);
                        } else if (sVipLevel == 5) {
                            holder.bubble.setBackgroundResource(R.drawable.recharge_svip_5);
                        }
                    } else if (nobleId > 0) {
                        // Noble levels 1 through 5 each have a bubble, and any other level keeps
                        // the plain bubble set earlier.
                        if (nobleId == 1) {
                            holder.bubble.setBackgroundResource(R.drawable.noble_vip_1_bg);
                        } else if (nobleId == 2) {
                            holder.bubble.setBackgroundResource(R.drawable.noble_vip_2_bg);
                        } else if (nobleId == 3) {
                            holder.bubble.setBackgroundResource(R.drawable.noble_vip_3_bg);
                        } else if (nobleId == 4) {
                            holder.bubble.setBackgroundResource(R.drawable.noble_vip_4_bg);
                        } else if (nobleId == 5) {
                            holder.bubble.setBackgroundResource(R.drawable.noble_vip_5_bg);
                        }
                    }
                }

            } else if (item.getMsgType() == 1) { // Voice message

                holder.soundLayout.setVisibility(View.VISIBLE);
                // The holder keeps the item so the playback helper can reach the message through
                // the holder it receives.
                holder.message = item;
                // msgLen is treated as milliseconds and truncated to whole seconds. For example,
                // 4500 gives 4 and the label "4''", while 999 gives 0.
                long sec = item.getMsgLen() / 1000;
                holder.voiceLength.setText(sec + "''");
                StringBuilder sb = new StringBuilder();
                // Pads the voice bar with one space per second, capped at 30. So 4 seconds gives 4
                // spaces, and 45 seconds gives 30.
                for (int i = 0; i < Math.min(sec,30); i++) {
                    sb.append(" ");
                }
                holder.voiceText.setText(sb.toString());

                // Only the row whose UUID matches the message currently playing shows the animated
                // icon. Every other row, including recycled ones, is set back to the static icon.
                if(FullyOpenChatRoomUtile.getInstance().getCurPlayMsgId().equals(item.getMesUUId())){
                    ImageLoader.getInstance().loadResourceId(activity, R.drawable.new_fully_open_chat_room_sound_gif, holder.voiceImage);
                }
                else{
                    holder.voiceImage.setImageResource(R.drawable.new_fully_open_chat_room_sound_static_icon);
                }
                // The holder is stored as the tag so SoundClickListener can get it back from the
                // clicked view.
                holder.soundLayout.setTag(holder);
                // The listener keeps the bind-time position, not the adapter position.
                holder.soundLayout.setOnClickListener(new SoundClickListener(position));

            } else if (item.getMsgType() == 2) { // Gift

                holder.giftLayout.setVisibility(View.VISIBLE);
                holder.giftToName.setText(item.getToName());
                // The gift image falls back to the transparent drawable when loading fails.
                ImageLoader.getInstance().loadWithError(activity, item.getImgUrl(), R.drawable.trancolor, holder.giftImage);
                holder.giftNumber.setText("x" + item.getGiftNum());
                // The gradient is applied after the count text is set.
                TextGradientHelper.applyDefaultGradient(holder.giftNumber);

            } else if (item.getMsgType() == 3) { // Hongbao

                holder.hongbaoLayout.setVisibility(View.VISIBLE);
                // Red packets draw their own background, so the bubble is made transparent.
                holder.bubble.setBackgroundResource(R.drawable.trancolor);
                long time = SharedPrefUtils.getFullyOpenChatRoomTime(String.valueOf(item.getHbId()));
                // A value of exactly 1, stored in shared preferences under this packet's id, shows
                // the received background. Any other value shows the not-received one.
                if (time == 1) {
                    holder.hongbaoLayout.setBackgroundResource(R.drawable.fully_open_chat_room_hongbao_message_received_bg);
                } else {
                    holder.hongbaoLayout.setBackgroundResource(R.drawable.fully_open_chat_room_hongbao_message_no_received_bg);
                }
                holder.hongbaoWords.setText(item.getMessageWords());
                holder.hongbaoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap fetches the packet's current state from the service before
                        // choosing a dialog, so the choice reflects the server rather than the
                        // locally stored value.
                        HongBaoServiceImpl.getInstance().getHongBaoDetailById(item.getHbId(), new ResultCallback<HBDomain>() {
                            @Override
                            public void onSuccess(HBDomain data) {
                                // A receive state of -1 opens the detail dialog, and any other
                                // state opens the receive dialog.
                                if (data.getReceiveState() == -1) {
                                    new HongbaoDetailDialog(activity, item.getHbId()).show();
                                } else {
                                    new HongbaoReceiveDialog(activity, item.getHbId()).show();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
                    }
                });
            }

        } else {
            // Only the container is hidden. The row still occupies its position in the list.
            holder.msgWholeView.setVisibility(View.GONE);
        }
    }

    // Click listeners
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Can be set or replaced at any time, because the row click reads this field when the tap
        // happens.
        this.onItemClickListener = listener;
    }

    /**
     * Starts voice playback for one row: it switches the row's icon to the animation at once, then
     * hands the holder and position to the playback helper.
     */
    private class SoundClickListener implements View.OnClickListener {

        /**
         * The position captured when the row was bound.
         */
        int position;

        public SoundClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Relies on the tag set during binding. A view without a MessageViewHolder tag would
            // fail this cast.
            MessageViewHolder vh = (MessageViewHolder) view.getTag();
            ImageLoader.getInstance().loadResourceId(activity, R.drawable.new_fully_open_chat_room_sound_gif, vh.voiceImage);
            // The helper receives the holder itself, whose message field holds the voice item.
            FullyOpenChatRoomUtile.getInstance().onPlayVoiceClick(vh, position);
        }
    }
}
