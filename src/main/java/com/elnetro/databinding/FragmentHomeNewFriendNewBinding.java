/*
 * Binds the fragment_home_new_friend_new layout to a holder for its LinearLayout root and two
 * required children, contentLL and recycler. inflate builds the view tree and passes its root to
 * bind. bind can also be called on a tree the caller already has. Either way, a missing child
 * makes the call throw instead of leaving a field null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeNewFriendNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentHomeNewFriendNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static FragmentHomeNewFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching is requested, makes the returned view
    // the layout root rather than the parent. The root is then added by hand, so bind always
    // receives the root.
    View root = inflater.inflate(R.layout.fragment_home_new_friend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewFriendNewBinding bind(@NonNull View rootView) {
    // Each missing view records its id and leaves the block to be reported.
    int id;
    missingId: {
      // Children are checked in field order. If both are absent, only contentLL is named in the
      // exception.
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, R.id.contentLL);
      if (contentLL == null) {
        id = R.id.contentLL;
        break missingId;
      }

      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new FragmentHomeNewFriendNewBinding((LinearLayout) rootView, contentLL, recycler);
    }
    // Expands the numeric id into its full package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
