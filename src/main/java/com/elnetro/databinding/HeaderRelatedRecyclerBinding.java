/*
 * Binds the RelativeLayout root of header_related_recycler to a plain View and a RecyclerView
 * found by id. The one-argument inflate forwards to the three-argument form with no parent, which
 * inflates and then hands the root to bind; bind can also be called on a view inflated elsewhere.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class HeaderRelatedRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView recycler;

  private HeaderRelatedRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRelatedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRelatedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_related_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRelatedRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomView;
      // findChildViewById searches below rootView, so the root itself is not matched; a null
      // result jumps to the error path with id still set to bottomView.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new HeaderRelatedRecyclerBinding((RelativeLayout) rootView, bottomView, recycler);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
