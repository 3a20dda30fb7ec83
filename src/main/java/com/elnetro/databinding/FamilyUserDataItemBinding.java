/*
 * Wraps a view tree inflated from the family_user_data_item layout and keeps typed references to
 * fourteen of its descendants, so callers reach them without repeated lookups. A caller either
 * hands a LayoutInflater to one of the inflate methods, which inflate the layout and pass its root
 * to bind, or calls bind on a tree it already holds. bind looks up every id in a fixed order and
 * throws on the first one that is missing. Otherwise it builds the binding through the private
 * constructor, so each field is assigned once and is never null.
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

import androidx.viewbinding.ViewBindings;

public final class FamilyUserDataItemBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the view it receives to that type;
   * getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView broadTime;

  @NonNull
  public final LinearLayout closeMicLayout;

  @NonNull
  public final TextView closeMicTime;

  @NonNull
  public final TextView coinsLeftValue;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView exchangeDiamondsNumberValue;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final TextView otherRoomTime;

  @NonNull
  public final LinearLayout receiveDiamondsNumberLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View receiveDiamondsNumberLine;

  @NonNull
  public final TextView receiveDiamondsNumberTv;

  @NonNull
  public final TextView receiveDiamondsNumberValue;

  @NonNull
  public final TextView roomValue;

  @NonNull
  public final TextView validLiveDaysValue;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a non-null view.
   */
  private FamilyUserDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView broadTime,
      @NonNull LinearLayout closeMicLayout, @NonNull TextView closeMicTime,
      @NonNull TextView coinsLeftValue, @NonNull TextView dateTv,
      @NonNull TextView exchangeDiamondsNumberValue, @NonNull TextView giftPrice,
      @NonNull TextView otherRoomTime, @NonNull LinearLayout receiveDiamondsNumberLayout,
      @NonNull View receiveDiamondsNumberLine, @NonNull TextView receiveDiamondsNumberTv,
      @NonNull TextView receiveDiamondsNumberValue, @NonNull TextView roomValue,
      @NonNull TextView validLiveDaysValue) {
    this.rootView = rootView;
    this.broadTime = broadTime;
    this.closeMicLayout = closeMicLayout;
    this.closeMicTime = closeMicTime;
    this.coinsLeftValue = coinsLeftValue;
    this.dateTv = dateTv;
    this.exchangeDiamondsNumberValue = exchangeDiamondsNumberValue;
    this.giftPrice = giftPrice;
    this.otherRoomTime = otherRoomTime;
    this.receiveDiamondsNumberLayout = receiveDiamondsNumberLayout;
    this.receiveDiamondsNumberLine = receiveDiamondsNumberLine;
    this.receiveDiamondsNumberTv = receiveDiamondsNumberTv;
    this.receiveDiamondsNumberValue = receiveDiamondsNumberValue;
    this.roomValue = roomValue;
    this.validLiveDaysValue = validLiveDaysValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very root that bind received, so changes made through it show in the live view
    // tree.
    return rootView;
  }

  @NonNull
  public static FamilyUserDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyUserDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it. The fixed
    // false keeps the inflater from attaching, so attachment happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.family_user_data_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FamilyUserDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups stop at the first failure: if both closeMicTime and dateTv are absent, the message
    // names only closeMicTime, whose check comes earlier.
    missingId: {
      id = R.id.broadTime;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. Its generic result is cast on assignment, so a view of another class under this id
      // throws ClassCastException here.
      TextView broadTime = ViewBindings.findChildViewById(rootView, R.id.broadTime);
      if (broadTime == null) {
        break missingId;
      }

      id = R.id.closeMicLayout;
      LinearLayout closeMicLayout = ViewBindings.findChildViewById(rootView, R.id.closeMicLayout);
      if (closeMicLayout == null) {
        break missingId;
      }

      id = R.id.closeMicTime;
      TextView closeMicTime = ViewBindings.findChildViewById(rootView, R.id.closeMicTime);
      if (closeMicTime == null) {
        break missingId;
      }

      id = R.id.coins_left_value;
      TextView coinsLeftValue = ViewBindings.findChildViewById(rootView, R.id.coins_left_value);
      if (coinsLeftValue == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.dateTv);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.exchange_diamonds_number_value;
      TextView exchangeDiamondsNumberValue = ViewBindings.findChildViewById(rootView, R.id.exchange_diamonds_number_value);
      if (exchangeDiamondsNumberValue == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, R.id.gift_price);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.otherRoomTime;
      TextView otherRoomTime = ViewBindings.findChildViewById(rootView, R.id.otherRoomTime);
      if (otherRoomTime == null) {
        break missingId;
      }

      id = R.id.receive_diamonds_number_layout;
      LinearLayout receiveDiamondsNumberLayout = ViewBindings.findChildViewById(rootView, R.id.receive_diamonds_number_layout);
      if (receiveDiamondsNumberLayout == null) {
        break missingId;
      }

      id = R.id.receive_diamonds_number_line;
      View receiveDiamondsNumberLine = ViewBindings.findChildViewById(rootView, R.id.receive_diamonds_number_line);
      if (receiveDiamondsNumberLine == null) {
        break missingId;
      }

      id = R.id.receive_diamonds_number_tv;
      TextView receiveDiamondsNumberTv = ViewBindings.findChildViewById(rootView, R.id.receive_diamonds_number_tv);
      if (receiveDiamondsNumberTv == null) {
        break missingId;
      }

      id = R.id.receive_diamonds_number_value;
      TextView receiveDiamondsNumberValue = ViewBindings.findChildViewById(rootView, R.id.receive_diamonds_number_value);
      if (receiveDiamondsNumberValue == null) {
        break missingId;
      }

      id = R.id.roomValue;
      TextView roomValue = ViewBindings.findChildViewById(rootView, R.id.roomValue);
      if (roomValue == null) {
        break missingId;
      }

      id = R.id.valid_live_days_value;
      TextView validLiveDaysValue = ViewBindings.findChildViewById(rootView, R.id.valid_live_days_value);
      if (validLiveDaysValue == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FamilyUserDataItemBinding((LinearLayout) rootView, broadTime, closeMicLayout,
          closeMicTime, coinsLeftValue, dateTv, exchangeDiamondsNumberValue, giftPrice,
          otherRoomTime, receiveDiamondsNumberLayout, receiveDiamondsNumberLine,
          receiveDiamondsNumberTv, receiveDiamondsNumberValue, roomValue, validLiveDaysValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise on bind's result, so no caller ever sees a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
