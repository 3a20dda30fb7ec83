/*
 * Binds the layout_room_bg_light_setting_dialog layout to typed fields for its LinearLayout root,
 * a SeekBar and two TextViews. inflate builds the layout and passes the new root to bind, or bind
 * is called on a view that is already inflated. bind resolves the three children in a fixed order,
 * cancel, lightBar, then ok, and throws naming the first one it cannot find, so an instance always
 * has all three set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomBgLightSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final SeekBar lightBar;

  @NonNull
  public final TextView ok;

  private LayoutRoomBgLightSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull SeekBar lightBar, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lightBar = lightBar;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomBgLightSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomBgLightSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind needs; the parent,
    // when given, supplies layout params, and is added to only below, where it must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_bg_light_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomBgLightSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lightBar;
      SeekBar lightBar = ViewBindings.findChildViewById(rootView, id);
      if (lightBar == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new LayoutRoomBgLightSettingDialogBinding((LinearLayout) rootView, cancel, lightBar,
          ok);
    }
    // If, say, cancel and lightBar are found but ok is not, id still equals R.id.ok and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
