/*
 * Binds the view_bubble_page layout: a buy row, a TwinklingRefreshLayout, a RecyclerView and four
 * price TextViews under a LinearLayout root. The inflate overloads build the layout and hand its
 * root to bind. bind resolves each child by id in a fixed order and creates the binding only if
 * all seven resolve. Otherwise it throws with the resource name of the first id that was not
 * found, so a caller never receives a binding with a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewBubblePageBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed to callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBubbleBuy;

  @NonNull
  public final TwinklingRefreshLayout refreshBubbleBox;

  @NonNull
  public final RecyclerView rvBubbleBox;

  @NonNull
  public final TextView tvBubblePriceBuy;

  @NonNull
  public final TextView tvBubblePriceOne;

  @NonNull
  public final TextView tvBubblePriceSend;

  @NonNull
  public final TextView tvBubblePriceTwo;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ViewBubblePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBubbleBuy, @NonNull TwinklingRefreshLayout refreshBubbleBox,
      @NonNull RecyclerView rvBubbleBox, @NonNull TextView tvBubblePriceBuy,
      @NonNull TextView tvBubblePriceOne, @NonNull TextView tvBubblePriceSend,
      @NonNull TextView tvBubblePriceTwo) {
    this.rootView = rootView;
    this.llBubbleBuy = llBubbleBuy;
    this.refreshBubbleBox = refreshBubbleBox;
    this.rvBubbleBox = rvBubbleBox;
    this.tvBubblePriceBuy = tvBubblePriceBuy;
    this.tvBubblePriceOne = tvBubblePriceOne;
    this.tvBubblePriceSend = tvBubblePriceSend;
    this.tvBubblePriceTwo = tvBubblePriceTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubblePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller places
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBubblePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to the check
    // below. attachToParent set to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_bubble_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBubblePageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // The first null lookup in this sequence breaks out of the block, so that lookup's id is the
      // one named in the exception.
      id = R.id.ll_bubble_buy;
      LinearLayout llBubbleBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleBuy == null) {
        break missingId;
      }

      id = R.id.refresh_bubble_box;
      TwinklingRefreshLayout refreshBubbleBox =
          ViewBindings.findChildViewById(rootView, id);
      if (refreshBubbleBox == null) {
        break missingId;
      }

      id = R.id.rv_bubble_box;
      RecyclerView rvBubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbleBox == null) {
        break missingId;
      }

      id = R.id.tv_bubble_price_buy;
      TextView tvBubblePriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBubblePriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_bubble_price_one;
      TextView tvBubblePriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBubblePriceOne == null) {
        break missingId;
      }

      id = R.id.tv_bubble_price_send;
      TextView tvBubblePriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBubblePriceSend == null) {
        break missingId;
      }

      id = R.id.tv_bubble_price_two;
      TextView tvBubblePriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBubblePriceTwo == null) {
        break missingId;
      }

      // All seven children were found by this point; the remaining failure is a root that is not a
      // LinearLayout, which throws ClassCastException.
      return new ViewBubblePageBinding((LinearLayout) rootView, llBubbleBuy, refreshBubbleBox,
          rvBubbleBox, tvBubblePriceBuy, tvBubblePriceOne, tvBubblePriceSend, tvBubblePriceTwo);
    }
    // Runs only after a break; getResourceName turns the failing id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
