/*
 * Binds the view_main_tab_svga layout, whose RelativeLayout root holds an SVGAImageView from the
 * SVGA player library and two TextViews. The inflate overloads build the tree and pass it to bind.
 * bind resolves the three children in order and either returns a binding holding them or throws,
 * naming the first missing id. The fields are final and set once by the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewMainTabSvgaBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which is typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView tabImage;

  @NonNull
  public final TextView tabMsg;

  @NonNull
  public final TextView tabText;

  /**
   * Only reachable from bind, which guarantees that none of the three views is null.
   */
  private ViewMainTabSvgaBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView tabImage, @NonNull TextView tabMsg, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabMsg = tabMsg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching, when requested,
    // happens below by hand.
    View root = inflater.inflate(R.layout.view_main_tab_svga, parent, false);
    // A null parent here leads to NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabSvgaBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_image;
      // If the view with id tab_image is not an SVGAImageView, the implicit cast on assignment
      // throws ClassCastException.
      SVGAImageView tabImage = ViewBindings.findChildViewById(rootView, R.id.tab_image);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      TextView tabMsg = ViewBindings.findChildViewById(rootView, R.id.tab_msg);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, R.id.tab_text);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ViewMainTabSvgaBinding((RelativeLayout) rootView, tabImage, tabMsg, tabText);
    }
    // Example: tab_image found and tab_msg missing leaves id as R.id.tab_msg, so that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
