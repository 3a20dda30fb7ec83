/*
 * Holds typed references to the views of the pop_daily_check_in layout, whose root must be a
 * LinearLayout. The inflate overloads create the tree, and bind then looks up ten required
 * descendants by id in a fixed order, from closeRL through tipTV. It either returns a holder with
 * all of them or throws a NullPointerException naming the first id it could not find. getRoot
 * gives back the same root that was inflated or passed to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class PopDailyCheckInBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout only after all lookups
   * succeed, so a root of another type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout closeRL;

  public final TextView confirmTV;

  public final LinearLayout contentLL;

  public final ImageView item7BgIV;

  public final ImageView item7IntegralIV;

  public final TextView item7IntegralValTV;

  public final TextView item7LabelTV;

  public final RelativeLayout item7RootRL;

  /**
   * Only the RecyclerView instance itself is bound; nothing in this class sets an adapter or
   * layout manager on it.
   */
  public final RecyclerView recycler;

  public final TextView tipTV;

  private PopDailyCheckInBinding(LinearLayout rootView, RelativeLayout closeRL,
      TextView confirmTV, LinearLayout contentLL, ImageView item7BgIV,
      ImageView item7IntegralIV, TextView item7IntegralValTV,
      TextView item7LabelTV, RelativeLayout item7RootRL,
      RecyclerView recycler, TextView tipTV) {
    this.rootView = rootView;
    this.closeRL = closeRL;
    this.confirmTV = confirmTV;
    this.contentLL = contentLL;
    this.item7BgIV = item7BgIV;
    this.item7IntegralIV = item7IntegralIV;
    this.item7IntegralValTV = item7IntegralValTV;
    this.item7LabelTV = item7LabelTV;
    this.item7RootRL = item7RootRL;
    this.recycler = recycler;
    this.tipTV = tipTV;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static PopDailyCheckInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopDailyCheckInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopDailyCheckInBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the failing resource. Lookups run in field order, so if both confirmTV and tipTV are
    // missing, the message names confirmTV.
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

      id = R.id.item7BgIV;
      ImageView item7BgIV = ViewBindings.findChildViewById(rootView, id);
      if (item7BgIV == null) {
        break missingId;
      }

      id = R.id.item7IntegralIV;
      ImageView item7IntegralIV = ViewBindings.findChildViewById(rootView, id);
      if (item7IntegralIV == null) {
        break missingId;
      }

      id = R.id.item7IntegralValTV;
      TextView item7IntegralValTV = ViewBindings.findChildViewById(rootView, id);
      if (item7IntegralValTV == null) {
        break missingId;
      }

      id = R.id.item7LabelTV;
      TextView item7LabelTV = ViewBindings.findChildViewById(rootView, id);
      if (item7LabelTV == null) {
        break missingId;
      }

      id = R.id.item7RootRL;
      RelativeLayout item7RootRL = ViewBindings.findChildViewById(rootView, id);
      if (item7RootRL == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipTV = ViewBindings.findChildViewById(rootView, id);
      if (tipTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what keeps every public
      // field of the holder non-null.
      return new PopDailyCheckInBinding((LinearLayout) rootView, closeRL, confirmTV, contentLL,
          item7BgIV, item7IntegralIV, item7IntegralValTV, item7LabelTV, item7RootRL, recycler,
          tipTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
