/*
 * Binds the dialog_famous_car_game_ranks layout to typed fields. Six views are found under the
 * inflated root: a daily and a weekly pair, each a LinearLayout plus a plain View, along with an
 * image view and a RecyclerView. bind stores them with the root. inflate only creates the tree and
 * delegates to bind, so a binding built through inflate and one built by bind on an existing view
 * go through the same checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFamousCarGameRanksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final LinearLayout dailyRankLayout;

  /**
   * Typed as a plain View, so a widget of any class carrying this id satisfies the lookup with no
   * cast.
   */
  @NonNull
  public final View dailyRankView;

  @NonNull
  public final ImageView noRoomImageView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout weeklyRankLayout;

  @NonNull
  public final View weeklyRankView;

  private DialogFamousCarGameRanksBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull LinearLayout dailyRankLayout, @NonNull View dailyRankView,
      @NonNull ImageView noRoomImageView, @NonNull RecyclerView recycler,
      @NonNull LinearLayout weeklyRankLayout, @NonNull View weeklyRankView) {
    this.rootView = rootView;
    this.dailyRankLayout = dailyRankLayout;
    this.dailyRankView = dailyRankView;
    this.noRoomImageView = noRoomImageView;
    this.recycler = recycler;
    this.weeklyRankLayout = weeklyRankLayout;
    this.weeklyRankView = weeklyRankView;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamousCarGameRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no generated layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamousCarGameRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, and with attachToParent true a null parent would throw on addView.
    View root = inflater.inflate(R.layout.dialog_famous_car_game_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamousCarGameRanksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The six lookups run in this fixed order and stop at the first miss. For example, if
      // weeklyRankLayout and weeklyRankView are both absent, id still holds R.id.weeklyRankLayout
      // at the break, so the message names that one.
      id = R.id.dailyRankLayout;
      LinearLayout dailyRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankLayout == null) {
        break missingId;
      }

      id = R.id.dailyRankView;
      View dailyRankView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankView == null) {
        break missingId;
      }

      id = R.id.no_room_image_view;
      ImageView noRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (noRoomImageView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.weeklyRankLayout;
      LinearLayout weeklyRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankLayout == null) {
        break missingId;
      }

      id = R.id.weeklyRankView;
      View weeklyRankView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankView == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is a different class.
      return new DialogFamousCarGameRanksBinding((LikeDouYinFrameLayout) rootView, dailyRankLayout,
          dailyRankView, noRoomImageView, recycler, weeklyRankLayout, weeklyRankView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
