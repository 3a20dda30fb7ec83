/*
 * Binds the views of the activity_poster_detail layout to typed final fields so callers reach them
 * without repeated lookups. A binding is made in one of two ways: an inflate overload builds the
 * layout and hands its root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order, and the private constructor runs only
 * after every lookup has found a view. As a result no public field of a returned binding is null.
 * If any view is missing, bind throws instead of returning a partial binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPosterDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be that type or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityActiveTv;

  @NonNull
  public final ImageView activityAlume;

  @NonNull
  public final TextView activityContent;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomAblume;

  @NonNull
  public final RoundImageView createUserIcon;

  @NonNull
  public final TextView createUserNick;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final RecyclerView interstedList;

  @NonNull
  public final RelativeLayout joinEventRl;

  @NonNull
  public final TextView joinEventTv;

  @NonNull
  public final TextView posterId;

  @NonNull
  public final TextView posterName;

  @NonNull
  public final TextView posterTime;

  @NonNull
  public final TwinklingRefreshLayout refrushLayout;

  @NonNull
  public final TextView ringText;

  @NonNull
  public final ImageView shareActivity;

  @NonNull
  public final LinearLayout stateLive;

  /**
   * Typed as plain View, so a caller that needs a specific subclass has to cast it.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout topLy;

  /**
   * Private so that only bind creates instances, which means every argument has already passed a
   * null check; the parameter order must match the argument order in bind's call.
   */
  private ActivityPosterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityActiveTv, @NonNull ImageView activityAlume,
      @NonNull TextView activityContent, @NonNull TextView activityTag,
      @NonNull TextView activityTitle, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomAblume, @NonNull RoundImageView createUserIcon,
      @NonNull TextView createUserNick, @NonNull TextView endTv,
      @NonNull RecyclerView interstedList, @NonNull RelativeLayout joinEventRl,
      @NonNull TextView joinEventTv, @NonNull TextView posterId, @NonNull TextView posterName,
      @NonNull TextView posterTime, @NonNull TwinklingRefreshLayout refrushLayout,
      @NonNull TextView ringText, @NonNull ImageView shareActivity,
      @NonNull LinearLayout stateLive, @NonNull View statusBarView,
      @NonNull RelativeLayout topLy) {
    this.rootView = rootView;
    this.activityActiveTv = activityActiveTv;
    this.activityAlume = activityAlume;
    this.activityContent = activityContent;
    this.activityTag = activityTag;
    this.activityTitle = activityTitle;
    this.backBtn = backBtn;
    this.bottomAblume = bottomAblume;
    this.createUserIcon = createUserIcon;
    this.createUserNick = createUserNick;
    this.endTv = endTv;
    this.interstedList = interstedList;
    this.joinEventRl = joinEventRl;
    this.joinEventTv = joinEventTv;
    this.posterId = posterId;
    this.posterName = posterName;
    this.posterTime = posterTime;
    this.refrushLayout = refrushLayout;
    this.ringText = ringText;
    this.shareActivity = shareActivity;
    this.stateLive = stateLive;
    this.statusBarView = statusBarView;
    this.topLy = topLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so the binding and whatever hosts this view share one
    // view tree.
    return rootView;
  }

  @NonNull
  public static ActivityPosterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout parameters are generated for the root and nothing is attached,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // parameters here and addView below does the attaching; inflate therefore returns the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_poster_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it holds the id of the first
    // view that was not found.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks to the error code after
    // the block, while success returns from inside it, so the throw is reached only when a view is
    // missing.
    missingId: {
      id = R.id.activityActiveTv;
      // Lookups run in this fixed order and stop at the first miss; for example, if
      // activityActiveTv is found but activityAlume is not, id equals R.id.activityAlume at the
      // break and that name is reported. A view with the right id but a different class fails with
      // ClassCastException at the assignment rather than with a null.
      TextView activityActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (activityActiveTv == null) {
        break missingId;
      }

      id = R.id.activityAlume;
      ImageView activityAlume = ViewBindings.findChildViewById(rootView, id);
      if (activityAlume == null) {
        break missingId;
      }

      id = R.id.activityContent;
      TextView activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.activityTag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase, so renaming the id in the
      // layout means changing this line as well.
      id = R.id.bottom_ablume;
      RelativeLayout bottomAblume = ViewBindings.findChildViewById(rootView, id);
      if (bottomAblume == null) {
        break missingId;
      }

      id = R.id.createUserIcon;
      RoundImageView createUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (createUserIcon == null) {
        break missingId;
      }

      id = R.id.createUserNick;
      TextView createUserNick = ViewBindings.findChildViewById(rootView, id);
      if (createUserNick == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.intersted_list;
      RecyclerView interstedList = ViewBindings.findChildViewById(rootView, id);
      if (interstedList == null) {
        break missingId;
      }

      id = R.id.joinEventRl;
      RelativeLayout joinEventRl = ViewBindings.findChildViewById(rootView, id);
      if (joinEventRl == null) {
        break missingId;
      }

      id = R.id.joinEventTv;
      TextView joinEventTv = ViewBindings.findChildViewById(rootView, id);
      if (joinEventTv == null) {
        break missingId;
      }

      id = R.id.posterId;
      TextView posterId = ViewBindings.findChildViewById(rootView, id);
      if (posterId == null) {
        break missingId;
      }

      id = R.id.posterName;
      TextView posterName = ViewBindings.findChildViewById(rootView, id);
      if (posterName == null) {
        break missingId;
      }

      id = R.id.posterTime;
      TextView posterTime = ViewBindings.findChildViewById(rootView, id);
      if (posterTime == null) {
        break missingId;
      }

      id = R.id.refrush_layout;
      TwinklingRefreshLayout refrushLayout = ViewBindings.findChildViewById(rootView, id);
      if (refrushLayout == null) {
        break missingId;
      }

      id = R.id.ringText;
      TextView ringText = ViewBindings.findChildViewById(rootView, id);
      if (ringText == null) {
        break missingId;
      }

      id = R.id.shareActivity;
      ImageView shareActivity = ViewBindings.findChildViewById(rootView, id);
      if (shareActivity == null) {
        break missingId;
      }

      id = R.id.stateLive;
      LinearLayout stateLive = ViewBindings.findChildViewById(rootView, id);
      if (stateLive == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topLy;
      RelativeLayout topLy = ViewBindings.findChildViewById(rootView, id);
      if (topLy == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; arguments are positional, and many
      // share the type TextView, so swapping two of them would still compile but would bind the
      // wrong fields.
      return new ActivityPosterDetailBinding((RelativeLayout) rootView, activityActiveTv,
          activityAlume, activityContent, activityTag, activityTitle, backBtn, bottomAblume,
          createUserIcon, createUserNick, endTv, interstedList, joinEventRl, joinEventTv, posterId,
          posterName, posterTime, refrushLayout, ringText, shareActivity, stateLive, statusBarView,
          topLy);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of a raw number; it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a binding with a null field, so a layout that lacks a required
    // id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
