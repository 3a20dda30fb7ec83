/*
 * Binds a chat message row, a LinearLayout root holding text, image, voice, gift and badge views,
 * to twenty-three typed fields. Either inflate overload creates the row, detached or attached to a
 * parent, and then calls bind. bind resolves twenty-two children by ID in the order the fields are
 * declared, and it reuses the root for msgWholeView. One absent ID aborts the whole bind with a
 * NullPointerException naming it, so this class and the layout must be changed together when views
 * are added, removed or retyped.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFullyOpenChatRoomMessagesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgHongbaoMessageWordsTextView;

  @NonNull
  public final ImageView msgNormalImage;

  @NonNull
  public final ImageView msgPhotoImage;

  /**
   * Declared as a plain View, so whatever widget carries this ID in the layout is accepted without
   * a cast.
   */
  @NonNull
  public final View msgTopView;

  @NonNull
  public final AgeGenderView msgUserAgeSex;

  @NonNull
  public final FrameLayout msgUserBubble;

  @NonNull
  public final ImageView msgUserChatVoiceImage;

  @NonNull
  public final TextView msgUserChatVoiceLen;

  @NonNull
  public final TextView msgUserChatVoiceText;

  @NonNull
  public final ImageView msgUserGiftMessageGiftImage;

  @NonNull
  public final TextView msgUserGiftMessageGiftNumber;

  @NonNull
  public final LinearLayout msgUserGiftMessageLayout;

  @NonNull
  public final TextView msgUserGiftMessageToNickName;

  @NonNull
  public final LinearLayout msgUserHongbaoMessageLayout;

  /**
   * If the view with this ID is not a RoundImageView, bind fails with a ClassCastException rather
   * than the missing-ID exception.
   */
  @NonNull
  public final RoundImageView msgUserIcon;

  @NonNull
  public final EmojiTextView msgUserNickName;

  @NonNull
  public final ImageView msgUserNoble;

  @NonNull
  public final ImageView msgUserSVip;

  @NonNull
  public final LinearLayout msgUserSoundMessageLayout;

  @NonNull
  public final EmojiTextView msgUserTextMessageContent;

  @NonNull
  public final TextView msgUserUserName;

  @NonNull
  public final ImageView msgUserVip;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout msgWholeView;

  /**
   * Only bind calls this private constructor. The constructor itself performs no checks, so the
   * non-null contract on every field depends on bind having rejected nulls first.
   */
  private ItemFullyOpenChatRoomMessagesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgHongbaoMessageWordsTextView, @NonNull ImageView msgNormalImage,
      @NonNull ImageView msgPhotoImage, @NonNull View msgTopView,
      @NonNull AgeGenderView msgUserAgeSex, @NonNull FrameLayout msgUserBubble,
      @NonNull ImageView msgUserChatVoiceImage, @NonNull TextView msgUserChatVoiceLen,
      @NonNull TextView msgUserChatVoiceText, @NonNull ImageView msgUserGiftMessageGiftImage,
      @NonNull TextView msgUserGiftMessageGiftNumber,
      @NonNull LinearLayout msgUserGiftMessageLayout,
      @NonNull TextView msgUserGiftMessageToNickName,
      @NonNull LinearLayout msgUserHongbaoMessageLayout, @NonNull RoundImageView msgUserIcon,
      @NonNull EmojiTextView msgUserNickName, @NonNull ImageView msgUserNoble,
      @NonNull ImageView msgUserSVip, @NonNull LinearLayout msgUserSoundMessageLayout,
      @NonNull EmojiTextView msgUserTextMessageContent, @NonNull TextView msgUserUserName,
      @NonNull ImageView msgUserVip, @NonNull LinearLayout msgWholeView) {
    this.rootView = rootView;
    this.msgHongbaoMessageWordsTextView = msgHongbaoMessageWordsTextView;
    this.msgNormalImage = msgNormalImage;
    this.msgPhotoImage = msgPhotoImage;
    this.msgTopView = msgTopView;
    this.msgUserAgeSex = msgUserAgeSex;
    this.msgUserBubble = msgUserBubble;
    this.msgUserChatVoiceImage = msgUserChatVoiceImage;
    this.msgUserChatVoiceLen = msgUserChatVoiceLen;
    this.msgUserChatVoiceText = msgUserChatVoiceText;
    this.msgUserGiftMessageGiftImage = msgUserGiftMessageGiftImage;
    this.msgUserGiftMessageGiftNumber = msgUserGiftMessageGiftNumber;
    this.msgUserGiftMessageLayout = msgUserGiftMessageLayout;
    this.msgUserGiftMessageToNickName = msgUserGiftMessageToNickName;
    this.msgUserHongbaoMessageLayout = msgUserHongbaoMessageLayout;
    this.msgUserIcon = msgUserIcon;
    this.msgUserNickName = msgUserNickName;
    this.msgUserNoble = msgUserNoble;
    this.msgUserSVip = msgUserSVip;
    this.msgUserSoundMessageLayout = msgUserSoundMessageLayout;
    this.msgUserTextMessageContent = msgUserTextMessageContent;
    this.msgUserUserName = msgUserUserName;
    this.msgUserVip = msgUserVip;
    this.msgWholeView = msgWholeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is also the view held in msgWholeView.
    return rootView;
  }

  @NonNull
  public static ItemFullyOpenChatRoomMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, yielding a detached row with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullyOpenChatRoomMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent shape
    // its layout params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fully_open_chat_room_messages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullyOpenChatRoomMessagesListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. When a lookup returns null, the break leaves id
      // holding that ID, and the code after the block turns it into the exception message.
      id = R.id.msgHongbaoMessageWordsTextView;
      // findChildViewById returns null for an absent ID instead of throwing, and that null is the
      // only thing that triggers the break. A view of an unexpected class is caught by the cast
      // instead, which throws a ClassCastException.
      TextView msgHongbaoMessageWordsTextView = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (msgHongbaoMessageWordsTextView == null) {
        break missingId;
      }

      id = R.id.msgNormalImage;
      ImageView msgNormalImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgNormalImage == null) {
        break missingId;
      }

      id = R.id.msgPhotoImage;
      ImageView msgPhotoImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgPhotoImage == null) {
        break missingId;
      }

      id = R.id.msgTopView;
      // This is the only lookup here without a cast, so changing this view's widget type in the
      // layout cannot make bind throw at this step.
      View msgTopView = ViewBindings.findChildViewById(rootView, id);
      if (msgTopView == null) {
        break missingId;
      }

      id = R.id.msgUserAgeSex;
      AgeGenderView msgUserAgeSex = ((AgeGenderView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserAgeSex == null) {
        break missingId;
      }

      id = R.id.msgUserBubble;
      // The field is declared as a FrameLayout, so the layout element with this ID must be a
      // FrameLayout or one of its subclasses.
      FrameLayout msgUserBubble = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
      if (msgUserBubble == null) {
        break missingId;
      }

      id = R.id.msgUserChatVoiceImage;
      ImageView msgUserChatVoiceImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserChatVoiceImage == null) {
        break missingId;
      }

      id = R.id.msgUserChatVoiceLen;
      TextView msgUserChatVoiceLen = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserChatVoiceLen == null) {
        break missingId;
      }

      id = R.id.msgUserChatVoiceText;
      TextView msgUserChatVoiceText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserChatVoiceText == null) {
        break missingId;
      }

      id = R.id.msgUserGiftMessageGiftImage;
      ImageView msgUserGiftMessageGiftImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserGiftMessageGiftImage == null) {
        break missingId;
      }

      id = R.id.msgUserGiftMessageGiftNumber;
      TextView msgUserGiftMessageGiftNumber = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserGiftMessageGiftNumber == null) {
        break missingId;
      }

      id = R.id.msgUserGiftMessageLayout;
      LinearLayout msgUserGiftMessageLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (msgUserGiftMessageLayout == null) {
        break missingId;
      }

      id = R.id.msgUserGiftMessageToNickName;
      TextView msgUserGiftMessageToNickName = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserGiftMessageToNickName == null) {
        break missingId;
      }

      id = R.id.msgUserHongbaoMessageLayout;
      LinearLayout msgUserHongbaoMessageLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (msgUserHongbaoMessageLayout == null) {
        break missingId;
      }

      id = R.id.msgUserIcon;
      RoundImageView msgUserIcon = ((RoundImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserIcon == null) {
        break missingId;
      }

      id = R.id.msgUserNickName;
      EmojiTextView msgUserNickName = ((EmojiTextView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserNickName == null) {
        break missingId;
      }

      id = R.id.msgUserNoble;
      ImageView msgUserNoble = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserNoble == null) {
        break missingId;
      }

      id = R.id.msgUserSVip;
      ImageView msgUserSVip = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserSVip == null) {
        break missingId;
      }

      id = R.id.msgUserSoundMessageLayout;
      LinearLayout msgUserSoundMessageLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (msgUserSoundMessageLayout == null) {
        break missingId;
      }

      id = R.id.msgUserTextMessageContent;
      EmojiTextView msgUserTextMessageContent = ((EmojiTextView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserTextMessageContent == null) {
        break missingId;
      }

      id = R.id.msgUserUserName;
      TextView msgUserUserName = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserUserName == null) {
        break missingId;
      }

      id = R.id.msgUserVip;
      ImageView msgUserVip = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (msgUserVip == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById looks only below
      // rootView and never matches the root itself. This cast, like the one in the return below,
      // needs the root to be a LinearLayout.
      LinearLayout msgWholeView = (LinearLayout) rootView;

      // Every lookup has succeeded by this point, so each argument is non-null. The root appears
      // both first and last because rootView and msgWholeView refer to the same view.
      return new ItemFullyOpenChatRoomMessagesListBinding((LinearLayout) rootView,
          msgHongbaoMessageWordsTextView, msgNormalImage, msgPhotoImage, msgTopView, msgUserAgeSex,
          msgUserBubble, msgUserChatVoiceImage, msgUserChatVoiceLen, msgUserChatVoiceText,
          msgUserGiftMessageGiftImage, msgUserGiftMessageGiftNumber, msgUserGiftMessageLayout,
          msgUserGiftMessageToNickName, msgUserHongbaoMessageLayout, msgUserIcon, msgUserNickName,
          msgUserNoble, msgUserSVip, msgUserSoundMessageLayout, msgUserTextMessageContent,
          msgUserUserName, msgUserVip, msgWholeView);
    }
    // Example: a layout lacking both msgUserIcon and msgUserVip fails at msgUserIcon, the
    // fifteenth lookup, and msgUserVip is never checked. The message therefore names only
    // msgUserIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which resource could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
