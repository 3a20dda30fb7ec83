/*
 * Provides typed access to the down_express_item layout: a LinearLayout root holding an ImageView
 * and a TextView. Both inflate overloads end in bind, which resolves the two children by id and
 * only then constructs the binding, so neither field is null on a returned instance.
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

public final class DownExpressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downExpressionImage;

  @NonNull
  public final TextView downExpressionText;

  private DownExpressItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downExpressionImage, @NonNull TextView downExpressionText) {
    this.rootView = rootView;
    this.downExpressionImage = downExpressionImage;
    this.downExpressionText = downExpressionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item root that bind
    // expects; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.down_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownExpressItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.down_expression_image;
      ImageView downExpressionImage = ViewBindings.findChildViewById(rootView, id);
      if (downExpressionImage == null) {
        break missingId;
      }

      // If down_expression_image was found but this text view was not, id holds
      // R.id.down_expression_text and that is the name reported.
      id = R.id.down_expression_text;
      TextView downExpressionText = ViewBindings.findChildViewById(rootView, id);
      if (downExpressionText == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not the layout's LinearLayout.
      return new DownExpressItemBinding((LinearLayout) rootView, downExpressionImage,
          downExpressionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
