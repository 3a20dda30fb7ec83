/*
 * Binds the item_share_song_add layout, a LinearLayout root holding a button, an image and a text
 * view, to three final fields. inflate builds the layout and passes its root to bind, which looks
 * up the three ids in order and throws with the first missing id's name; otherwise it returns a
 * binding with every field non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShareSongAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddShareSongAddItem;

  @NonNull
  public final ImageView ivHeaderShareSongAddItem;

  @NonNull
  public final TextView tvNameShareSongAddItem;

  private ItemShareSongAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddShareSongAddItem, @NonNull ImageView ivHeaderShareSongAddItem,
      @NonNull TextView tvNameShareSongAddItem) {
    this.rootView = rootView;
    this.btnAddShareSongAddItem = btnAddShareSongAddItem;
    this.ivHeaderShareSongAddItem = ivHeaderShareSongAddItem;
    this.tvNameShareSongAddItem = tvNameShareSongAddItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSongAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSongAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and only the addView below attaches
    // it; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_share_song_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSongAddBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched, which is the one named if the block is left by break.
    int id;
    missingId: {
      id = R.id.btn_add_share_song_add_item;
      Button btnAddShareSongAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShareSongAddItem == null) {
        break missingId;
      }

      id = R.id.iv_header_share_song_add_item;
      ImageView ivHeaderShareSongAddItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderShareSongAddItem == null) {
        break missingId;
      }

      id = R.id.tv_name_share_song_add_item;
      TextView tvNameShareSongAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShareSongAddItem == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemShareSongAddBinding((LinearLayout) rootView, btnAddShareSongAddItem,
          ivHeaderShareSongAddItem, tvNameShareSongAddItem);
    }
    // For instance, a layout lacking tv_name_share_song_add_item reaches here with id set to that
    // id after the button and image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
