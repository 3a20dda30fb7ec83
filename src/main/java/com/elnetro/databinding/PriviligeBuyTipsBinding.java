/*
 * Binds the privilige_buy_tips layout, a RelativeLayout root holding the TextViews buyBtn,
 * cancelBtn and title. inflate builds the view tree and passes its root to bind, which checks the
 * three ids in that order and either returns the binding or throws a NullPointerException naming
 * the first id not found.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class PriviligeBuyTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView title;

  private PriviligeBuyTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyBtn,
      @NonNull TextView cancelBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.cancelBtn = cancelBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriviligeBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; attaching is done by addView
   * afterwards, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PriviligeBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilige_buy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriviligeBuyTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buyBtn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This id comes from androidx.core.R rather than com.elnetro.R, so the lookup matches
      // whichever view in the layout carries the value that androidx.core.R.id.title holds.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new PriviligeBuyTipsBinding((RelativeLayout) rootView, buyBtn, cancelBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
