/*
 * Binds the mic_close_layout: a RelativeLayout root with a Button and a TextView found by id.
 * rootLL is not looked up; bind sets it to the root itself, so rootLL and getRoot() return the
 * same object. inflate builds the tree, optionally attaches it, and passes the root to bind, which
 * throws if either child is missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class MicCloseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RelativeLayout rootLL;

  @NonNull
  public final TextView tipstext;

  /**
   * Private; only bind creates instances, after both lookups have succeeded.
   */
  private MicCloseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull RelativeLayout rootLL, @NonNull TextView tipstext) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rootLL = rootLL;
    this.tipstext = tipstext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static MicCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static MicCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so that attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.mic_close_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicCloseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root view itself is exposed as rootLL.
      RelativeLayout rootLL = (RelativeLayout) rootView;

      // The cast above has already run, so a root of the wrong type fails with ClassCastException
      // before this lookup.
      id = R.id.tipstext;
      TextView tipstext = ViewBindings.findChildViewById(rootView, id);
      if (tipstext == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rootLL.
      return new MicCloseLayoutBinding((RelativeLayout) rootView, closeBtn, rootLL, tipstext);
    }
    // id holds whichever of the two lookups failed, close_btn or tipstext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
