/*
 * Holds typed references to the ranks dialog's root layout, two text views and a RecyclerView.
 * Callers go through one of the two inflate methods or pass an already inflated view to bind. bind
 * resolves every child before calling the constructor, so the fields are never null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSlotGameRanksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final TextView dailyRankTV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView weeklyRankTV;

  private DialogSlotGameRanksBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull TextView dailyRankTV, @NonNull RecyclerView recycler,
      @NonNull TextView weeklyRankTV) {
    this.rootView = rootView;
    this.dailyRankTV = dailyRankTV;
    this.recycler = recycler;
    this.weeklyRankTV = weeklyRankTV;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_slot_game_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameRanksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order daily text, recycler, weekly text, and id always names the view
    // being sought, so the first one absent is reported.
    missingId: {
      id = R.id.dailyRankTV;
      TextView dailyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.weeklyRankTV;
      TextView weeklyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankTV == null) {
        break missingId;
      }

      // The root must be the custom frame layout class, or the cast throws ClassCastException.
      return new DialogSlotGameRanksBinding((LikeDouYinFrameLayout) rootView, dailyRankTV, recycler,
          weeklyRankTV);
    }
    // The message carries the resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
