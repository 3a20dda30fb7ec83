/*
 * Binds an inflated item_chat_order tree, whose root is a RelativeLayout, to fifteen typed
 * child-view fields: four numbered dot views, three numbered line views, four numbered state
 * texts, an avatar, a nested RelativeLayout and two further text views. The inflate methods expand
 * the layout and pass its root to bind, which looks up each ID in a fixed order. bind builds the
 * binding only when all fifteen are found; the first missing ID ends the search with a
 * NullPointerException naming it. Fields are final and assigned once in the private constructor.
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

public final class ItemChatOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The dot and line fields are plain View, so any view class carrying these IDs satisfies the
   * lookup; the typed fields need a matching class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View dotOrder0;

  @NonNull
  public final View dotOrder1;

  @NonNull
  public final View dotOrder2;

  @NonNull
  public final View dotOrder3;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Line numbering starts at 1 while the dots start at 0, giving three line views against four dot
   * views.
   */
  @NonNull
  public final View lineOrder1;

  @NonNull
  public final View lineOrder2;

  @NonNull
  public final View lineOrder3;

  @NonNull
  public final RelativeLayout llayProgress;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvState0;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  /**
   * Private so that instances come only from bind, once all sixteen references are known to be
   * non-null.
   */
  private ItemChatOrderBinding(@NonNull RelativeLayout rootView, @NonNull View dotOrder0,
      @NonNull View dotOrder1, @NonNull View dotOrder2, @NonNull View dotOrder3,
      @NonNull CircleImageView ivAvatar, @NonNull View lineOrder1, @NonNull View lineOrder2,
      @NonNull View lineOrder3, @NonNull RelativeLayout llayProgress,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime, @NonNull TextView tvState0,
      @NonNull TextView tvState1, @NonNull TextView tvState2, @NonNull TextView tvState3) {
    this.rootView = rootView;
    this.dotOrder0 = dotOrder0;
    this.dotOrder1 = dotOrder1;
    this.dotOrder2 = dotOrder2;
    this.dotOrder3 = dotOrder3;
    this.ivAvatar = ivAvatar;
    this.lineOrder1 = lineOrder1;
    this.lineOrder2 = lineOrder2;
    this.lineOrder3 = lineOrder3;
    this.llayProgress = llayProgress;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvState0 = tvState0;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns this layout's root rather than the parent; a given
    // parent only supplies layout parameters, and addView below attaches it.
    View root = inflater.inflate(R.layout.item_chat_order, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out with id still holding that view's ID, and only that path reaches
    // the error lines after the block, since success returns inside. If dot_order_2 is absent,
    // dot_order_0 and dot_order_1 resolve and the search stops at the third lookup.
    missingId: {
      id = R.id.dot_order_0;
      View dotOrder0 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder0 == null) {
        break missingId;
      }

      id = R.id.dot_order_1;
      View dotOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder1 == null) {
        break missingId;
      }

      id = R.id.dot_order_2;
      View dotOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder2 == null) {
        break missingId;
      }

      id = R.id.dot_order_3;
      View dotOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_order_1;
      View lineOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder1 == null) {
        break missingId;
      }

      id = R.id.line_order_2;
      View lineOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder2 == null) {
        break missingId;
      }

      id = R.id.line_order_3;
      View lineOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder3 == null) {
        break missingId;
      }

      id = R.id.llay_progress;
      RelativeLayout llayProgress = ViewBindings.findChildViewById(rootView, id);
      if (llayProgress == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_state_0;
      TextView tvState0 = ViewBindings.findChildViewById(rootView, id);
      if (tvState0 == null) {
        break missingId;
      }

      id = R.id.tv_state_1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state_2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state_3;
      TextView tvState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvState3 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // fifteen children were found.
      return new ItemChatOrderBinding((RelativeLayout) rootView, dotOrder0, dotOrder1, dotOrder2,
          dotOrder3, ivAvatar, lineOrder1, lineOrder2, lineOrder3, llayProgress, tvOrderName,
          tvOrderTime, tvState0, tvState1, tvState2, tvState3);
    }
    // getResourceName gives the package:type/entry form, so the message names, say,
    // ":id/tv_state_3" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
