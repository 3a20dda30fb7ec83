/*
 * Binds invite_user_new_layout: a LinearLayout root holding an AutoMirroredImageView, three
 * TextViews, a ViewPager, a LinearLayout with id second_level_tab_ll and a plain View. inflate
 * creates the view tree and hands the root to bind. bind checks the seven ids in turn and builds
 * an instance only from a complete set. The first missing id ends in a NullPointerException
 * carrying its resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class InviteUserNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AutoMirroredImageView is from com.elnetro.widget. If back_btn resolves to another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final TextView fillBtn;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout secondLevelTabLL;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBarView;

  private InviteUserNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull TextView detailBtn,
      @NonNull TextView fillBtn, @NonNull TextView inviteBtn, @NonNull ViewPager pager,
      @NonNull LinearLayout secondLevelTabLL, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.detailBtn = detailBtn;
    this.fillBtn = fillBtn;
    this.inviteBtn = inviteBtn;
    this.pager = pager;
    this.secondLevelTabLL = secondLevelTabLL;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts. The root is attached
    // to parent only through the addView below.
    View root = inflater.inflate(R.layout.invite_user_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks here with id unchanged. For example, if back_btn, detail_btn
    // and fill_btn exist but invite_btn does not, the error names invite_btn and pager,
    // second_level_tab_ll and status_bar_view are not checked.
    missingId: {
      id = R.id.back_btn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.fill_btn;
      TextView fillBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillBtn == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.second_level_tab_ll;
      LinearLayout secondLevelTabLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelTabLL == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The cast requires the root to be a
      // LinearLayout.
      return new InviteUserNewLayoutBinding((LinearLayout) rootView, backBtn, detailBtn, fillBtn,
          inviteBtn, pager, secondLevelTabLL, statusBarView);
    }
    // getResourceName expands the id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
