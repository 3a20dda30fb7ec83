/*
 * Gives typed access to the views of alert_permission_dialog. inflate builds the tree from that
 * layout and defers to bind, which resolves btnCancle, btnOk, content and tipTxt in turn and
 * throws on the first one that is absent. Only a full set reaches the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlertPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tipTxt;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private AlertPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnOk, @NonNull TextView content, @NonNull TextView tipTxt) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.content = content;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static AlertPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.alert_permission_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPermissionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tipTxt;
      TextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // All four lookups have passed; the cast requires the layout's root element to be a
      // LinearLayout.
      return new AlertPermissionDialogBinding((LinearLayout) rootView, btnCancle, btnOk, content,
          tipTxt);
    }
    // Reports the first absent view in lookup order, e.g. "com.elnetro:id/btnCancle" even if
    // btnOk is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
