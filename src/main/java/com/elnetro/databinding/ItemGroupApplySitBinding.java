/*
 * Binds the item_group_apply_sit layout, a RelativeLayout root, to seven child views: the
 * agree_sit and refuse_sit ImageViews plus agv, head_view, sit_paiming, user_money_level and
 * user_name. The inflate overloads create the tree, attach it to a parent when asked, and pass the
 * inflated root to bind. bind checks each id in declaration order and only then calls the private
 * constructor. Unlike ItemGroupApplyMicBinding, the name view here has id user_name rather than
 * mic_name, so code shared between the two rows cannot reach it through one field name.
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

public final class ItemGroupApplySitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agreeSit;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView refuseSit;

  @NonNull
  public final TextView sitPaiming;

  @NonNull
  public final ImageView userMoneyLevel;

  @NonNull
  public final TextView userName;

  private ItemGroupApplySitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView agreeSit,
      @NonNull AgeGenderView agv, @NonNull CircleImageView headView,
      @NonNull ImageView refuseSit, @NonNull TextView sitPaiming,
      @NonNull ImageView userMoneyLevel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.agreeSit = agreeSit;
    this.agv = agv;
    this.headView = headView;
    this.refuseSit = refuseSit;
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
  public static ItemGroupApplySitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApplySitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root, which is what bind and
    // its cast need.
    View root = inflater.inflate(R.layout.item_group_apply_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApplySitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.agree_sit;
      ImageView agreeSit = ViewBindings.findChildViewById(rootView, id);
      if (agreeSit == null) {
        break missingId;
      }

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

      id = R.id.refuse_sit;
      ImageView refuseSit = ViewBindings.findChildViewById(rootView, id);
      if (refuseSit == null) {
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

      // user_name is checked last, so a root missing only this child passes six lookups before
      // failing here.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemGroupApplySitBinding((RelativeLayout) rootView, agreeSit, agv, headView,
          refuseSit, sitPaiming, userMoneyLevel, userName);
    }
    // getResourceName turns the int id back into its full name for the message; it throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
