/*
 * Holds typed references to the widgets of the activity_yysverification_code_login layout, so
 * callers can reach them without repeated ID lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere. It finds each
 * required child by ID and hands them all to the private constructor. Every reference is final,
 * and a missing child makes bind throw rather than return a partial binding.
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
import com.elnetro.widget.CheckCodeEditText;

import androidx.viewbinding.ViewBindings;

public final class ActivityYysverificationCodeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CheckCodeEditText codeCCET;

  @NonNull
  public final TextView nextTV;

  @NonNull
  public final TextView phoneNumTV;

  @NonNull
  public final TextView remainTimeTV;

  @NonNull
  public final TextView sendAgainTV;

  /**
   * Private, so bind is the only way an instance is made, and each field holds a view that bind
   * has already found to be non-null.
   */
  private ActivityYysverificationCodeLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIV, @NonNull CheckCodeEditText codeCCET, @NonNull TextView nextTV,
      @NonNull TextView phoneNumTV, @NonNull TextView remainTimeTV, @NonNull TextView sendAgainTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.codeCCET = codeCCET;
    this.nextTV = nextTV;
    this.phoneNumTV = phoneNumTV;
    this.remainTimeTV = remainTimeTV;
    this.sendAgainTV = sendAgainTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysverificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysverificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below means the returned root is always the inflated
    // layout, never the parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_yysverification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysverificationCodeLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one that is missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.codeCCET;
      CheckCodeEditText codeCCET = ViewBindings.findChildViewById(rootView, id);
      if (codeCCET == null) {
        break missingId;
      }

      id = R.id.nextTV;
      TextView nextTV = ViewBindings.findChildViewById(rootView, id);
      if (nextTV == null) {
        break missingId;
      }

      id = R.id.phoneNumTV;
      TextView phoneNumTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTV == null) {
        break missingId;
      }

      id = R.id.remainTimeTV;
      TextView remainTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeTV == null) {
        break missingId;
      }

      id = R.id.sendAgainTV;
      TextView sendAgainTV = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new ActivityYysverificationCodeLoginBinding((RelativeLayout) rootView, backIV,
          codeCCET, nextTV, phoneNumTV, remainTimeTV, sendAgainTV);
    }
    // id still holds the lookup that failed, because the checks stop at the first null. For
    // example, with codeCCET and sendAgainTV both absent, the message names only codeCCET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
