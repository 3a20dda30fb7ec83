/*
 * Binds the dialog_slot_banner layout's RoundImageView and confirm text view under a LinearLayout
 * root. Both inflate overloads end in bind. bind checks iv_banner and then tv_confirm, and throws
 * a NullPointerException naming whichever one is missing first.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogSlotBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view with id iv_banner must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivBanner;

  @NonNull
  public final TextView tvConfirm;

  private DialogSlotBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivBanner, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the banner layout's root; attaching is then done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each id is set just before its lookup, so if the banner is found but tv_confirm is not, the
    // exception names tv_confirm.
    missingId: {
      id = R.id.iv_banner;
      RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Both views exist here; the root cast requires the layout root to be a LinearLayout.
      return new DialogSlotBannerBinding((LinearLayout) rootView, ivBanner, tvConfirm);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
