/*
 * Binds the dialog_activities_share layout, exposing its LinearLayout root and three child
 * LinearLayouts found by id, plus rootLL for the root itself. inflate passes the inflated root to
 * bind. bind finds the children in order, takes rootLL from the root view, and throws a
 * NullPointerException naming the first child id that is missing.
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

public final class DialogActivitiesShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout facebookLL;

  @NonNull
  public final LinearLayout insLL;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final LinearLayout whatsappLL;

  private DialogActivitiesShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout facebookLL, @NonNull LinearLayout insLL, @NonNull LinearLayout rootLL,
      @NonNull LinearLayout whatsappLL) {
    this.rootView = rootView;
    this.facebookLL = facebookLL;
    this.insLL = insLL;
    this.rootLL = rootLL;
    this.whatsappLL = whatsappLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivitiesShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a binding whose root has no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivitiesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout parameters; if attachToParent is true, addView does the
    // attaching and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_activities_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivitiesShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.facebookLL;
      LinearLayout facebookLL = ViewBindings.findChildViewById(rootView, id);
      if (facebookLL == null) {
        break missingId;
      }

      // If facebookLL is already missing, this lookup never runs, so the message names facebookLL
      // even when insLL is also absent.
      id = R.id.insLL;
      LinearLayout insLL = ViewBindings.findChildViewById(rootView, id);
      if (insLL == null) {
        break missingId;
      }

      // The lookup searches the root's descendants, so the root itself is taken by a cast; no id
      // check is needed, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.whatsappLL;
      LinearLayout whatsappLL = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLL == null) {
        break missingId;
      }

      // rootView and rootLL are the same object, so getRoot() and the rootLL field return the same
      // view.
      return new DialogActivitiesShareBinding((LinearLayout) rootView, facebookLL, insLL, rootLL,
          whatsappLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
