/*
 * Binds the pk_all_room_result layout, a LinearLayout root with one required RoundImageView child,
 * top_user_head, exposed as topUserHead. inflate creates the tree and passes it to bind, and bind
 * can also be used on a tree inflated elsewhere.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

public final class PkAllRoomResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView topUserHead;

  private PkAllRoomResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView topUserHead) {
    this.rootView = rootView;
    this.topUserHead = topUserHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkAllRoomResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkAllRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pk_all_room_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkAllRoomResultBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so breaking out always leaves id at R.id.top_user_head, and that
    // is the only resource name this exception can report.
    missingId: {
      id = R.id.top_user_head;
      RoundImageView topUserHead = ViewBindings.findChildViewById(rootView, id);
      if (topUserHead == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new PkAllRoomResultBinding((LinearLayout) rootView, topUserHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
