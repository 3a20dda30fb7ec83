/*
 * Binds the views of the dialog_sign_reawrd layout to typed fields so callers need no lookups of
 * their own. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up seven child
 * views in a fixed order and builds the object only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent id. The root stays private behind getRoot, and the
 * child views are public final fields that do not change after construction.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSignReawrdBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to FrameLayout after all lookups pass, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout signSevenOneRewards;

  @NonNull
  public final ImageView signSevenOneRewardsImage;

  @NonNull
  public final TextView signSevenOneRewardsName;

  @NonNull
  public final LinearLayout signSevenTwoRewards;

  @NonNull
  public final ImageView signSevenTwoRewardsImage;

  @NonNull
  public final TextView signSevenTwoRewardsName;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private DialogSignReawrdBinding(@NonNull FrameLayout rootView, @NonNull TextView okButton,
      @NonNull LinearLayout signSevenOneRewards, @NonNull ImageView signSevenOneRewardsImage,
      @NonNull TextView signSevenOneRewardsName, @NonNull LinearLayout signSevenTwoRewards,
      @NonNull ImageView signSevenTwoRewardsImage, @NonNull TextView signSevenTwoRewardsName) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.signSevenOneRewards = signSevenOneRewards;
    this.signSevenOneRewardsImage = signSevenOneRewardsImage;
    this.signSevenOneRewardsName = signSevenOneRewardsName;
    this.signSevenTwoRewards = signSevenTwoRewards;
    this.signSevenTwoRewardsImage = signSevenTwoRewardsImage;
    this.signSevenTwoRewardsName = signSevenTwoRewardsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignReawrdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the XML root that depend on a parent are not
    // resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignReawrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root that bind needs; parent is still used for layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_sign_reawrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignReawrdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it can break out, so after the block id names the first view not
    // found; e.g. if ok_button exists but sign_seven_one_rewards does not, id holds
    // R.id.sign_seven_one_rewards and the last five lookups never run.
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.sign_seven_one_rewards;
      LinearLayout signSevenOneRewards = ViewBindings.findChildViewById(rootView, id);
      if (signSevenOneRewards == null) {
        break missingId;
      }

      id = R.id.sign_seven_one_rewards_image;
      ImageView signSevenOneRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (signSevenOneRewardsImage == null) {
        break missingId;
      }

      id = R.id.sign_seven_one_rewards_name;
      TextView signSevenOneRewardsName = ViewBindings.findChildViewById(rootView, id);
      if (signSevenOneRewardsName == null) {
        break missingId;
      }

      id = R.id.sign_seven_two_rewards;
      LinearLayout signSevenTwoRewards = ViewBindings.findChildViewById(rootView, id);
      if (signSevenTwoRewards == null) {
        break missingId;
      }

      id = R.id.sign_seven_two_rewards_image;
      ImageView signSevenTwoRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (signSevenTwoRewardsImage == null) {
        break missingId;
      }

      id = R.id.sign_seven_two_rewards_name;
      TextView signSevenTwoRewardsName = ViewBindings.findChildViewById(rootView, id);
      if (signSevenTwoRewardsName == null) {
        break missingId;
      }

      return new DialogSignReawrdBinding((FrameLayout) rootView, okButton, signSevenOneRewards,
          signSevenOneRewardsImage, signSevenOneRewardsName, signSevenTwoRewards,
          signSevenTwoRewardsImage, signSevenTwoRewardsName);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
