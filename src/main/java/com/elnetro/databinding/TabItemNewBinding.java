/*
 * Binds the new tab item layout, exposing its RelativeLayout root twice, as root and as container,
 * plus a TextView title found among its descendants. Callers get an instance from inflate or by
 * passing an inflated root to bind, which throws if title cannot be found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TabItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  private TabItemNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.elnetro.R.layout.tab_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as container, so only the title is searched for; a wrong root type
      // fails on this cast before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TabItemNewBinding((RelativeLayout) rootView, container, title);
    }
    // Reached only when the title lookup returned null, so id still holds the title id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
