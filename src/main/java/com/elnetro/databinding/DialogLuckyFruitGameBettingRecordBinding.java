/*
 * Gives typed access to a dialog layout whose root is a LikeDouYinFrameLayout, holding its
 * placeholder image and its list. Both inflate overloads inflate the layout and then hand the root
 * to bind. bind resolves every child once and builds the binding in a single step, so a binding
 * never holds a missing view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyFruitGameBettingRecordBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final ImageView noRoomImageView;

  @NonNull
  public final RecyclerView recycler;

  private DialogLuckyFruitGameBettingRecordBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull ImageView noRoomImageView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noRoomImageView = noRoomImageView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyFruitGameBettingRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout params are dropped, so whoever later adds this root
    // to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyFruitGameBettingRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_fruit_game_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyFruitGameBettingRecordBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.no_room_image_view;
      // The result is cast to ImageView on assignment, so a view with this ID but of another type
      // fails with ClassCastException rather than taking the missing path.
      ImageView noRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (noRoomImageView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LikeDouYinFrameLayout; any other root
      // fails here.
      return new DialogLuckyFruitGameBettingRecordBinding((LikeDouYinFrameLayout) rootView,
          noRoomImageView, recycler);
    }
    // id still holds the lookup that failed. For example, an absent recycler yields a name of the
    // form package:id/recycler in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
