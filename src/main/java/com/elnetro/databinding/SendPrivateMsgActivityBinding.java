/*
 * Binds the views of the send_private_msg_activity layout to typed public fields, so callers reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind, and bind can also be called directly on a tree that already exists. bind
 * looks up each required child by resource ID in a fixed order, casts the root to RelativeLayout
 * and passes everything to the private constructor, which only stores the references. If a
 * required view is absent, bind throws a NullPointerException naming the first missing ID, so no
 * binding is ever built with a null field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.DragFloatActionButton;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.blurkit.BlurLayout;

import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each instance holds references into one view tree and never reassigns them, since every field is
 * final. It creates no views and keeps no other state, so binding a different tree needs a new
 * instance.
 */
public final class SendPrivateMsgActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * and bind passes the same RelativeLayout object for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final LinearLayout allLot;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final LinearLayout bottomInputLl;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final ImageView closeCommonIv;

  @NonNull
  public final ImageView constellation;

  @NonNull
  public final DragFloatActionButton enterPrivateRoom;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final ExpressionViewLayout expressionViewLayout;

  @NonNull
  public final AutoMirroredImageView ibtChatBack;

  @NonNull
  public final CircleImageView ibtChatUserZone;

  @NonNull
  public final GifImageView inRoomIcon;

  @NonNull
  public final ImageView isShowMessageCard;

  @NonNull
  public final LinearLayout isShowMessageCardLot;

  @NonNull
  public final ImageView ivMessageExpression;

  @NonNull
  public final ImageView ivMessageKeyboard;

  @NonNull
  public final ImageView ivMessageSend;

  @NonNull
  public final ImageView ivMessageVoice;

  @NonNull
  public final ImageView ivSendMore;

  @NonNull
  public final LinearLayout lastContent;

  @NonNull
  public final TextView lastFrequency;

  @NonNull
  public final RelativeLayout llCurrRoom;

  @NonNull
  public final LinearLayout llSendPhoto;

  @NonNull
  public final Button llayChatRoomGift;

  @NonNull
  public final LinearLayout lot;

  @NonNull
  public final LinearLayout medium;

  @NonNull
  public final LinearLayout medium1;

  @NonNull
  public final RelativeLayout messageCard;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView newPersonalSign;

  @NonNull
  public final LinearLayout privateInfoTop;

  @NonNull
  public final RelativeLayout privateMsgFollow;

  @NonNull
  public final ImageView qinMiGiftIcon;

  @NonNull
  public final TwinklingRefreshLayout refreshChat;

  /**
   * Unlike the other fields, this is not found by an ID lookup: bind fills it with the root
   * itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final FrameLayout rvCommonFl;

  @NonNull
  public final LinearLayout sendMessageLabel;

  @NonNull
  public final ImageView sendMessageNationalFlag;

  @NonNull
  public final CircleImageView sendMessagePeople;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvCurrRoom;

  @NonNull
  public final TextView tvHoldSpeak;

  private SendPrivateMsgActivityBinding(@NonNull RelativeLayout rootView_, @NonNull AgeGenderView agv,
      @NonNull RecyclerView albumRecyclerView, @NonNull LinearLayout allLot,
      @NonNull BlurLayout blurLayout, @NonNull LinearLayout bottomInputLl,
      @NonNull ImageView chatBg, @NonNull ImageView closeCommonIv, @NonNull ImageView constellation,
      @NonNull DragFloatActionButton enterPrivateRoom, @NonNull EditText etMessageInput,
      @NonNull ExpressionViewLayout expressionViewLayout, @NonNull AutoMirroredImageView ibtChatBack,
      @NonNull CircleImageView ibtChatUserZone, @NonNull GifImageView inRoomIcon,
      @NonNull ImageView isShowMessageCard, @NonNull LinearLayout isShowMessageCardLot,
      @NonNull ImageView ivMessageExpression, @NonNull ImageView ivMessageKeyboard,
      @NonNull ImageView ivMessageSend, @NonNull ImageView ivMessageVoice,
      @NonNull ImageView ivSendMore, @NonNull LinearLayout lastContent,
      @NonNull TextView lastFrequency, @NonNull RelativeLayout llCurrRoom,
      @NonNull LinearLayout llSendPhoto, @NonNull Button llayChatRoomGift, @NonNull LinearLayout lot,
      @NonNull LinearLayout medium, @NonNull LinearLayout medium1,
      @NonNull RelativeLayout messageCard, @NonNull TextView messageName,
      @NonNull TextView newPersonalSign, @NonNull LinearLayout privateInfoTop,
      @NonNull RelativeLayout privateMsgFollow, @NonNull ImageView qinMiGiftIcon,
      @NonNull TwinklingRefreshLayout refreshChat, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChatMsg, @NonNull RecyclerView rvCommon,
      @NonNull FrameLayout rvCommonFl, @NonNull LinearLayout sendMessageLabel,
      @NonNull ImageView sendMessageNationalFlag, @NonNull CircleImageView sendMessagePeople,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvChatTitle, @NonNull TextView tvCurrRoom,
      @NonNull TextView tvHoldSpeak) {
    // Arguments are matched by position, and many share a type such as ImageView or LinearLayout.
    // Two of them could be swapped without a compile error, so the argument order in bind's
    // constructor call must follow this parameter list exactly.
    this.rootView_ = rootView_;
    this.agv = agv;
    this.albumRecyclerView = albumRecyclerView;
    this.allLot = allLot;
    this.blurLayout = blurLayout;
    this.bottomInputLl = bottomInputLl;
    this.chatBg = chatBg;
    this.closeCommonIv = closeCommonIv;
    this.constellation = constellation;
    this.enterPrivateRoom = enterPrivateRoom;
    this.etMessageInput = etMessageInput;
    this.expressionViewLayout = expressionViewLayout;
    this.ibtChatBack = ibtChatBack;
    this.ibtChatUserZone = ibtChatUserZone;
    this.inRoomIcon = inRoomIcon;
    this.isShowMessageCard = isShowMessageCard;
    this.isShowMessageCardLot = isShowMessageCardLot;
    this.ivMessageExpression = ivMessageExpression;
    this.ivMessageKeyboard = ivMessageKeyboard;
    this.ivMessageSend = ivMessageSend;
    this.ivMessageVoice = ivMessageVoice;
    this.ivSendMore = ivSendMore;
    this.lastContent = lastContent;
    this.lastFrequency = lastFrequency;
    this.llCurrRoom = llCurrRoom;
    this.llSendPhoto = llSendPhoto;
    this.llayChatRoomGift = llayChatRoomGift;
    this.lot = lot;
    this.medium = medium;
    this.medium1 = medium1;
    this.messageCard = messageCard;
    this.messageName = messageName;
    this.newPersonalSign = newPersonalSign;
    this.privateInfoTop = privateInfoTop;
    this.privateMsgFollow = privateMsgFollow;
    this.qinMiGiftIcon = qinMiGiftIcon;
    this.refreshChat = refreshChat;
    this.rootView = rootView;
    this.rvChatMsg = rvChatMsg;
    this.rvCommon = rvCommon;
    this.rvCommonFl = rvCommonFl;
    this.sendMessageLabel = sendMessageLabel;
    this.sendMessageNationalFlag = sendMessageNationalFlag;
    this.sendMessagePeople = sendMessagePeople;
    this.titleBar = titleBar;
    this.tvChatTitle = tvChatTitle;
    this.tvCurrRoom = tvCurrRoom;
    this.tvHoldSpeak = tvHoldSpeak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The top of the bound tree: the object bind received and cast to RelativeLayout.
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This suits a
   * caller that attaches the root itself, such as passing getRoot() to setContentView.
   */
  @NonNull
  public static SendPrivateMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the addView branch in the overload below is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it with addView.
   */
  @NonNull
  public static SendPrivateMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. parent is still passed so that the root gets layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.send_private_msg_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation has the same effect as attachToRoot true, while root
      // keeps pointing at the inflated view that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every required ID, whether it
   * came from inflate or elsewhere. ViewBindings.findChildViewById searches the descendants of
   * rootView and returns null when none has the ID.
   */
  @NonNull
  public static SendPrivateMsgActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break it still holds the ID that was not found. It
    // is read only after the labeled block.
    int id;
    // A labeled block used as a single failure exit. A missing view breaks out to the throw below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.agv;
      // Checks run in field order and stop at the first null, so only that one ID is reported. For
      // example, if both agv and chatBg were absent, id would end as R.id.agv and chatBg would
      // never be looked up.
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.allLot;
      LinearLayout allLot = ViewBindings.findChildViewById(rootView, id);
      if (allLot == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.bottom_input_ll;
      LinearLayout bottomInputLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLl == null) {
        break missingId;
      }

      id = R.id.chatBg;
      ImageView chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.closeCommonIv;
      ImageView closeCommonIv = ViewBindings.findChildViewById(rootView, id);
      if (closeCommonIv == null) {
        break missingId;
      }

      id = R.id.constellation;
      ImageView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.enter_private_room;
      DragFloatActionButton enterPrivateRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterPrivateRoom == null) {
        break missingId;
      }

      id = R.id.etMessageInput;
      EditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.expressionViewLayout;
      ExpressionViewLayout expressionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressionViewLayout == null) {
        break missingId;
      }

      id = R.id.ibt_chat_back;
      AutoMirroredImageView ibtChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatBack == null) {
        break missingId;
      }

      id = R.id.ibt_chat_user_zone;
      CircleImageView ibtChatUserZone = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatUserZone == null) {
        break missingId;
      }

      id = R.id.inRoomIcon;
      GifImageView inRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (inRoomIcon == null) {
        break missingId;
      }

      id = R.id.is_show_message_card;
      ImageView isShowMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (isShowMessageCard == null) {
        break missingId;
      }

      id = R.id.is_show_message_card_lot;
      LinearLayout isShowMessageCardLot = ViewBindings.findChildViewById(rootView, id);
      if (isShowMessageCardLot == null) {
        break missingId;
      }

      id = R.id.iv_message_expression;
      ImageView ivMessageExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageExpression == null) {
        break missingId;
      }

      id = R.id.iv_message_keyboard;
      ImageView ivMessageKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_message_send;
      ImageView ivMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSend == null) {
        break missingId;
      }

      id = R.id.iv_message_voice;
      ImageView ivMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageVoice == null) {
        break missingId;
      }

      id = R.id.iv_send_more;
      ImageView ivSendMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMore == null) {
        break missingId;
      }

      id = R.id.lastContent;
      LinearLayout lastContent = ViewBindings.findChildViewById(rootView, id);
      if (lastContent == null) {
        break missingId;
      }

      id = R.id.lastFrequency;
      TextView lastFrequency = ViewBindings.findChildViewById(rootView, id);
      if (lastFrequency == null) {
        break missingId;
      }

      id = R.id.ll_currRoom;
      RelativeLayout llCurrRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCurrRoom == null) {
        break missingId;
      }

      id = R.id.ll_send_photo;
      LinearLayout llSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSendPhoto == null) {
        break missingId;
      }

      id = R.id.llayChatRoomGift;
      Button llayChatRoomGift = ViewBindings.findChildViewById(rootView, id);
      if (llayChatRoomGift == null) {
        break missingId;
      }

      id = R.id.lot;
      LinearLayout lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.medium;
      LinearLayout medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.medium1;
      LinearLayout medium1 = ViewBindings.findChildViewById(rootView, id);
      if (medium1 == null) {
        break missingId;
      }

      id = R.id.message_card;
      RelativeLayout messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.message_name;
      TextView messageName = ViewBindings.findChildViewById(rootView, id);
      if (messageName == null) {
        break missingId;
      }

      id = R.id.new_personal_sign;
      TextView newPersonalSign = ViewBindings.findChildViewById(rootView, id);
      if (newPersonalSign == null) {
        break missingId;
      }

      id = R.id.private_info_top;
      LinearLayout privateInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoTop == null) {
        break missingId;
      }

      id = R.id.private_msg_follow;
      RelativeLayout privateMsgFollow = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgFollow == null) {
        break missingId;
      }

      id = R.id.qinMiGiftIcon;
      ImageView qinMiGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (qinMiGiftIcon == null) {
        break missingId;
      }

      id = R.id.refresh_chat;
      TwinklingRefreshLayout refreshChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshChat == null) {
        break missingId;
      }

      // The root itself fills the public rootView field. The cast throws ClassCastException if the
      // root is not a RelativeLayout, but only after every earlier lookup has succeeded, so a
      // missing view earlier in the list is reported first.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rv_chat_msg;
      RecyclerView rvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMsg == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_common_Fl;
      FrameLayout rvCommonFl = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonFl == null) {
        break missingId;
      }

      id = R.id.send_message_label;
      LinearLayout sendMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLabel == null) {
        break missingId;
      }

      id = R.id.send_message_national_flag;
      ImageView sendMessageNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageNationalFlag == null) {
        break missingId;
      }

      id = R.id.sendMessagePeople;
      CircleImageView sendMessagePeople = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagePeople == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_currRoom;
      TextView tvCurrRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrRoom == null) {
        break missingId;
      }

      id = R.id.tvHoldSpeak;
      // This is the last required lookup. A view added to this binding needs its own lookup and
      // null check inside this block before the return.
      TextView tvHoldSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldSpeak == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView_, so
      // rootView_ and rootView refer to the same object.
      return new SendPrivateMsgActivityBinding((RelativeLayout) rootView, agv, albumRecyclerView,
          allLot, blurLayout, bottomInputLl, chatBg, closeCommonIv, constellation, enterPrivateRoom,
          etMessageInput, expressionViewLayout, ibtChatBack, ibtChatUserZone, inRoomIcon,
          isShowMessageCard, isShowMessageCardLot, ivMessageExpression, ivMessageKeyboard,
          ivMessageSend, ivMessageVoice, ivSendMore, lastContent, lastFrequency, llCurrRoom,
          llSendPhoto, llayChatRoomGift, lot, medium, medium1, messageCard, messageName,
          newPersonalSign, privateInfoTop, privateMsgFollow, qinMiGiftIcon, refreshChat, rootView1,
          rvChatMsg, rvCommon, rvCommonFl, sendMessageLabel, sendMessageNationalFlag,
          sendMessagePeople, titleBar, tvChatTitle, tvCurrRoom, tvHoldSpeak);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the name used in the layout resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that does not match the binding, such as a
    // missing or renamed ID, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
