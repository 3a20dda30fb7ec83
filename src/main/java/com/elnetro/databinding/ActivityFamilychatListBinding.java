/*
 * Gives typed access to the views of the activity_familychat_list layout, whose root is a
 * FrameLayout. inflate builds the tree from that layout and passes its root to bind. bind resolves
 * six required children by id in order, and throws for the first one absent. The resulting
 * instance keeps final references, so later reads are plain field accesses.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityFamilychatListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout here and in getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rlMemberList;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final View viewBar;

  /**
   * Private, so every instance comes from bind with all six views found.
   */
  private ActivityFamilychatListBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull TextView detailName,
      @NonNull TwinklingRefreshLayout mRefreshLayout, @NonNull RecyclerView rlMemberList,
      @NonNull RelativeLayout rlTopTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.detailName = detailName;
    this.mRefreshLayout = mRefreshLayout;
    this.rlMemberList = rlMemberList;
    this.rlTopTitle = rlTopTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilychatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilychatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the returned root is never added twice; attaching happens
    // only in the addView call below.
    View root = inflater.inflate(R.layout.activity_familychat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilychatListBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Each null lookup exits this block early, so the constructor is skipped and the throw below
    // reports the id held at that moment.
    missingId: {
      id = R.id.backBtn;
      AutoMirroredImageView backBtn =
          ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.detailName;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      TwinklingRefreshLayout mRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMemberList;
      RecyclerView rlMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberList == null) {
        break missingId;
      }

      // The id constant uses the name rl_top_title while the field is rlTopTitle; renaming the
      // field does not change which view is looked up.
      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // All lookups have succeeded by here; a root that is not a FrameLayout still throws
      // ClassCastException on this cast.
      return new ActivityFamilychatListBinding((FrameLayout) rootView, backBtn, detailName,
          mRefreshLayout, rlMemberList, rlTopTitle, viewBar);
    }
    // Converts the failed id to its resource name, for example one ending in id/viewBar, to put in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
