/*
 * Binds dialog_user_info_head, which holds three Buttons, the changeHeaderImg RelativeLayout, the
 * defHeads LinearLayout with recyclerDefH, and navigationBarView inside its FrameLayout. bind
 * resolves all eight ids in field order and exits with the first missing one. Only after that does
 * it wrap the LinearLayout root. Both inflate overloads end in bind, so every creation path checks
 * the same views.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUserInfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserAlbum;

  @NonNull
  public final Button btnUserCamera;

  @NonNull
  public final Button btnUserCancel;

  @NonNull
  public final RelativeLayout changeHeaderImg;

  @NonNull
  public final LinearLayout defHeads;

  @NonNull
  public final View navigationBarView;

  @NonNull
  public final FrameLayout navigationBarViewLayout;

  @NonNull
  public final RecyclerView recyclerDefH;

  private DialogUserInfoHeadBinding(@NonNull LinearLayout rootView, @NonNull Button btnUserAlbum,
      @NonNull Button btnUserCamera, @NonNull Button btnUserCancel,
      @NonNull RelativeLayout changeHeaderImg, @NonNull LinearLayout defHeads,
      @NonNull View navigationBarView, @NonNull FrameLayout navigationBarViewLayout,
      @NonNull RecyclerView recyclerDefH) {
    this.rootView = rootView;
    this.btnUserAlbum = btnUserAlbum;
    this.btnUserCamera = btnUserCamera;
    this.btnUserCancel = btnUserCancel;
    this.changeHeaderImg = changeHeaderImg;
    this.defHeads = defHeads;
    this.navigationBarView = navigationBarView;
    this.navigationBarViewLayout = navigationBarViewLayout;
    this.recyclerDefH = recyclerDefH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes do not produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it. The explicit addView
    // below leaves the choice of attaching with the caller.
    View root = inflater.inflate(R.layout.dialog_user_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_user_album;
      Button btnUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAlbum == null) {
        break missingId;
      }

      id = R.id.btn_user_camera;
      Button btnUserCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCamera == null) {
        break missingId;
      }

      id = R.id.btn_user_cancel;
      Button btnUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCancel == null) {
        break missingId;
      }

      id = R.id.change_header_img;
      // The Button lookups above accept any Button subclass. Here the id must belong to a
      // RelativeLayout or a subclass, or ClassCastException is thrown.
      RelativeLayout changeHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (changeHeaderImg == null) {
        break missingId;
      }

      id = R.id.def_heads;
      LinearLayout defHeads = ViewBindings.findChildViewById(rootView, id);
      if (defHeads == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      // Declared as plain View, so this lookup accepts any view type and can fail only when the id
      // is absent.
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.navigationBarViewLayout;
      FrameLayout navigationBarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarViewLayout == null) {
        break missingId;
      }

      id = R.id.recyclerDefH;
      RecyclerView recyclerDefH = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDefH == null) {
        break missingId;
      }

      // Only after all eight lookups succeed is the root cast to LinearLayout and the instance
      // built.
      return new DialogUserInfoHeadBinding((LinearLayout) rootView, btnUserAlbum, btnUserCamera,
          btnUserCancel, changeHeaderImg, defHeads, navigationBarView, navigationBarViewLayout,
          recyclerDefH);
    }
    // Example: with def_heads missing, the four earlier lookups pass and id holds R.id.def_heads.
    // The last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
