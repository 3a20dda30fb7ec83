/*
 * Binds the alite_pwd_dialog layout to two buttons, a text input and a text view. inflate creates
 * the tree and passes it to bind, which finds each required child in order and builds the holder
 * only when all are present. Callers read the input's text through etRoomPwd.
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

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlitePwdDialogBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and it is never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  /**
   * The Java field name is camelCase, but its view is looked up by the layout id et_roomPwd.
   */
  @NonNull
  public final EditText etRoomPwd;

  @NonNull
  public final TextView tipTxt;

  private AlitePwdDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnOk, @NonNull EditText etRoomPwd, @NonNull TextView tipTxt) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.etRoomPwd = etRoomPwd;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlitePwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlitePwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it. When attachToParent is true, the parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.alite_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlitePwdDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btnCancle, btnOk, et_roomPwd, tipTxt. If et_roomPwd is absent, the
    // break leaves R.id.et_roomPwd in id, so the message names that id.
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

      id = R.id.et_roomPwd;
      EditText etRoomPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRoomPwd == null) {
        break missingId;
      }

      id = R.id.tipTxt;
      TextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root passed in is a LinearLayout.
      return new AlitePwdDialogBinding((LinearLayout) rootView, btnCancle, btnOk, etRoomPwd,
          tipTxt);
    }
    // Only a break reaches this line. The last id tried is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
