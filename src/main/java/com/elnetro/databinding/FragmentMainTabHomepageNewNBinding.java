/*
 * Binds the fragment_main_tab_homepage_new_n layout's LinearLayout root and its two required
 * children, a RecyclerView and a TwinklingRefreshLayout. Inflating always goes through bind, which
 * throws a NullPointerException naming the first child id it cannot find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabHomepageNewNBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private FragmentMainTabHomepageNewNBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabHomepageNewNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomepageNewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams; the root is attached by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_tab_homepage_new_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomepageNewNBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler is looked up first, so if both children were missing, the error would name
      // recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentMainTabHomepageNewNBinding((LinearLayout) rootView, recycler, refresh);
    }
    // Turns the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
