/*
 * Binds the two child views of the help info dialog layout, an ImageView and a TextView, to fields
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind, which finds
 * helpIcon and then settingIcon and throws naming the first id that is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class SvipUploadVideoAlbumHelpInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView settingIcon;

  private SvipUploadVideoAlbumHelpInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helpIcon, @NonNull TextView settingIcon) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipUploadVideoAlbumHelpInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipUploadVideoAlbumHelpInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects;
    // attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.svip_upload_video_album_help_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipUploadVideoAlbumHelpInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out here; with helpIcon absent, the throw names helpIcon and
    // settingIcon is never looked up.
    missingId: {
      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if a root of another type is passed
      // to bind directly.
      return new SvipUploadVideoAlbumHelpInfoDialogBinding((LinearLayout) rootView, helpIcon,
          settingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
