/*
 * Wraps the activity_help_dialog layout and exposes its LinearLayout root and its one required
 * TextView as typed fields. Both inflate overloads end in bind, which looks up the child view and
 * either builds the holder or throws if the child is absent.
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

public final class ActivityHelpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpDialog;

  private ActivityHelpDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView helpDialog) {
    this.rootView = rootView;
    this.helpDialog = helpDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root with layout params from that parent, while
    // false keeps it detached. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.help_dialog;
      // Only views below rootView are searched, so an id set on the root LinearLayout itself would
      // not match here.
      TextView helpDialog = ViewBindings.findChildViewById(rootView, id);
      if (helpDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityHelpDialogBinding((LinearLayout) rootView, helpDialog);
    }
    // With a single lookup, id can only be R.id.help_dialog here, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
