/*
 * Binds the view_filter_akira layout: a commit Button, three RadioButtons and their RadioGroup
 * under a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind fetches
 * the five children by id in a fixed order and builds the binding only when every one is present.
 * The first missing id is reported by resource name in a NullPointerException, so a returned
 * binding never holds a null view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewFilterAkiraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAkiraCommit;

  @NonNull
  public final RadioButton rbFilterAll;

  @NonNull
  public final RadioButton rbFilterMan;

  @NonNull
  public final RadioButton rbFilterWoman;

  @NonNull
  public final RadioGroup rgFilterType;

  /**
   * Called only from bind, after all five views have been found.
   */
  private ViewFilterAkiraBinding(@NonNull LinearLayout rootView, @NonNull Button btnAkiraCommit,
      @NonNull RadioButton rbFilterAll, @NonNull RadioButton rbFilterMan,
      @NonNull RadioButton rbFilterWoman, @NonNull RadioGroup rgFilterType) {
    this.rootView = rootView;
    this.btnAkiraCommit = btnAkiraCommit;
    this.rbFilterAll = rbFilterAll;
    this.rbFilterMan = rbFilterMan;
    this.rbFilterWoman = rbFilterWoman;
    this.rgFilterType = rgFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterAkiraBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent for layout params and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterAkiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand attaches it only when attachToParent
    // is true; a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.view_filter_akira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterAkiraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // The button is checked first, so it is the id reported whenever it is missing, whatever
      // else is absent.
      id = R.id.btn_akira_commit;
      Button btnAkiraCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnAkiraCommit == null) {
        break missingId;
      }

      id = R.id.rb_filter_all;
      RadioButton rbFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_filter_man;
      RadioButton rbFilterMan = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterMan == null) {
        break missingId;
      }

      id = R.id.rb_filter_woman;
      RadioButton rbFilterWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterWoman == null) {
        break missingId;
      }

      // The group is looked up after its buttons; if the buttons exist but the group does not,
      // this is the id reported.
      id = R.id.rg_filter_type;
      RadioGroup rgFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterType == null) {
        break missingId;
      }

      // The final cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ViewFilterAkiraBinding((LinearLayout) rootView, btnAkiraCommit, rbFilterAll,
          rbFilterMan, rbFilterWoman, rgFilterType);
    }
    // Reached only by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
