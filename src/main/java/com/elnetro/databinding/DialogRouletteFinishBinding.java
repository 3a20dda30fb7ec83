/*
 * Gives typed access to the eight child views of the dialog_roulette_finish layout, whose root is
 * a LinearLayout. inflate builds the layout and passes it to bind. bind finds every view by id
 * before calling the private constructor, so a returned binding never holds a null field. A
 * missing view stops bind with a NullPointerException that names its id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Same contract as the other roulette bindings, except that its root is a LinearLayout rather than
 * a FrameLayout.
 */
public final class DialogRouletteFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final ImageView imgFinishClose;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final CircleImageView imgPortrait;

  @NonNull
  public final LinearLayout llCongratulation;

  @NonNull
  public final LinearLayout llPlayAgain;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvWinnerName;

  /**
   * Private, so every instance comes out of bind with all eight views already checked.
   */
  private DialogRouletteFinishBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
      @NonNull ImageView imgFinishClose, @NonNull ImageView imgGift,
      @NonNull CircleImageView imgPortrait, @NonNull LinearLayout llCongratulation,
      @NonNull LinearLayout llPlayAgain, @NonNull TextView tvGiftNum,
      @NonNull TextView tvWinnerName) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.imgFinishClose = imgFinishClose;
    this.imgGift = imgGift;
    this.imgPortrait = imgPortrait;
    this.llCongratulation = llCongratulation;
    this.llPlayAgain = llPlayAgain;
    this.tvGiftNum = tvGiftNum;
    this.tvWinnerName = tvWinnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouletteFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_roulette_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, from btn_again to tv_winner_name. The first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.img_finish_close;
      ImageView imgFinishClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFinishClose == null) {
        break missingId;
      }

      // img_gift and tv_gift_num are ids that also appear in dialog_roulette. They are resolved
      // only under this root, so this binding never picks up views from that layout.
      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      CircleImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.ll_congratulation;
      LinearLayout llCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (llCongratulation == null) {
        break missingId;
      }

      id = R.id.ll_play_again;
      LinearLayout llPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_winner_name;
      TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException even when all child ids are found.
      return new DialogRouletteFinishBinding((LinearLayout) rootView, btnAgain, imgFinishClose,
          imgGift, imgPortrait, llCongratulation, llPlayAgain, tvGiftNum, tvWinnerName);
    }
    // The resource name, not the raw int, goes into the message. For example, a missing btn_again
    // is reported by its full name ending in id/btn_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
