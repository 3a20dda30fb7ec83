/*
 * Holds typed references to the views of the pop_daily_check_in_reward layout, including a
 * TreasureBoxProgressView. Callers either inflate through one of the overloads or hand an existing
 * LinearLayout root to bind. bind looks up eight descendants by id and constructs the holder only
 * when all are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.integral_progresses.TreasureBoxProgressView;

import androidx.viewbinding.ViewBindings;

public final class PopDailyCheckInRewardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout closeRL;

  public final TextView confirmTV;

  public final LinearLayout contentLL;

  public final TextView integralValTV;

  public final TextView myIntegralValTV;

  public final LinearLayout progressContentLL;

  public final TreasureBoxProgressView tbpv;

  public final LinearLayout topContentLL;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * final and set once here.
   */
  private PopDailyCheckInRewardBinding(LinearLayout rootView,
      RelativeLayout closeRL, TextView confirmTV, LinearLayout contentLL,
      TextView integralValTV, TextView myIntegralValTV,
      LinearLayout progressContentLL, TreasureBoxProgressView tbpv,
      LinearLayout topContentLL) {
    this.rootView = rootView;
    this.closeRL = closeRL;
    this.confirmTV = confirmTV;
    this.contentLL = contentLL;
    this.integralValTV = integralValTV;
    this.myIntegralValTV = myIntegralValTV;
    this.progressContentLL = progressContentLL;
    this.tbpv = tbpv;
    this.topContentLL = topContentLL;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a parentless, unattached inflate; the returned root has no parent until the
   * caller adds it somewhere.
   */
  public static PopDailyCheckInRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for the root even when not attaching.
   * Passing true with a null parent fails at addView.
   */
  public static PopDailyCheckInRewardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_daily_check_in_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of this layout. The lookups search only its descendants, and the
   * cast at the end requires a LinearLayout.
   */
  public static PopDailyCheckInRewardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeRL;
      RelativeLayout closeRL = ViewBindings.findChildViewById(rootView, id);
      if (closeRL == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.integralValTV;
      TextView integralValTV = ViewBindings.findChildViewById(rootView, id);
      if (integralValTV == null) {
        break missingId;
      }

      id = R.id.myIntegralValTV;
      TextView myIntegralValTV = ViewBindings.findChildViewById(rootView, id);
      if (myIntegralValTV == null) {
        break missingId;
      }

      id = R.id.progressContentLL;
      LinearLayout progressContentLL = ViewBindings.findChildViewById(rootView, id);
      if (progressContentLL == null) {
        break missingId;
      }

      id = R.id.tbpv;
      // If a view with this id has another type, this assignment throws a ClassCastException
      // instead of yielding null, so that case never reaches the missing-id path.
      TreasureBoxProgressView tbpv = ViewBindings.findChildViewById(rootView, id);
      if (tbpv == null) {
        break missingId;
      }

      id = R.id.topContentLL;
      LinearLayout topContentLL = ViewBindings.findChildViewById(rootView, id);
      if (topContentLL == null) {
        break missingId;
      }

      return new PopDailyCheckInRewardBinding((LinearLayout) rootView, closeRL, confirmTV,
          contentLL, integralValTV, myIntegralValTV, progressContentLL, tbpv, topContentLL);
    }
    // getResourceName returns the full name, such as one ending in id/tbpv, so the message points
    // at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
