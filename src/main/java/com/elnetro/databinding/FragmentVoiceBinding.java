/*
 * Binds the fragment_voice layout, a FrameLayout root holding one required RecyclerView, to a
 * typed field. inflate reads the layout and passes the root to bind. bind either finds
 * mRoomRecyclerView or throws an exception that names its id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  private FragmentVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRoomRecyclerView) {
    this.rootView = rootView;
    this.mRoomRecyclerView = mRoomRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params, and added below
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // There is only one lookup, so any failure in this block reports mRoomRecyclerView.
    missingId: {
      id = R.id.mRoomRecyclerView;
      // A view with this id that is not a RecyclerView fails here with ClassCastException rather
      // than with the missing-view message.
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentVoiceBinding((FrameLayout) rootView, mRoomRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
