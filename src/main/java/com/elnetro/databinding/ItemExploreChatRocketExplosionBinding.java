/*
 * Binds the item_explore_chat_rocket_explosion layout, whose root is a FrameLayout holding a
 * RoundImageView, a RelativeLayout and a text view. inflate creates the tree and forwards the root
 * to bind. bind checks the three children in order and throws naming the first one it cannot find.
 * When all three are found it returns a holder of final references.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the FrameLayout itself; rootRL is a separate child found by id and is not the
 * same view as the root.
 */
public final class ItemExploreChatRocketExplosionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView headRIV;

  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final TextView systemTimeTV;

  private ItemExploreChatRocketExplosionBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView headRIV, @NonNull RelativeLayout rootRL,
      @NonNull TextView systemTimeTV) {
    this.rootView = rootView;
    this.headRIV = headRIV;
    this.rootRL = rootRL;
    this.systemTimeTV = systemTimeTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreChatRocketExplosionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreChatRocketExplosionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the return value is its own root, whether or not
    // a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.item_explore_chat_rocket_explosion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreChatRocketExplosionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The RoundImageView type comes from the assignment, so a view of another class under
      // headRIV throws ClassCastException instead of reaching the null check.
      id = R.id.headRIV;
      RoundImageView headRIV = ViewBindings.findChildViewById(rootView, R.id.headRIV);
      if (headRIV == null) {
        break missingId;
      }
      id = R.id.rootRL;
      RelativeLayout rootRL = ViewBindings.findChildViewById(rootView, R.id.rootRL);
      if (rootRL == null) {
        break missingId;
      }
      id = R.id.systemTimeTV;
      TextView systemTimeTV = ViewBindings.findChildViewById(rootView, R.id.systemTimeTV);
      if (systemTimeTV == null) {
        break missingId;
      }
      // This cast needs the layout's top view to be a FrameLayout; otherwise ClassCastException is
      // thrown even though all three children were found.
      return new ItemExploreChatRocketExplosionBinding((FrameLayout) rootView, headRIV, rootRL,
          systemTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
