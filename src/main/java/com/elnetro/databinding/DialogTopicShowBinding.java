/*
 * Holds typed references to the dialog_topic_show tree: a confirm label, a notice LinearLayout
 * with two labels, and a RoundImageView with its tip label. Inflation goes through bind, which
 * resolves the six ids in declaration order. Only then does it wrap the root, which must be the
 * imported frame layout type that getRoot returns rather than a LinearLayout.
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

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogTopicShowBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final LinearLayout noticeParentLL;

  @NonNull
  public final TextView noticeTV;

  @NonNull
  public final TextView noticeTipTV;

  @NonNull
  public final RoundImageView picRIV;

  @NonNull
  public final TextView picTipTV;

  private DialogTopicShowBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull TextView confirmTV, @NonNull LinearLayout noticeParentLL,
      @NonNull TextView noticeTV, @NonNull TextView noticeTipTV, @NonNull RoundImageView picRIV,
      @NonNull TextView picTipTV) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.noticeParentLL = noticeParentLL;
    this.noticeTV = noticeTV;
    this.noticeTipTV = noticeTipTV;
    this.picRIV = picRIV;
    this.picTipTV = picTipTV;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's own layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root itself and never
    // the parent.
    View root = inflater.inflate(R.layout.dialog_topic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.noticeParentLL;
      LinearLayout noticeParentLL = ViewBindings.findChildViewById(rootView, id);
      if (noticeParentLL == null) {
        break missingId;
      }

      id = R.id.noticeTV;
      TextView noticeTV = ViewBindings.findChildViewById(rootView, id);
      if (noticeTV == null) {
        break missingId;
      }

      id = R.id.noticeTipTV;
      TextView noticeTipTV = ViewBindings.findChildViewById(rootView, id);
      if (noticeTipTV == null) {
        break missingId;
      }

      id = R.id.picRIV;
      // picRIV must be a RoundImageView or a subclass of it; any other view carrying this id
      // throws ClassCastException.
      RoundImageView picRIV = ViewBindings.findChildViewById(rootView, id);
      if (picRIV == null) {
        break missingId;
      }

      id = R.id.picTipTV;
      TextView picTipTV = ViewBindings.findChildViewById(rootView, id);
      if (picTipTV == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be the frame layout type named in getRoot,
      // otherwise it throws ClassCastException.
      return new DialogTopicShowBinding((LikeDouYinFrameLayout) rootView, confirmTV, noticeParentLL,
          noticeTV, noticeTipTV, picRIV, picTipTV);
    }
    // Example: with picRIV absent, id equals R.id.picRIV after the break and picTipTV is never
    // looked up, so the NullPointerException names picRIV alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
