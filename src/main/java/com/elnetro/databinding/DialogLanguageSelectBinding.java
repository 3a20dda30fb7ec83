/*
 * Gives typed access to the three child views of the dialog_language_select layout, a RecyclerView
 * and two TextViews, under a LinearLayout root. The inflate methods build that layout and pass its
 * root to bind, which finds each view by id and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private DialogLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root; when attachToParent
    // is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_language, tv_cancel, tv_done; a failure breaks out with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException.
      return new DialogLanguageSelectBinding((LinearLayout) rootView, rvLanguage, tvCancel, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
