/*
 * Holds typed references to the big-winner result dialog's root frame, three text views and a
 * round image view, so callers never look them up by id themselves. Both inflate methods end in
 * bind, and bind can also be given a view inflated elsewhere. The private constructor only runs
 * after every required child is found, so each public field is non-null on any instance.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogSlotGameBigWinnerResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exitTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RoundImageView userImageView;

  private DialogSlotGameBigWinnerResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exitTextView, @NonNull TextView numberTextView,
      @NonNull TextView titleTextView, @NonNull RoundImageView userImageView) {
    this.rootView = rootView;
    this.exitTextView = exitTextView;
    this.numberTextView = numberTextView;
    this.titleTextView = titleTextView;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameBigWinnerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameBigWinnerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout parameters,
    // and the next step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_slot_game_big_winner_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameBigWinnerResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view, checked
    // in the order exit, number, title, user image.
    missingId: {
      id = R.id.exit_text_view;
      TextView exitTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitTextView == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      RoundImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogSlotGameBigWinnerResultBinding((FrameLayout) rootView, exitTextView,
          numberTextView, titleTextView, userImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
