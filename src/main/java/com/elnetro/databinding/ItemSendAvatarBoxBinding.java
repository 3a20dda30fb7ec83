/*
 * Binds an inflated avatar box sending row: a LinearLayout root with a circular icon, an age
 * container with its text, a price text view and a name text view. inflate creates the row and
 * passes it to bind. bind looks up the five children by id in a fixed order and returns them in a
 * binding, or throws NullPointerException naming the first id it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSendAvatarBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatarBoxPriceSend;

  @NonNull
  public final TextView tvName;

  private ItemSendAvatarBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull TextView tvAvatarBoxPriceSend, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvAvatarBoxPriceSend = tvAvatarBoxPriceSend;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_send_avatar_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendAvatarBoxBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // id is set before each lookup and not changed after a miss. A layout lacking
    // tv_avatar_box_price_send and tv_name reports tv_avatar_box_price_send, the earlier of the
    // two.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_send;
      TextView tvAvatarBoxPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceSend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSendAvatarBoxBinding((LinearLayout) rootView, ivIcon, llAge, tvAge,
          tvAvatarBoxPriceSend, tvName);
    }
    // getResourceName converts the integer id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
