/*
 * Binds the privilige_item_fragment layout: a FrameLayout root with the TextViews descText and
 * nobleName, an SVGAImageView nobleIcon and a RecyclerView priviligeItemList. inflate creates the
 * tree and hands the root to bind, which resolves the four ids in declaration order and builds the
 * binding only if every one is found, otherwise throwing for the first missing id. bind sets no
 * content, adapter or layout manager on any of the views.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;

public final class PriviligeItemFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descText;

  /**
   * Typed as the svgaplayer library's SVGAImageView, so the view with id nobleIcon must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView nobleIcon;

  @NonNull
  public final TextView nobleName;

  @NonNull
  public final RecyclerView priviligeItemList;

  private PriviligeItemFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView descText,
      @NonNull SVGAImageView nobleIcon, @NonNull TextView nobleName,
      @NonNull RecyclerView priviligeItemList) {
    this.rootView = rootView;
    this.descText = descText;
    this.nobleIcon = nobleIcon;
    this.nobleName = nobleName;
    this.priviligeItemList = priviligeItemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriviligeItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params to the inflated root; addView attaches it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PriviligeItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilige_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriviligeItemFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // descText is checked first, so if it and nobleIcon are both absent the exception names only
    // descText.
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      SVGAImageView nobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.nobleName;
      TextView nobleName = ViewBindings.findChildViewById(rootView, id);
      if (nobleName == null) {
        break missingId;
      }

      id = R.id.priviligeItemList;
      RecyclerView priviligeItemList = ViewBindings.findChildViewById(rootView, id);
      if (priviligeItemList == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must be a FrameLayout
      // for the cast to succeed.
      return new PriviligeItemFragmentBinding((FrameLayout) rootView, descText, nobleIcon,
          nobleName, priviligeItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
