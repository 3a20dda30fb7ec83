/*
 * Binds the select_videoquality_layout layout to its LinearLayout root and three required
 * children: TextViews clear and empty and a LinearLayout selectGroup. inflate creates the tree,
 * attaches it to a parent only when asked, and hands it to bind. bind either builds the holder or
 * throws for the first child it cannot find.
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

public final class SelectVideoqualityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout selectGroup;

  private SelectVideoqualityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView empty, @NonNull LinearLayout selectGroup) {
    this.rootView = rootView;
    this.clear = clear;
    this.empty = empty;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoqualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoqualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. addView attaches it when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.select_videoquality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoqualityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, and a null result breaks out with id
    // unchanged, so the exception names that view. For example, it names select_group when clear
    // and empty are present but select_group is not.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, R.id.clear);
      if (clear == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.select_group;
      LinearLayout selectGroup = ViewBindings.findChildViewById(rootView, R.id.select_group);
      if (selectGroup == null) {
        break missingId;
      }

      return new SelectVideoqualityLayoutBinding((LinearLayout) rootView, clear, empty, selectGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
