/*
 * Wraps the view tree of R.layout.dialog_edit_info_introduce so callers get its two Buttons, its
 * EditText and its counter TextView as typed fields. Both inflate overloads end in bind, which
 * looks up each child once and builds the binding. Callers that already hold an inflated tree can
 * call bind directly. getRoot returns the top LinearLayout that holds these views.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogEditInfoIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditInfoIntroduceDialogCancel;

  @NonNull
  public final Button btnEditInfoIntroduceDialogConfirm;

  @NonNull
  public final EditText edtEditInfoIntroduceDialog;

  @NonNull
  public final TextView tvEditInfoIntroduceDialogTextNum;

  private DialogEditInfoIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditInfoIntroduceDialogCancel,
      @NonNull Button btnEditInfoIntroduceDialogConfirm,
      @NonNull EditText edtEditInfoIntroduceDialog,
      @NonNull TextView tvEditInfoIntroduceDialogTextNum) {
    this.rootView = rootView;
    this.btnEditInfoIntroduceDialogCancel = btnEditInfoIntroduceDialogCancel;
    this.btnEditInfoIntroduceDialogConfirm = btnEditInfoIntroduceDialogConfirm;
    this.edtEditInfoIntroduceDialog = edtEditInfoIntroduceDialog;
    this.tvEditInfoIntroduceDialogTextNum = tvEditInfoIntroduceDialogTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to turn them into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the returned
    // root stays the layout's own top view; attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_edit_info_introduce, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoIntroduceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.btnEditInfoIntroduceDialogCancel;
      Button btnEditInfoIntroduceDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfoIntroduceDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnEditInfoIntroduceDialogConfirm;
      Button btnEditInfoIntroduceDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfoIntroduceDialogConfirm == null) {
        break missingId;
      }

      id = R.id.edtEditInfoIntroduceDialog;
      EditText edtEditInfoIntroduceDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtEditInfoIntroduceDialog == null) {
        break missingId;
      }

      id = R.id.tvEditInfoIntroduceDialogTextNum;
      TextView tvEditInfoIntroduceDialogTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfoIntroduceDialogTextNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogEditInfoIntroduceBinding((LinearLayout) rootView,
          btnEditInfoIntroduceDialogCancel, btnEditInfoIntroduceDialogConfirm,
          edtEditInfoIntroduceDialog, tvEditInfoIntroduceDialogTextNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // the counter view is absent, the message ends in id/tvEditInfoIntroduceDialogTextNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
