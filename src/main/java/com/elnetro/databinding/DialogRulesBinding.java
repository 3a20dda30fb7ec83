/*
 * Gives typed access to the two child views of the dialog_rules layout under a LinearLayout root.
 * inflate hands the inflated root to bind, which finds iv_list_rules and then tv_rules_word. It
 * builds the binding only if both are present, and otherwise throws a NullPointerException that
 * names the first one missing.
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

public final class DialogRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListRules;

  @NonNull
  public final TextView tvRulesWord;

  private DialogRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListRules,
      @NonNull TextView tvRulesWord) {
    this.rootView = rootView;
    this.ivListRules = ivListRules;
    this.tvRulesWord = tvRulesWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are absent, only iv_list_rules is reported, because its check comes first.
    missingId: {
      id = R.id.iv_list_rules;
      ImageView ivListRules = ViewBindings.findChildViewById(rootView, id);
      if (ivListRules == null) {
        break missingId;
      }

      id = R.id.tv_rules_word;
      TextView tvRulesWord = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesWord == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException even when
      // both children are found.
      return new DialogRulesBinding((LinearLayout) rootView, ivListRules, tvRulesWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
