/*
 * Holds typed references to the five views of the enter_youtobe_dialog layout, whose root must be
 * a RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated tree to bind. Both paths end in bind, which finds every required child by id
 * before calling the private constructor, so a returned binding never carries a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class EnterYoutobeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText youtobeUrlEd;

  /**
   * Private so that instances come only from bind, after each argument has been found non-null.
   */
  private EnterYoutobeDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView sureBtn, @NonNull TextView tips, @NonNull TextView title,
      @NonNull EditText youtobeUrlEd) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
    this.tips = tips;
    this.title = title;
    this.youtobeUrlEd = youtobeUrlEd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterYoutobeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater builds no layout params for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterYoutobeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is done separately below. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.enter_youtobe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterYoutobeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when a view is missing, id names it. With
    // cancel_btn present and sure_btn absent, the break leaves id as R.id.sure_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // This id comes from the androidx.core resources rather than the app's R, so the layout's
      // title view must carry that library id.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youtobe_url_ed;
      EditText youtobeUrlEd = ViewBindings.findChildViewById(rootView, id);
      if (youtobeUrlEd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new EnterYoutobeDialogBinding((RelativeLayout) rootView, cancelBtn, sureBtn, tips,
          title, youtobeUrlEd);
    }
    // getResourceName yields the qualified name, such as package:id/sure_btn, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
