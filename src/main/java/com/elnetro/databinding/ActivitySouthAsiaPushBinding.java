/*
 * Binds the activity_south_asia_push layout to typed fields, one for each of its twenty required
 * child views, so callers reach every view without repeated lookups. Either inflate overload turns
 * the layout resource into a view tree and hands its root to bind. bind also accepts a tree
 * inflated elsewhere. It resolves the ids in a fixed order and throws on the first one absent, or
 * else builds an instance whose final fields stay fixed for its lifetime. getRoot returns the
 * LinearLayout at the top of that tree.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a caller holds the object.
 */
public final class ActivitySouthAsiaPushBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dingwei;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView limitChar;

  @NonNull
  public final ImageView localClose;

  @NonNull
  public final ImageView localImg;

  @NonNull
  public final TextView localInfo;

  @NonNull
  public final ConstraintLayout localLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout openAlbum;

  @NonNull
  public final LinearLayout openTopic;

  @NonNull
  public final LinearLayout openVideo;

  @NonNull
  public final RelativeLayout photoPush;

  @NonNull
  public final EditText tvContext;

  @NonNull
  public final TextView tvNotifyFriends;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserPhotoList;

  @NonNull
  public final ImageView videoCoverDelIV;

  @NonNull
  public final FrameLayout videoCoverFL;

  /**
   * bind assigns the lookup result to a RoundImageView local, so a view of another class under
   * videoCoverRIV fails with a ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final RoundImageView videoCoverRIV;

  /**
   * Does no checks of its own; the non-null guarantee rests on bind having rejected every null
   * lookup before calling it.
   */
  private ActivitySouthAsiaPushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dingwei,
      @NonNull ImageView ivAt, @NonNull ImageView ivBack, @NonNull TextView limitChar,
      @NonNull ImageView localClose, @NonNull ImageView localImg, @NonNull TextView localInfo,
      @NonNull ConstraintLayout localLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout openAlbum, @NonNull LinearLayout openTopic,
      @NonNull LinearLayout openVideo, @NonNull RelativeLayout photoPush,
      @NonNull EditText tvContext, @NonNull TextView tvNotifyFriends, @NonNull TextView tvTitle,
      @NonNull TextView tvUserPhotoList, @NonNull ImageView videoCoverDelIV,
      @NonNull FrameLayout videoCoverFL, @NonNull RoundImageView videoCoverRIV) {
    this.rootView = rootView;
    this.dingwei = dingwei;
    this.ivAt = ivAt;
    this.ivBack = ivBack;
    this.limitChar = limitChar;
    this.localClose = localClose;
    this.localImg = localImg;
    this.localInfo = localInfo;
    this.localLayout = localLayout;
    this.mRecyclerView = mRecyclerView;
    this.openAlbum = openAlbum;
    this.openTopic = openTopic;
    this.openVideo = openVideo;
    this.photoPush = photoPush;
    this.tvContext = tvContext;
    this.tvNotifyFriends = tvNotifyFriends;
    this.tvTitle = tvTitle;
    this.tvUserPhotoList = tvUserPhotoList;
    this.videoCoverDelIV = videoCoverDelIV;
    this.videoCoverFL = videoCoverFL;
    this.videoCoverRIV = videoCoverRIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view object bind received, cast once at construction, not a new or copied
    // view.
    return rootView;
  }

  @NonNull
  public static ActivitySouthAsiaPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot resolve the layout root's XML layout parameters
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySouthAsiaPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches separately, so the returned root is the layout's own
    // top view rather than parent; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_south_asia_push, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so if a required id is missing the exception is thrown while the
    // new root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySouthAsiaPushBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before every lookup, so after a break it still holds the id that failed.
    missingId: {
      // For example, if dingwei is found but iv_at is not, the second break leaves id equal to
      // R.id.iv_at, and none of the eighteen later lookups run.
      id = R.id.dingwei;
      LinearLayout dingwei = ViewBindings.findChildViewById(rootView, id);
      if (dingwei == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.limit_char;
      TextView limitChar = ViewBindings.findChildViewById(rootView, id);
      if (limitChar == null) {
        break missingId;
      }

      id = R.id.local_close;
      ImageView localClose = ViewBindings.findChildViewById(rootView, id);
      if (localClose == null) {
        break missingId;
      }

      id = R.id.local_img;
      ImageView localImg = ViewBindings.findChildViewById(rootView, id);
      if (localImg == null) {
        break missingId;
      }

      id = R.id.local_info;
      TextView localInfo = ViewBindings.findChildViewById(rootView, id);
      if (localInfo == null) {
        break missingId;
      }

      id = R.id.local_layout;
      ConstraintLayout localLayout = ViewBindings.findChildViewById(rootView, id);
      if (localLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.openAlbum;
      LinearLayout openAlbum = ViewBindings.findChildViewById(rootView, id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.openTopic;
      LinearLayout openTopic = ViewBindings.findChildViewById(rootView, id);
      if (openTopic == null) {
        break missingId;
      }

      id = R.id.openVideo;
      LinearLayout openVideo = ViewBindings.findChildViewById(rootView, id);
      if (openVideo == null) {
        break missingId;
      }

      id = R.id.photo_push;
      RelativeLayout photoPush = ViewBindings.findChildViewById(rootView, id);
      if (photoPush == null) {
        break missingId;
      }

      id = R.id.tv_context;
      EditText tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_notify_friends;
      TextView tvNotifyFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyFriends == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_photo_list;
      TextView tvUserPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhotoList == null) {
        break missingId;
      }

      id = R.id.videoCoverDelIV;
      ImageView videoCoverDelIV = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverDelIV == null) {
        break missingId;
      }

      id = R.id.videoCoverFL;
      FrameLayout videoCoverFL = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverFL == null) {
        break missingId;
      }

      id = R.id.videoCoverRIV;
      RoundImageView videoCoverRIV = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverRIV == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Arguments must follow the constructor's
      // parameter order, because many neighbours share a type and a swap would still compile. The
      // cast requires rootView itself to be a LinearLayout, otherwise a ClassCastException
      // follows.
      return new ActivitySouthAsiaPushBinding((LinearLayout) rootView, dingwei, ivAt, ivBack,
          limitChar, localClose, localImg, localInfo, localLayout, mRecyclerView, openAlbum,
          openTopic, openVideo, photoPush, tvContext, tvNotifyFriends, tvTitle, tvUserPhotoList,
          videoCoverDelIV, videoCoverFL, videoCoverRIV);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind: no partially bound object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
