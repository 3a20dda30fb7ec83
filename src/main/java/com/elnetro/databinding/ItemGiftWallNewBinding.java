/*
 * Binds the item_gift_wall_new layout, a FrameLayout root with eleven required children, to final
 * typed fields so callers reach each child without their own lookups. Either inflate overload
 * creates the view tree and hands its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up every child by id and calls the private constructor only when
 * all eleven were found. Instances hold nothing but these view references, so a binding stays tied
 * to the one tree it was built from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGiftWallNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTimeTV;

  @NonNull
  public final TextView diaCountTV;

  @NonNull
  public final TextView giftCountTV;

  @NonNull
  public final ImageView giftIV;

  @NonNull
  public final LinearLayout giftLL;

  @NonNull
  public final CircleImageView receiverCIV;

  @NonNull
  public final TextView receiverNickTV;

  @NonNull
  public final CircleImageView senderCIV;

  @NonNull
  public final TextView senderNickTV;

  @NonNull
  public final TextView toRoomTV;

  @NonNull
  public final LinearLayout valLL;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the twelve
   * arguments is null.
   */
  private ItemGiftWallNewBinding(@NonNull FrameLayout rootView, @NonNull TextView dateTimeTV,
      @NonNull TextView diaCountTV, @NonNull TextView giftCountTV, @NonNull ImageView giftIV,
      @NonNull LinearLayout giftLL, @NonNull CircleImageView receiverCIV,
      @NonNull TextView receiverNickTV, @NonNull CircleImageView senderCIV,
      @NonNull TextView senderNickTV, @NonNull TextView toRoomTV, @NonNull LinearLayout valLL) {
    this.rootView = rootView;
    this.dateTimeTV = dateTimeTV;
    this.diaCountTV = diaCountTV;
    this.giftCountTV = giftCountTV;
    this.giftIV = giftIV;
    this.giftLL = giftLL;
    this.receiverCIV = receiverCIV;
    this.receiverNickTV = receiverNickTV;
    this.senderCIV = senderCIV;
    this.senderNickTV = senderNickTV;
    this.toRoomTV = toRoomTV;
    this.valLL = valLL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from the root's layout_
    // attributes, so sizing is left to whatever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned View is the layout's own root; attaching through the inflater would return the
    // parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.item_gift_wall_new, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks to the error path below with id still holding the id that failed, and
    // only a full pass reaches the return. For example, if giftIV is absent, id equals R.id.giftIV
    // at the break, and giftLL and the later children are never looked up.
    missingId: {
      id = R.id.dateTimeTV;
      // findChildViewById searches the root's descendants but not the root itself.
      TextView dateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTV == null) {
        break missingId;
      }

      id = R.id.diaCountTV;
      TextView diaCountTV = ViewBindings.findChildViewById(rootView, id);
      if (diaCountTV == null) {
        break missingId;
      }

      id = R.id.giftCountTV;
      TextView giftCountTV = ViewBindings.findChildViewById(rootView, id);
      if (giftCountTV == null) {
        break missingId;
      }

      id = R.id.giftIV;
      ImageView giftIV = ViewBindings.findChildViewById(rootView, id);
      if (giftIV == null) {
        break missingId;
      }

      id = R.id.giftLL;
      LinearLayout giftLL = ViewBindings.findChildViewById(rootView, id);
      if (giftLL == null) {
        break missingId;
      }

      id = R.id.receiverCIV;
      CircleImageView receiverCIV = ViewBindings.findChildViewById(rootView, id);
      if (receiverCIV == null) {
        break missingId;
      }

      id = R.id.receiverNickTV;
      TextView receiverNickTV = ViewBindings.findChildViewById(rootView, id);
      if (receiverNickTV == null) {
        break missingId;
      }

      id = R.id.senderCIV;
      CircleImageView senderCIV = ViewBindings.findChildViewById(rootView, id);
      if (senderCIV == null) {
        break missingId;
      }

      id = R.id.senderNickTV;
      TextView senderNickTV = ViewBindings.findChildViewById(rootView, id);
      if (senderNickTV == null) {
        break missingId;
      }

      id = R.id.toRoomTV;
      TextView toRoomTV = ViewBindings.findChildViewById(rootView, id);
      if (toRoomTV == null) {
        break missingId;
      }

      id = R.id.valLL;
      LinearLayout valLL = ViewBindings.findChildViewById(rootView, id);
      if (valLL == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a view of any other type passed to
      // bind throws ClassCastException here, after all lookups succeed.
      return new ItemGiftWallNewBinding((FrameLayout) rootView, dateTimeTV, diaCountTV, giftCountTV,
          giftIV, giftLL, receiverCIV, receiverNickTV, senderCIV, senderNickTV, toRoomTV, valLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form "com.elnetro:id/giftLL".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
