/*
 * Wraps the item_dynac layout, a LinearLayout root with fifteen required children, in one object
 * with a final field per child. The children are TextViews, RoundImageViews, a FlowLayout, a
 * RecyclerView, a LinearLayout and the custom AgeGenderView and UserHeadWearView. Callers inflate
 * or bind once and then read the fields directly instead of searching by id. bind checks each id
 * in a fixed order and stops at the first one absent, so the constructor only ever receives
 * non-null views. The root is kept private and returned through getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.FlowLayout;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

public final class ItemDynacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTopic;

  @NonNull
  public final UserHeadWearView ivAvatarBoxBox;

  @NonNull
  public final RoundImageView ivComment;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final AgeGenderView llAge;

  @NonNull
  public final LinearLayout llRoomState;

  /**
   * Only located here: this class sets no adapter or layout manager on rvImg, so the caller must
   * supply them before it shows anything.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTimes;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomState;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ImageView videoPlayIconIV;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the parameter order must match the new call at the end of bind.
   */
  private ItemDynacBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowTopic,
      @NonNull UserHeadWearView ivAvatarBoxBox, @NonNull RoundImageView ivComment,
      @NonNull RoundImageView ivHead, @NonNull AgeGenderView llAge,
      @NonNull LinearLayout llRoomState, @NonNull RecyclerView rvImg, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTimes, @NonNull TextView tvFlower, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvRoomState, @NonNull TextView tvTopic,
      @NonNull ImageView videoPlayIconIV) {
    this.rootView = rootView;
    this.flowTopic = flowTopic;
    this.ivAvatarBoxBox = ivAvatarBoxBox;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.llAge = llAge;
    this.llRoomState = llRoomState;
    this.rvImg = rvImg;
    this.tvComment = tvComment;
    this.tvCommentTimes = tvCommentTimes;
    this.tvFlower = tvFlower;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRoomState = tvRoomState;
    this.tvTopic = tvTopic;
    this.videoPlayIconIV = videoPlayIconIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynacBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout
    // width, height and margins from the layout file are dropped; use the three-argument form when
    // a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and attached by hand below, so passing true together
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dynac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynacBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing; the label and the later String local share a name without clashing because
    // Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.flowTopic;
      FlowLayout flowTopic = ViewBindings.findChildViewById(rootView, id);
      if (flowTopic == null) {
        break missingId;
      }

      id = R.id.ivAvatarBoxBox;
      UserHeadWearView ivAvatarBoxBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoxBox == null) {
        break missingId;
      }

      // Several ids are snake_case (iv_comment, ll_room_state, rv_img, tv_room_state, tv_topic)
      // while the fields are camelCase, so the resource name in an error can differ from the field
      // name.
      id = R.id.iv_comment;
      RoundImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llAge;
      AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_room_state;
      LinearLayout llRoomState = ViewBindings.findChildViewById(rootView, id);
      if (llRoomState == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTimes;
      TextView tvCommentTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTimes == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      TextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.videoPlayIconIV;
      ImageView videoPlayIconIV = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIconIV == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the LinearLayout cast throws
      // ClassCastException if bind was given a view of another type.
      return new ItemDynacBinding((LinearLayout) rootView, flowTopic, ivAvatarBoxBox, ivComment,
          ivHead, llAge, llRoomState, rvImg, tvComment, tvCommentTimes, tvFlower, tvLocation,
          tvName, tvRoomState, tvTopic, videoPlayIconIV);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // example, a layout without tv_topic but with every earlier id reports a name ending in
    // id/tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
