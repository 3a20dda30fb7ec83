/*
 * Binds item_skill_comment_tag, whose whole layout is one TextView; there are no child fields, so
 * callers reach the view through getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class ItemSkillCommentTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSkillCommentTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; attaching through addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillCommentTagBinding bind(@NonNull View rootView) {
    // Explicit null check, because no id lookup runs. A root that is not a TextView throws
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkillCommentTagBinding((TextView) rootView);
  }
}
