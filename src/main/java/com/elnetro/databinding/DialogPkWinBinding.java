/*
 * Binds the dialog_pk_win layout into an object holding eleven child views under a LinearLayout
 * root: two RelativeLayouts, a CircleImageView, three ImageViews and five TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks the ids up one by one in
 * field order and builds the binding only when every lookup returns a view. The first null exits
 * the labeled block, and the method throws a NullPointerException naming that id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogPkWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnOK is held as a RelativeLayout, not a Button, so any click handling is set on the layout
   * itself.
   */
  @NonNull
  public final RelativeLayout btnOK;

  @NonNull
  public final CircleImageView pKWinImage;

  @NonNull
  public final ImageView pKWinReward1;

  @NonNull
  public final ImageView pKWinReward2;

  @NonNull
  public final ImageView pKWinReward3;

  @NonNull
  public final TextView pKWinRoomId;

  @NonNull
  public final TextView pkRewardName1;

  @NonNull
  public final TextView pkRewardName2;

  @NonNull
  public final TextView pkRewardName3;

  @NonNull
  public final RelativeLayout pkWinConfirm;

  @NonNull
  public final TextView pkWinTime;

  /**
   * Only bind calls this constructor, and it passes views it has already checked for null.
   */
  private DialogPkWinBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnOK,
      @NonNull CircleImageView pKWinImage, @NonNull ImageView pKWinReward1,
      @NonNull ImageView pKWinReward2, @NonNull ImageView pKWinReward3,
      @NonNull TextView pKWinRoomId, @NonNull TextView pkRewardName1,
      @NonNull TextView pkRewardName2, @NonNull TextView pkRewardName3,
      @NonNull RelativeLayout pkWinConfirm, @NonNull TextView pkWinTime) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.pKWinImage = pKWinImage;
    this.pKWinReward1 = pKWinReward1;
    this.pKWinReward2 = pKWinReward2;
    this.pKWinReward3 = pKWinReward3;
    this.pKWinRoomId = pKWinRoomId;
    this.pkRewardName1 = pkRewardName1;
    this.pkRewardName2 = pkRewardName2;
    this.pkRewardName3 = pkRewardName3;
    this.pkWinConfirm = pkWinConfirm;
    this.pkWinTime = pkWinTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return root itself; any attaching is done by addView, so
    // bind always receives root.
    View root = inflater.inflate(R.layout.dialog_pk_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkWinBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return below and falls through to the throw, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.btnOK;
      RelativeLayout btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // Ids are checked in this order; if both pK_win_image and pk_win_time are absent, the
      // exception names pK_win_image because the first null ends the search.
      id = R.id.pK_win_image;
      // The result is cast to CircleImageView on this assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      CircleImageView pKWinImage = ViewBindings.findChildViewById(rootView, id);
      if (pKWinImage == null) {
        break missingId;
      }

      id = R.id.pK_win_reward_1;
      ImageView pKWinReward1 = ViewBindings.findChildViewById(rootView, id);
      if (pKWinReward1 == null) {
        break missingId;
      }

      id = R.id.pK_win_reward_2;
      ImageView pKWinReward2 = ViewBindings.findChildViewById(rootView, id);
      if (pKWinReward2 == null) {
        break missingId;
      }

      id = R.id.pK_win_reward_3;
      ImageView pKWinReward3 = ViewBindings.findChildViewById(rootView, id);
      if (pKWinReward3 == null) {
        break missingId;
      }

      id = R.id.pK_win_room_id;
      TextView pKWinRoomId = ViewBindings.findChildViewById(rootView, id);
      if (pKWinRoomId == null) {
        break missingId;
      }

      id = R.id.pk_reward_name_1;
      TextView pkRewardName1 = ViewBindings.findChildViewById(rootView, id);
      if (pkRewardName1 == null) {
        break missingId;
      }

      id = R.id.pk_reward_name_2;
      TextView pkRewardName2 = ViewBindings.findChildViewById(rootView, id);
      if (pkRewardName2 == null) {
        break missingId;
      }

      id = R.id.pk_reward_name_3;
      TextView pkRewardName3 = ViewBindings.findChildViewById(rootView, id);
      if (pkRewardName3 == null) {
        break missingId;
      }

      id = R.id.pk_win_confirm;
      RelativeLayout pkWinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pkWinConfirm == null) {
        break missingId;
      }

      id = R.id.pk_win_time;
      TextView pkWinTime = ViewBindings.findChildViewById(rootView, id);
      if (pkWinTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. pKWinRoomId, pkRewardName1 to
      // pkRewardName3 and pkWinTime are all TextViews, so a swap would still compile and bind the
      // wrong views.
      return new DialogPkWinBinding((LinearLayout) rootView, btnOK, pKWinImage, pKWinReward1,
          pKWinReward2, pKWinReward3, pKWinRoomId, pkRewardName1, pkRewardName2, pkRewardName3,
          pkWinConfirm, pkWinTime);
    }
    // getResourceName turns the id into a string like com.elnetro:id/btnOK for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field, so no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
