/*
 * Wraps the inflated main_page_mine_recycle layout, whose root must be a LinearLayout, and holds a
 * typed reference to its single RecyclerView. Either inflate overload loads the layout and hands
 * the root to bind. bind looks up the list by id and then either builds the binding or throws a
 * NullPointerException naming the absent id.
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

public final class MainPageMineRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView roomRv;

  private MainPageMineRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView roomRv) {
    this.rootView = rootView;
    this.roomRv = roomRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageMineRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageMineRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters and the view is not
    // attached. Attaching happens afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.main_page_mine_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageMineRecycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // A null result means no view below the root carries roomRv, and the block ends before the
      // constructor runs.
      RecyclerView roomRv = ViewBindings.findChildViewById(rootView, R.id.roomRv);
      if (roomRv == null) {
        id = R.id.roomRv;
        break missingId;
      }

      return new MainPageMineRecycleBinding((LinearLayout) rootView, roomRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
