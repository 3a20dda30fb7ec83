/*
 * Binds the agency_wallet_bill_activity layout. It has the same four required children and types
 * as AgencySalaryBillActivityBinding, but is inflated from its own layout resource. inflate
 * creates the tree unattached, attaches it only when asked, and passes it to bind. bind resolves
 * children in declaration order, returning a complete binding or throwing for the first id it
 * cannot find.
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

public final class AgencyWalletBillActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's AutoMirroredImageView. The view under this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TwinklingRefreshLayout refrushTw;

  /**
   * Declared only as View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Private, so instances exist only after bind found all four views.
   */
  private AgencyWalletBillActivityBinding(@NonNull LinearLayout rootView,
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
  public static AgencyWalletBillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyWalletBillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching happens next only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agency_wallet_bill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyWalletBillActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the missing view.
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

      // Only reached when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AgencyWalletBillActivityBinding((LinearLayout) rootView, backBtn, dataList,
          refrushTw, statusBarView);
    }
    // A missing backBtn, for example, yields "Missing required view with ID:
    // com.elnetro:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a single missing child fails the bind with no partial binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
