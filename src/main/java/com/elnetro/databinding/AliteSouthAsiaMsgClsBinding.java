/*
 * Binds the alite_south_asia_msg_cls layout to two text views. inflate creates the tree and passes
 * its root to bind, which finds clear_all and then haveRead. A holder is returned only when both
 * are present; otherwise it throws, naming the missing id.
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

public final class AliteSouthAsiaMsgClsBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts the given root to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView haveRead;

  private AliteSouthAsiaMsgClsBinding(@NonNull LinearLayout rootView, @NonNull TextView clearAll,
      @NonNull TextView haveRead) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.haveRead = haveRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliteSouthAsiaMsgClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliteSouthAsiaMsgClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only provides layout params. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.alite_south_asia_msg_cls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliteSouthAsiaMsgClsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are two lookups in order. If clear_all is missing, the block exits at once with id
    // equal to R.id.clear_all and haveRead is never searched; if only haveRead is missing, id ends
    // as R.id.haveRead.
    missingId: {
      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.haveRead;
      TextView haveRead = ViewBindings.findChildViewById(rootView, id);
      if (haveRead == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new AliteSouthAsiaMsgClsBinding((LinearLayout) rootView, clearAll, haveRead);
    }
    // Only a break reaches this line, and the resource name of the last id tried goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
