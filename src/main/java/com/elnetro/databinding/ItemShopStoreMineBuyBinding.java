/*
 * Wraps the root of the item_shop_store_mine_buy layout and holds typed references to six child
 * views found by id, so callers read fields instead of repeating id lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each id in a fixed order and
 * builds the object only when every one is found; otherwise it throws. A caller that already has
 * an inflated view can call bind directly. All fields are final and set once in the private
 * constructor.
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

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemShopStoreMineBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cornerIco;

  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final CircleImageView ivMyAvatarBoxItemAvatar;

  @NonNull
  public final TextView tvMyAvatarBoxItemBuyTime;

  @NonNull
  public final TextView tvMyAvatarBoxItemName;

  @NonNull
  public final TextView tvMyAvatarBoxItemTimeDay;

  @NonNull
  public final TextView tvMyAvatarBoxItemTimeDay2;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemShopStoreMineBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cornerIco, @NonNull LinearLayout itemLinearLayout,
      @NonNull CircleImageView ivMyAvatarBoxItemAvatar, @NonNull TextView tvMyAvatarBoxItemBuyTime,
      @NonNull TextView tvMyAvatarBoxItemName, @NonNull TextView tvMyAvatarBoxItemTimeDay,
      @NonNull TextView tvMyAvatarBoxItemTimeDay2) {
    this.rootView = rootView;
    this.cornerIco = cornerIco;
    this.itemLinearLayout = itemLinearLayout;
    this.ivMyAvatarBoxItemAvatar = ivMyAvatarBoxItemAvatar;
    this.tvMyAvatarBoxItemBuyTime = tvMyAvatarBoxItemBuyTime;
    this.tvMyAvatarBoxItemName = tvMyAvatarBoxItemName;
    this.tvMyAvatarBoxItemTimeDay = tvMyAvatarBoxItemTimeDay;
    this.tvMyAvatarBoxItemTimeDay2 = tvMyAvatarBoxItemTimeDay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStoreMineBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopStoreMineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters; attaching, when
    // asked for, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_store_mine_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStoreMineBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.corner_ico;
      ImageView cornerIco = ViewBindings.findChildViewById(rootView, id);
      if (cornerIco == null) {
        break missingId;
      }

      // Casts the root; a root of another type throws ClassCastException here, after corner_ico
      // has already been found.
      LinearLayout itemLinearLayout = (LinearLayout) rootView;

      id = R.id.iv_my_avatar_box_item_avatar;
      CircleImageView ivMyAvatarBoxItemAvatar =
          ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatarBoxItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_item_buy_time;
      TextView tvMyAvatarBoxItemBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxItemBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_item_name;
      TextView tvMyAvatarBoxItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxItemName == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_item_time_day;
      TextView tvMyAvatarBoxItemTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxItemTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_item_time_day2;
      TextView tvMyAvatarBoxItemTimeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxItemTimeDay2 == null) {
        break missingId;
      }

      return new ItemShopStoreMineBuyBinding((LinearLayout) rootView, cornerIco, itemLinearLayout,
          ivMyAvatarBoxItemAvatar, tvMyAvatarBoxItemBuyTime, tvMyAvatarBoxItemName,
          tvMyAvatarBoxItemTimeDay, tvMyAvatarBoxItemTimeDay2);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception names the missing view, for example the tv_my_avatar_box_item_time_day2 entry when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
