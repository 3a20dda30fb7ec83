/*
 * Binds the layoout_dynamic_share layout: a LinearLayout root holding one TextView and three
 * LinearLayout children, which callers reach through final fields. inflate builds the view tree
 * and delegates to bind. bind resolves the four IDs in order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class LayooutDynamicShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout llShareFacebook;

  @NonNull
  public final LinearLayout llShareIns;

  @NonNull
  public final LinearLayout llShareWhatsapp;

  /**
   * Called only by bind, after it has checked that each view exists.
   */
  private LayooutDynamicShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout llShareFacebook,
      @NonNull LinearLayout llShareIns, @NonNull LinearLayout llShareWhatsapp) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.llShareFacebook = llShareFacebook;
    this.llShareIns = llShareIns;
    this.llShareWhatsapp = llShareWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayooutDynamicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayooutDynamicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only shapes layout params. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layoout_dynamic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayooutDynamicShareBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each null check skip straight to the error path, while id keeps the ID of the
    // failing lookup.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ll_share_facebook;
      LinearLayout llShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llShareFacebook == null) {
        break missingId;
      }

      id = R.id.ll_share_ins;
      LinearLayout llShareIns = ViewBindings.findChildViewById(rootView, id);
      if (llShareIns == null) {
        break missingId;
      }

      id = R.id.ll_share_whatsapp;
      LinearLayout llShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsapp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayooutDynamicShareBinding((LinearLayout) rootView, cancelButton, llShareFacebook,
          llShareIns, llShareWhatsapp);
    }
    // getResourceName gives the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
