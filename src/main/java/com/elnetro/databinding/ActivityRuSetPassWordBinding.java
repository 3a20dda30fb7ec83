/*
 * Binds the set-password layout's FrameLayout root and seven children, two EditText inputs among
 * them, to typed fields. The inflate overloads build the tree from
 * R.layout.activity_ru_set_pass_word and pass its root to bind. bind checks the same ids in the
 * same order as the change-password binding in this package. It returns an instance only when all
 * seven are found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRuSetPassWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleImageView userHeadView;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private ActivityRuSetPassWordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountId, @NonNull TextView confirmButton,
      @NonNull EditText inputOldPassword, @NonNull AutoMirroredImageView ivBack,
      @NonNull EditText newPassword, @NonNull TextView tvTitle,
      @NonNull CircleImageView userHeadView) {
    this.rootView = rootView;
    this.accountId = accountId;
    this.confirmButton = confirmButton;
    this.inputOldPassword = inputOldPassword;
    this.ivBack = ivBack;
    this.newPassword = newPassword;
    this.tvTitle = tvTitle;
    this.userHeadView = userHeadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuSetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuSetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. addView attaches it
    // afterwards when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ru_set_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuSetPassWordBinding bind(@NonNull View rootView) {
    int id;
    // One id variable is shared by all lookups. A break leaves it on the failed view, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.account_id;
      TextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      EditText inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The assignment casts to AutoMirroredImageView; a view of another class under iv_back
      // throws ClassCastException, not the missing-view error.
      AutoMirroredImageView ivBack =
          ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userHeadView;
      // This lookup is likewise cast, to CircleImageView.
      CircleImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found.
      return new ActivityRuSetPassWordBinding((FrameLayout) rootView, accountId, confirmButton,
          inputOldPassword, ivBack, newPassword, tvTitle, userHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
