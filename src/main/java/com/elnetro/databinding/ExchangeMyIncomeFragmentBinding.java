/*
 * Binds the views of the exchange_my_income_fragment layout, whose root is a FrameLayout, to typed
 * public fields so that callers can reach each child without looking it up themselves. Control
 * runs from either inflate overload into bind. Inflate builds the view tree. Bind then looks up
 * all 27 required children by ID in a fixed order. The private constructor stores them only after
 * every one has been found. The first absent child stops the search and bind throws an exception
 * naming its ID, so a binding that is returned never holds a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ExchangeMyIncomeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only by getRoot. Its FrameLayout type
   * relies on the cast in bind, which throws ClassCastException if the layout's root is some other
   * view class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The child fields are public and final. Each is set once in the constructor and read directly
   * by callers, since there are no getters.
   */
  @NonNull
  public final TextView affiliationAgencyTv;

  @NonNull
  public final TextView agencyIdTv;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView diamondNumTv;

  @NonNull
  public final FrameLayout exchangeButton;

  /**
   * Bound from the ID exchange_ratio_layout. Several fields turn underscored IDs into camel case
   * this way, so search the layout for the underscored form when tracing one of them.
   */
  @NonNull
  public final LinearLayout exchangeRatioLayout;

  @NonNull
  public final TextView hostIdTv;

  @NonNull
  public final EditText inputSearchId;

  @NonNull
  public final LinearLayout inputSearchLayout;

  @NonNull
  public final EditText inputSettlementAmount;

  @NonNull
  public final TextView maximumConvertibleIncomeTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView pendingSettlementAmountTv;

  @NonNull
  public final FrameLayout searchButton;

  @NonNull
  public final ImageView selectBsIv;

  @NonNull
  public final LinearLayout selectBsLayout;

  @NonNull
  public final ImageView selectMyselfIv;

  @NonNull
  public final LinearLayout selectMyselfLayout;

  @NonNull
  public final ImageView selectOtherIv;

  @NonNull
  public final LinearLayout selectOtherLayout;

  @NonNull
  public final TextView settledAmountTv;

  @NonNull
  public final TextView settlementPeriodTv;

  /**
   * totalAmounte and totalAmounteTv are two separate views, bound from total_amounte and
   * total_amounte_tv respectively.
   */
  @NonNull
  public final TextView totalAmounte;

  @NonNull
  public final TextView totalAmounteTv;

  /**
   * Typed as RoundImageView. If the layout puts some other view class under userHeadIv, the
   * assignment in bind throws ClassCastException rather than leaving the field null.
   */
  @NonNull
  public final RoundImageView userHeadIv;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so bind is the only place that creates instances. It runs only after all 27 lookups
   * have succeeded, which is why every parameter can be NonNull.
   */
  private ExchangeMyIncomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView affiliationAgencyTv, @NonNull TextView agencyIdTv,
      @NonNull RecyclerView dataList, @NonNull TextView diamondNumTv,
      @NonNull FrameLayout exchangeButton, @NonNull LinearLayout exchangeRatioLayout,
      @NonNull TextView hostIdTv, @NonNull EditText inputSearchId,
      @NonNull LinearLayout inputSearchLayout, @NonNull EditText inputSettlementAmount,
      @NonNull TextView maximumConvertibleIncomeTv, @NonNull TextView nickNameTv,
      @NonNull TextView pendingSettlementAmountTv, @NonNull FrameLayout searchButton,
      @NonNull ImageView selectBsIv, @NonNull LinearLayout selectBsLayout,
      @NonNull ImageView selectMyselfIv, @NonNull LinearLayout selectMyselfLayout,
      @NonNull ImageView selectOtherIv, @NonNull LinearLayout selectOtherLayout,
      @NonNull TextView settledAmountTv, @NonNull TextView settlementPeriodTv,
      @NonNull TextView totalAmounte, @NonNull TextView totalAmounteTv,
      @NonNull RoundImageView userHeadIv, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.affiliationAgencyTv = affiliationAgencyTv;
    this.agencyIdTv = agencyIdTv;
    this.dataList = dataList;
    this.diamondNumTv = diamondNumTv;
    this.exchangeButton = exchangeButton;
    this.exchangeRatioLayout = exchangeRatioLayout;
    this.hostIdTv = hostIdTv;
    this.inputSearchId = inputSearchId;
    this.inputSearchLayout = inputSearchLayout;
    this.inputSettlementAmount = inputSettlementAmount;
    this.maximumConvertibleIncomeTv = maximumConvertibleIncomeTv;
    this.nickNameTv = nickNameTv;
    this.pendingSettlementAmountTv = pendingSettlementAmountTv;
    this.searchButton = searchButton;
    this.selectBsIv = selectBsIv;
    this.selectBsLayout = selectBsLayout;
    this.selectMyselfIv = selectMyselfIv;
    this.selectMyselfLayout = selectMyselfLayout;
    this.selectOtherIv = selectOtherIv;
    this.selectOtherLayout = selectOtherLayout;
    this.settledAmountTv = settledAmountTv;
    this.settlementPeriodTv = settlementPeriodTv;
    this.totalAmounte = totalAmounte;
    this.totalAmounteTv = totalAmounteTv;
    this.userHeadIv = userHeadIv;
    this.userInfoLayout = userInfoLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would then cast and search the wrong view. Passing
    // the parent still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.exchange_my_income_fragment, parent, false);
    // Attaching happens only after inflation, so the view added is the layout root that bind will
    // wrap.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMyIncomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried. After a break it still names the child
    // that was missing, and the error message uses it.
    int id;
    // Any break out of this labeled block skips the remaining lookups and the constructor call,
    // and jumps straight to building the error.
    missingId: {
      id = R.id.affiliationAgencyTv;
      // findChildViewById searches below rootView and returns null when nothing has this ID. The
      // lookups run in alphabetical order of field name, so the first missing one in this order is
      // the one reported.
      TextView affiliationAgencyTv = ViewBindings.findChildViewById(rootView, id);
      if (affiliationAgencyTv == null) {
        break missingId;
      }

      id = R.id.agencyIdTv;
      TextView agencyIdTv = ViewBindings.findChildViewById(rootView, id);
      if (agencyIdTv == null) {
        break missingId;
      }

      id = R.id.dataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.diamondNumTv;
      TextView diamondNumTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondNumTv == null) {
        break missingId;
      }

      id = R.id.exchangeButton;
      FrameLayout exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.exchange_ratio_layout;
      LinearLayout exchangeRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRatioLayout == null) {
        break missingId;
      }

      id = R.id.hostIdTv;
      TextView hostIdTv = ViewBindings.findChildViewById(rootView, id);
      if (hostIdTv == null) {
        break missingId;
      }

      id = R.id.inputSearchId;
      EditText inputSearchId = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchId == null) {
        break missingId;
      }

      id = R.id.inputSearchLayout;
      LinearLayout inputSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchLayout == null) {
        break missingId;
      }

      id = R.id.input_settlement_amount;
      EditText inputSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputSettlementAmount == null) {
        break missingId;
      }

      id = R.id.maximum_convertible_income_tv;
      TextView maximumConvertibleIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (maximumConvertibleIncomeTv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.pending_settlement_amount_tv;
      TextView pendingSettlementAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingSettlementAmountTv == null) {
        break missingId;
      }

      id = R.id.searchButton;
      FrameLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.selectBsIv;
      ImageView selectBsIv = ViewBindings.findChildViewById(rootView, id);
      if (selectBsIv == null) {
        break missingId;
      }

      id = R.id.selectBsLayout;
      LinearLayout selectBsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBsLayout == null) {
        break missingId;
      }

      id = R.id.selectMyselfIv;
      ImageView selectMyselfIv = ViewBindings.findChildViewById(rootView, id);
      if (selectMyselfIv == null) {
        break missingId;
      }

      id = R.id.selectMyselfLayout;
      LinearLayout selectMyselfLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMyselfLayout == null) {
        break missingId;
      }

      id = R.id.selectOtherIv;
      ImageView selectOtherIv = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherIv == null) {
        break missingId;
      }

      id = R.id.selectOtherLayout;
      LinearLayout selectOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherLayout == null) {
        break missingId;
      }

      id = R.id.settled_amount_tv;
      TextView settledAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (settledAmountTv == null) {
        break missingId;
      }

      id = R.id.settlement_period_tv;
      TextView settlementPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (settlementPeriodTv == null) {
        break missingId;
      }

      id = R.id.total_amounte;
      TextView totalAmounte = ViewBindings.findChildViewById(rootView, id);
      if (totalAmounte == null) {
        break missingId;
      }

      id = R.id.total_amounte_tv;
      TextView totalAmounteTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmounteTv == null) {
        break missingId;
      }

      id = R.id.userHeadIv;
      RoundImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout is only checked here, after all the children have been
      // found.
      return new ExchangeMyIncomeFragmentBinding((FrameLayout) rootView, affiliationAgencyTv,
          agencyIdTv, dataList, diamondNumTv, exchangeButton, exchangeRatioLayout, hostIdTv,
          inputSearchId, inputSearchLayout, inputSettlementAmount, maximumConvertibleIncomeTv,
          nickNameTv, pendingSettlementAmountTv, searchButton, selectBsIv, selectBsLayout,
          selectMyselfIv, selectMyselfLayout, selectOtherIv, selectOtherLayout, settledAmountTv,
          settlementPeriodTv, totalAmounte, totalAmounteTv, userHeadIv, userInfoLayout, userNameTv);
    }
    // Example: if affiliationAgencyTv and agencyIdTv are both found but dataList is not, id still
    // equals R.id.dataList. getResourceName then gives the full name in the package:id/dataList
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, not as
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
