/*
 * Binds R.layout.dialog_egg_get_normal_gift, exposing two TextViews, a MyFlowLayout and the root
 * LinearLayout under a second name. inflate builds the tree detached, optionally attaches it, and
 * delegates to bind. bind looks up three children and throws naming the first one absent. The
 * fourth field is filled from the root itself.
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

import com.elnetro.R;
import com.elnetro.widget.MyFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogEggGetNormalGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final MyFlowLayout flowLayout;

  /**
   * This is the same object as rootView, so rootViewLL and getRoot always refer to one view.
   */
  @NonNull
  public final LinearLayout rootViewLL;

  private DialogEggGetNormalGiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againBtn, @NonNull TextView confirmBtn,
      @NonNull MyFlowLayout flowLayout, @NonNull LinearLayout rootViewLL) {
    this.rootView = rootView;
    this.againBtn = againBtn;
    this.confirmBtn = confirmBtn;
    this.flowLayout = flowLayout;
    this.rootViewLL = rootViewLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEggGetNormalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEggGetNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's top LinearLayout, which rootViewLL
    // depends on.
    View root = inflater.inflate(R.layout.dialog_egg_get_normal_gift, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEggGetNormalGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // The XML id is again_btn while the field is againBtn; the other ids keep camelCase, so the
      // R.id names do not follow one style.
      id = R.id.again_btn;
      TextView againBtn = ViewBindings.findChildViewById(rootView, id);
      if (againBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // No lookup is done for this field, so it can never trigger the missing-view error; it fails
      // only through the cast if the root is not a LinearLayout.
      LinearLayout rootViewLL = (LinearLayout) rootView;

      return new DialogEggGetNormalGiftBinding((LinearLayout) rootView, againBtn, confirmBtn,
          flowLayout, rootViewLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
