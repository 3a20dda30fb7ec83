/*
 * Holds typed references to the views of the item_family_message layout: a LinearLayout root plus
 * seven named children, made up of four TextViews, two nested LinearLayouts and a CircleImageView.
 * Callers either inflate the layout through one of the two inflate methods, which end in bind, or
 * pass an already inflated view straight to bind. bind resolves every child before it builds the
 * object, so a returned instance never holds a null field, and a failed lookup throws instead.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView familyAccept;

  @NonNull
  public final TextView familyMessageBiaoshi;

  @NonNull
  public final LinearLayout familyMessgaeLot;

  @NonNull
  public final LinearLayout familyMessgaeLot1;

  @NonNull
  public final TextView familyRefuse;

  @NonNull
  public final CircleImageView leftCircleView;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemFamilyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView applyName,
      @NonNull TextView familyAccept, @NonNull TextView familyMessageBiaoshi,
      @NonNull LinearLayout familyMessgaeLot, @NonNull LinearLayout familyMessgaeLot1,
      @NonNull TextView familyRefuse, @NonNull CircleImageView leftCircleView) {
    this.rootView = rootView;
    this.applyName = applyName;
    this.familyAccept = familyAccept;
    this.familyMessageBiaoshi = familyMessageBiaoshi;
    this.familyMessgaeLot = familyMessgaeLot;
    this.familyMessgaeLot1 = familyMessgaeLot1;
    this.familyRefuse = familyRefuse;
    this.leftCircleView = leftCircleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters for the
    // root without attaching it. Attaching happens on the next lines, so bind receives the same
    // root view either way.
    View root = inflater.inflate(R.layout.item_family_message, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, and the views found before it are dropped.
    missingId: {
      id = R.id.applyName;
      TextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.family_accept;
      TextView familyAccept = ViewBindings.findChildViewById(rootView, id);
      if (familyAccept == null) {
        break missingId;
      }

      id = R.id.family_message_biaoshi;
      TextView familyMessageBiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (familyMessageBiaoshi == null) {
        break missingId;
      }

      id = R.id.family_messgae_lot;
      LinearLayout familyMessgaeLot = ViewBindings.findChildViewById(rootView, id);
      if (familyMessgaeLot == null) {
        break missingId;
      }

      id = R.id.family_messgae_lot1;
      LinearLayout familyMessgaeLot1 = ViewBindings.findChildViewById(rootView, id);
      if (familyMessgaeLot1 == null) {
        break missingId;
      }

      id = R.id.family_refuse;
      TextView familyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (familyRefuse == null) {
        break missingId;
      }

      id = R.id.leftCircleView;
      CircleImageView leftCircleView = ViewBindings.findChildViewById(rootView, id);
      if (leftCircleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemFamilyMessageBinding((LinearLayout) rootView, applyName, familyAccept,
          familyMessageBiaoshi, familyMessgaeLot, familyMessgaeLot1, familyRefuse, leftCircleView);
    }
    // Example: if family_refuse is absent, id still holds R.id.family_refuse, getResourceName
    // yields a name of the form <package>:id/family_refuse, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
