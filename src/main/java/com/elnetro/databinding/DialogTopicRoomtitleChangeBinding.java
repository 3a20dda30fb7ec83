/*
 * Gives typed access to the four child views of the dialog_topic_roomtitle_change layout. Both
 * inflate overloads create the view tree and pass its root to bind. bind resolves cancelTV,
 * confirmTV, inputET and titleTV by id and keeps them in final fields beside the root. bind can
 * also be called directly on a tree inflated elsewhere.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogTopicRoomtitleChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final EditText inputET;

  @NonNull
  public final TextView titleTV;

  private DialogTopicRoomtitleChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTV, @NonNull TextView confirmTV, @NonNull EditText inputET,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confirmTV = confirmTV;
    this.inputET = inputET;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicRoomtitleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicRoomtitleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by hand below. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_topic_roomtitle_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicRoomtitleChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.inputET;
      // Each lookup returns the type its variable asks for, so a view with this id that is not an
      // EditText throws ClassCastException instead of reaching the missing-view path.
      EditText inputET = ViewBindings.findChildViewById(rootView, id);
      if (inputET == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogTopicRoomtitleChangeBinding((LinearLayout) rootView, cancelTV, confirmTV,
          inputET, titleTV);
    }
    // Example: if cancelTV is found and confirmTV is absent, id still holds R.id.confirmTV. Its
    // resource name ends the message, and inputET and titleTV are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
