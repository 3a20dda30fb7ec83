/*
 * Ties the activity_yysactivities_detail layout to typed references for the 21 child views it
 * requires, plus its RelativeLayout root. Both inflate overloads build the view tree and hand it
 * to bind, which looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. bind can also be called directly on a tree inflated
 * elsewhere, as long as its root is a RelativeLayout. Once built, the object holds only the final
 * view references it found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityYysactivitiesDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once, from a lookup in bind that returned non-null, so no field is
   * null on an existing binding.
   */
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LinearLayout cardBottomCoverLL;

  @NonNull
  public final TextView cardContentTV;

  @NonNull
  public final TextView cardDateTV;

  @NonNull
  public final RoundImageView cardRIV;

  @NonNull
  public final RelativeLayout cardRL;

  @NonNull
  public final TextView cardRoomTV;

  @NonNull
  public final TextView cardTitleTV;

  @NonNull
  public final LinearLayout enterRoomLL;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout saveLocallyLL;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView shareTimesTV;

  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout subscribeLL;

  @NonNull
  public final TextView subscribeTV;

  @NonNull
  public final TextView subscribeTimesTV;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type
   * (eight TextViews, seven LinearLayouts), so swapping two of them in the call from bind still
   * compiles but binds the wrong views.
   */
  private ActivityYysactivitiesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIV, @NonNull LinearLayout bottomLL,
      @NonNull LinearLayout cardBottomCoverLL, @NonNull TextView cardContentTV,
      @NonNull TextView cardDateTV, @NonNull RoundImageView cardRIV,
      @NonNull RelativeLayout cardRL, @NonNull TextView cardRoomTV, @NonNull TextView cardTitleTV,
      @NonNull LinearLayout enterRoomLL, @NonNull RecyclerView recycler,
      @NonNull LinearLayout saveLocallyLL, @NonNull LinearLayout shareLL,
      @NonNull TextView shareTimesTV, @NonNull View statusView, @NonNull LinearLayout subscribeLL,
      @NonNull TextView subscribeTV, @NonNull TextView subscribeTimesTV,
      @NonNull LinearLayout titleLL, @NonNull TextView titleTV,
      @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomLL = bottomLL;
    this.cardBottomCoverLL = cardBottomCoverLL;
    this.cardContentTV = cardContentTV;
    this.cardDateTV = cardDateTV;
    this.cardRIV = cardRIV;
    this.cardRL = cardRL;
    this.cardRoomTV = cardRoomTV;
    this.cardTitleTV = cardTitleTV;
    this.enterRoomLL = enterRoomLL;
    this.recycler = recycler;
    this.saveLocallyLL = saveLocallyLL;
    this.shareLL = shareLL;
    this.shareTimesTV = shareTimesTV;
    this.statusView = statusView;
    this.subscribeLL = subscribeLL;
    this.subscribeTV = subscribeTV;
    this.subscribeTimesTV = subscribeTimesTV;
    this.titleLL = titleLL;
    this.titleTV = titleTV;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityYysactivitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityYysactivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, because LayoutInflater returns the parent when
    // attaching, and bind needs the layout's own top view. parent is still passed so the root's
    // layout params are built from it.
    View root = inflater.inflate(R.layout.activity_yysactivities_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * The cast of rootView to RelativeLayout happens only after all 21 lookups succeed, so a root of
   * another type fails with ClassCastException rather than with a missing-id message.
   */
  @NonNull
  public static ActivityYysactivitiesDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block is left either by the return or by a break, so the code after it runs only
    // when a lookup failed.
    missingId: {
      // id is assigned before each lookup so that at a break it still holds the id just searched
      // for. For example, if backIV is found but bottomLL is not, id equals R.id.bottomLL when
      // control leaves the block. A lookup added without its own assignment would report the
      // previous id.
      id = R.id.backIV;
      // The generic result is assigned to a typed local, so a view with this id whose class is
      // incompatible fails here with ClassCastException instead of yielding null.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.cardBottomCoverLL;
      LinearLayout cardBottomCoverLL = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomCoverLL == null) {
        break missingId;
      }

      id = R.id.cardContentTV;
      TextView cardContentTV = ViewBindings.findChildViewById(rootView, id);
      if (cardContentTV == null) {
        break missingId;
      }

      id = R.id.cardDateTV;
      TextView cardDateTV = ViewBindings.findChildViewById(rootView, id);
      if (cardDateTV == null) {
        break missingId;
      }

      id = R.id.cardRIV;
      RoundImageView cardRIV = ViewBindings.findChildViewById(rootView, id);
      if (cardRIV == null) {
        break missingId;
      }

      id = R.id.cardRL;
      RelativeLayout cardRL = ViewBindings.findChildViewById(rootView, id);
      if (cardRL == null) {
        break missingId;
      }

      id = R.id.cardRoomTV;
      TextView cardRoomTV = ViewBindings.findChildViewById(rootView, id);
      if (cardRoomTV == null) {
        break missingId;
      }

      id = R.id.cardTitleTV;
      TextView cardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTV == null) {
        break missingId;
      }

      id = R.id.enterRoomLL;
      LinearLayout enterRoomLL = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomLL == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saveLocallyLL;
      LinearLayout saveLocallyLL = ViewBindings.findChildViewById(rootView, id);
      if (saveLocallyLL == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = ViewBindings.findChildViewById(rootView, id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.shareTimesTV;
      TextView shareTimesTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTimesTV == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.subscribeLL;
      LinearLayout subscribeLL = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLL == null) {
        break missingId;
      }

      id = R.id.subscribeTV;
      TextView subscribeTV = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTV == null) {
        break missingId;
      }

      id = R.id.subscribeTimesTV;
      TextView subscribeTimesTV = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTimesTV == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      return new ActivityYysactivitiesDetailBinding((RelativeLayout) rootView, backIV, bottomLL,
          cardBottomCoverLL, cardContentTV, cardDateTV, cardRIV, cardRL, cardRoomTV, cardTitleTV,
          enterRoomLL, recycler, saveLocallyLL, shareLL, shareTimesTV, statusView, subscribeLL,
          subscribeTV, subscribeTimesTV, titleLL, titleTV, twinkRFL);
    }
    // Turns the numeric id into its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
