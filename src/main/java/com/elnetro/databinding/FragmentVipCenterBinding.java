/*
 * Binds the fragment_vip_center layout, whose root is a NestedScrollView, to three typed children:
 * a RecyclerView, an ImageView and a TextView. inflate builds the tree and hands the root to bind.
 * bind looks up each child by id and returns a binding only when all three exist.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVipCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView vipIV;

  @NonNull
  public final TextView vipNameTV;

  private FragmentVipCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recycler, @NonNull ImageView vipIV, @NonNull TextView vipNameTV) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.vipIV = vipIV;
    this.vipNameTV = vipNameTV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting parent supply layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order recycler, vipIV, vipNameTV, and the first absent one leaves its id
    // for the error below. For example, without vipIV the message names vipIV even if vipNameTV is
    // also absent.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.vipIV;
      ImageView vipIV = ViewBindings.findChildViewById(rootView, id);
      if (vipIV == null) {
        break missingId;
      }

      id = R.id.vipNameTV;
      TextView vipNameTV = ViewBindings.findChildViewById(rootView, id);
      if (vipNameTV == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentVipCenterBinding((NestedScrollView) rootView, recycler, vipIV, vipNameTV);
    }
    // The numeric id is turned back into its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
