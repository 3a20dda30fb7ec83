/*
 * Gives typed access to the item_family_room layout: a RelativeLayout root and twenty child views.
 * The children mix stock ImageView, TextView, LinearLayout and FrameLayout with the app's
 * RoundImageView, CircleImageView and WebpImageView. The inflate overloads build the hierarchy and
 * delegate to bind, and bind can also wrap a hierarchy inflated elsewhere. bind looks up each
 * child in a fixed order and stops at the first one missing, so a successful result has every
 * field set. Because the fields are public and final, callers reach views directly, such as
 * binding.roomNameTV, with no further lookups.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.WebpImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryIV;

  @NonNull
  public final ImageView familyBadgeIV;

  /**
   * The three RoundImageView fields and headCIV use app widget types. bind fetches each by its
   * declared type, so the layout element with that ID must be of that class or a subclass.
   */
  @NonNull
  public final RoundImageView familyCoverIV;

  @NonNull
  public final CircleImageView headCIV;

  /**
   * Typed as the app's WebpImageView, so callers can use its own methods directly without a cast.
   */
  @NonNull
  public final WebpImageView heatIV;

  @NonNull
  public final TextView heatTV;

  @NonNull
  public final ImageView labelIV;

  @NonNull
  public final ImageView lockIV;

  @NonNull
  public final ImageView ludoIV;

  @NonNull
  public final FrameLayout pkFL;

  @NonNull
  public final ImageView pkRoomIV;

  @NonNull
  public final RoundImageView pkUser2IV;

  @NonNull
  public final RoundImageView pkUserIV;

  @NonNull
  public final LinearLayout realLL;

  @NonNull
  public final ImageView redPacketIV;

  @NonNull
  public final ImageView roomMedalIV;

  @NonNull
  public final TextView roomNameTV;

  @NonNull
  public final LinearLayout signboardLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView wheelIV;

  /**
   * Takes the root and the twenty children in the same order as the fields. bind is the only
   * caller and supplies only non-null views.
   */
  private ItemFamilyRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView countryIV,
      @NonNull ImageView familyBadgeIV, @NonNull RoundImageView familyCoverIV,
      @NonNull CircleImageView headCIV, @NonNull WebpImageView heatIV, @NonNull TextView heatTV,
      @NonNull ImageView labelIV, @NonNull ImageView lockIV, @NonNull ImageView ludoIV,
      @NonNull FrameLayout pkFL, @NonNull ImageView pkRoomIV, @NonNull RoundImageView pkUser2IV,
      @NonNull RoundImageView pkUserIV, @NonNull LinearLayout realLL,
      @NonNull ImageView redPacketIV, @NonNull ImageView roomMedalIV,
      @NonNull TextView roomNameTV, @NonNull LinearLayout signboardLL,
      @NonNull TextView titleTV, @NonNull ImageView wheelIV) {
    this.rootView = rootView;
    this.countryIV = countryIV;
    this.familyBadgeIV = familyBadgeIV;
    this.familyCoverIV = familyCoverIV;
    this.headCIV = headCIV;
    this.heatIV = heatIV;
    this.heatTV = heatTV;
    this.labelIV = labelIV;
    this.lockIV = lockIV;
    this.ludoIV = ludoIV;
    this.pkFL = pkFL;
    this.pkRoomIV = pkRoomIV;
    this.pkUser2IV = pkUser2IV;
    this.pkUserIV = pkUserIV;
    this.realLL = realLL;
    this.redPacketIV = redPacketIV;
    this.roomMedalIV = roomMedalIV;
    this.roomNameTV = roomNameTV;
    this.signboardLL = signboardLL;
    this.titleTV = titleTV;
    this.wheelIV = wheelIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The narrowed return type lets callers use RelativeLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemFamilyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to build the root's layout parameters from; pass
    // the container through the three-argument form when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is attached separately below, so
    // bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_family_room, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if parent is null, because attaching needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block runs the twenty lookups in field order. The first null breaks out with id naming
    // that view, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.countryIV;
      ImageView countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      id = R.id.familyBadgeIV;
      ImageView familyBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (familyBadgeIV == null) {
        break missingId;
      }

      id = R.id.familyCoverIV;
      RoundImageView familyCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (familyCoverIV == null) {
        break missingId;
      }

      id = R.id.headCIV;
      CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
      if (headCIV == null) {
        break missingId;
      }

      // Example: if heatIV is missing but the five earlier views exist, the block exits here with
      // id equal to R.id.heatIV, and the exception names heatIV.
      id = R.id.heatIV;
      WebpImageView heatIV = ViewBindings.findChildViewById(rootView, id);
      if (heatIV == null) {
        break missingId;
      }

      id = R.id.heatTV;
      TextView heatTV = ViewBindings.findChildViewById(rootView, id);
      if (heatTV == null) {
        break missingId;
      }

      id = R.id.labelIV;
      ImageView labelIV = ViewBindings.findChildViewById(rootView, id);
      if (labelIV == null) {
        break missingId;
      }

      id = R.id.lockIV;
      ImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

      id = R.id.ludoIV;
      ImageView ludoIV = ViewBindings.findChildViewById(rootView, id);
      if (ludoIV == null) {
        break missingId;
      }

      id = R.id.pkFL;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view with this ID that is not a FrameLayout throws ClassCastException instead of reaching
      // the null check.
      FrameLayout pkFL = ViewBindings.findChildViewById(rootView, id);
      if (pkFL == null) {
        break missingId;
      }

      id = R.id.pkRoomIV;
      ImageView pkRoomIV = ViewBindings.findChildViewById(rootView, id);
      if (pkRoomIV == null) {
        break missingId;
      }

      id = R.id.pkUser2IV;
      RoundImageView pkUser2IV = ViewBindings.findChildViewById(rootView, id);
      if (pkUser2IV == null) {
        break missingId;
      }

      id = R.id.pkUserIV;
      RoundImageView pkUserIV = ViewBindings.findChildViewById(rootView, id);
      if (pkUserIV == null) {
        break missingId;
      }

      id = R.id.realLL;
      LinearLayout realLL = ViewBindings.findChildViewById(rootView, id);
      if (realLL == null) {
        break missingId;
      }

      id = R.id.redPacketIV;
      ImageView redPacketIV = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIV == null) {
        break missingId;
      }

      id = R.id.roomMedalIV;
      ImageView roomMedalIV = ViewBindings.findChildViewById(rootView, id);
      if (roomMedalIV == null) {
        break missingId;
      }

      id = R.id.roomNameTV;
      TextView roomNameTV = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTV == null) {
        break missingId;
      }

      id = R.id.signboardLL;
      LinearLayout signboardLL = ViewBindings.findChildViewById(rootView, id);
      if (signboardLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.wheelIV;
      ImageView wheelIV = ViewBindings.findChildViewById(rootView, id);
      if (wheelIV == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ItemFamilyRoomBinding((RelativeLayout) rootView, countryIV, familyBadgeIV,
          familyCoverIV, headCIV, heatIV, heatTV, labelIV, lockIV, ludoIV, pkFL, pkRoomIV,
          pkUser2IV, pkUserIV, realLL, redPacketIV, roomMedalIV, roomNameTV, signboardLL, titleTV,
          wheelIV);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, of the form
    // <package>:id/<entry>, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate methods, so no partially built binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
