/*
 * Binds the reply block of a comment: a RecyclerView for the replies and a text view for expanding
 * them, under a LinearLayout root. The block can be inflated alone from
 * item_voice_tieba_inner_comment. The comment row binding also binds it through bind on the view
 * it finds as inner_layout, so this bind's checks decide what that row requires inside the block.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVoiceTiebaInnerCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is kept; no adapter or layout manager is set here, so the caller
   * configures both before items appear.
   */
  @NonNull
  public final RecyclerView rvInnerComment;

  @NonNull
  public final TextView tvExpand;

  private ItemVoiceTiebaInnerCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInnerComment, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.rvInnerComment = rvInnerComment;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceTiebaInnerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceTiebaInnerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false returns the block itself with the parent's layout
    // params. attachToParent true then needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_voice_tieba_inner_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceTiebaInnerCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the message names
      // rv_inner_comment. For example, a block with only tv_expand reports rv_inner_comment.
      id = R.id.rv_inner_comment;
      RecyclerView rvInnerComment = ViewBindings.findChildViewById(rootView, id);
      if (rvInnerComment == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // When this bind is called from the comment row, rootView is the view found under
      // inner_layout there, so that view must itself be a LinearLayout or this cast throws.
      return new ItemVoiceTiebaInnerCommentBinding((LinearLayout) rootView, rvInnerComment,
          tvExpand);
    }
    // The lookup that failed leaves id set to its own value, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
