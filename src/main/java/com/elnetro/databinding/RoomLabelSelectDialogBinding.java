/*
 * Binds room_label_select_dialog's LinearLayout root to fields for two TextViews and a
 * RecyclerView between them. inflate creates the tree and hands the root to bind. bind resolves
 * close_btn, label_recycler and ok_btn in that order. Any absent id ends the search and raises a
 * NullPointerException naming it, so no partially filled binding is ever built.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class RoomLabelSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final TextView okBtn;

  private RoomLabelSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull RecyclerView labelRecycler, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.labelRecycler = labelRecycler;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLabelSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLabelSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root. A parent is only used for layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.room_label_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLabelSelectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both close_btn and ok_btn are missing, only close_btn is reported, since the search
      // stops at the first failure.
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RoomLabelSelectDialogBinding((LinearLayout) rootView, closeBtn, labelRecycler,
          okBtn);
    }
    // The message uses the resource name, not the number, so it shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
