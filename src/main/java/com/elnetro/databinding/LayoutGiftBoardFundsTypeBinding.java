/*
 * Binds a layout with two parallel funds options, family and personal, each made of a LinearLayout
 * row, an ImageView and a TextView, to typed fields. Both inflate methods create the layout and
 * pass its root to bind. bind searches for the six children in a fixed order: family image,
 * personal image, family row, personal row, family text, personal text. It stops at the first one
 * missing and throws an exception naming that view's resource, so a returned binding always holds
 * all six.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutGiftBoardFundsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFamilyFunds;

  @NonNull
  public final ImageView ivPersonalFunds;

  @NonNull
  public final LinearLayout llFamilyFunds;

  @NonNull
  public final LinearLayout llPersonalFunds;

  @NonNull
  public final TextView tvFamilyFunds;

  @NonNull
  public final TextView tvPersonalFunds;

  /**
   * Private, so the only way to get an instance is through bind with every view already found.
   */
  private LayoutGiftBoardFundsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFamilyFunds, @NonNull ImageView ivPersonalFunds,
      @NonNull LinearLayout llFamilyFunds, @NonNull LinearLayout llPersonalFunds,
      @NonNull TextView tvFamilyFunds, @NonNull TextView tvPersonalFunds) {
    this.rootView = rootView;
    this.ivFamilyFunds = ivFamilyFunds;
    this.ivPersonalFunds = ivPersonalFunds;
    this.llFamilyFunds = llFamilyFunds;
    this.llPersonalFunds = llPersonalFunds;
    this.tvFamilyFunds = tvFamilyFunds;
    this.tvPersonalFunds = tvPersonalFunds;
  }

  /**
   * Returns the LinearLayout root that contains both option rows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBoardFundsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBoardFundsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params be built, while attachToRoot false makes inflate
    // return this root instead of the parent.
    View root = inflater.inflate(R.layout.layout_gift_board_funds_type, parent, false);
    if (attachToParent) {
      // Attaches by hand; parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBoardFundsTypeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // id is updated before each search, so after a break it holds the first missing view. If both
    // text views are missing, only tv_family_funds is reported because it is checked first.
    missingId: {
      id = R.id.iv_family_funds;
      ImageView ivFamilyFunds = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyFunds == null) {
        break missingId;
      }

      id = R.id.iv_personal_funds;
      ImageView ivPersonalFunds = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalFunds == null) {
        break missingId;
      }

      id = R.id.ll_family_funds;
      LinearLayout llFamilyFunds = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyFunds == null) {
        break missingId;
      }

      id = R.id.ll_personal_funds;
      LinearLayout llPersonalFunds = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalFunds == null) {
        break missingId;
      }

      id = R.id.tv_family_funds;
      TextView tvFamilyFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyFunds == null) {
        break missingId;
      }

      id = R.id.tv_personal_funds;
      TextView tvPersonalFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalFunds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutGiftBoardFundsTypeBinding((LinearLayout) rootView, ivFamilyFunds,
          ivPersonalFunds, llFamilyFunds, llPersonalFunds, tvFamilyFunds, tvPersonalFunds);
    }
    // Runs only after a break; looks up the resource name of the id left behind and puts it in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
