/*
 * Binds the peplive_modify_nickname_dialog layout, a LinearLayout root holding btnCancle and btnOk
 * Buttons, an EditText, the tipTxt TextView and an inner LinearLayout, each exposed as a final
 * field. inflate builds the tree and delegates to bind. bind resolves the five children by ID in
 * field order before it constructs the holder, so a holder exists only when every view was found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class PepliveModifyNicknameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView tipTxt;

  @NonNull
  public final LinearLayout wholeLayout;

  private PepliveModifyNicknameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancle, @NonNull Button btnOk, @NonNull EditText contentEditText,
      @NonNull TextView tipTxt, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.contentEditText = contentEditText;
    this.tipTxt = tipTxt;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PepliveModifyNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PepliveModifyNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent's layout
    // params, and the addView call below then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.peplive_modify_nickname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PepliveModifyNicknameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If btnOk resolves but
    // content_edit_text does not, id still holds R.id.content_edit_text when the block is left,
    // and that resource name goes into the exception.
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

      id = R.id.content_edit_text;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.tipTxt;
      TextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, and the cast assumes the
      // layout's top element is a LinearLayout.
      return new PepliveModifyNicknameDialogBinding((LinearLayout) rootView, btnCancle, btnOk,
          contentEditText, tipTxt, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
