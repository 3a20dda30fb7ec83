/*
 * Binds the alite_south_asia_msg_south_asia_cls layout to two text views, haveReadOne and
 * removeOne. The inflate methods build the tree and pass its root to bind, which checks both
 * children in order. bind returns a holder with the root and both views, or throws on the first
 * one it cannot find.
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

import androidx.viewbinding.ViewBindings;

public final class AliteSouthAsiaMsgSouthAsiaClsBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and it is not reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView haveReadOne;

  @NonNull
  public final TextView removeOne;

  private AliteSouthAsiaMsgSouthAsiaClsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView haveReadOne, @NonNull TextView removeOne) {
    this.rootView = rootView;
    this.haveReadOne = haveReadOne;
    this.removeOne = removeOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliteSouthAsiaMsgSouthAsiaClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliteSouthAsiaMsgSouthAsiaClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it. The parent only supplies layout params, and if
    // attachToParent is true it must be non-null because addView is called below.
    View root = inflater.inflate(R.layout.alite_south_asia_msg_south_asia_cls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliteSouthAsiaMsgSouthAsiaClsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search so a break always names the failing view. For example, if
    // removeOne is absent, haveReadOne is found first, then id is left as R.id.removeOne.
    missingId: {
      id = R.id.haveReadOne;
      TextView haveReadOne = ViewBindings.findChildViewById(rootView, id);
      if (haveReadOne == null) {
        break missingId;
      }

      id = R.id.removeOne;
      TextView removeOne = ViewBindings.findChildViewById(rootView, id);
      if (removeOne == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other type throws ClassCastException.
      return new AliteSouthAsiaMsgSouthAsiaClsBinding((LinearLayout) rootView, haveReadOne,
          removeOne);
    }
    // A break jumps straight here, and the stored id is turned into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
