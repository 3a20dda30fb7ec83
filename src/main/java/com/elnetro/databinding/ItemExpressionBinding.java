/*
 * Binds the item_expression layout, whose RelativeLayout root holds two image views and a text
 * view. inflate creates the tree and passes its root to bind. bind resolves the three children in
 * order and returns a holder only when all exist, otherwise it throws naming the first absent id.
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

/**
 * Unlike the neighbouring bindings, getRoot here returns a RelativeLayout, matching the root type
 * that bind requires.
 */
public final class ItemExpressionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllExp;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvExpression;

  private ItemExpressionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllExp,
      @NonNull ImageView ivExpression, @NonNull TextView tvExpression) {
    this.rootView = rootView;
    this.ivAllExp = ivAllExp;
    this.ivExpression = ivExpression;
    this.tvExpression = tvExpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's own RelativeLayout root,
    // which is what bind expects; attaching to the parent is left to the branch below.
    View root = inflater.inflate(R.layout.item_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_allExp is checked first, so if it and tv_expression are both absent the exception names
      // iv_allExp.
      id = R.id.iv_allExp;
      ImageView ivAllExp = ViewBindings.findChildViewById(rootView, R.id.iv_allExp);
      if (ivAllExp == null) {
        break missingId;
      }
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, R.id.iv_expression);
      if (ivExpression == null) {
        break missingId;
      }
      id = R.id.tv_expression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, R.id.tv_expression);
      if (tvExpression == null) {
        break missingId;
      }
      // The cast to RelativeLayout throws ClassCastException if the layout's root is some other
      // class, even when all three children were found.
      return new ItemExpressionBinding((RelativeLayout) rootView, ivAllExp, ivExpression,
          tvExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
