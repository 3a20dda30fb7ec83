/*
 * Binds the smash_egg_record layout, whose RelativeLayout root is also the view exposed as
 * rlDescribe, together with two text views. inflate loads the layout and passes its root to bind.
 * bind casts the root, looks up the two text views by id, and builds the binding. getRoot and
 * rlDescribe therefore return the same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class SmashEggRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final TextView tvTodayHammerGift;

  @NonNull
  public final TextView tvTodayHammerNumber;

  private SmashEggRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDescribe, @NonNull TextView tvTodayHammerGift,
      @NonNull TextView tvTodayHammerNumber) {
    this.rootView = rootView;
    this.rlDescribe = rlDescribe;
    this.tvTodayHammerGift = tvTodayHammerGift;
    this.tvTodayHammerNumber = tvTodayHammerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmashEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmashEggRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; addView attaches the view and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smash_egg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmashEggRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the rl_describe view.
      RelativeLayout rlDescribe = (RelativeLayout) rootView;

      id = R.id.tv_today_hammer_gift;
      TextView tvTodayHammerGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHammerGift == null) {
        break missingId;
      }

      // Reached only after tv_today_hammer_gift was found; if both views are missing, only
      // tv_today_hammer_gift is named.
      id = R.id.tv_today_hammer_number;
      TextView tvTodayHammerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHammerNumber == null) {
        break missingId;
      }

      return new SmashEggRecordBinding((RelativeLayout) rootView, rlDescribe, tvTodayHammerGift,
          tvTodayHammerNumber);
    }
    // Resolves the failed id to a name such as com.elnetro:id/tv_today_hammer_number for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
