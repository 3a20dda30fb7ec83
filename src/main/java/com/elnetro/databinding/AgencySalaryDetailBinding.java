/*
 * Binds the agency_salary_detail layout, a LinearLayout root with five required children: a back
 * button, a RecyclerView, a status-bar view, a settlement text and a container. Both inflate
 * overloads produce the tree unattached, attach it only on request, and then call bind. bind
 * resolves the children in declaration order and either returns a binding with every field
 * non-null or throws for the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AgencySalaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here, so any ImageView subclass under this id is accepted.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView dataBillList;

  /**
   * Typed only as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView totalSettlement;

  /**
   * A LinearLayout child. Changing its class in the layout without changing it here makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout userBillDetail;

  /**
   * Parameter order matches the field order and the call in bind. Reordering one without the other
   * would put views in the wrong fields when the types coincide.
   */
  private AgencySalaryDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView dataBillList, @NonNull View statusBarView,
      @NonNull TextView totalSettlement, @NonNull LinearLayout userBillDetail) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dataBillList = dataBillList;
    this.statusBarView = statusBarView;
    this.totalSettlement = totalSettlement;
    this.userBillDetail = userBillDetail;
  }

  /**
   * Returns the LinearLayout bind received, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencySalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater supplies no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencySalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does it when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.agency_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencySalaryDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. After a break, it holds the id whose view was missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dataBillList;
      // The type of this local sets the class findChildViewById is expected to return. A different
      // class under this id fails with ClassCastException.
      RecyclerView dataBillList = ViewBindings.findChildViewById(rootView, id);
      if (dataBillList == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.totalSettlement;
      TextView totalSettlement = ViewBindings.findChildViewById(rootView, id);
      if (totalSettlement == null) {
        break missingId;
      }

      id = R.id.userBillDetail;
      LinearLayout userBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (userBillDetail == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new AgencySalaryDetailBinding((LinearLayout) rootView, backBtn, dataBillList,
          statusBarView, totalSettlement, userBillDetail);
    }
    // A missing totalSettlement, for example, becomes "Missing required view with ID:
    // com.elnetro:id/totalSettlement".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so one missing child aborts binding instead of yielding
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
