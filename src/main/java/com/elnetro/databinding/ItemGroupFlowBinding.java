/*
 * Binds the item_group_flow layout, a RelativeLayout root, to four TextViews and one
 * CircleImageView through final fields. bind resolves groupCreateDay, groupFlow, group_mingci,
 * group_owner_head and group_owner_name in that order and builds the binding only after all five
 * are found; both inflate overloads end in the same bind. The ids mix camelCase and snake_case,
 * and each field name follows its id: groupCreateDay keeps its spelling, while group_owner_head
 * becomes groupOwnerHead.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupCreateDay;

  @NonNull
  public final TextView groupFlow;

  @NonNull
  public final TextView groupMingci;

  /**
   * The only child that is not a TextView; the layout's view with this id must be a
   * CircleImageView, or the lookup's result fails to cast in bind.
   */
  @NonNull
  public final CircleImageView groupOwnerHead;

  @NonNull
  public final TextView groupOwnerName;

  private ItemGroupFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupCreateDay, @NonNull TextView groupFlow, @NonNull TextView groupMingci,
      @NonNull CircleImageView groupOwnerHead, @NonNull TextView groupOwnerName) {
    this.rootView = rootView;
    this.groupCreateDay = groupCreateDay;
    this.groupFlow = groupFlow;
    this.groupMingci = groupMingci;
    this.groupOwnerHead = groupOwnerHead;
    this.groupOwnerName = groupOwnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFlowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The first lookup; if groupCreateDay is absent, the message names it and the remaining four
      // ids are not searched.
      id = R.id.groupCreateDay;
      TextView groupCreateDay = ViewBindings.findChildViewById(rootView, id);
      if (groupCreateDay == null) {
        break missingId;
      }

      id = R.id.groupFlow;
      TextView groupFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupFlow == null) {
        break missingId;
      }

      id = R.id.group_mingci;
      TextView groupMingci = ViewBindings.findChildViewById(rootView, id);
      if (groupMingci == null) {
        break missingId;
      }

      id = R.id.group_owner_head;
      CircleImageView groupOwnerHead = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerHead == null) {
        break missingId;
      }

      id = R.id.group_owner_name;
      TextView groupOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerName == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemGroupFlowBinding((RelativeLayout) rootView, groupCreateDay, groupFlow,
          groupMingci, groupOwnerHead, groupOwnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
