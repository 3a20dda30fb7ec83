/*
 * Binds the layoout_group_room_share_old layout: a LinearLayout root with two TextViews, six
 * LinearLayout children and a ConstraintLayout, each held in a final field. inflate builds the
 * tree and hands the root to bind. bind resolves the nine IDs one after another and either builds
 * the binding or throws a NullPointerException naming the first ID that was absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayooutGroupRoomShareOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convenTitle;

  @NonNull
  public final LinearLayout llShareFacebook;

  @NonNull
  public final LinearLayout llShareFans;

  @NonNull
  public final LinearLayout llShareIns;

  @NonNull
  public final LinearLayout llShareMember;

  @NonNull
  public final LinearLayout llShareShengjian;

  @NonNull
  public final LinearLayout llShareWhatsapp;

  @NonNull
  public final TextView shareTitle;

  /**
   * Typed as the androidx ConstraintLayout, so the view with ID shared_member_layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ConstraintLayout sharedMemberLayout;

  /**
   * Called only from bind, so every field is non-null once a binding exists.
   */
  private LayooutGroupRoomShareOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView convenTitle, @NonNull LinearLayout llShareFacebook,
      @NonNull LinearLayout llShareFans, @NonNull LinearLayout llShareIns,
      @NonNull LinearLayout llShareMember, @NonNull LinearLayout llShareShengjian,
      @NonNull LinearLayout llShareWhatsapp, @NonNull TextView shareTitle,
      @NonNull ConstraintLayout sharedMemberLayout) {
    this.rootView = rootView;
    this.convenTitle = convenTitle;
    this.llShareFacebook = llShareFacebook;
    this.llShareFans = llShareFans;
    this.llShareIns = llShareIns;
    this.llShareMember = llShareMember;
    this.llShareShengjian = llShareShengjian;
    this.llShareWhatsapp = llShareWhatsapp;
    this.shareTitle = shareTitle;
    this.sharedMemberLayout = sharedMemberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayooutGroupRoomShareOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayooutGroupRoomShareOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView below runs only when
    // attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.layoout_group_room_share_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayooutGroupRoomShareOldBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return, with id left at the
    // failed ID. For example, if convenTitle is found but ll_share_facebook is missing, the
    // message names ll_share_facebook and the remaining seven IDs are never searched.
    missingId: {
      id = R.id.convenTitle;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      TextView convenTitle = ViewBindings.findChildViewById(rootView, id);
      if (convenTitle == null) {
        break missingId;
      }

      id = R.id.ll_share_facebook;
      LinearLayout llShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llShareFacebook == null) {
        break missingId;
      }

      id = R.id.ll_share_fans;
      LinearLayout llShareFans = ViewBindings.findChildViewById(rootView, id);
      if (llShareFans == null) {
        break missingId;
      }

      id = R.id.ll_share_ins;
      LinearLayout llShareIns = ViewBindings.findChildViewById(rootView, id);
      if (llShareIns == null) {
        break missingId;
      }

      id = R.id.ll_share_member;
      LinearLayout llShareMember = ViewBindings.findChildViewById(rootView, id);
      if (llShareMember == null) {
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

      id = R.id.shared_member_layout;
      ConstraintLayout sharedMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedMemberLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new LayooutGroupRoomShareOldBinding((LinearLayout) rootView, convenTitle,
          llShareFacebook, llShareFans, llShareIns, llShareMember, llShareShengjian, llShareWhatsapp,
          shareTitle, sharedMemberLayout);
    }
    // The numeric ID becomes its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
