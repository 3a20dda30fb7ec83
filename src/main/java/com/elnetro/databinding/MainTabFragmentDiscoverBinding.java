/*
 * Binds the main_tab_fragment_discover layout, a RelativeLayout root holding a SoulPlanetsView, a
 * Button and a TextView. Inflation always goes through bind, which fetches the three views by id
 * in field order and passes them to the private constructor. Every public field is therefore set
 * once and is non-null afterwards. If the layout lacks any of the ids, bind throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.soulplanet.SoulPlanetsView;

import androidx.viewbinding.ViewBindings;

public final class MainTabFragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SoulPlanetsView mSoulPlanetView;

  @NonNull
  public final Button matchBtn;

  @NonNull
  public final TextView memberNum;

  private MainTabFragmentDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull SoulPlanetsView mSoulPlanetView, @NonNull Button matchBtn,
      @NonNull TextView memberNum) {
    this.rootView = rootView;
    this.mSoulPlanetView = mSoulPlanetView;
    this.matchBtn = matchBtn;
    this.memberNum = memberNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container applies the layout root's layout parameters, and the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabFragmentDiscoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first is reported,
      // mSoulPlanetView if it is among them. The others are never checked.
      SoulPlanetsView mSoulPlanetView = ViewBindings.findChildViewById(rootView, R.id.mSoulPlanetView);
      if (mSoulPlanetView == null) {
        id = R.id.mSoulPlanetView;
        break missingId;
      }

      Button matchBtn = ViewBindings.findChildViewById(rootView, R.id.matchBtn);
      if (matchBtn == null) {
        id = R.id.matchBtn;
        break missingId;
      }

      TextView memberNum = ViewBindings.findChildViewById(rootView, R.id.memberNum);
      if (memberNum == null) {
        id = R.id.memberNum;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new MainTabFragmentDiscoverBinding((RelativeLayout) rootView, mSoulPlanetView,
          matchBtn, memberNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
