/*
 * Binds a layout whose FrameLayout root holds a mirrored close image, a RecyclerView and a text
 * view. inflate builds the view tree and passes it to bind. If any of the three children is
 * absent, bind fails at once and names the missing id, so a returned binding always holds all
 * three.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class BoxLuckyValueRuleDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivRuleClose;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvInfo;

  /**
   * Only bind reaches this, after all three lookups have succeeded.
   */
  private BoxLuckyValueRuleDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView ivRuleClose, @NonNull RecyclerView rvGift,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivRuleClose = ivRuleClose;
    this.rvGift = rvGift;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxLuckyValueRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no LayoutParams from a parent; a caller
    // that adds it to a container later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxLuckyValueRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.box_lucky_value_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxLuckyValueRuleDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so when a break happens id names exactly the
    // view that was null. Only the first gap is reported, even if several views are missing.
    missingId: {
      id = R.id.iv_rule_close;
      AutoMirroredImageView ivRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleClose == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than a FrameLayout.
      return new BoxLuckyValueRuleDialogBinding((FrameLayout) rootView, ivRuleClose, rvGift, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
