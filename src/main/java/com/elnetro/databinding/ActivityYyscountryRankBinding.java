/*
 * Binds the activity_yyscountry_rank layout to its RelativeLayout root and 25 required child
 * views. These include three CircleImageViews and three numbered groups (top1, top2, top3), each
 * with a background view, a head image, a container and a nick text. Both inflate overloads build
 * the tree and pass it to bind, which looks up each id in a fixed order. bind stops with a
 * NullPointerException carrying the resource name of the first missing view, and otherwise builds
 * the binding in a single constructor call.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RadiusRecyclerView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityYyscountryRankBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoMirroredImageView arrowAIV;

  @NonNull
  public final ImageView backIV;

  /**
   * rankCIV1 to rankCIV3 are separate lookups, so the layout must declare all three ids, not just
   * some of them.
   */
  @NonNull
  public final CircleImageView rankCIV1;

  @NonNull
  public final CircleImageView rankCIV2;

  @NonNull
  public final CircleImageView rankCIV3;

  @NonNull
  public final LinearLayout rankImgsLL;

  @NonNull
  public final RelativeLayout rankRL;

  @NonNull
  public final RadiusRecyclerView recycler;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The fields for groups 1, 2 and 3 come in matching sets of four that differ only by the digit
   * in the name, so copying code meant for one group is easy to get wrong.
   */
  @NonNull
  public final View top1BgView;

  @NonNull
  public final RoundImageView top1HeadRIV;

  @NonNull
  public final LinearLayout top1LL;

  @NonNull
  public final TextView top1NickTV;

  @NonNull
  public final View top2BgView;

  @NonNull
  public final RoundImageView top2HeadRIV;

  @NonNull
  public final LinearLayout top2LL;

  @NonNull
  public final TextView top2NickTV;

  @NonNull
  public final View top3BgView;

  @NonNull
  public final RoundImageView top3HeadRIV;

  @NonNull
  public final LinearLayout top3LL;

  @NonNull
  public final TextView top3NickTV;

  /**
   * topBgView is a separate id from the three numbered background views.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  /**
   * Arguments are positional, with five plain Views, four TextViews, four LinearLayouts, three
   * CircleImageViews and three RoundImageViews among them. Because of this, swapping, for example,
   * top1BgView and top2BgView in the call from bind compiles but binds the wrong views.
   */
  private ActivityYyscountryRankBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoMirroredImageView arrowAIV, @NonNull ImageView backIV,
      @NonNull CircleImageView rankCIV1, @NonNull CircleImageView rankCIV2,
      @NonNull CircleImageView rankCIV3, @NonNull LinearLayout rankImgsLL,
      @NonNull RelativeLayout rankRL, @NonNull RadiusRecyclerView recycler,
      @NonNull View statusView, @NonNull TextView titleTV, @NonNull RelativeLayout toolbar,
      @NonNull View top1BgView, @NonNull RoundImageView top1HeadRIV, @NonNull LinearLayout top1LL,
      @NonNull TextView top1NickTV, @NonNull View top2BgView, @NonNull RoundImageView top2HeadRIV,
      @NonNull LinearLayout top2LL, @NonNull TextView top2NickTV, @NonNull View top3BgView,
      @NonNull RoundImageView top3HeadRIV, @NonNull LinearLayout top3LL,
      @NonNull TextView top3NickTV, @NonNull View topBgView,
      @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.arrowAIV = arrowAIV;
    this.backIV = backIV;
    this.rankCIV1 = rankCIV1;
    this.rankCIV2 = rankCIV2;
    this.rankCIV3 = rankCIV3;
    this.rankImgsLL = rankImgsLL;
    this.rankRL = rankRL;
    this.recycler = recycler;
    this.statusView = statusView;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.top1BgView = top1BgView;
    this.top1HeadRIV = top1HeadRIV;
    this.top1LL = top1LL;
    this.top1NickTV = top1NickTV;
    this.top2BgView = top2BgView;
    this.top2HeadRIV = top2HeadRIV;
    this.top2LL = top2LL;
    this.top2NickTV = top2NickTV;
    this.top3BgView = top3BgView;
    this.top3HeadRIV = top3HeadRIV;
    this.top3LL = top3LL;
    this.top3NickTV = top3NickTV;
    this.topBgView = topBgView;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYyscountryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityYyscountryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout's own root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_yyscountry_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * All lookups search under rootView. The cast to RelativeLayout is reached only once all 25
   * lookups succeed, so a root of another type fails with ClassCastException rather than a
   * missing-id message.
   */
  @NonNull
  public static ActivityYyscountryRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only a break leaves this block without returning, so the code after it runs only for a
    // failed lookup.
    missingId: {
      // id is reassigned before every lookup so that at a break it names the view just searched
      // for. For example, with arrowAIV through rankCIV1 present and rankCIV2 absent, the message
      // carries the name of R.id.rankCIV2.
      id = R.id.arrowAIV;
      AutoMirroredImageView arrowAIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowAIV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.rankCIV1;
      CircleImageView rankCIV1 = ViewBindings.findChildViewById(rootView, id);
      if (rankCIV1 == null) {
        break missingId;
      }

      id = R.id.rankCIV2;
      CircleImageView rankCIV2 = ViewBindings.findChildViewById(rootView, id);
      if (rankCIV2 == null) {
        break missingId;
      }

      id = R.id.rankCIV3;
      CircleImageView rankCIV3 = ViewBindings.findChildViewById(rootView, id);
      if (rankCIV3 == null) {
        break missingId;
      }

      id = R.id.rankImgsLL;
      LinearLayout rankImgsLL = ViewBindings.findChildViewById(rootView, id);
      if (rankImgsLL == null) {
        break missingId;
      }

      id = R.id.rankRL;
      RelativeLayout rankRL = ViewBindings.findChildViewById(rootView, id);
      if (rankRL == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The result is assigned to a RadiusRecyclerView, so a view with this id of another class
      // throws ClassCastException here instead of yielding null.
      RadiusRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top1BgView;
      // The background views are typed as plain View, so any view class with these ids passes the
      // lookup.
      View top1BgView = ViewBindings.findChildViewById(rootView, id);
      if (top1BgView == null) {
        break missingId;
      }

      id = R.id.top1HeadRIV;
      RoundImageView top1HeadRIV = ViewBindings.findChildViewById(rootView, id);
      if (top1HeadRIV == null) {
        break missingId;
      }

      id = R.id.top1LL;
      LinearLayout top1LL = ViewBindings.findChildViewById(rootView, id);
      if (top1LL == null) {
        break missingId;
      }

      id = R.id.top1NickTV;
      TextView top1NickTV = ViewBindings.findChildViewById(rootView, id);
      if (top1NickTV == null) {
        break missingId;
      }

      id = R.id.top2BgView;
      View top2BgView = ViewBindings.findChildViewById(rootView, id);
      if (top2BgView == null) {
        break missingId;
      }

      id = R.id.top2HeadRIV;
      RoundImageView top2HeadRIV = ViewBindings.findChildViewById(rootView, id);
      if (top2HeadRIV == null) {
        break missingId;
      }

      id = R.id.top2LL;
      LinearLayout top2LL = ViewBindings.findChildViewById(rootView, id);
      if (top2LL == null) {
        break missingId;
      }

      id = R.id.top2NickTV;
      TextView top2NickTV = ViewBindings.findChildViewById(rootView, id);
      if (top2NickTV == null) {
        break missingId;
      }

      id = R.id.top3BgView;
      View top3BgView = ViewBindings.findChildViewById(rootView, id);
      if (top3BgView == null) {
        break missingId;
      }

      id = R.id.top3HeadRIV;
      RoundImageView top3HeadRIV = ViewBindings.findChildViewById(rootView, id);
      if (top3HeadRIV == null) {
        break missingId;
      }

      id = R.id.top3LL;
      LinearLayout top3LL = ViewBindings.findChildViewById(rootView, id);
      if (top3LL == null) {
        break missingId;
      }

      id = R.id.top3NickTV;
      TextView top3NickTV = ViewBindings.findChildViewById(rootView, id);
      if (top3NickTV == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the argument order must match the
      // constructor's parameters.
      return new ActivityYyscountryRankBinding((RelativeLayout) rootView, arrowAIV, backIV,
          rankCIV1, rankCIV2, rankCIV3, rankImgsLL, rankRL, recycler, statusView, titleTV, toolbar,
          top1BgView, top1HeadRIV, top1LL, top1NickTV, top2BgView, top2HeadRIV, top2LL, top2NickTV,
          top3BgView, top3HeadRIV, top3LL, top3NickTV, topBgView, twinkRFL);
    }
    // Resolves the failing id to its full resource name for the exception message; this runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
