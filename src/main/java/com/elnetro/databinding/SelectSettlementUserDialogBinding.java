/*
 * Binds the select_settlement_user_dialog layout to five typed child views, one of them a
 * FrameLayout named searchBtn and two of them RecyclerViews. inflate builds the view tree,
 * optionally attaches it, and passes it to bind. bind finds every child by id and returns the
 * holder or throws, naming the first id it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class SelectSettlementUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Typed as a FrameLayout, so the element with this id in the layout must be one. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout searchBtn;

  @NonNull
  public final EditText searchIdEt;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final RecyclerView selementUserList;

  private SelectSettlementUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull FrameLayout searchBtn,
      @NonNull EditText searchIdEt, @NonNull RecyclerView searchResult,
      @NonNull RecyclerView selementUserList) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.searchBtn = searchBtn;
    this.searchIdEt = searchIdEt;
    this.searchResult = searchResult;
    this.selementUserList = selementUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSettlementUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSettlementUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Whether the root joins parent is decided by
    // attachToParent and the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_settlement_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSettlementUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out after a null result leaves id pointing at
    // that view. If searchResult is missing, for example, selement_user_list is never looked up.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, R.id.closeDialog);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      FrameLayout searchBtn = ViewBindings.findChildViewById(rootView, R.id.searchBtn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchIdEt;
      EditText searchIdEt = ViewBindings.findChildViewById(rootView, R.id.searchIdEt);
      if (searchIdEt == null) {
        break missingId;
      }

      id = R.id.searchResult;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, R.id.searchResult);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.selement_user_list;
      RecyclerView selementUserList = ViewBindings.findChildViewById(rootView, R.id.selement_user_list);
      if (selementUserList == null) {
        break missingId;
      }

      return new SelectSettlementUserDialogBinding((LinearLayout) rootView, closeDialog, searchBtn,
          searchIdEt, searchResult, selementUserList);
    }
    // Converts the recorded id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
