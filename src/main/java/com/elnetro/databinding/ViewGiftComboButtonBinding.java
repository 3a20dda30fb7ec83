/*
 * Wraps view_gift_combo_button, a RelativeLayout root with a CircleProgressLayout and five
 * TextViews, and exposes each as a final field. inflate creates the tree and passes it to bind.
 * bind finds the six children by id one after another. The first missing child ends binding with a
 * NullPointerException that names it, so only a complete set reaches the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleProgressLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewGiftComboButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressLayout cpCountdown;

  /**
   * Declared as a TextView, so the view with the iv_combo id must be one; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCombo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  /**
   * Private, so each instance comes from bind with all six views already checked non-null.
   */
  private ViewGiftComboButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressLayout cpCountdown, @NonNull TextView ivCombo, @NonNull TextView tvNum,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4) {
    this.rootView = rootView;
    this.cpCountdown = cpCountdown;
    this.ivCombo = ivCombo;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftComboButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftComboButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; attaching, if wanted, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.view_gift_combo_button, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftComboButtonBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with tv_num2 and tv_num4 both missing, id is still
      // tv_num2 when the break happens.
      id = R.id.cp_countdown;
      CircleProgressLayout cpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cpCountdown == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      TextView ivCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ViewGiftComboButtonBinding((RelativeLayout) rootView, cpCountdown, ivCombo, tvNum,
          tvNum2, tvNum3, tvNum4);
    }
    // getResourceName turns the last tried id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
