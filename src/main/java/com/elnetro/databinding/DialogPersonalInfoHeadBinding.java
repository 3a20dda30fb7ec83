/*
 * Binds the dialog_personal_info_head layout, a LinearLayout root holding three Buttons, into an
 * object with one public field per button. The inflate overloads build the view tree and pass its
 * root to bind. bind finds btnUserAlbum, btnUserCamera and btnUserCancel in that order and throws
 * a NullPointerException naming the first id that is missing.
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

public final class DialogPersonalInfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserAlbum;

  @NonNull
  public final Button btnUserCamera;

  @NonNull
  public final Button btnUserCancel;

  private DialogPersonalInfoHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserAlbum, @NonNull Button btnUserCamera, @NonNull Button btnUserCancel) {
    this.rootView = rootView;
    this.btnUserAlbum = btnUserAlbum;
    this.btnUserCamera = btnUserCamera;
    this.btnUserCancel = btnUserCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns root; parent only lends its layout params, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_personal_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalInfoHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and leaves id set to the button that was not found.
    missingId: {
      id = R.id.btnUserAlbum;
      Button btnUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAlbum == null) {
        break missingId;
      }

      id = R.id.btnUserCamera;
      Button btnUserCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCamera == null) {
        break missingId;
      }

      id = R.id.btnUserCancel;
      Button btnUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCancel == null) {
        break missingId;
      }

      // bind accepts only a root that is a LinearLayout or a subclass; any other root fails this
      // cast.
      return new DialogPersonalInfoHeadBinding((LinearLayout) rootView, btnUserAlbum, btnUserCamera,
          btnUserCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
