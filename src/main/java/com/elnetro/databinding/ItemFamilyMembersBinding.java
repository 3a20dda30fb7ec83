/*
 * Binds one item_family_members layout, rooted in a RelativeLayout, to six typed children: two
 * text views, three image views and a CircleImageView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each child by id in order and either returns an
 * instance whose fields all point into that one tree or throws, naming the first missing id. The
 * fields are final, so a bound instance keeps pointing at the same views even after the views'
 * contents change.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyMembersBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the RelativeLayout type that bind's cast guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView with id contributionValTV; this class only holds the reference and sets no text.
   */
  @NonNull
  public final TextView contributionValTV;

  /**
   * An ImageView found by id controlIV, bound without any listener.
   */
  @NonNull
  public final ImageView controlIV;

  @NonNull
  public final ImageView familyAdminIconIV;

  @NonNull
  public final ImageView familyBadgeIV;

  /**
   * A CircleImageView with id headCIV, so the layout must declare that view as this custom type.
   */
  @NonNull
  public final CircleImageView headCIV;

  @NonNull
  public final TextView nickTV;

  /**
   * Private; only bind calls it, once all six lookups have succeeded.
   */
  private ItemFamilyMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contributionValTV, @NonNull ImageView controlIV,
      @NonNull ImageView familyAdminIconIV, @NonNull ImageView familyBadgeIV,
      @NonNull CircleImageView headCIV, @NonNull TextView nickTV) {
    this.rootView = rootView;
    this.contributionValTV = contributionValTV;
    this.controlIV = controlIV;
    this.familyAdminIconIV = familyAdminIconIV;
    this.familyBadgeIV = familyBadgeIV;
    this.headCIV = headCIV;
    this.nickTV = nickTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself for bind. The parent is used only
    // for layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_family_members, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must not be null here or a
      // NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMembersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The search order is contributionValTV, controlIV, familyAdminIconIV, familyBadgeIV, headCIV,
    // nickTV, and the first miss breaks out with id set to that child.
    missingId: {
      id = R.id.contributionValTV;
      TextView contributionValTV = ViewBindings.findChildViewById(rootView, id);
      if (contributionValTV == null) {
        break missingId;
      }

      id = R.id.controlIV;
      ImageView controlIV = ViewBindings.findChildViewById(rootView, id);
      if (controlIV == null) {
        break missingId;
      }

      id = R.id.familyAdminIconIV;
      ImageView familyAdminIconIV = ViewBindings.findChildViewById(rootView, id);
      if (familyAdminIconIV == null) {
        break missingId;
      }

      id = R.id.familyBadgeIV;
      ImageView familyBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (familyBadgeIV == null) {
        break missingId;
      }

      id = R.id.headCIV;
      CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.nickTV;
      TextView nickTV = ViewBindings.findChildViewById(rootView, id);
      if (nickTV == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast then throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemFamilyMembersBinding((RelativeLayout) rootView, contributionValTV, controlIV,
          familyAdminIconIV, familyBadgeIV, headCIV, nickTV);
    }
    // If familyAdminIconIV and nickTV are both missing, only familyAdminIconIV is reported,
    // because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
