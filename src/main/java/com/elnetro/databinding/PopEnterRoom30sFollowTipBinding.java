/*
 * Holds typed references to the views of the pop_enter_room_30s_follow_tip layout. The inflate
 * overloads produce the root and pass it to bind. bind requires five descendants, from confirmTV
 * to rootLL, and returns a holder only if all of them exist. Otherwise it throws with the resource
 * name of the first missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class PopEnterRoom30sFollowTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView confirmTV;

  public final CircleImageView headCIV;

  public final TextView memberFeeTV;

  public final TextView roomNameTV;

  /**
   * Found with findChildViewById, which skips the view it is called on, so rootLL must be a
   * descendant and is a different view from the one getRoot returns.
   */
  public final LinearLayout rootLL;

  private PopEnterRoom30sFollowTipBinding(LinearLayout rootView,
      TextView confirmTV, CircleImageView headCIV, TextView memberFeeTV,
      TextView roomNameTV, LinearLayout rootLL) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.headCIV = headCIV;
    this.memberFeeTV = memberFeeTV;
    this.roomNameTV = roomNameTV;
    this.rootLL = rootLL;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopEnterRoom30sFollowTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. With attachToParent true, the view is added
   * through addView, so parent must then be non-null.
   */
  public static PopEnterRoom30sFollowTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_enter_room_30s_follow_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopEnterRoom30sFollowTipBinding bind(View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out leaves the failing id for the
    // message below. For example, a missing headCIV stops the scan before memberFeeTV is checked.
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.headCIV;
      CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.memberFeeTV;
      TextView memberFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (memberFeeTV == null) {
        break missingId;
      }

      id = R.id.roomNameTV;
      TextView roomNameTV = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTV == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      return new PopEnterRoom30sFollowTipBinding((LinearLayout) rootView, confirmTV, headCIV,
          memberFeeTV, roomNameTV, rootLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
