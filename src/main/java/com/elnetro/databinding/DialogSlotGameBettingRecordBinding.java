/*
 * Binds the dialog_slot_game_betting_record layout, whose root is a frame layout subclass from an
 * imported library, to an image view and a RecyclerView. inflate builds the view tree and bind
 * checks it: no_room_image_view is looked up, then recycler. The binding is built only when both
 * are present; otherwise bind throws a NullPointerException with the missing id's name.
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

public final class DialogSlotGameBettingRecordBinding implements ViewBinding {
  /**
   * getRoot returns this as the library's frame layout subclass, and bind casts the root to that
   * type after both lookups, throwing ClassCastException if the layout root is of another class.
   */
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final ImageView noRoomImageView;

  @NonNull
  public final RecyclerView recycler;

  private DialogSlotGameBettingRecordBinding(@NonNull LikeDouYinFrameLayout rootView,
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
  public static DialogSlotGameBettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameBettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's root comes back; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slot_game_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameBettingRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If no_room_image_view is absent, the block is left at once with that id, and recycler is
    // never looked up.
    missingId: {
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

      // Reached only when both child views were found.
      return new DialogSlotGameBettingRecordBinding((LikeDouYinFrameLayout) rootView,
          noRoomImageView, recycler);
    }
    // The missing id is turned into its resource name so that the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
