/*
 * Binds the dialog_singleroom_more layout and exposes its LinearLayout root and three LinearLayout
 * children found under llay_music, llay_theme and llay_tuning. Either inflate overload produces
 * the root and passes it to bind. bind finds the three children in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSingleroomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayMusic;

  @NonNull
  public final LinearLayout llayTheme;

  @NonNull
  public final LinearLayout llayTuning;

  private DialogSingleroomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayMusic, @NonNull LinearLayout llayTheme,
      @NonNull LinearLayout llayTuning) {
    this.rootView = rootView;
    this.llayMusic = llayMusic;
    this.llayTheme = llayTheme;
    this.llayTuning = llayTuning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleroomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleroomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent;
    // attaching happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_singleroom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleroomMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If llay_music and llay_theme are found but llay_tuning is not, id is R.id.llay_tuning when
    // the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.llay_music;
      LinearLayout llayMusic = ViewBindings.findChildViewById(rootView, id);
      if (llayMusic == null) {
        break missingId;
      }

      id = R.id.llay_theme;
      LinearLayout llayTheme = ViewBindings.findChildViewById(rootView, id);
      if (llayTheme == null) {
        break missingId;
      }

      id = R.id.llay_tuning;
      LinearLayout llayTuning = ViewBindings.findChildViewById(rootView, id);
      if (llayTuning == null) {
        break missingId;
      }

      // All three children were found; the root cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      return new DialogSingleroomMoreBinding((LinearLayout) rootView, llayMusic, llayTheme,
          llayTuning);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
