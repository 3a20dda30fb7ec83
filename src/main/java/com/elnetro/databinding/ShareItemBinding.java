/*
 * Binds one share_item row: a LinearLayout holding a FilterImageView and a text view. inflate
 * loads the layout and passes its root to bind. bind finds both views by id and builds the
 * binding, or throws with the name of the first missing id.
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
import com.elnetro.widget.FilterImageView;

import androidx.viewbinding.ViewBindings;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull FilterImageView shareIcon,
      @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only gives layout params; addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // shareIcon is looked up before shareName; whichever is found missing first is the one named
    // in the error.
    missingId: {
      id = R.id.shareIcon;
      // A view with this id that is not a FilterImageView throws ClassCastException at this
      // assignment.
      FilterImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareName;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ShareItemBinding((LinearLayout) rootView, shareIcon, shareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
