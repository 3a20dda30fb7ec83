/*
 * Binds one luck_box_rank_item layout: a LinearLayout root holding giftPrice, rankNumIv,
 * rankNumTv, userIcon and userNick. The inflate overloads create the row and hand it to bind. bind
 * resolves all five children in order and throws with the first missing ID, so a returned binding
 * always holds five non-null views. The fields are final, so a binding stays tied to the row it
 * was made from.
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
import com.elnetro.widget.RoundImageView;

public final class LuckBoxRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView rankNumIv;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userNick;

  private LuckBoxRankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView giftPrice,
      @NonNull ImageView rankNumIv, @NonNull TextView rankNumTv,
      @NonNull RoundImageView userIcon, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.giftPrice = giftPrice;
    this.rankNumIv = rankNumIv;
    this.rankNumTv = rankNumTv;
    this.userIcon = userIcon;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBoxRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the root's layout parameters. A true attachToParent adds the root with
   * addView and requires a non-null parent.
   */
  @NonNull
  public static LuckBoxRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_box_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root other than a LinearLayout, or a child whose class differs from its field, fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static LuckBoxRankItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.giftPrice;
      TextView giftPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.rankNumIv;
      ImageView rankNumIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankNumIv == null) {
        break missingId;
      }

      id = R.id.rankNumTv;
      TextView rankNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankNumTv == null) {
        break missingId;
      }

      // The userIcon field is looked up under R.id.user_icon, so renaming the field does not
      // change which view is found.
      id = R.id.user_icon;
      RoundImageView userIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userNick;
      TextView userNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      return new LuckBoxRankItemBinding((LinearLayout) rootView, giftPrice, rankNumIv, rankNumTv,
          userIcon, userNick);
    }
    // If only rankNumTv and userNick are missing, id was last set to R.id.rankNumTv, so only
    // rankNumTv appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
