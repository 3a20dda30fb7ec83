/*
 * Binds R.layout.dialog_edit_info_re_record, a LinearLayout with a cancel Button and a confirm
 * Button. inflate builds the tree detached, attaches it to a parent only on request, and hands it
 * to bind. bind resolves both buttons or throws with the missing id's resource name.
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

public final class DialogEditInfoReRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id constants as DialogEditInfoIntroduceBinding. Because ids are shared across
   * the app's layouts, renaming either id in one layout's XML breaks the lookup in this class
   * unless this layout is renamed as well.
   */
  @NonNull
  public final Button btnEditInfoIntroduceDialogCancel;

  @NonNull
  public final Button btnEditInfoIntroduceDialogConfirm;

  private DialogEditInfoReRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditInfoIntroduceDialogCancel,
      @NonNull Button btnEditInfoIntroduceDialogConfirm) {
    this.rootView = rootView;
    this.btnEditInfoIntroduceDialogCancel = btnEditInfoIntroduceDialogCancel;
    this.btnEditInfoIntroduceDialogConfirm = btnEditInfoIntroduceDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoReRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoReRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent contributes only LayoutParams and the root
    // returned is this layout's top view.
    View root = inflater.inflate(R.layout.dialog_edit_info_re_record, parent, false);
    // parent is dereferenced here, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoReRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // Cancel is looked up before confirm, so an error names the cancel id whenever cancel is
      // absent, whatever the state of confirm.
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

      // Both buttons are non-null at this point; the root must be a LinearLayout or the cast
      // throws.
      return new DialogEditInfoReRecordBinding((LinearLayout) rootView,
          btnEditInfoIntroduceDialogCancel, btnEditInfoIntroduceDialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
