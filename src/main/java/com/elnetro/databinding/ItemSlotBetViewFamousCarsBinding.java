/*
 * Binds item_slot_bet_view_famous_cars, a FrameLayout root holding six views found by id: an
 * ImageView, two TextViews and three LinearLayout containers. The inflate overloads create the
 * tree and call bind. bind looks the views up in declaration order and returns a binding only if
 * all six exist; otherwise it throws, naming the first missing id. Fields are final and are set
 * once by the private constructor.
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

import androidx.viewbinding.ViewBindings;

public final class ItemSlotBetViewFamousCarsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ivIconOut;

  @NonNull
  public final LinearLayout rlBetMask;

  @NonNull
  public final TextView tvBetLayout;

  @NonNull
  public final TextView tvMultipleLayout;

  @NonNull
  public final LinearLayout tvMultipleLayoutOut;

  private ItemSlotBetViewFamousCarsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout ivIconOut, @NonNull LinearLayout rlBetMask,
      @NonNull TextView tvBetLayout, @NonNull TextView tvMultipleLayout,
      @NonNull LinearLayout tvMultipleLayoutOut) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconOut = ivIconOut;
    this.rlBetMask = rlBetMask;
    this.tvBetLayout = tvBetLayout;
    this.tvMultipleLayout = tvMultipleLayout;
    this.tvMultipleLayoutOut = tvMultipleLayoutOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotBetViewFamousCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotBetViewFamousCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_slot_bet_view_famous_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotBetViewFamousCarsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of this labeled block leaves id on the
    // failed lookup. If iv_icon_out is missing, for example, the message names iv_icon_out even
    // when later views are missing too.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_out;
      LinearLayout ivIconOut = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOut == null) {
        break missingId;
      }

      id = R.id.rl_bet_mask;
      LinearLayout rlBetMask = ViewBindings.findChildViewById(rootView, id);
      if (rlBetMask == null) {
        break missingId;
      }

      id = R.id.tv_bet_layout;
      TextView tvBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBetLayout == null) {
        break missingId;
      }

      id = R.id.tv_multiple_layout;
      TextView tvMultipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleLayout == null) {
        break missingId;
      }

      id = R.id.tv_multiple_layout_out;
      LinearLayout tvMultipleLayoutOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleLayoutOut == null) {
        break missingId;
      }

      // Only the root cast remains at this point; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemSlotBetViewFamousCarsBinding((FrameLayout) rootView, ivIcon, ivIconOut,
          rlBetMask, tvBetLayout, tvMultipleLayout, tvMultipleLayoutOut);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
