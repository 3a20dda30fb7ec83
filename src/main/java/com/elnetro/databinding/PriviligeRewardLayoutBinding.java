/*
 * Binds the privilige_reward_layout layout: a LinearLayout root with an ImageView close_dialog,
 * the LinearLayouts close_layout, row1 and row2, and the TextViews desc, receiver_reward and
 * title. inflate builds the tree and passes the root to bind, which resolves the seven ids in a
 * fixed order. The binding is created only when every lookup succeeds; the first id that cannot be
 * found is named in a NullPointerException. row1 and row2 are bound as plain containers, and bind
 * adds no children to them.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class PriviligeRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.close_dialog; other ids in this layout are likewise snake_case where the fields
   * are camelCase, such as close_layout and receiver_reward.
   */
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView receiverReward;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView title;

  private PriviligeRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull LinearLayout closeLayout, @NonNull TextView desc,
      @NonNull TextView receiverReward, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.closeLayout = closeLayout;
    this.desc = desc;
    this.receiverReward = receiverReward;
    this.row1 = row1;
    this.row2 = row2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriviligeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflated root; the root is attached with addView only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PriviligeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilige_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriviligeRewardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the same order as the fields; if close_dialog and desc are both absent, only
    // close_dialog is reported.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.receiver_reward;
      TextView receiverReward = ViewBindings.findChildViewById(rootView, id);
      if (receiverReward == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      // Unlike the other six ids, this one comes from androidx.core.R, so the layout's title view
      // must carry the value of androidx.core.R.id.title.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PriviligeRewardLayoutBinding((LinearLayout) rootView, closeDialog, closeLayout,
          desc, receiverReward, row1, row2, title);
    }
    // Reached only through a break, with id holding the last lookup attempted, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
