/*
 * Binds the friend item layout to a RelativeLayout root with a nested RelativeLayout, a
 * CircleImageView and a TextView. Each call to inflate or bind creates a new binding over one view
 * tree and does not reuse an earlier one. bind requires all three children by ID and throws naming
 * the first missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentExploreNewFriendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivFriendItemHead;

  /**
   * A nested RelativeLayout found by R.id.rl_head; it is separate from the root, which has the
   * same type.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvFriendsItemNickName;

  private FragmentExploreNewFriendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivFriendItemHead, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvFriendsItemNickName) {
    this.rootView = rootView;
    this.ivFriendItemHead = ivFriendItemHead;
    this.rlHead = rlHead;
    this.tvFriendsItemNickName = tvFriendsItemNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreNewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreNewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout params come from that parent even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.fragment_explore_new_friend_item, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreNewFriendItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // If iv_friend_item_head is found but rl_head is not, the method breaks with id set to
    // R.id.rl_head and tv_friends_item_nick_name is never looked up.
    missingId: {
      id = R.id.iv_friend_item_head;
      CircleImageView ivFriendItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendItemHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_friends_item_nick_name;
      TextView tvFriendsItemNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsItemNickName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast assumes a RelativeLayout
      // root.
      return new FragmentExploreNewFriendItemBinding((RelativeLayout) rootView, ivFriendItemHead,
          rlHead, tvFriendsItemNickName);
    }
    // Builds the message from the resource name of the failed id, for example one ending in
    // id/rl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
