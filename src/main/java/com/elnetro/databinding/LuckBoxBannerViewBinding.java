/*
 * Gives typed access to the luck_box_banner_view layout: a ConstraintLayout root holding a
 * TextView and a CircleImageView. inflate creates the view tree and passes it to bind, which looks
 * up egg_content and then egg_usericon. It returns the binding only when both are present, and
 * otherwise it throws with the missing id's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LuckBoxBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eggContent;

  /**
   * Typed as the project's CircleImageView, so the element under egg_usericon must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView eggUsericon;

  private LuckBoxBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eggContent, @NonNull CircleImageView eggUsericon) {
    this.rootView = rootView;
    this.eggContent = eggContent;
    this.eggUsericon = eggUsericon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBoxBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckBoxBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; true for attachToParent with a
    // null parent throws a NullPointerException on the next line.
    View root = inflater.inflate(R.layout.luck_box_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckBoxBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // egg_content is checked first, so if both views are missing the error names egg_content.
      id = R.id.egg_content;
      TextView eggContent = ViewBindings.findChildViewById(rootView, id);
      if (eggContent == null) {
        break missingId;
      }

      id = R.id.egg_usericon;
      CircleImageView eggUsericon = ViewBindings.findChildViewById(rootView, id);
      if (eggUsericon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout fails the
      // cast.
      return new LuckBoxBannerViewBinding((ConstraintLayout) rootView, eggContent, eggUsericon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
