/*
 * Wraps an inflated include_greedy_prize layout so callers reach its views through typed fields
 * instead of repeated lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind finds eight FrameLayouts and eight GreedyPrizeViews by id, stops at the first one
 * that is absent, and only then builds the binding through the private constructor. The root must
 * be a RelativeLayout, because it is cast to that type when the binding is built. All references
 * are fixed at bind time in final fields.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.GreedyPrizeView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null once a binding is returned.
 */
public final class IncludeGreedyPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final FrameLayout layout6;

  @NonNull
  public final FrameLayout layout7;

  @NonNull
  public final FrameLayout layout8;

  @NonNull
  public final GreedyPrizeView prize1;

  @NonNull
  public final GreedyPrizeView prize2;

  @NonNull
  public final GreedyPrizeView prize3;

  @NonNull
  public final GreedyPrizeView prize4;

  @NonNull
  public final GreedyPrizeView prize5;

  @NonNull
  public final GreedyPrizeView prize6;

  @NonNull
  public final GreedyPrizeView prize7;

  @NonNull
  public final GreedyPrizeView prize8;

  /**
   * Eight FrameLayout and eight GreedyPrizeView parameters are positional, so two swapped
   * arguments still compile; the call in bind must keep this exact order.
   */
  private IncludeGreedyPrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3,
      @NonNull FrameLayout layout4, @NonNull FrameLayout layout5, @NonNull FrameLayout layout6,
      @NonNull FrameLayout layout7, @NonNull FrameLayout layout8, @NonNull GreedyPrizeView prize1,
      @NonNull GreedyPrizeView prize2, @NonNull GreedyPrizeView prize3,
      @NonNull GreedyPrizeView prize4, @NonNull GreedyPrizeView prize5,
      @NonNull GreedyPrizeView prize6, @NonNull GreedyPrizeView prize7,
      @NonNull GreedyPrizeView prize8) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.prize4 = prize4;
    this.prize5 = prize5;
    this.prize6 = prize6;
    this.prize7 = prize7;
    this.prize8 = prize8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static IncludeGreedyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGreedyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params for the root. Attaching by
    // hand below lets bind receive the layout root, whereas inflate with attachment would return
    // the parent instead.
    View root = inflater.inflate(R.layout.include_greedy_prize, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGreedyPrizeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if layout1 to layout3 exist but layout4 does not, id equals R.id.layout4 at the
    // break, and no later lookup runs.
    missingId: {
      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      FrameLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      FrameLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout8;
      FrameLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.prize1;
      GreedyPrizeView prize1 = ViewBindings.findChildViewById(rootView, id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize2;
      GreedyPrizeView prize2 = ViewBindings.findChildViewById(rootView, id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize3;
      GreedyPrizeView prize3 = ViewBindings.findChildViewById(rootView, id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.prize4;
      GreedyPrizeView prize4 = ViewBindings.findChildViewById(rootView, id);
      if (prize4 == null) {
        break missingId;
      }

      id = R.id.prize5;
      GreedyPrizeView prize5 = ViewBindings.findChildViewById(rootView, id);
      if (prize5 == null) {
        break missingId;
      }

      id = R.id.prize6;
      GreedyPrizeView prize6 = ViewBindings.findChildViewById(rootView, id);
      if (prize6 == null) {
        break missingId;
      }

      id = R.id.prize7;
      GreedyPrizeView prize7 = ViewBindings.findChildViewById(rootView, id);
      if (prize7 == null) {
        break missingId;
      }

      id = R.id.prize8;
      GreedyPrizeView prize8 = ViewBindings.findChildViewById(rootView, id);
      if (prize8 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new IncludeGreedyPrizeBinding((RelativeLayout) rootView, layout1, layout2, layout3,
          layout4, layout5, layout6, layout7, layout8, prize1, prize2, prize3, prize4, prize5,
          prize6, prize7, prize8);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // The local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
