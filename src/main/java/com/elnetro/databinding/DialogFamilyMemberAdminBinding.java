/*
 * Binds R.layout.dialog_family_member_admin, whose top view is a LikeDouYinFrameLayout from
 * com.cxd.likedouyinframelayout. It exposes a count TextView, a search field with a clear icon and
 * a container, a RecyclerView, and an inner LinearLayout. inflate creates the tree detached,
 * optionally attaches it, and calls bind. bind resolves six children in order and throws naming
 * the first absent id. getRoot returns the LikeDouYinFrameLayout, not the inner LinearLayout.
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

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFamilyMemberAdminBinding implements ViewBinding {
  /**
   * Typed as LikeDouYinFrameLayout, so bind casts the inflated root to that class and fails with
   * ClassCastException for any other top view.
   */
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final TextView adminNumTV;

  @NonNull
  public final ImageView clearInputIV;

  @NonNull
  public final EditText inputET;

  @NonNull
  public final LinearLayout inputParentLL;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found by its own id among the root's children, so unlike rootViewLL in
   * DialogEggGetNormalGiftBinding, it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout rootLL;

  private DialogFamilyMemberAdminBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull TextView adminNumTV, @NonNull ImageView clearInputIV, @NonNull EditText inputET,
      @NonNull LinearLayout inputParentLL, @NonNull RecyclerView recycler,
      @NonNull LinearLayout rootLL) {
    this.rootView = rootView;
    this.adminNumTV = adminNumTV;
    this.clearInputIV = clearInputIV;
    this.inputET = inputET;
    this.inputParentLL = inputParentLL;
    this.recycler = recycler;
    this.rootLL = rootLL;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyMemberAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyMemberAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the top LikeDouYinFrameLayout is returned and the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_family_member_admin, parent, false);
    // Passing true requires a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyMemberAdminBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.adminNumTV;
      TextView adminNumTV = ViewBindings.findChildViewById(rootView, id);
      if (adminNumTV == null) {
        break missingId;
      }

      id = R.id.clearInputIV;
      ImageView clearInputIV = ViewBindings.findChildViewById(rootView, id);
      if (clearInputIV == null) {
        break missingId;
      }

      id = R.id.inputET;
      EditText inputET = ViewBindings.findChildViewById(rootView, id);
      if (inputET == null) {
        break missingId;
      }

      // inputParentLL is looked up on its own, even though it may contain inputET and
      // clearInputIV. All three must exist, whatever their nesting.
      id = R.id.inputParentLL;
      LinearLayout inputParentLL = ViewBindings.findChildViewById(rootView, id);
      if (inputParentLL == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView comes back with no adapter or layout manager. bind does no setup beyond
      // the lookup, so the caller must configure both.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root is then cast to
      // LikeDouYinFrameLayout.
      return new DialogFamilyMemberAdminBinding((LikeDouYinFrameLayout) rootView, adminNumTV,
          clearInputIV, inputET, inputParentLL, recycler, rootLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
