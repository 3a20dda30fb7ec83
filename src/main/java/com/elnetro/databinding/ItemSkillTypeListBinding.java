/*
 * Binds item_skill_type_list, a LinearLayout root with an ImageView and a TextView found by id.
 * inflate creates the view tree and passes it to bind. bind checks both ids in order and returns a
 * binding only when both views exist; otherwise it throws, naming the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSkillTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeCover;

  @NonNull
  public final TextView tvTypeName;

  private ItemSkillTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTypeCover, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypeCover = ivTypeCover;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; the explicit addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillTypeListBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error: if both views are missing, the break after the first lookup
    // reports iv_type_cover, not tv_type_name.
    missingId: {
      id = R.id.iv_type_cover;
      ImageView ivTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeCover == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemSkillTypeListBinding((LinearLayout) rootView, ivTypeCover, tvTypeName);
    }
    // Converts the saved id to its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
