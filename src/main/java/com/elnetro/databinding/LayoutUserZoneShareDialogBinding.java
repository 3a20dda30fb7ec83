/*
 * Wraps one inflated share-dialog layout and exposes its cancel button and horizontal list as
 * typed fields. Callers get an instance through either inflate overload, which inflates the layout
 * resource and then calls bind, or by calling bind directly on a view that is already inflated.
 * bind looks up each required child by id before the private constructor runs, so a built instance
 * always holds non-null children.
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
import com.elnetro.widget.HorizontalListView;

import androidx.viewbinding.ViewBindings;

public final class LayoutUserZoneShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final HorizontalListView listShareView;

  /**
   * Private, so instances come only from bind and only after every child has been found.
   */
  private LayoutUserZoneShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull HorizontalListView listShareView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.listShareView = listShareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserZoneShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserZoneShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached so that attaching happens only below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_user_zone_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserZoneShareDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.list_share_view;
      HorizontalListView listShareView = ViewBindings.findChildViewById(rootView, id);
      if (listShareView == null) {
        break missingId;
      }

      return new LayoutUserZoneShareDialogBinding((LinearLayout) rootView, btCancel,
          listShareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
