/*
 * Gives typed access to a rank dialog layout rooted at a LikeDouYinFrameLayout, with daily and
 * weekly rank labels and a shared list. The inflate overloads inflate the layout and pass it to
 * bind, which finds each required child and builds the binding only when all three are present.
 * bind can also be called directly on a view inflated elsewhere.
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

public final class DialogLuckyFruitGameRanksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final TextView dailyRankTV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView weeklyRankTV;

  private DialogLuckyFruitGameRanksBinding(@NonNull LikeDouYinFrameLayout rootView,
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
  public static DialogLuckyFruitGameRanksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyFruitGameRanksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_fruit_game_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyFruitGameRanksBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.dailyRankTV;
      // Each found view is cast to its declared type on assignment, so a same-ID view of another
      // type throws ClassCastException.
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

      // The root must be a LikeDouYinFrameLayout or this cast throws.
      return new DialogLuckyFruitGameRanksBinding((LikeDouYinFrameLayout) rootView, dailyRankTV,
          recycler, weeklyRankTV);
    }
    // Reports only the first failure. If dailyRankTV and weeklyRankTV are both absent, the message
    // names dailyRankTV, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
