/*
 * Binds the item_explore_chat_super_winner layout, a FrameLayout root with four required children:
 * two text views, a RoundImageView and a RelativeLayout. inflate builds the tree and hands its
 * root to bind. bind looks up each child by id in turn and stops at the first absent one, throwing
 * with its resource name. Otherwise it returns a holder of final references.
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
 * Besides the root, the holder keeps one RoundImageView, one RelativeLayout and two text views; it
 * holds no other state.
 */
public final class ItemExploreChatSuperWinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView diaCountTV;

  @NonNull
  public final RoundImageView headRIV;

  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final TextView systemTimeTV;

  private ItemExploreChatSuperWinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView diaCountTV, @NonNull RoundImageView headRIV, @NonNull RelativeLayout rootRL,
      @NonNull TextView systemTimeTV) {
    this.rootView = rootView;
    this.diaCountTV = diaCountTV;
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
  public static ItemExploreChatSuperWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout
    // attributes are not applied as params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreChatSuperWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_chat_super_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreChatSuperWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups go from diaCountTV to systemTimeTV, so when several children are missing the
      // exception names the one checked first, here diaCountTV.
      id = R.id.diaCountTV;
      TextView diaCountTV = ViewBindings.findChildViewById(rootView, R.id.diaCountTV);
      if (diaCountTV == null) {
        break missingId;
      }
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
      // By this point all four lookups succeeded; the only remaining failure is a
      // ClassCastException if the root is not a FrameLayout.
      return new ItemExploreChatSuperWinnerBinding((FrameLayout) rootView, diaCountTV, headRIV,
          rootRL, systemTimeTV);
    }
    // The name from getResourceName has the form package:type/entry, such as
    // com.elnetro:id/headRIV if headRIV is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
