/*
 * Binds the dialog_room_wait_sit layout: a Button under cancle_micphone_req, a RecyclerView under
 * recycler_view and a TextView under tips_posit_tv, held with the LinearLayout root. inflate
 * builds the tree, and bind pulls the three views out by id, throwing on the first one that is
 * absent. A returned binding therefore always has every field set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomWaitSitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancleMicphoneReq;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsPositTv;

  private DialogRoomWaitSitBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancleMicphoneReq, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipsPositTv) {
    this.rootView = rootView;
    this.cancleMicphoneReq = cancleMicphoneReq;
    this.recyclerView = recyclerView;
    this.tipsPositTv = tipsPositTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomWaitSitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomWaitSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching in the
    // inflater. The difference is that the returned view is always the layout's own root and never
    // parent.
    View root = inflater.inflate(R.layout.dialog_room_wait_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomWaitSitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancle_micphone_req;
      Button cancleMicphoneReq = ViewBindings.findChildViewById(rootView, id);
      if (cancleMicphoneReq == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if the layout lacks only tips_posit_tv, the first two lookups succeed, id ends as
      // R.id.tips_posit_tv, and the message names that id.
      id = R.id.tips_posit_tv;
      TextView tipsPositTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsPositTv == null) {
        break missingId;
      }

      return new DialogRoomWaitSitBinding((LinearLayout) rootView, cancleMicphoneReq, recyclerView,
          tipsPositTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
