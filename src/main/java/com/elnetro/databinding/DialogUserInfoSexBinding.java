/*
 * Binds dialog_user_info_sex, whose LinearLayout root holds btnUserSexCancel, btnUserSexMan and
 * btnUserSexWoman as Buttons. Both inflate overloads end in bind. bind resolves the three ids in
 * field order and builds the instance only when all of them are found.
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

public final class DialogUserInfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserSexCancel;

  @NonNull
  public final Button btnUserSexMan;

  @NonNull
  public final Button btnUserSexWoman;

  private DialogUserInfoSexBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserSexCancel, @NonNull Button btnUserSexMan,
      @NonNull Button btnUserSexWoman) {
    this.rootView = rootView;
    this.btnUserSexCancel = btnUserSexCancel;
    this.btnUserSexMan = btnUserSexMan;
    this.btnUserSexWoman = btnUserSexWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_info_sex, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_user_sex_cancel;
      Button btnUserSexCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexCancel == null) {
        break missingId;
      }

      id = R.id.btn_user_sex_man;
      // Button subclasses pass this lookup; other view types under this id throw
      // ClassCastException.
      Button btnUserSexMan = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexMan == null) {
        break missingId;
      }

      id = R.id.btn_user_sex_woman;
      Button btnUserSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexWoman == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type would be.
      return new DialogUserInfoSexBinding((LinearLayout) rootView, btnUserSexCancel, btnUserSexMan,
          btnUserSexWoman);
    }
    // Example: if the cancel and man buttons are found and the woman button is absent, id is
    // R.id.btn_user_sex_woman. Its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
