/*
 * Binds the forbidden_user_dialog layout: a LinearLayout root with two RadioGroups, two Buttons,
 * six RadioButtons and an EditText, each exposed as a public final field. The inflate methods
 * inflate the layout and pass the root to bind, which can also be used on an existing tree. bind
 * looks up the eleven ids one by one and throws, naming the first absent one. It builds the
 * instance only after that, so no field is ever null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ForbiddenUserDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed to match the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup banDurationRg;

  @NonNull
  public final RadioGroup banTypeRg;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RadioButton forbidden15Day;

  @NonNull
  public final RadioButton forbidden1Day;

  @NonNull
  public final RadioButton forbidden30Day;

  @NonNull
  public final RadioButton forbidden7Day;

  @NonNull
  public final RadioButton forbiddenDevice;

  @NonNull
  public final RadioButton forbiddenId;

  /**
   * Only the EditText view is stored, not its text, so whatever is typed into it has to be read
   * from the view at the moment it is needed.
   */
  @NonNull
  public final EditText forbiddenReason;

  /**
   * Private; bind is the only caller and supplies all eleven views after checking that each is
   * non-null.
   */
  private ForbiddenUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup banDurationRg, @NonNull RadioGroup banTypeRg, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull RadioButton forbidden15Day,
      @NonNull RadioButton forbidden1Day, @NonNull RadioButton forbidden30Day,
      @NonNull RadioButton forbidden7Day, @NonNull RadioButton forbiddenDevice,
      @NonNull RadioButton forbiddenId, @NonNull EditText forbiddenReason) {
    this.rootView = rootView;
    this.banDurationRg = banDurationRg;
    this.banTypeRg = banTypeRg;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.forbidden15Day = forbidden15Day;
    this.forbidden1Day = forbidden1Day;
    this.forbidden30Day = forbidden30Day;
    this.forbidden7Day = forbidden7Day;
    this.forbiddenDevice = forbiddenDevice;
    this.forbiddenId = forbiddenId;
    this.forbiddenReason = forbiddenReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbiddenUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbiddenUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The explicit addView below does it, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forbidden_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbiddenUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks follow the lexical order of the field names, which places forbidden15Day before
    // forbidden1Day and forbidden30Day before forbidden7Day. If forbidden1Day and forbidden7Day
    // are both missing, the message names forbidden1Day.
    missingId: {
      id = R.id.banDurationRg;
      RadioGroup banDurationRg = ViewBindings.findChildViewById(rootView, R.id.banDurationRg);
      if (banDurationRg == null) {
        break missingId;
      }

      id = R.id.banTypeRg;
      RadioGroup banTypeRg = ViewBindings.findChildViewById(rootView, R.id.banTypeRg);
      if (banTypeRg == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirmBtn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.forbidden15Day;
      // Each RadioButton is searched from rootView directly, not through a RadioGroup field, so it
      // is found wherever it sits under the root.
      RadioButton forbidden15Day = ViewBindings.findChildViewById(rootView, R.id.forbidden15Day);
      if (forbidden15Day == null) {
        break missingId;
      }

      id = R.id.forbidden1Day;
      RadioButton forbidden1Day = ViewBindings.findChildViewById(rootView, R.id.forbidden1Day);
      if (forbidden1Day == null) {
        break missingId;
      }

      id = R.id.forbidden30Day;
      RadioButton forbidden30Day = ViewBindings.findChildViewById(rootView, R.id.forbidden30Day);
      if (forbidden30Day == null) {
        break missingId;
      }

      id = R.id.forbidden7Day;
      RadioButton forbidden7Day = ViewBindings.findChildViewById(rootView, R.id.forbidden7Day);
      if (forbidden7Day == null) {
        break missingId;
      }

      id = R.id.forbiddenDevice;
      RadioButton forbiddenDevice = ViewBindings.findChildViewById(rootView, R.id.forbiddenDevice);
      if (forbiddenDevice == null) {
        break missingId;
      }

      id = R.id.forbiddenId;
      RadioButton forbiddenId = ViewBindings.findChildViewById(rootView, R.id.forbiddenId);
      if (forbiddenId == null) {
        break missingId;
      }

      id = R.id.forbiddenReason;
      EditText forbiddenReason = ViewBindings.findChildViewById(rootView, R.id.forbiddenReason);
      if (forbiddenReason == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new ForbiddenUserDialogBinding((LinearLayout) rootView, banDurationRg, banTypeRg,
          cancelBtn, confirmBtn, forbidden15Day, forbidden1Day, forbidden30Day, forbidden7Day,
          forbiddenDevice, forbiddenId, forbiddenReason);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps bind's NonNull return, so a dialog missing any of these
    // views cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
