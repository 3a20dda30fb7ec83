/*
 * Binds the views of the activity_voice_tieba_detail layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Both inflate methods inflate the layout and
 * pass its root to bind, and callers holding an already inflated root can call bind directly. bind
 * looks up 28 child ids in a fixed order and calls the private constructor only when every lookup
 * succeeds, so a returned binding never holds a null view. If any id is absent, bind throws a
 * NullPointerException naming that id, and the root must be a LinearLayout for the final cast to
 * pass.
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
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityVoiceTiebaDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChatInput;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommentBottom;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  /**
   * The view at iv_tag must be an AutoMirroredImageView or a subclass; any other type makes the
   * assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AutoMirroredImageView ivTag;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Bound as an ImageView, so the layout entry at ll_share must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView llShare;

  @NonNull
  public final ImageView middleSendGift;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final FrameLayout rlComment;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvGiftUser;

  /**
   * Filled from androidx.core.R.id.title rather than one of the app's own ids, so the layout must
   * use that exact id for the lookup to find it.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommentBottom;

  @NonNull
  public final TextView tvLike;

  /**
   * Typed as a LinearLayout, which has no setText, so any text shown here has to go through its
   * child views.
   */
  @NonNull
  public final LinearLayout tvLikeNum;

  @NonNull
  public final TextView tvLlComment;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Typed as an ImageView, so it has no setText and shows only an image.
   */
  @NonNull
  public final ImageView tvSendComment;

  @NonNull
  public final TextView tvSendGiftNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each view as given and does
   * no checks itself, relying on bind to have rejected nulls.
   */
  private ActivityVoiceTiebaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtChatInput, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCommentBottom, @NonNull ImageView ivEmpty, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull AutoMirroredImageView ivTag,
      @NonNull LinearLayout llComment, @NonNull ImageView llShare,
      @NonNull ImageView middleSendGift, @NonNull TwinklingRefreshLayout refresh,
      @NonNull FrameLayout rlComment, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlLike, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvGiftUser, @NonNull TextView title,
      @NonNull TextView tvCommentBottom, @NonNull TextView tvLike,
      @NonNull LinearLayout tvLikeNum, @NonNull TextView tvLlComment, @NonNull TextView tvName2,
      @NonNull TextView tvNum, @NonNull TextView tvReplyName, @NonNull ImageView tvSendComment,
      @NonNull TextView tvSendGiftNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtChatInput = edtChatInput;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivCommentBottom = ivCommentBottom;
    this.ivEmpty = ivEmpty;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.llComment = llComment;
    this.llShare = llShare;
    this.middleSendGift = middleSendGift;
    this.refresh = refresh;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.rlLike = rlLike;
    this.rvComment = rvComment;
    this.rvGiftUser = rvGiftUser;
    this.title = title;
    this.tvCommentBottom = tvCommentBottom;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvLlComment = tvLlComment;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvReplyName = tvReplyName;
    this.tvSendComment = tvSendComment;
    this.tvSendGiftNum = tvSendGiftNum;
    this.tvTitle = tvTitle;
  }

  /**
   * The narrower LinearLayout return type lets callers use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_* attributes get no parent LayoutParams and the root is not
   * attached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityVoiceTiebaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTiebaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's own root, which bind needs, rather than the
    // parent, while a non-null parent still supplies the root's LayoutParams. With attachToParent
    // true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_tieba_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated roots get the same missing-view check as
    // roots passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTiebaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it; the return inside
    // is reached only when all 28 lookups succeed.
    missingId: {
      // Lookups stop at the first missing view, so ids further down are never checked and only the
      // first absent one is reported.
      id = R.id.ed_chat_input;
      EditText edtChatInput = ViewBindings.findChildViewById(rootView, R.id.ed_chat_input);
      if (edtChatInput == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_bottom;
      ImageView ivCommentBottom = ViewBindings.findChildViewById(rootView, R.id.iv_comment_bottom);
      if (ivCommentBottom == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AutoMirroredImageView ivTag = ViewBindings.findChildViewById(rootView, R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ImageView llShare = ViewBindings.findChildViewById(rootView, R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.middle_send_gift;
      ImageView middleSendGift = ViewBindings.findChildViewById(rootView, R.id.middle_send_gift);
      if (middleSendGift == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      FrameLayout rlComment = ViewBindings.findChildViewById(rootView, R.id.rl_comment);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, R.id.rl_like);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_gift_user;
      RecyclerView rvGiftUser = ViewBindings.findChildViewById(rootView, R.id.rv_gift_user);
      if (rvGiftUser == null) {
        break missingId;
      }

      // This id belongs to androidx.core.R, not com.elnetro.R; because it is stored in id like the
      // others, a failure here is reported under that library's resource name.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, androidx.core.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_comment_bottom;
      TextView tvCommentBottom = ViewBindings.findChildViewById(rootView, R.id.tv_comment_bottom);
      if (tvCommentBottom == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      LinearLayout tvLikeNum = ViewBindings.findChildViewById(rootView, R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_ll_comment;
      TextView tvLlComment = ViewBindings.findChildViewById(rootView, R.id.tv_ll_comment);
      if (tvLlComment == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, R.id.tv_name2);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, R.id.tv_reply_name);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      ImageView tvSendComment = ViewBindings.findChildViewById(rootView, R.id.tv_send_comment);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_num;
      TextView tvSendGiftNum = ViewBindings.findChildViewById(rootView, R.id.tv_send_gift_num);
      if (tvSendGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is not checked by the lookups above, so a root that is not a LinearLayout
      // throws ClassCastException here even after every child was found.
      return new ActivityVoiceTiebaDetailBinding((LinearLayout) rootView, edtChatInput, flTitle,
          ivBack, ivCommentBottom, ivEmpty, ivLike, ivMore, ivTag, llComment, llShare,
          middleSendGift, refresh, rlComment, rlContent, rlLike, rvComment, rvGiftUser, title,
          tvCommentBottom, tvLike, tvLikeNum, tvLlComment, tvName2, tvNum, tvReplyName,
          tvSendComment, tvSendGiftNum, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a layout without iv_back produces a
    // message ending in id/iv_back rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
