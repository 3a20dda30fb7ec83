/*
 * Binds an inflated room admin search row: a LinearLayout root holding a circular icon, an
 * ImageView, an age container and two text views. inflate creates the row and hands it to bind.
 * bind resolves the five children by id in order and returns them together, or throws for the
 * first one not found. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchRoomadminListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivSetAdmin;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  private ItemSearchRoomadminListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivSetAdmin,
      @NonNull LinearLayout llAge, @NonNull TextView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSetAdmin = ivSetAdmin;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRoomadminListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the row in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRoomadminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when asked, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_search_roomadmin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRoomadminListBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. A layout lacking ll_age fails with R.id.ll_age even if tv_age is also absent.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_setAdmin;
      ImageView ivSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAdmin == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSearchRoomadminListBinding((LinearLayout) rootView, ivIcon, ivSetAdmin,
          llAge, tvAge, tvName);
    }
    // getResourceName converts the integer id into the resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
