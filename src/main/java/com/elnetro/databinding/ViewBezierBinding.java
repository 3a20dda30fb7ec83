/*
 * Binds the view_bezier layout to a WaveView, a RippleView, a RoundDotView and a RoundProgressView
 * held under a FrameLayout root. Both inflate overloads end in bind. bind looks up the four
 * children in turn and builds the binding only when all four exist. A missing child makes bind
 * throw with that child's resource name instead of returning.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.header.bezierlayout.RippleView;
import com.elnetro.tkrefreshlayout.header.bezierlayout.RoundDotView;
import com.elnetro.tkrefreshlayout.header.bezierlayout.RoundProgressView;
import com.elnetro.tkrefreshlayout.header.bezierlayout.WaveView;

import androidx.viewbinding.ViewBindings;

public final class ViewBezierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WaveView draweeView;

  @NonNull
  public final RippleView ripple;

  @NonNull
  public final RoundDotView round1;

  @NonNull
  public final RoundProgressView round2;

  /**
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private ViewBezierBinding(@NonNull FrameLayout rootView, @NonNull WaveView draweeView,
      @NonNull RippleView ripple, @NonNull RoundDotView round1,
      @NonNull RoundProgressView round2) {
    this.rootView = rootView;
    this.draweeView = draweeView;
    this.ripple = ripple;
    this.round1 = round1;
    this.round2 = round2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBezierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating with false, so the root is added to parent exactly
   * once and only when asked; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ViewBezierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bezier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBezierBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // Order matters only for the error message: draweeView is checked first, so it is the one
      // reported when it and later views are all absent.
      id = R.id.draweeView;
      WaveView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.ripple;
      RippleView ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.round1;
      RoundDotView round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round2;
      RoundProgressView round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ViewBezierBinding((FrameLayout) rootView, draweeView, ripple, round1, round2);
    }
    // id is the last value set before the break, that is, the first view found missing;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
