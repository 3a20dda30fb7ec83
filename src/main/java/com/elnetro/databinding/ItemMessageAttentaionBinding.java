/*
 * Inflates or wraps the item_message_attentaion layout and exposes its eleven child views as typed
 * final fields, so callers skip repeated findViewById calls. Both inflate overloads end in bind,
 * which looks up every child under the given root in a fixed order and builds an instance only
 * when all of them are present. If one is absent, bind throws and names that id instead. The
 * object keeps no other state and only refers to the view tree it was built from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only. The constructor is private, so bind is the single way to obtain an
 * instance.
 */
public final class ItemMessageAttentaionBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. It stays private so that callers reach it
   * through the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCp;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocationcity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSexHint;

  @NonNull
  public final TextView tvState;

  /**
   * Stores views that bind has already checked for null. Each field is assigned once here and
   * never changes.
   */
  private ItemMessageAttentaionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCp,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llAge, @NonNull LinearLayout llCp,
      @NonNull LinearLayout llName, @NonNull TextView tvCpNum, @NonNull TextView tvDesc,
      @NonNull TextView tvLocationcity, @NonNull TextView tvName, @NonNull TextView tvSexHint,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCp = ivCp;
    this.ivHead = ivHead;
    this.llAge = llAge;
    this.llCp = llCp;
    this.llName = llName;
    this.tvCpNum = tvCpNum;
    this.tvDesc = tvDesc;
    this.tvLocationcity = tvLocationcity;
    this.tvName = tvName;
    this.tvSexHint = tvSexHint;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes therefore have no container to resolve
   * against, which suits use outside a list or parent.
   */
  @NonNull
  public static ItemMessageAttentaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAttentaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_message_attentaion, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout, such as a recycled item view. The root
   * must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemMessageAttentaionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.iv_cp;
      // findChildViewById searches the root's descendants only. If a view has this id but a
      // different class, the assignment throws ClassCastException.
      ImageView ivCp = ViewBindings.findChildViewById(rootView, id);
      if (ivCp == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_locationcity;
      TextView tvLocationcity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationcity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex_hint;
      TextView tvSexHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSexHint == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null, so every field of the result is
      // set.
      return new ItemMessageAttentaionBinding((RelativeLayout) rootView, ivCp, ivHead, llAge, llCp,
          llName, tvCpNum, tvDesc, tvLocationcity, tvName, tvSexHint, tvState);
    }
    // Produces a full name of the form package:id/entry. For example, if only tv_state is absent,
    // the ten earlier lookups succeed and the message ends with id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so bind returns either a complete binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
