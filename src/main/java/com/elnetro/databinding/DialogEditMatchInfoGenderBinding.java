/*
 * Binds the gender-picking dialog layout to typed fields, including the custom WheelView used for
 * the choice. The root is inflated detached, optionally added to a parent, then passed to bind.
 * bind looks the four children up in a fixed order: the confirm button, the two arrow images, then
 * the wheel. It stops at the first one absent and reports that id by name. The resulting fields
 * are final, so a binding always refers to the tree it was built from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.cityadaper.widget.WheelView;

import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog_edit_match_info_gender. It holds one Button, two ImageViews and a
 * WheelView from com.elnetro.cityadaper.widget.
 */
public final class DialogEditMatchInfoGenderBinding implements ViewBinding {
  /**
   * The top LinearLayout, held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserSexSure;

  @NonNull
  public final ImageView ivEditMatchInfoGenderLast;

  @NonNull
  public final ImageView ivEditMatchInfoGenderNext;

  /**
   * Typed as the WheelView in com.elnetro.cityadaper.widget. The layout must declare that class
   * for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelView wvDialogSex;

  private DialogEditMatchInfoGenderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserSexSure, @NonNull ImageView ivEditMatchInfoGenderLast,
      @NonNull ImageView ivEditMatchInfoGenderNext, @NonNull WheelView wvDialogSex) {
    this.rootView = rootView;
    this.btnUserSexSure = btnUserSexSure;
    this.ivEditMatchInfoGenderLast = ivEditMatchInfoGenderLast;
    this.ivEditMatchInfoGenderNext = ivEditMatchInfoGenderNext;
    this.wvDialogSex = wvDialogSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMatchInfoGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMatchInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot means inflate returns the layout's top view, not the parent,
    // which is what bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_edit_match_info_gender, parent, false);
    // A true flag requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMatchInfoGenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. With both images missing, only
      // ivEditMatchInfoGenderLast is named, because the search stops there.
      id = R.id.btnUserSexSure;
      Button btnUserSexSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexSure == null) {
        break missingId;
      }

      id = R.id.ivEditMatchInfoGenderLast;
      ImageView ivEditMatchInfoGenderLast = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMatchInfoGenderLast == null) {
        break missingId;
      }

      id = R.id.ivEditMatchInfoGenderNext;
      ImageView ivEditMatchInfoGenderNext = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMatchInfoGenderNext == null) {
        break missingId;
      }

      id = R.id.wvDialogSex;
      WheelView wvDialogSex = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogSex == null) {
        break missingId;
      }

      // Constructed only when all four lookups returned views; a top view that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new DialogEditMatchInfoGenderBinding((LinearLayout) rootView, btnUserSexSure,
          ivEditMatchInfoGenderLast, ivEditMatchInfoGenderNext, wvDialogSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
