/*
 * Binds the item_super_smash_egg_record layout, whose LinearLayout root holds a CircleImageView
 * and two TextViews. The one-argument inflate calls the three-argument one with no parent. That
 * overload inflates the layout, optionally attaches it, and hands the root to bind. bind resolves
 * the three ids in a fixed order and either returns a fully populated binding or throws an
 * exception naming the missing id.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSuperSmashEggRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivGiftItemSmashEggLocal;

  @NonNull
  public final TextView tvGiftItemSmashEggLocal;

  @NonNull
  public final TextView tvTimeItemSmashEggLocal;

  private ItemSuperSmashEggRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivGiftItemSmashEggLocal, @NonNull TextView tvGiftItemSmashEggLocal,
      @NonNull TextView tvTimeItemSmashEggLocal) {
    this.rootView = rootView;
    this.ivGiftItemSmashEggLocal = ivGiftItemSmashEggLocal;
    this.tvGiftItemSmashEggLocal = tvGiftItemSmashEggLocal;
    this.tvTimeItemSmashEggLocal = tvTimeItemSmashEggLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params without attaching the
    // view. Because of this, inflate returns the item root itself rather than parent, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.item_super_smash_egg_record, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperSmashEggRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's value, so the exception
    // below names exactly the view that was absent.
    missingId: {
      id = R.id.iv_gift_item_smash_egg_local;
      // The lookup returns null when no view has the id. A match of a different class fails this
      // CircleImageView assignment with ClassCastException instead.
      CircleImageView ivGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.tv_gift_item_smash_egg_local;
      TextView tvGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.tv_time_item_smash_egg_local;
      TextView tvTimeItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemSmashEggLocal == null) {
        break missingId;
      }

      return new ItemSuperSmashEggRecordBinding((LinearLayout) rootView, ivGiftItemSmashEggLocal,
          tvGiftItemSmashEggLocal, tvTimeItemSmashEggLocal);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
