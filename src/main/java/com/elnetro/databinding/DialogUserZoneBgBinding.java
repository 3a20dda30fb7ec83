/*
 * Binds dialog_user_zone_bg, whose LinearLayout root holds btnUserCamera and two limit labels as
 * TextViews plus the album, camera and close LinearLayouts. bind resolves the six ids in field
 * order and stops at the first missing one. The inflate overloads only create the tree and hand it
 * to bind.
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

public final class DialogUserZoneBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUserCamera;

  @NonNull
  public final LinearLayout llayAlbum;

  @NonNull
  public final LinearLayout llayCamera;

  @NonNull
  public final LinearLayout llayClose;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimit2;

  private DialogUserZoneBgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUserCamera, @NonNull LinearLayout llayAlbum,
      @NonNull LinearLayout llayCamera, @NonNull LinearLayout llayClose, @NonNull TextView tvLimit,
      @NonNull TextView tvLimit2) {
    this.rootView = rootView;
    this.btnUserCamera = btnUserCamera;
    this.llayAlbum = llayAlbum;
    this.llayCamera = llayCamera;
    this.llayClose = llayClose;
    this.tvLimit = tvLimit;
    this.tvLimit2 = tvLimit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserZoneBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserZoneBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_zone_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserZoneBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_user_camera;
      // btn_user_camera is bound as a TextView here. A Button in that slot still passes because
      // Button extends TextView, while other types throw ClassCastException.
      TextView btnUserCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCamera == null) {
        break missingId;
      }

      id = R.id.llay_album;
      // The album, camera and close entries are bound as LinearLayouts, so those ids must sit on
      // LinearLayouts or their subclasses.
      LinearLayout llayAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llayAlbum == null) {
        break missingId;
      }

      id = R.id.llay_camera;
      LinearLayout llayCamera = ViewBindings.findChildViewById(rootView, id);
      if (llayCamera == null) {
        break missingId;
      }

      id = R.id.llay_close;
      LinearLayout llayClose = ViewBindings.findChildViewById(rootView, id);
      if (llayClose == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit2;
      TextView tvLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit2 == null) {
        break missingId;
      }

      // Reached only when all six views are found; the root must be a LinearLayout for the cast.
      return new DialogUserZoneBgBinding((LinearLayout) rootView, btnUserCamera, llayAlbum,
          llayCamera, llayClose, tvLimit, tvLimit2);
    }
    // Example: if llay_camera is absent, id is R.id.llay_camera and that name is reported.
    // llay_close and both limit labels are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
