/*
 * Binds the comment panel layout as non-null final fields over a LinearLayout root: an input
 * field, a like image, a refresh container, two recycler lists and a send text view. inflate
 * builds the view tree from its layout resource and hands it to bind. bind resolves the six
 * children one by one, keeping in id the one being looked up, and builds the binding only after
 * all of them are found. Instances share no state, and each wraps the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Private; reached only from bind, once all six lookups have returned non-null views.
   */
  private LayoutVideoCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView ivLike, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvRewardList,
      @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivLike = ivLike;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvRewardList = rvRewardList;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not generate layout params for the root, so the caller's
    // container must supply its own when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path below; reaching the return
    // inside means all six views were found.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Example: if edt_input and iv_like resolve but refresh_layout does not, id equals
      // R.id.refresh_layout when the block exits, and the two recycler lists and the send view are
      // never searched.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_reward_list;
      RecyclerView rvRewardList = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      return new LayoutVideoCommentBinding((LinearLayout) rootView, edtInput, ivLike, refreshLayout,
          rvComment, rvRewardList, tvSendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
