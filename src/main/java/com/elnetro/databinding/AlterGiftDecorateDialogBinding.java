/*
 * Ties the alter_gift_decorate_dialog layout to typed view references: inflate builds the tree and
 * passes its root to bind, which looks up the cancel and OK buttons and four text views for date,
 * gift name, name and price, in that order. A binding exists only when all six were found, so none
 * of its fields is null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlterGiftDecorateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters follow the lookup order in bind; the four TextView parameters share a type, so
   * swapping two at the call would compile yet bind the wrong views.
   */
  private AlterGiftDecorateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancle, @NonNull Button btnOk, @NonNull TextView tvDate,
      @NonNull TextView tvGiftName, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.tvDate = tvDate;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlterGiftDecorateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlterGiftDecorateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets a non-null parent supply the root's layout params while
    // attachToParent alone decides on addView; true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.alter_gift_decorate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlterGiftDecorateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Ids from here on are snake_case, so tv_date is stored in the field tvDate, and likewise
      // for the other three text views.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; ClassCastException follows if the
      // root is not a LinearLayout.
      return new AlterGiftDecorateDialogBinding((LinearLayout) rootView, btnCancle, btnOk, tvDate,
          tvGiftName, tvName, tvPrice);
    }
    // For example, if both buttons and tv_date were found but tv_gift_name was not, the message
    // names the tv_gift_name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
