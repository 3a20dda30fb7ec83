/*
 * Binds the item_room_ranking layout, whose root is a LinearLayout, to typed fields. The inflate
 * overloads create that tree and pass its root to bind, or a caller passes an existing root
 * straight to bind. bind finds ten required children by id under the root and stores them, with
 * the root, in an immutable holder. If any child is absent, a NullPointerException naming its id
 * ends binding, so a returned holder never has a null field.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;

/**
 * Each public field is final and set once in the constructor, so rebinding means calling bind
 * again for a new holder.
 */
public final class ItemRoomRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final FrameLayout bgHeader;

  @NonNull
  public final ImageView gotIconIV;

  @NonNull
  public final LinearLayout gotLL;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvContr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Although the name starts with tv, the field is an ImageView, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvVip;

  /**
   * Private, so bind is the only way to get an instance and its checks always run first.
   */
  private ItemRoomRankingBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView agv,
      @NonNull FrameLayout bgHeader, @NonNull ImageView gotIconIV, @NonNull LinearLayout gotLL,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRank, @NonNull TextView tvContr,
      @NonNull TextView tvName, @NonNull TextView tvRanking, @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.agv = agv;
    this.bgHeader = bgHeader;
    this.gotIconIV = gotIconIV;
    this.gotLL = gotLL;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.tvContr = tvContr;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast to LinearLayout in bind, so callers get that type without casting.
    return rootView;
  }

  @NonNull
  public static ItemRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams; the container the
    // root is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams because attach is false; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_room_ranking, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in a fixed order, and the first null ends the block. For example, a layout
    // lacking both gotLL and tv_vip reports gotLL.
    missingId: {
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.bg_header;
      FrameLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.gotIconIV;
      ImageView gotIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gotIconIV == null) {
        break missingId;
      }

      id = R.id.gotLL;
      LinearLayout gotLL = ViewBindings.findChildViewById(rootView, id);
      if (gotLL == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_contr;
      TextView tvContr = ViewBindings.findChildViewById(rootView, id);
      if (tvContr == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here after every child has been found.
      return new ItemRoomRankingBinding((LinearLayout) rootView, agv, bgHeader, gotIconIV, gotLL,
          ivIcon, ivRank, tvContr, tvName, tvRanking, tvVip);
    }
    // id was set by the failing step just before its break, so the name in the message matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
