/*
 * Binds item_main_tab_homepage_hot, a RelativeLayout whose subtree must hold 28 named views:
 * layouts, plain image and text views, and CircleImageView, WebpImageView and RoundImageView
 * widgets. Both inflate overloads build the tree and return through bind. bind searches for each
 * child in a fixed order and stops at the first one that is missing. When all 28 are found, it
 * passes them with the root to a private constructor. The binding then keeps final references, so
 * callers reach every child without further searching.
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

public final class ItemMainTabHomepageHotBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRL;

  @NonNull
  public final ImageView countryIV;

  @NonNull
  public final RelativeLayout coverRL;

  /**
   * Filled from the id head_c_i_v, not from an id matching the field name. Renaming either the id
   * or the field means updating the lookup in bind to match.
   */
  @NonNull
  public final CircleImageView headCIV;

  /**
   * Declared as WebpImageView, so the layout must use that class under the heatIV id, or the
   * assignment in bind fails.
   */
  @NonNull
  public final WebpImageView heatIV;

  @NonNull
  public final TextView heatTV;

  @NonNull
  public final ImageView hornLBView;

  @NonNull
  public final ImageView hornLTView;

  @NonNull
  public final ImageView hornRBView;

  @NonNull
  public final ImageView hornRTView;

  @NonNull
  public final ImageView labelIV;

  @NonNull
  public final ImageView lockIV;

  @NonNull
  public final ImageView ludoIV;

  @NonNull
  public final LinearLayout nameParentLL;

  @NonNull
  public final FrameLayout pkFL;

  @NonNull
  public final ImageView pkRoomIV;

  /**
   * pkUser2IV and pkUserIV share a type, so only the argument order in the constructor call keeps
   * them from being swapped.
   */
  @NonNull
  public final RoundImageView pkUser2IV;

  @NonNull
  public final RoundImageView pkUserIV;

  @NonNull
  public final LinearLayout realLL;

  @NonNull
  public final RelativeLayout realRootRL;

  @NonNull
  public final ImageView redPacketIV;

  @NonNull
  public final ImageView roomMedalIV;

  @NonNull
  public final TextView roomNameTV;

  @NonNull
  public final LinearLayout signboardLL;

  @NonNull
  public final LinearLayout tempLL;

  @NonNull
  public final RelativeLayout tempRootRL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView wheelIV;

  /**
   * Takes the root plus 28 children. Twelve parameters are ImageView and several others repeat a
   * type, so a misplaced argument compiles and silently binds the wrong field. The call in bind
   * passes them in parameter order.
   */
  private ItemMainTabHomepageHotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRL, @NonNull ImageView countryIV,
      @NonNull RelativeLayout coverRL, @NonNull CircleImageView headCIV,
      @NonNull WebpImageView heatIV, @NonNull TextView heatTV, @NonNull ImageView hornLBView,
      @NonNull ImageView hornLTView, @NonNull ImageView hornRBView, @NonNull ImageView hornRTView,
      @NonNull ImageView labelIV, @NonNull ImageView lockIV, @NonNull ImageView ludoIV,
      @NonNull LinearLayout nameParentLL, @NonNull FrameLayout pkFL, @NonNull ImageView pkRoomIV,
      @NonNull RoundImageView pkUser2IV, @NonNull RoundImageView pkUserIV,
      @NonNull LinearLayout realLL, @NonNull RelativeLayout realRootRL,
      @NonNull ImageView redPacketIV, @NonNull ImageView roomMedalIV, @NonNull TextView roomNameTV,
      @NonNull LinearLayout signboardLL, @NonNull LinearLayout tempLL,
      @NonNull RelativeLayout tempRootRL, @NonNull TextView titleTV, @NonNull ImageView wheelIV) {
    this.rootView = rootView;
    this.bottomRL = bottomRL;
    this.countryIV = countryIV;
    this.coverRL = coverRL;
    this.headCIV = headCIV;
    this.heatIV = heatIV;
    this.heatTV = heatTV;
    this.hornLBView = hornLBView;
    this.hornLTView = hornLTView;
    this.hornRBView = hornRBView;
    this.hornRTView = hornRTView;
    this.labelIV = labelIV;
    this.lockIV = lockIV;
    this.ludoIV = ludoIV;
    this.nameParentLL = nameParentLL;
    this.pkFL = pkFL;
    this.pkRoomIV = pkRoomIV;
    this.pkUser2IV = pkUser2IV;
    this.pkUserIV = pkUserIV;
    this.realLL = realLL;
    this.realRootRL = realRootRL;
    this.redPacketIV = redPacketIV;
    this.roomMedalIV = roomMedalIV;
    this.roomNameTV = roomNameTV;
    this.signboardLL = signboardLL;
    this.tempLL = tempLL;
    this.tempRootRL = tempRootRL;
    this.titleTV = titleTV;
    this.wheelIV = wheelIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabHomepageHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabHomepageHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; attaching is done only by the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_tab_homepage_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabHomepageHotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // First of 28 sequential checks. If bottomRL is absent, none of the other 27 are searched
      // and the error names bottomRL.
      id = R.id.bottomRL;
      RelativeLayout bottomRL = ViewBindings.findChildViewById(rootView, id);
      if (bottomRL == null) {
        break missingId;
      }

      id = R.id.countryIV;
      ImageView countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      id = R.id.coverRL;
      RelativeLayout coverRL = ViewBindings.findChildViewById(rootView, id);
      if (coverRL == null) {
        break missingId;
      }

      // The id here is head_c_i_v, while the variable and field are headCIV.
      id = R.id.head_c_i_v;
      CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.heatIV;
      // findChildViewById's result is cast at this assignment. A view of another class under
      // heatIV throws ClassCastException here, not a NullPointerException from the check below.
      WebpImageView heatIV = ViewBindings.findChildViewById(rootView, id);
      if (heatIV == null) {
        break missingId;
      }

      id = R.id.heatTV;
      TextView heatTV = ViewBindings.findChildViewById(rootView, id);
      if (heatTV == null) {
        break missingId;
      }

      id = R.id.hornLBView;
      ImageView hornLBView = ViewBindings.findChildViewById(rootView, id);
      if (hornLBView == null) {
        break missingId;
      }

      id = R.id.hornLTView;
      ImageView hornLTView = ViewBindings.findChildViewById(rootView, id);
      if (hornLTView == null) {
        break missingId;
      }

      id = R.id.hornRBView;
      ImageView hornRBView = ViewBindings.findChildViewById(rootView, id);
      if (hornRBView == null) {
        break missingId;
      }

      id = R.id.hornRTView;
      ImageView hornRTView = ViewBindings.findChildViewById(rootView, id);
      if (hornRTView == null) {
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

      id = R.id.nameParentLL;
      LinearLayout nameParentLL = ViewBindings.findChildViewById(rootView, id);
      if (nameParentLL == null) {
        break missingId;
      }

      id = R.id.pkFL;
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
      // pkUser2IV is searched before pkUserIV. If both are missing, the message names pkUser2IV.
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

      id = R.id.realRootRL;
      RelativeLayout realRootRL = ViewBindings.findChildViewById(rootView, id);
      if (realRootRL == null) {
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

      id = R.id.tempLL;
      LinearLayout tempLL = ViewBindings.findChildViewById(rootView, id);
      if (tempLL == null) {
        break missingId;
      }

      id = R.id.tempRootRL;
      RelativeLayout tempRootRL = ViewBindings.findChildViewById(rootView, id);
      if (tempRootRL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 28 children were found and construction follows.
      id = R.id.wheelIV;
      ImageView wheelIV = ViewBindings.findChildViewById(rootView, id);
      if (wheelIV == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException before
      // any binding is created.
      return new ItemMainTabHomepageHotBinding((RelativeLayout) rootView, bottomRL, countryIV,
          coverRL, headCIV, heatIV, heatTV, hornLBView, hornLTView, hornRBView, hornRTView, labelIV,
          lockIV, ludoIV, nameParentLL, pkFL, pkRoomIV, pkUser2IV, pkUserIV, realLL, realRootRL,
          redPacketIV, roomMedalIV, roomNameTV, signboardLL, tempLL, tempRootRL, titleTV, wheelIV);
    }
    // Example: with lockIV and titleTV both missing, the break happens at lockIV, so id holds
    // R.id.lockIV and only lockIV is named. Once lockIV is restored, the next bind reports
    // titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
