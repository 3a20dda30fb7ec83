/*
 * Binds the dialog_add_music_new layout, exposing its LinearLayout root, a back ImageView, a
 * RecyclerView and three text views. Each inflate overload inflates the layout and then calls
 * bind. bind finds the five children in a fixed order and builds the binding only when all of them
 * are present. A missing child ends in a NullPointerException naming that child's resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAddMusicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvMusicNum;

  private DialogAddMusicNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSong, @NonNull TextView tvAddAll, @NonNull TextView tvClean,
      @NonNull TextView tvMusicNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSong = rvSong;
    this.tvAddAll = tvAddAll;
    this.tvClean = tvClean;
    this.tvMusicNum = tvMusicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMusicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMusicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent only supplies layout parameters, and if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_add_music_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMusicNewBinding bind(@NonNull View rootView) {
    // One id variable serves all five lookups, so after a break it names the view that failed.
    int id;
    missingId: {
      // The order ivBack, rvSong, tvAddAll, tvClean, tvMusicNum decides which id is reported; with
      // rvSong and tvClean both missing, only rvSong is named.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSong;
      RecyclerView rvSong = ViewBindings.findChildViewById(rootView, id);
      if (rvSong == null) {
        break missingId;
      }

      id = R.id.tvAddAll;
      TextView tvAddAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvMusicNum;
      TextView tvMusicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class.
      return new DialogAddMusicNewBinding((LinearLayout) rootView, ivBack, rvSong, tvAddAll,
          tvClean, tvMusicNum);
    }
    // Runs only after a break, since a successful pass returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
