/*
 * Binds the item_group_apply_mic_second layout, a RelativeLayout root, to six child views: the
 * agree_mic and refuse_mic ImageViews plus agv, head_view, mic_name and user_money_level, which it
 * shares by id with ItemGroupApplyMicBinding. Construction always goes through bind, either
 * directly or via inflate. bind returns a binding only when all six ids resolve under the root.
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

public final class ItemGroupApplyMicSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * agree_mic and refuse_mic take the place of up_mic in ItemGroupApplyMicBinding, and this row
   * has no sit_paiming child.
   */
  @NonNull
  public final ImageView agreeMic;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView micName;

  @NonNull
  public final ImageView refuseMic;

  @NonNull
  public final ImageView userMoneyLevel;

  private ItemGroupApplyMicSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agreeMic, @NonNull AgeGenderView agv, @NonNull CircleImageView headView,
      @NonNull TextView micName, @NonNull ImageView refuseMic,
      @NonNull ImageView userMoneyLevel) {
    this.rootView = rootView;
    this.agreeMic = agreeMic;
    this.agv = agv;
    this.headView = headView;
    this.micName = micName;
    this.refuseMic = refuseMic;
    this.userMoneyLevel = userMoneyLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupApplyMicSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApplyMicSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_apply_mic_second, parent, false);
    // addView is called on parent directly, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApplyMicSecondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // agree_mic is checked first, so a root lacking it is reported under agree_mic even when
      // other children are also absent.
      id = R.id.agree_mic;
      ImageView agreeMic = ViewBindings.findChildViewById(rootView, id);
      if (agreeMic == null) {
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

      id = R.id.mic_name;
      TextView micName = ViewBindings.findChildViewById(rootView, id);
      if (micName == null) {
        break missingId;
      }

      id = R.id.refuse_mic;
      ImageView refuseMic = ViewBindings.findChildViewById(rootView, id);
      if (refuseMic == null) {
        break missingId;
      }

      id = R.id.user_money_level;
      ImageView userMoneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (userMoneyLevel == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above; the cast requires the inflated root to
      // be a RelativeLayout.
      return new ItemGroupApplyMicSecondBinding((RelativeLayout) rootView, agreeMic, agv, headView,
          micName, refuseMic, userMoneyLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name, such as "com.elnetro:id/refuse_mic", for the
    // first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
