/*
 * Gathers the twelve views of a comment row from item_voice_tieba_comment, one of them a nested
 * binding for the reply block. bind looks up each id in turn and stops at the first missing one.
 * For inner_layout it looks up a plain View and hands it to
 * ItemVoiceTiebaInnerCommentBinding.bind, so a missing view inside that block surfaces as that
 * class's exception. Only when every lookup succeeds is the immutable instance built, with getRoot
 * returning the LinearLayout row.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemVoiceTiebaCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView giftIcon;

  /**
   * Unlike the other fields, this holds a binding object, not a view. Its views are reached as
   * innerLayout.rvInnerComment and innerLayout.tvExpand, and its root is the view found under
   * inner_layout.
   */
  @NonNull
  public final ItemVoiceTiebaInnerCommentBinding innerLayout;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llName;

  /**
   * Despite the tv prefix this is an ImageView, and bind looks it up with that type, so the layout
   * must declare an image view under this id.
   */
  @NonNull
  public final ImageView tvCommentZan;

  @NonNull
  public final LinearLayout tvCommentZanLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  private ItemVoiceTiebaCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countLayout, @NonNull ImageView giftIcon,
      @NonNull ItemVoiceTiebaInnerCommentBinding innerLayout, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llName, @NonNull ImageView tvCommentZan,
      @NonNull LinearLayout tvCommentZanLayout, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.giftIcon = giftIcon;
    this.innerLayout = innerLayout;
    this.ivHead = ivHead;
    this.ivVoice = ivVoice;
    this.llName = llName;
    this.tvCommentZan = tvCommentZan;
    this.tvCommentZanLayout = tvCommentZanLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceTiebaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceTiebaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the row; the row, not the parent, is returned. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_voice_tieba_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceTiebaCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here fixes which id an error reports: id is reassigned before each search, so on
      // a break it still holds the id that was not found.
      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      // Typed as plain View because it is not stored directly; it only becomes the root handed to
      // the nested bind.
      View innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. If inner_layout exists but lacks
      // rv_inner_comment, the error names that inner id, and iv_head and the rest are never
      // searched.
      ItemVoiceTiebaInnerCommentBinding binding_innerLayout = ItemVoiceTiebaInnerCommentBinding.bind(innerLayout);

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_comment_zan;
      ImageView tvCommentZan = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentZan == null) {
        break missingId;
      }

      id = R.id.tv_comment_zan_layout;
      LinearLayout tvCommentZanLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentZanLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all twelve lookups have passed, so a
      // wrong root type shows as ClassCastException, not as a missing id.
      return new ItemVoiceTiebaCommentBinding((LinearLayout) rootView, countLayout, giftIcon,
          binding_innerLayout, ivHead, ivVoice, llName, tvCommentZan, tvCommentZanLayout, tvContent,
          tvName, tvSex, tvTime);
    }
    // Reached only through a break, so id is always one this method assigned and getResourceName
    // can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
