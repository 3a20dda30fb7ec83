/*
 * Binds the item_global_countries_list layout, a LinearLayout root holding a country_name TextView
 * and a flag_icon ImageView, to typed fields. The inflate overloads build the tree and pass it to
 * bind. bind resolves both children in order and constructs the binding only if both exist.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGlobalCountriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView flagIcon;

  private ItemGlobalCountriesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryName, @NonNull ImageView flagIcon) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.flagIcon = flagIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalCountriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_countries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalCountriesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Snake-case ids map to camelCase fields, so country_name fills countryName and flag_icon
      // fills flagIcon.
      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ItemGlobalCountriesListBinding((LinearLayout) rootView, countryName, flagIcon);
    }
    // If country_name is missing, flag_icon is never checked and the message names country_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
