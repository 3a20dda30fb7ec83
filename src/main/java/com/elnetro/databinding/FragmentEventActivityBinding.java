/*
 * Binds the event activity layout, a LinearLayout root with a RecyclerView, an ImageView and a
 * TwinklingRefreshLayout, to public final fields. Callers obtain an instance through inflate,
 * which creates the tree from R.layout.fragment_event_activity and then calls bind, or through
 * bind on a tree they already hold. Either way, all three children must exist or no binding is
 * created.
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
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentEventActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityList;

  /**
   * Typed as an ImageView, so the layout element with ID noDataLayout must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView noDataLayout;

  /**
   * The field name matches the ID it is bound from, R.id.refrushLayout.
   */
  @NonNull
  public final TwinklingRefreshLayout refrushLayout;

  private FragmentEventActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityList, @NonNull ImageView noDataLayout,
      @NonNull TwinklingRefreshLayout refrushLayout) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.noDataLayout = noDataLayout;
    this.refrushLayout = refrushLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root is added only through the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_event_activity, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child still throws after the root has been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookup order is activityList, noDataLayout, refrushLayout; the first one absent is the one
    // reported.
    missingId: {
      id = R.id.activityList;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      ImageView noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refrushLayout;
      TwinklingRefreshLayout refrushLayout = ViewBindings.findChildViewById(rootView, id);
      if (refrushLayout == null) {
        break missingId;
      }

      // All three children are non-null at this point; the cast requires a LinearLayout root.
      return new FragmentEventActivityBinding((LinearLayout) rootView, activityList, noDataLayout,
          refrushLayout);
    }
    // id is the last one assigned before the break, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
