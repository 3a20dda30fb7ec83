/*
 * Binds the family_user_data_item_day layout: the root view plus fifteen of its descendants, each
 * held in a public final field. The inflate methods inflate that layout and delegate to bind,
 * which can also be called on an existing tree. bind fetches each id in turn, throws naming the
 * first one it cannot find, and otherwise calls the private constructor. Because construction
 * happens only after every check, no field of an instance is ever null.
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

public final class FamilyUserDataItemDayBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its LinearLayout type matches the cast applied in bind.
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
  public final TextView coinsLeftTv;

  @NonNull
  public final TextView coinsLeftValue;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView exchangeDiamondsNumberValue;

  @NonNull
  public final TextView giftValue;

  @NonNull
  public final TextView otherRoomTime;

  @NonNull
  public final LinearLayout receiveDiamondsNumberLayout;

  /**
   * Held as a bare View, which is all the lookup requires of whatever sits under this id.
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
   * Only bind calls this constructor, and only with views it has already checked, so the NonNull
   * marks on the parameters hold.
   */
  private FamilyUserDataItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView broadTime,
      @NonNull LinearLayout closeMicLayout, @NonNull TextView closeMicTime,
      @NonNull TextView coinsLeftTv, @NonNull TextView coinsLeftValue, @NonNull TextView dateTv,
      @NonNull TextView exchangeDiamondsNumberValue, @NonNull TextView giftValue,
      @NonNull TextView otherRoomTime, @NonNull LinearLayout receiveDiamondsNumberLayout,
      @NonNull View receiveDiamondsNumberLine, @NonNull TextView receiveDiamondsNumberTv,
      @NonNull TextView receiveDiamondsNumberValue, @NonNull TextView roomValue,
      @NonNull TextView validLiveDaysValue) {
    this.rootView = rootView;
    this.broadTime = broadTime;
    this.closeMicLayout = closeMicLayout;
    this.closeMicTime = closeMicTime;
    this.coinsLeftTv = coinsLeftTv;
    this.coinsLeftValue = coinsLeftValue;
    this.dateTv = dateTv;
    this.exchangeDiamondsNumberValue = exchangeDiamondsNumberValue;
    this.giftValue = giftValue;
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
    // Hands back the stored root itself, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FamilyUserDataItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent and false, giving a detached root
    // with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyUserDataItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only as a source of layout parameters. Attaching is never left to the
    // inflater, since false is passed regardless of attachToParent.
    View root = inflater.inflate(R.layout.family_user_data_item_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as nothing checks it before this
      // call.
      parent.addView(root);
    }
    // Lookups happen after attachment, so a failure here leaves the inflated root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FamilyUserDataItemDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The fifteen checks run in the order of the constructor's arguments. With coins_left_tv and
    // giftValue both absent, the message names coins_left_tv because its check comes first.
    missingId: {
      id = R.id.broadTime;
      // findChildViewById returns null when no descendant of rootView has this id. The result is
      // cast to the declared type on assignment, so a view of a different class under the id
      // raises ClassCastException.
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

      // Looked up by its own id, separately from coins_left_value just below; both must be present
      // for bind to succeed.
      id = R.id.coins_left_tv;
      TextView coinsLeftTv = ViewBindings.findChildViewById(rootView, R.id.coins_left_tv);
      if (coinsLeftTv == null) {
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

      id = R.id.giftValue;
      TextView giftValue = ViewBindings.findChildViewById(rootView, R.id.giftValue);
      if (giftValue == null) {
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

      // All checks have passed at this point. rootView is cast to LinearLayout, which throws
      // ClassCastException for a root of another type.
      return new FamilyUserDataItemDayBinding((LinearLayout) rootView, broadTime, closeMicLayout,
          closeMicTime, coinsLeftTv, coinsLeftValue, dateTv, exchangeDiamondsNumberValue, giftValue,
          otherRoomTime, receiveDiamondsNumberLayout, receiveDiamondsNumberLine, receiveDiamondsNumberTv,
          receiveDiamondsNumberValue, roomValue, validLiveDaysValue);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception, so callers need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
