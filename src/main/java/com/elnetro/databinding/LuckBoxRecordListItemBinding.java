/*
 * Binds one luck_box_record_list_item layout: a LinearLayout root with the giftDate and giftName
 * text views and the giftIcon image. inflate creates the row and passes it to bind, which finds
 * all three children before building the instance.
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

public final class LuckBoxRecordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftDate;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  /**
   * The constructor is private and is reached only from bind, once all three lookups have returned
   * non-null views.
   */
  private LuckBoxRecordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftDate, @NonNull ImageView giftIcon, @NonNull TextView giftName) {
    this.rootView = rootView;
    this.giftDate = giftDate;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBoxRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters. When attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static LuckBoxRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_box_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout and each found child to its field's class; a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public static LuckBoxRecordListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.giftDate;
      TextView giftDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDate == null) {
        break missingId;
      }

      // Checked only once giftDate was found. If giftIcon and giftName are both missing, the
      // message names giftIcon.
      id = R.id.giftIcon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      return new LuckBoxRecordListItemBinding((LinearLayout) rootView, giftDate, giftIcon,
          giftName);
    }
    // id was assigned just before the lookup that returned null, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
