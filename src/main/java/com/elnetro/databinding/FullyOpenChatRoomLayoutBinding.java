/*
 * Holds typed references to the views of the fully_open_chat_room_layout resource, so callers can
 * reach each widget without repeating lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass the new root to bind, or they call bind directly on
 * a root they already have. bind looks up every required id in a fixed order. It stops at the
 * first id it cannot find and throws with that id's resource name; otherwise it hands all the
 * found views to the private constructor. An instance only stores these final references and keeps
 * no other state.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot exposes the FrameLayout at the top of the layout. The
 * constructor is private, so instances come only from bind, and every field has therefore passed
 * bind's null check.
 */
public final class FullyOpenChatRoomLayoutBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy, kept private and returned through getRoot. bind casts the
     * supplied root to FrameLayout, so a root of any other class fails with a ClassCastException
     * when the instance is built.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AutoMirroredImageView backBtn;

    @NonNull
    public final Button disableEnterText;

    @NonNull
    public final EditText etMessageInput;

    @NonNull
    public final ExpressionViewLayout expressionViewLayout;

    @NonNull
    public final ImageView fullyOpenChatFreeze;

    @NonNull
    public final ImageView fullyOpenChatMore;

    @NonNull
    public final RoundImageView fullyOpenChatRoomCover;

    @NonNull
    public final RoundImageView fullyOpenChatRoomHongbaoBannerHeader;

    @NonNull
    public final TextView fullyOpenChatRoomHongbaoBannerInfo;

    @NonNull
    public final LinearLayout fullyOpenChatRoomHongbaoBannerLayout;

    @NonNull
    public final TextView fullyOpenChatRoomHongbaoBannerNickname;

    @NonNull
    public final TextView fullyOpenChatRoomHongbaoBannerUsername;

    @NonNull
    public final EmojiTextView fullyOpenChatRoomMessageContent;

    @NonNull
    public final TextView fullyOpenChatRoomOnlineNumber;

    @NonNull
    public final TextView fullyOpenChatRoomTitle;

    @NonNull
    public final LinearLayout fullyOpenChatRoomToTopLayout;

    @NonNull
    public final RoundImageView fullyOpenChatRoomToTopMessageAvator;

    @NonNull
    public final EmojiTextView fullyOpenChatRoomToTopMessageContent;

    @NonNull
    public final TextView fullyOpenChatRoomToTopMessageUsername;

    @NonNull
    public final ImageView fullyOpenChatUser;

    @NonNull
    public final ImageView ivMessageAnonymous;

    @NonNull
    public final ImageView ivMessageExpressionKeyboard;

    @NonNull
    public final ImageView ivMessageSend;

    @NonNull
    public final ImageView ivMessageToTopClose;

    @NonNull
    public final ImageView ivMessageToTopOpen;

    @NonNull
    public final ImageView ivMessageVoice;

    @NonNull
    public final ImageView ivMessageVoiceKeyboard;

    @NonNull
    public final ImageView ivMoreIcon;

    @NonNull
    public final ImageView ivSendExpression;

    /**
     * Declared as ImageView, so the layout element with this id must inflate to an ImageView or a
     * subclass; otherwise the lookup in bind fails with a ClassCastException rather than a
     * missing-view error.
     */
    @NonNull
    public final ImageView llayChatRoomGift;

    @NonNull
    public final RecyclerView messageRecycler;

    @NonNull
    public final FrameLayout middleContentLayout;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final LinearLayout sendHongbaoLayout;

    @NonNull
    public final LinearLayout sendPhotoLayout;

    @NonNull
    public final LinearLayout sendTopMessageInfoLayout;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final AgeGenderView topMsgUserAgeSex;

    @NonNull
    public final EmojiTextView topMsgUserNickName;

    @NonNull
    public final ImageView topMsgUserNoble;

    @NonNull
    public final ImageView topMsgUserSVip;

    @NonNull
    public final ImageView topMsgUserVip;

    @NonNull
    public final TextView tvHoldSpeak;

    /**
     * Takes the root, then one argument per field in declaration order. bind passes them by
     * position, so adding, removing or reordering a field means changing the field list, this
     * parameter list, the assignments below and the call in bind together; otherwise two views of
     * the same type could silently land in each other's fields.
     */
    private FullyOpenChatRoomLayoutBinding(@NonNull FrameLayout rootView, @NonNull AutoMirroredImageView backBtn, @NonNull Button disableEnterText, @NonNull EditText etMessageInput, @NonNull ExpressionViewLayout expressionViewLayout, @NonNull ImageView fullyOpenChatFreeze, @NonNull ImageView fullyOpenChatMore, @NonNull RoundImageView fullyOpenChatRoomCover, @NonNull RoundImageView fullyOpenChatRoomHongbaoBannerHeader, @NonNull TextView fullyOpenChatRoomHongbaoBannerInfo, @NonNull LinearLayout fullyOpenChatRoomHongbaoBannerLayout, @NonNull TextView fullyOpenChatRoomHongbaoBannerNickname, @NonNull TextView fullyOpenChatRoomHongbaoBannerUsername, @NonNull EmojiTextView fullyOpenChatRoomMessageContent, @NonNull TextView fullyOpenChatRoomOnlineNumber, @NonNull TextView fullyOpenChatRoomTitle, @NonNull LinearLayout fullyOpenChatRoomToTopLayout, @NonNull RoundImageView fullyOpenChatRoomToTopMessageAvator, @NonNull EmojiTextView fullyOpenChatRoomToTopMessageContent, @NonNull TextView fullyOpenChatRoomToTopMessageUsername, @NonNull ImageView fullyOpenChatUser, @NonNull ImageView ivMessageAnonymous, @NonNull ImageView ivMessageExpressionKeyboard, @NonNull ImageView ivMessageSend, @NonNull ImageView ivMessageToTopClose, @NonNull ImageView ivMessageToTopOpen, @NonNull ImageView ivMessageVoice, @NonNull ImageView ivMessageVoiceKeyboard, @NonNull ImageView ivMoreIcon, @NonNull ImageView ivSendExpression, @NonNull ImageView llayChatRoomGift, @NonNull RecyclerView messageRecycler, @NonNull FrameLayout middleContentLayout, @NonNull LinearLayout moreLayout, @NonNull LinearLayout sendHongbaoLayout, @NonNull LinearLayout sendPhotoLayout, @NonNull LinearLayout sendTopMessageInfoLayout, @NonNull View statusBarView, @NonNull AgeGenderView topMsgUserAgeSex, @NonNull EmojiTextView topMsgUserNickName, @NonNull ImageView topMsgUserNoble, @NonNull ImageView topMsgUserSVip, @NonNull ImageView topMsgUserVip, @NonNull TextView tvHoldSpeak) {
        // Only assignments happen here; no listeners, text or visibility are set, so configuring
        // the views is left to whoever holds the binding.
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.disableEnterText = disableEnterText;
        this.etMessageInput = etMessageInput;
        this.expressionViewLayout = expressionViewLayout;
        this.fullyOpenChatFreeze = fullyOpenChatFreeze;
        this.fullyOpenChatMore = fullyOpenChatMore;
        this.fullyOpenChatRoomCover = fullyOpenChatRoomCover;
        this.fullyOpenChatRoomHongbaoBannerHeader = fullyOpenChatRoomHongbaoBannerHeader;
        this.fullyOpenChatRoomHongbaoBannerInfo = fullyOpenChatRoomHongbaoBannerInfo;
        this.fullyOpenChatRoomHongbaoBannerLayout = fullyOpenChatRoomHongbaoBannerLayout;
        this.fullyOpenChatRoomHongbaoBannerNickname = fullyOpenChatRoomHongbaoBannerNickname;
        this.fullyOpenChatRoomHongbaoBannerUsername = fullyOpenChatRoomHongbaoBannerUsername;
        this.fullyOpenChatRoomMessageContent = fullyOpenChatRoomMessageContent;
        this.fullyOpenChatRoomOnlineNumber = fullyOpenChatRoomOnlineNumber;
        this.fullyOpenChatRoomTitle = fullyOpenChatRoomTitle;
        this.fullyOpenChatRoomToTopLayout = fullyOpenChatRoomToTopLayout;
        this.fullyOpenChatRoomToTopMessageAvator = fullyOpenChatRoomToTopMessageAvator;
        this.fullyOpenChatRoomToTopMessageContent = fullyOpenChatRoomToTopMessageContent;
        this.fullyOpenChatRoomToTopMessageUsername = fullyOpenChatRoomToTopMessageUsername;
        this.fullyOpenChatUser = fullyOpenChatUser;
        this.ivMessageAnonymous = ivMessageAnonymous;
        this.ivMessageExpressionKeyboard = ivMessageExpressionKeyboard;
        this.ivMessageSend = ivMessageSend;
        this.ivMessageToTopClose = ivMessageToTopClose;
        this.ivMessageToTopOpen = ivMessageToTopOpen;
        this.ivMessageVoice = ivMessageVoice;
        this.ivMessageVoiceKeyboard = ivMessageVoiceKeyboard;
        this.ivMoreIcon = ivMoreIcon;
        this.ivSendExpression = ivSendExpression;
        this.llayChatRoomGift = llayChatRoomGift;
        this.messageRecycler = messageRecycler;
        this.middleContentLayout = middleContentLayout;
        this.moreLayout = moreLayout;
        this.sendHongbaoLayout = sendHongbaoLayout;
        this.sendPhotoLayout = sendPhotoLayout;
        this.sendTopMessageInfoLayout = sendTopMessageInfoLayout;
        this.statusBarView = statusBarView;
        this.topMsgUserAgeSex = topMsgUserAgeSex;
        this.topMsgUserNickName = topMsgUserNickName;
        this.topMsgUserNoble = topMsgUserNoble;
        this.topMsgUserSVip = topMsgUserSVip;
        this.topMsgUserVip = topMsgUserVip;
        this.tvHoldSpeak = tvHoldSpeak;
    }

    /**
     * Returns the FrameLayout that was passed to bind, which is the top of the inflated layout and
     * not any parent it was attached to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * One-argument form for callers that will place the view themselves. With a null parent,
     * LayoutInflater has no container to build layout params from, so the root element's layout_
     * attributes are not applied at inflation.
     */
    @NonNull
    public static FullyOpenChatRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the attach branch of the
        // three-argument overload is never taken from this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new hierarchy, binds it, and can add it to parent. parent supplies layout params
     * even when attachToParent is false. When attachToParent is true the method calls
     * parent.addView, so a non-null parent is required in that case.
     */
    @NonNull
    public static FullyOpenChatRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested.
        // LayoutInflater.inflate returns the parent rather than the inflated view when it
        // attaches, and bind needs the layout's own FrameLayout root.
        View root = inflater.inflate(R.layout.fully_open_chat_room_layout, parent, false);
        // Attaching by hand after inflation gives the same tree while root still points at the
        // inflated view. addView with no index appends it after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required id is missing, the exception is thrown
        // after the view has already been added to parent.
        return bind(root);
    }

    /**
     * Binds an existing tree whose root is a FrameLayout inflated from this layout. Every listed
     * id is required: the method returns only when all of them resolve, and otherwise throws a
     * NullPointerException naming the first id, in lookup order, that could not be found.
     */
    @NonNull
    public static FullyOpenChatRoomLayoutBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // A failed lookup breaks out of this labeled block, skips the return and falls through to
        // the throw below, with id still holding the id that failed. A pass through every lookup
        // ends in the return, so the code after the block is never reached on success.
        missingId: {
            // id is reassigned before each lookup, so at any break it names exactly the missing
            // view. For example, if back_btn resolves but disable_enter_text does not, the throw
            // reports disable_enter_text and the later ids are never looked up.
            id = R.id.back_btn;
            // ViewBindings.findChildViewById searches the views under rootView for this id and
            // returns null when none matches. The result is cast to the declared local type, so a
            // view of an incompatible class throws ClassCastException here instead of breaking
            // out.
            AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            // A null result is the only way to leave the block early; the same check-and-break
            // pattern repeats for every following id.
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.disable_enter_text;
            Button disableEnterText = ViewBindings.findChildViewById(rootView, id);
            if (disableEnterText == null) {
                break missingId;
            }

            id = R.id.et_message_input;
            EditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (etMessageInput == null) {
                break missingId;
            }

            id = R.id.expression_view_layout;
            ExpressionViewLayout expressionViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (expressionViewLayout == null) {
                break missingId;
            }

            // From here on the pattern does not change; only the id and the local's declared type
            // differ. Each declared type must match the constructor parameter the local is later
            // passed to.
            id = R.id.fully_open_chat_freeze;
            ImageView fullyOpenChatFreeze = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatFreeze == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_more;
            ImageView fullyOpenChatMore = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatMore == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_cover;
            RoundImageView fullyOpenChatRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomCover == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_hongbao_banner_header;
            RoundImageView fullyOpenChatRoomHongbaoBannerHeader = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomHongbaoBannerHeader == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_hongbao_banner_info;
            TextView fullyOpenChatRoomHongbaoBannerInfo = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomHongbaoBannerInfo == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_hongbao_banner_layout;
            LinearLayout fullyOpenChatRoomHongbaoBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomHongbaoBannerLayout == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_hongbao_banner_nickname;
            TextView fullyOpenChatRoomHongbaoBannerNickname = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomHongbaoBannerNickname == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_hongbao_banner_username;
            TextView fullyOpenChatRoomHongbaoBannerUsername = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomHongbaoBannerUsername == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_message_content;
            EmojiTextView fullyOpenChatRoomMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomMessageContent == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_online_number;
            TextView fullyOpenChatRoomOnlineNumber = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomOnlineNumber == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_title;
            TextView fullyOpenChatRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomTitle == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_to_top_layout;
            LinearLayout fullyOpenChatRoomToTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomToTopLayout == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_to_top_message_avator;
            RoundImageView fullyOpenChatRoomToTopMessageAvator = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomToTopMessageAvator == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_to_top_message_content;
            EmojiTextView fullyOpenChatRoomToTopMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomToTopMessageContent == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_room_to_top_message_username;
            TextView fullyOpenChatRoomToTopMessageUsername = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomToTopMessageUsername == null) {
                break missingId;
            }

            id = R.id.fully_open_chat_user;
            ImageView fullyOpenChatUser = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatUser == null) {
                break missingId;
            }

            id = R.id.iv_message_anonymous;
            ImageView ivMessageAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageAnonymous == null) {
                break missingId;
            }

            id = R.id.iv_message_expression_keyboard;
            ImageView ivMessageExpressionKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageExpressionKeyboard == null) {
                break missingId;
            }

            id = R.id.iv_message_send;
            ImageView ivMessageSend = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageSend == null) {
                break missingId;
            }

            id = R.id.iv_message_to_top_close;
            ImageView ivMessageToTopClose = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageToTopClose == null) {
                break missingId;
            }

            id = R.id.iv_message_to_top_open;
            ImageView ivMessageToTopOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageToTopOpen == null) {
                break missingId;
            }

            id = R.id.iv_message_voice;
            ImageView ivMessageVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageVoice == null) {
                break missingId;
            }

            id = R.id.iv_message_voice_keyboard;
            ImageView ivMessageVoiceKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageVoiceKeyboard == null) {
                break missingId;
            }

            // Unlike most ids here, this one is spelled in camel case, so R.id.ivMoreIcon must
            // match the layout's spelling exactly, and renaming the id in the layout means
            // changing this reference too.
            id = R.id.ivMoreIcon;
            ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreIcon == null) {
                break missingId;
            }

            id = R.id.iv_send_expression;
            ImageView ivSendExpression = ViewBindings.findChildViewById(rootView, id);
            if (ivSendExpression == null) {
                break missingId;
            }

            // Another camel-case id, like ivMoreIcon above. Its local is typed ImageView, which
            // the element with this id must satisfy.
            id = R.id.llayChatRoomGift;
            ImageView llayChatRoomGift = ViewBindings.findChildViewById(rootView, id);
            if (llayChatRoomGift == null) {
                break missingId;
            }

            // The RecyclerView is looked up like any other view. bind sets no adapter on it, so
            // anything the list needs beyond what the layout declares is left to the caller.
            id = R.id.message_recycler;
            RecyclerView messageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (messageRecycler == null) {
                break missingId;
            }

            id = R.id.middle_content_layout;
            FrameLayout middleContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleContentLayout == null) {
                break missingId;
            }

            id = R.id.more_layout;
            LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.send_hongbao_layout;
            LinearLayout sendHongbaoLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendHongbaoLayout == null) {
                break missingId;
            }

            id = R.id.send_photo_layout;
            LinearLayout sendPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendPhotoLayout == null) {
                break missingId;
            }

            id = R.id.send_top_message_info_layout;
            LinearLayout sendTopMessageInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendTopMessageInfoLayout == null) {
                break missingId;
            }

            // Stored as a plain View, so any view class carrying this id passes the lookup and the
            // cast. Only View methods are available on it without a further cast.
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.top_msg_user_age_sex;
            AgeGenderView topMsgUserAgeSex = ViewBindings.findChildViewById(rootView, id);
            if (topMsgUserAgeSex == null) {
                break missingId;
            }

            id = R.id.top_msg_user_nick_name;
            EmojiTextView topMsgUserNickName = ViewBindings.findChildViewById(rootView, id);
            if (topMsgUserNickName == null) {
                break missingId;
            }

            id = R.id.top_msg_user_noble;
            ImageView topMsgUserNoble = ViewBindings.findChildViewById(rootView, id);
            if (topMsgUserNoble == null) {
                break missingId;
            }

            id = R.id.top_msg_user_s_vip;
            ImageView topMsgUserSVip = ViewBindings.findChildViewById(rootView, id);
            if (topMsgUserSVip == null) {
                break missingId;
            }

            id = R.id.top_msg_user_vip;
            ImageView topMsgUserVip = ViewBindings.findChildViewById(rootView, id);
            if (topMsgUserVip == null) {
                break missingId;
            }

            // Last required lookup; control reaches the constructor call only after this one
            // succeeds.
            id = R.id.tv_hold_speak;
            TextView tvHoldSpeak = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldSpeak == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Many of them are ImageView, so a
            // swapped pair would still compile, which is why this list must be kept in step with
            // the parameter list. The FrameLayout cast is where a root of another class fails.
            return new FullyOpenChatRoomLayoutBinding((FrameLayout) rootView, backBtn, disableEnterText,
                    etMessageInput, expressionViewLayout, fullyOpenChatFreeze,
                    fullyOpenChatMore, fullyOpenChatRoomCover, fullyOpenChatRoomHongbaoBannerHeader,
                    fullyOpenChatRoomHongbaoBannerInfo, fullyOpenChatRoomHongbaoBannerLayout, fullyOpenChatRoomHongbaoBannerNickname,
                    fullyOpenChatRoomHongbaoBannerUsername, fullyOpenChatRoomMessageContent, fullyOpenChatRoomOnlineNumber,
                    fullyOpenChatRoomTitle, fullyOpenChatRoomToTopLayout, fullyOpenChatRoomToTopMessageAvator,
                    fullyOpenChatRoomToTopMessageContent, fullyOpenChatRoomToTopMessageUsername, fullyOpenChatUser,
                    ivMessageAnonymous, ivMessageExpressionKeyboard, ivMessageSend,
                    ivMessageToTopClose, ivMessageToTopOpen, ivMessageVoice,
                    ivMessageVoiceKeyboard, ivMoreIcon, ivSendExpression,
                    llayChatRoomGift, messageRecycler, middleContentLayout,
                    moreLayout, sendHongbaoLayout, sendPhotoLayout,
                    sendTopMessageInfoLayout, statusBarView, topMsgUserAgeSex,
                    topMsgUserNickName, topMsgUserNoble, topMsgUserSVip,
                    topMsgUserVip, tvHoldSpeak);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name,
        // of the form package:type/entry, so the message shows which layout id was missing rather
        // than a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the method's @NonNull return contract. The
        // message is the fixed prefix followed by the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
