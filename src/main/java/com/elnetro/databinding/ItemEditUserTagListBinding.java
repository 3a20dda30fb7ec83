/*
 * Binds the item_edit_user_tag_list layout to typed fields. inflate builds the view tree from that
 * layout, may add it to a parent, and then passes the root to bind. bind looks up both required
 * children by id and wraps them with the root in a holder whose fields never change. bind throws
 * before building the holder if a child is absent, so any instance it returns holds non-null
 * views.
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

import androidx.viewbinding.ViewBindings;

/**
 * All view references are final, so a binding stays tied to the one tree it was made from; a
 * different or re-inflated tree needs a fresh call to bind or inflate.
 */
public final class ItemEditUserTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView tagNameTextView;

  private ItemEditUserTagListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull TextView tagNameTextView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.tagNameTextView = tagNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditUserTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to turn the root's layout attributes into
    // layout params, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUserTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root rather than the parent, which
    // is what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_edit_user_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUserTagListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, R.id.bottom_line_view);
      if (bottomLineView == null) {
        break missingId;
      }
      id = R.id.tag_name_text_view;
      TextView tagNameTextView = ViewBindings.findChildViewById(rootView, R.id.tag_name_text_view);
      if (tagNameTextView == null) {
        break missingId;
      }
      return new ItemEditUserTagListBinding((LinearLayout) rootView, bottomLineView,
          tagNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
