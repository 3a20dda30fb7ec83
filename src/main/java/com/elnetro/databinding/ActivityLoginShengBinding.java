/*
 * Binds the activity_login_sheng layout: a LinearLayout root with three Buttons and two EditTexts,
 * each stored in a final field. inflate builds the view tree and passes it to bind, which checks
 * the five ids in order and either constructs the binding or throws a NullPointerException that
 * names the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginShengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginShengClearPhone;

  @NonNull
  public final Button btnLoginShengClearPwd;

  @NonNull
  public final Button btnLoginShengNext;

  @NonNull
  public final EditText edtLoginShengAccount;

  @NonNull
  public final EditText edtLoginShengPwd;

  /**
   * Private, so bind is the sole caller and only passes views it has already checked for null.
   */
  private ActivityLoginShengBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginShengClearPhone, @NonNull Button btnLoginShengClearPwd,
      @NonNull Button btnLoginShengNext, @NonNull EditText edtLoginShengAccount,
      @NonNull EditText edtLoginShengPwd) {
    this.rootView = rootView;
    this.btnLoginShengClearPhone = btnLoginShengClearPhone;
    this.btnLoginShengClearPwd = btnLoginShengClearPwd;
    this.btnLoginShengNext = btnLoginShengNext;
    this.edtLoginShengAccount = edtLoginShengAccount;
    this.edtLoginShengPwd = edtLoginShengPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginShengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginShengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root instead of parent; the
    // check below adds it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_sheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginShengBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The three Buttons are looked up before the two EditTexts, so if a Button and an EditText are
    // both missing, the message names the Button.
    missingId: {
      id = R.id.btnLoginShengClearPhone;
      Button btnLoginShengClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginShengClearPhone == null) {
        break missingId;
      }

      id = R.id.btnLoginShengClearPwd;
      Button btnLoginShengClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginShengClearPwd == null) {
        break missingId;
      }

      id = R.id.btnLoginShengNext;
      Button btnLoginShengNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginShengNext == null) {
        break missingId;
      }

      id = R.id.edtLoginShengAccount;
      EditText edtLoginShengAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginShengAccount == null) {
        break missingId;
      }

      id = R.id.edtLoginShengPwd;
      EditText edtLoginShengPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginShengPwd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type returned by getRoot.
      return new ActivityLoginShengBinding((LinearLayout) rootView, btnLoginShengClearPhone,
          btnLoginShengClearPwd, btnLoginShengNext, edtLoginShengAccount, edtLoginShengPwd);
    }
    // getResourceName gives the package:type/name form of the id that was missing, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
