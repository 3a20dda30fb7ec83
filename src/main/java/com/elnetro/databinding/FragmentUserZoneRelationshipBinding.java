/*
 * Maps the fragment_user_zone_relationship layout, under a NestedScrollView root, onto 24 typed
 * child views held in public final fields. inflate reads the layout and passes its root to bind.
 * bind finds every child by id in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws and names the first absent id. Callers read the fields and use
 * getRoot to place the tree.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.regularpolygonview.RegularPolygonView;
import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserZoneRelationshipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed NestedScrollView because bind casts
   * the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView badgeMoreTV;

  @NonNull
  public final LinearLayout badgeParentLL;

  @NonNull
  public final LinearLayout badgesLL;

  @NonNull
  public final CircleImageView cp1HeadCIV;

  @NonNull
  public final ImageView cp1WearlessView;

  @NonNull
  public final CircleImageView cp2HeadCIV;

  @NonNull
  public final ImageView cp2WearlessView;

  @NonNull
  public final LinearLayout cpContentLL;

  @NonNull
  public final TextView cpDayNumTV;

  @NonNull
  public final LinearLayout cpParentLL;

  @NonNull
  public final TextView cpValTV;

  @NonNull
  public final TextView dynamicMoreTV;

  @NonNull
  public final LinearLayout dynamicParentLL;

  @NonNull
  public final RecyclerView dynamicRecycler;

  /**
   * Typed as RegularPolygonView, so the view with this id in the layout must be that class or a
   * subclass, or bind fails.
   */
  @NonNull
  public final RegularPolygonView familyCoverIV;

  @NonNull
  public final TextView familyMemberNumTV;

  @NonNull
  public final TextView familyNameTV;

  @NonNull
  public final LinearLayout familyParentLL;

  @NonNull
  public final LinearLayout gameParentLL;

  @NonNull
  public final TextView powerJoinTimesTV;

  @NonNull
  public final TextView powerWinRatioTV;

  @NonNull
  public final TextView powerWinTimesTV;

  @NonNull
  public final LinearLayout superWinnerGameRecordLL;

  @NonNull
  public final ImageView superWinnerIcoIV;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind. Many neighbouring parameters share a type, such as the TextView
   * and LinearLayout ones, so a swapped pair would still compile and silently point two fields at
   * the wrong views.
   */
  private FragmentUserZoneRelationshipBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView badgeMoreTV, @NonNull LinearLayout badgeParentLL,
      @NonNull LinearLayout badgesLL, @NonNull CircleImageView cp1HeadCIV,
      @NonNull ImageView cp1WearlessView, @NonNull CircleImageView cp2HeadCIV,
      @NonNull ImageView cp2WearlessView, @NonNull LinearLayout cpContentLL,
      @NonNull TextView cpDayNumTV, @NonNull LinearLayout cpParentLL, @NonNull TextView cpValTV,
      @NonNull TextView dynamicMoreTV, @NonNull LinearLayout dynamicParentLL,
      @NonNull RecyclerView dynamicRecycler, @NonNull RegularPolygonView familyCoverIV,
      @NonNull TextView familyMemberNumTV, @NonNull TextView familyNameTV,
      @NonNull LinearLayout familyParentLL, @NonNull LinearLayout gameParentLL,
      @NonNull TextView powerJoinTimesTV, @NonNull TextView powerWinRatioTV,
      @NonNull TextView powerWinTimesTV, @NonNull LinearLayout superWinnerGameRecordLL,
      @NonNull ImageView superWinnerIcoIV) {
    this.rootView = rootView;
    this.badgeMoreTV = badgeMoreTV;
    this.badgeParentLL = badgeParentLL;
    this.badgesLL = badgesLL;
    this.cp1HeadCIV = cp1HeadCIV;
    this.cp1WearlessView = cp1WearlessView;
    this.cp2HeadCIV = cp2HeadCIV;
    this.cp2WearlessView = cp2WearlessView;
    this.cpContentLL = cpContentLL;
    this.cpDayNumTV = cpDayNumTV;
    this.cpParentLL = cpParentLL;
    this.cpValTV = cpValTV;
    this.dynamicMoreTV = dynamicMoreTV;
    this.dynamicParentLL = dynamicParentLL;
    this.dynamicRecycler = dynamicRecycler;
    this.familyCoverIV = familyCoverIV;
    this.familyMemberNumTV = familyMemberNumTV;
    this.familyNameTV = familyNameTV;
    this.familyParentLL = familyParentLL;
    this.gameParentLL = gameParentLL;
    this.powerJoinTimesTV = powerJoinTimesTV;
    this.powerWinRatioTV = powerWinRatioTV;
    this.powerWinTimesTV = powerWinTimesTV;
    this.superWinnerGameRecordLL = superWinnerGameRecordLL;
    this.superWinnerIcoIV = superWinnerIcoIV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserZoneRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserZoneRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the inflater only uses parent to
    // build layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_zone_relationship, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if any required child is missing from the tree just
    // inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentUserZoneRelationshipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and the first one that returns null breaks out of the block with
    // id still set to that view. Later views are never searched, so only one missing id is
    // reported per call, even when several are absent.
    missingId: {
      id = R.id.badgeMoreTV;
      // findChildViewById returns a value typed to the variable, so a view with this id but of
      // another class fails here with ClassCastException instead of the missing-view message.
      TextView badgeMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeMoreTV == null) {
        break missingId;
      }

      id = R.id.badgeParentLL;
      LinearLayout badgeParentLL = ViewBindings.findChildViewById(rootView, id);
      if (badgeParentLL == null) {
        break missingId;
      }

      id = R.id.badgesLL;
      LinearLayout badgesLL = ViewBindings.findChildViewById(rootView, id);
      if (badgesLL == null) {
        break missingId;
      }

      id = R.id.cp1HeadCIV;
      // The view must be a CircleImageView or a subclass for this assignment to succeed. The same
      // holds for cp2HeadCIV.
      CircleImageView cp1HeadCIV = ViewBindings.findChildViewById(rootView, id);
      if (cp1HeadCIV == null) {
        break missingId;
      }

      id = R.id.cp1WearlessView;
      ImageView cp1WearlessView = ViewBindings.findChildViewById(rootView, id);
      if (cp1WearlessView == null) {
        break missingId;
      }

      id = R.id.cp2HeadCIV;
      CircleImageView cp2HeadCIV = ViewBindings.findChildViewById(rootView, id);
      if (cp2HeadCIV == null) {
        break missingId;
      }

      id = R.id.cp2WearlessView;
      ImageView cp2WearlessView = ViewBindings.findChildViewById(rootView, id);
      if (cp2WearlessView == null) {
        break missingId;
      }

      id = R.id.cpContentLL;
      LinearLayout cpContentLL = ViewBindings.findChildViewById(rootView, id);
      if (cpContentLL == null) {
        break missingId;
      }

      id = R.id.cpDayNumTV;
      TextView cpDayNumTV = ViewBindings.findChildViewById(rootView, id);
      if (cpDayNumTV == null) {
        break missingId;
      }

      id = R.id.cpParentLL;
      LinearLayout cpParentLL = ViewBindings.findChildViewById(rootView, id);
      if (cpParentLL == null) {
        break missingId;
      }

      id = R.id.cpValTV;
      TextView cpValTV = ViewBindings.findChildViewById(rootView, id);
      if (cpValTV == null) {
        break missingId;
      }

      id = R.id.dynamicMoreTV;
      TextView dynamicMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMoreTV == null) {
        break missingId;
      }

      id = R.id.dynamicParentLL;
      LinearLayout dynamicParentLL = ViewBindings.findChildViewById(rootView, id);
      if (dynamicParentLL == null) {
        break missingId;
      }

      id = R.id.dynamicRecycler;
      RecyclerView dynamicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRecycler == null) {
        break missingId;
      }

      id = R.id.familyCoverIV;
      // This is the only lookup typed as RegularPolygonView, so a layout change to a plain
      // ImageView would break this line.
      RegularPolygonView familyCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (familyCoverIV == null) {
        break missingId;
      }

      id = R.id.familyMemberNumTV;
      TextView familyMemberNumTV = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberNumTV == null) {
        break missingId;
      }

      id = R.id.familyNameTV;
      TextView familyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTV == null) {
        break missingId;
      }

      id = R.id.familyParentLL;
      LinearLayout familyParentLL = ViewBindings.findChildViewById(rootView, id);
      if (familyParentLL == null) {
        break missingId;
      }

      id = R.id.gameParentLL;
      LinearLayout gameParentLL = ViewBindings.findChildViewById(rootView, id);
      if (gameParentLL == null) {
        break missingId;
      }

      id = R.id.powerJoinTimesTV;
      TextView powerJoinTimesTV = ViewBindings.findChildViewById(rootView, id);
      if (powerJoinTimesTV == null) {
        break missingId;
      }

      id = R.id.powerWinRatioTV;
      TextView powerWinRatioTV = ViewBindings.findChildViewById(rootView, id);
      if (powerWinRatioTV == null) {
        break missingId;
      }

      id = R.id.powerWinTimesTV;
      TextView powerWinTimesTV = ViewBindings.findChildViewById(rootView, id);
      if (powerWinTimesTV == null) {
        break missingId;
      }

      id = R.id.superWinnerGameRecordLL;
      LinearLayout superWinnerGameRecordLL = ViewBindings.findChildViewById(rootView, id);
      if (superWinnerGameRecordLL == null) {
        break missingId;
      }

      id = R.id.superWinnerIcoIV;
      ImageView superWinnerIcoIV = ViewBindings.findChildViewById(rootView, id);
      if (superWinnerIcoIV == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The cast fails with ClassCastException if
      // the layout root is not a NestedScrollView.
      return new FragmentUserZoneRelationshipBinding((NestedScrollView) rootView, badgeMoreTV,
          badgeParentLL, badgesLL, cp1HeadCIV, cp1WearlessView, cp2HeadCIV, cp2WearlessView,
          cpContentLL, cpDayNumTV, cpParentLL, cpValTV, dynamicMoreTV, dynamicParentLL,
          dynamicRecycler, familyCoverIV, familyMemberNumTV, familyNameTV, familyParentLL,
          gameParentLL, powerJoinTimesTV, powerWinRatioTV, powerWinTimesTV, superWinnerGameRecordLL,
          superWinnerIcoIV);
    }
    // getResourceName turns the numeric id into the full resource name in the package:type/entry
    // form. For example, a missing badgesLL gives a message ending with id/badgesLL.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding. Every
    // field is non-null whenever an instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
