/*
 * Binds room_chat_private's LinearLayout root and four children to final fields: a TextView, a
 * TwinklingRefreshLayout and two RecyclerViews. inflate builds the tree and hands its root to
 * bind. bind resolves the children by id one after another and throws a NullPointerException
 * naming the first id it cannot find. Because the constructor is private and reached only after
 * every lookup succeeds, all fields are non-null on any binding.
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
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class RoomChatPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPrivate;

  @NonNull
  public final RecyclerView rvPrivateList;

  private RoomChatPrivateBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvPrivate,
      @NonNull RecyclerView rvPrivateList) {
    this.rootView = rootView;
    this.empty = empty;
    this.refresh = refresh;
    this.rvPrivate = rvPrivate;
    this.rvPrivateList = rvPrivateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent, if given,
    // only provides layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.room_chat_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatPrivateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order empty, refresh, rv_private, rv_private_list decides which id is reported when
      // several are missing. For example, with both RecyclerViews absent, the message names
      // rv_private.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_private;
      RecyclerView rvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivate == null) {
        break missingId;
      }

      id = R.id.rv_private_list;
      RecyclerView rvPrivateList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateList == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is of another type.
      return new RoomChatPrivateBinding((LinearLayout) rootView, empty, refresh, rvPrivate,
          rvPrivateList);
    }
    // Reports the resource name rather than the raw int so the failing id can be matched to the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
