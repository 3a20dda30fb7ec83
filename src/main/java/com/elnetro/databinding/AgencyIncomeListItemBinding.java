/*
 * Wraps one inflated agency_income_list_item layout and exposes its eight required child views as
 * typed final fields. Callers either use one of the two inflate methods, which both end in bind,
 * or call bind on a view tree inflated elsewhere. bind looks up every child in a fixed order and
 * then either builds the binding or throws, naming the first id it could not find. A built
 * instance therefore never has a null view field.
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

import androidx.viewbinding.ViewBindings;

public final class AgencyIncomeListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever view it is given to LinearLayout, so the root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinNum;

  /**
   * Typed as the app's own CircleImageView. If the layout puts another view class under this id,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView familyIcon;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView hostSalaryTv;

  @NonNull
  public final TextView receiveDiamondsFromAg;

  @NonNull
  public final TextView receiveDiamondsNumber;

  @NonNull
  public final TextView userDays;

  @NonNull
  public final TextView userId;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AgencyIncomeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView coinNum,
      @NonNull CircleImageView familyIcon, @NonNull TextView familyName,
      @NonNull TextView hostSalaryTv, @NonNull TextView receiveDiamondsFromAg,
      @NonNull TextView receiveDiamondsNumber, @NonNull TextView userDays,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.coinNum = coinNum;
    this.familyIcon = familyIcon;
    this.familyName = familyName;
    this.hostSalaryTv = hostSalaryTv;
    this.receiveDiamondsFromAg = receiveDiamondsFromAg;
    this.receiveDiamondsNumber = receiveDiamondsNumber;
    this.userDays = userDays;
    this.userId = userId;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added to
   * one.
   */
  @NonNull
  public static AgencyIncomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyIncomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to build layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agency_income_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyIncomeListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and the block is left, id still
    // holds the failing resource id, and the code after the block turns it into a name.
    int id;
    missingId: {
      id = R.id.coinNum;
      // findChildViewById is generic in its return type, so the declared type of each local fixes
      // the view class expected under that id.
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.familyIcon;
      CircleImageView familyIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.familyName;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.hostSalaryTv;
      TextView hostSalaryTv = ViewBindings.findChildViewById(rootView, id);
      if (hostSalaryTv == null) {
        break missingId;
      }

      id = R.id.receiveDiamondsFromAg;
      TextView receiveDiamondsFromAg = ViewBindings.findChildViewById(rootView, id);
      if (receiveDiamondsFromAg == null) {
        break missingId;
      }

      id = R.id.receiveDiamondsNumber;
      TextView receiveDiamondsNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiveDiamondsNumber == null) {
        break missingId;
      }

      id = R.id.userDays;
      TextView userDays = ViewBindings.findChildViewById(rootView, id);
      if (userDays == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new AgencyIncomeListItemBinding((LinearLayout) rootView, coinNum, familyIcon,
          familyName, hostSalaryTv, receiveDiamondsFromAg, receiveDiamondsNumber, userDays, userId);
    }
    // A missing coinNum, for example, gives "Missing required view with ID:
    // com.elnetro:id/coinNum".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
