/*
 * Binds R.layout.dialog_edit_room_password_black, exposing an EditText for input and two
 * TextViews, cancel and ok. inflate inflates without attaching, adds the root to the parent if
 * asked, and delegates to bind. bind finds the three children in order cancel, input, ok. It
 * throws with the first missing id's name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogEditRoomPasswordBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  /**
   * The shared inputET id is also used by DialogFamilyMemberAdminBinding. Each binding searches
   * only its own root, so the two never cross.
   */
  @NonNull
  public final EditText inputET;

  @NonNull
  public final TextView okTV;

  private DialogEditRoomPasswordBlackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTV, @NonNull EditText inputET, @NonNull TextView okTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.inputET = inputET;
    this.okTV = okTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditRoomPasswordBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRoomPasswordBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's top view and the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_edit_room_password_black, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRoomPasswordBlackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.cancelTV;
      // cancelTV and okTV are bound as TextViews, so a layout that declares another widget type
      // for these ids fails with a ClassCastException.
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.inputET;
      EditText inputET = ViewBindings.findChildViewById(rootView, id);
      if (inputET == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      // All three children are non-null here; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogEditRoomPasswordBlackBinding((LinearLayout) rootView, cancelTV, inputET,
          okTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
