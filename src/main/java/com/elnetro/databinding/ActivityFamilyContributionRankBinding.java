/*
 * Gives typed, null-free access to the views of the activity_family_contribution_rank layout.
 * inflate builds the tree from that layout and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each required child by id in a fixed order
 * and throws on the first one missing. The instance keeps final references to the views, so each
 * one is found once and later reads are plain field accesses.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyContributionRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView createFamilyVerifyingTV;

  @NonNull
  public final ImageView explainIV;

  @NonNull
  public final RelativeLayout operateRL;

  @NonNull
  public final TextView operateTV;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final View statusView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  /**
   * Private, so an instance can only come from bind after every view has been found; the arguments
   * follow the field order.
   */
  private ActivityFamilyContributionRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIV, @NonNull TextView createFamilyVerifyingTV,
      @NonNull ImageView explainIV, @NonNull RelativeLayout operateRL,
      @NonNull TextView operateTV, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rootRL, @NonNull View statusView, @NonNull RelativeLayout toolbar,
      @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.createFamilyVerifyingTV = createFamilyVerifyingTV;
    this.explainIV = explainIV;
    this.operateRL = operateRL;
    this.operateTV = operateTV;
    this.recycler = recycler;
    this.rootRL = rootRL;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyContributionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyContributionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.activity_family_contribution_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyContributionRankBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, landing on the throw
    // below with id still naming the view that failed; only the first missing view is reported.
    missingId: {
      id = R.id.backIV;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException rather than giving null.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.createFamilyVerifyingTV;
      TextView createFamilyVerifyingTV = ViewBindings.findChildViewById(rootView, id);
      if (createFamilyVerifyingTV == null) {
        break missingId;
      }

      id = R.id.explainIV;
      ImageView explainIV = ViewBindings.findChildViewById(rootView, id);
      if (explainIV == null) {
        break missingId;
      }

      id = R.id.operateRL;
      RelativeLayout operateRL = ViewBindings.findChildViewById(rootView, id);
      if (operateRL == null) {
        break missingId;
      }

      id = R.id.operateTV;
      TextView operateTV = ViewBindings.findChildViewById(rootView, id);
      if (operateTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL =
          ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      return new ActivityFamilyContributionRankBinding((RelativeLayout) rootView, backIV,
          createFamilyVerifyingTV, explainIV, operateRL, operateTV, recycler, rootRL, statusView,
          toolbar, twinkRFL);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
