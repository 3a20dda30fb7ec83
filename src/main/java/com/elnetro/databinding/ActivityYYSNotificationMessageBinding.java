/*
 * Binds the activity_y_y_s_notification_message layout to twelve typed child views under a
 * LinearLayout root. Both inflate overloads end in bind. bind checks each child id in turn, stops
 * at the first one missing and throws with its resource name, and otherwise passes every view to
 * the private constructor. Because of that check, every public field of a returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYYSNotificationMessageBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot; typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h5TV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llActivityMsg;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llSystemMsg;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvActivityMsgUnread;

  @NonNull
  public final TextView tvInviteUnread;

  @NonNull
  public final TextView tvSystemMsgUnread;

  private ActivityYYSNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView h5TV, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout llActivityMsg, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llSystemMsg, @NonNull View statusView, @NonNull TextView title,
      @NonNull LinearLayout toolbar, @NonNull TextView tvActivityMsgUnread,
      @NonNull TextView tvInviteUnread, @NonNull TextView tvSystemMsgUnread) {
    this.rootView = rootView;
    this.h5TV = h5TV;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llActivityMsg = llActivityMsg;
    this.llInvite = llInvite;
    this.llSystemMsg = llSystemMsg;
    this.statusView = statusView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvActivityMsgUnread = tvActivityMsgUnread;
    this.tvInviteUnread = tvInviteUnread;
    this.tvSystemMsgUnread = tvSystemMsgUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYYSNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYYSNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate itself, so the returned view is always the
    // inflated root. When attachToParent is true, the addView below performs the attachment.
    View root = inflater.inflate(R.layout.activity_y_y_s_notification_message, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYYSNotificationMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set ahead of each lookup so that, after a break, it still holds the id of the
      // missing view. If h5TV and ivBack exist but ivClear does not, id ends as R.id.ivClear.
      id = R.id.h5TV;
      // The assignment casts the found view to TextView. A view of another class under this id
      // raises ClassCastException rather than taking the missing-view path.
      TextView h5TV = ViewBindings.findChildViewById(rootView, id);
      if (h5TV == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llActivityMsg;
      LinearLayout llActivityMsg = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMsg == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llSystemMsg;
      LinearLayout llSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMsg == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The title id is taken from androidx.core's R class, so the layout's title view must use
      // that id to be found.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActivityMsgUnread;
      TextView tvActivityMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMsgUnread == null) {
        break missingId;
      }

      id = R.id.tvInviteUnread;
      TextView tvInviteUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUnread == null) {
        break missingId;
      }

      id = R.id.tvSystemMsgUnread;
      TextView tvSystemMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgUnread == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; a root that is not a LinearLayout fails
      // the cast here.
      return new ActivityYYSNotificationMessageBinding((LinearLayout) rootView, h5TV, ivBack,
          ivClear, llActivityMsg, llInvite, llSystemMsg, statusView, title, toolbar,
          tvActivityMsgUnread, tvInviteUnread, tvSystemMsgUnread);
    }
    // The numeric id is converted to its package:type/entry name so the thrown message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
