/*
 * Wraps the root of the include_video_inner_comment layout as a LinearLayout: both inflate
 * overloads end in bind, which is the only place a binding is built.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

/**
 * include_video_inner_comment exposes no child views, so the binding holds only its root.
 */
public final class IncludeVideoInnerCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeVideoInnerCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoInnerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoInnerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_video_inner_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoInnerCommentBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and a null would pass the cast below, giving a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a LinearLayout.
    return new IncludeVideoInnerCommentBinding((LinearLayout) rootView);
  }
}
