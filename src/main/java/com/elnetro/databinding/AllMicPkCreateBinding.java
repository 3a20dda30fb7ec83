/*
 * Ties the all_mic_pk_create layout to typed view references: inflate builds the view tree and
 * passes its root to bind, which looks up the createPk button, the seven text views rb0 to rb6 and
 * the title text in that fixed order. A binding is built only when all nine are found; the first
 * missing one ends the search and is reported by resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AllMicPkCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createPk;

  @NonNull
  public final TextView rb0;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final TextView rb4;

  @NonNull
  public final TextView rb5;

  @NonNull
  public final TextView rb6;

  @NonNull
  public final TextView title;

  /**
   * rb0 to rb6 share one type and are passed by position, so a swap in the call from bind would
   * still compile; keep the two orders matched.
   */
  private AllMicPkCreateBinding(@NonNull LinearLayout rootView, @NonNull Button createPk,
      @NonNull TextView rb0, @NonNull TextView rb1, @NonNull TextView rb2, @NonNull TextView rb3,
      @NonNull TextView rb4, @NonNull TextView rb5, @NonNull TextView rb6,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.createPk = createPk;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMicPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMicPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below keeps attaching optional while a
    // non-null parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(com.elnetro.R.layout.all_mic_pk_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMicPkCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = com.elnetro.R.id.createPk;
      Button createPk = ViewBindings.findChildViewById(rootView, id);
      if (createPk == null) {
        break missingId;
      }

      // The rb lookups run in index order, so when several are missing the lowest-numbered one is
      // the one named in the exception.
      id = com.elnetro.R.id.rb0;
      TextView rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = com.elnetro.R.id.rb1;
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = com.elnetro.R.id.rb2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = com.elnetro.R.id.rb3;
      TextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = com.elnetro.R.id.rb4;
      TextView rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = com.elnetro.R.id.rb5;
      TextView rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = com.elnetro.R.id.rb6;
      TextView rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      // This id is resolved through androidx.core.R, the class imported as R in this file. Every
      // other id names com.elnetro.R in full, so changing the import changes which id title is
      // looked up with.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new AllMicPkCreateBinding((LinearLayout) rootView, createPk, rb0, rb1, rb2, rb3, rb4,
          rb5, rb6, title);
    }
    // For example, if createPk, rb0, rb1 and rb2 were found but rb3 was not, id still holds the
    // rb3 id and the message ends with a name of the form package:id/rb3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
