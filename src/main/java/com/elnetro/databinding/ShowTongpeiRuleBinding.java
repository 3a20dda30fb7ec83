/*
 * Binds the show_tongpei_rule layout: a FrameLayout with a single text view, rule_left. inflate
 * loads the layout and passes its root to bind. bind finds that view and builds the binding, or
 * throws with the id's name if it is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ShowTongpeiRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ruleLeft;

  private ShowTongpeiRuleBinding(@NonNull FrameLayout rootView, @NonNull TextView ruleLeft) {
    this.rootView = rootView;
    this.ruleLeft = ruleLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTongpeiRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTongpeiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_tongpei_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTongpeiRuleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block still gives the same exit path as in the larger bindings: a
    // null result skips the return and reaches the error.
    missingId: {
      id = R.id.rule_left;
      TextView ruleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ruleLeft == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ShowTongpeiRuleBinding((FrameLayout) rootView, ruleLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
