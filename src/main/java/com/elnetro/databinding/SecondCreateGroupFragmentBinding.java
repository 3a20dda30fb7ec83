/*
 * Maps the second_create_group_fragment layout, whose root is a RelativeLayout, to five typed
 * child views, among them a FrameLayout, a CircleImageView and an EditText. Callers get an
 * instance from inflate, which creates the tree and then calls bind, or from bind directly on an
 * existing tree. bind resolves each id in turn and builds the holder only if every lookup returns
 * a view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: each view reference is final and assigned once by the private
 * constructor, which only bind calls.
 */
public final class SecondCreateGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout createGroupHeadview;

  @NonNull
  public final TextView createGroupSecondStep;

  @NonNull
  public final CircleImageView groupHeadview;

  @NonNull
  public final ImageView groupNameCancel;

  @NonNull
  public final EditText roomTitle;

  private SecondCreateGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout createGroupHeadview, @NonNull TextView createGroupSecondStep,
      @NonNull CircleImageView groupHeadview, @NonNull ImageView groupNameCancel,
      @NonNull EditText roomTitle) {
    this.rootView = rootView;
    this.createGroupHeadview = createGroupHeadview;
    this.createGroupSecondStep = createGroupSecondStep;
    this.groupHeadview = groupHeadview;
    this.groupNameCancel = groupNameCancel;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondCreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondCreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached here. addView below attaches it when
    // requested, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.second_create_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondCreateGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null exits the block with id naming that view. For
    // example, a layout lacking group_headview reports group_headview even if room_title is also
    // missing.
    missingId: {
      id = R.id.create_group_headview;
      FrameLayout createGroupHeadview = ViewBindings.findChildViewById(rootView, R.id.create_group_headview);
      if (createGroupHeadview == null) {
        break missingId;
      }

      id = R.id.create_group_second_step;
      TextView createGroupSecondStep = ViewBindings.findChildViewById(rootView, R.id.create_group_second_step);
      if (createGroupSecondStep == null) {
        break missingId;
      }

      id = R.id.group_headview;
      CircleImageView groupHeadview = ViewBindings.findChildViewById(rootView, R.id.group_headview);
      if (groupHeadview == null) {
        break missingId;
      }

      id = R.id.group_name_cancel;
      ImageView groupNameCancel = ViewBindings.findChildViewById(rootView, R.id.group_name_cancel);
      if (groupNameCancel == null) {
        break missingId;
      }

      id = R.id.room_title;
      EditText roomTitle = ViewBindings.findChildViewById(rootView, R.id.room_title);
      if (roomTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast fails if the layout's root element has another type.
      return new SecondCreateGroupFragmentBinding((RelativeLayout) rootView, createGroupHeadview,
          createGroupSecondStep, groupHeadview, groupNameCancel, roomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
