/*
 * Binds the luck_box_jackport_dialog layout, exposing its ConstraintLayout root, the closeDialog
 * image and the jackPotList RecyclerView. Callers inflate or bind a view, then reach both children
 * through the final fields without further lookups.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class LuckBoxJackportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RecyclerView jackPotList;

  private LuckBoxJackportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull RecyclerView jackPotList) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.jackPotList = jackPotList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBoxJackportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. In
   * that case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static LuckBoxJackportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_box_jackport_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout and each child to its field's class, so a layout with
   * other types fails with ClassCastException.
   */
  @NonNull
  public static LuckBoxJackportDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // If both children are missing, id still holds R.id.closeDialog, because the break happens
      // before this assignment.
      id = R.id.jackPotList;
      RecyclerView jackPotList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (jackPotList == null) {
        break missingId;
      }

      return new LuckBoxJackportDialogBinding((ConstraintLayout) rootView, closeDialog,
          jackPotList);
    }
    // Turns the stored id into its resource name, so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
