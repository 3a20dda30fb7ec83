/*
 * Gives typed access to the views of the activity_fragment_box layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind finds five required children
 * by id in order and throws for the first one it cannot find. The fields are final and set once,
 * so a binding keeps the views it was created with.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFragmentBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout fragmentFL;

  @NonNull
  public final ImageView rightIV;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; it is only called once bind has found all five views.
   */
  private ActivityFragmentBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull FrameLayout fragmentFL, @NonNull ImageView rightIV, @NonNull View statusView,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.fragmentFL = fragmentFL;
    this.rightIV = rightIV;
    this.statusView = statusView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only; the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_fragment_box, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBoxBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out here, so the throw below names only that view
    // even if later ones are also missing.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.fragmentFL;
      FrameLayout fragmentFL = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFL == null) {
        break missingId;
      }

      id = R.id.rightIV;
      ImageView rightIV = ViewBindings.findChildViewById(rootView, id);
      if (rightIV == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all the
      // lookups have passed.
      return new ActivityFragmentBoxBinding((LinearLayout) rootView, backIV, fragmentFL, rightIV,
          statusView, titleTV);
    }
    // Reports the failed view by its resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
