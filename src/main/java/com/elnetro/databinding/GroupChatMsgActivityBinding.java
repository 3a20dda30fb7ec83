/*
 * Wraps the group_chat_msg_activity layout and holds typed references to its root RelativeLayout
 * and to twenty-one named child views. Both inflate overloads create the view and end in bind, and
 * callers can also pass an already inflated view to bind directly. bind resolves every child once,
 * in a fixed order, and either returns a fully filled binding or throws. The constructor is
 * private and the fields are final, so after binding no field is null and none can change.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.elnetro.widget.ExpressionViewLayout;

import androidx.viewbinding.ViewBindings;

public final class GroupChatMsgActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeFamilyNitice;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final ExpressionViewLayout expressionViewLayout;

  @NonNull
  public final TextView familtGroupTitle;

  @NonNull
  public final LinearLayout familyGroupRooms;

  @NonNull
  public final TextView groupChatEdit;

  @NonNull
  public final ImageButton ibtChatBack;

  @NonNull
  public final ImageView ibtChatUserZone;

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
  public final ImageView liveState;

  @NonNull
  public final LinearLayout llSendPhoto;

  @NonNull
  public final TwinklingRefreshLayout refreshChat;

  @NonNull
  public final TextView roomPlayingNum;

  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvHoldSpeak;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share the ImageView or
   * TextView type, so the argument order must match the call in bind exactly; a swap would compile
   * and leave fields pointing at the wrong views.
   */
  private GroupChatMsgActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeFamilyNitice, @NonNull EditText etMessageInput,
      @NonNull ExpressionViewLayout expressionViewLayout, @NonNull TextView familtGroupTitle,
      @NonNull LinearLayout familyGroupRooms, @NonNull TextView groupChatEdit,
      @NonNull ImageButton ibtChatBack, @NonNull ImageView ibtChatUserZone,
      @NonNull ImageView ivMessageExpression, @NonNull ImageView ivMessageKeyboard,
      @NonNull ImageView ivMessageSend, @NonNull ImageView ivMessageVoice,
      @NonNull ImageView ivSendMore, @NonNull ImageView liveState,
      @NonNull LinearLayout llSendPhoto, @NonNull TwinklingRefreshLayout refreshChat,
      @NonNull TextView roomPlayingNum, @NonNull RecyclerView rvChatMsg,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvChatTitle, @NonNull TextView tvHoldSpeak) {
    this.rootView = rootView;
    this.closeFamilyNitice = closeFamilyNitice;
    this.etMessageInput = etMessageInput;
    this.expressionViewLayout = expressionViewLayout;
    this.familtGroupTitle = familtGroupTitle;
    this.familyGroupRooms = familyGroupRooms;
    this.groupChatEdit = groupChatEdit;
    this.ibtChatBack = ibtChatBack;
    this.ibtChatUserZone = ibtChatUserZone;
    this.ivMessageExpression = ivMessageExpression;
    this.ivMessageKeyboard = ivMessageKeyboard;
    this.ivMessageSend = ivMessageSend;
    this.ivMessageVoice = ivMessageVoice;
    this.ivSendMore = ivSendMore;
    this.liveState = liveState;
    this.llSendPhoto = llSendPhoto;
    this.refreshChat = refreshChat;
    this.roomPlayingNum = roomPlayingNum;
    this.rvChatMsg = rvChatMsg;
    this.titleBar = titleBar;
    this.tvChatTitle = tvChatTitle;
    this.tvHoldSpeak = tvHoldSpeak;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; the covariant return type lets
   * callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root's layout attributes are not turned into LayoutParams,
   * and the caller must place the returned view itself.
   */
  @NonNull
  public static GroupChatMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * LayoutParams for the root. Inflating with true would return the parent, and bind would then
   * receive the parent instead of the new layout root.
   */
  @NonNull
  public static GroupChatMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_chat_msg_activity, parent, false);
    // parent is @Nullable, but it must be non-null when attachToParent is true, or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is a RelativeLayout and has every required id below it. A root of
   * another type fails with ClassCastException at the final cast, which runs only after all
   * lookups have succeeded.
   */
  @NonNull
  public static GroupChatMsgActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when the block is left early it still names the
    // view that was not found.
    int id;
    // The labeled block is a single failure exit: each break skips the constructor and falls
    // through to the exception below, while the success path returns from inside the block.
    missingId: {
      // Lookups run in the listed order and stop at the first missing view, so if several are
      // absent only the earliest is reported. Example: if both et_message_input and tv_hold_speak
      // are missing, the block breaks at et_message_input and the error names only that one.
      id = R.id.closeFamilyNitice;
      ImageView closeFamilyNitice = ViewBindings.findChildViewById(rootView, id);
      if (closeFamilyNitice == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      EditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.expressionViewLayout;
      ExpressionViewLayout expressionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressionViewLayout == null) {
        break missingId;
      }

      id = R.id.familtGroupTitle;
      TextView familtGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (familtGroupTitle == null) {
        break missingId;
      }

      id = R.id.family_group_rooms;
      LinearLayout familyGroupRooms = ViewBindings.findChildViewById(rootView, id);
      if (familyGroupRooms == null) {
        break missingId;
      }

      id = R.id.groupChatEdit;
      TextView groupChatEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupChatEdit == null) {
        break missingId;
      }

      id = R.id.ibt_chat_back;
      ImageButton ibtChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatBack == null) {
        break missingId;
      }

      id = R.id.ibt_chat_user_zone;
      ImageView ibtChatUserZone = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatUserZone == null) {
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

      id = R.id.live_state;
      ImageView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.ll_send_photo;
      LinearLayout llSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSendPhoto == null) {
        break missingId;
      }

      id = R.id.refresh_chat;
      TwinklingRefreshLayout refreshChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshChat == null) {
        break missingId;
      }

      id = R.id.roomPlayingNum;
      TextView roomPlayingNum = ViewBindings.findChildViewById(rootView, id);
      if (roomPlayingNum == null) {
        break missingId;
      }

      id = R.id.rv_chat_msg;
      RecyclerView rvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMsg == null) {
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

      id = R.id.tv_hold_speak;
      TextView tvHoldSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldSpeak == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because it is the layout root and not
      // one of its descendants.
      return new GroupChatMsgActivityBinding((RelativeLayout) rootView, closeFamilyNitice,
          etMessageInput, expressionViewLayout, familtGroupTitle, familyGroupRooms, groupChatEdit,
          ibtChatBack, ibtChatUserZone, ivMessageExpression, ivMessageKeyboard, ivMessageSend,
          ivMessageVoice, ivSendMore, liveState, llSendPhoto, refreshChat, roomPlayingNum,
          rvChatMsg, titleBar, tvChatTitle, tvHoldSpeak);
    }
    // Converts the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once here, so a null never reaches a field and surfaces later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
