/*
 * Binds item_main_tab_country by finding a background view, a country image and a country text
 * under the RelativeLayout root, in that order. The two inflate overloads send newly inflated
 * layouts down the same bind path. Each binding keeps the root and the three children in final
 * fields, so one binding stays tied to one view tree.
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

public final class ItemMainTabCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the layout may
   * use any view class under bg_layout.
   */
  @NonNull
  public final View bgLayout;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final TextView countryTextView;

  /**
   * Private, so instances come only from bind once all three children exist.
   */
  private ItemMainTabCountryBinding(@NonNull RelativeLayout rootView, @NonNull View bgLayout,
      @NonNull ImageView countryImageView, @NonNull TextView countryTextView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.countryImageView = countryImageView;
    this.countryTextView = countryTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here; when attachToParent is true, parent.addView below does the
    // attaching, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_main_tab_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The background is checked first. If it is absent, neither the image nor the text is
      // searched, and the error names bg_layout even when they are missing too.
      id = R.id.bg_layout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.country_image_view;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.country_text_view;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemMainTabCountryBinding((RelativeLayout) rootView, bgLayout, countryImageView,
          countryTextView);
    }
    // id holds whichever lookup failed last before the break, so exactly one missing view is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
