/*
 * Binds the views of the layout_fully_open_chat_room_receive_hongbao_detail_result layout, rooted
 * at a LinearLayout, exposing five children including a RecyclerView and a RoundImageView. inflate
 * creates the tree and defers to bind. bind checks each id in turn and throws with the first
 * missing id's resource name instead of returning a partial binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutFullyOpenChatRoomReceiveHongbaoDetailResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinsNumTextView;

  @NonNull
  public final RecyclerView hbRecycler;

  @NonNull
  public final TextView hongbaoNumTextView;

  @NonNull
  public final TextView infoTextView;

  /**
   * Uses the user_icon id that the receive-hongbao binding also uses. Each bind searches only
   * under its own rootView, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final RoundImageView userIcon;

  private LayoutFullyOpenChatRoomReceiveHongbaoDetailResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinsNumTextView, @NonNull RecyclerView hbRecycler,
      @NonNull TextView hongbaoNumTextView, @NonNull TextView infoTextView,
      @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.coinsNumTextView = coinsNumTextView;
    this.hbRecycler = hbRecycler;
    this.hongbaoNumTextView = hongbaoNumTextView;
    this.infoTextView = infoTextView;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullyOpenChatRoomReceiveHongbaoDetailResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullyOpenChatRoomReceiveHongbaoDetailResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent. parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.layout_fully_open_chat_room_receive_hongbao_detail_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. bind runs after this call, so a failed
      // binding leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullyOpenChatRoomReceiveHongbaoDetailResultBinding bind(
      @NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if hb_recycler is absent, coins_num_textView passes, id becomes R.id.hb_recycler,
    // the null test breaks, and the exception names hb_recycler. The remaining lookups are
    // skipped.
    missingId: {
      id = R.id.coins_num_textView;
      TextView coinsNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsNumTextView == null) {
        break missingId;
      }

      id = R.id.hb_recycler;
      RecyclerView hbRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hbRecycler == null) {
        break missingId;
      }

      id = R.id.hongbao_num_textView;
      TextView hongbaoNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoNumTextView == null) {
        break missingId;
      }

      id = R.id.info_textView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout. This
      // happens only after all five lookups succeed.
      return new LayoutFullyOpenChatRoomReceiveHongbaoDetailResultBinding((LinearLayout) rootView,
          coinsNumTextView, hbRecycler, hongbaoNumTextView, infoTextView, userIcon);
    }
    // getResourceName turns the int id into a readable name. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
