/*
 * Wraps the load_dialog layout, a LinearLayout root with one required TextView, dialogStr. inflate
 * creates the tree and passes it to bind, which returns the binding or throws when that view is
 * absent.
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

public final class LoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStr;

  private LoadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogStr) {
    this.rootView = rootView;
    this.dialogStr = dialogStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of this layout, not the parent, reaches bind; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure here is reported against dialogStr.
      id = R.id.dialogStr;
      TextView dialogStr = ViewBindings.findChildViewById(rootView, id);
      if (dialogStr == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LoadDialogBinding((LinearLayout) rootView, dialogStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
