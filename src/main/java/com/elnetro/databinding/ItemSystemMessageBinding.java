/*
 * Binds the item_system_message layout: a LinearLayout root that holds a RelativeLayout container
 * and three TextViews for content, time and title. inflate creates the view tree and passes its
 * root to bind, which checks the four required children one after another. The result is a binding
 * whose public fields are all non-null. Any missing child stops construction with a
 * NullPointerException carrying that child's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutSystemMessageItem;

  @NonNull
  public final TextView tvSystemMessageItemContent;

  @NonNull
  public final TextView tvSystemMessageItemTime;

  @NonNull
  public final TextView tvSystemMessageItemTitle;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutSystemMessageItem,
      @NonNull TextView tvSystemMessageItemContent, @NonNull TextView tvSystemMessageItemTime,
      @NonNull TextView tvSystemMessageItemTitle) {
    this.rootView = rootView;
    this.layoutSystemMessageItem = layoutSystemMessageItem;
    this.tvSystemMessageItemContent = tvSystemMessageItemContent;
    this.tvSystemMessageItemTime = tvSystemMessageItemTime;
    this.tvSystemMessageItemTitle = tvSystemMessageItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows parent for layout params. The returned view is
    // then the LinearLayout item root, which is what bind below expects.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    // Attaching is a separate step; parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is reassigned before each one.
    // Whichever lookup first returns null therefore decides the id reported in the exception.
    missingId: {
      id = R.id.layout_system_message_item;
      // The view found under this id must be a RelativeLayout; a different class fails the
      // assignment with ClassCastException.
      RelativeLayout layoutSystemMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemMessageItem == null) {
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

      id = R.id.tv_system_message_item_title;
      TextView tvSystemMessageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSystemMessageBinding((LinearLayout) rootView, layoutSystemMessageItem,
          tvSystemMessageItemContent, tvSystemMessageItemTime, tvSystemMessageItemTitle);
    }
    // Runs only after a break, with id holding the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
