/*
 * Wraps view_gift_combo_num, a LinearLayout root with an ImageButton, a RelativeLayout and a
 * subtree that GiftnumViewBinding binds. bind finds each child by id and stops at the first
 * missing one with a NullPointerException that names it. The subtree's binding is nested inside
 * this one, so its views are reached through giftNumView.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewGiftComboNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; use its fields, or its root, to reach the subtree.
   */
  @NonNull
  public final GiftnumViewBinding giftNumView;

  @NonNull
  public final ImageButton numX;

  @NonNull
  public final RelativeLayout rlGiftCombo;

  private ViewGiftComboNumBinding(@NonNull LinearLayout rootView,
      @NonNull GiftnumViewBinding giftNumView, @NonNull ImageButton numX,
      @NonNull RelativeLayout rlGiftCombo) {
    this.rootView = rootView;
    this.giftNumView = giftNumView;
    this.numX = numX;
    this.rlGiftCombo = rlGiftCombo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftComboNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftComboNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params, because the inflater does not attach.
    View root = inflater.inflate(R.layout.view_gift_combo_num, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftComboNumBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.gift_num_view;
      // Fetched as a plain View because it is only handed to GiftnumViewBinding.bind below.
      View giftNumView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumView == null) {
        break missingId;
      }
      // Anything this call throws leaves bind before num_x and rl_gift_combo are looked up.
      GiftnumViewBinding binding_giftNumView = GiftnumViewBinding.bind(giftNumView);

      id = R.id.num_x;
      ImageButton numX = ViewBindings.findChildViewById(rootView, id);
      if (numX == null) {
        break missingId;
      }

      id = R.id.rl_gift_combo;
      RelativeLayout rlGiftCombo = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftCombo == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException on this cast.
      return new ViewGiftComboNumBinding((LinearLayout) rootView, binding_giftNumView, numX,
          rlGiftCombo);
    }
    // id names the lookup that failed; the nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
