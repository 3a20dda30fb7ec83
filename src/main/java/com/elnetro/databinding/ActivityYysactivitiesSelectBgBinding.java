/*
 * Binds the activity_yysactivities_select_bg layout: a RelativeLayout root and five required
 * children. Inflation and binding follow the same path as the other bindings here, with bind
 * checking backIV, recycler, statusView, titleLL and uploadPicTV in that order. It throws on the
 * first one that is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYysactivitiesSelectBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView uploadPicTV;

  /**
   * Private and positional; only bind creates instances, passing views in this order.
   */
  private ActivityYysactivitiesSelectBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIV, @NonNull RecyclerView recycler, @NonNull View statusView,
      @NonNull LinearLayout titleLL, @NonNull TextView uploadPicTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.recycler = recycler;
    this.statusView = statusView;
    this.titleLL = titleLL;
    this.uploadPicTV = uploadPicTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysactivitiesSelectBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView. The inflater is always told
   * not to attach, so that root is the layout's own top view.
   */
  @NonNull
  public static ActivityYysactivitiesSelectBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yysactivities_select_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysactivitiesSelectBgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this block by break skips the return, so the code below runs only when a lookup
    // failed. id then holds the last id assigned, for example R.id.uploadPicTV when only that view
    // is absent.
    missingId: {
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

      id = R.id.statusView;
      // Typed as plain View, so any view class with this id passes the lookup.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.uploadPicTV;
      TextView uploadPicTV = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicTV == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed.
      return new ActivityYysactivitiesSelectBgBinding((RelativeLayout) rootView, backIV, recycler,
          statusView, titleLL, uploadPicTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
