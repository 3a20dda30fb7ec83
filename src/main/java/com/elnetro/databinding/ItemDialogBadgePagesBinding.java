/*
 * Inflates or wraps the item_dialog_badge_pages layout and holds typed references to seven
 * children of its RelativeLayout root. Both inflate overloads go through bind, which resolves the
 * IDs in field order. bind builds the binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException carrying the resource name of the first ID not found.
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

import androidx.viewbinding.ViewBindings;

public final class ItemDialogBadgePagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final TextView conditionTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final LinearLayout stageLL;

  @NonNull
  public final TextView titleTV;

  private ItemDialogBadgePagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeIV,
      @NonNull TextView conditionTV, @NonNull TextView dateTV, @NonNull TextView desTV,
      @NonNull TextView progressTV, @NonNull LinearLayout stageLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.conditionTV = conditionTV;
    this.dateTV = dateTV;
    this.desTV = desTV;
    this.progressTV = progressTV;
    this.stageLL = stageLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBadgePagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays unattached, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBadgePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attaching under this
    // method's control. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_badge_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBadgePagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, and the first null breaks out. For example, a
    // layout missing only progressTV reports progressTV even though stageLL and titleTV are never
    // checked.
    missingId: {
      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.conditionTV;
      TextView conditionTV = ViewBindings.findChildViewById(rootView, id);
      if (conditionTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.stageLL;
      // stageLL must be a LinearLayout found below the root. The root's own ID would not match,
      // because the search covers only descendants.
      LinearLayout stageLL = ViewBindings.findChildViewById(rootView, id);
      if (stageLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found.
      return new ItemDialogBadgePagesBinding((RelativeLayout) rootView, badgeIV, conditionTV, dateTV,
          desTV, progressTV, stageLL, titleTV);
    }
    // The message carries the full resource name of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
