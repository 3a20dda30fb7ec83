/*
 * Wraps the item_group_normal_apply_mic layout, exposing its five child views as final, non-null
 * fields under a RelativeLayout root. The inflate overloads create the view tree and pass its root
 * to bind. bind fetches each child in a fixed order and builds the instance only when all five are
 * found; otherwise it throws, naming the first absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupNormalApplyMicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView sitPaiming;

  @NonNull
  public final ImageView userMoneyLevel;

  @NonNull
  public final TextView userName;

  private ItemGroupNormalApplyMicBinding(@NonNull RelativeLayout rootView,
      @NonNull AgeGenderView agv, @NonNull CircleImageView headView,
      @NonNull TextView sitPaiming, @NonNull ImageView userMoneyLevel,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.agv = agv;
    this.headView = headView;
    this.sitPaiming = sitPaiming;
    this.userMoneyLevel = userMoneyLevel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNormalApplyMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to resolve the root's layout parameters against,
    // and the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNormalApplyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_normal_apply_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNormalApplyMicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run agv, head_view, sit_paiming, user_money_level, user_name; if head_view exists
    // but sit_paiming does not, the break leaves id at R.id.sit_paiming and the later views are
    // never checked.
    missingId: {
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.head_view;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.sit_paiming;
      TextView sitPaiming = ViewBindings.findChildViewById(rootView, id);
      if (sitPaiming == null) {
        break missingId;
      }

      id = R.id.user_money_level;
      ImageView userMoneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (userMoneyLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's RelativeLayout root; any other kind of view
      // fails here with ClassCastException.
      return new ItemGroupNormalApplyMicBinding((RelativeLayout) rootView, agv, headView,
          sitPaiming, userMoneyLevel, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
