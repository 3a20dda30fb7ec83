/*
 * Exposes the two TextViews of the dialog_vip_level_up layout, confirmTV and contentTV, under a
 * LinearLayout root. The inflate overloads produce that tree and pass it to bind, which finds both
 * children by id before calling the private constructor. A caller therefore gets either a binding
 * with both views set or a NullPointerException naming the first absent one.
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

import androidx.viewbinding.ViewBindings;

public final class DialogVipLevelUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final TextView contentTV;

  private DialogVipLevelUpBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTV,
      @NonNull TextView contentTV) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens separately below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_vip_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipLevelUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      // contentTV is checked second, so a layout missing both views reports confirmTV.
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogVipLevelUpBinding((LinearLayout) rootView, confirmTV, contentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
