/*
 * Wraps the dialog_voice_cp_filter layout, a LinearLayout holding an ImageView, a RecyclerView and
 * four TextViews, so callers use typed fields instead of findViewById. inflate creates the tree
 * and forwards it to bind. bind checks the six ids one after another and builds the binding
 * through the private constructor only when every lookup succeeds. A failed lookup ends in a
 * NullPointerException whose message carries the missing id's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogVoiceCpFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  /**
   * Stores the views that bind found; because it is private, it cannot be reached with unchecked
   * nulls.
   */
  private DialogVoiceCpFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rv, @NonNull TextView tvAll, @NonNull TextView tvCommit,
      @NonNull TextView tvNan, @NonNull TextView tvNv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvCommit = tvCommit;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceCpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceCpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the parent's layout params on the
    // root without returning the parent itself.
    View root = inflater.inflate(R.layout.dialog_voice_cp_filter, parent, false);
    // When attachToParent is true, the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceCpFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The local is typed RecyclerView, so a view with id rv of another class fails the
      // assignment with ClassCastException rather than yielding null.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      // Last lookup; for example, a layout with everything except tv_nv breaks here and the
      // message names tv_nv.
      id = R.id.tv_nv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      return new DialogVoiceCpFilterBinding((LinearLayout) rootView, ivBack, rv, tvAll, tvCommit,
          tvNan, tvNv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
