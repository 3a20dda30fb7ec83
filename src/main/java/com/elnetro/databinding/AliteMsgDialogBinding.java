/*
 * Binds the alite_msg_dialog layout to typed references for a cancel button, an ok button and two
 * text views. inflate creates the tree and passes it to bind, which checks that every required
 * child is present before it builds the holder. Code that already has the inflated view can call
 * bind directly and skip inflation.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AliteMsgDialogBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot hands it out, and it is never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tipTxt;

  private AliteMsgDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnOk, @NonNull TextView content, @NonNull TextView tipTxt) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.content = content;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliteMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliteMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent is used only for layout params. With
    // attachToParent true, a null parent causes a NullPointerException when addView is called.
    View root = inflater.inflate(R.layout.alite_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliteMsgDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before each search so that it always matches the lookup that failed. For
    // example, if tipTxt alone is missing, the first three views are found, and then the break
    // leaves R.id.tipTxt in id.
    missingId: {
      id = R.id.btnCancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tipTxt;
      TextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout; any other type throws
      // ClassCastException.
      return new AliteMsgDialogBinding((LinearLayout) rootView, btnCancle, btnOk, content, tipTxt);
    }
    // Only a break reaches this line. The failing id is turned back into its resource name so the
    // exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
