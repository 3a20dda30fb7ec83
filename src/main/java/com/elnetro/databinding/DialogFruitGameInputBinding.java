/*
 * Binds the fruit game input dialog layout, with a LinearLayout root, to four required children:
 * an expression panel, a message EditText, a bottom RelativeLayout and a send TextView. inflate
 * passes the inflated root to bind. bind checks the children in that order and throws a
 * NullPointerException naming the first missing ID, so every field of a returned binding is
 * non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.ExpressionViewLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogFruitGameInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpressionViewLayout expresViewLayout;

  @NonNull
  public final EditText privateMsgContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvSend;

  private DialogFruitGameInputBinding(@NonNull LinearLayout rootView,
      @NonNull ExpressionViewLayout expresViewLayout, @NonNull EditText privateMsgContent,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.expresViewLayout = expresViewLayout;
    this.privateMsgContent = privateMsgContent;
    this.rlBottom = rlBottom;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFruitGameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFruitGameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_fruit_game_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFruitGameInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.expresViewLayout;
      ExpressionViewLayout expresViewLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (expresViewLayout == null) {
        break missingId;
      }

      // Here the resource IDs use underscores (private_msg_content, rl_bottom, tv_send) while the
      // fields are camelCase, so an error message shows the underscore name, not the field name.
      id = R.id.private_msg_content;
      EditText privateMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all four lookups have already succeeded.
      return new DialogFruitGameInputBinding((LinearLayout) rootView, expresViewLayout,
          privateMsgContent, rlBottom, tvSend);
    }
    // Reached only when a lookup broke out of the block; if, for example, only tv_send is missing,
    // id is still R.id.tv_send and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
