/*
 * Binds the login title bar layout: a mirrored left image, two right-side TextView fields, a
 * right-side LinearLayout and the RelativeLayout root, which is also exposed as topBarLogin. bind
 * looks up four child ids in order and throws naming the first missing one, while inflate only
 * creates the tree and delegates to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class TitleLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivLoginTitleLeft;

  @NonNull
  public final TextView ivLoginTitleRight;

  @NonNull
  public final LinearLayout lLayoutLoginTitleRight;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout topBarLogin;

  @NonNull
  public final TextView tvLoginTitleRight;

  private TitleLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoMirroredImageView ivLoginTitleLeft, @NonNull TextView ivLoginTitleRight,
      @NonNull LinearLayout lLayoutLoginTitleRight, @NonNull RelativeLayout topBarLogin,
      @NonNull TextView tvLoginTitleRight) {
    this.rootView = rootView;
    this.ivLoginTitleLeft = ivLoginTitleLeft;
    this.ivLoginTitleRight = ivLoginTitleRight;
    this.lLayoutLoginTitleRight = lLayoutLoginTitleRight;
    this.topBarLogin = topBarLogin;
    this.tvLoginTitleRight = tvLoginTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind; attaching, when
    // requested, is done next and needs a parent.
    View root = inflater.inflate(R.layout.title_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLoginTitleLeft;
      AutoMirroredImageView ivLoginTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTitleLeft == null) {
        break missingId;
      }

      id = R.id.ivLoginTitleRight;
      TextView ivLoginTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTitleRight == null) {
        break missingId;
      }

      id = R.id.lLayoutLoginTitleRight;
      LinearLayout lLayoutLoginTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutLoginTitleRight == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not updated for it, and the next step
      // overwrites id before any further break, which keeps the error message accurate. The cast
      // runs before the tvLoginTitleRight lookup, so a wrong root type fails here first.
      RelativeLayout topBarLogin = (RelativeLayout) rootView;

      id = R.id.tvLoginTitleRight;
      TextView tvLoginTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitleRight == null) {
        break missingId;
      }

      return new TitleLoginBinding((RelativeLayout) rootView, ivLoginTitleLeft, ivLoginTitleRight,
          lLayoutLoginTitleRight, topBarLogin, tvLoginTitleRight);
    }
    // For example, a layout lacking tvLoginTitleRight reaches here with id set to that view's id,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
