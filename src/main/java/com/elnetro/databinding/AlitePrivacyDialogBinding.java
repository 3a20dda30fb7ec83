/*
 * Binds the alite_privacy_dialog layout to two buttons, a list view, an inner linear layout and a
 * title text view. The inflate methods create the tree and pass its root to bind, which needs all
 * five children before it builds the holder. Two different views are kept: the outer root,
 * returned by getRoot, and a descendant whose id is rootView, exposed as a public field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlitePrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ListView listView;

  /**
   * This field is a descendant found by R.id.rootView, not the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private AlitePrivacyDialogBinding(@NonNull LinearLayout rootView_, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull ListView listView, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.listView = listView;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AlitePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlitePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and addView is called by hand when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.alite_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlitePrivacyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in order, and id always holds the one being tried. For example, if listView
    // is missing, the break leaves R.id.listView in id and the later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local name innerRootView keeps this view apart from the method's rootView parameter.
      // findChildViewById skips the view it is given, so this match comes from a descendant.
      LinearLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout, which throws ClassCastException if the layout's
      // top element has another type.
      return new AlitePrivacyDialogBinding((LinearLayout) rootView, btnCancel, btnOK, listView,
          innerRootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
