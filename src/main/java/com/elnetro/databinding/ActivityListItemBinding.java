/*
 * Holds typed references to the root and the sixteen child views of the activity_list_item layout,
 * so callers read them as fields instead of looking each one up by id. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves every child in a fixed order, stops at
 * the first one it cannot find and throws with that id's resource name; otherwise it calls the
 * private constructor. All fields are final and set once, so a binding stays tied to the single
 * view tree it was built from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityActiveTv;

  @NonNull
  public final RoundImageView activityAlume;

  @NonNull
  public final TextView activityTag;

  /**
   * Typed as plain View, so only View members are available on it without a cast; joinEvent below
   * is the same.
   */
  @NonNull
  public final View alumeBorder;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final View joinEvent;

  @NonNull
  public final TextView joinEventTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView posterTime;

  @NonNull
  public final TextView ringText;

  @NonNull
  public final ImageView shareActivity;

  /**
   * GifImageView comes from the droidsonroids gif library rather than the platform widgets.
   */
  @NonNull
  public final GifImageView showGift;

  /**
   * Found through R.id.user_icon and userName through R.id.user_name, so searching the layout for
   * the camel-case field name will not find these two views.
   */
  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userViewNum;

  private ActivityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityActiveTv, @NonNull RoundImageView activityAlume,
      @NonNull TextView activityTag, @NonNull View alumeBorder, @NonNull TextView contentTv,
      @NonNull TextView endTv, @NonNull View joinEvent, @NonNull TextView joinEventTv,
      @NonNull TextView nickName, @NonNull TextView posterTime, @NonNull TextView ringText,
      @NonNull ImageView shareActivity, @NonNull GifImageView showGift,
      @NonNull RoundImageView userIcon, @NonNull TextView userName,
      @NonNull TextView userViewNum) {
    this.rootView = rootView;
    this.activityActiveTv = activityActiveTv;
    this.activityAlume = activityAlume;
    this.activityTag = activityTag;
    this.alumeBorder = alumeBorder;
    this.contentTv = contentTv;
    this.endTv = endTv;
    this.joinEvent = joinEvent;
    this.joinEventTv = joinEventTv;
    this.nickName = nickName;
    this.posterTime = posterTime;
    this.ringText = ringText;
    this.shareActivity = shareActivity;
    this.showGift = showGift;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userViewNum = userViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are dropped until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false because with true the inflater returns parent instead
    // of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step sets id before searching, so after any break id names exactly the view that was
    // not found. The order of the steps decides which id is reported when several are missing:
    // with both endTv and userName absent, the message names endTv because it is checked first.
    missingId: {
      id = R.id.activityActiveTv;
      TextView activityActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (activityActiveTv == null) {
        break missingId;
      }

      id = R.id.activityAlume;
      RoundImageView activityAlume = ViewBindings.findChildViewById(rootView, id);
      if (activityAlume == null) {
        break missingId;
      }

      id = R.id.activityTag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.alumeBorder;
      View alumeBorder = ViewBindings.findChildViewById(rootView, id);
      if (alumeBorder == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.joinEvent;
      View joinEvent = ViewBindings.findChildViewById(rootView, id);
      if (joinEvent == null) {
        break missingId;
      }

      id = R.id.joinEventTv;
      TextView joinEventTv = ViewBindings.findChildViewById(rootView, id);
      if (joinEventTv == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.posterTime;
      TextView posterTime = ViewBindings.findChildViewById(rootView, id);
      if (posterTime == null) {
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

      id = R.id.showGift;
      GifImageView showGift = ViewBindings.findChildViewById(rootView, id);
      if (showGift == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userViewNum;
      TextView userViewNum = ViewBindings.findChildViewById(rootView, id);
      if (userViewNum == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityListItemBinding((ConstraintLayout) rootView, activityActiveTv,
          activityAlume, activityTag, alumeBorder, contentTv, endTv, joinEvent, joinEventTv,
          nickName, posterTime, ringText, shareActivity, showGift, userIcon, userName, userViewNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
