/*
 * Collects the views of the dialog_red_packet_wait layout: a FrameLayout root holding a help
 * button, a NestedScrollView with its help text, a background image and a text view. inflate
 * builds the tree and passes it to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRedPacketWaitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public field rootView is set from the same cast of the same view, so
   * both fields refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final NestedScrollView helpLayout;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The root under a second, public name; it is not a separate child view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvHbText;

  private DialogRedPacketWaitBinding(@NonNull FrameLayout rootView_, @NonNull ImageView helpBtn,
      @NonNull NestedScrollView helpLayout, @NonNull TextView helpTv,
      @NonNull ImageView ivBackground, @NonNull FrameLayout rootView,
      @NonNull TextView tvHbText) {
    this.rootView_ = rootView_;
    this.helpBtn = helpBtn;
    this.helpLayout = helpLayout;
    this.helpTv = helpTv;
    this.ivBackground = ivBackground;
    this.rootView = rootView;
    this.tvHbText = tvHbText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by hand and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_red_packet_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketWaitBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break the ID that failed is still available
    // for the message.
    int id;
    missingId: {
      id = R.id.help_btn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      NestedScrollView helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Casting the root before the tv_hb_text lookup means a non-FrameLayout root fails with
      // ClassCastException before that child is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_hb_text;
      TextView tvHbText = ViewBindings.findChildViewById(rootView, id);
      if (tvHbText == null) {
        break missingId;
      }

      return new DialogRedPacketWaitBinding((FrameLayout) rootView, helpBtn, helpLayout, helpTv,
          ivBackground, rootLayout, tvHbText);
    }
    // Only a break reaches this point; the resource name of the failing ID goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
