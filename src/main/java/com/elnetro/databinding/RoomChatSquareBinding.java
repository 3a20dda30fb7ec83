/*
 * Binds room_chat_square's LinearLayout root and four children to final fields: a LinearLayout, a
 * RecyclerView, a TwinklingRefreshLayout and a TextView. Both inflate overloads funnel into bind.
 * bind finds each child by id in declaration order and builds the binding only after all four are
 * found. Otherwise it stops at the first absent id and throws a NullPointerException whose message
 * carries that id's resource name.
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
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class RoomChatSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final TwinklingRefreshLayout squareRefresh;

  @NonNull
  public final TextView tvFindSquareManNum;

  private RoomChatSquareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNum,
      @NonNull RecyclerView rvSquare, @NonNull TwinklingRefreshLayout squareRefresh,
      @NonNull TextView tvFindSquareManNum) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.rvSquare = rvSquare;
    this.squareRefresh = squareRefresh;
    this.tvFindSquareManNum = tvFindSquareManNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call, so the LinearLayout root itself is returned. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.room_chat_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so it always names the view being searched for when
      // the break occurs. For example, if square_refresh is missing, id equals
      // R.id.square_refresh.
      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rv_square;
      RecyclerView rvSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvSquare == null) {
        break missingId;
      }

      id = R.id.square_refresh;
      TwinklingRefreshLayout squareRefresh = ViewBindings.findChildViewById(rootView, id);
      if (squareRefresh == null) {
        break missingId;
      }

      id = R.id.tv_find_square_man_num;
      TextView tvFindSquareManNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSquareManNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RoomChatSquareBinding((LinearLayout) rootView, llNum, rvSquare, squareRefresh,
          tvFindSquareManNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
