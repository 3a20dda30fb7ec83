/*
 * Binds the views of the dialog_person_pop layout into one object with a final field per child
 * view, so callers reach them without findViewById. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up fourteen child ids in a fixed order and builds the
 * object only when all are present. On the first absent id it stops and throws a
 * NullPointerException naming that id, so a binding never holds a null field. getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPersonPopBinding implements ViewBinding {
  /**
   * The top view of the layout stays private and is read through getRoot, while each child view is
   * a public final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final TextView forbiddenTv;

  @NonNull
  public final ImageView idImageView10;

  @NonNull
  public final ImageView idImageView11;

  @NonNull
  public final ImageView idImageView2;

  @NonNull
  public final ImageView idImageView6;

  @NonNull
  public final ImageView idImageView7;

  @NonNull
  public final ImageView idImageView8;

  @NonNull
  public final ImageView idImageView9;

  @NonNull
  public final LinearLayout idPopDialogLayout;

  @NonNull
  public final LinearLayout layoutBlock;

  @NonNull
  public final LinearLayout layoutForbidden;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutUnfollow;

  /**
   * The constructor is private, so instances come only from bind after every view has been found;
   * it stores its arguments without checking them.
   */
  private DialogPersonPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView followTV,
      @NonNull TextView forbiddenTv, @NonNull ImageView idImageView10,
      @NonNull ImageView idImageView11, @NonNull ImageView idImageView2,
      @NonNull ImageView idImageView6, @NonNull ImageView idImageView7,
      @NonNull ImageView idImageView8, @NonNull ImageView idImageView9,
      @NonNull LinearLayout idPopDialogLayout, @NonNull LinearLayout layoutBlock,
      @NonNull LinearLayout layoutForbidden, @NonNull LinearLayout layoutReport,
      @NonNull LinearLayout layoutUnfollow) {
    this.rootView = rootView;
    this.followTV = followTV;
    this.forbiddenTv = forbiddenTv;
    this.idImageView10 = idImageView10;
    this.idImageView11 = idImageView11;
    this.idImageView2 = idImageView2;
    this.idImageView6 = idImageView6;
    this.idImageView7 = idImageView7;
    this.idImageView8 = idImageView8;
    this.idImageView9 = idImageView9;
    this.idPopDialogLayout = idPopDialogLayout;
    this.layoutBlock = layoutBlock;
    this.layoutForbidden = layoutForbidden;
    this.layoutReport = layoutReport;
    this.layoutUnfollow = layoutUnfollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns root itself; parent, when given, only
    // supplies layout params, and addView below does any attaching so that bind still receives
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_person_pop, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonPopBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when a break
    // leaves the block.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null breaks out, so later ids are never
      // checked. If both layout_block and layout_report are absent, the error names only
      // layout_block.
      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      id = R.id.forbiddenTv;
      TextView forbiddenTv = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenTv == null) {
        break missingId;
      }

      id = R.id.id_imageView10;
      ImageView idImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView10 == null) {
        break missingId;
      }

      id = R.id.id_imageView11;
      ImageView idImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView11 == null) {
        break missingId;
      }

      id = R.id.id_imageView2;
      ImageView idImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView2 == null) {
        break missingId;
      }

      id = R.id.id_imageView6;
      ImageView idImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView6 == null) {
        break missingId;
      }

      id = R.id.id_imageView7;
      ImageView idImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView7 == null) {
        break missingId;
      }

      id = R.id.id_imageView8;
      ImageView idImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView8 == null) {
        break missingId;
      }

      id = R.id.id_imageView9;
      ImageView idImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView9 == null) {
        break missingId;
      }

      id = R.id.id_pop_dialog_layout;
      LinearLayout idPopDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPopDialogLayout == null) {
        break missingId;
      }

      id = R.id.layout_block;
      LinearLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layout_forbidden;
      LinearLayout layoutForbidden = ViewBindings.findChildViewById(rootView, id);
      if (layoutForbidden == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_unfollow;
      LinearLayout layoutUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnfollow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another kind of View passed to
      // bind fails here with ClassCastException, after all fourteen lookups have succeeded.
      return new DialogPersonPopBinding((RelativeLayout) rootView, followTV, forbiddenTv,
          idImageView10, idImageView11, idImageView2, idImageView6, idImageView7, idImageView8,
          idImageView9, idPopDialogLayout, layoutBlock, layoutForbidden, layoutReport, layoutUnfollow);
    }
    // Reached only by a break above. The message carries the resource name, for example
    // com.elnetro:id/followTV, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
