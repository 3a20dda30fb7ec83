/*
 * Binds the item_label_layout layout to a typed holder with a LinearLayout root, a FixFlowLayout
 * labels and a TextView title. The layout and the labels id come from com.elnetro.R, while title
 * uses the id from the imported androidx.core.R class, so the lookup finds title only if the
 * layout's view carries that id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.viewbinding.ViewBinding;

import com.elnetro.widget.FixFlowLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for com.elnetro.R.layout.item_label_layout: a title over a FixFlowLayout of labels.
 */
public final class ItemLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixFlowLayout labels;

  @NonNull
  public final TextView title;

  private ItemLabelLayoutBinding(@NonNull LinearLayout rootView, @NonNull FixFlowLayout labels,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.labels = labels;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the unqualified R in this file refers to androidx.core.R.
    View root = inflater.inflate(com.elnetro.R.layout.item_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in 'id' for the error message.
    int id;
    // A break leaves id at the view that was missing: labels is checked first, so if it is absent
    // title is never searched.
    missingId: {
      id = com.elnetro.R.id.labels;
      FixFlowLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      // R here is androidx.core.R, so this searches for that class's title id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLabelLayoutBinding((LinearLayout) rootView, labels, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
