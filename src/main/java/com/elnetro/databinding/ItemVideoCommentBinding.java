/*
 * Binds the item_video_comment layout: inflate creates the view tree, and bind collects its
 * required children into final fields, one lookup at a time in a fixed order. Any absent id stops
 * the lookups and raises a NullPointerException naming that id, so a binding that is returned has
 * every field set. The included inner_layout section is not exposed as a plain view. Instead it is
 * exposed as its own IncludeVideoInnerCommentBinding, built from the view found under that id.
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

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView giftIcon;

  /**
   * Binding for the included section, created inside bind from the view with id inner_layout; the
   * section's children are reached through this object.
   */
  @NonNull
  public final IncludeVideoInnerCommentBinding innerLayout;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView tvCommentZan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countLayout, @NonNull ImageView giftIcon,
      @NonNull IncludeVideoInnerCommentBinding innerLayout, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llName, @NonNull ImageView tvCommentZan, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.giftIcon = giftIcon;
    this.innerLayout = innerLayout;
    this.ivHead = ivHead;
    this.llName = llName;
    this.tvCommentZan = tvCommentZan;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind expects. The
    // root is added to the parent afterwards only when asked, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the last id tried, so on a break it names the missing view for the message below.
    missingId: {
      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the separate binding built next.
      View innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      // Built before the later lookups, so this bind call runs even when a later lookup such as
      // iv_head fails and the throw discards the result.
      IncludeVideoInnerCommentBinding bindingInnerLayout = IncludeVideoInnerCommentBinding.bind(innerLayout);

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Every lookup above passed, so none of the arguments is
      // null.
      return new ItemVideoCommentBinding((LinearLayout) rootView, countLayout, giftIcon,
          bindingInnerLayout, ivHead, llName, tvCommentZan, tvContent, tvName, tvTime);
    }
    // getResourceName gives the id's readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
