/*
 * Binds the activity_edit_user_info layout to a LinearLayout root and twenty-four typed child
 * views, so callers can use fields instead of repeated view lookups. Either inflate method creates
 * the view tree and passes it to bind. bind finds each child by resource ID and throws if any is
 * absent. Only bind calls the private constructor, so every returned instance has all its fields
 * filled. The object holds no state beyond these final references.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to a view inside the tree returned by getRoot; the references are set
 * once in bind and never reassigned.
 */
public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editMatchInfoSave;

  @NonNull
  public final EditText editPersonalNote;

  @NonNull
  public final TextView editUsername;

  @NonNull
  public final RelativeLayout existVoiceSign;

  @NonNull
  public final LinearLayout fLayoutEditMatchInfoHead;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView noVoiceSign;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final TextView textPersonLength;

  /**
   * Typed as ImageView because bind looks it up into an ImageView variable, so only ImageView
   * methods apply to it.
   */
  @NonNull
  public final ImageView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvEditBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView voiceSignDuration;

  @NonNull
  public final RelativeLayout voiceSignLl;

  @NonNull
  public final ImageView voiceSignState;

  /**
   * Performs no checks of its own and relies on bind, its only caller, having already confirmed
   * that each argument was found.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editMatchInfoSave, @NonNull EditText editPersonalNote,
      @NonNull TextView editUsername, @NonNull RelativeLayout existVoiceSign,
      @NonNull LinearLayout fLayoutEditMatchInfoHead, @NonNull RoundImageView imgHead,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutBirthday,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutGender,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout nameLayout,
      @NonNull TextView noVoiceSign, @NonNull RecyclerView tagsList,
      @NonNull TextView textPersonLength, @NonNull ImageView tvCountry,
      @NonNull TextView tvCountryTitle, @NonNull TextView tvEditBirth, @NonNull TextView tvGender,
      @NonNull TextView tvID, @NonNull TextView tvTitle, @NonNull TextView voiceSignDuration,
      @NonNull RelativeLayout voiceSignLl, @NonNull ImageView voiceSignState) {
    this.rootView = rootView;
    this.editMatchInfoSave = editMatchInfoSave;
    this.editPersonalNote = editPersonalNote;
    this.editUsername = editUsername;
    this.existVoiceSign = existVoiceSign;
    this.fLayoutEditMatchInfoHead = fLayoutEditMatchInfoHead;
    this.imgHead = imgHead;
    this.ivBack = ivBack;
    this.layoutBirthday = layoutBirthday;
    this.layoutCountry = layoutCountry;
    this.layoutGender = layoutGender;
    this.mRecyclerView = mRecyclerView;
    this.nameLayout = nameLayout;
    this.noVoiceSign = noVoiceSign;
    this.tagsList = tagsList;
    this.textPersonLength = textPersonLength;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvEditBirth = tvEditBirth;
    this.tvGender = tvGender;
    this.tvID = tvID;
    this.tvTitle = tvTitle;
    this.voiceSignDuration = voiceSignDuration;
    this.voiceSignLl = voiceSignLl;
    this.voiceSignState = voiceSignState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The inflater then has no parent from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, and adds the view manually below.
    // Passing parent still lets the inflater build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Set to each resource ID just before its lookup, so on a break it names exactly the view that
    // failed. For example, if tv_gender is missing, the ID holds R.id.tv_gender, and the four
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.edit_match_info_save;
      // findChildViewById returns null when rootView has no matching descendant. The target type
      // is inferred from the variable, so a view of another class under this ID fails the cast
      // instead of returning null.
      TextView editMatchInfoSave = ViewBindings.findChildViewById(rootView, R.id.edit_match_info_save);
      if (editMatchInfoSave == null) {
        break missingId;
      }

      id = R.id.edit_personal_note;
      EditText editPersonalNote = ViewBindings.findChildViewById(rootView, R.id.edit_personal_note);
      if (editPersonalNote == null) {
        break missingId;
      }

      id = R.id.edit_username;
      TextView editUsername = ViewBindings.findChildViewById(rootView, R.id.edit_username);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.exist_voice_sign;
      RelativeLayout existVoiceSign = ViewBindings.findChildViewById(rootView, R.id.exist_voice_sign);
      if (existVoiceSign == null) {
        break missingId;
      }

      id = R.id.f_layout_edit_match_info_head;
      LinearLayout fLayoutEditMatchInfoHead = ViewBindings.findChildViewById(rootView, R.id.f_layout_edit_match_info_head);
      if (fLayoutEditMatchInfoHead == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      LinearLayout layoutBirthday = ViewBindings.findChildViewById(rootView, R.id.layout_birthday);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, R.id.layout_country);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, R.id.layout_gender);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, R.id.name_layout);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.no_voice_sign;
      TextView noVoiceSign = ViewBindings.findChildViewById(rootView, R.id.no_voice_sign);
      if (noVoiceSign == null) {
        break missingId;
      }

      id = R.id.tags_list;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, R.id.tags_list);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.text_person_length;
      TextView textPersonLength = ViewBindings.findChildViewById(rootView, R.id.text_person_length);
      if (textPersonLength == null) {
        break missingId;
      }

      id = R.id.tv_country;
      ImageView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, R.id.tv_country_title);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_birth;
      TextView tvEditBirth = ViewBindings.findChildViewById(rootView, R.id.tv_edit_birth);
      if (tvEditBirth == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_i_d;
      TextView tvID = ViewBindings.findChildViewById(rootView, R.id.tv_i_d);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voice_sign_duration;
      TextView voiceSignDuration = ViewBindings.findChildViewById(rootView, R.id.voice_sign_duration);
      if (voiceSignDuration == null) {
        break missingId;
      }

      id = R.id.voice_sign_ll;
      RelativeLayout voiceSignLl = ViewBindings.findChildViewById(rootView, R.id.voice_sign_ll);
      if (voiceSignLl == null) {
        break missingId;
      }

      id = R.id.voice_sign_state;
      ImageView voiceSignState = ViewBindings.findChildViewById(rootView, R.id.voice_sign_state);
      if (voiceSignState == null) {
        break missingId;
      }

      // Reached only when none of the twenty-four lookups broke out. The cast throws a
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, editMatchInfoSave,
          editPersonalNote, editUsername, existVoiceSign, fLayoutEditMatchInfoHead, imgHead, ivBack,
          layoutBirthday, layoutCountry, layoutGender, mRecyclerView, nameLayout, noVoiceSign,
          tagsList, textPersonLength, tvCountry, tvCountryTitle, tvEditBirth, tvGender, tvID,
          tvTitle, voiceSignDuration, voiceSignLl, voiceSignState);
    }
    // Turns the numeric ID into its resource name, for example com.elnetro:id/tv_title, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not by
    // returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
