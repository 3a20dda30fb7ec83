/*
 * Binds the third group creation screen layout, which has two FlowLayout views, two LinearLayout
 * groups and two TextView fields under a RelativeLayout root. inflate produces the tree and hands
 * its root to bind, which checks the six ids in a fixed order and stops at the first one that is
 * missing. A complete binding is returned only when all six are present; otherwise a
 * NullPointerException carries the resource name of the missing id. Fields are final and set once
 * in the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.FlowLayout;

import androidx.viewbinding.ViewBindings;

public final class ThirdCreateGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createGroupSecondStep;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final FlowLayout flowHasChoose;

  @NonNull
  public final LinearLayout hasChooseLot;

  @NonNull
  public final TextView hasSelectNum;

  private ThirdCreateGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createGroupSecondStep, @NonNull LinearLayout firstLayout,
      @NonNull FlowLayout flow, @NonNull FlowLayout flowHasChoose,
      @NonNull LinearLayout hasChooseLot, @NonNull TextView hasSelectNum) {
    this.rootView = rootView;
    this.createGroupSecondStep = createGroupSecondStep;
    this.firstLayout = firstLayout;
    this.flow = flow;
    this.flowHasChoose = flowHasChoose;
    this.hasChooseLot = hasChooseLot;
    this.hasSelectNum = hasSelectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdCreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdCreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the root of this layout and the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.third_create_group_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the view is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdCreateGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if firstLayout and flow are both absent,
    // the break happens at firstLayout and the throw names it.
    missingId: {
      id = R.id.create_group_second_step;
      TextView createGroupSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (createGroupSecondStep == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      // The lookup is generic, so the found view is cast to FlowLayout on assignment, and a view
      // with this id of another class would throw ClassCastException.
      FlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow_has_choose;
      FlowLayout flowHasChoose = ViewBindings.findChildViewById(rootView, id);
      if (flowHasChoose == null) {
        break missingId;
      }

      id = R.id.hasChooseLot;
      LinearLayout hasChooseLot = ViewBindings.findChildViewById(rootView, id);
      if (hasChooseLot == null) {
        break missingId;
      }

      id = R.id.has_select_num;
      TextView hasSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (hasSelectNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups succeed.
      return new ThirdCreateGroupFragmentBinding((RelativeLayout) rootView, createGroupSecondStep,
          firstLayout, flow, flowHasChoose, hasChooseLot, hasSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
