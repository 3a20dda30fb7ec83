/*
 * Wraps an inflated tag-label selection layout and gives typed access to its five required child
 * views. Both inflate overloads end in bind, which finds each child by ID under the root and
 * throws a NullPointerException naming the first ID it cannot find. Otherwise bind builds one
 * immutable instance whose getRoot returns the root LinearLayout.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTagLabelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final TextView jumpOver;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final TextView next;

  /**
   * Private, so bind is the only way to create an instance here, and bind passes only views it has
   * already checked for null.
   */
  private ActivityTagLabelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView ivBack, @NonNull TextView jumpOver,
      @NonNull TextView labelTitle, @NonNull LinearLayout labels, @NonNull TextView next) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jumpOver = jumpOver;
    this.labelTitle = labelTitle;
    this.labels = labels;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so its layout params can be applied
   * without adding the view yet. The view is added afterwards only when attachToParent is true,
   * and bind runs in either case.
   */
  @NonNull
  public static ActivityTagLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagLabelSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing ID for the message built below.
    missingId: {
      id = R.id.ivBack;
      AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jumpOver;
      TextView jumpOver = ViewBindings.findChildViewById(rootView, id);
      if (jumpOver == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new ActivityTagLabelSelectBinding((LinearLayout) rootView, ivBack, jumpOver,
          labelTitle, labels, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
