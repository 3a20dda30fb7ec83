/*
 * Binds item_skill_price, a LinearLayout root holding one TextView found by id. inflate builds the
 * tree and calls bind. bind returns the binding only when that view exists and otherwise throws,
 * naming its id.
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

public final class ItemSkillPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkillPriceItem;

  private ItemSkillPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSkillPriceItem) {
    this.rootView = rootView;
    this.tvSkillPriceItem = tvSkillPriceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only lends layout parameters; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillPriceBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception, with id still set to tv_skill_price_item,
    // the only lookup.
    missingId: {
      id = R.id.tv_skill_price_item;
      TextView tvSkillPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPriceItem == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemSkillPriceBinding((LinearLayout) rootView, tvSkillPriceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
