/*
 * Gives typed access to a ranking dialog layout rooted at a LinearLayout, with a close icon, a
 * list inside a TwinklingRefreshLayout, and a top entry made of an avatar, nickname and total
 * text. Both inflate overloads end in bind, which looks up eight required children in a fixed
 * order and creates the binding only when all are found. Unlike some other bindings here, rootLL
 * is searched for as a child, so it is a distinct view from the root returned by getRoot().
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyTurntableHandLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView closeIV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final CircleImageView top1CIV;

  @NonNull
  public final TextView top1NicknameTV;

  @NonNull
  public final TextView top1SumPriceTV;

  @NonNull
  public final TwinklingRefreshLayout twinklingRFL;

  @NonNull
  public final TextView yesterdayTop1;

  /**
   * Private, so instances come only from bind, once every view has been resolved.
   */
  private DialogLuckyTurntableHandLuckBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView closeIV, @NonNull RecyclerView recycler,
      @NonNull LinearLayout rootLL, @NonNull CircleImageView top1CIV,
      @NonNull TextView top1NicknameTV, @NonNull TextView top1SumPriceTV,
      @NonNull TwinklingRefreshLayout twinklingRFL, @NonNull TextView yesterdayTop1) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.recycler = recycler;
    this.rootLL = rootLL;
    this.top1CIV = top1CIV;
    this.top1NicknameTV = top1NicknameTV;
    this.top1SumPriceTV = top1SumPriceTV;
    this.twinklingRFL = twinklingRFL;
    this.yesterdayTop1 = yesterdayTop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyTurntableHandLuckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyTurntableHandLuckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is attached by addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_lucky_turntable_hand_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyTurntableHandLuckBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.closeIV;
      // The cast to AutoMirroredImageView happens on assignment, so a matching ID on another view
      // type throws ClassCastException.
      AutoMirroredImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootLL is a lookup below the root, not the root itself, so a layout whose only rootLL ID
      // sits on the root element itself would be reported as missing here.
      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.top1CIV;
      CircleImageView top1CIV = ViewBindings.findChildViewById(rootView, id);
      if (top1CIV == null) {
        break missingId;
      }

      id = R.id.top1NicknameTV;
      TextView top1NicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (top1NicknameTV == null) {
        break missingId;
      }

      id = R.id.top1SumPriceTV;
      TextView top1SumPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (top1SumPriceTV == null) {
        break missingId;
      }

      id = R.id.twinklingRFL;
      TwinklingRefreshLayout twinklingRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinklingRFL == null) {
        break missingId;
      }

      id = R.id.yesterdayTop1;
      TextView yesterdayTop1 = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTop1 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new DialogLuckyTurntableHandLuckBinding((LinearLayout) rootView, closeIV, recycler,
          rootLL, top1CIV, top1NicknameTV, top1SumPriceTV, twinklingRFL, yesterdayTop1);
    }
    // id names the first child not found. For example, a missing top1CIV yields
    // package:id/top1CIV, and the later nickname and total lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
