/*
 * Binds the all-abroad tab item layout, where the RelativeLayout root serves both as root and as
 * container and a single TextView title is located beneath it. bind either returns a full binding
 * or throws with the name of the title id when it is not found.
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

public final class TabItemAllAbroadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  private TabItemAllAbroadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView title) {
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
  public static TabItemAllAbroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemAllAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; when attachToParent is true the
    // next line adds it, and parent must not be null.
    View root = inflater.inflate(com.elnetro.R.layout.tab_item_all_abroad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemAllAbroadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root as container means no id lookup for it; a root that is not a
      // RelativeLayout throws ClassCastException here, before the title is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TabItemAllAbroadBinding((RelativeLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
