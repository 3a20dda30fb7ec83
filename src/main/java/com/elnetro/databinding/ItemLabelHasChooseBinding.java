/*
 * Binds the item_label_has_choose layout: a RelativeLayout root with an ImageView labelCancel and
 * a TextView name. The inflate overloads create the root and delegate to bind, which looks up
 * labelCancel and then name and returns a holder only if both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLabelHasChooseBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView labelCancel;

  @NonNull public final TextView name;

  private ItemLabelHasChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView labelCancel, @NonNull TextView name) {
    this.rootView = rootView;
    this.labelCancel = labelCancel;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelHasChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelHasChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_has_choose, parent, false);
    // Needs a non-null parent; the inflater itself never attaches because it is always called with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelHasChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in 'id' for the error message.
    int id;
    // If label_cancel is missing, name is never looked up and id stays R.id.label_cancel for the
    // message.
    missingId: {
      id = R.id.label_cancel;
      ImageView labelCancel = ViewBindings.findChildViewById(rootView, id);
      if (labelCancel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemLabelHasChooseBinding((RelativeLayout) rootView, labelCancel, name);
    }
    // Builds the message from the resource name, not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
