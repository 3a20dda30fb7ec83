/*
 * Binds alite_del_top_dialog: a TextView named cancel and two LinearLayouts, del and top, under a
 * LinearLayout root. inflate creates the views and passes the root to bind, which finds cancel,
 * del and top in that order and throws if any is absent.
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

public final class AliteDelTopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout del;

  @NonNull
  public final LinearLayout top;

  private AliteDelTopDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout del, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.del = del;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static AliteDelTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliteDelTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is this layout's root; attachment, when asked
    // for, is done by addView.
    View root = inflater.inflate(R.layout.alite_del_top_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliteDelTopDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only with cancel, del and top all found; the root must be a LinearLayout for the
      // cast.
      return new AliteDelTopDialogBinding((LinearLayout) rootView, cancel, del, top);
    }
    // With del and top both absent, the message names com.elnetro:id/del, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a thrown exception, never a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
