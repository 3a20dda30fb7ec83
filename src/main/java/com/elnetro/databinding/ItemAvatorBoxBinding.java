/*
 * Wraps item_avator_box, a RelativeLayout root holding thirteen required children: a top
 * FrameLayout, a UserHeadWearView, two ImageViews, a Button, a nested RelativeLayout, two
 * LinearLayouts and five TextViews. inflate builds the view tree, and bind resolves every child by
 * id in the order the fields are declared, returning a binding only when all thirteen exist.
 * Otherwise, the id of the first child not found is turned into its resource name and thrown as a
 * NullPointerException. A layout edit that drops or renames one of these ids therefore fails as
 * soon as an item is bound, not later when a field is used.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

public final class ItemAvatorBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatarBoxItemTop;

  @NonNull
  public final UserHeadWearView ivAvatarBoxItemBox;

  @NonNull
  public final ImageView ivBk;

  /**
   * Typed as Button: the view with id iv_store_mounts_play must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button ivStoreMountsPlay;

  /**
   * Typed as RelativeLayout, while llAvatarBoxItemItem and llAvatarBoxItemText are LinearLayouts;
   * each layout element must match its field type.
   */
  @NonNull
  public final RelativeLayout llAvatarBoxItemBottom;

  @NonNull
  public final LinearLayout llAvatarBoxItemItem;

  @NonNull
  public final LinearLayout llAvatarBoxItemText;

  @NonNull
  public final ImageView shopStoreCornerIco;

  @NonNull
  public final TextView tvAvatarBoxItemBoxName;

  @NonNull
  public final TextView tvAvatarBoxItemDiyPrice;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPreview;

  private ItemAvatorBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAvatarBoxItemTop, @NonNull UserHeadWearView ivAvatarBoxItemBox,
      @NonNull ImageView ivBk, @NonNull Button ivStoreMountsPlay,
      @NonNull RelativeLayout llAvatarBoxItemBottom, @NonNull LinearLayout llAvatarBoxItemItem,
      @NonNull LinearLayout llAvatarBoxItemText, @NonNull ImageView shopStoreCornerIco,
      @NonNull TextView tvAvatarBoxItemBoxName, @NonNull TextView tvAvatarBoxItemDiyPrice,
      @NonNull TextView tvCur, @NonNull TextView tvOld, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.flAvatarBoxItemTop = flAvatarBoxItemTop;
    this.ivAvatarBoxItemBox = ivAvatarBoxItemBox;
    this.ivBk = ivBk;
    this.ivStoreMountsPlay = ivStoreMountsPlay;
    this.llAvatarBoxItemBottom = llAvatarBoxItemBottom;
    this.llAvatarBoxItemItem = llAvatarBoxItemItem;
    this.llAvatarBoxItemText = llAvatarBoxItemText;
    this.shopStoreCornerIco = shopStoreCornerIco;
    this.tvAvatarBoxItemBoxName = tvAvatarBoxItemBoxName;
    this.tvAvatarBoxItemDiyPrice = tvAvatarBoxItemDiyPrice;
    this.tvCur = tvCur;
    this.tvOld = tvOld;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself; parent is used only for layout
    // params, so a null parent gives default params.
    View root = inflater.inflate(R.layout.item_avator_box, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root as the item view; attachToParent
      // true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatorBoxBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen guarded lookups share the single id variable; each overwrites it before searching,
    // so on a break it names only the failed lookup, never an earlier one that succeeded.
    missingId: {
      id = R.id.fl_avatar_box_item_top;
      FrameLayout flAvatarBoxItemTop = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarBoxItemTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar_box_item_box;
      UserHeadWearView ivAvatarBoxItemBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoxItemBox == null) {
        break missingId;
      }

      id = R.id.iv_bk;
      ImageView ivBk = ViewBindings.findChildViewById(rootView, id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_play;
      // The generic lookup result is assigned to a Button; a view of a different type under this
      // id throws ClassCastException rather than breaking to the missing-view path.
      Button ivStoreMountsPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsPlay == null) {
        break missingId;
      }

      id = R.id.ll_avatar_box_item_bottom;
      RelativeLayout llAvatarBoxItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBoxItemBottom == null) {
        break missingId;
      }

      id = R.id.ll_avatar_box_item_item;
      LinearLayout llAvatarBoxItemItem = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBoxItemItem == null) {
        break missingId;
      }

      id = R.id.ll_avatar_box_item_text;
      LinearLayout llAvatarBoxItemText = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBoxItemText == null) {
        break missingId;
      }

      id = R.id.shop_store_corner_ico;
      ImageView shopStoreCornerIco = ViewBindings.findChildViewById(rootView, id);
      if (shopStoreCornerIco == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_item_box_name;
      TextView tvAvatarBoxItemBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxItemBoxName == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_item_diy_price;
      TextView tvAvatarBoxItemDiyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxItemDiyPrice == null) {
        break missingId;
      }

      id = R.id.tv_cur;
      TextView tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Every child was found before this point; the only check left is the cast of the root,
      // which throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAvatorBoxBinding((RelativeLayout) rootView, flAvatarBoxItemTop,
          ivAvatarBoxItemBox, ivBk, ivStoreMountsPlay, llAvatarBoxItemBottom, llAvatarBoxItemItem,
          llAvatarBoxItemText, shopStoreCornerIco, tvAvatarBoxItemBoxName, tvAvatarBoxItemDiyPrice,
          tvCur, tvOld, tvPreview);
    }
    // If tv_cur and tv_old were both missing, the lookups stop at tv_cur, so this name ends in
    // id/tv_cur and tv_old is not reported until tv_cur is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
