/*
 * Binds the send-hongbao layout's views to typed fields so callers can read the coin, count and
 * description inputs and reach its text views without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id and throws with the
 * resource name of the first one it cannot find, so any object it returns holds every view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFullyOpenChatRoomSendHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomOnlineNumberTextView;

  @NonNull
  public final TextView coinsLeftTextView;

  @NonNull
  public final TextView goToRechargeTextView;

  @NonNull
  public final EditText inputCoinsEditText;

  @NonNull
  public final EditText inputDesWordsEditText;

  @NonNull
  public final EditText inputHongbaoNumberEditText;

  @NonNull
  public final TextView needCoinsNumberTextView;

  @NonNull
  public final TextView sendHongbaoTextView;

  /**
   * The same object as rootView rather than a separate child; bind fills it from the root without
   * an id lookup.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private LayoutFullyOpenChatRoomSendHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomOnlineNumberTextView, @NonNull TextView coinsLeftTextView,
      @NonNull TextView goToRechargeTextView, @NonNull EditText inputCoinsEditText,
      @NonNull EditText inputDesWordsEditText, @NonNull EditText inputHongbaoNumberEditText,
      @NonNull TextView needCoinsNumberTextView, @NonNull TextView sendHongbaoTextView,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.chatRoomOnlineNumberTextView = chatRoomOnlineNumberTextView;
    this.coinsLeftTextView = coinsLeftTextView;
    this.goToRechargeTextView = goToRechargeTextView;
    this.inputCoinsEditText = inputCoinsEditText;
    this.inputDesWordsEditText = inputDesWordsEditText;
    this.inputHongbaoNumberEditText = inputHongbaoNumberEditText;
    this.needCoinsNumberTextView = needCoinsNumberTextView;
    this.sendHongbaoTextView = sendHongbaoTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullyOpenChatRoomSendHongbaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullyOpenChatRoomSendHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for it, but attachToRoot stays
    // false so inflate returns the new root instead of the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_fully_open_chat_room_send_hongbao, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullyOpenChatRoomSendHongbaoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // first missing view. Views are checked in a fixed order and only that first one is reported.
    missingId: {
      id = R.id.chatRoomOnlineNumber_textView;
      TextView chatRoomOnlineNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnlineNumberTextView == null) {
        break missingId;
      }

      id = R.id.coinsLeft_textView;
      TextView coinsLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsLeftTextView == null) {
        break missingId;
      }

      id = R.id.goToRecharge_textView;
      TextView goToRechargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (goToRechargeTextView == null) {
        break missingId;
      }

      id = R.id.inputCoins_editText;
      EditText inputCoinsEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputCoinsEditText == null) {
        break missingId;
      }

      id = R.id.inputDesWords_editText;
      EditText inputDesWordsEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputDesWordsEditText == null) {
        break missingId;
      }

      id = R.id.inputHongbaoNumber_editText;
      EditText inputHongbaoNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputHongbaoNumberEditText == null) {
        break missingId;
      }

      id = R.id.needCoinsNumber_textView;
      TextView needCoinsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsNumberTextView == null) {
        break missingId;
      }

      id = R.id.sendHongbao_textView;
      TextView sendHongbaoTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendHongbaoTextView == null) {
        break missingId;
      }

      // The root is the whole layout, so no lookup is needed; this cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new LayoutFullyOpenChatRoomSendHongbaoBinding((LinearLayout) rootView,
          chatRoomOnlineNumberTextView, coinsLeftTextView, goToRechargeTextView,
          inputCoinsEditText, inputDesWordsEditText, inputHongbaoNumberEditText,
          needCoinsNumberTextView, sendHongbaoTextView, wholeLayout);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, so a missing coins-left view reports the name of coinsLeft_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
