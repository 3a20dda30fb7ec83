/*
 * Collects the views of the dialog_room_cover_change layout: a LinearLayout root with a confirm
 * text view and a RecyclerView. inflate creates the tree and passes it to bind, which requires
 * both children. If either is absent, bind throws a NullPointerException naming it.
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

/**
 * Holds one inflated dialog_room_cover_change tree; instances come only from bind.
 */
public final class DialogRoomCoverChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final RecyclerView recycler;

  private DialogRoomCoverChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTV, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCoverChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCoverChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; the view is added to parent below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_cover_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCoverChangeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so a break leaves the missing one; if recycler is absent, the
    // message names R.id.recycler.
    int id;
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; any other root class
      // throws ClassCastException here.
      return new DialogRoomCoverChangeBinding((LinearLayout) rootView, confirmTV, recycler);
    }
    // Runs only after a break and turns the failing ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
