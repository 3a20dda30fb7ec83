/*
 * Keeps typed references to the six child views of one item_family_member_admin layout, whose root
 * is a LinearLayout. The children are an AgeGenderView, a CircleImageView, an ImageView and three
 * TextViews. Either inflate overload inflates the layout and sends the root to bind. bind finds
 * the children by id in declaration order and builds the instance only when all six exist;
 * otherwise it throws, naming the first missing id. getRoot then returns the same root that bind
 * was given.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyMemberAdminBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom AgeGenderView, so the view with id agv must be declared as that class or a
   * subclass.
   */
  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final CircleImageView headCIV;

  @NonNull
  public final TextView nickTV;

  /**
   * A TextView with id removeTV; this class attaches no click handling to it.
   */
  @NonNull
  public final TextView removeTV;

  @NonNull
  public final ImageView richIV;

  /**
   * A TextView with id setTV, held like removeTV without any behavior added here.
   */
  @NonNull
  public final TextView setTV;

  /**
   * Private; bind calls this only once every lookup has returned a non-null view.
   */
  private ItemFamilyMemberAdminBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView agv,
      @NonNull CircleImageView headCIV, @NonNull TextView nickTV, @NonNull TextView removeTV,
      @NonNull ImageView richIV, @NonNull TextView setTV) {
    this.rootView = rootView;
    this.agv = agv;
    this.headCIV = headCIV;
    this.nickTV = nickTV;
    this.removeTV = removeTV;
    this.richIV = richIV;
    this.setTV = setTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as inflate's return value for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_family_member_admin, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberAdminBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run from agv to setTV, and any null result breaks out with id still naming that
    // child.
    missingId: {
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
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

      id = R.id.removeTV;
      TextView removeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeTV == null) {
        break missingId;
      }

      id = R.id.richIV;
      ImageView richIV = ViewBindings.findChildViewById(rootView, id);
      if (richIV == null) {
        break missingId;
      }

      id = R.id.setTV;
      TextView setTV = ViewBindings.findChildViewById(rootView, id);
      if (setTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ItemFamilyMemberAdminBinding((LinearLayout) rootView, agv, headCIV, nickTV,
          removeTV, richIV, setTV);
    }
    // For example, if agv and headCIV are found but nickTV is not, the message names nickTV, and
    // removeTV, richIV and setTV are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
