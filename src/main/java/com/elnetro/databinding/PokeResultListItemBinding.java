/*
 * Holds typed references to the views of the poke_result_list_item layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eight required descendants by id and builds the holder only when every one is present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class PokeResultListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dataNumber;

  public final ImageView firstPoke;

  public final TextView resultState;

  public final ImageView secondPoke;

  public final ImageView threePoke;

  public final RoundImageView userHead;

  public final TextView userNick;

  public final TextView winValue;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null; that keeps every public field non-null.
   */
  private PokeResultListItemBinding(LinearLayout rootView, TextView dataNumber,
      ImageView firstPoke, TextView resultState, ImageView secondPoke,
      ImageView threePoke, RoundImageView userHead, TextView userNick,
      TextView winValue) {
    this.rootView = rootView;
    this.dataNumber = dataNumber;
    this.firstPoke = firstPoke;
    this.resultState = resultState;
    this.secondPoke = secondPoke;
    this.threePoke = threePoke;
    this.userHead = userHead;
    this.userNick = userNick;
    this.winValue = winValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PokeResultListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be built from it.
   * Attaching is done separately with addView, so parent must be non-null when attachToParent is
   * true.
   */
  public static PokeResultListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poke_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PokeResultListItemBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, if dataNumber and firstPoke exist but resultState does not, id is R.id.resultState
    // when the block exits.
    missingId: {
      id = R.id.dataNumber;
      TextView dataNumber = ViewBindings.findChildViewById(rootView, id);
      if (dataNumber == null) {
        break missingId;
      }

      id = R.id.firstPoke;
      ImageView firstPoke = ViewBindings.findChildViewById(rootView, id);
      if (firstPoke == null) {
        break missingId;
      }

      id = R.id.resultState;
      TextView resultState = ViewBindings.findChildViewById(rootView, id);
      if (resultState == null) {
        break missingId;
      }

      id = R.id.secondPoke;
      ImageView secondPoke = ViewBindings.findChildViewById(rootView, id);
      if (secondPoke == null) {
        break missingId;
      }

      id = R.id.threePoke;
      ImageView threePoke = ViewBindings.findChildViewById(rootView, id);
      if (threePoke == null) {
        break missingId;
      }

      id = R.id.userHead;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // RoundImageView fails here with a ClassCastException rather than producing null.
      RoundImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userNick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.winValue;
      TextView winValue = ViewBindings.findChildViewById(rootView, id);
      if (winValue == null) {
        break missingId;
      }

      return new PokeResultListItemBinding((LinearLayout) rootView, dataNumber, firstPoke,
          resultState, secondPoke, threePoke, userHead, userNick, winValue);
    }
    // Reached only after a break. The resource name has the form package:id/entry, such as a name
    // ending in id/winValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
