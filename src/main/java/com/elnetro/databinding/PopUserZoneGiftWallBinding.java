/*
 * Wraps the views of the pop_user_zone_gift_wall layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind looks up each required child by id and returns a binding only when all of them are
 * present; otherwise it throws, naming the first id it could not find. The root must be a
 * LinearLayout, and rootLL and getRoot refer to that same root object.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding always refers to the tree it was built from.
 */
public final class PopUserZoneGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView expireDateTV;

  @NonNull
  public final TextView giftValTV;

  @NonNull
  public final TextView noReceiveYetTV;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final RoundImageView riv;

  /**
   * Not a child lookup: bind fills this by casting the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final CircleImageView sendHeadCIV;

  @NonNull
  public final LinearLayout sendLL;

  @NonNull
  public final TextView sendUserNameTV;

  @NonNull
  public final TextView sendUserNickTV;

  private PopUserZoneGiftWallBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTV,
      @NonNull LinearLayout contentLL, @NonNull TextView expireDateTV,
      @NonNull TextView giftValTV, @NonNull TextView noReceiveYetTV, @NonNull TextView numTV,
      @NonNull RoundImageView riv, @NonNull LinearLayout rootLL,
      @NonNull CircleImageView sendHeadCIV, @NonNull LinearLayout sendLL,
      @NonNull TextView sendUserNameTV, @NonNull TextView sendUserNickTV) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.contentLL = contentLL;
    this.expireDateTV = expireDateTV;
    this.giftValTV = giftValTV;
    this.noReceiveYetTV = noReceiveYetTV;
    this.numTV = numTV;
    this.riv = riv;
    this.rootLL = rootLL;
    this.sendHeadCIV = sendHeadCIV;
    this.sendLL = sendLL;
    this.sendUserNameTV = sendUserNameTV;
    this.sendUserNickTV = sendUserNickTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserZoneGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserZoneGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachToRoot is
    // always false; the addView call below does the attaching instead. When attachToParent is true
    // the parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.pop_user_zone_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserZoneGiftWallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labelled block leaves id holding the
    // first missing view's id. For example, if the layout has no numTV, the six lookups before it
    // succeed, id is R.id.numTV at the break, and the message ends with the resource name of
    // numTV.
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.expireDateTV;
      TextView expireDateTV = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTV == null) {
        break missingId;
      }

      id = R.id.giftValTV;
      TextView giftValTV = ViewBindings.findChildViewById(rootView, id);
      if (giftValTV == null) {
        break missingId;
      }

      id = R.id.noReceiveYetTV;
      TextView noReceiveYetTV = ViewBindings.findChildViewById(rootView, id);
      if (noReceiveYetTV == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root view is taken by a cast
      // instead. A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-id error.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.sendHeadCIV;
      CircleImageView sendHeadCIV = ViewBindings.findChildViewById(rootView, id);
      if (sendHeadCIV == null) {
        break missingId;
      }

      id = R.id.sendLL;
      LinearLayout sendLL = ViewBindings.findChildViewById(rootView, id);
      if (sendLL == null) {
        break missingId;
      }

      id = R.id.sendUserNameTV;
      TextView sendUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sendUserNameTV == null) {
        break missingId;
      }

      id = R.id.sendUserNickTV;
      TextView sendUserNickTV = ViewBindings.findChildViewById(rootView, id);
      if (sendUserNickTV == null) {
        break missingId;
      }

      return new PopUserZoneGiftWallBinding((LinearLayout) rootView, confirmTV, contentLL,
          expireDateTV, giftValTV, noReceiveYetTV, numTV, riv, rootLL, sendHeadCIV, sendLL,
          sendUserNameTV, sendUserNickTV);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
