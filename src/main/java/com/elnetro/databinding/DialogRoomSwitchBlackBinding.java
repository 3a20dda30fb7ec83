/*
 * Binds the dialog_room_switch_black layout: a LinearLayout root holding the cancelTV, okTV and
 * titleTV TextViews and a RecyclerView under recycler. inflate creates the tree, and bind looks up
 * the four views in a fixed order, building the binding only when every lookup succeeds. The
 * fields are final and set once, so a binding always refers to the views of the tree it was made
 * from.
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

public final class DialogRoomSwitchBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView okTV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTV;

  private DialogRoomSwitchBlackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTV, @NonNull TextView okTV, @NonNull RecyclerView recycler,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.okTV = okTV;
    this.recycler = recycler;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSwitchBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent. The root's layout_ attributes are then not turned into layout
    // parameters, because there is no container to create them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSwitchBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_switch_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSwitchBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      // Order matters for the error. If cancelTV and okTV are found but recycler is not, id still
      // holds R.id.recycler at the break, so the exception names that view and titleTV is never
      // searched.
      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogRoomSwitchBlackBinding((LinearLayout) rootView, cancelTV, okTV, recycler,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
