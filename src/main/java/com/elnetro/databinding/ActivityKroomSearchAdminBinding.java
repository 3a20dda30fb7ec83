/*
 * Gives typed access to the activity_kroom_search_admin layout, whose root is a FrameLayout
 * holding an EditText, an ImageButton, an ImageView, a RecyclerView and a TextView. inflate
 * creates the tree and always ends in bind, which resolves the five ids in a fixed order. If any
 * lookup returns null, bind throws for that id and no binding is made. Otherwise the private
 * constructor stores each view in a final field, and getRoot hands back the FrameLayout.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityKroomSearchAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityKroomSearchAdminBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageButton ibtClean, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtClean = ibtClean;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKroomSearchAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKroomSearchAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kroom_search_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKroomSearchAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.et_search;
      // The generic lookup casts to EditText at this assignment, so a view of another type under
      // this id throws ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // For example, if mRecyclerView is absent, the first three lookups pass, id is left at
      // R.id.mRecyclerView, and tv_title is never searched.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. The root must be a FrameLayout for the cast to
      // succeed.
      return new ActivityKroomSearchAdminBinding((FrameLayout) rootView, etSearch, ibtClean, ivBack,
          mRecyclerView, tvTitle);
    }
    // id is whatever the last executed assignment set, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
