/*
 * Binds the item_profit_layout layout, whose root is a RelativeLayout, to five child views: four
 * text views and an icon image. inflate creates the view tree and calls bind, which looks up each
 * child in order. It returns a holder with all of them, or throws a NullPointerException naming
 * the first ID not found.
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

import androidx.viewbinding.ViewBindings;

public final class ItemProfitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descript;

  @NonNull
  public final TextView profitTime;

  @NonNull
  public final TextView profitTitle;

  @NonNull
  public final TextView profitValue;

  @NonNull
  public final ImageView zuanIcon;

  private ItemProfitLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView descript,
      @NonNull TextView profitTime, @NonNull TextView profitTitle, @NonNull TextView profitValue,
      @NonNull ImageView zuanIcon) {
    this.rootView = rootView;
    this.descript = descript;
    this.profitTime = profitTime;
    this.profitTitle = profitTitle;
    this.profitValue = profitValue;
    this.zuanIcon = zuanIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and read only after a break, so it always names the view whose
    // search just returned null.
    missingId: {
      id = R.id.descript;
      TextView descript = ViewBindings.findChildViewById(rootView, id);
      if (descript == null) {
        break missingId;
      }

      id = R.id.profit_time;
      TextView profitTime = ViewBindings.findChildViewById(rootView, id);
      if (profitTime == null) {
        break missingId;
      }

      id = R.id.profit_title;
      TextView profitTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitTitle == null) {
        break missingId;
      }

      id = R.id.profit_value;
      TextView profitValue = ViewBindings.findChildViewById(rootView, id);
      if (profitValue == null) {
        break missingId;
      }

      id = R.id.zuan_icon;
      ImageView zuanIcon = ViewBindings.findChildViewById(rootView, id);
      if (zuanIcon == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a root that is not a RelativeLayout would raise ClassCastException.
      return new ItemProfitLayoutBinding((RelativeLayout) rootView, descript, profitTime,
          profitTitle, profitValue, zuanIcon);
    }
    // For example, with descript and profit_time present but profit_title absent, the message
    // names profit_title, and the last two IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
