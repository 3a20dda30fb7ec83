/*
 * Gives typed access to the three TextViews alpha, name and number in the list_item layout and to
 * its LinearLayout root. inflate creates the tree and passes it to bind. bind checks the three ids
 * in that order and returns the binding only when all exist, and it throws for the first one it
 * cannot find.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alpha;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alpha,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot is false so bind gets this layout's
    // root, and attachToParent true with a null parent throws a NullPointerException below.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if alpha and number are both absent, the error names alpha.
      id = R.id.alpha;
      TextView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ListItemBinding((LinearLayout) rootView, alpha, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
