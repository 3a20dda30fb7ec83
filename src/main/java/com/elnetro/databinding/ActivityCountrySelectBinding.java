/*
 * Wraps the activity_country_select layout and exposes its six ID'd views, from the confirm
 * TextView to the title RelativeLayout, as typed, non-null fields. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and then pass the tree to bind. bind
 * checks the IDs in a fixed order, and the first one not found stops the search and produces a
 * NullPointerException carrying that resource's name. Only after all six are found does bind cast
 * the root to LinearLayout and build the object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Typed AutoMirroredImageView, so the R.id.iv_back view must be that class. A different class
   * fails with ClassCastException in bind, not with the missing-ID message.
   */
  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed EditText, so the R.id.search view must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout title;

  /**
   * Reached only from bind with six non-null views, in the same order as bind's return statement.
   */
  private ActivityCountrySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull AutoMirroredImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recycler, @NonNull EditText search, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.recycler = recycler;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still applies the parent's layout params
    // to the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is confirm, iv_back, iv_noData, recycler, search, title. The first one absent
      // is the only one named in the exception.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The ID's entry is iv_noData, mixed case, while the field is ivNoData; any rename has to
      // change R.id.iv_noData here.
      id = R.id.iv_noData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Building the object depends on the root being a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityCountrySelectBinding((LinearLayout) rootView, confirm, ivBack, ivNoData,
          recycler, search, title);
    }
    // Converts the failing numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
