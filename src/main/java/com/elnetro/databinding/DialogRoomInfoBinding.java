/*
 * Binds the dialog_room_info layout, a LinearLayout root holding an ImageView, a nested
 * LinearLayout, a TextView and an androidx ViewPager, to public final fields. inflate builds the
 * tree and delegates to bind, which resolves the four ids in order and throws for the first one
 * absent.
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
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as a plain LinearLayout, so only LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final ViewPager viewPager;

  private DialogRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvRoomTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tabLayout = tabLayout;
    this.tvRoomTitle = tvRoomTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports iv_cancel, tab_layout, tv_room_title or
    // viewPager, whichever is first missing in that order.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, R.id.tv_room_title);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup result is cast to ViewPager here, so a view with this id of another class
      // throws ClassCastException instead of being reported missing.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogRoomInfoBinding((LinearLayout) rootView, ivCancel, tabLayout, tvRoomTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
