/*
 * Binds the dialog_slot_data layout and exposes its LinearLayout root both through getRoot and as
 * the rootLL field, plus seven child views that include a ScrollView, a RecyclerView and a
 * TwinklingRefreshLayout. Views come from either inflate overload or are handed to bind. bind
 * looks the children up in a fixed order and casts the root midway through. The first absent child
 * produces a NullPointerException naming its id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogSlotDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView bottomTV;

  @NonNull
  public final ScrollView contentSV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView, because bind assigns it from the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView titleTV;

  /**
   * The view found under twinkRFL must be a TwinklingRefreshLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  private DialogSlotDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull TextView bottomTV, @NonNull ScrollView contentSV, @NonNull TextView contentTV,
      @NonNull RecyclerView recycler, @NonNull LinearLayout rootLL, @NonNull TextView titleTV,
      @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomTV = bottomTV;
    this.contentSV = contentSV;
    this.contentTV = contentTV;
    this.recycler = recycler;
    this.rootLL = rootLL;
    this.titleTV = titleTV;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_slot_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups follow field order; e.g. if backIV through recycler are all found but titleTV is
    // not, id holds R.id.titleTV when the block is left, and twinkRFL is never searched.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomTV;
      TextView bottomTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomTV == null) {
        break missingId;
      }

      id = R.id.contentSV;
      ScrollView contentSV = ViewBindings.findChildViewById(rootView, id);
      if (contentSV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. If the root is not a LinearLayout,
      // it throws ClassCastException after the first five lookups have passed.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      // rootView is cast again here, which gives the same object already held in rootLL.
      return new DialogSlotDataBinding((LinearLayout) rootView, backIV, bottomTV, contentSV,
          contentTV, recycler, rootLL, titleTV, twinkRFL);
    }
    // id names the first missing child, and getResourceName expands it to the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
