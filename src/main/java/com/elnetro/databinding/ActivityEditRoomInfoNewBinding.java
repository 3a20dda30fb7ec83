/*
 * Binds the activity_edit_room_info_new layout to its LinearLayout root and fourteen typed
 * children: three text fields, two images, two row layouts and seven text views. Callers get an
 * instance either from inflate, which loads the layout and forwards its root, or from bind on an
 * existing tree. bind resolves the ids in a fixed order and throws on the first one absent, so a
 * successfully built object never contains a null view.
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

public final class ActivityEditRoomInfoNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field refers to a view found inside this root's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAnnouncement;

  @NonNull
  public final EditText edtGreetings;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundImageView, so a view of a different class under iv_cover makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvAnnouncementLength;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGreetingsLength;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleLength;

  /**
   * Arguments arrive in the same order bind resolves them, which is alphabetical by field name.
   * Keep the two lists aligned when adding a view, since adjacent parameters share types and a
   * swap would still compile.
   */
  private ActivityEditRoomInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAnnouncement, @NonNull EditText edtGreetings, @NonNull EditText edtTitle,
      @NonNull ImageView ivBack, @NonNull RoundImageView ivCover, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llLanguage, @NonNull TextView tvAnnouncementLength,
      @NonNull TextView tvCountry, @NonNull TextView tvDone, @NonNull TextView tvGreetingsLength,
      @NonNull TextView tvLanguage, @NonNull TextView tvName, @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.edtAnnouncement = edtAnnouncement;
    this.edtGreetings = edtGreetings;
    this.edtTitle = edtTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llCountry = llCountry;
    this.llLanguage = llLanguage;
    this.tvAnnouncementLength = tvAnnouncementLength;
    this.tvCountry = tvCountry;
    this.tvDone = tvDone;
    this.tvGreetingsLength = tvGreetingsLength;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. Attachment, if
    // requested, happens in the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_room_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomInfoNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Lookups run in declaration order; a break leaves this block with id holding the unmatched
    // resource id.
    missingId: {
      id = R.id.edt_announcement;
      EditText edtAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (edtAnnouncement == null) {
        break missingId;
      }

      id = R.id.edt_greetings;
      EditText edtGreetings = ViewBindings.findChildViewById(rootView, id);
      if (edtGreetings == null) {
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

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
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

      id = R.id.tv_greetings_length;
      TextView tvGreetingsLength = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingsLength == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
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

      // Only reached after all fourteen lookups succeed; the cast makes bind reject any root that
      // is not a LinearLayout.
      return new ActivityEditRoomInfoNewBinding((LinearLayout) rootView, edtAnnouncement,
          edtGreetings, edtTitle, ivBack, ivCover, llCountry, llLanguage, tvAnnouncementLength,
          tvCountry, tvDone, tvGreetingsLength, tvLanguage, tvName, tvTitleLength);
    }
    // Example: if both edt_greetings and tv_language are missing, the second lookup breaks first,
    // so the message names only edt_greetings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
