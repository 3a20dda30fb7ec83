/*
 * Binds the six views of one waiting PK entry from item_wait_pk: a goal layout, a join button, a
 * type label, a round avatar, a name and a same-room label. Callers inflate the layout or pass an
 * existing view to bind. bind resolves the ids in a fixed order and builds the immutable binding
 * only once all six are found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemWaitPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so whatever the layout declares under goalview must be a LinearLayout
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout goalview;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView pkTypeTv;

  @NonNull
  public final CircleImageView pkcircle;

  @NonNull
  public final TextView pkname;

  @NonNull
  public final TextView roomIsSame;

  private ItemWaitPkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goalview,
      @NonNull Button joinButton, @NonNull TextView pkTypeTv, @NonNull CircleImageView pkcircle,
      @NonNull TextView pkname, @NonNull TextView roomIsSame) {
    this.rootView = rootView;
    this.goalview = goalview;
    this.joinButton = joinButton;
    this.pkTypeTv = pkTypeTv;
    this.pkcircle = pkcircle;
    this.pkname = pkname;
    this.roomIsSame = roomIsSame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that the row itself, not the parent, is what gets bound.
    // With attachToParent true, parent must be non-null because the row is then added with
    // addView.
    View root = inflater.inflate(R.layout.item_wait_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitPkBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a view is missing the block exits with that
    // view's id. For example, if goalview and joinButton exist but pk_type_tv does not, id ends as
    // R.id.pk_type_tv and the last three lookups are skipped.
    missingId: {
      id = R.id.goalview;
      LinearLayout goalview = ViewBindings.findChildViewById(rootView, id);
      if (goalview == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake case of the others; the lookup only needs
      // R.id.joinButton to match the layout.
      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.pk_type_tv;
      TextView pkTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTypeTv == null) {
        break missingId;
      }

      id = R.id.pkcircle;
      // The avatar is found as CircleImageView, so an ordinary ImageView with this id fails the
      // assignment with ClassCastException rather than being reported as missing.
      CircleImageView pkcircle = ViewBindings.findChildViewById(rootView, id);
      if (pkcircle == null) {
        break missingId;
      }

      id = R.id.pkname;
      TextView pkname = ViewBindings.findChildViewById(rootView, id);
      if (pkname == null) {
        break missingId;
      }

      id = R.id.room_is_same;
      TextView roomIsSame = ViewBindings.findChildViewById(rootView, id);
      if (roomIsSame == null) {
        break missingId;
      }

      // The six children come from the lookups above, while the root's type is checked only by
      // this LinearLayout cast.
      return new ItemWaitPkBinding((LinearLayout) rootView, goalview, joinButton, pkTypeTv, pkcircle,
          pkname, roomIsSame);
    }
    // The message gives the package:id/name form, for example "Missing required view with ID:
    // package:id/room_is_same", which identifies the absent view without a debugger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
