/*
 * Binds the main_tab_fragment_online layout, with a LinearLayout root, to six typed fields: three
 * ImageViews, a RelativeLayout, a TwinklingRefreshLayout and a RecyclerView. Both inflate
 * overloads funnel into bind, which resolves the views by id in declaration order. Only after that
 * does it call the private constructor, so a binding never exists with a null field. The first id
 * not found stops the lookup and becomes a NullPointerException carrying that id's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class MainTabFragmentOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView game1;

  @NonNull
  public final ImageView game2;

  @NonNull
  public final ImageView game3;

  @NonNull
  public final RelativeLayout gameLl;

  @NonNull
  public final TwinklingRefreshLayout refrushTw;

  @NonNull
  public final RecyclerView soulUserlist;

  private MainTabFragmentOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView game1,
      @NonNull ImageView game2, @NonNull ImageView game3, @NonNull RelativeLayout gameLl,
      @NonNull TwinklingRefreshLayout refrushTw, @NonNull RecyclerView soulUserlist) {
    this.rootView = rootView;
    this.game1 = game1;
    this.game2 = game2;
    this.game3 = game3;
    this.gameLl = gameLl;
    this.refrushTw = refrushTw;
    this.soulUserlist = soulUserlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabFragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabFragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent only as the source of layout parameters. The
    // explicit addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_tab_fragment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabFragmentOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ImageView game1 = ViewBindings.findChildViewById(rootView, R.id.game1);
      if (game1 == null) {
        id = R.id.game1;
        break missingId;
      }

      ImageView game2 = ViewBindings.findChildViewById(rootView, R.id.game2);
      if (game2 == null) {
        id = R.id.game2;
        break missingId;
      }

      ImageView game3 = ViewBindings.findChildViewById(rootView, R.id.game3);
      if (game3 == null) {
        id = R.id.game3;
        break missingId;
      }

      // The ids use underscores (game_ll, soul_userlist) while the fields are camel case. Each
      // lookup goes by the layout's id, not by the field name.
      RelativeLayout gameLl = ViewBindings.findChildViewById(rootView, R.id.game_ll);
      if (gameLl == null) {
        id = R.id.game_ll;
        break missingId;
      }

      TwinklingRefreshLayout refrushTw = ViewBindings.findChildViewById(rootView, R.id.refrushTw);
      if (refrushTw == null) {
        id = R.id.refrushTw;
        break missingId;
      }

      RecyclerView soulUserlist = ViewBindings.findChildViewById(rootView, R.id.soul_userlist);
      if (soulUserlist == null) {
        id = R.id.soul_userlist;
        break missingId;
      }

      // This point is reached only after all six lookups succeed. The root cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new MainTabFragmentOnlineBinding((LinearLayout) rootView, game1, game2, game3, gameLl,
          refrushTw, soulUserlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
