/*
 * Inflates or wraps the item_dailly_sign layout, a FrameLayout holding two ImageViews and two
 * TextViews, and keeps references to them. inflate always delegates to bind. bind resolves the
 * four IDs in order and throws NullPointerException naming the first missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDaillySignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView signItemBg;

  /**
   * Despite its name, this field is typed TextView, so the layout's sign_item_days_image view must
   * be a TextView.
   */
  @NonNull
  public final TextView signItemDaysImage;

  @NonNull
  public final ImageView signItemRewardsImage;

  @NonNull
  public final TextView signItemRewardsNum;

  private ItemDaillySignBinding(@NonNull FrameLayout rootView, @NonNull ImageView signItemBg,
      @NonNull TextView signItemDaysImage, @NonNull ImageView signItemRewardsImage,
      @NonNull TextView signItemRewardsNum) {
    this.rootView = rootView;
    this.signItemBg = signItemBg;
    this.signItemDaysImage = signItemDaysImage;
    this.signItemRewardsImage = signItemRewardsImage;
    this.signItemRewardsNum = signItemRewardsNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaillySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaillySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. The view is added afterwards if
    // requested, and that step throws NullPointerException when attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.item_dailly_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaillySignBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies the view that was missing.
    // sign_item_bg is checked first and sign_item_rewards_num last.
    missingId: {
      id = R.id.sign_item_bg;
      ImageView signItemBg = ViewBindings.findChildViewById(rootView, id);
      if (signItemBg == null) {
        break missingId;
      }

      id = R.id.sign_item_days_image;
      // The assignment casts the found view to TextView, so a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-ID path.
      TextView signItemDaysImage = ViewBindings.findChildViewById(rootView, id);
      if (signItemDaysImage == null) {
        break missingId;
      }

      id = R.id.sign_item_rewards_image;
      ImageView signItemRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (signItemRewardsImage == null) {
        break missingId;
      }

      id = R.id.sign_item_rewards_num;
      TextView signItemRewardsNum = ViewBindings.findChildViewById(rootView, id);
      if (signItemRewardsNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all four children resolve.
      return new ItemDaillySignBinding((FrameLayout) rootView, signItemBg, signItemDaysImage,
          signItemRewardsImage, signItemRewardsNum);
    }
    // Only a break reaches this point, and the resource name comes back in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
