/*
 * Wraps one inflated item_expression_game layout and holds direct references to its two image
 * views and its text view, so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by id and builds the instance. bind can
 * also be called on a view that was inflated elsewhere. Once built, the references never change,
 * and getRoot returns the same view that bind received.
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

public final class ItemExpressionGameBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type narrows the ViewBinding View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllExp;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvExpression;

  /**
   * Private, so the only way to get an instance is through bind, after every child lookup has
   * succeeded.
   */
  private ItemExpressionGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllExp,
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
  public static ItemExpressionGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root; a non-null parent still supplies the root's layout params. If attachToParent is
    // true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_expression_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressionGameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks past the return, and id still holds the id that failed.
    missingId: {
      id = R.id.iv_allExp;
      ImageView ivAllExp = ViewBindings.findChildViewById(rootView, id);
      if (ivAllExp == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all three children were found.
      return new ItemExpressionGameBinding((RelativeLayout) rootView, ivAllExp, ivExpression,
          tvExpression);
    }
    // If only tv_expression is absent, id equals R.id.tv_expression, and the message ends with
    // that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
