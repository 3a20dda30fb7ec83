/*
 * Holds the dialog_share_song_add_wifi layout, exposing its LinearLayout root and a single
 * TextView. inflate builds the view tree and hands it to bind, which checks for the one required
 * child and then either builds the holder or throws an error that names the missing id.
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

public final class DialogShareSongAddWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareSongAddWifi;

  private DialogShareSongAddWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareSongAddWifi) {
    this.rootView = rootView;
    this.tvShareSongAddWifi = tvShareSongAddWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSongAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut overload with no parent, so the returned root carries no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSongAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_song_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root itself, never the parent, because attaching was done separately
    // above.
    return bind(root);
  }

  @NonNull
  public static DialogShareSongAddWifiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_share_song_add_wifi;
      TextView tvShareSongAddWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongAddWifi == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException even
      // though the child lookup succeeded.
      return new DialogShareSongAddWifiBinding((LinearLayout) rootView, tvShareSongAddWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
