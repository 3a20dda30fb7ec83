/*
 * Gives typed access to the views of layout_exchange_my_income_confirm_dialog: an ImageView, a
 * FrameLayout held as exchangeButton, and five TextViews. inflate builds the tree and delegates to
 * bind, which requires all seven children. If any one is missing, the whole binding fails with an
 * exception naming it, so a caller never gets a partly filled object. The root must be a
 * LinearLayout.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutExchangeMyIncomeConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as FrameLayout. bind's assignment throws ClassCastException if the view found under that
   * id is of another type.
   */
  @NonNull
  public final FrameLayout exchangeButton;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView moneyTextView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private LayoutExchangeMyIncomeConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull FrameLayout exchangeButton,
      @NonNull TextView idTextView, @NonNull TextView moneyTextView,
      @NonNull TextView nickNameTextView, @NonNull TextView numTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.exchangeButton = exchangeButton;
    this.idTextView = idTextView;
    this.moneyTextView = moneyTextView;
    this.nickNameTextView = nickNameTextView;
    this.numTextView = numTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeMyIncomeConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is never added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeMyIncomeConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, and parent still provides layout params;
    // attachment, if requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exchange_my_income_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeMyIncomeConfirmDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // reported below.
    int id;
    missingId: {
      // The ids are integer literals; each is used as is for the lookup and, on a miss, for the
      // error message.
      id = 2131296850;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = 2131297263;
      FrameLayout exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = 2131297756;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = 2131298906;
      TextView moneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTextView == null) {
        break missingId;
      }

      id = 2131299080;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = 2131299142;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      // timeTextView is checked last, so reaching the constructor means all seven lookups returned
      // non-null.
      id = 2131300366;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new LayoutExchangeMyIncomeConfirmDialogBinding((LinearLayout) rootView, closeImageView,
          exchangeButton, idTextView, moneyTextView, nickNameTextView, numTextView, timeTextView);
    }
    // Names only the first missing child. If both closeImageView's and timeTextView's views were
    // absent, only the first id is reported, because the search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
