/*
 * Binds the dialog_room_sit layout, whose LinearLayout root holds one RecyclerView under
 * rv_room_sit. Either inflate overload builds the tree and passes it to bind, which returns the
 * binding or throws if that view is absent.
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

import androidx.viewbinding.ViewBindings;

public final class DialogRoomSitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoomSit;

  private DialogRoomSitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRoomSit) {
    this.rootView = rootView;
    this.rvRoomSit = rvRoomSit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_room_sit;
      RecyclerView rvRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomSit == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout. Binding any other type of root throws
      // ClassCastException here, even when rv_room_sit is found.
      return new DialogRoomSitBinding((LinearLayout) rootView, rvRoomSit);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
