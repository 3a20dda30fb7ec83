/*
 * Binds the exchange_my_income_bs_item layout, a LinearLayout with two text views and a
 * RoundImageView. Creation runs inflate, then bind, then the private constructor. bind also works
 * alone on a view inflated elsewhere, as long as its root is a LinearLayout with all three ids
 * below it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ExchangeMyIncomeBsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickNameTv;

  /**
   * Declared as RoundImageView, so the view at user_head_iv must be that class for the assignment
   * cast in bind to succeed.
   */
  @NonNull
  public final RoundImageView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  private ExchangeMyIncomeBsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nickNameTv, @NonNull RoundImageView userHeadIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.nickNameTv = nickNameTv;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMyIncomeBsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMyIncomeBsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_my_income_bs_item, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent fails before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMyIncomeBsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order nick_name_tv, user_head_iv, user_name_tv decides which id the error names
    // when more than one is absent.
    missingId: {
      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      RoundImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ExchangeMyIncomeBsItemBinding((LinearLayout) rootView, nickNameTv, userHeadIv,
          userNameTv);
    }
    // getResourceName itself throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
