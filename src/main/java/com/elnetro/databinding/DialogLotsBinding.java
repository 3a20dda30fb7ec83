/*
 * Provides typed references to the seven child views of the dialog_lots layout: a FrameLayout,
 * four ImageViews and two TextViews beneath a LinearLayout root. Either inflate method builds the
 * layout and passes its root to bind, which looks up each view by id. On the first missing view it
 * throws NullPointerException naming it; otherwise it returns a binding whose fields are all
 * non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCloseLotsDialog;

  /**
   * The three ball ImageViews are separate fields; bind looks them up in the order of their id
   * names (one, three, two), not their numbers.
   */
  @NonNull
  public final ImageView ivBallOneLotsDialog;

  @NonNull
  public final ImageView ivBallThreeLotsDialog;

  @NonNull
  public final ImageView ivBallTwoLotsDialog;

  @NonNull
  public final ImageView ivBgLotsDialog;

  @NonNull
  public final TextView tvOpenLotsDialog;

  @NonNull
  public final TextView tvRockLotsDialog;

  private DialogLotsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCloseLotsDialog, @NonNull ImageView ivBallOneLotsDialog,
      @NonNull ImageView ivBallThreeLotsDialog, @NonNull ImageView ivBallTwoLotsDialog,
      @NonNull ImageView ivBgLotsDialog, @NonNull TextView tvOpenLotsDialog,
      @NonNull TextView tvRockLotsDialog) {
    this.rootView = rootView;
    this.flCloseLotsDialog = flCloseLotsDialog;
    this.ivBallOneLotsDialog = ivBallOneLotsDialog;
    this.ivBallThreeLotsDialog = ivBallThreeLotsDialog;
    this.ivBallTwoLotsDialog = ivBallTwoLotsDialog;
    this.ivBgLotsDialog = ivBgLotsDialog;
    this.tvOpenLotsDialog = tvOpenLotsDialog;
    this.tvRockLotsDialog = tvRockLotsDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; if attachToParent is
    // true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_lots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_close_lots_dialog;
      FrameLayout flCloseLotsDialog = ViewBindings.findChildViewById(rootView, id);
      if (flCloseLotsDialog == null) {
        break missingId;
      }

      id = R.id.iv_ball_one_lots_dialog;
      ImageView ivBallOneLotsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBallOneLotsDialog == null) {
        break missingId;
      }

      id = R.id.iv_ball_three_lots_dialog;
      ImageView ivBallThreeLotsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBallThreeLotsDialog == null) {
        break missingId;
      }

      id = R.id.iv_ball_two_lots_dialog;
      ImageView ivBallTwoLotsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBallTwoLotsDialog == null) {
        break missingId;
      }

      // For example, a layout without iv_bg_lots_dialog passes the first four checks, breaks here
      // with id set to R.id.iv_bg_lots_dialog, and the two TextView lookups never run.
      id = R.id.iv_bg_lots_dialog;
      ImageView ivBgLotsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLotsDialog == null) {
        break missingId;
      }

      id = R.id.tv_open_lots_dialog;
      TextView tvOpenLotsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLotsDialog == null) {
        break missingId;
      }

      id = R.id.tv_rock_lots_dialog;
      TextView tvRockLotsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRockLotsDialog == null) {
        break missingId;
      }

      // All seven views exist at this point; the root cast requires a LinearLayout root element.
      return new DialogLotsBinding((LinearLayout) rootView, flCloseLotsDialog, ivBallOneLotsDialog,
          ivBallThreeLotsDialog, ivBallTwoLotsDialog, ivBgLotsDialog, tvOpenLotsDialog,
          tvRockLotsDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
