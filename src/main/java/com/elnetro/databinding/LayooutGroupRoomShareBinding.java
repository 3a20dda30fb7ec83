/*
 * Binds the layoout_group_room_share layout, whose LinearLayout root contains a FrameLayout, five
 * LinearLayout children, two TextViews and a ViewPager. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the nine IDs in a fixed order and returns a binding
 * only when all of them are present; otherwise it throws a NullPointerException with the resource
 * name of the first missing ID. Each lookup result is stored once in a final field, and getRoot
 * exposes the root.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayooutGroupRoomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LinearLayout llShareFacebook;

  @NonNull
  public final LinearLayout llShareIcon;

  @NonNull
  public final LinearLayout llShareIns;

  @NonNull
  public final LinearLayout llShareShengjian;

  @NonNull
  public final LinearLayout llShareWhatsapp;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvCopy;

  /**
   * Typed as the androidx ViewPager, so the view with ID viewPager must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind can create a binding, and only after its null checks pass.
   */
  private LayooutGroupRoomShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTab, @NonNull LinearLayout llShareFacebook,
      @NonNull LinearLayout llShareIcon, @NonNull LinearLayout llShareIns,
      @NonNull LinearLayout llShareShengjian, @NonNull LinearLayout llShareWhatsapp,
      @NonNull TextView shareTitle, @NonNull TextView tvCopy, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.llShareFacebook = llShareFacebook;
    this.llShareIcon = llShareIcon;
    this.llShareIns = llShareIns;
    this.llShareShengjian = llShareShengjian;
    this.llShareWhatsapp = llShareWhatsapp;
    this.shareTitle = shareTitle;
    this.tvCopy = tvCopy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayooutGroupRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayooutGroupRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layoout_group_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayooutGroupRoomShareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null result breaks out past the return, leaving id set to the ID that
    // failed. For example, if fl_tab through ll_share_whatsapp resolve but shareTitle does not,
    // the message names shareTitle, and tv_copy and viewPager are never searched.
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.ll_share_facebook;
      LinearLayout llShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llShareFacebook == null) {
        break missingId;
      }

      id = R.id.ll_share_icon;
      LinearLayout llShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (llShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_share_ins;
      LinearLayout llShareIns = ViewBindings.findChildViewById(rootView, id);
      if (llShareIns == null) {
        break missingId;
      }

      id = R.id.ll_share_shengjian;
      LinearLayout llShareShengjian = ViewBindings.findChildViewById(rootView, id);
      if (llShareShengjian == null) {
        break missingId;
      }

      id = R.id.ll_share_whatsapp;
      LinearLayout llShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all nine lookups succeed; a different root
      // type throws ClassCastException here.
      return new LayooutGroupRoomShareBinding((LinearLayout) rootView, flTab, llShareFacebook,
          llShareIcon, llShareIns, llShareShengjian, llShareWhatsapp, shareTitle, tvCopy, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
