/*
 * Binds item_skill_price_dialog, a RelativeLayout root holding one Button found by id. The inflate
 * overloads create the tree and delegate to bind, which returns a binding only when the button
 * exists and otherwise throws, naming the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSkillPriceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSkillPriceItem;

  private ItemSkillPriceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSkillPriceItem) {
    this.rootView = rootView;
    this.btnSkillPriceItem = btnSkillPriceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach lets parent supply layout parameters only; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill_price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillPriceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup sets id first, so a break reports btn_skill_price_item in the exception
    // below.
    missingId: {
      id = R.id.btn_skill_price_item;
      Button btnSkillPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillPriceItem == null) {
        break missingId;
      }

      // Casts the root after the lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemSkillPriceDialogBinding((RelativeLayout) rootView, btnSkillPriceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
