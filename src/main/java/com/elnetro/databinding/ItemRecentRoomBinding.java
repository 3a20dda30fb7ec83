/*
 * Binds the item_recent_room layout, a FrameLayout root with six required children: two plain
 * images, a nested FrameLayout, a round image, a text view and a WaveRippleExtView. inflate builds
 * the tree and calls bind, which looks up the children one by one. It returns a holder only when
 * all six are found; otherwise it throws a NullPointerException naming the first ID that was not.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.WaveRippleExtView;

import androidx.viewbinding.ViewBindings;

public final class ItemRecentRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView liveState;

  @NonNull
  public final FrameLayout moreRoom;

  @NonNull
  public final ImageView moreRoomKua;

  @NonNull
  public final CircleImageView recentRoom;

  @NonNull
  public final TextView texts;

  @NonNull
  public final WaveRippleExtView wRippleView;

  private ItemRecentRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView liveState,
      @NonNull FrameLayout moreRoom, @NonNull ImageView moreRoomKua,
      @NonNull CircleImageView recentRoom, @NonNull TextView texts,
      @NonNull WaveRippleExtView wRippleView) {
    this.rootView = rootView;
    this.liveState = liveState;
    this.moreRoom = moreRoom;
    this.moreRoomKua = moreRoomKua;
    this.recentRoom = recentRoom;
    this.texts = texts;
    this.wRippleView = wRippleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params from the parent without
    // attaching the root. addView attaches the root only when attachToParent is true, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order live_state, more_room, more_room_kua, recentRoom, texts,
    // wRippleView. Each one sets id first, so a break leaves id on the view not found.
    missingId: {
      id = R.id.live_state;
      ImageView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.more_room;
      FrameLayout moreRoom = ViewBindings.findChildViewById(rootView, id);
      if (moreRoom == null) {
        break missingId;
      }

      id = R.id.more_room_kua;
      ImageView moreRoomKua = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomKua == null) {
        break missingId;
      }

      id = R.id.recentRoom;
      CircleImageView recentRoom = ViewBindings.findChildViewById(rootView, id);
      if (recentRoom == null) {
        break missingId;
      }

      id = R.id.texts;
      TextView texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      WaveRippleExtView wRippleView =
          ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      return new ItemRecentRoomBinding((FrameLayout) rootView, liveState, moreRoom, moreRoomKua,
          recentRoom, texts, wRippleView);
    }
    // For example, if the first four resolve but texts does not, id is R.id.texts, wRippleView is
    // never searched, and the message ends with the resource name of texts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
