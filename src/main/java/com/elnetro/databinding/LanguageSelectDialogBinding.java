/*
 * Gives typed access to the six TextViews of the language_select_dialog layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each TextView in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent ID.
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

import androidx.viewbinding.ViewBindings;

public final class LanguageSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selectAr;

  @NonNull
  public final TextView selectEn;

  @NonNull
  public final TextView selectFilipi;

  @NonNull
  public final TextView selectHindi;

  @NonNull
  public final TextView selectPor;

  @NonNull
  public final TextView selectTur;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LanguageSelectDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView selectAr,
      @NonNull TextView selectEn, @NonNull TextView selectFilipi, @NonNull TextView selectHindi,
      @NonNull TextView selectPor, @NonNull TextView selectTur) {
    this.rootView = rootView;
    this.selectAr = selectAr;
    this.selectEn = selectEn;
    this.selectFilipi = selectFilipi;
    this.selectHindi = selectHindi;
    this.selectPor = selectPor;
    this.selectTur = selectTur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.language_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block lands on the error path with id left at the lookup that just
    // failed. For example, if select_ar through select_hindi resolve but select_por does not, the
    // message names select_por and select_tur is never searched.
    missingId: {
      id = R.id.select_ar;
      TextView selectAr = ViewBindings.findChildViewById(rootView, id);
      if (selectAr == null) {
        break missingId;
      }

      id = R.id.select_en;
      TextView selectEn = ViewBindings.findChildViewById(rootView, id);
      if (selectEn == null) {
        break missingId;
      }

      id = R.id.select_filipi;
      TextView selectFilipi = ViewBindings.findChildViewById(rootView, id);
      if (selectFilipi == null) {
        break missingId;
      }

      id = R.id.select_hindi;
      TextView selectHindi = ViewBindings.findChildViewById(rootView, id);
      if (selectHindi == null) {
        break missingId;
      }

      id = R.id.select_por;
      TextView selectPor = ViewBindings.findChildViewById(rootView, id);
      if (selectPor == null) {
        break missingId;
      }

      id = R.id.select_tur;
      TextView selectTur = ViewBindings.findChildViewById(rootView, id);
      if (selectTur == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LanguageSelectDialogBinding((FrameLayout) rootView, selectAr, selectEn,
          selectFilipi, selectHindi, selectPor, selectTur);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
