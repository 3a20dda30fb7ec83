/*
 * Gives typed access to the views of the dialog_join_user_info layout, whose LinearLayout root
 * holds a RoundImageView, an ImageView and four TextViews. inflate inflates the layout and hands
 * its root to bind, which resolves the six child ids in alphabetical field order and then builds
 * the instance. The root is exposed twice, through getRoot() and through the llRoot field, and
 * both refer to the same object. Any absent child stops binding with a NullPointerException that
 * names that id.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

public final class DialogJoinUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivPowerLevel;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvJoinTimes;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final TextView tvWinTimes;

  private DialogJoinUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivPowerLevel,
      @NonNull LinearLayout llRoot, @NonNull TextView tvJoinTimes, @NonNull TextView tvNickname,
      @NonNull TextView tvWinRate, @NonNull TextView tvWinTimes) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPowerLevel = ivPowerLevel;
    this.llRoot = llRoot;
    this.tvJoinTimes = tvJoinTimes;
    this.tvNickname = tvNickname;
    this.tvWinRate = tvWinRate;
    this.tvWinTimes = tvWinTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_user_info, parent, false);
    if (attachToParent) {
      // Runs only after inflating with attachToRoot false, so the view is added exactly once; a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_power_level;
      // The lookup's return type is inferred from the assignment, so a view with this id that is
      // not an ImageView fails with ClassCastException instead of reaching the break.
      ImageView ivPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerLevel == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById checks only the root's descendants
      // and never the root itself.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_join_times;
      TextView tvJoinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTimes == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_win_times;
      TextView tvWinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTimes == null) {
        break missingId;
      }

      return new DialogJoinUserInfoBinding((LinearLayout) rootView, ivAvatar, ivPowerLevel, llRoot,
          tvJoinTimes, tvNickname, tvWinRate, tvWinTimes);
    }
    // id names the first null lookup; if tv_nickname and tv_win_times were both absent, the
    // message would name tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
