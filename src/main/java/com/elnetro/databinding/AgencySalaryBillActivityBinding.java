/*
 * Binds the agency_salary_bill_activity layout, whose LinearLayout root must hold four required
 * children: a back button, a RecyclerView list, a refresh container and a status-bar view. inflate
 * builds the tree and passes it to bind, which looks up each child in declaration order. bind
 * returns a binding with all fields set, or throws naming the first id it did not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class AgencySalaryBillActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AutoMirroredImageView. A plain ImageView under this id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final RecyclerView dataList;

  /**
   * The app's TwinklingRefreshLayout, looked up like any other child and held by reference only.
   */
  @NonNull
  public final TwinklingRefreshLayout refrushTw;

  /**
   * Declared as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private AgencySalaryBillActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull RecyclerView dataList,
      @NonNull TwinklingRefreshLayout refrushTw, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dataList = dataList;
    this.refrushTw = refrushTw;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencySalaryBillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencySalaryBillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attachment happens on the next line only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.agency_salary_bill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencySalaryBillActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.refrushTw;
      TwinklingRefreshLayout refrushTw = ViewBindings.findChildViewById(rootView, id);
      if (refrushTw == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other class throws ClassCastException
      // here.
      return new AgencySalaryBillActivityBinding((LinearLayout) rootView, backBtn, dataList,
          refrushTw, statusBarView);
    }
    // A missing refrushTw, for example, gives "Missing required view with ID:
    // com.elnetro:id/refrushTw".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so one absent view fails the whole bind and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
