/*
 * Inflates or binds a layout whose FrameLayout root holds one required ViewStub, and keeps typed
 * references to both. Both inflate overloads hand the new tree to bind. bind looks the stub up by
 * id and either builds the binding or throws with the resource name when the stub is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutKroomMainPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ViewStub roomMainPageStub;

  private LayoutKroomMainPageBinding(FrameLayout rootView, ViewStub roomMainPageStub) {
    this.rootView = rootView;
    this.roomMainPageStub = roomMainPageStub;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutKroomMainPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutKroomMainPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_kroom_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutKroomMainPageBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.room_main_page_stub;
      ViewStub roomMainPageStub = ViewBindings.findChildViewById(rootView, id);
      if (roomMainPageStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a FrameLayout.
      return new LayoutKroomMainPageBinding((FrameLayout) rootView, roomMainPageStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
