/*
 * Gives typed access to the view_main_tab layout: a RelativeLayout root with three ImageViews and
 * two TextViews. The inflate overloads create the view tree and then hand it to bind. bind looks
 * up all five children in a fixed order and only builds the binding when every one is present.
 * Otherwise it throws, naming the first id it could not find. The resulting object only holds
 * references and does no further work on the views.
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

public final class ViewMainTabBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, the root class this binding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabMsg;

  @NonNull
  public final TextView tabText;

  /**
   * Only bind calls this, after it has checked each of the five views for null.
   */
  private ViewMainTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDotRed,
      @NonNull ImageView selectImage, @NonNull ImageView tabImage, @NonNull TextView tabMsg,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.ivDotRed = ivDotRed;
    this.selectImage = selectImage;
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
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the root itself is what comes back. The
    // parent, if given, is used only for its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_dot_red;
      // The search covers the views under rootView. The assignment casts the generic result, so an
      // iv_dot_red that is not an ImageView raises ClassCastException.
      ImageView ivDotRed = ViewBindings.findChildViewById(rootView, R.id.iv_dot_red);
      if (ivDotRed == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, R.id.select_image);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, R.id.tab_image);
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

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ViewMainTabBinding((RelativeLayout) rootView, ivDotRed, selectImage, tabImage,
          tabMsg, tabText);
    }
    // If the first three lookups succeed and tab_msg is absent, id is R.id.tab_msg, and its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
