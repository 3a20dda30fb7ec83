/*
 * Gives typed access to the views of the activity_family_members layout, whose root must be a
 * RelativeLayout. inflate builds the view tree and hands it to bind. bind finds all ten required
 * children by id, in declaration order, and either builds the binding or throws for the first id
 * it cannot find. The fields are final and set once in the private constructor, so a binding
 * always holds the views it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RelativeLayout bottomActionsRL;

  @NonNull
  public final TextView controlTV;

  @NonNull
  public final TextView inviteUser;

  @NonNull
  public final LinearLayout leaderHandler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView removeTV;

  @NonNull
  public final TextView setAdminTV;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityFamilyMembersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull RelativeLayout bottomActionsRL, @NonNull TextView controlTV,
      @NonNull TextView inviteUser, @NonNull LinearLayout leaderHandler,
      @NonNull RecyclerView recycler, @NonNull TextView removeTV, @NonNull TextView setAdminTV,
      @NonNull RelativeLayout toolbar, @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomActionsRL = bottomActionsRL;
    this.controlTV = controlTV;
    this.inviteUser = inviteUser;
    this.leaderHandler = leaderHandler;
    this.recycler = recycler;
    this.removeTV = removeTV;
    this.setAdminTV = setAdminTV;
    this.toolbar = toolbar;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose; the optional attach is done by addView below, so
    // both paths go through bind the same way.
    View root = inflater.inflate(R.layout.activity_family_members, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMembersBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // The lookups run in the order written, so if several views are missing, the first one here
    // decides the error message.
    missingId: {
      id = R.id.backIV;
      // The return type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomActionsRL;
      RelativeLayout bottomActionsRL = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsRL == null) {
        break missingId;
      }

      id = R.id.controlTV;
      TextView controlTV = ViewBindings.findChildViewById(rootView, id);
      if (controlTV == null) {
        break missingId;
      }

      id = R.id.inviteUser;
      TextView inviteUser = ViewBindings.findChildViewById(rootView, id);
      if (inviteUser == null) {
        break missingId;
      }

      id = R.id.leaderHandler;
      LinearLayout leaderHandler = ViewBindings.findChildViewById(rootView, id);
      if (leaderHandler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.removeTV;
      TextView removeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeTV == null) {
        break missingId;
      }

      id = R.id.setAdminTV;
      TextView setAdminTV = ViewBindings.findChildViewById(rootView, id);
      if (setAdminTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL =
          ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast still throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new ActivityFamilyMembersBinding((RelativeLayout) rootView, backIV, bottomActionsRL,
          controlTV, inviteUser, leaderHandler, recycler, removeTV, setAdminTV, toolbar, twinkRFL);
    }
    // Turns the id of the failed lookup into its resource name, such as one ending in id/removeTV,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
