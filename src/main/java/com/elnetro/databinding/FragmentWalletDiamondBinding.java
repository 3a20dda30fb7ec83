/*
 * Binds fragment_wallet_diamond, exposing its RelativeLayout root and eight required children as
 * final fields, including a RecyclerView, a TextView and two FrameLayouts. Either inflate overload
 * inflates the root without attaching it, then bind resolves every child in a fixed order. Success
 * gives a binding whose fields are all non-null; failure throws, naming the first absent view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWalletDiamondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final RelativeLayout connerRL;

  @NonNull
  public final FrameLayout dealerDiamondLayout;

  @NonNull
  public final RecyclerView diaRecyclerView;

  @NonNull
  public final LinearLayout payForOthersLL;

  @NonNull
  public final LinearLayout toThritRecharge;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final TextView tvDiamondCoin;

  /**
   * Private so instances come only from bind, after each of the eight lookups has succeeded.
   */
  private FragmentWalletDiamondBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerFL, @NonNull RelativeLayout connerRL,
      @NonNull FrameLayout dealerDiamondLayout, @NonNull RecyclerView diaRecyclerView,
      @NonNull LinearLayout payForOthersLL, @NonNull LinearLayout toThritRecharge,
      @NonNull LinearLayout topview, @NonNull TextView tvDiamondCoin) {
    this.rootView = rootView;
    this.bannerFL = bannerFL;
    this.connerRL = connerRL;
    this.dealerDiamondLayout = dealerDiamondLayout;
    this.diaRecyclerView = diaRecyclerView;
    this.payForOthersLL = payForOthersLL;
    this.toThritRecharge = toThritRecharge;
    this.topview = topview;
    this.tvDiamondCoin = tvDiamondCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand below keeps it from being added
    // twice. attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDiamondBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is a single failure exit: the first null lookup stores its id and jumps
    // past the return. For example, a missing dealerDiamondLayout stops the search before
    // diaRecyclerView is tried.
    missingId: {
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, 2131296531);
      if (bannerFL == null) {
        id = 2131296531;
        break missingId;
      }
      RelativeLayout connerRL = ViewBindings.findChildViewById(rootView, 2131296904);
      if (connerRL == null) {
        id = 2131296904;
        break missingId;
      }
      FrameLayout dealerDiamondLayout = ViewBindings.findChildViewById(rootView, 2131297057);
      if (dealerDiamondLayout == null) {
        id = 2131297057;
        break missingId;
      }
      RecyclerView diaRecyclerView = ViewBindings.findChildViewById(rootView, 2131297096);
      if (diaRecyclerView == null) {
        id = 2131297096;
        break missingId;
      }
      LinearLayout payForOthersLL = ViewBindings.findChildViewById(rootView, 2131299233);
      if (payForOthersLL == null) {
        id = 2131299233;
        break missingId;
      }
      LinearLayout toThritRecharge = ViewBindings.findChildViewById(rootView, 2131300398);
      if (toThritRecharge == null) {
        id = 2131300398;
        break missingId;
      }
      // topview is the only child here looked up through an R.id constant; the numeric ids around
      // it are handled the same way.
      LinearLayout topview = ViewBindings.findChildViewById(rootView, R.id.topview);
      if (topview == null) {
        id = R.id.topview;
        break missingId;
      }
      TextView tvDiamondCoin = ViewBindings.findChildViewById(rootView, 2131300687);
      if (tvDiamondCoin == null) {
        id = 2131300687;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentWalletDiamondBinding((RelativeLayout) rootView, bannerFL, connerRL, dealerDiamondLayout, diaRecyclerView, payForOthersLL, toThritRecharge, topview, tvDiamondCoin);
    }
    // Converts the stored id to its resource name so the NullPointerException identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
