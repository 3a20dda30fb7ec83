/*
 * Holds typed references to the views of the pop_group_room_expand layout. bind looks up three
 * LinearLayout descendants and keeps the root, and the inflate overloads feed it a freshly
 * inflated tree.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * 群房间扩展Pop
 */
public final class PopGroupRoomExpandBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout photoLL;

  /**
   * Bound from the resource id redbag_r, so a missing view is reported under that name rather than
   * redbagR.
   */
  public final LinearLayout redbagR;

  public final LinearLayout roomCoverChangeLL;

  private PopGroupRoomExpandBinding(LinearLayout rootView, LinearLayout photoLL,
      LinearLayout redbagR, LinearLayout roomCoverChangeLL) {
    this.rootView = rootView;
    this.photoLL = photoLL;
    this.redbagR = redbagR;
    this.roomCoverChangeLL = roomCoverChangeLL;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopGroupRoomExpandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when one is given. Attaching is done only by the addView below,
   * which needs a non-null parent when attachToParent is true.
   */
  public static PopGroupRoomExpandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_group_room_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopGroupRoomExpandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.photoLL;
      LinearLayout photoLL = ViewBindings.findChildViewById(rootView, id);
      if (photoLL == null) {
        break missingId;
      }

      id = R.id.redbag_r;
      LinearLayout redbagR = ViewBindings.findChildViewById(rootView, id);
      if (redbagR == null) {
        break missingId;
      }

      id = R.id.roomCoverChangeLL;
      LinearLayout roomCoverChangeLL = ViewBindings.findChildViewById(rootView, id);
      if (roomCoverChangeLL == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast also requires the root itself to
      // be a LinearLayout.
      return new PopGroupRoomExpandBinding((LinearLayout) rootView, photoLL, redbagR,
          roomCoverChangeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
