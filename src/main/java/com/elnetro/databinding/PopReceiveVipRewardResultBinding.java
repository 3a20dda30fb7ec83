/*
 * Holds typed references to the views of the pop_receive_vip_reward_result layout. bind checks
 * confirmTV, contentTV, iconIV and titleTV by id. It takes rootLL from the root itself, so rootLL
 * and getRoot return the same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * VIP 奖励领取结果Pop
 */
public final class PopReceiveVipRewardResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView confirmTV;

  public final TextView contentTV;

  public final ImageView iconIV;

  public final LinearLayout rootLL;

  public final TextView titleTV;

  /**
   * Private, so the non-null guarantee established in bind holds for every instance.
   */
  private PopReceiveVipRewardResultBinding(LinearLayout rootView,
      TextView confirmTV, TextView contentTV, ImageView iconIV,
      LinearLayout rootLL, TextView titleTV) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.contentTV = contentTV;
    this.iconIV = iconIV;
    this.rootLL = rootLL;
    this.titleTV = titleTV;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopReceiveVipRewardResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopReceiveVipRewardResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if requested, happens with addView
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_receive_vip_reward_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopReceiveVipRewardResultBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, so the message below reports the
    // first absent view in the order confirmTV, contentTV, iconIV, titleTV.
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      // The root view itself serves as rootLL
      LinearLayout rootLL = (LinearLayout) rootView;

      // Reached only after the cast for rootLL succeeded, so a root that is not a LinearLayout
      // fails before titleTV is ever checked.
      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PopReceiveVipRewardResultBinding((LinearLayout) rootView, confirmTV, contentTV,
          iconIV, rootLL, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
