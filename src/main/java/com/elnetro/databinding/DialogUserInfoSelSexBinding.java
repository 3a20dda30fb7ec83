/*
 * Binds dialog_user_info_sel_sex, a LinearLayout root with three Buttons: btnSexCancel, btnSexNan
 * and btnSexNv. inflate creates the tree, and bind resolves the buttons in that order before it
 * wraps the root.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUserInfoSelSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSexCancel;

  @NonNull
  public final Button btnSexNan;

  @NonNull
  public final Button btnSexNv;

  private DialogUserInfoSelSexBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSexCancel, @NonNull Button btnSexNan, @NonNull Button btnSexNv) {
    this.rootView = rootView;
    this.btnSexCancel = btnSexCancel;
    this.btnSexNan = btnSexNan;
    this.btnSexNv = btnSexNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoSelSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoSelSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. It receives the root only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_info_sel_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoSelSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sex_cancel;
      Button btnSexCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSexCancel == null) {
        break missingId;
      }

      id = R.id.btn_sex_nan;
      Button btnSexNan = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNan == null) {
        break missingId;
      }

      id = R.id.btn_sex_nv;
      // A view with this id that is not a Button throws ClassCastException rather than the
      // missing-view NullPointerException.
      Button btnSexNv = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNv == null) {
        break missingId;
      }

      return new DialogUserInfoSelSexBinding((LinearLayout) rootView, btnSexCancel, btnSexNan,
          btnSexNv);
    }
    // Example: even if all three buttons are missing, only R.id.btn_sex_cancel is reported,
    // because the first failed lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
