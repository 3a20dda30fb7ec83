/*
 * Binds the item_system_message_new layout: a LinearLayout root with one ImageView and two
 * TextViews. inflate creates the views and optionally attaches them, then passes the root to bind.
 * bind requires all three children and otherwise throws an exception naming the first one it could
 * not find.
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

import androidx.viewbinding.ViewBindings;

public final class ItemSystemMessageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvSystemMessageItemContent;

  @NonNull
  public final TextView tvSystemMessageItemTime;

  private ItemSystemMessageNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSystem,
      @NonNull TextView tvSystemMessageItemContent, @NonNull TextView tvSystemMessageItemTime) {
    this.rootView = rootView;
    this.ivSystem = ivSystem;
    this.tvSystemMessageItemContent = tvSystemMessageItemContent;
    this.tvSystemMessageItemTime = tvSystemMessageItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout params and return the item root, not
    // parent.
    View root = inflater.inflate(R.layout.item_system_message_new, parent, false);
    // With this flag true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order of iv_system, then content, then time. id holds whichever was
    // checked last, so a break reports the first one missing.
    missingId: {
      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_content;
      TextView tvSystemMessageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_time;
      TextView tvSystemMessageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemSystemMessageNewBinding((LinearLayout) rootView, ivSystem,
          tvSystemMessageItemContent, tvSystemMessageItemTime);
    }
    // Entered only through a break. The id's resource name is put into the exception message so
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
