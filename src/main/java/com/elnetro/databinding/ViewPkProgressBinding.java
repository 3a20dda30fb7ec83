/*
 * Binds the view_pk_progress layout: a FrameLayout root holding a WebpImageView, a ProgressBar and
 * two TextViews. The inflate overloads build the tree and hand it to bind. bind resolves the four
 * children in order and either returns the filled binding or throws, naming the first id it could
 * not find. Ids come from two R classes, so each lookup's qualifier determines which constant is
 * used.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.R;
import com.elnetro.widget.WebpImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewPkProgressBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A WebpImageView, an app widget class. Its lookup casts to that type.
   */
  @NonNull
  public final WebpImageView gifIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPower2;

  /**
   * Called only from bind, after all four views passed their null checks.
   */
  private ViewPkProgressBinding(@NonNull FrameLayout rootView, @NonNull WebpImageView gifIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPower, @NonNull TextView tvPower2) {
    this.rootView = rootView;
    this.gifIcon = gifIcon;
    this.progressBar = progressBar;
    this.tvPower = tvPower;
    this.tvPower2 = tvPower2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the unqualified R means com.facebook.login.R, from the import. The layout and most ids
    // are therefore written as com.elnetro.R.
    View root = inflater.inflate(com.elnetro.R.layout.view_pk_progress, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkProgressBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.elnetro.R.id.gif_icon;
      // A view with id gif_icon of another class makes this assignment throw ClassCastException.
      WebpImageView gifIcon = ViewBindings.findChildViewById(rootView, com.elnetro.R.id.gif_icon);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Unlike the other three lookups, this id is taken from the imported R, so the value
      // searched for is that class's progress_bar constant.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.elnetro.R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, com.elnetro.R.id.tv_power);
      if (tvPower == null) {
        break missingId;
      }

      id = com.elnetro.R.id.tv_power2;
      TextView tvPower2 = ViewBindings.findChildViewById(rootView, com.elnetro.R.id.tv_power2);
      if (tvPower2 == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a FrameLayout.
      return new ViewPkProgressBinding((FrameLayout) rootView, gifIcon, progressBar, tvPower,
          tvPower2);
    }
    // If gif_icon is found but progress_bar is not, id holds the progress_bar constant, and
    // getResourceName resolves it through rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
