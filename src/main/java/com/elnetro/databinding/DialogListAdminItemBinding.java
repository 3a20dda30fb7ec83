/*
 * Holds references to the nine child views of the dialog_list_admin_item layout under a
 * RelativeLayout root, including the project's CircleImageView and AgeGenderView widgets. The
 * inflate methods create the layout and call bind, which finds each view by id in alphabetical
 * order of id. It returns a binding only when all nine exist, otherwise it throws
 * NullPointerException with the first missing id's name. Fields are final, so one binding stays
 * tied to one inflated view tree for its lifetime.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogListAdminItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivMaJia;

  @NonNull
  public final CircleImageView ivOnlineItemHead;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Typed as AgeGenderView, not a layout class; a view of another class under rl_age_bg makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AgeGenderView rlAgeBg;

  /**
   * Held as FrameLayout; bind casts the view found under rl_head to that type.
   */
  @NonNull
  public final FrameLayout rlHead;

  @NonNull
  public final TextView tvItemNick;

  @NonNull
  public final TextView tvTag;

  private DialogListAdminItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivLeave, @NonNull ImageView ivMaJia,
      @NonNull CircleImageView ivOnlineItemHead, @NonNull LinearLayout llInfo,
      @NonNull AgeGenderView rlAgeBg, @NonNull FrameLayout rlHead, @NonNull TextView tvItemNick,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivHeadBg = ivHeadBg;
    this.ivLeave = ivLeave;
    this.ivMaJia = ivMaJia;
    this.ivOnlineItemHead = ivOnlineItemHead;
    this.llInfo = llInfo;
    this.rlAgeBg = rlAgeBg;
    this.rlHead = rlHead;
    this.tvItemNick = tvItemNick;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the root gets layout params from parent but is
    // left for the caller to attach.
    View root = inflater.inflate(R.layout.dialog_list_admin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere, as long as that root is a RelativeLayout containing
   * all nine ids.
   */
  @NonNull
  public static DialogListAdminItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.iv_ma_jia;
      ImageView ivMaJia = ViewBindings.findChildViewById(rootView, id);
      if (ivMaJia == null) {
        break missingId;
      }

      // For example, if ll_info and tv_tag are both absent, the lookups succeed through
      // iv_online_item_head, break at ll_info, and the exception names only ll_info.
      id = R.id.iv_online_item_head;
      CircleImageView ivOnlineItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineItemHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_age_bg;
      AgeGenderView rlAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAgeBg == null) {
        break missingId;
      }

      id = R.id.rl_head;
      FrameLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_item_nick;
      TextView tvItemNick = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNick == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast requires the root element to be a
      // RelativeLayout.
      return new DialogListAdminItemBinding((RelativeLayout) rootView, ivHeadBg, ivLeave, ivMaJia,
          ivOnlineItemHead, llInfo, rlAgeBg, rlHead, tvItemNick, tvTag);
    }
    // getResourceName gives a name such as "com.elnetro:id/tv_tag" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
