/*
 * Binds a layout with a RelativeLayout root to eighteen typed child views: text fields with length
 * labels, gender and birthday rows, a round image inside a FrameLayout, a FixFlowLayout, a
 * RecyclerView with a container beside it, and several TextViews. Both inflate overloads lead to
 * bind, which resolves all eighteen in field order. On the first ID it cannot find, bind throws a
 * NullPointerException naming it; otherwise it returns an immutable holder whose getRoot gives the
 * RelativeLayout.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.FixFlowLayout;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserEditListBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it with the narrower RelativeLayout return type, which the View
   * return of ViewBinding allows as a covariant override.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editMatchInfoSave;

  @NonNull
  public final EditText editPersonalNote;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final FrameLayout fLayoutEditMatchInfoHead;

  /**
   * Field names do not always match IDs: imageGender comes from image_gender, noDataLayout from
   * no_data_layout and textUsernameLength from text_username_length. Keep bind in step when
   * renaming.
   */
  @NonNull
  public final ImageView imageGender;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final FixFlowLayout tags;

  @NonNull
  public final TextView textPersonLength;

  @NonNull
  public final TextView textUsernameLength;

  @NonNull
  public final TextView tvEditMatchBasicInfoBirthDate;

  @NonNull
  public final TextView tvEditTag;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is the only caller shown, so every field is set once to a view already
   * checked for null.
   */
  private ActivityUserEditListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editMatchInfoSave, @NonNull EditText editPersonalNote,
      @NonNull EditText editUsername, @NonNull FrameLayout fLayoutEditMatchInfoHead,
      @NonNull ImageView imageGender, @NonNull RoundImageView imgHead, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutBirthday, @NonNull RelativeLayout layoutGender,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull FixFlowLayout tags, @NonNull TextView textPersonLength,
      @NonNull TextView textUsernameLength, @NonNull TextView tvEditMatchBasicInfoBirthDate,
      @NonNull TextView tvEditTag, @NonNull TextView tvGender, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editMatchInfoSave = editMatchInfoSave;
    this.editPersonalNote = editPersonalNote;
    this.editUsername = editUsername;
    this.fLayoutEditMatchInfoHead = fLayoutEditMatchInfoHead;
    this.imageGender = imageGender;
    this.imgHead = imgHead;
    this.ivBack = ivBack;
    this.layoutBirthday = layoutBirthday;
    this.layoutGender = layoutGender;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.tags = tags;
    this.textPersonLength = textPersonLength;
    this.textUsernameLength = textUsernameLength;
    this.tvEditMatchBasicInfoBirthDate = tvEditMatchBasicInfoBirthDate;
    this.tvEditTag = tvEditTag;
    this.tvGender = tvGender;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to generate the root's layout params
   * from its XML. Use the three-argument overload with a parent when those params matter.
   */
  @NonNull
  public static ActivityUserEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Adding the view is done by hand,
   * and only when attachToParent is true.
   */
  @NonNull
  public static ActivityUserEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditListBinding bind(@NonNull View rootView) {
    int id;
    // If tags is missing, the eleven lookups before it have succeeded and id holds R.id.tags when
    // the break fires. The six lookups after it are skipped, so only that first missing ID is ever
    // reported.
    missingId: {
      id = R.id.editMatchInfoSave;
      TextView editMatchInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (editMatchInfoSave == null) {
        break missingId;
      }

      id = R.id.editPersonalNote;
      EditText editPersonalNote = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalNote == null) {
        break missingId;
      }

      id = R.id.editUsername;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.fLayoutEditMatchInfoHead;
      FrameLayout fLayoutEditMatchInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (fLayoutEditMatchInfoHead == null) {
        break missingId;
      }

      id = R.id.image_gender;
      ImageView imageGender = ViewBindings.findChildViewById(rootView, id);
      if (imageGender == null) {
        break missingId;
      }

      id = R.id.imgHead;
      // The generic lookup casts on assignment. A view with the imgHead ID that is not a
      // RoundImageView throws ClassCastException, not the missing-view error.
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutBirthday;
      RelativeLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      RelativeLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      FixFlowLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.textPersonLength;
      TextView textPersonLength = ViewBindings.findChildViewById(rootView, id);
      if (textPersonLength == null) {
        break missingId;
      }

      id = R.id.text_username_length;
      TextView textUsernameLength = ViewBindings.findChildViewById(rootView, id);
      if (textUsernameLength == null) {
        break missingId;
      }

      id = R.id.tvEditMatchBasicInfoBirthDate;
      TextView tvEditMatchBasicInfoBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMatchBasicInfoBirthDate == null) {
        break missingId;
      }

      id = R.id.tvEditTag;
      TextView tvEditTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTag == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen children are found, so a non-RelativeLayout
      // root fails with ClassCastException at this point.
      return new ActivityUserEditListBinding((RelativeLayout) rootView, editMatchInfoSave,
          editPersonalNote, editUsername, fLayoutEditMatchInfoHead, imageGender, imgHead, ivBack,
          layoutBirthday, layoutGender, mRecyclerView, noDataLayout, tags, textPersonLength,
          textUsernameLength, tvEditMatchBasicInfoBirthDate, tvEditTag, tvGender, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tags view would be
    // reported as something like "com.elnetro:id/tags".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
