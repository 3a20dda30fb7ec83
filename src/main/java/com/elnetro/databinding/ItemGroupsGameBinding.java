/*
 * Binds the item_groups_game layout: a RelativeLayout root with one ImageView and two TextViews,
 * held in public final fields. inflate produces the tree and passes it to bind, which resolves iv,
 * nameTV and numTV in that order before building the instance.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupsGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numTV;

  /**
   * Private constructor; callers get instances from inflate or bind, which first make sure all
   * three views were found.
   */
  private ItemGroupsGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView nameTV, @NonNull TextView numTV) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTV = nameTV;
    this.numTV = numTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_groups_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The RelativeLayout cast fails if bind is
      // given a view that is not this layout's root.
      return new ItemGroupsGameBinding((RelativeLayout) rootView, iv, nameTV, numTV);
    }
    // The NullPointerException carries the resource name of the missing view rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
