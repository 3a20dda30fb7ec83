/*
 * Gives typed access to the closeDialog ImageView, the helpContent TextView and the twLayout
 * NestedScrollView of the luck_box_help_dialog layout, under its ConstraintLayout root. inflate
 * creates the tree and defers to bind, so every instance comes from a completed lookup of all
 * three views.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class LuckBoxHelpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView helpContent;

  @NonNull
  public final NestedScrollView twLayout;

  private LuckBoxHelpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView helpContent,
      @NonNull NestedScrollView twLayout) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.helpContent = helpContent;
    this.twLayout = twLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBoxHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters only. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static LuckBoxHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_box_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a child of the wrong class under a looked-up ID,
   * fails with ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static LuckBoxHelpDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.helpContent;
      TextView helpContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpContent == null) {
        break missingId;
      }

      // twLayout is checked last, so if only helpContent and twLayout are missing, the message
      // names helpContent.
      id = R.id.twLayout;
      NestedScrollView twLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (twLayout == null) {
        break missingId;
      }

      return new LuckBoxHelpDialogBinding((ConstraintLayout) rootView, closeDialog, helpContent,
          twLayout);
    }
    // id was assigned just before the failing lookup, so it names the view that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
