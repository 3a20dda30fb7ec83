/*
 * Binds the expression_dialog layout, whose root is a LinearLayout, to a CircleDotView and a
 * ViewPager. Either inflate overload passes the inflated root to bind. Bind looks up
 * dotView_expression and then vp_expression, and it returns a binding only if both are found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;

import androidx.viewbinding.ViewBindings;

public final class ExpressionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleDotView dotViewExpression;

  @NonNull
  public final ViewPager vpExpression;

  private ExpressionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleDotView dotViewExpression, @NonNull ViewPager vpExpression) {
    this.rootView = rootView;
    this.dotViewExpression = dotViewExpression;
    this.vpExpression = vpExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expression_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Bound from dotView_expression, which mixes camel case and an underscore. The field name
      // dotViewExpression comes from that mixed form.
      id = R.id.dotView_expression;
      CircleDotView dotViewExpression = ViewBindings.findChildViewById(rootView, id);
      if (dotViewExpression == null) {
        break missingId;
      }

      id = R.id.vp_expression;
      ViewPager vpExpression = ViewBindings.findChildViewById(rootView, id);
      if (vpExpression == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children have been found, so a missing
      // child is reported before any cast failure.
      return new ExpressionDialogBinding((LinearLayout) rootView, dotViewExpression, vpExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
