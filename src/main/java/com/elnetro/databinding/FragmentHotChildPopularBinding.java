/*
 * Binds the fragment_hot_child_popular layout, which holds a LinearLayout with id no_room_layout,
 * a TwinklingRefreshLayout and the room_recycler1 list. inflate creates the tree and delegates to
 * bind. bind looks up the three children in order and stops at the first one that is absent,
 * reporting it. Otherwise it builds the holder with the LinearLayout root. Field names follow the
 * layout ids, so refrushTw maps to refrush_tw and roomRecycler1 to room_recycler1.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentHotChildPopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noRoomLayout;

  @NonNull
  public final TwinklingRefreshLayout refrushTw;

  @NonNull
  public final RecyclerView roomRecycler1;

  /**
   * Parameter order must match the call in bind: root, noRoomLayout, refrushTw, roomRecycler1.
   */
  private FragmentHotChildPopularBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noRoomLayout, @NonNull TwinklingRefreshLayout refrushTw,
      @NonNull RecyclerView roomRecycler1) {
    this.rootView = rootView;
    this.noRoomLayout = noRoomLayout;
    this.refrushTw = refrushTw;
    this.roomRecycler1 = roomRecycler1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotChildPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotChildPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back rather than the parent. Attaching, when
    // requested, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_hot_child_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotChildPopularBinding bind(@NonNull View rootView) {
    // Each missing view records its id and leaves the block to be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With both no_room_layout and refrush_tw absent,
      // the message names no_room_layout.
      LinearLayout noRoomLayout = ViewBindings.findChildViewById(rootView, R.id.no_room_layout);
      if (noRoomLayout == null) {
        id = R.id.no_room_layout;
        break missingId;
      }

      // The lookup is generic, so its result takes its type from this assignment. A view of
      // another class under refrush_tw fails here with ClassCastException.
      TwinklingRefreshLayout refrushTw = ViewBindings.findChildViewById(rootView, R.id.refrush_tw);
      if (refrushTw == null) {
        id = R.id.refrush_tw;
        break missingId;
      }

      RecyclerView roomRecycler1 = ViewBindings.findChildViewById(rootView, R.id.room_recycler1);
      if (roomRecycler1 == null) {
        id = R.id.room_recycler1;
        break missingId;
      }

      return new FragmentHotChildPopularBinding((LinearLayout) rootView, noRoomLayout, refrushTw,
          roomRecycler1);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
