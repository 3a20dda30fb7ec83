/*
 * Binds the dialog_food_ferris_wheel_data layout. inflate creates the tree, and bind collects
 * eight views under a FrameLayout root: a title, a back image, a ScrollView with its text, a
 * bottom text, a refresh layout, a RecyclerView and an inner LinearLayout. Each is found by id as
 * a descendant, and the binding is built only when every one is present. Otherwise bind throws,
 * naming the first missing id. The fields are final, so a binding never points at other views
 * after creation.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogFoodFerrisWheelDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView bottomTV;

  @NonNull
  public final ScrollView contentSV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Unlike the root, this LinearLayout is an inner view found by its own id, since the root here
   * is a FrameLayout.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  private DialogFoodFerrisWheelDataBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIV, @NonNull TextView bottomTV, @NonNull ScrollView contentSV,
      @NonNull TextView contentTV, @NonNull RecyclerView recycler, @NonNull LinearLayout rootLL,
      @NonNull TextView titleTV, @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomTV = bottomTV;
    this.contentSV = contentSV;
    this.contentTV = contentTV;
    this.recycler = recycler;
    this.rootLL = rootLL;
    this.titleTV = titleTV;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodFerrisWheelDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no generated layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodFerrisWheelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it generate layout params while attaching waits for the flag.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_food_ferris_wheel_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodFerrisWheelDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomTV;
      TextView bottomTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomTV == null) {
        break missingId;
      }

      id = R.id.contentSV;
      ScrollView contentSV = ViewBindings.findChildViewById(rootView, id);
      if (contentSV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rootLL;
      // rootLL must exist as a descendant with id rootLL. findChildViewById does not match the
      // root itself, so a root carrying that id would not satisfy this lookup.
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      // This is the last lookup. If only twinkRFL is missing, the message ends with id/twinkRFL
      // after the seven earlier views were found.
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the other views already come typed from
      // findChildViewById.
      return new DialogFoodFerrisWheelDataBinding((FrameLayout) rootView, backIV, bottomTV,
          contentSV, contentTV, recycler, rootLL, titleTV, twinkRFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
