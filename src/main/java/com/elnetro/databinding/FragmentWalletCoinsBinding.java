/*
 * Gives typed, final access to the eleven required child views of fragment_wallet_coins, among
 * them a RecyclerView, two TextViews and a FrameLayout, plus the RelativeLayout root. Both inflate
 * overloads inflate without attaching and then call bind. bind looks up each child in a fixed
 * order and either builds the binding with all of them or throws, naming the first one it could
 * not find. The private constructor only stores what bind found.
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

public final class FragmentWalletCoinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agencyLL;

  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final RelativeLayout connerRL;

  @NonNull
  public final RecyclerView diaRecyclerView;

  @NonNull
  public final LinearLayout exchangeDiaLL;

  @NonNull
  public final View middleView;

  @NonNull
  public final LinearLayout personalLL;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final TextView tvDiamondCoin;

  @NonNull
  public final TextView tvtt;

  @NonNull
  public final LinearLayout whatIsTheUseOfConins;

  private FragmentWalletCoinsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agencyLL, @NonNull FrameLayout bannerFL,
      @NonNull RelativeLayout connerRL, @NonNull RecyclerView diaRecyclerView,
      @NonNull LinearLayout exchangeDiaLL, @NonNull View middleView,
      @NonNull LinearLayout personalLL, @NonNull LinearLayout topview,
      @NonNull TextView tvDiamondCoin, @NonNull TextView tvtt,
      @NonNull LinearLayout whatIsTheUseOfConins) {
    this.rootView = rootView;
    this.agencyLL = agencyLL;
    this.bannerFL = bannerFL;
    this.connerRL = connerRL;
    this.diaRecyclerView = diaRecyclerView;
    this.exchangeDiaLL = exchangeDiaLL;
    this.middleView = middleView;
    this.personalLL = personalLL;
    this.topview = topview;
    this.tvDiamondCoin = tvDiamondCoin;
    this.tvtt = tvtt;
    this.whatIsTheUseOfConins = whatIsTheUseOfConins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params, and attaching happens in the
    // next step. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup saves its id and breaks out of this labeled block to the throw below. The
    // reported view is therefore the first missing one in lookup order: with both agencyLL and
    // tvtt absent, only agencyLL's id is reported.
    missingId: {
      // The raw numbers are resource ids, used the same way as R.id constants. The numbers for
      // bannerFL, connerRL, diaRecyclerView and tvDiamondCoin are the same ones
      // FragmentWalletDiamondBinding looks up.
      LinearLayout agencyLL = ViewBindings.findChildViewById(rootView, 2131296420);
      if (agencyLL == null) {
        id = 2131296420;
        break missingId;
      }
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
      RecyclerView diaRecyclerView = ViewBindings.findChildViewById(rootView, 2131297096);
      if (diaRecyclerView == null) {
        id = 2131297096;
        break missingId;
      }
      LinearLayout exchangeDiaLL = ViewBindings.findChildViewById(rootView, 2131297264);
      if (exchangeDiaLL == null) {
        id = 2131297264;
        break missingId;
      }
      // Declared as a plain View, so any widget carrying this id is accepted without a narrowing
      // cast.
      View middleView = ViewBindings.findChildViewById(rootView, 2131298893);
      if (middleView == null) {
        id = 2131298893;
        break missingId;
      }
      LinearLayout personalLL = ViewBindings.findChildViewById(rootView, 2131299245);
      if (personalLL == null) {
        id = 2131299245;
        break missingId;
      }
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
      TextView tvtt = ViewBindings.findChildViewById(rootView, 2131301164);
      if (tvtt == null) {
        id = 2131301164;
        break missingId;
      }
      LinearLayout whatIsTheUseOfConins = ViewBindings.findChildViewById(rootView, 2131301380);
      if (whatIsTheUseOfConins == null) {
        id = 2131301380;
        break missingId;
      }
      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new FragmentWalletCoinsBinding((RelativeLayout) rootView, agencyLL, bannerFL, connerRL, diaRecyclerView, exchangeDiaLL, middleView, personalLL, topview, tvDiamondCoin, tvtt, whatIsTheUseOfConins);
    }
    // Only reachable through a break. getResourceName turns the saved id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
