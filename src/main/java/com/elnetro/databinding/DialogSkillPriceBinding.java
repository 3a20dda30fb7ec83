/*
 * Binds the dialog_skill_price layout: a LinearLayout root holding a Button and a RecyclerView.
 * inflate builds the views and passes the root to bind. bind finds btn_price_cancel and then
 * rv_skill_update_dialog_price, and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSkillPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPriceCancel;

  @NonNull
  public final RecyclerView rvSkillUpdateDialogPrice;

  private DialogSkillPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPriceCancel, @NonNull RecyclerView rvSkillUpdateDialogPrice) {
    this.rootView = rootView;
    this.btnPriceCancel = btnPriceCancel;
    this.rvSkillUpdateDialogPrice = rvSkillUpdateDialogPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; the optional addView afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_skill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The button is checked first, so if both views are missing only btn_price_cancel is reported.
    missingId: {
      id = R.id.btn_price_cancel;
      Button btnPriceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceCancel == null) {
        break missingId;
      }

      id = R.id.rv_skill_update_dialog_price;
      RecyclerView rvSkillUpdateDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillUpdateDialogPrice == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing view is reported before a
      // root of the wrong type.
      return new DialogSkillPriceBinding((LinearLayout) rootView, btnPriceCancel,
          rvSkillUpdateDialogPrice);
    }
    // The exception text is the fixed prefix joined with the full resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
