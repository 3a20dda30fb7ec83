/*
 * Binds the dialog_message_speak layout. inflate creates the layout and passes its root to bind,
 * which finds iv_anim_speak and tv_speak_time in that order and stores them with the
 * RelativeLayout root, or throws, naming the first one absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogMessageSpeakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnimSpeak;

  @NonNull
  public final TextView tvSpeakTime;

  /**
   * Private, so bind is the only way to build an instance; it assigns the three references without
   * checks.
   */
  private DialogMessageSpeakBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnimSpeak, @NonNull TextView tvSpeakTime) {
    this.rootView = rootView;
    this.ivAnimSpeak = ivAnimSpeak;
    this.tvSpeakTime = tvSpeakTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the returned root is the layout itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageSpeakBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_anim_speak;
      ImageView ivAnimSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimSpeak == null) {
        break missingId;
      }

      id = R.id.tv_speak_time;
      TextView tvSpeakTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakTime == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens only after both children are found; a root of another
      // type fails here with ClassCastException.
      return new DialogMessageSpeakBinding((RelativeLayout) rootView, ivAnimSpeak, tvSpeakTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
