/*
 * Collects the fifteen views of the vc_fully_open_chat_room_users_and_admin_layout layout. It
 * holds two parallel sets, one for users and one for admins, plus a shared back button and status
 * bar view. Each set has a tab frame with a text view and a line view, a refresh layout, a
 * recycler and a no-data image. inflate builds the tree from the layout and passes the root to
 * bind. bind resolves every id in turn and only then calls the private constructor, so a binding
 * never exists with a missing view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class VcFullyOpenChatRoomUsersAndAdminLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast. bind casts the incoming view to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six admin fields and the six users fields mirror each other one for one: recycler, tab
   * frame, tab line, tab text, refresh layout and no-data image.
   */
  @NonNull
  public final RecyclerView adminRecycler;

  @NonNull
  public final FrameLayout adminTabLayout;

  @NonNull
  public final View adminTabLineView;

  @NonNull
  public final TextView adminTabTextView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final TwinklingRefreshLayout mAdminRefreshLayout;

  @NonNull
  public final TwinklingRefreshLayout mUsersRefreshLayout;

  @NonNull
  public final ImageView noDataAdminImageView;

  @NonNull
  public final ImageView noDataUsersImageView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RecyclerView usersRecycler;

  @NonNull
  public final FrameLayout usersTabLayout;

  @NonNull
  public final View usersTabLineView;

  @NonNull
  public final TextView usersTabTextView;

  private VcFullyOpenChatRoomUsersAndAdminLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adminRecycler, @NonNull FrameLayout adminTabLayout,
      @NonNull View adminTabLineView, @NonNull TextView adminTabTextView,
      @NonNull AutoMirroredImageView backBtn,
      @NonNull TwinklingRefreshLayout mAdminRefreshLayout,
      @NonNull TwinklingRefreshLayout mUsersRefreshLayout,
      @NonNull ImageView noDataAdminImageView, @NonNull ImageView noDataUsersImageView,
      @NonNull View statusBarView, @NonNull RecyclerView usersRecycler,
      @NonNull FrameLayout usersTabLayout, @NonNull View usersTabLineView,
      @NonNull TextView usersTabTextView) {
    this.rootView = rootView;
    this.adminRecycler = adminRecycler;
    this.adminTabLayout = adminTabLayout;
    this.adminTabLineView = adminTabLineView;
    this.adminTabTextView = adminTabTextView;
    this.backBtn = backBtn;
    this.mAdminRefreshLayout = mAdminRefreshLayout;
    this.mUsersRefreshLayout = mUsersRefreshLayout;
    this.noDataAdminImageView = noDataAdminImageView;
    this.noDataUsersImageView = noDataUsersImageView;
    this.statusBarView = statusBarView;
    this.usersRecycler = usersRecycler;
    this.usersTabLayout = usersTabLayout;
    this.usersTabLineView = usersTabLineView;
    this.usersTabTextView = usersTabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout attributes have no parent
   * from which to build layout params.
   */
  @NonNull
  public static VcFullyOpenChatRoomUsersAndAdminLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcFullyOpenChatRoomUsersAndAdminLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The inflater therefore
    // returns the layout's root itself rather than the parent, and bind always receives the root
    // it expects.
    View root = inflater.inflate(R.layout.vc_fully_open_chat_room_users_and_admin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcFullyOpenChatRoomUsersAndAdminLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run through the four admin tab and recycler views, then backBtn, the two refresh
    // layouts, the two no-data images, statusBarView and the users views. For example, if only
    // users_tab_text_view is missing, the thirteen earlier lookups succeed, the last one breaks
    // out, and the exception names users_tab_text_view.
    missingId: {
      id = R.id.admin_recycler;
      RecyclerView adminRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adminRecycler == null) {
        break missingId;
      }

      id = R.id.admin_tab_layout;
      FrameLayout adminTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminTabLayout == null) {
        break missingId;
      }

      id = R.id.admin_tab_line_view;
      View adminTabLineView = ViewBindings.findChildViewById(rootView, id);
      if (adminTabLineView == null) {
        break missingId;
      }

      id = R.id.admin_tab_text_view;
      TextView adminTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (adminTabTextView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The two refresh layouts share a type but have different ids, so each is checked on its
      // own, and a missing admin layout is reported before any users one.
      id = R.id.m_admin_refresh_layout;
      TwinklingRefreshLayout mAdminRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAdminRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_users_refresh_layout;
      TwinklingRefreshLayout mUsersRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUsersRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_data_admin_image_view;
      ImageView noDataAdminImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataAdminImageView == null) {
        break missingId;
      }

      id = R.id.no_data_users_image_view;
      ImageView noDataUsersImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataUsersImageView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.users_recycler;
      RecyclerView usersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycler == null) {
        break missingId;
      }

      id = R.id.users_tab_layout;
      FrameLayout usersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersTabLayout == null) {
        break missingId;
      }

      id = R.id.users_tab_line_view;
      View usersTabLineView = ViewBindings.findChildViewById(rootView, id);
      if (usersTabLineView == null) {
        break missingId;
      }

      id = R.id.users_tab_text_view;
      TextView usersTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (usersTabTextView == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a LinearLayout fails with a
      // ClassCastException only after all fourteen child views were found.
      return new VcFullyOpenChatRoomUsersAndAdminLayoutBinding((LinearLayout) rootView,
          adminRecycler, adminTabLayout, adminTabLineView, adminTabTextView, backBtn,
          mAdminRefreshLayout, mUsersRefreshLayout, noDataAdminImageView, noDataUsersImageView,
          statusBarView, usersRecycler, usersTabLayout, usersTabLineView, usersTabTextView);
    }
    // The message carries the full resource name rather than the numeric id, so the missing view
    // can be matched to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
