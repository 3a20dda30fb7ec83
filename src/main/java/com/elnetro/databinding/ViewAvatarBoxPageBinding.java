/*
 * Binds the views of the view_avatar_box_page layout to typed final fields, so callers reach them
 * without their own id lookups. Callers get an instance either from inflate, which builds the
 * layout and passes its root to bind, or from bind on a root that is already inflated. bind finds
 * each of the seven required children by id and calls the private constructor only after all of
 * them are found, so every public field of a finished instance is non-null. A layout missing one
 * of those ids fails inside bind instead of producing a partly filled binding.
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

public final class ViewAvatarBoxPageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvatarBoxBuy;

  @NonNull
  public final TwinklingRefreshLayout refreshAvatarBox;

  @NonNull
  public final RecyclerView rvAvatarBox;

  @NonNull
  public final TextView tvAvatarBoxPriceBuy;

  @NonNull
  public final TextView tvAvatarBoxPriceOne;

  @NonNull
  public final TextView tvAvatarBoxPriceSend;

  @NonNull
  public final TextView tvAvatarBoxPriceTwo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null by the
   * time it arrives here.
   */
  private ViewAvatarBoxPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAvatarBoxBuy, @NonNull TwinklingRefreshLayout refreshAvatarBox,
      @NonNull RecyclerView rvAvatarBox, @NonNull TextView tvAvatarBoxPriceBuy,
      @NonNull TextView tvAvatarBoxPriceOne, @NonNull TextView tvAvatarBoxPriceSend,
      @NonNull TextView tvAvatarBoxPriceTwo) {
    this.rootView = rootView;
    this.llAvatarBoxBuy = llAvatarBoxBuy;
    this.refreshAvatarBox = refreshAvatarBox;
    this.rvAvatarBox = rvAvatarBox;
    this.tvAvatarBoxPriceBuy = tvAvatarBoxPriceBuy;
    this.tvAvatarBoxPriceOne = tvAvatarBoxPriceOne;
    this.tvAvatarBoxPriceSend = tvAvatarBoxPriceSend;
    this.tvAvatarBoxPriceTwo = tvAvatarBoxPriceTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBoxPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBoxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and false
    // keeps the inflater from attaching it; the addView below attaches it at most once. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_avatar_box_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBoxPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      id = R.id.ll_avatar_box_buy;
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the first missing one in this sequence.
      LinearLayout llAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.refresh_avatar_box;
      TwinklingRefreshLayout refreshAvatarBox =
          ViewBindings.findChildViewById(rootView, id);
      if (refreshAvatarBox == null) {
        break missingId;
      }

      id = R.id.rv_avatar_box;
      RecyclerView rvAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarBox == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_buy;
      TextView tvAvatarBoxPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_one;
      TextView tvAvatarBoxPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_send;
      TextView tvAvatarBoxPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceSend == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_two;
      TextView tvAvatarBoxPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceTwo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, even though every child was found.
      return new ViewAvatarBoxPageBinding((LinearLayout) rootView, llAvatarBoxBuy,
          refreshAvatarBox, rvAvatarBox, tvAvatarBoxPriceBuy, tvAvatarBoxPriceOne,
          tvAvatarBoxPriceSend, tvAvatarBoxPriceTwo);
    }
    // Reached only through a break, with id still holding the lookup that returned null; the id is
    // turned into its resource name so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
