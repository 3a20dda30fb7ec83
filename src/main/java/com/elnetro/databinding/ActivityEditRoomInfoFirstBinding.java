/*
 * Binds the activity_edit_room_info_first layout to its LinearLayout root and twelve named
 * children, two of them RoundImageView widgets from com.elnetro.widget. inflate loads the layout
 * and passes the tree to bind. bind searches beneath the root for each id in turn, and either
 * returns an object holding every view or throws naming the first id it could not find. Once
 * built, the object does not change, since every field is final.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityEditRoomInfoFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAnnouncement;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as RoundImageView, so the view with id iv_cover must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivRoomBg;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llRoomBg;

  @NonNull
  public final TextView tvAnnouncementLength;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleLength;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEditRoomInfoFirstBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAnnouncement, @NonNull EditText edtTitle, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivRoomBg,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llRoomBg,
      @NonNull TextView tvAnnouncementLength, @NonNull TextView tvCountry, @NonNull TextView tvDone,
      @NonNull TextView tvName, @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.edtAnnouncement = edtAnnouncement;
    this.edtTitle = edtTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivRoomBg = ivRoomBg;
    this.llCountry = llCountry;
    this.llRoomBg = llRoomBg;
    this.tvAnnouncementLength = tvAnnouncementLength;
    this.tvCountry = tvCountry;
    this.tvDone = tvDone;
    this.tvName = tvName;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomInfoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's own layout attributes
    // from the layout file are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The separate addView below performs
    // the attach and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_room_info_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomInfoFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Twelve lookups run inside this block; any null result breaks out with id naming the view
    // that was missing.
    missingId: {
      id = R.id.edt_announcement;
      EditText edtAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (edtAnnouncement == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      RoundImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_room_bg;
      LinearLayout llRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBg == null) {
        break missingId;
      }

      id = R.id.tv_announcement_length;
      TextView tvAnnouncementLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLength == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLength == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast requires a
      // LinearLayout.
      return new ActivityEditRoomInfoFirstBinding((LinearLayout) rootView, edtAnnouncement,
          edtTitle, ivBack, ivCover, ivRoomBg, llCountry, llRoomBg, tvAnnouncementLength, tvCountry,
          tvDone, tvName, tvTitleLength);
    }
    // Example: a tree lacking only ll_room_bg passes the first six lookups and fails on the
    // seventh, so the exception message ends in id/ll_room_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
