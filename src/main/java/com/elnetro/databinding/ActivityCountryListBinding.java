/*
 * Wraps the activity_country_list layout's LinearLayout root and its two ID'd children in one
 * object with typed, non-null fields. inflate builds the view tree and hands it to bind. bind
 * checks backIV and then recycler, and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private ActivityCountryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. A non-null parent only supplies layout params, and
    // attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backIV is checked before recycler. If both are missing, the exception names backIV.
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // If the passed root is not a LinearLayout, the cast throws ClassCastException after both
      // lookups have passed.
      return new ActivityCountryListBinding((LinearLayout) rootView, backIV, recycler);
    }
    // The resource name comes from the ID left in id when the block was exited by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
